/*
 * Shows a bar with a name field and a save button. Save trims the name and, if it is not empty,
 * passes it to the activity's onSaveRequestedapp along with the MIME type from the arguments. The
 * activity can find the bar through getapp and call setPendingapp to swap the button for a
 * progress bar while the save runs, then swap back. The second button is hidden, so this bar
 * offers no cancel.
 */
package com.belvafen.fragment_app;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belvafen.AppBaseActivity;
import com.belvafen.R;
import com.belvafen.common_app.AppBaseFragment;
import com.belvafen.databinding.FragmentSaveAppBinding;

/**
 * Bar of a create request: the name of the new document and the button that saves it in the
 * folder on screen (AppBaseActivity.onSaveRequestedapp).
 */
public class AppSaveFragment extends AppBaseFragment {
    public static final String TAGapp = "SaveFragment";

    /**
     * Argument keys for the MIME type of the document to create and for its suggested name.
     */
    private static final String EXTRA_MIME_TYPEapp = "mime_type";
    private static final String EXTRA_DISPLAY_NAMEapp = "display_name";

    private FragmentSaveAppBinding bindingapp;

    /**
     * Puts the bar in R.id.container_saveapp, with displayName, which may be null, as the
     * suggested name.
     */
    public static void showapp(FragmentManager fm, String mimeType, String displayName) {
        final Bundle args = new Bundle();
        args.putString(EXTRA_MIME_TYPEapp, mimeType);
        args.putString(EXTRA_DISPLAY_NAMEapp, displayName);

        final AppSaveFragment fragment = new AppSaveFragment();
        fragment.setArguments(args);

        final FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.container_saveapp, fragment, TAGapp);
        // Allowing state loss lets the bar appear after the activity saved its state, though such
        // a change is not restored.
        ft.commitAllowingStateLoss();
    }

    /**
     * Lets the activity reach the bar to call setPendingapp; null when no bar is shown.
     */
    public static AppSaveFragment getapp(FragmentManager fm) {
        return (AppSaveFragment) fm.findFragmentByTag(TAGapp);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        bindingapp = FragmentSaveAppBinding.inflate(inflater, container, false);
        // The suggested name is set only on first creation, so a recreated view keeps the state it
        // restored instead of being reset to the suggestion.
        if (savedInstanceState == null) {
            bindingapp.title.setText(requireArguments().getString(EXTRA_DISPLAY_NAMEapp));
        }
        bindingapp.button1.setImageResource(android.R.drawable.ic_menu_save);
        bindingapp.button1.setContentDescription(getString(R.string.menu_saveapp));
        bindingapp.button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String displayName = bindingapp.title.getText().toString().trim();
                // An empty or all-space name moves focus to the field and saves nothing.
                if (TextUtils.isEmpty(displayName)) {
                    bindingapp.title.requestFocus();
                    return;
                }
                AppBaseActivity.getapp(AppSaveFragment.this)
                        .onSaveRequestedapp(requireArguments().getString(EXTRA_MIME_TYPEapp), displayName);
            }
        });
        bindingapp.button2.setVisibility(View.GONE);
        // Every new view starts not pending: button shown, progress gone.
        setPendingapp(false);
        return bindingapp.getRoot();
    }

    @Override
    public void onDestroyView() {
        bindingapp = null;
        super.onDestroyView();
    }

    /**
     * While a save runs the button gives way to the progress bar.
     */
    public void setPendingapp(boolean pending) {
        // The activity may call this once the view is gone; without a binding there is nothing to
        // change.
        if (bindingapp == null) {
            return;
        }
        bindingapp.button1.setVisibility(pending ? View.INVISIBLE : View.VISIBLE);
        bindingapp.progress.setVisibility(pending ? View.VISIBLE : View.GONE);
    }
}
