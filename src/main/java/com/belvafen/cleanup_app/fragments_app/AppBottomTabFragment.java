/*
 * Hosts four tab fragments in a content frame above a tab bar. showTabapp swaps the child fragment
 * and marks the bar, while markTabapp only restyles the bar. The chosen tab is kept in
 * selectedTabapp. On a new view the tab comes from that field, then from the saved state, then
 * from the "tab_frag" argument, and last falls back to Home. A restored tab only remarks the bar,
 * because the child fragment manager keeps the shown fragment.
 */
package com.belvafen.cleanup_app.fragments_app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.belvafen.databinding.FragmentBottomTabAppBinding;
import com.belvafen.databinding.LayoutBottomTabAppBinding;

/**
 * <p>Host of the cleaner's four tabs. The tab bar sits under the tab content, and the argument
 * "tab_frag" names the tab shown first: "1" Home, "2" FreeUp, "3" Security, "4" Toolbox.</p>
 */
public class AppBottomTabFragment extends Fragment implements View.OnClickListener {

    private FragmentBottomTabAppBinding bindingapp;
    private LayoutBottomTabAppBinding tabBarapp;
    /**
     * Outlives the view, so a fragment whose view is rebuilt (for example on return from the back
     * stack) keeps its tab. It is null only before the first tab is shown.
     */
    private String selectedTabapp;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bindingapp = FragmentBottomTabAppBinding.inflate(inflater, container, false);
        // Passing true adds the bar into linearBottomTabapp straight away, so the returned binding
        // is already part of the layout.
        tabBarapp = LayoutBottomTabAppBinding.inflate(inflater, bindingapp.linearBottomTabapp, true);

        tabBarapp.linearHomeapp.setOnClickListener(this);
        tabBarapp.linearFreeupapp.setOnClickListener(this);
        tabBarapp.linearSecurityapp.setOnClickListener(this);
        tabBarapp.linearToolboxapp.setOnClickListener(this);

        // Saved state is read only when the field is empty, that is, when the fragment instance
        // itself was recreated.
        if (selectedTabapp == null && savedInstanceState != null) {
            selectedTabapp = savedInstanceState.getString("tab_frag");
        }
        if (selectedTabapp == null) {
            String tab = getArguments() == null ? null : getArguments().getString("tab_frag");
            showTabapp(tab == null ? "1" : tab);
        } else {
            // The child fragment manager keeps the tab fragment itself; only the bar is marked.
            markTabapp(selectedTabapp);
        }
        return bindingapp.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved even when null, which makes the next creation fall back to the argument.
        outState.putString("tab_frag", selectedTabapp);
    }

    @Override
    public void onClick(View v) {
        if (v == tabBarapp.linearHomeapp) {
            showTabapp("1");
        } else if (v == tabBarapp.linearFreeupapp) {
            showTabapp("2");
        } else if (v == tabBarapp.linearSecurityapp) {
            showTabapp("3");
        } else if (v == tabBarapp.linearToolboxapp) {
            showTabapp("4");
        }
    }

    /**
     * Puts the tab's fragment into the content frame. Choosing the tab already shown does nothing.
     */
    private void showTabapp(String tab) {
        // A tap on the tab already shown keeps its fragment and state instead of building a new
        // one.
        if (tab.equals(selectedTabapp)) {
            return;
        }
        Fragment fragment;
        switch (tab) {
            case "2":
                fragment = new AppFreeupSpaceFragment();
                break;
            case "3":
                fragment = new AppUsageFragment();
                break;
            case "4":
                fragment = new AppToolBoxFragment();
                break;
            default:
                // Any value other than "2", "3" or "4", such as "9", shows Home and is stored as
                // "1".
                tab = "1";
                fragment = new AppHomeFragment();
                break;
        }
        // Set before the commit so that a second tap arriving before the transaction runs is
        // already ignored.
        selectedTabapp = tab;
        markTabapp(tab);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(bindingapp.frameTabapp.getId(), fragment);
        // commit() runs later on the main thread, so the new fragment is not attached when this
        // returns.
        ft.commit();
    }

    private void markTabapp(String tab) {
        markapp(tabBarapp.linearHomeapp, tabBarapp.tvHomeapp, "1".equals(tab));
        markapp(tabBarapp.linearFreeupapp, tabBarapp.tvFreeupapp, "2".equals(tab));
        markapp(tabBarapp.linearSecurityapp, tabBarapp.tvSecurityapp, "3".equals(tab));
        markapp(tabBarapp.linearToolboxapp, tabBarapp.tvToolboxapp, "4".equals(tab));
    }

    private void markapp(View tabView, TextView label, boolean selected) {
        tabView.setSelected(selected);
        label.setSelected(selected);
        // Unselected labels are dimmed to 60% in addition to their selected state.
        label.setAlpha(selected ? 1f : 0.6f);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the fragment holds no views after its view is destroyed; selectedTabapp
        // stays.
        bindingapp = null;
        tabBarapp = null;
    }
}
