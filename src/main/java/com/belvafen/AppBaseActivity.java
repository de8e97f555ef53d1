/*
 * Base activity for document-browsing screens: subclasses supply navigation, picking and drawer
 * callbacks through its abstract methods, and the nested Stateapp carries display settings across
 * a Parcel. The storage-permission request and the permission result handler both end in againapp
 * on success, and a denial loops back through a retry snackbar. onCreate sets up the shared cast
 * helper and its connect listener, which starts the web server on connect and stops it on
 * disconnect. The menu callbacks read that helper, so they depend on onCreate having run first,
 * and the queue menu item opens the cast root from the roots cache.
 */
package com.belvafen;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlerex.permissions.PermissionUtilsKt;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.MediaQueue;
import com.belvafen.cast_app.AppCasty;
import com.belvafen.common_app.AppActionBarActivity;
import com.belvafen.misc_app.AppPermissionUtil;
import com.belvafen.misc_app.AppRootsCache;
import com.belvafen.misc_app.AppUtils;
import com.belvafen.model.DocumentInfo;
import com.belvafen.model.DocumentStack;
import com.belvafen.model.DurableUtils;
import com.belvafen.model.RootInfo;
import com.belvafen.server_app.AppWebServer;

import java.util.List;

public abstract class AppBaseActivity extends AppActionBarActivity {

    /**
     * Single-element array passed to requestPermissions, so the result handler only needs to check
     * the first grant result.
     */
    private static String[] storagePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Request code matched in onRequestPermissionsResult; other codes fall through the switch
     * untouched.
     */
    public static final int REQUEST_STORAGEapp = 47;

    public static final String TAGapp = "Documents";

    /**
     * Display state of a browsing screen, written to and read from a Parcel field by field;
     * writeToParcel and createFromParcel must keep the same order and types, since the Parcel
     * carries no field names.
     */
    public static class Stateapp implements Parcelable {
        public @interface ViewMode {
        }

        public static final int MODE_UNKNOWNapp = 0;

        public static final int MODE_LISTapp = 1;
        public static final int MODE_GRIDapp = 2;

        public static final int ACTION_OPENapp = 1;
        public static final int ACTION_CREATEapp = 2;
        public static final int ACTION_GET_CONTENTapp = 3;
        public static final int ACTION_OPEN_TREEapp = 4;
        public static final int ACTION_MANAGEapp = 5;
        public static final int ACTION_BROWSEapp = 6;
        public static final int ACTION_MANAGE_ALLapp = 7;

        public static final int SORT_ORDER_UNKNOWNapp = 0;
        public static final int SORT_ORDER_DISPLAY_NAMEapp = 1;
        public static final int SORT_ORDER_LAST_MODIFIEDapp = 2;
        public static final int SORT_ORDER_SIZEapp = 3;

        public int actionapp;

        /**
         * Only userModeapp and userSortOrderapp are parceled; derivedModeapp and
         * derivedSortOrderapp come back at their defaults, MODE_LISTapp and
         * SORT_ORDER_DISPLAY_NAMEapp, in a restored state.
         */
        public int userModeapp = MODE_UNKNOWNapp;
        public int derivedModeapp = MODE_LISTapp;

        public int userSortOrderapp = SORT_ORDER_UNKNOWNapp;
        public int derivedSortOrderapp = SORT_ORDER_DISPLAY_NAMEapp;

        /**
         * Must be non-null before writeToParcel, which reads its length directly.
         */
        public String[] acceptMimesapp;

        public boolean allowMultipleapp = false;
        public boolean showSizeapp = true;
        public boolean showFolderSizeapp = true;
        public boolean showThumbnailapp = true;
        public boolean showHiddenFilesapp = false;
        public boolean localOnlyapp = false;
        public boolean forceAdvancedapp = false;
        public boolean showAdvancedapp = false;

        public boolean rootModeapp = false;
        public boolean stackTouchedapp = false;
        public boolean restoredapp = false;

        /**
         * Created eagerly so createFromParcel can read the stack into the instance a new state
         * already holds.
         */
        public DocumentStack stackapp = new DocumentStack();
        public String currentSearchapp;

        /**
         * Saved view state, keyed by string.
         */
        public ArrayMap<String, SparseArray<Parcelable>> dirStateapp = new ArrayMap<>();

        @Override
        public int describeContents() {
            // No file descriptors are written, so there are no special contents to flag.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(actionapp);
            out.writeInt(userModeapp);
            // The length goes first so the reader can allocate an array of that size before
            // readStringArray fills it; for two MIME types the Parcel holds 2 followed by the two
            // strings.
            out.writeInt(acceptMimesapp.length);
            out.writeStringArray(acceptMimesapp);
            out.writeInt(userSortOrderapp);
            // Booleans travel as 1 or 0 ints and are read back with != 0, so any non-zero value
            // restores as true.
            out.writeInt(allowMultipleapp ? 1 : 0);
            out.writeInt(showSizeapp ? 1 : 0);
            out.writeInt(showFolderSizeapp ? 1 : 0);
            out.writeInt(showThumbnailapp ? 1 : 0);
            out.writeInt(showHiddenFilesapp ? 1 : 0);
            out.writeInt(localOnlyapp ? 1 : 0);
            out.writeInt(forceAdvancedapp ? 1 : 0);
            out.writeInt(showAdvancedapp ? 1 : 0);
            out.writeInt(rootModeapp ? 1 : 0);
            out.writeInt(stackTouchedapp ? 1 : 0);
            out.writeInt(restoredapp ? 1 : 0);
            DurableUtils.writeToParcel(out, stackapp);
            out.writeString(currentSearchapp);
            out.writeMap(dirStateapp);
        }

        public static final ClassLoaderCreator<Stateapp> CREATOR = new ClassLoaderCreator<Stateapp>() {
            @Override
            public Stateapp createFromParcel(Parcel in) {
                // Delegates with a null loader, so both entry points share one read order.
                return createFromParcel(in, null);
            }

            @Override
            public Stateapp createFromParcel(Parcel in, ClassLoader loader) {
                final Stateapp state = new Stateapp();
                state.actionapp = in.readInt();
                state.userModeapp = in.readInt();
                // Mirrors the length-then-array write: the array is sized first, then filled in
                // place.
                state.acceptMimesapp = new String[in.readInt()];
                in.readStringArray(state.acceptMimesapp);
                state.userSortOrderapp = in.readInt();
                state.allowMultipleapp = in.readInt() != 0;
                state.showSizeapp = in.readInt() != 0;
                state.showFolderSizeapp = in.readInt() != 0;
                state.showThumbnailapp = in.readInt() != 0;
                state.showHiddenFilesapp = in.readInt() != 0;
                state.localOnlyapp = in.readInt() != 0;
                state.forceAdvancedapp = in.readInt() != 0;
                state.showAdvancedapp = in.readInt() != 0;
                state.rootModeapp = in.readInt() != 0;
                state.stackTouchedapp = in.readInt() != 0;
                state.restoredapp = in.readInt() != 0;
                DurableUtils.readFromParcel(in, state.stackapp);
                state.currentSearchapp = in.readString();
                // The loader is passed on so the Parcelable values in each SparseArray can be
                // rebuilt; entries land in the map the new state already holds.
                in.readMap(state.dirStateapp, loader);
                return state;
            }

            @Override
            public Stateapp[] newArray(int size) {
                return new Stateapp[size];
            }
        };

    }


    /**
     * Casts the fragment's host; returns null when the fragment is not attached and throws
     * ClassCastException if the host is another kind of activity.
     */
    public static AppBaseActivity getapp(Fragment fragment) {
        return (AppBaseActivity) fragment.getActivity();
    }

    abstract public boolean isCreateSupportedapp();

    public abstract @NonNull
    Stateapp getDisplayStateapp();

    public abstract RootInfo getCurrentRootapp();

    public abstract void setInfoDrawerOpen(boolean open);

    public abstract void setRootsDrawerOpenapp(boolean open);

    public abstract void setPendingapp(boolean pending);

    abstract public RootInfo getDownloadRootapp();

    public abstract void onDocumentPickedapp(DocumentInfo doc);

    public abstract void onStackPickedapp(DocumentStack stack);

    public abstract void onDocumentsPicked(List<DocumentInfo> docs);

    public abstract void onAppPickedapp(ResolveInfo info);

    public abstract void onSaveRequestedapp(DocumentInfo replaceTarget);

    abstract public void onDocumentRefreshedapp(DocumentInfo doc);

    public abstract void onPickRequestedapp(DocumentInfo pickTarget);

    public abstract void onSaveRequestedapp(String mimeType, String displayName);

    public abstract void onRootPickedapp(RootInfo root, boolean closeDrawer);

    public abstract void onStateChangedapp();

    public abstract void upadateActionItemsapp(RecyclerView recyclerView);

    public abstract void setActionModeapp(boolean actionMode);

    public abstract boolean getActionModeapp();

    public abstract void againapp();

    public boolean isSAFIssueapp(String errorMessage) {
        // True only on API 19 when the message is non-empty and starts with "secondary"; e.g.
        // "secondary storage denied" on KitKat yields true and shows the error, while the same
        // text on API 21 yields false and shows nothing.
        boolean o = Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT && !TextUtils.isEmpty(errorMessage) && errorMessage.startsWith("secondary");
        if (o)
            AppUtils.showErrorapp(this, R.string.saf_issue);
        return o;
    }

    public abstract DocumentInfo getCurrentDirectoryapp();

    public abstract boolean isShowAsDialog();

    public abstract void setUpStatusBarapp();

    public abstract void setUpDefaultStatusBarapp();


    /**
     * Already granted retries at once through againapp. While a rationale is due the system dialog
     * is shown again; after a permanent denial, which no dialog answers, the user is sent to app
     * settings.
     */
    protected void requestStoragePermissionsapp(Activity activity) {
        if (AppPermissionUtil.hasStoragePermissionapp(this))
            againapp();
        else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(this,
                        storagePermissions, REQUEST_STORAGEapp);
            } else {
                // Only here is the activity argument used; the check and the request above run
                // against this instance.
                PermissionUtilsKt.goToAppSettings(activity);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_STORAGEapp:
                // An empty array means the request was cancelled and counts as a denial; only
                // index 0 is checked because a single permission was asked for.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    againapp();
                } else {
                    // Denial shows the snackbar, whose Retry asks again. While the rationale flag
                    // stays set, that shows the system dialog; once a permanent denial clears it,
                    // Retry goes to app settings.
                    AppUtils.showRetrySnackBarapp(this, "Permission grating failed", v -> requestStoragePermissionsapp(this));
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initCastyapp runs first, given this activity, and getCastyapp then reads the helper
        // back; the menu callbacks below dereference casty, so it must be set here.
        AppDocumentsApplication.getInstanceapp().initCastyapp(this);
        casty = AppDocumentsApplication.getInstanceapp().getCastyapp();
        casty.setOnConnectChangeListener(new AppCasty.OnConnectChangeListener() {
            @Override
            public void onConnectedapp() {
                // The session is kept for onPrepareOptionsMenu, and invalidating the menu makes it
                // rerun so the queue item's visibility is recomputed.
                castSessionapp = casty.getCastSession();
                supportInvalidateOptionsMenu();
                AppWebServer.getServerapp().startServerapp(AppBaseActivity.this);
            }

            // castSessionapp is not cleared here; onPrepareOptionsMenu still hides the queue item
            // because it checks isConnected on the kept session.
            @Override
            public void onDisconnectedapp() {
                AppWebServer.getServerapp().stopServerapp(); // Web server will be started once Casty is connected
            }
        });
        mRoots = AppDocumentsApplication.getRootsCacheapp(this);
    }

    private AppCasty casty;
    /**
     * Null until the first connect callback; onPrepareOptionsMenu treats null as not connected.
     */
    protected CastSession castSessionapp;
    private AppRootsCache mRoots;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        RootInfo root = getCurrentRootapp();
        // The id check keeps the mini controller from being added again when the menu is rebuilt
        // while it is already in the layout.
        if (casty.isConnected() && findViewById(R.id.casty_mini_controllerapp) == null) {
            casty.addMiniController();
        }
        // Same as root != null && RootInfo.isChromecastFeature(root): the cast button appears only
        // for roots with that feature.
        if (!(root == null || !RootInfo.isChromecastFeature(root))) {
            // Any failure adding the route item is swallowed so the rest of the menu is still
            // built.
            try {
                casty.addMediaRouteMenuItem(menu);
            } catch (Exception ignored) {
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        boolean castConnected = castSessionapp != null && castSessionapp.isConnected();

        // A missing queue counts as zero items; e.g. a connected session with 3 queued items shows
        // the queue item, while a connected session with an empty or null queue hides it.
        int queueCount = 0;
        MediaQueue queue = casty.getMediaQueue();
        if (queue != null) queueCount = queue.getItemCount();

        MenuItem queueItem = menu.findItem(R.id.action_show_queueapp);
        if (queueItem != null) queueItem.setVisible(castConnected && queueCount > 0);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_show_queueapp) {
            RootInfo current = getCurrentRootapp();
            // The cast requires this to be an AppDocumentsActivity; the cast root from the roots
            // cache is opened with the current root passed along, and returning true marks the
            // item handled.
            RootInfo.openRoot((AppDocumentsActivity) this, mRoots.getCastRootapp(), current);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
