package com.renritix.blazevpn;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.airbnb.lottie.LottieAnimationView;
import com.anchorfree.sdk.SessionConfig;
import com.android.unitmdf.UnityPlayerNative;
import com.google.android.gms.ads.AdView;

import h.b.k.h_2;

import hm.mod.update.up;

import app.servers.AdCallback;
import app.servers.ApiClient;
import app.servers.JsonResponseCallback;
import app.servers.InterstitialAdCallback;
import app.servers.MenuSheet;
import app.servers.ResultCallback;
import app.servers.ServerSheet;
import app.servers.UserPreferences;

import i.b.i.j5;
import i.b.i.k3;
import i.b.l.k.n;
import i.b.l.t.q2;
import i.c.a.a.a0;
import i.c.a.a.c;
import i.c.a.a.c0;
import i.c.a.a.d;
import i.c.a.a.BillingFlowParams;
import i.c.a.a.f0;
import i.c.a.a.g0;
import i.c.a.a.h0;
import i.c.a.a.k_2;
import i.c.a.a.l0;
import i.c.a.a.SkuDetails;
import i.c.a.a.w;
import i.c.a.a.y;
import i.c.a.a.z;
import i.e.g0.m_2;
import i.f.b.b.a.j_2;
import i.f.b.b.e.a.ei;
import i.f.b.b.e.a.sk2;
import i.f.b.b.e.a.uh2;
import i.f.b.b.e.a.wk2;
import i.f.b.b.e.a.xh;
import i.f.b.b.e.a.zh;
import i.f.b.d.a.a.r;
import i.f.b.d.a.a.t;
import i.f.b.d.a.h.o;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends h_2 implements MenuSheet.MenuListener, ServerSheet.Listener, i.b.l.i.h_2, k_2 {

    // VPN Variables
    public boolean connecting;
    public boolean connected = false;

    public AppCompatButton connectButton;
    public AppCompatButton serverButton;

    public LottieAnimationView animView;
    public LottieAnimationView confettiView;

    public ProgressBar progressBar;
    public TextView statusText;

    public AdView adView;

    public Map<String, String> countryNames;
    public ArrayList<ServerInfo> serverList;

    public String selectedCountry;
    public String[] freeCountries = new String[]{"hk", "jp", "id", "in", "mx", "sg"};

    // Helpers
    public UserPreferences prefs;
    public ApiClient apiClient;

    public i.f.b.d.a.a.b appUpdateManager;
    public boolean updateStarted = false;

    // In-App Purchases
    public List<SkuDetails> skuDetailsList;
    public boolean setupDone = false;
    public c billingClient;
    public String purchaseToken;

    // Ads
    public j_2 interstitialAd;
    public i.f.b.b.a.c0.a rewardedAd;
    public i.f.b.b.a.c0.b rewardedAdCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            up.process(this);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_main);

            t factory;
            synchronized (i.f.b.c.d0.h_2.class) {
                if (i.f.b.c.d0.h_2.a_4 == null) {
                    Context applicationContext;
                    i.f.b.d.a.a.h_2 module = new i.f.b.d.a.a.h_2((applicationContext = getApplicationContext()) == null
                            ? this : applicationContext);
                    i.f.b.c.d0.h_2.g(module, i.f.b.d.a.a.h_2.class);
                    i.f.b.c.d0.h_2.a_4 = new t(module);
                }
                factory = i.f.b.c.d0.h_2.a_4;
            }
            appUpdateManager = factory.f.a();
            prefs = new UserPreferences(this);
            apiClient = new ApiClient(this);
            serverList = new ArrayList<>();

            connectButton = findViewById(R.id.connectBtn);
            serverButton = findViewById(R.id.serverBtn);
            animView = findViewById(R.id.animView);
            confettiView = findViewById(R.id.confettiView);
            progressBar = findViewById(R.id.progressBar);
            statusText = findViewById(R.id.connectStatusText);
            adView = findViewById(R.id.adView);

            i.f.b.b.a.e adRequest = new i.f.b.b.a.e.a().a();

            if (prefs.sharedPrefs.getBoolean("deemedToBePurchased", false)
                    && prefs.sharedPrefs.getBoolean("isPurchased", false)) {
                grantPremium();
            } else {
                adView.b(adRequest);
            }

            // Ads
            interstitialAd = new j_2(this);
            interstitialAd.c("YOUR_INTERSTITIAL_AD_UNIT_ID");
            interstitialAd.a(new i.f.b.b.a.e.a().a());
            interstitialAd.b(new InterstitialAdCallback(this));
            rewardedAd = createRewardedAd();
            rewardedAdCallback = new AdCallback(this);

            // Purchases
            billingClient = new d(true, this, this);
            connectBilling();

            if (!updateStarted) {
                o<i.f.b.d.a.a.a> request = appUpdateManager.a();
                request.c(i.f.b.d.a.h.d.a, new ResultCallback(this));
            }

            countryNames = new HashMap<>();
            countryNames.put("no", "Norway");
            countryNames.put("de", "Germany");
            countryNames.put("ru", "Russia");
            countryNames.put("hk", "Hong Kong");
            countryNames.put("jp", "Japan");
            countryNames.put("dk", "Denmark");
            countryNames.put("ua", "Ukraine");
            countryNames.put("fr", "France");
            countryNames.put("br", "Brazil");
            countryNames.put("se", "Sweden");
            countryNames.put("sg", "Singapore");
            countryNames.put("gb", "United Kingdom");
            countryNames.put("id", "Indonesia");
            countryNames.put("ca", "Canada");
            countryNames.put("us", "United States");
            countryNames.put("ch", "Switzerland");
            countryNames.put("in", "India");
            countryNames.put("mx", "Mexico");
            countryNames.put("it", "Italy");
            countryNames.put("au", "Australia");
            countryNames.put("nl", "Netherlands");

            loginAnonymously();
            loadServers();
            UnityPlayerNative.Init(this);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void onConnectTap(View v) {
        if (j5.b().b().a()) {
            if (serverList.size() > 0 && !connecting) {
                if (connected) {
                    disconnectVpn();
                } else {
                    if (AppDelegate.isPurchased && AppDelegate.deemedToBePurchased) {
                        connectVpn();
                    } else {
                        if (!AppDelegate.isPurchased && AppDelegate.deemedToBePurchased) {
                            showVerifyDialog(purchaseToken);
                        } else {
                            checkServerAccess();
                        }
                    }
                }
            } else {
                Toast.makeText(this, R.string.please, Toast.LENGTH_SHORT).show();
                loadServers();
            }
        } else {
            Toast.makeText(this, R.string.please, Toast.LENGTH_SHORT).show();
            loginAnonymously();
        }
    }

    public final void connectVpn() {
        connecting = true;
        List<String> transports = new ArrayList<>();
        transports.add("hydra");
        transports.add("openvpn_tcp");
        transports.add("openvpn_udp");

        k3 sessionImpl = (k3) j5.b().a();
        SessionConfig.b builder = new SessionConfig.b();
        builder.d = "m_ui";
        builder.n.clear();
        builder.n.addAll(transports);
        builder.h = "hydra";
        builder.e = selectedCountry;
        SessionConfig sc = builder.a();

        i.b.l.i.b vpnListener = new i.b.l.i.b() {
            @Override
            public void a(n vpnError) {
                connecting = false;
                statusText.setText(R.string.disconnected);
                connectButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.normal_btn));
                connectButton.setText(R.string.connect);
                connectButton.setVisibility(View.VISIBLE);
                serverButton.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                animView.c();
            }

            @Override
            public void b() {
                connecting = false;
                statusText.setText(R.string.connected);
                connectButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.disconnect_btn));
                connectButton.setText(R.string.disconnect);
                connectButton.setVisibility(View.VISIBLE);
                serverButton.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                animView.f();
            }
        };

        sessionImpl.m(sc, vpnListener);
    }

    public final void disconnectVpn() {
        connecting = true;
        k3 sessionImpl = (k3) j5.b().a();
        i.b.l.i.b stopListener = new i.b.l.i.b() {
            @Override
            public void a(n vpnError) {
                connecting = false;
                statusText.setText(R.string.connected);
                connectButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.disconnect_btn));
                connectButton.setText(R.string.disconnect);
                connectButton.setVisibility(View.VISIBLE);
                serverButton.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                animView.f();
            }

            @Override
            public void b() {
                connecting = false;
                statusText.setText(R.string.disconnected);
                connectButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.normal_btn));
                connectButton.setText(R.string.connect);
                connectButton.setVisibility(View.VISIBLE);
                serverButton.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                animView.c();
            }
        };
        sessionImpl.f.u(0L).i(task -> sessionImpl.j("m_ui", task), i.b.d.j_2.j, null)
                .g(task -> g.a.a.a.g_2.N0(stopListener, task), sessionImpl.e, null);
    }

    public final void checkServerAccess() {
        if (Arrays.asList(freeCountries).contains(selectedCountry)) {
            wk2 adDelegate = interstitialAd.a;
            boolean loaded = false;
            try {
                if (adDelegate.e != null) {
                    loaded = adDelegate.e.v0();
                }
            } catch (RemoteException ex) {
                i.f.b.b.b.j.i_2.t3("#007 Could not call remote method.", ex);
            }
            if (loaded) {
                interstitialAd.e();
            } else {
                connectVpn();
            }
        } else {
            AlertDialog.Builder alert = new AlertDialog.Builder(this, R.style.AlertStyle);
            alert.setTitle(R.string.premium_server);
            alert.setMessage(R.string.premium_server_text);
            alert.setPositiveButton(R.string.upgrade, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (billingClient.a()) {
                        try {
                            SkuDetails skuDetails = MainActivity.this.skuDetailsList.get(0);
                            BillingFlowParams.Builder params = new BillingFlowParams.Builder(null);
                            ArrayList<SkuDetails> skuList = new ArrayList<>();
                            skuList.add(skuDetails);
                            params.b = skuList;
                            billingClient.b(MainActivity.this, params.a());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } else {
                        connectBilling();
                    }
                }
            });
            alert.setNegativeButton(R.string.watch_ad, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    xh adDelegate = rewardedAd.a;
                    boolean loaded;
                    try {
                        loaded = adDelegate.a.V();
                    } catch (RemoteException ex) {
                        i.f.b.b.b.j.i_2.t3("#007 Could not call remote method.", ex);
                        loaded = false;
                    }
                    if (loaded) {
                        try {
                            adDelegate.a.X4(new zh(rewardedAdCallback));
                            adDelegate.a.i5(new i.f.b.b.c.b<>(MainActivity.this));
                        } catch (RemoteException ex) {
                            i.f.b.b.b.j.i_2.t3("#007 Could not call remote method.", ex);
                        }
                    } else {
                        AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this, R.style.AlertStyle);
                        alert.setTitle(R.string.no_ads);
                        alert.setMessage(R.string.no_ads_available);
                        alert.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        alert.show();
                    }
                }
            });
            alert.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            alert.show();
        }
    }

    public void onMenuTap(View v) {
        MenuSheet menu = new MenuSheet();
        menu.listener = this;
        h.m.a.k_2 fragmentManager = (h.m.a.k_2) m();
        menu.f0 = false;
        menu.g0 = true;
        // show the sheet and commit the transaction right away
        h.m.a.a transaction = new h.m.a.a(fragmentManager);
        transaction.d(0, menu, "menuSheet", 1);
        if (transaction.h_3) {
            throw new IllegalStateException("This transaction is already being added to the back stack");
        }
        h.m.a.k_2 owner = transaction.r;
        owner.P(false);
        if (transaction.a(owner.z, owner.A)) {
            owner.e = true;
            try {
                owner.i0(owner.z, owner.A);
            } finally {
                owner.j();
            }
        }
        owner.t0();
        owner.N();
        owner.h();
    }

    public void onServerTap(View v) {
        if (serverList.size() > 0 && j5.b().b().a()) {
            if (!connected) {
                ServerSheet sheet = new ServerSheet();
                sheet.listener = this;
                sheet.servers = serverList;
                sheet.selected = selectedCountry;
                sheet.h0(m(), "serverDialog");
            } else {
                Toast.makeText(this, R.string.please_disconnect, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, R.string.please, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void vpnStateChanged(q2 state) {
        int ordinal = state.ordinal();
        if (ordinal == 1) {
            connected = true;
            statusText.setText(R.string.connected);
            connectButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.disconnect_btn));
            connectButton.setText(R.string.disconnect);
            connectButton.setVisibility(View.VISIBLE);
            serverButton.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            animView.f();
            confettiView.f();
        } else if (ordinal == 4 || ordinal == 5 || ordinal == 6) {
            statusText.setText(R.string.connecting);
            connectButton.setVisibility(View.INVISIBLE);
            serverButton.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        } else if (ordinal == 7) {
            statusText.setText(R.string.disconnecting);
            connectButton.setVisibility(View.INVISIBLE);
            serverButton.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            connected = false;
            statusText.setText(R.string.disconnected);
            connectButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.normal_btn));
            connectButton.setText(R.string.connect);
            connectButton.setVisibility(View.VISIBLE);
            serverButton.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            animView.c();
        }
    }

    @Override
    public void vpnError(n vpnError) {

    }

    @Override
    public void onStart() {
        super.onStart();
        j5.a(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        j5.e(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (appUpdateManager != null) {
            o<i.f.b.d.a.a.a> request = appUpdateManager.a();
            i.f.b.d.a.h.b listener = new i.f.b.d.a.h.b() {
                @Override
                public void a(Object result) {
                    i.f.b.d.a.a.a updateInfo = (i.f.b.d.a.a.a) result;
                    if (((r) updateInfo).c == 3) {
                        try {
                            appUpdateManager.b(updateInfo, 1, MainActivity.this, 25);
                        } catch (IntentSender.SendIntentException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            };
            request.c(i.f.b.d.a.h.d.a, listener);
        }
    }

    @Override
    public void E(i.c.a.a.g_2 billingResult, List<i.c.a.a.h_2> list) {
        if (billingResult.a == 0 && list != null) {
            for (i.c.a.a.h_2 purchase : list) {
                AppDelegate.deemedToBePurchased = true;
                prefs.putBoolean("deemedToBePurchased", true);
                verifyPurchase(purchase.a());
                if (skuDetailsList.get(0) != null) {
                    SkuDetails sku = skuDetailsList.get(0);
                    Bundle params = new Bundle();
                    params.putString("Token", purchase.a());
                    params.putString("Order_ID", purchase.c.optString("orderId"));
                    m_2 logger = m_2.f(this);
                    BigDecimal amount = BigDecimal.valueOf(49.99);
                    Currency currency = Currency.getInstance(sku.b.optString("price_currency_code"));
                    i.e.g0.n loggerImpl = logger.a_4;
                    if (i.e.g0.f0.g_2.a()) {
                        Log.w("i.e.g0.n",
                                "You are logging purchase events while auto-logging of in-app purchase is enabled in the SDK. Make sure you don't log duplicate events");
                    }
                    loggerImpl.i(amount, currency, params, false);
                }
                // acknowledge the purchase if that hasn't happened yet
                if (!purchase.c.optBoolean("acknowledged", true)) {
                    String purchaseToken = purchase.a();
                    if (purchaseToken == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    i.c.a.a.a params = new i.c.a.a.a(null);
                    params.a = purchaseToken;
                    i.c.a.a.b listener = new i.c.a.a.b() {};

                    d client = (d) this.billingClient;
                    i.c.a.a.g_2 result;
                    if (!client.a()) {
                        result = w.m;
                    } else if (TextUtils.isEmpty(params.a)) {
                        i.f.b.b.e.e.b.h("BillingClient", "Please provide a valid purchase token.");
                        result = w.j;
                    } else if (!client.l) {
                        result = w.b;
                    } else {
                        if (client.d(new g0(client, params, listener), 30000L, new l0(listener)) != null) {
                            continue;
                        }
                        result = client.f();
                    }
                    int responseCode = result.a;
                }
            }
        } else if (billingResult.a == 7) {
            AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this, R.style.AlertStyle);
            alert.setTitle(R.string.sub);
            alert.setMessage(R.string.thank);
            alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    MainActivity.this.grantPremium();
                }
            });
            alert.show();
        }
    }

    public final void connectBilling() {
        i.c.a.a.e listener = new i.c.a.a.e() {
            @Override
            public void a(i.c.a.a.g_2 billingResult) {
                if (billingResult.a == 0) {
                    i.c.a.a.j_2 historyListener = new i.c.a.a.j_2() {
                        @Override
                        public void a(i.c.a.a.g_2 billingResult, List<i.c.a.a.i_2> list) {
                            if (billingResult.a == 0 && list != null) {
                                if (list.size() == 0) {
                                    AppDelegate.isPurchased = false;
                                    AppDelegate.deemedToBePurchased = false;
                                    prefs.putBoolean("isPurchased", AppDelegate.isPurchased);
                                    prefs.putBoolean("deemedToBePurchased", AppDelegate.deemedToBePurchased);
                                }

                                for (i.c.a.a.i_2 record : list) {
                                    purchaseToken = record.c.optString("token", record.c.optString("purchaseToken"));
                                    verifyPurchase(purchaseToken);
                                }
                            }
                        }
                    };

                    d clientImpl = (d) MainActivity.this.billingClient;

                    if (!clientImpl.a()) {
                        historyListener.a(w.m, null);
                    } else {
                        if (clientImpl.d(new f0(clientImpl, "subs", historyListener), 30000L, new h0(historyListener)) == null) {
                            historyListener.a(clientImpl.f(), null);
                        }
                    }

                    ArrayList<String> skuList = new ArrayList<>();
                    skuList.add("blaze.pro");
                    i.c.a.a.m_2 skuListener = new i.c.a.a.m_2() {
                        @Override
                        public void a(i.c.a.a.g_2 billingResult, List<SkuDetails> details) {
                            if (billingResult.a == 0 && details != null) {
                                skuDetailsList = details;
                            }
                        }
                    };

                    d client1 = (d) MainActivity.this.billingClient;

                    i.c.a.a.g_2 skuResult;
                    if (!client1.a()) {
                        skuResult = w.m;
                    } else if (TextUtils.isEmpty("subs")) {
                        i.f.b.b.e.e.b.h("BillingClient", "Please fix the input params. SKU type can't be empty.");
                        skuResult = w.g;
                    } else {
                        if (client1.d(new a0(client1, "subs", skuList, null, skuListener), 30000L, new c0(skuListener)) != null) {
                            return;
                        }
                        skuResult = client1.f();
                    }
                    skuListener.a(skuResult, null);
                }
            }
        };

        d clientImpl = (d) this.billingClient;
        i.c.a.a.g_2 result;
        if (clientImpl.a()) {
            i.f.b.b.e.e.b.e("BillingClient", "Service connection is valid. No need to re-initialize.");
            result = w.l;
        } else {
            int state = clientImpl.a_4;

            if (state == 1) {
                i.f.b.b.e.e.b.h("BillingClient", "Client is already in the process of connecting to billing service.");
                result = w.d;
            } else if (state == 3) {
                i.f.b.b.e.e.b.h("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                result = w.m;
            } else {
                clientImpl.a_4 = 1;
                y broadcastManager = clientImpl.d_3;
                z receiver = broadcastManager.b;
                Context context = broadcastManager.a;
                IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                if (!receiver.b_3) {
                    context.registerReceiver(receiver.c.b, intentFilter);
                    receiver.b_3 = true;
                }
                i.f.b.b.e.e.b.e("BillingClient", "Starting in-app billing setup.");
                clientImpl.g = clientImpl.new a(listener, null);
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                List<ResolveInfo> queryIntentServices = clientImpl.e.getPackageManager().queryIntentServices(intent, 0);

                if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                    ServiceInfo serviceInfo = queryIntentServices.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String serviceName = serviceInfo.name;
                        String message;
                        if ("com.android.vending".equals(packageName) && serviceName != null) {
                            ComponentName componentName = new ComponentName(packageName, serviceName);
                            Intent intent2 = new Intent(intent);
                            intent2.setComponent(componentName);
                            intent2.putExtra("playBillingLibraryVersion", clientImpl.b_3);
                            if (clientImpl.e.bindService(intent2, clientImpl.g, Context.BIND_AUTO_CREATE)) {
                                i.f.b.b.e.e.b.e("BillingClient", "Service was bonded successfully.");
                                return;
                            }
                            message = "Connection to Billing service is blocked.";
                        } else {
                            message = "The device doesn't have valid Play Store.";
                        }
                        i.f.b.b.e.e.b.h("BillingClient", message);
                    }
                }

                clientImpl.a_4 = 0;
                i.f.b.b.e.e.b.e("BillingClient", "Billing service unavailable on device.");
                result = w.c;
            }
        }
        listener.a(result);
    }

    public final void verifyPurchase(String token) {
        ServerResponseHandler callback = new ServerResponseHandler() {
            @Override
            public void onSuccess(String response) throws JSONException {
                JSONObject object = new JSONObject(response);

                if (object.optBoolean("premium")) {
                    grantPremium();
                } else {
                    AppDelegate.deemedToBePurchased = false;
                    AppDelegate.isPurchased = false;
                    prefs.putBoolean("deemedToBePurchased", AppDelegate.deemedToBePurchased);
                    prefs.putBoolean("isPurchased", AppDelegate.isPurchased);
                }
            }

            @Override
            public void onStatusError(String error) {
                AppDelegate.deemedToBePurchased = false;
                AppDelegate.isPurchased = false;
                prefs.putBoolean("deemedToBePurchased", AppDelegate.deemedToBePurchased);
                prefs.putBoolean("isPurchased", AppDelegate.isPurchased);
            }

            @Override
            public void onRequestFailed() {
                if (prefs.sharedPrefs.getBoolean("deemedToBePurchased", false) && prefs.sharedPrefs.getBoolean("isPurchased", false)) {
                    grantPremium();
                }
            }
        };

        HashMap<String, String> params = new HashMap<>();
        params.put("device", "android");
        params.put("data", token);

        String URL = prefs.sharedPrefs.getString("verifyUrl", "https://backend.example/vpn/api/verify");

        FormBody.Builder formBody = new FormBody.Builder();

        // form-encode every parameter
        for (Map.Entry<String, String> entry : params.entrySet()) {
            formBody.add(entry.getKey(), entry.getValue());
        }

        Request.Builder builder = new Request.Builder();
        builder.url(URL);
        builder.post(formBody.build());
        Request request = builder.build();

        Call call = apiClient.httpClient.newCall(request);
        call.enqueue(new JsonResponseCallback(apiClient, callback));
    }

    public final void showVerifyDialog(String token) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this, R.style.AlertStyle);
        alert.setTitle(R.string.verify);
        alert.setMessage(R.string.we_detect);
        alert.setPositiveButton(R.string.verify, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                verifyPurchase(token);
            }
        });
        alert.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alert.show();
    }

    public final void loginAnonymously() {
        if (!j5.b().b().a()) {
            j5.b().b().f(new i.b.f.a.d.a("anonymous"), new i.b.l.i.a() {
                @Override
                public void b(Object o) {
                }

                @Override
                public void a(n vpnError) {

                }
            });
        }
    }

    public final void loadServers() {
        j5.b().b().e(new i.b.l.i.a() {
            @Override
            public void b(Object o) {
                i.b.f.a.i.a info = (i.b.f.a.i.a) o;
                serverList.clear();
                int i = 0;
                while (true) {
                    List<i.b.f.a.f.d> countries = info.a_4;
                    if (i >= (countries == null ? new ArrayList<i.b.f.a.f.d>() : Collections.unmodifiableList(countries)).size()) {
                        break;
                    }
                    List<i.b.f.a.f.d> currentCountries = info.a_4;
                    String code = (currentCountries == null ? new ArrayList<i.b.f.a.f.d>() : Collections.unmodifiableList(currentCountries))
                            .get(i).a_4;
                    String name = countryNames.get(code);
                    boolean isPremium = !Arrays.asList(freeCountries).contains(code);
                    ServerInfo server = new ServerInfo(name, code, isPremium);
                    serverList.add(server);
                    i++;
                }

                if (prefs.sharedPrefs.getString("location", "").equals("")) {
                    selectedCountry = freeCountries[1];
                    prefs.sharedPrefs.edit().putString("location", selectedCountry).apply();
                } else {
                    selectedCountry = prefs.sharedPrefs.getString("location", "");
                }

                serverButton.setText(countryNames.get(selectedCountry));
            }

            @Override
            public void a(n vpnError) {

            }
        });
    }

    public interface ServerResponseHandler extends ApiClient.ApiCallback {
        void onSuccess(String body) throws JSONException;

        void onStatusError(String body);

        void onRequestFailed();
    }

    public class ServerInfo {
        public String name;
        public String code;
        public boolean premium;

        public ServerInfo(String name, String code, boolean premium) {
            this.name = name;
            this.code = code;
            this.premium = premium;
        }
    }

    public final void grantPremium() {
        AppDelegate.deemedToBePurchased = true;
        AppDelegate.isPurchased = true;
        prefs.putBoolean("deemedToBePurchased", true);
        prefs.putBoolean("isPurchased", true);
        adView.a();
        adView.setVisibility(View.GONE);
    }

    public i.f.b.b.a.c0.a createRewardedAd() {
        i.f.b.b.a.c0.a rewardedAd = new i.f.b.b.a.c0.a(this, "YOUR_REWARDED_AD_UNIT_ID");
        i.f.b.b.a.c0.c callback = new i.f.b.b.a.c0.c() {
            @Override
            public void a(int errorCode) {
            }

            @Override
            public void b() {
            }
        };

        i.f.b.b.a.e adRequest = new i.f.b.b.a.e.a().a();
        xh adDelegate = rewardedAd.a;
        sk2 requestParcel = adRequest.a;
        try {
            adDelegate.a.u4(uh2.a(adDelegate.b, requestParcel), new ei(callback));
        } catch (RemoteException ex) {
            i.f.b.b.b.j.i_2.t3("#007 Could not call remote method.", ex);
        }

        return rewardedAd;
    }

    public static void callVerifyPurchase(MainActivity activity, String token) {
        activity.verifyPurchase(token);
    }

    public static void callGrantPremium(MainActivity activity) {
        activity.grantPremium();
    }

    // lets onCreate pass on checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
