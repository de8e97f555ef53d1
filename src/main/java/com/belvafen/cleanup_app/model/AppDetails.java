/*
 * Builds lists of installed packages by querying the PackageManager and copying each package's
 * label, paths, version and icon into PackageInfoStruct records. All five query methods follow the
 * same flow: fetch every installed package, drop those without a version name or that fail the
 * method's filter, fill a record and append it to the shared res list. The filters differ: fixed
 * label exclusions, whether the icon can be resolved, an install path under /data/app/, or the
 * FLAG_SYSTEM bit. Every method appends to the same res list and returns it, so calling any of
 * them twice, or two different ones, on one instance returns the combined entries.
 */
package com.belvafen.cleanup_app.model;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.ListView;

import com.belvafen.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppDetails
{
    /**
     * Shared result list that nothing here clears, so each query method adds to whatever earlier
     * calls left and returns this same list object.
     */
    public ArrayList<PackageInfoStruct> res = new ArrayList<PackageInfoStruct>();
    /**
     * Context used for PackageManager lookups, the app_name string and this app's own package
     * name; set once in the constructor.
     */
    Context mActivity;
    public ListView list;

    public AppDetails(Context ctx)
    {
        this.mActivity = ctx;
    }

    /**
     * Returns packages with a version name, except those labelled Google Play services, Google
     * Play store or this app's app_name string, each compared ignoring case.
     */
    public ArrayList<PackageInfoStruct> getInstalledApps()
    {
        List<PackageInfo> packs = mActivity.getPackageManager().getInstalledPackages(0);
        for (int i = 0; i < packs.size(); i++) {
            PackageInfo p = packs.get(i);
            // Packages with no version name are dropped before any label is loaded.
            if (p.versionName == null) {
                continue;
            }
            PackageInfoStruct newInfo = new PackageInfoStruct();
            newInfo.appnameapp = p.applicationInfo.loadLabel(mActivity.getPackageManager()).toString();
            // A continue inside this try still moves on to the next package; the catch only guards
            // the label comparisons.
            try {

                if (newInfo.appnameapp.equalsIgnoreCase("Google play services")) {
                    continue;
                }
                if (newInfo.appnameapp.equalsIgnoreCase("Google play store")) {
                    continue;
                }
                if (newInfo.appnameapp.equalsIgnoreCase(mActivity.getString(R.string.app_name))) {
                    continue;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }


            // If publicSourceDir is null, the File constructor throws NullPointerException, which
            // is swallowed: mFile stays unset while the remaining fields are still filled.
            try {

                newInfo.mFile = new File(p.applicationInfo.publicSourceDir);
            } catch (Exception e) {
            }

            newInfo.pname = p.packageName;
            newInfo.datadir = p.applicationInfo.dataDir;
            newInfo.saurcedir = p.applicationInfo.sourceDir;
            newInfo.apkPath = p.applicationInfo.publicSourceDir;
            newInfo.versionName = p.versionName;
            newInfo.versionCode = p.versionCode;

            newInfo.appsicons = p.applicationInfo.loadIcon(mActivity.getPackageManager());
            res.add(newInfo);

        }

        return res;
    }







    /**
     * Like getInstalledApps, but it does not exclude this app by name, and it also drops any
     * package whose icon cannot be looked up by package name.
     */
    public ArrayList<PackageInfoStruct> getInstalledAppsWithNames() {
        PackageManager pm = mActivity.getPackageManager();
        List<PackageInfo> packs = pm.getInstalledPackages(0);
        for (int i = 0; i < packs.size(); i++) {
            PackageInfo p = packs.get(i);
            if (p.versionName == null) {
                continue;
            }
            PackageInfoStruct newInfo = new PackageInfoStruct();
            newInfo.appnameapp = p.applicationInfo.loadLabel(pm).toString();
            // Skip packages whose icon can't be resolved
            try {
                // The returned icon is discarded; the call only checks that the package still
                // resolves, and NameNotFoundException skips it.
                pm.getApplicationIcon(p.packageName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                continue;
            }

            try {

                if (newInfo.appnameapp.equalsIgnoreCase("Google play services")) {
                    continue;
                }
                if (newInfo.appnameapp.equalsIgnoreCase("Google play store")) {
                    continue;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            try {

                newInfo.mFile = new File(p.applicationInfo.publicSourceDir);
            } catch (Exception e) {
            }

            newInfo.pname = p.packageName;
            newInfo.datadir = p.applicationInfo.dataDir;
            newInfo.saurcedir = p.applicationInfo.sourceDir;
            newInfo.apkPath = p.applicationInfo.publicSourceDir;
            newInfo.versionName = p.versionName;
            newInfo.versionCode = p.versionCode;

            newInfo.appsicons = p.applicationInfo.loadIcon(mActivity.getPackageManager());


            res.add(newInfo);

        }

        return res;
    }







    /**
     * Keeps only packages whose sourceDir starts with /data/app/, with the APK size filled in and
     * each entry preselected. For example, a sourceDir under /data/app/ passes, while one under
     * /system/app/ only logs "Systemm". It also excludes the Play labels, "Free Cleaner for
     * Android" and this app's name.
     */
    public ArrayList<PackageInfoStruct> getInstalledGameUserApps() {
        // One try covers the whole loop, so any unexpected exception stops the scan and returns
        // the entries added up to that point.
        try {

            List<PackageInfo> packs = mActivity.getPackageManager()
                    .getInstalledPackages(0);

            for (int i = 0; i < packs.size(); i++) {
                PackageInfo p = packs.get(i);
                // The record is created before the path test, so for skipped packages it is simply
                // left unused.
                PackageInfoStruct newInfo = new PackageInfoStruct();
                if (p.applicationInfo.sourceDir.startsWith("/data/app/")) {

                    Log.d("Systemmm ", "no system");

                    if (p.versionName == null) {
                        continue;
                    }

                    newInfo.appnameapp = p.applicationInfo.loadLabel(
                            mActivity.getPackageManager()).toString();
                    try {

                        if (newInfo.appnameapp
                                .equalsIgnoreCase("Google play services")) {
                            continue;
                        }
                        if (newInfo.appnameapp
                                .equalsIgnoreCase("Google play store")) {
                            continue;
                        }

                        if (newInfo.appnameapp.equalsIgnoreCase("Free Cleaner for Android")) {
                            continue;
                        }


                        // This name check uses case-sensitive equals, unlike the other label
                        // checks here.
                        if (newInfo.appnameapp.equals(mActivity.getString(R.string.app_name))) {
                            continue;
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {

                        newInfo.mFile = new File(
                                p.applicationInfo.publicSourceDir);
                    } catch (Exception e) {
                    }

                    newInfo.pname = p.packageName;

                    // The size is the byte length of the APK at publicSourceDir, fetched again
                    // through getApplicationInfo. File.length gives 0 for a missing file, and on
                    // NameNotFoundException appsizeapp keeps its prior value.
                    try {
                        PackageManager pm = mActivity.getPackageManager();
                        ApplicationInfo applicationInfo = pm
                                .getApplicationInfo(newInfo.pname, 0);
                        String appFile = applicationInfo.publicSourceDir;
                        long apksize = new File(appFile).length();
                        newInfo.appsizeapp = apksize;
                    } catch (PackageManager.NameNotFoundException e1) {
                        e1.printStackTrace();
                    }

                    newInfo.datadir = p.applicationInfo.dataDir;
                    newInfo.saurcedir = p.applicationInfo.sourceDir;
                    newInfo.apkPath = p.applicationInfo.publicSourceDir;
                    newInfo.versionName = p.versionName;
                    newInfo.versionCode = p.versionCode;
                    // Entries from this method start out selected.
                    newInfo.ischeckedapp = true;

                    newInfo.appsicons = p.applicationInfo.loadIcon(mActivity
                            .getPackageManager());


                    res.add(newInfo);
                } else {
                    Log.d("Systemmm ", "Systemm");
                }

            }

            Log.d("------ ", "SIZE OF RES " + res.size());




        } catch (Exception e) {
            e.printStackTrace();

        }


        return res;
    }

    /**
     * User apps are those with the FLAG_SYSTEM bit clear. For example, when flags includes
     * FLAG_SYSTEM, the AND is nonzero and the package is skipped. Play labels are excluded, and so
     * is this app's own package, by package name ignoring case.
     */
    public ArrayList<PackageInfoStruct> getInstalledUserApps() {
        try {
            PackageManager pm = mActivity.getPackageManager();
            List<PackageInfo> packs = pm.getInstalledPackages(0);

            for (int i = 0; i < packs.size(); i++) {
                PackageInfo p = packs.get(i);
                if (p.versionName == null) {
                    continue;
                }

                PackageInfoStruct newInfo = new PackageInfoStruct();

                if ((p.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    newInfo.appnameapp = p.applicationInfo.loadLabel(
                            mActivity.getPackageManager()).toString();
                    try {
                        if (newInfo.appnameapp
                                .equalsIgnoreCase("Google play services")) {
                            continue;
                        }
                        if (newInfo.appnameapp
                                .equalsIgnoreCase("Google play store")) {
                            continue;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        newInfo.mFile = new File(
                                p.applicationInfo.publicSourceDir);
                    } catch (Exception e) {
                    }
                    newInfo.pname = p.packageName;
                    newInfo.datadir = p.applicationInfo.dataDir;
                    newInfo.saurcedir = p.applicationInfo.sourceDir;
                    newInfo.apkPath = p.applicationInfo.publicSourceDir;
                    newInfo.versionName = p.versionName;
                    newInfo.versionCode = p.versionCode;
                    newInfo.installLocation = p.installLocation;
                    newInfo.appsicons = p.applicationInfo
                            .loadIcon(mActivity.getPackageManager());
                    // Both operands compare the same package name, because pname was copied from
                    // packageName above.
                    if (!newInfo.pname.equalsIgnoreCase(mActivity
                            .getPackageName())
                            && !p.packageName.equalsIgnoreCase(mActivity
                            .getPackageName())) {
                        res.add(newInfo);
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return res;

    }


    /**
     * Keeps packages with FLAG_SYSTEM set, the inverse of getInstalledUserApps. It applies no
     * label exclusions, loads no icon, leaves out only this app's package, and logs each added
     * label and package name.
     */
    public ArrayList<PackageInfoStruct> getInstalledSystemApps() {
        try {
            PackageManager pm = mActivity.getPackageManager();
            List<PackageInfo> packs = pm.getInstalledPackages(0);

            for (int i = 0; i < packs.size(); i++) {
                PackageInfo p = packs.get(i);
                if (p.versionName == null) {
                    continue;
                }
                PackageInfoStruct newInfo = new PackageInfoStruct();
                if ((p.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    newInfo.appnameapp = p.applicationInfo.loadLabel(
                            mActivity.getPackageManager()).toString();
                    try {

                        newInfo.mFile = new File(
                                p.applicationInfo.publicSourceDir);
                    } catch (Exception e) {
                    }

                    newInfo.pname = p.packageName;
                    newInfo.datadir = p.applicationInfo.dataDir;
                    newInfo.saurcedir = p.applicationInfo.sourceDir;
                    newInfo.apkPath = p.applicationInfo.publicSourceDir;
                    newInfo.versionName = p.versionName;
                    newInfo.versionCode = p.versionCode;
                    newInfo.installLocation = p.installLocation;
                    if (!newInfo.pname.equalsIgnoreCase(mActivity
                            .getPackageName())) {
                        res.add(newInfo);
                        Log.d("PackageInfoStruct", newInfo.appnameapp + "  "
                                + newInfo.pname);
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }
}
