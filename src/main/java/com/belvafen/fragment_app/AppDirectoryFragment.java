/*
 * Lists one folder of a storage root in a RecyclerView and lets the user open, share, rename,
 * copy, move or delete its documents. showNormalapp packs the root, as bytes, and the folder into
 * the fragment's arguments. onViewCreated unpacks them, builds the icon helper, adapter and
 * multi-choice helper, and starts the loader. A finished load is passed to loadNativeAdsapp.
 * showDataapp lays out a DirectoryResult as a list or grid and shows an error or empty text. The
 * fragment is also the adapter's Environment and reads the display state from the activity on
 * every call.
 */
package com.belvafen.fragment_app;

import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvafen.AppBaseActivity;
import com.belvafen.AppDocumentsApplication;
import com.belvafen.R;
import com.belvafen.common_app.AppRecyclerFragment;
import com.belvafen.databinding.FragmentDirectoryAppBinding;
import com.belvafen.directory_app.AppDocumentsAdapter;
import com.belvafen.directory_app.AppMultiChoiceHelper;
import com.belvafen.leopard_app.utils_app.AppMyPreferenceManager;
import com.belvafen.loader_app.AppDirectoryLoader;
import com.belvafen.loader_app.AppRecentLoader;
import com.belvafen.misc_app.AppAsyncTask;
import com.belvafen.misc_app.AppIconHelper;
import com.belvafen.misc_app.AppMimePredicate;
import com.belvafen.misc_app.AppUtils;
import com.belvafen.model.DirectoryResult;
import com.belvafen.model.DocumentInfo;
import com.belvafen.model.DocumentsContract;
import com.belvafen.model.RootInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The files and folders of one folder of a root. Tapping a row hands the document to the activity
 * (AppBaseActivity.onDocumentPickedapp); the row's popup button lists what may be done to it.
 */
@AndroidEntryPoint
public class AppDirectoryFragment extends Hilt_AppDirectoryFragment
        implements AppDocumentsAdapter.Environment, AppMultiChoiceHelper.OnItemClickListenerapp,
        AppRecyclerFragment.RecyclerItemClickListenerapp.OnItemClickListener {

    /**
     * The tag under which showNormalapp adds the fragment and getapp looks it up.
     */
    public static final String TAGapp = "DirectoryFragment";

    /**
     * How the new folder comes in: no animation, from the side (a root picked), down (a child
     * opened) or up (back to the parent).
     */
    public static final int ANIM_NONEapp = 1;
    public static final int ANIM_SIDEapp = 2;
    public static final int ANIM_DOWNapp = 3;
    public static final int ANIM_UPapp = 4;

    /**
     * Argument keys for the root's bytes and the folder.
     */
    private static final String EXTRA_ROOTapp = "root";
    private static final String EXTRA_DOCapp = "doc";

    /**
     * On the fragment's own LoaderManager, so it cannot meet the activity's loaders.
     */
    private static final int LOADER_IDapp = 1;

    @Inject
    AppMyPreferenceManager myPreferenceManagerapp;

    /**
     * Set in onCreateView and cleared in onDestroyView, so callbacks that can outlive the view
     * check it first.
     */
    private FragmentDirectoryAppBinding bindingapp;
    private RootInfo mRootapp;
    /**
     * Null means the root's top folder. The loader then lists the root's own documentId.
     */
    private DocumentInfo mDocapp;
    private AppDocumentsAdapter mAdapterapp;
    private AppMultiChoiceHelper mMultiChoiceHelperapp;
    private AppIconHelper mIconHelperapp;

    /**
     * Shows doc, a folder of root, in place of whatever the directory container holds. A null doc
     * means the root's own top folder.
     */
    public static void showNormalapp(FragmentManager fm, RootInfo root, DocumentInfo doc, int anim) {
        final Bundle args = new Bundle();
        args.putByteArray(EXTRA_ROOTapp, writeRootapp(root));
        args.putParcelable(EXTRA_DOCapp, doc);

        final AppDirectoryFragment fragment = new AppDirectoryFragment();
        fragment.setArguments(args);

        final FragmentTransaction ft = fm.beginTransaction();
        // ANIM_NONEapp, like any value not listed, leaves the transaction unanimated. Down and up
        // share a fade.
        switch (anim) {
            case ANIM_SIDEapp:
                ft.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                break;
            case ANIM_DOWNapp:
            case ANIM_UPapp:
                ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
        }
        ft.replace(R.id.container_directoryapp, fragment, TAGapp);
        // A plain commit would throw after the activity saved its state. This one still goes
        // through, but may be lost if the activity is restored.
        ft.commitAllowingStateLoss();
    }

    /**
     * Null unless the directory container holds this fragment.
     */
    public static AppDirectoryFragment getapp(FragmentManager fm) {
        // A fragment of another class added under TAGapp would make this cast throw.
        return (AppDirectoryFragment) fm.findFragmentByTag(TAGapp);
    }

    /**
     * RootInfo is Durable but not Parcelable, so it travels in the arguments as its bytes.
     */
    private static byte[] writeRootapp(RootInfo root) {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            // A ByteArrayOutputStream raises no IOException itself, so any such exception comes
            // from RootInfo.write and is rethrown unchecked.
            root.write(new DataOutputStream(bytes));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /**
     * The inverse of writeRootapp. Bytes in any other form make read fail, and the failure is
     * rethrown unchecked.
     */
    private static RootInfo readRootapp(byte[] data) {
        final RootInfo root = new RootInfo();
        try {
            root.read(new DataInputStream(new ByteArrayInputStream(data)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return root;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Not attached to the container here, because the fragment manager adds the returned view
        // itself.
        bindingapp = FragmentDirectoryAppBinding.inflate(inflater, container, false);
        return bindingapp.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the fragment was created without arguments.
        final Bundle args = requireArguments();
        mRootapp = readRootapp(args.getByteArray(EXTRA_ROOTapp));
        mDocapp = args.getParcelable(EXTRA_DOCapp);

        final AppBaseActivity.Stateapp state = getDisplayStateapp();
        // The icon helper gets the mode left on the shared state by the last showDataapp, before
        // this folder's result is known.
        mIconHelperapp = new AppIconHelper(requireActivity(), state.derivedModeapp);
        mIconHelperapp.setThumbnailsEnabledapp(state.showThumbnailapp);
        mAdapterapp = new AppDocumentsAdapter(this, this);
        mMultiChoiceHelperapp = new AppMultiChoiceHelper(mAdapterapp);
        mMultiChoiceHelperapp.setOnItemClickListenerapp(this);
        setListAdapterapp(mAdapterapp);
        bindingapp.empty.setVisibility(View.GONE);
        // The list stays hidden until a result arrives.
        setListShownapp(false);

        // Restarting, rather than reusing, means a recreated view always loads the folder again
        // instead of reusing an earlier result.
        LoaderManager.getInstance(this).restartLoader(LOADER_IDapp, null, mCallbacksapp);
    }

    @Override
    public void onDestroyView() {
        // Drops the cursor so no row binds from it after the view is gone.
        if (mAdapterapp != null) {
            mAdapterapp.swapCursorapp(null, AppBaseActivity.Stateapp.MODE_LISTapp);
        }
        bindingapp = null;
        super.onDestroyView();
    }

    private final LoaderManager.LoaderCallbacks<DirectoryResult> mCallbacksapp =
            new LoaderManager.LoaderCallbacks<DirectoryResult>() {
                @NonNull
                @Override
                public Loader<DirectoryResult> onCreateLoader(int id, @Nullable Bundle args) {
                    // The recents root is served by no provider: its rows are merged from the
                    // media roots.
                    if (mRootapp.isRecents()) {
                        return new AppRecentLoader(requireActivity(),
                                AppDocumentsApplication.getRootsCacheapp(requireActivity()), getDisplayStateapp());
                    }
                    // Without a folder, the root's documentId names the top folder to list.
                    final String documentId = mDocapp != null ? mDocapp.documentIdapp : mRootapp.documentId;
                    final Uri childrenUri = DocumentsContract.buildChildDocumentsUri(mRootapp.authorityapp, documentId);
                    return new AppDirectoryLoader(requireActivity(), AppDirectoryLoader.TYPE_NORMALapp, mRootapp,
                            mDocapp, childrenUri, getDisplayStateapp().userSortOrderapp);
                }

                @Override
                public void onLoadFinished(@NonNull Loader<DirectoryResult> loader, DirectoryResult result) {
                    // A load can finish after the fragment is detached or its view destroyed. Its
                    // result is then dropped.
                    if (!isAdded() || bindingapp == null) {
                        return;
                    }
                    loadNativeAdsapp(result);
                }

                @Override
                public void onLoaderReset(@NonNull Loader<DirectoryResult> loader) {
                    // The loader's data is being reset, so the adapter lets go of its cursor
                    // first.
                    if (mAdapterapp != null) {
                        mAdapterapp.swapCursorapp(null, AppBaseActivity.Stateapp.MODE_LISTapp);
                    }
                }
            };

    /**
     * A failed query shows its message where the empty text goes.
     */
    @Override
    public void showDataapp(DirectoryResult result) {
        final AppBaseActivity.Stateapp state = getDisplayStateapp();
        // A mode the user picked wins over the mode the result suggests; MODE_UNKNOWNapp means no
        // pick. For example, a user grid with a result suggesting a list gives a grid.
        final int mode = state.userModeapp != AppBaseActivity.Stateapp.MODE_UNKNOWNapp
                ? state.userModeapp : result.modeapp;
        // Saved on the shared state, where onViewCreated reads it for the next icon helper.
        state.derivedModeapp = mode;

        final RecyclerView list = getListViewapp();
        if (mode == AppBaseActivity.Stateapp.MODE_GRIDapp) {
            if (!(list.getLayoutManager() instanceof GridLayoutManager)) {
                final int width = getResources().getDimensionPixelSize(R.dimen.grid_width);
                // Whole cells across the screen, at least one. For example, a 1080-pixel width
                // with 300-pixel cells gives 3 columns, and a screen narrower than one cell still
                // gives 1.
                final int columns = Math.max(1, getResources().getDisplayMetrics().widthPixels / width);
                list.setLayoutManager(new GridLayoutManager(requireActivity(), columns));
            }
        } else if (!(list.getLayoutManager() instanceof LinearLayoutManager)
                || list.getLayoutManager() instanceof GridLayoutManager) {
            list.setLayoutManager(new LinearLayoutManager(requireActivity()));
        }

        // Checked positions refer to the old rows, so they are cleared before the new cursor
        // arrives.
        mMultiChoiceHelperapp.clearChoicesapp();
        // On failure the list is emptied rather than left showing the previous folder's rows.
        mAdapterapp.swapCursorapp(result.exception == null ? result.cursorapp : null, mode);
        if (result.exception != null) {
            bindingapp.empty.setText(result.exception.getMessage());
            bindingapp.empty.setVisibility(View.VISIBLE);
        } else if (mAdapterapp.getItemCount() == 0) {
            bindingapp.empty.setText(R.string.no_files_found);
            bindingapp.empty.setVisibility(View.VISIBLE);
        } else {
            bindingapp.empty.setVisibility(View.GONE);
        }
        setListShownapp(true);
    }

    /**
     * The folder this fragment lists; null for the root's top folder.
     */
    public DocumentInfo getDocumentapp() {
        return mDocapp;
    }

    public RootInfo getRootapp() {
        return mRootapp;
    }

    /**
     * Lists the folder again, as after its files changed elsewhere.
     */
    public void onRefreshapp() {
        // Ignored while detached or without a view, since there is then no list to fill.
        if (isAdded() && getView() != null) {
            LoaderManager.getInstance(this).restartLoader(LOADER_IDapp, null, mCallbacksapp);
        }
    }

    private DocumentInfo getDocumentAtapp(int position) {
        // getItemapp moves the shared cursor, so the DocumentInfo is read immediately, before any
        // other bind moves it.
        final Cursor cursor = mAdapterapp.getItemapp(position);
        return cursor != null ? DocumentInfo.fromDirectoryCursor(cursor) : null;
    }

    @Override
    public void onItemClickapp(View view, int position) {
        final DocumentInfo doc = getDocumentAtapp(position);
        // Rows that isDocumentEnabledapp disables also ignore taps. Folders are always enabled.
        if (doc != null && isDocumentEnabledapp(doc.mimeTypeapp, doc.flags)) {
            AppBaseActivity.getapp(this).onDocumentPickedapp(doc);
        }
    }

    /**
     * The row's popup button lists what may be done to its document; the items the document's
     * flags do not allow are hidden.
     */
    @Override
    public void onItemViewClickapp(View view, int position) {
        if (view.getId() == R.id.button_popupapp) {
            final DocumentInfo doc = getDocumentAtapp(position);
            if (doc == null) {
                return;
            }
            final PopupMenu popup = new PopupMenu(requireActivity(), view);
            popup.getMenuInflater().inflate(R.menu.popup_directory, popup.getMenu());
            final Menu menu = popup.getMenu();
            // While another app waits for a pick or a create, the files are only looked at.
            final boolean browsing = getDisplayStateapp().actionapp == AppBaseActivity.Stateapp.ACTION_BROWSEapp;
            // Hidden for folders, because a tap on the row already passes them to
            // onDocumentPickedapp.
            menu.findItem(R.id.menu_openapp).setVisible(!doc.isDirectory());
            menu.findItem(R.id.menu_renameapp).setVisible(browsing && doc.isRenameSupported());
            menu.findItem(R.id.menu_copyapp).setVisible(browsing && doc.isCopySupported());
            menu.findItem(R.id.menu_cutapp).setVisible(browsing && doc.isMoveSupported());
            menu.findItem(R.id.menu_deleteapp).setVisible(browsing && doc.isDeleteSupported());
            menu.findItem(R.id.menu_shareapp).setVisible(browsing && !doc.isDirectory());
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    return onPopupMenuItemClickapp(item, doc);
                }
            });
            popup.show();
        }
    }

    private boolean onPopupMenuItemClickapp(MenuItem item, DocumentInfo doc) {
        final int id = item.getItemId();
        final FragmentManager fm = requireActivity().getSupportFragmentManager();
        // Copy, cut and delete take a list, so the single document is wrapped in one.
        final ArrayList<DocumentInfo> docs = new ArrayList<>();
        docs.add(doc);
        if (id == R.id.menu_openapp) {
            AppBaseActivity.getapp(this).onDocumentPickedapp(doc);
        } else if (id == R.id.menu_infoapp) {
            AppDetailFragment.showAsDialog(getChildFragmentManager(), doc);
        } else if (id == R.id.menu_renameapp) {
            AppRenameFragment.showapp(fm, doc);
        } else if (id == R.id.menu_copyapp) {
            AppMoveFragment.showapp(fm, docs, false);
        } else if (id == R.id.menu_cutapp) {
            AppMoveFragment.showapp(fm, docs, true);
        } else if (id == R.id.menu_deleteapp) {
            deleteDocumentsapp(docs);
        } else if (id == R.id.menu_shareapp) {
            shareDocumentapp(doc);
        } else {
            // Unknown ids return false, so the click is reported as not handled.
            return false;
        }
        return true;
    }

    /**
     * Asks first; the provider then deletes off the main thread and the folder is listed again.
     */
    private void deleteDocumentsapp(final ArrayList<DocumentInfo> docs) {
        // Taken before the dialog, so the background task does not need the activity to get the
        // resolver.
        final ContentResolver resolver = requireActivity().getContentResolver();
        new AlertDialog.Builder(requireActivity())
                .setMessage(R.string.strDeletePermanentAlert)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        new AppAsyncTask<Void, Void, Boolean>() {
                            @Override
                            protected Boolean doInBackgroundapp(Void... params) {
                                boolean failed = false;
                                for (DocumentInfo doc : docs) {
                                    try {
                                        // A false result and a thrown exception both count as
                                        // failure. Once set, the flag stays set while the loop
                                        // goes on. For example, of three documents, the third is
                                        // still tried after the second fails.
                                        failed |= !DocumentsContract.deleteDocument(resolver, doc.derivedUriapp);
                                    } catch (Exception e) {
                                        Log.w(TAGapp, "Failed to delete " + doc, e);
                                        failed = true;
                                    }
                                }
                                return failed;
                            }

                            @Override
                            protected void onPostExecuteapp(Boolean failed) {
                                // The fragment may be detached by the time the task ends, and
                                // requireActivity would then throw.
                                if (!isAdded()) {
                                    return;
                                }
                                if (failed) {
                                    AppUtils.showSnackBarapp(requireActivity(), getString(R.string.toast_failed_delete));
                                }
                                // Refreshes even after a failure, so the list shows what is left.
                                onRefreshapp();
                            }
                        }.executeapp();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Sends the file with its own type, or any type for those AppMimePredicate says not to name.
     */
    private void shareDocumentapp(DocumentInfo doc) {
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, doc.derivedUriapp);
        if (!AppMimePredicate.mimeMatchesapp(AppMimePredicate.SHARE_SKIP_MIMESapp, doc.mimeTypeapp)) {
            intent.setType(doc.mimeTypeapp);
        } else {
            intent.setType("*/*");
        }
        // Gives the receiving app read access to the document's content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        startActivity(Intent.createChooser(intent, getText(R.string.share_via)));
    }

    @Override
    public Context getContextapp() {
        // requireActivity throws once the fragment is detached, so rows must not bind after that.
        return requireActivity();
    }

    @Override
    public boolean isDocumentEnabledapp(String mimeType, int flags) {
        final AppBaseActivity.Stateapp state = getDisplayStateapp();
        // Folders are always enabled so they can be opened, whatever the action.
        if (DocumentsContract.Document.MIME_TYPE_DIR.equals(mimeType)) {
            return true;
        }
        switch (state.actionapp) {
            // When a folder tree is being chosen, every file is disabled.
            case AppBaseActivity.Stateapp.ACTION_OPEN_TREEapp:
                return false;
            case AppBaseActivity.Stateapp.ACTION_OPENapp:
            case AppBaseActivity.Stateapp.ACTION_GET_CONTENTapp:
            case AppBaseActivity.Stateapp.ACTION_CREATEapp:
                // Files are enabled only when mimeMatchesapp matches their type against the
                // accepted types.
                return AppMimePredicate.mimeMatchesapp(state.acceptMimesapp, mimeType);
            default:
                // Browsing, and any action not listed, enables every file.
                return true;
        }
    }

    @Override
    public AppIconHelper getIconHelperapp() {
        return mIconHelperapp;
    }

    @Override
    public AppMultiChoiceHelper getMultiChoiceHelperapp() {
        return mMultiChoiceHelperapp;
    }

    @Override
    public AppBaseActivity.Stateapp getDisplayStateapp() {
        // Read from the activity on every call rather than cached, so changes the activity makes
        // to its state show at once. The fragment must be attached to that activity.
        return AppBaseActivity.getapp(this).getDisplayStateapp();
    }
}
