/*
 * Base for directory list fragments that hands a DirectoryResult to the subclass's showDataapp
 * after counting its cursor rows, taking zero when there is no cursor.
 */
package com.belvafen.directory_app;

import android.util.Log;

import com.belvafen.common_app.AppRecyclerFragment;
import com.belvafen.model.DirectoryResult;

public abstract class AppDirectoryFragmentFlavour extends AppRecyclerFragment {

    public static final int AD_POSITION = 5;

    public void loadNativeAdsapp(final DirectoryResult result) {
        int count;
        if (result.cursorapp != null) {
            count = result.cursorapp.getCount();
        } else {
            count = 0;
        }

        // A count above AD_POSITION only adds an error-log line with the result's mode; both
        // branches then show the same result.
        if (count <= AD_POSITION) {
            showDataapp(result);
        } else {
            Log.e("result.mode",""+result.modeapp);
            showDataapp(result);
        }

    }

    public abstract void showDataapp(DirectoryResult result);


}
