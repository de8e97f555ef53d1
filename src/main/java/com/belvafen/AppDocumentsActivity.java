/*
 * Runs the file manager's browsing and picking flow around one Stateapp object. onCreate builds it
 * from the launching intent, or restores it from the saved bundle, and every navigation callback
 * edits its DocumentStack and then calls onCurrentDirectoryChangedapp, which picks the home or
 * folder fragment and refreshes the title and menu. Fragments read the same state back through
 * getDisplayStateapp, getCurrentRootapp and getCurrentDirectoryapp. A pick or create ends in
 * onFinishedapp or onPickRequestedapp, which set the result with URI grants and finish. The
 * instance also sits in a static field of AppDocumentsApplication for its lifetime.
 */
package com.belvafen;

import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract.Document;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvafen.databinding.ActivityAppBinding;
import com.belvafen.fragment_app.AppDetailFragment;
import com.belvafen.fragment_app.AppDirectoryFragment;
import com.belvafen.fragment_app.AppFragmentManageAllPermission;
import com.belvafen.fragment_app.AppHomeFragment;
import com.belvafen.fragment_app.AppRootsFragment;
import com.belvafen.fragment_app.AppSaveFragment;
import com.belvafen.leopard_app.activity_app.AppExit_KDL_Activity;
import com.belvafen.leopard_app.utils_app.AppMyPreferenceManager;
import com.belvafen.misc_app.AppAsyncTask;
import com.belvafen.misc_app.AppPermissionUtil;
import com.belvafen.misc_app.AppRootsCache;
import com.belvafen.misc_app.AppSystemBarTintManager;
import com.belvafen.misc_app.AppUtils;
import com.belvafen.model.DocumentInfo;
import com.belvafen.model.DocumentStack;
import com.belvafen.model.DocumentsContract;
import com.belvafen.model.RootInfo;
import com.belvafen.setting_app.AppSettingsActivity;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The file manager's main screen. It opens on the home, lists the roots in a drawer and shows the
 * folder the user opens. Started by another app to open, get or create a document, it hands the
 * chosen document back instead of viewing it.
 */
@AndroidEntryPoint
public class AppDocumentsActivity extends Hilt_AppDocumentsActivity {

    /**
     * Bundle key under which onSaveInstanceState stores the Stateapp and onCreate reads it back.
     */
    private static final String EXTRA_STATEapp = "state";

    @Inject
    AppMyPreferenceManager myPreferenceManagerapp;

    private ActivityAppBinding bindingapp;
    private ActionBarDrawerToggle mDrawerToggleapp;
    private AppRootsCache mRootsapp;
    private Stateapp mStateapp;
    /**
     * Set and read by fragments through setActionModeapp and getActionModeapp; this class only
     * stores it.
     */
    private boolean mActionModeapp;

    @Override
    protected void onCreate(Bundle icicle) {
        // Themes are set before super.onCreate so they apply to everything inflated afterwards.
        // KitKat alone gets the translucent theme.
        setTheme(R.style.DocumentsTheme_Document);
        // On Lollipop and later the window must draw the system bar backgrounds, or the colour set
        // in setUpStatusBarapp does not show.
        if (AppUtils.hasLollipopapp()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        } else if (AppUtils.hasKitKatapp()) {
            setTheme(R.style.DocumentsTheme_Translucent);
        }
        setUpStatusBarapp();
        super.onCreate(icicle);
        // Registered so other code can reach this screen; onDestroy clears the slot only if no
        // newer instance has taken it since.
        AppDocumentsApplication.mDocumentsActivityapp = this;
        mRootsapp = AppDocumentsApplication.getRootsCacheapp(this);

        bindingapp = ActivityAppBinding.inflate(getLayoutInflater());
        setContentView(bindingapp.getRoot());
        bindingapp.stackapp.setVisibility(View.GONE);
        bindingapp.tvRecycleBinDaysapp.setVisibility(View.GONE);
        bindingapp.rootsToolbarapp.setTitle(R.string.app_name);
        setSupportActionBar(bindingapp.toolbarapp);
        // The toggle ties the toolbar's navigation button to the roots drawer, and syncState makes
        // its icon match whether the drawer is open.
        mDrawerToggleapp = new ActionBarDrawerToggle(this, bindingapp.drawerLayoutapp, bindingapp.toolbarapp,
                R.string.drawer_open, R.string.drawer_close);
        bindingapp.drawerLayoutapp.addDrawerListener(mDrawerToggleapp);
        mDrawerToggleapp.syncState();

        // After a recreate the state comes from the bundle and the fragment manager restores the
        // fragments itself, so none are added again and only the title is refreshed.
        if (icicle != null) {
            mStateapp = icicle.getParcelable(EXTRA_STATEapp);
            mStateapp.restoredapp = true;
            updateActionBarapp();
            return;
        }
        buildDefaultStateapp();

        final FragmentManager fm = getSupportFragmentManager();
        // The roots drawer is shown in every mode. A create also gets AppSaveFragment, with the
        // caller's MIME type and EXTRA_TITLE as the suggested name.
        AppRootsFragment.showapp(fm);
        if (mStateapp.actionapp == Stateapp.ACTION_CREATEapp) {
            AppSaveFragment.showapp(fm, getIntent().getType(), getIntent().getStringExtra(Intent.EXTRA_TITLE));
        }
        if (AppPermissionUtil.hasStoragePermissionapp(this)) {
            onCurrentDirectoryChangedapp(AppDirectoryFragment.ANIM_NONEapp);
        } else {
            // The permission screen takes the folder's place; againapp brings the home back.
            AppFragmentManageAllPermission.show(fm);
            updateActionBarapp();
        }
    }

    /**
     * The request comes from the intent: a pick or create from another app, else browsing.
     */
    private void buildDefaultStateapp() {
        mStateapp = new Stateapp();
        final Intent intent = getIntent();
        final String action = intent.getAction();
        if (Intent.ACTION_OPEN_DOCUMENT.equals(action)) {
            mStateapp.actionapp = Stateapp.ACTION_OPENapp;
        } else if (Intent.ACTION_CREATE_DOCUMENT.equals(action)) {
            mStateapp.actionapp = Stateapp.ACTION_CREATEapp;
        } else if (Intent.ACTION_GET_CONTENT.equals(action)) {
            mStateapp.actionapp = Stateapp.ACTION_GET_CONTENTapp;
        } else {
            mStateapp.actionapp = Stateapp.ACTION_BROWSEapp;
        }

        // Multiple selection and local-only are read only for picks; a create or browse keeps the
        // values Stateapp starts with.
        if (isPickingapp()) {
            mStateapp.allowMultipleapp = intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
            mStateapp.localOnlyapp = intent.getBooleanExtra(Intent.EXTRA_LOCAL_ONLY, false);
        }
        final String[] extraMimes = intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES);
        if (mStateapp.actionapp != Stateapp.ACTION_BROWSEapp && extraMimes != null && extraMimes.length > 0) {
            mStateapp.acceptMimesapp = extraMimes;
        } else if (mStateapp.actionapp != Stateapp.ACTION_BROWSEapp && intent.getType() != null) {
            mStateapp.acceptMimesapp = new String[]{intent.getType()};
        } else {
            mStateapp.acceptMimesapp = new String[]{"*/*"};
        }
    }

    /**
     * A create is not a pick, because it answers with one new or replaced document rather than a
     * selection.
     */
    private boolean isPickingapp() {
        return mStateapp.actionapp == Stateapp.ACTION_OPENapp
                || mStateapp.actionapp == Stateapp.ACTION_GET_CONTENTapp;
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(EXTRA_STATEapp, mStateapp);
    }

    @Override
    protected void onDestroy() {
        if (AppDocumentsApplication.mDocumentsActivityapp == this) {
            AppDocumentsApplication.mDocumentsActivityapp = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle handles the toolbar's home button by opening or closing the drawer.
        if (mDrawerToggleapp.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back leaves the drawer, then climbs the opened folders, then goes from a root to the home.
     * At the home a browsing user is asked whether to leave the app; a pick is cancelled.
     */
    @Override
    public void onBackPressed() {
        if (bindingapp.drawerLayoutapp.isDrawerOpen(GravityCompat.START)) {
            setRootsDrawerOpenapp(false);
            return;
        }
        // Example: browsing root R with folders A then B open, back shows A, back again shows R's
        // top, and a third back clears R and shows the home.
        final DocumentStack stack = mStateapp.stackapp;
        if (!stack.isEmpty()) {
            stack.pop();
            onCurrentDirectoryChangedapp(AppDirectoryFragment.ANIM_UPapp);
            return;
        }
        if (stack.root != null && !stack.root.isHome()) {
            stack.root = null;
            onCurrentDirectoryChangedapp(AppDirectoryFragment.ANIM_UPapp);
            return;
        }
        // Browsing does not finish here: the exit screen is started and this activity stays. A
        // pick or create falls to the default back, which finishes, so the caller gets
        // RESULT_CANCELED.
        if (mStateapp.actionapp == Stateapp.ACTION_BROWSEapp) {
            startActivity(new Intent(this, AppExit_KDL_Activity.class));
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Shows what the state points at: the home for the home root (or no root), else the opened
     * folder of the root. anim is one of the AppDirectoryFragment ANIM_* values; other screens pass
     * 1 just to show the folder again after its files changed.
     */
    public void onCurrentDirectoryChangedapp(int anim) {
        final FragmentManager fm = getSupportFragmentManager();
        final RootInfo root = getCurrentRootapp();
        final DocumentInfo cwd = getCurrentDirectoryapp();
        // getCurrentRootapp falls back to the home root, so root is null here only when there is
        // no state or the cache has no home root.
        if (cwd == null && (root == null || root.isHome())) {
            AppHomeFragment.showapp(fm);
        } else {
            AppDirectoryFragment.showNormalapp(fm, root, cwd, anim);
        }
        // The title and the options menu are rebuilt on every change, so both follow the place now
        // shown.
        updateActionBarapp();
        supportInvalidateOptionsMenu();
    }

    private void updateActionBarapp() {
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        final RootInfo root = getCurrentRootapp();
        final DocumentInfo cwd = getCurrentDirectoryapp();
        // Title order: the open folder's name, else a non-home root's title, else the app name.
        if (cwd != null) {
            actionBar.setTitle(cwd.displayNameapp);
        } else if (root != null && !root.isHome()) {
            actionBar.setTitle(root.titleapp);
        } else {
            actionBar.setTitle(R.string.app_name);
        }
    }

    @Override
    public boolean isCreateSupportedapp() {
        final DocumentInfo cwd = getCurrentDirectoryapp();
        // True only while browsing or creating inside a folder whose provider flags allow new
        // children. At a root's top cwd is null, so the result is false there.
        return (mStateapp.actionapp == Stateapp.ACTION_BROWSEapp || mStateapp.actionapp == Stateapp.ACTION_CREATEapp)
                && cwd != null && (cwd.flags & Document.FLAG_DIR_SUPPORTS_CREATE) != 0;
    }

    @NonNull
    @Override
    public Stateapp getDisplayStateapp() {
        return mStateapp;
    }

    /**
     * The root on screen; the home root while none was picked.
     */
    @Override
    public RootInfo getCurrentRootapp() {
        // Null while no state exists yet.
        if (mStateapp == null) {
            return null;
        }
        return mStateapp.stackapp.root != null ? mStateapp.stackapp.root : mRootsapp.getHomeRootapp();
    }

    /**
     * The folder opened last; null at the top of a root.
     */
    @Override
    public DocumentInfo getCurrentDirectoryapp() {
        return mStateapp != null ? mStateapp.stackapp.peek() : null;
    }

    /**
     * The details pane (R.id.container_infoapp) shows or hides.
     */
    @Override
    public void setInfoDrawerOpen(boolean open) {
        // Hiding removes the detail fragment unless it runs as a dialog. commitAllowingStateLoss
        // lets this run even after the state was saved, where a plain commit would throw.
        bindingapp.containerInfoapp.setVisibility(open ? View.VISIBLE : View.GONE);
        if (!open) {
            final AppDetailFragment detail = AppDetailFragment.getapp(getSupportFragmentManager());
            if (detail != null && !detail.getShowsDialog()) {
                getSupportFragmentManager().beginTransaction().remove(detail).commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void setRootsDrawerOpenapp(boolean open) {
        if (open) {
            bindingapp.drawerLayoutapp.openDrawer(GravityCompat.START);
        } else {
            bindingapp.drawerLayoutapp.closeDrawer(GravityCompat.START);
        }
    }

    @Override
    public void setPendingapp(boolean pending) {
        // A no-op when no AppSaveFragment is attached.
        final AppSaveFragment save = AppSaveFragment.getapp(getSupportFragmentManager());
        if (save != null) {
            save.setPendingapp(pending);
        }
    }

    @Override
    public RootInfo getDownloadRootapp() {
        return mRootsapp.getDownloadRootapp();
    }

    /**
     * A folder opens. A file is handed back to the caller of a pick, replaced by a create, or else
     * viewed with an app that can show it.
     */
    @Override
    public void onDocumentPickedapp(DocumentInfo doc) {
        if (doc.isDirectory()) {
            mStateapp.stackapp.push(doc);
            mStateapp.stackTouchedapp = true;
            onCurrentDirectoryChangedapp(AppDirectoryFragment.ANIM_DOWNapp);
        } else if (isPickingapp()) {
            onFinishedapp(doc.derivedUriapp);
        } else if (mStateapp.actionapp == Stateapp.ACTION_CREATEapp) {
            onSaveRequestedapp(doc);
        } else {
            // Browsing a file: the viewer gets read access to its URI. If no app answers the
            // intent, a snackbar says so instead of starting it.
            final Intent view = new Intent(Intent.ACTION_VIEW);
            view.setDataAndType(doc.derivedUriapp, doc.mimeTypeapp);
            view.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (AppUtils.isIntentAvailableapp(this, view)) {
                startActivity(view);
            } else {
                AppUtils.showSnackBarapp(this, getString(R.string.toast_no_applicationapp));
            }
        }
    }

    /**
     * Opens the stack's root and folders, as when the user picks a place from a list of them.
     */
    @Override
    public void onStackPickedapp(DocumentStack stack) {
        // The stack is emptied and refilled in place, and its root is copied separately, since
        // addAll brings over only the folders.
        mStateapp.stackapp.clear();
        mStateapp.stackapp.addAll(stack);
        mStateapp.stackapp.root = stack.root;
        mStateapp.stackTouchedapp = true;
        onCurrentDirectoryChangedapp(AppDirectoryFragment.ANIM_UPapp);
    }

    @Override
    public void onDocumentsPicked(List<DocumentInfo> docs) {
        // Returning here on an empty list also keeps onFinishedapp from reading uris[0] of an
        // empty array.
        if (!isPickingapp() || docs.isEmpty()) {
            return;
        }
        final Uri[] uris = new Uri[docs.size()];
        for (int i = 0; i < docs.size(); i++) {
            uris[i] = docs.get(i).derivedUriapp;
        }
        onFinishedapp(uris);
    }

    /**
     * Hands the request over to another app's activity, which answers the caller directly.
     */
    @Override
    public void onAppPickedapp(ResolveInfo info) {
        // A copy of the launching intent keeps its action, type and extras. FORWARD_RESULT sends
        // the chosen activity's result straight to this activity's caller, and finish removes this
        // one.
        final Intent intent = new Intent(getIntent());
        intent.setFlags(intent.getFlags() & ~Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        intent.setComponent(new ComponentName(info.activityInfo.applicationInfo.packageName,
                info.activityInfo.name));
        startActivity(intent);
        finish();
    }

    /**
     * An existing document picked in a create: the caller writes over it.
     */
    @Override
    public void onSaveRequestedapp(DocumentInfo replaceTarget) {
        onFinishedapp(replaceTarget.derivedUriapp);
    }

    @Override
    public void onDocumentRefreshedapp(DocumentInfo doc) {
        // Every stack entry with the same document id and authority is replaced by the fresh copy,
        // so titles and flags read later use the new values. Entries with a null id or authority
        // never match.
        final DocumentStack stack = mStateapp.stackapp;
        for (int i = 0; i < stack.size(); i++) {
            final DocumentInfo entry = stack.get(i);
            if (entry.documentIdapp != null && entry.documentIdapp.equals(doc.documentIdapp)
                    && entry.authority != null && entry.authority.equals(doc.authority)) {
                stack.set(i, doc);
            }
        }
        updateActionBarapp();
        final AppDirectoryFragment directory = AppDirectoryFragment.getapp(getSupportFragmentManager());
        if (directory != null) {
            directory.onRefreshapp();
        }
    }

    /**
     * A folder picked as a whole: the caller gets the folder as a tree it may keep using.
     */
    @Override
    public void onPickRequestedapp(DocumentInfo pickTarget) {
        if (pickTarget == null) {
            return;
        }
        // The tree URI with a prefix grant covers the folder and every document under it. The
        // persistable grant lets the caller keep that access across restarts once it takes it.
        final Uri tree = android.provider.DocumentsContract.buildTreeDocumentUri(pickTarget.authority,
                pickTarget.documentIdapp);
        final Intent result = new Intent();
        result.setData(tree);
        result.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    /**
     * Creates the document in the folder on screen, off the main thread, and hands it back.
     */
    @Override
    public void onSaveRequestedapp(final String mimeType, final String displayName) {
        final RootInfo root = getCurrentRootapp();
        final DocumentInfo cwd = getCurrentDirectoryapp();
        // Without a root authority there is nowhere to create the document, so an error is shown
        // and nothing is marked pending.
        if (root == null || root.authorityapp == null) {
            AppUtils.showErrorapp(this, R.string.save_errorapp);
            return;
        }
        // The parent is the open folder, or, at a root's top, the root's own document.
        final Uri parent = cwd != null ? cwd.derivedUriapp
                : DocumentsContract.buildDocumentUri(root.authorityapp, root.documentId);
        final ContentResolver resolver = getContentResolver();
        // Pending is set before the task starts and cleared in onPostExecuteapp on both success
        // and failure.
        setPendingapp(true);
        new AppAsyncTask<Void, Void, Uri>() {
            @Override
            protected Uri doInBackgroundapp(Void... params) {
                try {
                    // A null MIME type becomes application/octet-stream. Any exception from the
                    // provider turns into a null result, which shows the save error.
                    return DocumentsContract.createDocument(resolver, parent,
                            mimeType != null ? mimeType : "application/octet-stream", displayName);
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecuteapp(Uri result) {
                // The activity may have been destroyed while the task ran; in that case nothing on
                // it is touched.
                if (!AppUtils.isActivityAliveapp(AppDocumentsActivity.this)) {
                    return;
                }
                setPendingapp(false);
                if (result != null) {
                    onFinishedapp(result);
                } else {
                    AppUtils.showErrorapp(AppDocumentsActivity.this, R.string.save_errorapp);
                }
            }
        }.executeapp();
    }

    /**
     * Opens the root at its top. The home root shows the home.
     */
    @Override
    public void onRootPickedapp(RootInfo root, boolean closeDrawer) {
        // reset empties the folders. With the home root picked, cwd is null and
        // onCurrentDirectoryChangedapp shows the home.
        mStateapp.stackapp.reset();
        mStateapp.stackapp.root = root;
        mStateapp.stackTouchedapp = true;
        onCurrentDirectoryChangedapp(AppDirectoryFragment.ANIM_SIDEapp);
        if (closeDrawer) {
            setRootsDrawerOpenapp(false);
        }
    }

    /**
     * The view or sort order changed: the folder is listed again.
     */
    @Override
    public void onStateChangedapp() {
        onCurrentDirectoryChangedapp(AppDirectoryFragment.ANIM_NONEapp);
    }

    @Override
    public void upadateActionItemsapp(RecyclerView recyclerView) {
        supportInvalidateOptionsMenu();
    }

    @Override
    public void setActionModeapp(boolean actionMode) {
        mActionModeapp = actionMode;
    }

    @Override
    public boolean getActionModeapp() {
        return mActionModeapp;
    }

    /**
     * Storage access was granted: the roots are read again and the home comes back.
     */
    @Override
    public void againapp() {
        // The roots are refreshed asynchronously while the home is shown at once, with no
        // transition.
        mRootsapp.updateAsyncapp();
        onCurrentDirectoryChangedapp(AppDirectoryFragment.ANIM_NONEapp);
    }

    @Override
    public boolean isShowAsDialog() {
        return false;
    }

    /**
     * The status bar colour is derived from the primary colour. Lollipop and later set it on the
     * window, and KitKat uses the tint manager.
     */
    @Override
    public void setUpStatusBarapp() {
        // The colour comes from AppSettingsActivity's primary colour. KitKat gets a new tint
        // manager on each call.
        final int statusBarColor = AppUtils.getStatusBarColorapp(AppSettingsActivity.getPrimaryColorapp(this));
        if (AppUtils.hasLollipopapp()) {
            getWindow().setStatusBarColor(statusBarColor);
        } else if (AppUtils.hasKitKatapp()) {
            final AppSystemBarTintManager tintManager = new AppSystemBarTintManager(this);
            tintManager.setTintColorapp(statusBarColor);
        }
    }

    /**
     * The theme's own status bar colour.
     */
    @Override
    public void setUpDefaultStatusBarapp() {
        final int statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryDark);
        if (AppUtils.hasLollipopapp()) {
            getWindow().setStatusBarColor(statusBarColor);
        } else if (AppUtils.hasKitKatapp()) {
            final AppSystemBarTintManager tintManager = new AppSystemBarTintManager(this);
            tintManager.setTintColorapp(statusBarColor);
        }
    }

    /**
     * Answers the caller of a pick or create with the documents, readable and, for a create,
     * writable.
     */
    private void onFinishedapp(Uri... uris) {
        final Intent result = new Intent();
        // Example: an open of three documents gives a ClipData of three items, labelled with the
        // accepted MIME types, with read and persistable grants. A single document goes in the
        // data URI instead.
        if (uris.length == 1) {
            result.setData(uris[0]);
        } else {
            final ClipData clipData = new ClipData(null, mStateapp.acceptMimesapp, new ClipData.Item(uris[0]));
            for (int i = 1; i < uris.length; i++) {
                clipData.addItem(new ClipData.Item(uris[i]));
            }
            result.setClipData(clipData);
        }
        // Read is always granted. Write is added only for a create, because the caller writes the
        // new or replaced document, and persistable for open and create but not GET_CONTENT.
        int flags = Intent.FLAG_GRANT_READ_URI_PERMISSION;
        if (mStateapp.actionapp == Stateapp.ACTION_CREATEapp) {
            flags |= Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
        }
        if (mStateapp.actionapp == Stateapp.ACTION_OPENapp || mStateapp.actionapp == Stateapp.ACTION_CREATEapp) {
            flags |= Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION;
        }
        result.addFlags(flags);
        setResult(Activity.RESULT_OK, result);
        finish();
    }
}
