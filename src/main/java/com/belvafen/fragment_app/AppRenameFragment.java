/*
 * Shows a dialog whose text field starts with the document's current name. On OK it calls
 * DocumentsContract.renameDocument on a new thread and then, on the UI thread, asks the visible
 * AppDirectoryFragment to reload. The document travels as a Parcelable argument, so a recreated
 * dialog finds it again. The resolver and activity are captured in onCreateDialog, so the thread
 * and its callback do not need the fragment to stay attached.
 */
package com.belvafen.fragment_app;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belvafen.common_app.AppDialogFragment;
import com.belvafen.databinding.DialogCreateDirAppBinding;
import com.belvafen.model.DocumentInfo;

/**
 * Dialog that renames one document: the field starts with the current name, and OK asks the
 * document's provider to rename it. Written with just what its callers need so far.
 */
public class AppRenameFragment extends AppDialogFragment {
    public static final String TAGapp = "RenameFragment";

    /**
     * Argument key under which showapp stores the document to rename.
     */
    private static final String EXTRA_DOCapp = "document";

    public static void showapp(FragmentManager fm, DocumentInfo doc) {
        final Bundle args = new Bundle();
        args.putParcelable(EXTRA_DOCapp, doc);

        final AppRenameFragment dialog = new AppRenameFragment();
        dialog.setArguments(args);
        dialog.show(fm, TAGapp);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final DocumentInfo doc = requireArguments().getParcelable(EXTRA_DOCapp);
        // Reuses the create-folder dialog layout; its text1 field holds the name.
        final DialogCreateDirAppBinding binding = DialogCreateDirAppBinding.inflate(LayoutInflater.from(requireContext()));
        binding.text1.setText(doc.displayNameapp);
        // Both are taken while the fragment is attached, because the thread started from the OK
        // button still uses them after the dialog is dismissed.
        final ContentResolver resolver = requireContext().getContentResolver();
        final FragmentActivity activity = requireActivity();

        return new AlertDialog.Builder(requireContext())
                .setView(binding.getRoot())
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Surrounding spaces are trimmed: " a.txt " renames to "a.txt", and a name
                        // made only of spaces counts as empty.
                        final String displayName = String.valueOf(binding.text1.getText()).trim();
                        // An empty or unchanged name leaves the document as it is.
                        if (TextUtils.isEmpty(displayName) || displayName.equals(doc.displayNameapp)) {
                            return;
                        }
                        // The provider may touch the disk, so the call runs off the main thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The returned URI is not kept; the reload below picks up the
                                    // renamed document from the provider.
                                    DocumentsContract.renameDocument(resolver, doc.derivedUriapp, displayName);
                                } catch (Exception e) {
                                    // A failed rename is only logged, and the reload still runs,
                                    // so the list shows whatever name the provider now reports.
                                    Log.w(TAGapp, "Failed to rename " + doc, e);
                                }
                                // The folder on screen, if any, is listed again with the new name.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        final AppDirectoryFragment directory =
                                                AppDirectoryFragment.getapp(activity.getSupportFragmentManager());
                                        if (directory != null) {
                                            directory.onRefreshapp();
                                        }
                                    }
                                });
                            }
                        }).start();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
