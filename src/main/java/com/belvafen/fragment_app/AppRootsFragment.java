/*
 * Shows the roots drawer as an expandable list built from AppRootsCache. The list is rebuilt on
 * each resume and whenever AppsProvider's roots-changed broadcast arrives while the fragment is
 * resumed. The receiver is registered in onResume and unregistered in onPause, so a change sent
 * while paused is picked up by the rebuild on the next resume. Each rebuild makes a new adapter
 * and also stores it in a static field of AppDocumentsApplication. A child click passes that row's
 * root to the activity's onRootPickedapp.
 */
package com.belvafen.fragment_app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belvafen.AppBaseActivity;
import com.belvafen.AppDocumentsApplication;
import com.belvafen.R;
import com.belvafen.adapter_app.AppRootsExpandableAdapter;
import com.belvafen.common_app.AppBaseFragment;
import com.belvafen.databinding.FragmentRootsAppBinding;
import com.belvafen.misc_app.AppRootsCache;
import com.belvafen.model.RootInfo;
import com.belvafen.provider_app.AppsProvider;

/**
 * The roots drawer: every root the providers report, in groups. Picking one opens it in the
 * activity and closes the drawer. The adapter is also published on AppDocumentsApplication, where
 * the home tiles look up the root they stand for.
 */
public class AppRootsFragment extends AppBaseFragment {
    /**
     * Tag that showapp commits under and getapp searches for.
     */
    public static final String TAGapp = "RootsFragment";

    private FragmentRootsAppBinding bindingapp;
    /**
     * Replaced on every rebuild; the click listener always reads the current one.
     */
    private AppRootsExpandableAdapter mAdapterapp;

    /**
     * One drawer row.
     */
    public static class RootItemapp {
        /**
         * Public and final, so getRootapp returns the very RootInfo given to the constructor.
         */
        public final RootInfo rootapp;

        public RootItemapp(RootInfo root) {
            rootapp = root;
        }

        public RootInfo getRootapp() {
            return rootapp;
        }
    }

    /**
     * Puts the drawer in R.id.container_rootsapp, in place of whatever is there.
     */
    public static void showapp(FragmentManager fm) {
        final AppRootsFragment fragment = new AppRootsFragment();
        final FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.container_rootsapp, fragment, TAGapp);
        // Allowing state loss lets the drawer be replaced after the activity saved its state,
        // though such a change is not restored.
        ft.commitAllowingStateLoss();
    }

    public static AppRootsFragment getapp(FragmentManager fm) {
        // Null when no fragment carries this tag; the cast assumes only this class uses it.
        return (AppRootsFragment) fm.findFragmentByTag(TAGapp);
    }

    /**
     * The roots cache reloads in the background; each reload is announced with this broadcast.
     */
    private final BroadcastReceiver mRootsChangedReceiverapp = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showRootsapp();
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        bindingapp = FragmentRootsAppBinding.inflate(inflater, container, false);
        bindingapp.title.setVisibility(View.GONE);
        bindingapp.expandlistapp.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The positions index into the adapter set by the latest showRootsapp.
                final RootItemapp item = mAdapterapp.getChild(groupPosition, childPosition);
                AppBaseActivity.getapp(AppRootsFragment.this).onRootPickedapp(item.getRootapp(), true);
                // Returning true marks the click as handled.
                return true;
            }
        });
        return bindingapp.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilt here because broadcasts sent while the fragment was paused were never received.
        showRootsapp();
        final IntentFilter filter = new IntentFilter(AppsProvider.ACTION_ROOTS_CHANGEDapp);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 a receiver can be marked not exported, which keeps other apps from
            // sending it this action.
            requireActivity().registerReceiver(mRootsChangedReceiverapp, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            requireActivity().registerReceiver(mRootsChangedReceiverapp, filter);
        }
    }

    @Override
    public void onPause() {
        // Pairs with the registration in onResume; unregistering a receiver that is not registered
        // throws, so the two calls must stay balanced.
        requireActivity().unregisterReceiver(mRootsChangedReceiverapp);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        bindingapp = null;
        super.onDestroyView();
    }

    /**
     * Rebuilds the groups from the roots cache and opens them all.
     */
    private void showRootsapp() {
        // Without a view there is no list to fill, so a call then does nothing.
        if (bindingapp == null) {
            return;
        }
        final AppRootsCache roots = AppDocumentsApplication.getRootsCacheapp(requireActivity());
        mAdapterapp = new AppRootsExpandableAdapter(requireActivity(), roots);
        // Every rebuild overwrites this static field, and nothing here clears it when the view is
        // destroyed.
        AppDocumentsApplication.mRootsExpandableAdapterapp = mAdapterapp;
        bindingapp.expandlistapp.setAdapter(mAdapterapp);
        // Every group is expanded, so all roots show when the drawer opens; the new adapter's
        // group count sets how many.
        for (int i = 0; i < mAdapterapp.getGroupCount(); i++) {
            bindingapp.expandlistapp.expandGroup(i);
        }
    }
}
