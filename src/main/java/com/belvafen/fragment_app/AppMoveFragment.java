/*
 * Shows a bar for the documents chosen for a copy or move, with their name or count and paste and
 * cancel buttons. On paste it copies each document into the activity's current folder on a
 * background thread, and deletes the source as well when moving. The worker posts back to the
 * bar's root view to close it. Closing reloads the visible AppDirectoryFragment and then removes
 * this fragment. The binding exists only between onCreateView and onDestroyView, so the paste
 * captures its root view before the thread starts.
 */
package com.belvafen.fragment_app;

import android.content.ContentResolver;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.util.Log;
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
import com.belvafen.databinding.FragmentMoveAppBinding;
import com.belvafen.model.DocumentInfo;

import java.util.ArrayList;

/**
 * Bar of a copy or move: it holds the chosen documents while the user opens the target folder,
 * then pastes them into the folder on screen (AppBaseActivity.getCurrentDirectoryapp) or is
 * cancelled. Written with just what its callers need so far.
 */
public class AppMoveFragment extends AppBaseFragment {
    /**
     * Tag under which showapp commits the bar; it is also the log tag for failed pastes.
     */
    public static final String TAGapp = "MoveFragment";

    /**
     * Keys into the arguments Bundle, which keeps the list and the move flag when the fragment is
     * recreated.
     */
    private static final String EXTRA_DOCSapp = "docs";
    private static final String EXTRA_MOVEapp = "move";

    private FragmentMoveAppBinding bindingapp;

    /**
     * Puts the bar in R.id.container_saveapp; move true deletes each source once it is pasted.
     */
    public static void showapp(FragmentManager fm, ArrayList<DocumentInfo> docs, boolean move) {
        final Bundle args = new Bundle();
        args.putParcelableArrayList(EXTRA_DOCSapp, docs);
        args.putBoolean(EXTRA_MOVEapp, move);

        final AppMoveFragment fragment = new AppMoveFragment();
        fragment.setArguments(args);

        final FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.container_saveapp, fragment, TAGapp);
        // Allowing state loss lets the bar be shown even after the activity has saved its state,
        // though such a transaction is not restored with it.
        ft.commitAllowingStateLoss();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        bindingapp = FragmentMoveAppBinding.inflate(inflater, container, false);
        final ArrayList<DocumentInfo> docs = requireArguments().getParcelableArrayList(EXTRA_DOCSapp);
        final boolean move = requireArguments().getBoolean(EXTRA_MOVEapp);

        // One document shows its display name and several show only their count: a list of three
        // documents gets the title "3".
        bindingapp.title.setText(docs.size() == 1 ? docs.get(0).displayNameapp : String.valueOf(docs.size()));
        // The progress bar stays hidden until paste is pressed.
        bindingapp.progress.setVisibility(View.GONE);
        bindingapp.button1.setImageResource(android.R.drawable.ic_menu_save);
        bindingapp.button1.setContentDescription(getString(android.R.string.paste));
        bindingapp.button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final DocumentInfo target = AppBaseActivity.getapp(AppMoveFragment.this).getCurrentDirectoryapp();
                // With no folder on screen there is nowhere to paste, so the click is ignored and
                // the bar stays.
                if (target == null) {
                    return;
                }
                // An invisible view receives no clicks, so hiding the button before the work
                // starts keeps a second press from pasting the same list again.
                bindingapp.button1.setVisibility(View.INVISIBLE);
                bindingapp.progress.setVisibility(View.VISIBLE);
                pasteapp(requireContext().getContentResolver(), docs, target, move);
            }
        });
        bindingapp.button2.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        bindingapp.button2.setContentDescription(getString(android.R.string.cancel));
        bindingapp.button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeapp();
            }
        });
        return bindingapp.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Clearing the binding lets the view hierarchy be collected, so code that reads bindingapp
        // must run only while the view exists.
        bindingapp = null;
        super.onDestroyView();
    }

    /**
     * Copies (or moves) each document into target off the main thread, then removes the bar. A
     * document that fails is logged and the rest carry on.
     */
    private void pasteapp(final ContentResolver resolver, final ArrayList<DocumentInfo> docs,
                          final DocumentInfo target, final boolean move) {
        // Read here on the main thread because onDestroyView may clear the binding before the
        // worker ends; posting to this view later runs closeapp on the main thread.
        final View root = bindingapp.getRoot();
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (DocumentInfo doc : docs) {
                    try {
                        final android.net.Uri copy = DocumentsContract.copyDocument(resolver, doc.derivedUriapp, target.derivedUriapp);
                        // The source is deleted only when the copy returned a new URI, so a copy
                        // that returns null leaves the original in place.
                        if (move && copy != null) {
                            DocumentsContract.deleteDocument(resolver, doc.derivedUriapp);
                        }
                    } catch (Exception e) {
                        // The exception is caught per document, so the loop goes on with the next
                        // one after a failure.
                        Log.w(TAGapp, "Failed to paste " + doc, e);
                    }
                }
                // closeapp runs once, after every document has been tried, whatever each result
                // was.
                root.post(new Runnable() {
                    @Override
                    public void run() {
                        closeapp();
                    }
                });
            }
        }).start();
    }

    /**
     * Removes the bar; the folder on screen is listed again, as a paste may have changed it.
     */
    private void closeapp() {
        // By the time the worker finishes the bar may already be removed by cancel or the activity
        // may be gone; isAdded keeps requireActivity and the removal from running then.
        if (isAdded()) {
            final AppDirectoryFragment directory = AppDirectoryFragment.getapp(requireActivity().getSupportFragmentManager());
            if (directory != null) {
                directory.onRefreshapp();
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
