/*
 * Shows the server list in a bottom sheet and applies the user's pick. The caller fills servers,
 * selected and listener before the sheet's view is built. onCreateView wraps servers in a
 * ServerAdapter, whose rows show each server's name, a flag image, a check mark when its code
 * equals selected, and a premium badge. Tapping a row stores the server code in preferences and
 * updates the MainActivity reached through listener. It then connects, asks for an access check,
 * or shows an error toast while a connection is in progress, and finally closes the sheet.
 */
package app.servers;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.renritix.blazevpn.AppDelegate;
import com.renritix.blazevpn.MainActivity;
import com.renritix.blazevpn.R;

import java.util.ArrayList;

public class ServerSheet extends BottomSheetDialogFragment {
    public RecyclerView serverList;
    public ServerAdapter adapter;
    /**
     * Handed to the adapter as the same list object in onCreateView, so it must be set before the
     * view is created; a null list fails in getItemCount.
     */
    public ArrayList<MainActivity.ServerInfo> servers;
    /**
     * Only ever used by casting it to MainActivity in the row click handler, so it must hold the
     * MainActivity instance.
     */
    public Listener listener;
    public UserPreferences prefs;
    /**
     * Compared with each server code to decide which row shows the check mark; when null, no row
     * is marked.
     */
    public String selected;
    /**
     * Declares no methods; the listener field is used only through its cast to MainActivity.
     */
    public interface Listener {

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs in onCreate because the style has to be in place before the dialog is created.
        setStyle(BottomSheetDialogFragment.STYLE_NO_FRAME, R.style.MenuBottomStyle);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sheet_server,container,false);
        // Row clicks write through prefs, which exists only once this method has run.
        prefs = new UserPreferences(getActivity());
        serverList = view.findViewById(R.id.recyclerView);
        serverList.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        serverList.setNestedScrollingEnabled(true);
        serverList.setHasFixedSize(true);
        adapter = new ServerAdapter(servers);
        serverList.setAdapter(adapter);


        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The bottom sheet frame can be looked up only once the dialog is shown, so its behaviour
        // is set here and the sheet opens fully expanded instead of peeking.
        dialog.setOnShowListener(dialog1 -> {
            FrameLayout sheet = dialog.findViewById(R.id.design_bottom_sheet);
            if (sheet != null){
                BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(sheet);
                behavior.t = true;
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        return dialog;
    }

    public class ServerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public ArrayList<MainActivity.ServerInfo> items;
        public ServerAdapter(ArrayList<MainActivity.ServerInfo> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_server,parent,false);
            return new ServerHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ServerHolder) {
                ServerHolder serverHolder = (ServerHolder)holder;
                MainActivity.ServerInfo server = items.get(holder.e());
                serverHolder.title.setText(server.name);
                // Each server code selects one flag image; Glide loads it into the row's flag
                // view.
                String url = "https://images.example/app/v/" + server.code + ".png";
                Glide.with(serverList.getContext()).load(url).into(serverHolder.flagView);
                if (server.code.equals(selected)) {
                    serverHolder.checkView.setVisibility(View.VISIBLE);
                } else {
                    serverHolder.checkView.setVisibility(View.GONE);
                }
                if (server.premium) {
                    serverHolder.premiumView.setVisibility(View.VISIBLE);
                } else {
                    serverHolder.premiumView.setVisibility(View.GONE);
                }
            }
        }

        public class ServerHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public ImageView flagView;
            public TextView title;
            public ConstraintLayout container;
            public ImageView premiumView;
            public ImageView checkView;
            public ServerHolder(View view) {
                super(view);
                title = view.findViewById(R.id.textView);
                container = view.findViewById(R.id.constraintLayout);
                flagView = view.findViewById(R.id.imageView);
                checkView = view.findViewById(R.id.checkView);
                premiumView = view.findViewById(R.id.premiumView);
                // Only the row container gets this listener, which is why onClick tests for its
                // id.
                container.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.constraintLayout) {
                    MainActivity.ServerInfo server = items.get(e());
                    // apply writes the code under the "location" key without blocking the click.
                    prefs.sharedPrefs.edit().putString("location",server.code).apply();
                    MainActivity activity = (MainActivity) listener;
                    activity.selectedCountry = server.code;
                    // The button text comes from the activity's code-to-name map for the chosen
                    // code.
                    activity.serverButton.setText(activity.countryNames.get(server.code));
                    if (!activity.connecting) {
                        // A direct connect needs both purchase flags to be true; otherwise the
                        // activity checks access for the chosen server first.
                        if (AppDelegate.isPurchased && AppDelegate.deemedToBePurchased) {
                            activity.connectVpn();
                        } else {
                            activity.checkServerAccess();
                        }
                    } else {
                        Toast.makeText(activity, R.string.error, Toast.LENGTH_SHORT).show();
                    }
                    // The sheet closes after every container click, including when a connection is
                    // already in progress.
                    dismiss();
                }
            }
        }
    }
}
