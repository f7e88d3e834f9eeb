/*
 * Shows a bottom sheet with five menu rows and a dark-theme switch. onCreateView builds the row
 * labels, binds them through MenuAdapter, and sets the switch from the stored "isDark" flag before
 * passing later changes to ThemeSwitchListener. onCreateDialog opens the sheet fully expanded. A
 * row click is routed by its position in MenuViewHolder.onClick, which acts through the activity
 * held in listener and then closes the sheet.
 */
package app.servers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.renritix.blazevpn.AppDelegate;
import com.renritix.blazevpn.MainActivity;
import com.renritix.blazevpn.R;

import i.c.a.a.SkuDetails;

import java.util.ArrayList;

/**
 * Menu Bottom Sheet
 */
public class MenuSheet extends BottomSheetDialogFragment {

    /**
     * The order of these labels fixes each row's position, and onClick maps positions 0 to 4 to
     * actions. Reordering the list means changing those branches too.
     */
    public ArrayList<String> menuItems;
    public RecyclerView recyclerView;
    public MenuAdapter menuAdapter;
    public Switch darkSwitch;
    /**
     * This must be a MainActivity when a row is clicked, because onClick casts it.
     */
    public MenuListener listener;
    /**
     * Created in onCreateView and also used by ThemeSwitchListener to store the switch state.
     */
    public UserPreferences prefs;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NO_FRAME, R.style.MenuBottomStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup ctr, Bundle bundle) {
        View layout = inflater.inflate(R.layout.sheet_menu, ctr, false);
        h.m.a.e activity = getActivity();

        prefs = new UserPreferences(activity);

        menuItems = new ArrayList<>();
        menuItems.add(u(R.string.upgrade));
        menuItems.add(u(R.string.share));
        menuItems.add(u(R.string.rate));
        menuItems.add(u(R.string.terms));
        menuItems.add(u(R.string.privacy));

        darkSwitch = layout.findViewById(R.id.switch1);

        recyclerView = layout.findViewById(R.id.recyclerView);
        // A vertical, non-reversed list, so row index matches label order from the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // With nested scrolling off, the rows scroll together with the sheet instead of
        // separately.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);

        menuAdapter = new MenuAdapter(menuItems);
        recyclerView.setAdapter(menuAdapter);

        // An absent key reads as false, so the switch starts unchecked on first use.
        boolean isDark = prefs.getBoolean("isDark");
        // The checked state is set before the listener is attached. Otherwise this initial value
        // would trigger ThemeSwitchListener, which writes the preference, changes the night mode
        // and dismisses the sheet.
        darkSwitch.setChecked(isDark);
        darkSwitch.setOnCheckedChangeListener(new ThemeSwitchListener(this));
        return layout;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The lookup waits until the dialog is shown, because the sheet container may not exist
        // before then. The null check covers it being absent.
        dialog.setOnShowListener(dlg -> {
            FrameLayout layout = dialog.findViewById(R.id.design_bottom_sheet);
            if (layout != null) {
                BottomSheetBehavior behavior = BottomSheetBehavior.from(layout);
                behavior.t = true;
                // Opens the sheet fully expanded instead of at its partial peek height.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        return dialog;
    }

    public interface MenuListener {

    }

    /**
     * An inner class, so its holders can reach the sheet's listener and dismiss().
     */
    public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public ArrayList<String> items;

        public MenuAdapter(ArrayList<String> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup ctr, int pos) {
            return new MenuViewHolder(LayoutInflater.from(ctr.getContext()).inflate(R.layout.item_menu, ctr, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Only MenuViewHolder rows get a label. This is every row, since onCreateViewHolder
            // creates only that type.
            if (holder instanceof MenuViewHolder) {
                MenuViewHolder menuHolder = (MenuViewHolder) holder;
                // The value from holder.e() indexes items, and the same value chooses the action
                // in onClick.
                String menuItem = items.get(holder.e());
                menuHolder.title.setText(menuItem);
            }
        }

        public class MenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            public TextView title;
            public ConstraintLayout container;

            public MenuViewHolder(View view) {
                super(view);
                title = view.findViewById(R.id.textView);
                container = view.findViewById(R.id.constraint);
                // Clicks are taken on the row container, which is why onClick checks for the
                // R.id.constraint id.
                container.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.constraint) {
                    int position = e();
                    // The listener is the hosting MainActivity
                    MainActivity activity = (MainActivity) listener;
                    // Three cases: subscribed and confirmed shows thanks, confirmed but not
                    // subscribed asks to verify the purchase, and an unconfirmed status shows a price
                    // dialog offering the purchase.
                    if (position == 0) {
                        if (AppDelegate.isPurchased && AppDelegate.deemedToBePurchased) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertStyle);
                            builder.setTitle(R.string.sub);
                            builder.setMessage(R.string.thank);
                            builder.setPositiveButton(R.string.ok, new DismissListener(activity));
                            builder.show();
                        } else if (!AppDelegate.isPurchased && AppDelegate.deemedToBePurchased) {
                            // Passes the activity's stored purchaseToken to its verify dialog.
                            activity.showVerifyDialog(activity.purchaseToken);
                        } else {
                            // Expects skuDetailsList to hold at least one entry. The message reads
                            // sub_text1, a space, the price, then sub_text2 with no space, so a
                            // price of "2.99" gives "<sub_text1> 2.99<sub_text2>".
                            SkuDetails sku = activity.skuDetailsList.get(0);
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertStyle);
                            builder.setTitle(R.string.sub);
                            builder.setMessage(activity.getString(R.string.sub_text1) + " "
                                    + sku.b.optString("price") + activity.getString(R.string.sub_text2));
                            builder.setCancelable(true);
                            builder.setPositiveButton(R.string.upgrade, new PurchaseClickListener(activity));
                            builder.setNegativeButton(R.string.cancel, new CancelClickListener(activity));
                            builder.show();
                        }
                    } else if (position == 1) {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Blaze VPN!");
                        // The shared text is the subject string, a space, and a link to this app's
                        // store listing.
                        shareIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.subject)
                                + " https://play.google.com/store/apps/details?id=com.renritix.blazevpn&hl=en");
                        activity.startActivity(Intent.createChooser(shareIntent, "Share"));
                    } else if (position == 2) {
                        // The listing URI is built from getPackageName(), so it follows the
                        // running app's package.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + activity.getPackageName())));
                    } else if (position == 3) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://vpn-site.example/app/terms")));
                    } else if (position == 4) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://vpn-site.example/app/policy")));
                    }
                    // The sheet closes after any container click, including positions outside 0 to
                    // 4, which do nothing else.
                    dismiss();
                }
            }

        }

    }

}
