/*
 * Shows a document's details (name, type, size, modification time, path, summary and icon) either
 * embedded in an info container or as a dialog. The static show methods put the DocumentInfo into
 * the arguments. onCreate reads it back, onCreateView binds the views, and onActivityCreated fills
 * in every field that needs no I/O and then starts DetailTask. That task computes the size and
 * loads a thumbnail off the main thread, then writes the size text and cross-fades from the MIME
 * icon to the thumbnail. Both show paths use the same tag, so getapp and hideapp find whichever
 * form is present.
 */
package com.belvafen.fragment_app;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.OperationCanceledException;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belvafen.AppDocumentsApplication;
import com.belvafen.R;
import com.belvafen.common_app.AppDialogFragment;
import com.belvafen.misc_app.AppAsyncTask;
import com.belvafen.misc_app.AppContentProviderClientCompat;
import com.belvafen.misc_app.AppCrashReportingManager;
import com.belvafen.misc_app.AppIconColorUtils;
import com.belvafen.misc_app.AppIconUtils;
import com.belvafen.misc_app.AppMimePredicate;
import com.belvafen.misc_app.AppUtils;
import com.belvafen.model.DocumentInfo;
import com.belvafen.model.DocumentsContract;
import com.belvafen.setting_app.AppSettingsActivity;
import com.belvafen.ui_app.AppCircleImage;

import java.io.File;

public class AppDetailFragment extends AppDialogFragment {
    /**
     * Shared by the embedded and dialog forms; lookup and removal both depend on it.
     */
    public static final String TAG_DETAILapp = "DetailFragment";

    /**
     * Argument keys. EXTRA_DOC must always be set, because onActivityCreated dereferences doc
     * without a null check.
     */
    private static final String EXTRA_DOC = "document";
    private static final String EXTRA_IS_DIALOG = "is_dialog";

    /**
     * Read from the arguments in onCreate and read again by DetailTask from its background thread.
     */
    private DocumentInfo doc;
    private TextView name;
    private TextView type;
    private TextView size;
    private TextView contents;
    private TextView modified;
    private TextView path;
    private View contentsLayout;
    private View pathLayout;
    private ImageView iconMime;
    private ImageView iconThumb;
    private AppCircleImage iconMimeBackground;
    private boolean isDialog;private FrameLayout iconFrame;

    /**
     * Embeds the details in R.id.container_infoapp, replacing whatever is there. No dialog flag is
     * set, so isDialog stays false. commitAllowingStateLoss lets this run after the activity has
     * saved its state, at the cost of the change being dropped if that state is restored.
     */
    public static void showapp(FragmentManager fm, DocumentInfo doc) {
        final Bundle args = new Bundle();
        args.putParcelable(EXTRA_DOC, doc);

        final AppDetailFragment dialog = new AppDetailFragment();
        dialog.setArguments(args);

        final FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.container_infoapp, dialog, TAG_DETAILapp);
        ft.commitAllowingStateLoss();
    }

    /**
     * Shows the details as a floating dialog. EXTRA_IS_DIALOG makes onActivityCreated give the
     * dialog a title.
     */
    public static void showAsDialog(FragmentManager fm, DocumentInfo doc) {
        final Bundle args = new Bundle();
        args.putParcelable(EXTRA_DOC, doc);
        args.putBoolean(EXTRA_IS_DIALOG, true);

        final AppDetailFragment dialog = new AppDetailFragment();
        dialog.setArguments(args);
        dialog.show(fm, TAG_DETAILapp);
    }

    public static AppDetailFragment getapp(FragmentManager fm) {
        return (AppDetailFragment) fm.findFragmentByTag(TAG_DETAILapp);
    }

    /**
     * Removes the fragment under TAG_DETAILapp if one is attached, and does nothing otherwise.
     */
    public static void hideapp(FragmentManager fm) {
        if (getapp(fm) != null)
            fm.beginTransaction().remove(getapp(fm)).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle args = getArguments();
        // With no arguments, doc stays null and isDialog false, and onActivityCreated then fails
        // on doc. Create this fragment only through the show methods.
        if (args != null) {
            doc = args.getParcelable(EXTRA_DOC);
            isDialog = args.getBoolean(EXTRA_IS_DIALOG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_detail_app, container, false);
        name = view.findViewById(R.id.nameapp);
        type = view.findViewById(R.id.typeapp);
        size = view.findViewById(R.id.sizeapp);
        contents = view.findViewById(R.id.contentsapp);
        modified = view.findViewById(R.id.modifiedapp);
        path = view.findViewById(R.id.pathapp);
        contentsLayout = view.findViewById(R.id.contents_layoutapp);
        pathLayout = view.findViewById(R.id.path_layoutapp);
        iconMime = view.findViewById(R.id.icon_mimeapp);
        iconThumb = view.findViewById(R.id.icon_thumbapp);
        iconMimeBackground = view.findViewById(R.id.icon_mime_backgroundapp);
        iconFrame = view.findViewById(android.R.id.icon);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only the dialog form gets a title, and getDialog() is called only when this flag is set.
        if (isDialog) {
            setShowsDialog(isDialog);
            getDialog().setTitle("Details");
        }
        name.setText(doc.displayNameapp);
        name.setTextColor(AppUtils.getLightColorapp(AppSettingsActivity.getPrimaryColorapp(getActivity())));

        iconMimeBackground.setBackgroundColor(
                AppIconColorUtils.loadMimeColorapp(getActivity(), doc.mimeTypeapp, doc.authority, doc.documentIdapp,
                        AppSettingsActivity.getPrimaryColorapp(getActivity())));

        path.setText(doc.pathapp);
        // A null or empty path hides the whole path row.
        if (doc.pathapp != null && !TextUtils.isEmpty(doc.pathapp)) {
            path.setText(doc.pathapp);
        } else {
            pathLayout.setVisibility(View.GONE);
        }

        modified.setText(AppUtils.formatTimeapp(getActivity(), doc.lastModified));

        type.setText(AppIconUtils.getTypeNameFromMimeTypeapp(doc.mimeTypeapp));

        // The summary row is made visible only when a summary exists; this code never hides it.
        if (!TextUtils.isEmpty(doc.summary)) {
            contents.setText(doc.summary);
            contentsLayout.setVisibility(View.VISIBLE);
        }

        // Sets the start state for the cross-fade: the MIME icon is opaque, and the thumbnail is
        // transparent and empty until DetailTask swaps one in. A nonzero doc.icon selects a
        // package icon resource; zero falls back to an icon chosen from the MIME type.
        final int icon = doc.icon;
        iconMime.setAlpha(1f);
        iconThumb.setAlpha(0f);
        iconThumb.setImageDrawable(null);
        if (icon != 0) {
            iconMime.setImageDrawable(AppIconUtils.loadPackageIconapp(getActivity(), doc.authority, icon));
        } else {
            iconMime.setImageDrawable(AppIconUtils.loadMimeIconapp(
                    getActivity(), doc.mimeTypeapp, doc.authority, doc.documentIdapp, 2));
        }

        // Started last, after every view is bound, because onPostExecuteapp writes to size and to
        // the icon views.
        new DetailTask().executeapp();
    }

    /**
     * The fields are written in doInBackgroundapp and read in onPostExecuteapp. sizeString starts
     * empty, so a size that was never set falls into the recompute branch.
     */
    private class DetailTask extends AppAsyncTask<Void, Void, Void> {
        String sizeString = "";
        String filePath = "";
        private Bitmap result;

        @Override
        protected Void doInBackgroundapp(Void... params) {
            // Non-directories get a thumbnail and a size formatted from doc.size. Directories get
            // only a size summed from the files under their path, and only when a path exists.
            filePath = doc.pathapp;
            if (!AppUtils.isDirapp(doc.mimeTypeapp)) {
                AppMimePredicate.mimeMatchesapp(AppMimePredicate.VISUAL_MIMESapp, doc.mimeTypeapp);
                // The requested thumbnail is a square of grid_width pixels; for example, a 120px
                // dimension gives Point(120, 120).
                final int thumbSize = getResources().getDimensionPixelSize(R.dimen.grid_width);
                final Point thumbSizePoint = new Point(thumbSize, thumbSize);
                final Uri docUri = DocumentsContract.buildDocumentUri(doc.authority, doc.documentIdapp);
                final Context context = getActivity();
                final ContentResolver resolver = context.getContentResolver();
                ContentProviderClient client = null;
                try {
                    // APKs with a known file path use the package icon read from that file, cast
                    // to BitmapDrawable to get its bitmap. Everything else asks the provider for a
                    // thumbnail through an unstable client that is acquired first.
                    if (!doc.mimeTypeapp.equals("application/vnd.android.package-archive") || TextUtils.isEmpty(filePath)) {
                        client = AppDocumentsApplication.acquireUnstableProviderOrThrowapp(resolver, docUri.getAuthority());
                        result = DocumentsContract.getDocumentThumbnail(resolver, docUri, thumbSizePoint, null);
                    } else {
                        result = ((BitmapDrawable) AppIconUtils.loadPackagePathIconapp(context, filePath, "application/vnd.android.package-archive")).getBitmap();
                    }
                } catch (Exception e) {
                    // Cancellation skips the warning log, but every exception still goes to crash
                    // reporting. result then stays null, so the MIME icon remains visible.
                    if (!(e instanceof OperationCanceledException)) {
                        Log.w(TAG_DETAILapp, "Failed to load thumbnail for " + docUri + ": " + e);
                    }
                    AppCrashReportingManager.logExceptionapp(e);
                } finally {
                    // Runs on every path, including the APK branch where client is still null.
                    AppContentProviderClientCompat.releaseQuietlyapp(client);
                }
                sizeString = Formatter.formatFileSize(context, doc.size);
            } else {
                if (filePath != null && !TextUtils.isEmpty(filePath)) {
                    File file = new File(filePath);
                    sizeString = Formatter.formatFileSize(getActivity(), AppUtils.getDirectorySizeapp(file));
                }
            }
            return null;
        }

        @Override
        protected void onPostExecuteapp(Void aVoid) {
            super.onPostExecuteapp(aVoid);
            ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
            // When a path exists, the size is recomputed from it here on the main thread,
            // replacing the value from doInBackgroundapp.
            if (filePath != null && !TextUtils.isEmpty(filePath)) {
                File file = new File(filePath);
                sizeString = Formatter.formatFileSize(getActivity(), AppUtils.getDirectorySizeapp(file));
            }

            // Any formatted size that contains a hyphen is shown as "0 B". The else branch retries
            // the path computation when sizeString is still empty; if it stays empty, the view
            // gets an empty string.
            if (!TextUtils.isEmpty(sizeString)) {
                if (sizeString.contains("-")) {
                    size.setText("0 B");
                } else {
                    size.setText(sizeString);
                }
            } else {
                if (filePath != null && !TextUtils.isEmpty(filePath)) {
                    File file = new File(filePath);
                    sizeString = Formatter.formatFileSize(getActivity(), AppUtils.getDirectorySizeapp(file));
                }
                if (sizeString.contains("-")) {
                    size.setText("0 B");
                } else {
                    size.setText(sizeString);
                }
            }

            // Without a thumbnail nothing changes and the MIME icon stays visible. APK icons use
            // FIT_CENTER so the whole icon shows; other thumbnails are center-cropped.
            if (result != null) {
                if (doc.mimeTypeapp.equals("application/vnd.android.package-archive")) {
                    scaleType = ImageView.ScaleType.FIT_CENTER;
                }
                iconThumb.setScaleType(scaleType);
                iconThumb.setTag(null);
                iconThumb.setImageBitmap(result);

                // Cross-fades the icons: the background and MIME icon fade to 0 while the
                // thumbnail fades in to the same target alpha, which is 0.5 when the MIME icon is
                // disabled.
                final float targetAlpha = iconMime.isEnabled() ? 1f : 0.5f;
                iconMimeBackground.animate().alpha(0f).start();
                iconMime.setAlpha(targetAlpha);
                iconMime.animate().alpha(0f).start();

                iconThumb.setAlpha(0f);
                iconThumb.animate().alpha(targetAlpha).start();
            }
        }
    }
}
