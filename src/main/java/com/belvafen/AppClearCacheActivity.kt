/*
 * Shows how much cache, data and app storage another installed app uses, taken from
 * AppDocumentsApplication.applicationInfoWhatsApp. It also offers two actions: delete that app's
 * data directory after a confirmation dialog, or open the system uninstaller for it. onCreate
 * applies the theme and status-bar setup, inflates the binding and calls initControls. On API 26+
 * initControls fills the three size fields synchronously; on older releases it fills them through
 * a reflective callback. Either path then calls showPackageInfo, which prints the sizes and wires
 * both buttons. The toolbar colour comes from the primary colour in settings, and onPostCreate
 * sets the title and back navigation.
 */
package com.belvafen

import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.IPackageStatsObserver
import android.content.pm.PackageStats
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.format.Formatter
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.lorlerex.dialogs.showAlertDialogapp
import com.lorlerex.extensions.showToastapp
import com.google.android.gms.ads.MobileAds
import com.belvafen.databinding.ActivityClearCacheAppBinding
import com.belvafen.misc_app.AppSystemBarTintManager
import com.belvafen.misc_app.AppUtils
import com.belvafen.setting_app.AppSettingsActivity
import java.io.File
import org.apache.commons.io.FileUtils

class AppClearCacheActivity : AppCompatActivity() {

    /**
     * Byte counts written by initControls and read by showPackageInfo; they stay 0 whenever the
     * size query fails.
     */
    var cacheSizeapp: Long = 0
    var dataSizeapp: Long = 0
    var apkSizeapp: Long = 0

    //Views
    private var binding: ActivityClearCacheAppBinding? = null
    private var toolbar: Toolbar? = null
    /**
     * Previous action bar background, kept so changeActionBarColor can fade from it on later
     * calls.
     */
    private var oldBackground: Drawable? = null

    override fun onCreate(icicle: Bundle?) {

        // Set before super.onCreate so the window is built with this theme; on KitKat-only devices
        // the translucent theme replaces it.
        setTheme(R.style.DocumentsTheme_Document)

        if (AppUtils.hasLollipopapp()) {
            val window = this.window
            // Lets the activity paint the status bar itself, which setUpStatusBarapp relies on
            // when it assigns window.statusBarColor.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        } else if (AppUtils.hasKitKatapp()) {
            setTheme(R.style.DocumentsTheme_Translucent)

        }
        setUpStatusBarapp()
        super.onCreate(icicle)
        MobileAds.initialize(this@AppClearCacheActivity) {}
        binding = ActivityClearCacheAppBinding.inflate(layoutInflater)
        setContentView(binding!!.getRoot())

        // Must follow inflation, because showPackageInfo writes into binding views.
        initControls()

        toolbar = findViewById(R.id.toolbarapp)
        toolbar!!.setTitleTextAppearance(this, R.style.TextAppearance_AppCompat_Widget_ActionBar_Title)
        // With translucent KitKat bars the content draws under the status bar, so the toolbar is
        // pushed down by the bar's height.
        if (AppUtils.hasKitKatapp() && !AppUtils.hasLollipopapp()) {

            val layoutParams = toolbar!!.layoutParams as LinearLayout.LayoutParams
            layoutParams.setMargins(0, getStatusBarHeightapp(this), 0, 0)
            toolbar!!.setPadding(0, getStatusBarHeightapp(this), 0, 0)

        }
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        changeActionBarColor()


    }

    companion object {
        fun getStatusBarHeightapp(context: Context): Int {
            var result = 0
            // getIdentifier returns 0 when the platform dimension is absent, so result stays 0 and
            // no offset is applied.
            val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = context.resources.getDimensionPixelSize(resourceId)
            }

            return result
        }
    }

    private fun initControls() {

        if (Build.VERSION.SDK_INT >= 26) {
            try {
                val storageStatsManager = getSystemService(STORAGE_STATS_SERVICE) as StorageStatsManager
                val info = packageManager.getApplicationInfo(AppDocumentsApplication.applicationInfoWhatsApp.packageName, 0)
                // Runs synchronously on the main thread; a SecurityException is only logged, so
                // sizes stay 0, showPackageInfo is skipped and neither button gets a listener.
                val ss: StorageStats = storageStatsManager.queryStatsForUid(info.storageUuid, AppDocumentsApplication.applicationInfoWhatsApp.uid)
                cacheSizeapp = ss.cacheBytes
                dataSizeapp = ss.dataBytes
                apkSizeapp = ss.appBytes
                showPackageInfo()
            } catch (e: SecurityException) {
                e.printStackTrace()
            }
        } else {

            try {
                // Hidden API on older releases, reached through reflection
                val method = packageManager.javaClass.getMethod("getPackageSizeInfo", String::class.java, Class.forName("android.content.pm.IPackageStatsObserver"))

                // The observer is invoked off the main thread, so the UI update is posted with
                // runOnUiThread; any reflection failure is silently swallowed.
                method.invoke(packageManager, AppDocumentsApplication.applicationInfoWhatsApp.packageName, object : IPackageStatsObserver.Stub() {
                    override fun onGetStatsCompleted(pStats: PackageStats?, succeeded: Boolean) {

                        // A size is copied only when pStats is non-null; the succeeded flag is not
                        // consulted.
                        pStats?.cacheSize?.let { cacheSizeapp = it }
                        pStats?.dataSize?.let { dataSizeapp = it }
                        pStats?.codeSize?.let { apkSizeapp = it }
                        runOnUiThread { showPackageInfo() }
                    }
                })

            } catch (e: Exception) {
            }

        }


    }

    private fun showPackageInfo() {

        binding?.txtCacheSizeapp?.text = "" + Formatter.formatFileSize(this, cacheSizeapp)
        binding?.txtDataSizeapp?.text = "" + Formatter.formatFileSize(this, dataSizeapp)
        binding?.txtApkSizeapp?.text = "" + Formatter.formatFileSize(this, apkSizeapp)
        binding?.btnClearCacheapp?.setOnClickListener() {
            try {

                // Deletion runs only from the dialog's confirm callback; the outer catch covers
                // failures while showing the dialog.
                showAlertDialogapp(getString(R.string.strClearCacheAlert)
                ) {

                    try {
                    // Deletes each listed child, then the directory itself; a null listing throws
                    // at children!! and lands in the catch, which shows the error toast.
                    val dir = File(AppDocumentsApplication.applicationInfoWhatsApp.dataDir)
                    if (dir.isDirectory()) {
                        val children = dir.list()
                        for (i in children!!.indices) {
                            FileUtils.deleteDirectory(File(children[i]))
                        }
                        FileUtils.deleteDirectory(dir)
                    } else if (dir.isFile()) {
                        FileUtils.forceDelete(dir)
                    } else {
                        FileUtils.deleteDirectory(dir)
                    }
                    } catch (e: Exception) {
                        showToastapp(this@AppClearCacheActivity, getString(R.string.strClearCacheError))
                        e.printStackTrace()
                    }
                }


            } catch (e: Exception) {
                showToastapp(this@AppClearCacheActivity, getString(R.string.strClearCacheError))

                e.printStackTrace()
            }
        }

        binding?.btnUninstallApplicationapp?.setOnClickListener() {
            try {
                // ACTION_DELETE with a package: URI hands the uninstall to the system, which asks
                // the user to confirm.
                val intent = Intent(Intent.ACTION_DELETE)
                intent.data = Uri.parse("package:" + AppDocumentsApplication.applicationInfoWhatsApp.packageName)
                AppClearCacheActivity@ this.startActivity(intent)


            } catch (e: Exception) {

                e.printStackTrace()
            }
        }
    }


    private fun changeActionBarColor() {
        val color = AppSettingsActivity.getPrimaryColorapp(this@AppClearCacheActivity)
        val d = ColorDrawable(color)

        // On the first call there is no earlier drawable to fade from, so the colour is set
        // directly.
        if (oldBackground == null) {
            supportActionBar!!.setBackgroundDrawable(d)

        } else {
            val td = TransitionDrawable(arrayOf(oldBackground!!, d))
            supportActionBar!!.setBackgroundDrawable(td)
            // Cross-fades from the old colour to the new one over 200 ms.
            td.startTransition(200)
        }

        oldBackground = d

        // Keeps the status bar in step with the new primary colour.
        setUpStatusBarapp()
    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * Runs after onCreate has assigned toolbar, so the !! in updateActionBarapp holds.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        updateActionBarapp()
    }

    fun updateActionBarapp() {
        toolbar!!.setNavigationContentDescription("")
        toolbar!!.setNavigationOnClickListener { finish() }
        // The title string may contain line breaks; they become spaces so the title stays on one
        // line.
        setTitleapp(getString(R.string.strCleanWhatsApp).replace("\n", " "))
    }

    fun setTitleapp(title: String) {
        toolbar!!.setTitle(title)
    }

    fun setUpStatusBarapp() {
        var statusBarColor = AppSettingsActivity.getPrimaryColorapp(this@AppClearCacheActivity)
        // The status bar uses a shade derived by AppUtils from the primary colour, not the primary
        // colour itself.
        statusBarColor = AppUtils.getStatusBarColorapp(statusBarColor)
        if (AppUtils.hasLollipopapp()) {
            window.statusBarColor = statusBarColor
        } else if (AppUtils.hasKitKatapp()) {
            // KitKat lacks window.statusBarColor, so a tint manager colours the bar instead.
            val tintManager = AppSystemBarTintManager(this)
            tintManager.setTintColorapp(statusBarColor)
        }
    }
}
