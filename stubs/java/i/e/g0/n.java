// Stand-in for the analytics SDK's event logger: writes purchase events to the Android log.
package i.e.g0;

import android.os.Bundle;
import android.util.Log;

import java.math.BigDecimal;
import java.util.Currency;

public class n {

    public void i(BigDecimal amount, Currency currency, Bundle params, boolean implicit) {
        Log.i("AppEvents", "purchase " + amount + " " + currency.getCurrencyCode() + " " + params);
    }
}
