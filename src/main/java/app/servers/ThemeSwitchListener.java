/*
 * Stores the switch state under "isDark", applies the matching night mode through
 * AppCompatDelegate, then closes the menu sheet.
 */
package app.servers;

import android.widget.CompoundButton;

public class ThemeSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final MenuSheet menu;

    public ThemeSwitchListener(MenuSheet menu) {
        this.menu = menu;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean b) {
        int mode;
        // Reads button.isChecked() rather than the b parameter. In this callback the two carry the
        // same value.
        if (button.isChecked()) {
            // Relies on menu.prefs, which MenuSheet sets in onCreateView before attaching this
            // listener.
            menu.prefs.putBoolean("isDark", true);
            mode = h.b.k.AppCompatDelegate.MODE_NIGHT_YES;
        } else {
            menu.prefs.putBoolean("isDark", false);
            mode = h.b.k.AppCompatDelegate.MODE_NIGHT_NO;
        }
        h.b.k.AppCompatDelegate.p(mode);
        menu.dismiss();
    }

}
