/*
 * Binds a list of DataUsageWrapper rows to the datausage_item_app layout, showing each app's name,
 * its downloaded and uploaded byte totals formatted by AppUtil.convertBytesapp, a progress value
 * and the app icon. getView reuses recycled rows through a ViewHolder kept in the view tag, so
 * findViewById runs only when a row is first inflated. getAppImage asks the PackageManager for the
 * icon and falls back to the launcher mipmap when the package is not installed.
 */
package com.belvafen.cleanup_app.datausage_app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belvafen.R;
import com.belvafen.cleanup_app.model.DataUsageWrapper;
import com.belvafen.cleanup_app.util_app.AppUtil;

import java.util.ArrayList;

public class AppDataUsageAdapter extends ArrayAdapter<DataUsageWrapper> {

    private final Context context;
    private ArrayList<DataUsageWrapper> dataList;
    private LayoutInflater inflater;
    private Spinner spinner;
    private View view;


    /**
     * The context must be an AppCompatActivity, because its layout inflater is taken through a
     * cast that throws ClassCastException for any other Context.
     */
    public AppDataUsageAdapter(Context context, int resourceId,
                            ArrayList<DataUsageWrapper> objects) {
        super(context, resourceId, objects);
        this.context = context;
        inflater = ((AppCompatActivity) context).getLayoutInflater();
        dataList = objects;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated and its views are looked up once and stored in the tag. A recycled
        // row must come from this adapter, since its tag is cast back to ViewHolder.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.datausage_item_app,
                    null);
            viewHolder.imageView = (ImageView) convertView
                    .findViewById(R.id.img_appnoti_duapp);
            viewHolder.textName = (TextView) convertView.findViewById(R.id.tvapp_duapp);
            viewHolder.textDownload = (TextView) convertView.findViewById(R.id.tvlastused_duapp);
            viewHolder.textUpload = (TextView) convertView.findViewById(R.id.tvappmsg_duapp);
            viewHolder.progressBar = (ProgressBar) convertView.findViewById(R.id.pbar_appusage_duapp);
            convertView.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        DataUsageWrapper dataUsageWrapper = dataList.get(position);
        viewHolder.textName.setText(dataUsageWrapper.appname);
        viewHolder.textDownload.setText("Downloaded: "+ AppUtil.convertBytesapp(dataUsageWrapper.totDownapp));
        viewHolder.textUpload.setText("Uploaded: "+AppUtil.convertBytesapp(dataUsageWrapper.totUpapp));
        // ProgressBar clamps this value to its range of 0 to max, so an out-of-range progress
        // shows as empty or full.
        viewHolder.progressBar.setProgress(dataUsageWrapper.progress);
        // The icon is looked up again on every bind, including for recycled rows.
        viewHolder.imageView.setImageDrawable(getAppImage(dataUsageWrapper.pkgapp));

        return convertView;
    }

    /**
     * NameNotFoundException is swallowed and leaves info null, which selects the ic_launcher
     * mipmap. An uninstalled package therefore shows the default icon instead of failing.
     */
    private Drawable getAppImage(String pkg) {
        PackageManager manager = context.getPackageManager();
        ApplicationInfo info = null;
        try {
            info = manager.getApplicationInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException ex) {
        }
        Drawable drawableIcon = (info != null) ? info.loadIcon(manager)
                : context.getResources().getDrawable(R.mipmap.ic_launcher);
        return drawableIcon;
    }

    /**
     * Caches the five child views of one row, so rebinding a recycled row only sets values.
     */
    class ViewHolder {

        ImageView imageView;
        TextView textName;
        TextView textDownload,textUpload;
        ProgressBar progressBar;

    }

}
