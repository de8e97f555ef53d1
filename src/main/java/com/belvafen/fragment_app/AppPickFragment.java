/*
 * Shows a pick button that hands a chosen document back to the hosting activity. showapp places
 * the fragment in R.id.container_saveapp. setPickTargetapp stores the target and hides the whole
 * view whenever the target is null. A click passes the stored target to the activity's
 * onPickRequestedapp.
 */
package com.belvafen.fragment_app;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belvafen.AppBaseActivity;
import com.belvafen.R;
import com.belvafen.common_app.AppBaseFragment;
import com.belvafen.model.DocumentInfo;

import java.util.Locale;

public class AppPickFragment extends AppBaseFragment {
    public static final String TAGapp = "PickFragment";

    private View mContainer;
    private Button mPick;

    private DocumentInfo mPickTarget;

    public static void showapp(FragmentManager fm) {
        final AppPickFragment fragment = new AppPickFragment();

        final FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.container_saveapp, fragment, TAGapp);
        ft.commitAllowingStateLoss();
    }

    public static AppPickFragment getapp(FragmentManager fm) {
        return (AppPickFragment) fm.findFragmentByTag(TAGapp);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mContainer = inflater.inflate(R.layout.fragment_pick_app, container,
                false);
        mPick = (Button) mContainer.findViewById(android.R.id.button1);
        mPick.setOnClickListener(mPickListener);

        // Starts hidden with no target. Because this also clears mPickTarget, call
        // setPickTargetapp only after the view exists.
        setPickTargetapp(null, null);

        return mContainer;
    }

    public void setPickTargetapp(DocumentInfo target, CharSequence label) {
        mPickTarget = target;

        // Before onCreateView has run, only the target is stored; visibility and the label are not
        // applied.
        if (mContainer != null) {
            if (target != null) {
                mContainer.setVisibility(View.VISIBLE);

                // The select string is uppercased in the current locale, then
                // TextUtils.expandTemplate puts label in place of its ^1 placeholder.
                final Locale locale = getResources().getConfiguration().locale;
                final String raw = getString(R.string.menu_select).toUpperCase(locale);
                mPick.setText(TextUtils.expandTemplate(raw, label));
            } else {
                mContainer.setVisibility(View.GONE);
            }
        }
    }

    private View.OnClickListener mPickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Passes whatever target is stored; once the view exists, the button is visible only
            // while that target is non-null.
            AppBaseActivity.getapp(AppPickFragment.this).onPickRequestedapp(mPickTarget);
        }
    };
}
