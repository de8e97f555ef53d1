/*
 * An abstract activity base that asks for runtime permissions. When permissions are refused, or
 * the system says a rationale is due, it shows a panel already in the layout instead of the
 * dialog. Subclasses call requestAppPermissionsapp after onCreate. onPermissionsGrantedapp then
 * runs at once if everything is already granted, or later from onRequestPermissionsResult. Each
 * outcome is mirrored into the static AppUtil.isJunkPermissionapp flag. The subclass layout must
 * contain hiddenpermissionlayoutapp and btngrantpermissionapp, because both are looked up by id.
 */
package com.belvafen.cleanup_app.util_app;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.belvafen.R;

public abstract  class AppRuntimePermissionsActivity extends AppCompatActivity {

    /**
     * Maps each request code to the string id passed with it. It is created in onCreate, so
     * requestAppPermissionsapp must not run before super.onCreate.
     */
    private SparseIntArray mErrorStringapp;
    /**
     * Set to true only in the phone-state branch, just before the app settings page opens. It is
     * left for subclasses to read, and this class never resets it.
     */
    protected boolean fromPermissionSettingsapp = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mErrorStringapp = new SparseIntArray();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when every
        // entry is granted. For example, {0, -1} sums to -1 and takes the denied branch.
        int permissionCheck = 0;
        for (int result : grantResults) {
            permissionCheck += result;
        }
        // A cancelled request delivers an empty array whose sum is also 0, so the length check
        // stops that case from counting as granted.
        if ((grantResults.length > 0) && permissionCheck == PackageManager.PERMISSION_GRANTED) {
            AppUtil.isJunkPermissionapp =true;
            onPermissionsGrantedapp(requestCode);
        } else {
            AppUtil.isJunkPermissionapp =false;
            // The panel is made visible, raised in the child order and lifted in Z so it draws
            // above its siblings.
            findViewById(R.id.hiddenpermissionlayoutapp).setVisibility(View.VISIBLE);
            findViewById(R.id.hiddenpermissionlayoutapp).bringToFront();
            findViewById(R.id.hiddenpermissionlayoutapp).setTranslationZ(10);
        }
    }

    public void requestAppPermissionsapp(final String[] requestedPermissions,
                                      final int stringId, final int requestCode) {
        mErrorStringapp.put(requestCode, stringId);
        int permissionCheck = 0;
        boolean shouldShowRequestPermissionRationale = false;
        for (String permission : requestedPermissions) {
            // The same sum trick applies here: any permission not yet held makes the total
            // negative. The rationale flag is ORed, so one permission needing it is enough.
            permissionCheck = permissionCheck + ContextCompat.checkSelfPermission(this, permission);
            shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale ||
                    ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
        }
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            AppUtil.isJunkPermissionapp =false;
            // If a rationale is due, the panel is shown instead of the system dialog. Otherwise
            // the dialog is requested, and its answer comes back through
            // onRequestPermissionsResult.
            if (shouldShowRequestPermissionRationale) {
                findViewById(R.id.hiddenpermissionlayoutapp).setVisibility(View.VISIBLE);
                findViewById(R.id.hiddenpermissionlayoutapp).bringToFront();
                findViewById(R.id.hiddenpermissionlayoutapp).setTranslationZ(10);
            } else {
                ActivityCompat.requestPermissions(this, requestedPermissions, requestCode);
            }
        } else {
            // When everything is already held, the callback runs synchronously and no dialog
            // appears.
            AppUtil.isJunkPermissionapp =true;
            onPermissionsGrantedapp(requestCode);
        }

        // The listener is installed on every call, whatever the outcome, and captures this call's
        // permissions and request code. A later call replaces it.
        findViewById(R.id.btngrantpermissionapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The result of this check is discarded.
                ContextCompat.checkSelfPermission(AppRuntimePermissionsActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);

                // The AppGlobalData flag chooses whose rationale state decides between asking
                // again and opening settings: storage or phone state.
                if (!AppGlobalData.phone_state_Permissionapp){
                    // While the system still wants a rationale, asking again will show the dialog.
                    // When it does not, the request would be answered without a prompt, so the app
                    // settings page is opened instead.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(AppRuntimePermissionsActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                        ActivityCompat.requestPermissions(AppRuntimePermissionsActivity.this, requestedPermissions, requestCode);

                    } else {
                        // The intent opens this package's details page in system settings.
                        // NO_HISTORY and EXCLUDE_FROM_RECENTS keep that page out of the back stack
                        // and the recents list.
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        startActivity(intent);
                    }

                } else {


                    if (ActivityCompat.shouldShowRequestPermissionRationale(AppRuntimePermissionsActivity.this, Manifest.permission.READ_PHONE_STATE)) {
                        ActivityCompat.requestPermissions(AppRuntimePermissionsActivity.this, requestedPermissions, requestCode);
                    } else {

                        AppRuntimePermissionsActivity.this.fromPermissionSettingsapp=true;

                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        startActivity(intent);
                    }

                }

            }
        });
    }

    /**
     * Called with the request code once all requested permissions are held.
     */
    public abstract void onPermissionsGrantedapp(int requestCode);
}
