/*
 * Shows recycle bin entries in a two-column grid and lets the user restore them or delete them for
 * good, one at a time or in bulk. Entries arrive through doOnSuccessG on an IO coroutine and are
 * added to mRecycleBinListapp one by one on the main thread, with Glide filling in thumbnails
 * later. Single actions start from a popup menu and a confirmation dialog. Bulk actions start from
 * the two buttons, which the menu items also press. Each finished item raises mDeleteCountapp, and
 * dismissProgressDialogFunapp reloads the list once that count equals mSelectedItemsapp. The
 * multi-select flag lives on AppDocumentsApplication, so back press and onDestroy reset it, and a
 * DocumentFile move routine reports every outcome through a FileCallback's uiScope.
 */
package com.belvafen

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.DocumentsContract
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.PopupMenu
import androidx.annotation.WorkerThread
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.toBitmap
import androidx.documentfile.provider.DocumentFile
import androidx.recyclerview.widget.GridLayoutManager
import com.anggrayudi.storage.callback.BaseFileCallback
import com.anggrayudi.storage.callback.FileCallback
import com.anggrayudi.storage.callback.FolderCallback
import com.anggrayudi.storage.callback.MultipleFileCallback
import com.anggrayudi.storage.extension.closeStreamQuietly
import com.anggrayudi.storage.extension.fromTreeUri
import com.anggrayudi.storage.extension.replaceCompletely
import com.anggrayudi.storage.extension.startCoroutineTimer
import com.anggrayudi.storage.extension.trimFileSeparator
import com.anggrayudi.storage.file.CreateMode
import com.anggrayudi.storage.file.DocumentFileCompat
import com.anggrayudi.storage.file.MimeType
import com.anggrayudi.storage.file.getAbsolutePath
import com.anggrayudi.storage.file.getStorageId
import com.anggrayudi.storage.file.inInternalStorage
import com.anggrayudi.storage.file.isDownloadsDocument
import com.anggrayudi.storage.file.isExternalStorageManager
import com.anggrayudi.storage.file.isRawFile
import com.anggrayudi.storage.file.isTreeDocumentFile
import com.anggrayudi.storage.file.isWritable
import com.anggrayudi.storage.file.makeFile
import com.anggrayudi.storage.file.makeFolder
import com.anggrayudi.storage.file.mimeTypeByFileName
import com.anggrayudi.storage.file.moveTo
import com.anggrayudi.storage.file.openInputStream
import com.anggrayudi.storage.file.openOutputStream
import com.anggrayudi.storage.file.toRawFile
import com.anggrayudi.storage.file.toWritableDownloadsDocumentFile
import com.anggrayudi.storage.media.FileDescription
import com.anggrayudi.storage.media.MediaFile
import com.lorlerex.dialogs.progressDialog
import com.lorlerex.dialogs.showAlertDialogapp
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.ads.MobileAds
import com.orhanobut.logger.Logger
import com.belvafen.adapter_app.AppRecycleBinAdapter
import com.belvafen.common_app.AppDialogBuilder
import com.belvafen.database.models.RecycleBinModel
import com.belvafen.databinding.ActivityBookmarkAppBinding
import com.belvafen.leopard_app.interfaces_app.AppadmobCloseEvent
import com.belvafen.leopard_app.main_app.AppAdsGlobalClassEveryTime
import com.belvafen.leopard_app.utils_app.AppMyPreferenceManager
import com.belvafen.leopard_app.utils_app.beGone
import com.belvafen.leopard_app.utils_app.beVisible
import com.belvafen.misc_app.AppAnalyticsManager
import com.belvafen.misc_app.AppAsyncTask
import com.belvafen.misc_app.AppCrashReportingManager
import com.belvafen.misc_app.AppIconUtils
import com.belvafen.misc_app.AppMimePredicate
import com.belvafen.misc_app.AppMimeTypes
import com.belvafen.misc_app.AppSystemBarTintManager
import com.belvafen.misc_app.AppUtils
import com.belvafen.model.DocumentInfo
import com.belvafen.provider_app.AppsProvider
import com.belvafen.setting_app.AppSettingsActivity
import com.belvafen.utils_app.recyclerview_app.AppGridSpacingItemDecoration
import com.belvafen.utils_app.showDocumentInfoDialogapp
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.InputStream
import java.io.InterruptedIOException
import java.io.OutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class AppRecycleBinActivity : Hilt_AppRecycleBinActivity() {
    /**
     * Null until onCreate inflates the layout. Every later access goes through ?., so a call made
     * before inflation changes nothing on screen.
     */
    var mActivityBookmarkBindingapp: ActivityBookmarkAppBinding? = null
    var mRecycleBinAdapterapp: AppRecycleBinAdapter? = null
    private var mToolbarapp: Toolbar? = null
    private var mDrawerToggle: ActionBarDrawerToggle? = null
    /**
     * This same list object is handed to the adapter in loadRecycleBinapp. Any change to it must
     * be followed by a notify call on the adapter, on the main thread.
     */
    var mRecycleBinListapp: ArrayList<RecycleBinModel> = ArrayList()
    var mAdViewLinearapp: LinearLayout? = null
    var admobObjEapp = AppAdsGlobalClassEveryTime()
    /**
     * Bulk-operation tally: the buttons zero both counters before each bulk action.
     * mDeleteCountapp rises once per finished delete, restore or move, and the reload in
     * dismissProgressDialogFunapp fires only when the two are equal.
     */
    var mSelectedItemsapp = 0
    var mDeleteCountapp = 0
    /**
     * These three menu references are refreshed by updateMenuItemsapp and stay null while the
     * recycle bin menu is not inflated, which is the case whenever the list is empty.
     */
    var menuSelectAllapp: MenuItem? = null
    var menuClearAllapp: MenuItem? = null
    var menuRestoreAllapp: MenuItem? = null
    var activityapp = this@AppRecycleBinActivity
    /**
     * Holds the last action bar colour so the next change in changeActionBarColorapp can
     * cross-fade from it. While it is null, the new colour is set without a transition.
     */
    private var oldBackgroundapp: Drawable? = null

    @Inject
    lateinit var myPreferenceManagerapp: AppMyPreferenceManager

    /**
     * Keeps the last menu seen by onCreateOptionsMenu or updateMenuItemsapp, so
     * resetOptionsMenuapp can clear and rebuild it outside the framework callbacks.
     */
    var mMenuapp: Menu? = null

    private val mStackListener: AdapterView.OnItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

    /**
     * The theme and window flag are set before super.onCreate and setContentView so that they take
     * effect. Lollipop and later draw the status bar background, and KitKat alone switches to the
     * translucent theme.
     */
    public override fun onCreate(icicleapp: Bundle?) {
        setTheme(R.style.DocumentsTheme_Document)
        if (AppUtils.hasLollipopapp()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        } else if (AppUtils.hasKitKatapp()) {
            setTheme(R.style.DocumentsTheme_Translucent)
        }
        // Runs here before the action bar exists, and again from changeActionBarColorapp once the
        // toolbar is in place.
        setUpStatusBarapp()
        super.onCreate(icicleapp)

        MobileAds.initialize(this) {

        }

        // The caller sees a cancelled result by default, because nothing in this activity sets
        // another result.
        setResult(Activity.RESULT_CANCELED)

        // The binding is stored before its root becomes the content view, because initControlsapp
        // and loadRecycleBinapp read mActivityBookmarkBindingapp right after this.
        setContentView(ActivityBookmarkAppBinding.inflate(this.layoutInflater).also {
            mActivityBookmarkBindingapp = it
        }.root)

        // showHideGapp dereferences this view with !!, and onResume calls showHideGapp after
        // onCreate, so this lookup must succeed for the banner to load.
        mAdViewLinearapp = findViewById(R.id.adViewapp)

        initControlsapp()
        mToolbarapp = findViewById<View>(R.id.toolbarapp) as Toolbar
        mToolbarapp!!.setTitleTextAppearance(
                this,
                R.style.TextAppearance_AppCompat_Widget_ActionBar_Title
        )

        // Only KitKat draws under a translucent status bar here, so the toolbar is pushed down by
        // the status bar height through both its margin and its padding.
        if (AppUtils.hasKitKatapp() && !AppUtils.hasLollipopapp()) {
            val layoutParams = mToolbarapp!!.layoutParams as LinearLayout.LayoutParams
            layoutParams.setMargins(0, getStatusBarHeightapp(this), 0, 0)
            mToolbarapp!!.setPadding(0, getStatusBarHeightapp(this), 0, 0)
        }
        setSupportActionBar(mToolbarapp)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // Must follow setSupportActionBar, because changeActionBarColorapp uses
        // supportActionBar!!.
        changeActionBarColorapp()
        loadRecycleBinapp()
    }

    /**
     * Requests a banner into mAdViewLinearapp. The ad layout becomes visible when the request
     * succeeds and is hidden when it fails, and the close event is ignored.
     */
    fun showHideGapp() {
        admobObjEapp.showBannerAdapp(
                this@AppRecycleBinActivity,
                object : AppadmobCloseEvent {
                    override fun setAdmobCloseEventapp() {}
                    override fun setSuccessapp() {
                        mActivityBookmarkBindingapp?.adsMainapp?.adLAyoutapp?.beVisible()
                    }

                    override fun setFailedapp() {
                        mActivityBookmarkBindingapp?.adsMainapp?.adLAyoutapp?.beGone()
                    }
                },
                myPreferenceManagerapp.getGBannerIDapp(),
                mAdViewLinearapp!!
        )
    }

    /**
     * Builds a fresh adapter over the shared list and wires it into a two-column grid. It then
     * fills the list in the background, so the screen starts empty and grows as entries arrive.
     */
    private fun loadRecycleBinapp() {
        mActivityBookmarkBindingapp?.tvRecycleBinDaysapp?.visibility = View.VISIBLE

        AppBaseActivity.Stateapp()

        // First callback: a tap toggles an item's selection only while multi-select is on. Second:
        // a long press turns multi-select on and selects that item. Third: the popup is posted to
        // the view's queue so it opens after the current touch handling ends.
        mRecycleBinAdapterapp = AppRecycleBinAdapter(
                this@AppRecycleBinActivity, { position ->
            if (AppDocumentsApplication.isMultiSelectEnabledapp) {
                mRecycleBinListapp[position].longClickedapp =
                        !mRecycleBinListapp[position].longClickedapp
                mRecycleBinAdapterapp?.notifyItemChanged(position)
            }
        }, { position ->
            AppDocumentsApplication.isMultiSelectEnabledapp = true
            mRecycleBinListapp[position].longClickedapp = true
            mRecycleBinAdapterapp?.notifyItemChanged(position)
        }, { view, position ->
            view.post { showPopupMenuapp(view, position) }
        }, mRecycleBinListapp
        )
        mActivityBookmarkBindingapp?.rvBookmarksapp?.layoutManager =
                GridLayoutManager(this@AppRecycleBinActivity, 2)
        // Each call to loadRecycleBinapp adds a decoration here: two spans, spacing taken from the
        // _4sdp dimension and converted to whole pixels.
        mActivityBookmarkBindingapp?.rvBookmarksapp?.addItemDecoration(
                AppGridSpacingItemDecoration(
                        2,
                        resources.getDimension(R.dimen._4sdp).toInt(),
                        false
                )
        )
        mActivityBookmarkBindingapp?.rvBookmarksapp?.adapter = mRecycleBinAdapterapp
        // Records are read on the IO dispatcher. The first added item triggers adapterNotify, and
        // every later one triggers notifyDataSetChanged, with isFirst choosing between the two.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                var isFirst = true
                // doOnSuccessG hands over a nullable collection. On null, only the empty-state UI
                // is refreshed, on the main thread.
                doOnSuccessG {
                    if (it != null) {
                        for (documentInfo in it.iterator()) {
                            val recycleBinModel = RecycleBinModel()

                            // newPath is where the entry now lives, and originalDocumentUri keeps
                            // documentIdapp. restoreDocumentapp later combines the parent folder
                            // of originalDocumentUri with the file name from newPath.
                            recycleBinModel.newPath = documentInfo.documentPathapp

                            recycleBinModel.originalDocumentUri = documentInfo.documentIdapp

                            recycleBinModel.documentInfo = documentInfo

                            // This File is built from originalDocumentIdapp. Its path becomes
                            // imagePath and originalFilePath, and its length becomes the displayed
                            // size.
                            val file = File(documentInfo.originalDocumentIdapp)

                            val fileType = getValidString(documentInfo.mimeTypeapp)

                            // Thumbnails are skipped when the MIME string contains "video" or
                            // "audio", and when the file is not present on disk.
                            if (!fileType.contains("video") && !fileType.contains("audio") && file.exists()) {
                                val compactIntSize = 100F

                                recycleBinModel.imagePath = file.getPath()

                                // Glide decodes into a 100 by 100 target, and the result is shrunk
                                // to a 50 by 50 bitmap. onResourceReady runs after this model has
                                // already been added to the list, so thumbNail is filled in later.
                                Glide.with(this@AppRecycleBinActivity).load(file)
                                        .transition(
                                                DrawableTransitionOptions.withCrossFade()
                                        )
                                        .into(object : CustomTarget<Drawable>(
                                                compactIntSize.toInt(),
                                                compactIntSize.toInt()
                                        ) {
                                            override fun onResourceReady(
                                                resource: Drawable,
                                                transition: Transition<in Drawable>?
                                            ) {
                                                // If the bitmap conversion throws, the error goes to
                                                // crash reporting and thumbNail stays unset for that
                                                // entry.
                                                try {
                                                    recycleBinModel.thumbNail =
                                                            resource.toBitmap(
                                                                    50,
                                                                    50
                                                            )
                                                } catch (e: Exception) {
                                                    AppCrashReportingManager.logExceptionapp(
                                                            e
                                                    )
                                                }
                                            }

                                            // Only the converted bitmap copy is kept, so there is
                                            // nothing to release when Glide clears the target.
                                            override fun onLoadCleared(placeholder: Drawable?) {}
                                        })
                            }

                            recycleBinModel.icon = AppIconUtils.getIcon(
                                    documentInfo.mimeTypeapp,
                                    documentInfo.documentTypeapp
                            )

                            // java.io.File.length returns 0 for a file that does not exist, so a
                            // missing file shows the formatted size of 0 bytes.
                            recycleBinModel.size = getFormattedSize(file.length())

                            recycleBinModel.originalFilePath = file.path

                            // The shared list and the adapter are touched only on the main thread,
                            // because the RecyclerView reads the same list while it lays out.
                            withContext(Dispatchers.Main) {
                                mRecycleBinListapp.add(recycleBinModel)
                                if (isFirst) {
                                    adapterNotify()
                                    isFirst = false
                                } else {
                                    mRecycleBinAdapterapp?.notifyDataSetChanged()
                                }
                                // Called after every single add, so the "no files" text disappears
                                // as soon as the first entry lands.
                                hideShowUiapp()
                            }

                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            hideShowUiapp()
                        }
                    }
                }


            }
            withContext(Dispatchers.Main) {
            }
        }

    }

    /**
     * Launches onto the main dispatcher, so it can be called from IO coroutines. A null adapter,
     * or one with zero items, counts as empty: the grid and button row are hidden and the "no
     * files" text is shown.
     */
    fun hideShowUiapp() {
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                if (mRecycleBinAdapterapp != null) {
                    if (mRecycleBinAdapterapp!!.itemCount > 0) {
                        mActivityBookmarkBindingapp?.llBtnsapp?.visibility = View.VISIBLE
                    } else {
                        mActivityBookmarkBindingapp?.llBtnsapp?.visibility = View.GONE
                    }
                }

                val adapter: AppRecycleBinAdapter? = mRecycleBinAdapterapp

                if (adapter == null || adapter.itemCount <= 0) {
                    mActivityBookmarkBindingapp?.rvBookmarksapp?.visibility = View.GONE
                    mActivityBookmarkBindingapp?.tvBookmarksNoFoundapp?.visibility = View.VISIBLE

                    mActivityBookmarkBindingapp?.tvBookmarksNoFoundapp?.text =
                        getString(R.string.no_files_found)
                } else {
                    mActivityBookmarkBindingapp?.rvBookmarksapp?.visibility = View.VISIBLE
                    mActivityBookmarkBindingapp?.tvBookmarksNoFoundapp?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Both buttons zero the two counters before showing their confirmation, so the comparison in
     * dismissProgressDialogFunapp starts from a clean tally. The menu items "clear all" and
     * "restore all" reach these listeners through performClick.
     */
    private fun initControlsapp() {
        mActivityBookmarkBindingapp?.llBtnsapp?.visibility = View.VISIBLE

        mActivityBookmarkBindingapp?.btnClearAllapp?.setOnClickListener {
            mDeleteCountapp = 0
            mSelectedItemsapp = 0

            showAlertDialogapp(
                    getString(R.string.strDeletePermanentAlert2)
            ) {
                ClearSelectedItemsAction(this@AppRecycleBinActivity).invoke()
            }

        }
        mActivityBookmarkBindingapp?.btnRestoreAllapp?.setOnClickListener {
            mDeleteCountapp = 0
            mSelectedItemsapp = 0
            showAlertDialogapp(
                    getString(R.string.strRestoreAllAlert)
            ) {
                RestoreSelectedAction(this@AppRecycleBinActivity).invoke()
            }
        }

    }

    /**
     * Meant to run after each finished item. Example: with mSelectedItemsapp at 3, a count of 2
     * does nothing and a count of 3 dismisses the dialog, reloads and rescans. Two zero counters
     * also count as equal.
     */
    fun dismissProgressDialogFunapp() {
        GlobalScope.launch() {
            withContext(Dispatchers.Main) {
                if (mSelectedItemsapp == mDeleteCountapp) {
                    if(progressDialog!=null && progressDialog?.isShowing()!!) {
                        progressDialog?.dismissG()
                    }
                    progressDialog = null
                    // The list is cleared and the adapter dropped before loadRecycleBinapp builds
                    // a new adapter and reads every record again from doOnSuccessG.
                    mRecycleBinListapp.clear()
                    hideShowUiapp()
                    mRecycleBinAdapterapp = null
                    loadRecycleBinapp()

                    // Counters are zeroed after the reload starts, so the next bulk action begins
                    // from a matching pair.
                    mDeleteCountapp = 0
                    mSelectedItemsapp = 0
                    reScanMediaapp()
                }
            }

        }

    }

    /**
     * Walks the list from an IO coroutine, pausing 5 ms before each step. Each step runs on main,
     * takes the next item and, if it is selected, removes it and notifies removal at the index it
     * held before removal.
     */
    fun setDoWhileToRemoveItemsapp() {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                var size =
                        if (mRecycleBinAdapterapp != null) mRecycleBinAdapterapp?.itemCount!! else 0
                if (size > 0) {
                    val iterator =
                            if (mRecycleBinAdapterapp != null) mRecycleBinListapp.iterator() else null
                    while (iterator?.hasNext()!!) {
                        delay(5)
                        withContext(Dispatchers.Main) {
                            if (mRecycleBinAdapterapp != null) {
                                // When the adapter count is zero or larger than the list, the list
                                // is cleared instead of advancing the iterator.
                                if (mRecycleBinAdapterapp?.itemCount != 0 && mRecycleBinAdapterapp?.itemCount!! <= mRecycleBinListapp.size) {
                                    val item = iterator.next()
                                    if (item.longClickedapp) {
                                        val indexOf =
                                                mRecycleBinListapp.indexOf(item)
                                        iterator.remove()
                                        try {
                                            // An IndexOutOfBoundsException from the removal notice
                                            // is ignored. Any other exception falls back to a full
                                            // refresh.
                                            mRecycleBinAdapterapp?.notifyItemRemoved(indexOf)
                                        } catch (unused: IndexOutOfBoundsException) {
                                        } catch (unused: Exception) {
                                            mRecycleBinAdapterapp?.notifyDataSetChanged()
                                        }
                                    }
                                } else {
                                    mRecycleBinListapp.clear()
                                }

                                if (!mRecycleBinListapp.isEmpty()) {
                                    size = mRecycleBinAdapterapp?.itemCount!!
                                } else {
                                    size = 0
                                }
                            }
                        }

                    }
                    withContext(Dispatchers.Main) {
                        hideShowUiapp()
                    }
                }
            }

        }
    }

    /**
     * Reads the primary colour from settings. When an earlier colour exists, the action bar
     * cross-fades from it to the new one over 200 ms, and the status bar colour is then derived
     * again.
     */
    private fun changeActionBarColorapp() {
        val newColor = AppSettingsActivity.getPrimaryColorapp(this)
        val newBackground: Drawable = ColorDrawable(newColor)
        if (oldBackgroundapp == null) {
            supportActionBar!!.setBackgroundDrawable(newBackground)
        } else {
            val td = TransitionDrawable(arrayOf(oldBackgroundapp!!, newBackground))
            supportActionBar!!.setBackgroundDrawable(td)
            td.startTransition(200)
        }
        oldBackgroundapp = newBackground
        setUpStatusBarapp()
    }

    /**
     * Returns the physical end side. On API 17 and later with a right-to-left layout it gives
     * LEFT, and in every other case RIGHT.
     */
    @get:SuppressLint("RtlHardcoded")
    val gravityapp: Int
        get() = if (AppUtils.hasJellyBeanMR1app() && resources.configuration
                                .layoutDirection != View.LAYOUT_DIRECTION_LTR
        )
            Gravity.LEFT
        else
            Gravity.RIGHT

    /**
     * The banner is requested on every resume, not only on first creation.
     */
    public override fun onResume() {
        super.onResume()
        showHideGapp()
    }

    /**
     * The toolbar's navigation and title are set once onCreate has finished and the support action
     * bar is attached. Its navigation button finishes the activity.
     */
    override fun onPostCreate(savedInstanceStateapp: Bundle?) {
        super.onPostCreate(savedInstanceStateapp)
        updateActionBarapp()
    }

    fun updateActionBarapp() {
        mToolbarapp!!.setNavigationContentDescription("" as CharSequence)
        mToolbarapp!!.setNavigationOnClickListener { finish() }
        setTitleapp(getString(R.string.str_menu_recyclebin))
    }

    fun setTitleapp(title: String?) {
        mToolbarapp!!.title = title
    }

    /**
     * Set up the status bar color for supported devices. Note that this is
     * done in addition to the theme options
     */
    fun setUpStatusBarapp() {
        // The status bar colour is derived from the settings primary colour. Lollipop and later
        // set it on the window, and KitKat tints it through AppSystemBarTintManager.
        val statusBarColor = AppUtils.getStatusBarColorapp(
                AppSettingsActivity.getPrimaryColorapp(this)
        )
        if (AppUtils.hasLollipopapp()) {
            window.statusBarColor = statusBarColor
        } else if (AppUtils.hasKitKatapp()) {
            val manager =
                    AppSystemBarTintManager(this as Activity)
            manager.setTintColorapp(statusBarColor)
        }
    }

    /**
     * The position is captured when the popup opens, but the model is read from the list at click
     * time, so the list must still hold that index when an item is chosen.
     */
    fun showPopupMenuapp(viewapp: View, positionapp: Int) {
        val popupMenu = PopupMenu(this, viewapp)
        popupMenu.menuInflater.inflate(R.menu.popup_recyclebin, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                return onPopupMenuItemClickapp(item, positionapp, mRecycleBinListapp[positionapp])
            }
        })
        popupMenu.show()
    }

    fun onPopupMenuItemClickapp(
        itemapp: MenuItem,
        positionapp: Int,
        docapp: RecycleBinModel
    ): Boolean {
        return handleMenuActionapp(itemapp, docapp, positionapp)
    }

    /**
     * Delete and restore each go through an OK/Cancel dialog and are passed isAll = false, so only
     * the single-item path runs. The method returns true for those two ids and false for any other
     * item.
     */
    fun handleMenuActionapp(
        itemapp: MenuItem,
        docsapp: RecycleBinModel, positionapp: Int
    ): Boolean {
        Bundle()
        when (itemapp.itemId) {
            R.id.menu_deleteapp -> {
                val alertDialog = AlertDialog.Builder(
                        this@AppRecycleBinActivity
                )
                        .setMessage(R.string.strDeletePermanentAlert)
                        .setPositiveButton(android.R.string.ok)
                        { dialogInterface: DialogInterface, i: Int ->
                            dialogInterface.dismiss()
                            deleteDocumentapp(docsapp, positionapp, false)
                        }
                        .setNegativeButton(android.R.string.cancel)
                        { dialogInterface: DialogInterface, i: Int ->
                            dialogInterface.dismiss()
                        }.create()
                alertDialog.show()
                return true
            }

            R.id.menu_restoreapp -> {
                val alertDialog2 = AlertDialog.Builder(
                        this@AppRecycleBinActivity
                )
                        .setMessage(R.string.strRestoreAlert)
                        .setPositiveButton(android.R.string.ok)
                        { dialogInterface: DialogInterface, i: Int ->
                            dialogInterface.dismiss()
                            restoreDocumentapp(docsapp, positionapp, false)
                        }
                        .setNegativeButton(android.R.string.cancel)
                        { dialogInterface: DialogInterface, i: Int ->
                            dialogInterface.dismiss()
                        }.create()
                alertDialog2.show()
                return true
            }

            else -> return false
        }
    }

    /**
     * Creates the target folder path first and reports CANNOT_CREATE_FILE_IN_TARGET if that yields
     * null. A description without a subfolder moves straight into the folder. A null description,
     * or one with a subfolder, goes through makeFolder with REUSE before the move.
     */
    @Throws(InterruptedException::class)
    fun DocumentFile.moveFileToNewPathMainapp(
        contextapp: Context,
        targetFolderAbsolutePathapp: String,
        fileDescriptionapp: FileDescription? = null,
        callbackapp: FileCallback
    ) {
        val targetFolder =
                DocumentFileCompat.mkdirs(
                        contextapp,
                        targetFolderAbsolutePathapp,
                        true
                )
        if (targetFolder == null) {
            callbackapp.uiScope.launch(Dispatchers.Main) {
                callbackapp.onFailed(FileCallback.ErrorCode.CANNOT_CREATE_FILE_IN_TARGET)
            }
        } else if (fileDescriptionapp != null && fileDescriptionapp.subFolder.isNullOrEmpty()) {

            moveFileToNewPathapp(
                    contextapp,
                    targetFolder,
                    fileDescriptionapp.name,
                    fileDescriptionapp.mimeType,
                    callbackapp
            )
        } else {

            val destFile = targetFolder.makeFolder(
                    contextapp,
                    fileDescriptionapp?.subFolder ?: "",
                    CreateMode.REUSE
            )
            if (destFile == null) {
                callbackapp.uiScope.launch(Dispatchers.Main) {
                    callbackapp.onFailed(FileCallback.ErrorCode.CANNOT_CREATE_FILE_IN_TARGET)
                }
            } else {
                moveFileToNewPathapp(
                        contextapp,
                        destFile,
                        fileDescriptionapp?.name,
                        fileDescriptionapp?.mimeType,
                        callbackapp
                )
            }
        }
    }

    /**
     * Checks run in order: the source is a file, the target is a directory, the source is readable
     * and the target writable, and the move is not onto the same name in the same folder. A
     * Downloads target is swapped for its writable form. Each failure posts onFailed and returns
     * null.
     */
    fun DocumentFile.doesMeetCopyRequirementsapp(
        contextapp: Context,
        targetFolderapp: DocumentFile,
        newFilenameInTargetPathapp: String?,
        callbackapp: FileCallback
    ): DocumentFile? {
        // onValidate is posted to the callback's scope rather than called inline, so it can arrive
        // after the checks below have already finished.
        callbackapp.uiScope.launch(Dispatchers.Main) {
            callbackapp.onValidate()
        }
        var file: DocumentFile? = targetFolderapp
        if (!this.isFile) {
            callbackapp.uiScope.launch(Dispatchers.Main) {
                callbackapp.onFailed(FileCallback.ErrorCode.SOURCE_FILE_NOT_FOUND)
            }
            return null
        }
        if (!targetFolderapp.isDirectory) {
            callbackapp.uiScope.launch(Dispatchers.Main) {
                callbackapp.onFailed(FileCallback.ErrorCode.TARGET_FOLDER_NOT_FOUND)
            }
            return null
        }
        return if (!this.canRead() || !targetFolderapp.isWritable(contextapp)) {
            callbackapp.uiScope.launch(Dispatchers.Main) {
                callbackapp.onFailed(FileCallback.ErrorCode.STORAGE_PERMISSION_DENIED)
            }
            null
        } else {
            // Example: moving "a.jpg" into its own parent with a null or equal new name fails with
            // TARGET_FOLDER_CANNOT_HAVE_SAME_PATH_WITH_SOURCE_FOLDER. Passing "b.jpg" instead lets
            // the move through as a rename.
            if (
                    this.parentFile?.getAbsolutePath(contextapp) == targetFolderapp.getAbsolutePath(
                            contextapp
                    ) && (newFilenameInTargetPathapp.isNullOrEmpty() || this.name == newFilenameInTargetPathapp)
            ) {
                callbackapp.uiScope.launch(Dispatchers.Main) {
                    callbackapp.onFailed(FileCallback.ErrorCode.TARGET_FOLDER_CANNOT_HAVE_SAME_PATH_WITH_SOURCE_FOLDER)
                }
                return null
            }
            if (targetFolderapp.isDownloadsDocument) {
                file =
                        targetFolderapp.toWritableDownloadsDocumentFile(
                                contextapp
                        )
            }
            // Reached only when the Downloads conversion returned null. The null is still returned
            // after reporting the permission failure.
            if (file == null) {
                callbackapp.uiScope.launch(Dispatchers.Main) {
                    callbackapp.onFailed(FileCallback.ErrorCode.STORAGE_PERMISSION_DENIED)
                }
            }
            file
        }
    }

    /**
     * Replaces ':' with '_' and collapses repeated slashes in a file name
     */
    internal fun String.removeForbiddenCharsFromFilenameapp(): String {
        return replace(":", "_")
                .replaceCompletely("//", "/")
    }


    /**
     * Moves this file into [targetFolderapp].
     *
     * @param newFilenameInTargetPathapp      New file name in target [targetFolderapp]. You should add the mime type if it's known
     * @param newMimeTypeInTargetPathapp      New file mime type in target [targetFolderapp]. You can leave it null if not necessary
     */
    @WorkerThread
    @Throws(InterruptedException::class)
    private fun DocumentFile.moveFileToNewPathapp(
        contextapp: Context,
        targetFolderapp: DocumentFile,
        newFilenameInTargetPathapp: String?,
        newMimeTypeInTargetPathapp: String?,
        callbackapp: FileCallback
    ) {
        // A null from the requirement check means a failure was already posted, so the move stops
        // without any further callback.
        val targetFolderChecked =
                doesMeetCopyRequirementsapp(
                        contextapp,
                        targetFolderapp,
                        newFilenameInTargetPathapp,
                        callbackapp
                ) ?: return

        callbackapp.uiScope.launch(Dispatchers.Main) {
            callbackapp.onPrepare()
        }
        // rename file to make things consistent between implementations (force using file name extension)
        val newFilename = MimeType.getFullFileName(
                newFilenameInTargetPathapp ?: this.name ?: "",
                newMimeTypeInTargetPathapp ?: this.mimeTypeByFileName
        ).removeForbiddenCharsFromFilenameapp().trimFileSeparator()
        // Conflict handling is fixed at SKIP for every path below, and toCreateMode converts it
        // for the stream copy's target creation.
        val conflictResolution = FileCallback.ConflictResolution.SKIP

        // source in internal storage: move it as a raw file
        if (this.inInternalStorage(contextapp)) {
            // A null here, either from toRawFile or from moveTo, falls through to the next
            // strategy instead of failing.
            this.toRawFile(contextapp)?.moveTo(
                    contextapp,
                    targetFolderChecked.getAbsolutePath(
                            contextapp
                    ), newFilename, conflictResolution
            )
                    ?.let { file ->
                        callbackapp.uiScope.launch(Dispatchers.Main) {
                            callbackapp.onCompleted(file)
                        }
                        return
                    }
        }
        val storageId = targetFolderChecked.getStorageId(contextapp)
        // Raw moves apply only when this app manages external storage and both ends are on the
        // same storage id. A source with no raw file then fails with SOURCE_FILE_NOT_FOUND.
        if (this.isExternalStorageManager(contextapp) && this.getStorageId(
                        contextapp
                ) == storageId
        ) {
            val sourceFile =
                    this.toRawFile(contextapp) ?: run {
                        callbackapp.uiScope.launch(Dispatchers.Main) {
                            callbackapp.onFailed(FileCallback.ErrorCode.SOURCE_FILE_NOT_FOUND)
                        }
                        return
                    }
            targetFolderChecked.toRawFile(
                    contextapp
            )?.let { targetRawFolder ->
                sourceFile.moveTo(
                        contextapp,
                        targetRawFolder,
                        newFilename,
                        conflictResolution
                )
            }?.let { file ->
                callbackapp.uiScope.launch(Dispatchers.Main) {
                    callbackapp.onCompleted(file)
                }
                return
            }
        }

        try {
            // The provider move needs API 24 or later, a non-raw source, a tree target and
            // matching storage ids. The source parent's URI must be known, otherwise newFileUri
            // stays null and the copy path runs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !this.isRawFile && targetFolderChecked.isTreeDocumentFile && this.getStorageId(contextapp) == storageId) {
                val parentUri = this.parentFile?.uri
                val newFileUri = if (parentUri != null) {
                    DocumentsContract.moveDocument(
                            contextapp.contentResolver, this.uri,
                            parentUri, targetFolderChecked.uri
                    )
                } else {
                    null
                }
                if (newFileUri != null) {
                    val file = contextapp.fromTreeUri(newFileUri)
                    if (file != null && file.isFile) {
                        // The provider keeps the original name, so a rename follows only when a
                        // new name was requested. In that case the sanitised newFilename is used.
                        if (newFilenameInTargetPathapp != null) file.renameTo(newFilename)
                        callbackapp.uiScope.launch(Dispatchers.Main) {
                            callbackapp.onCompleted(file)
                        }
                    } else {
                        callbackapp.uiScope.launch(Dispatchers.Main) {
                            callbackapp.onFailed(FileCallback.ErrorCode.TARGET_FILE_NOT_FOUND)
                        }
                    }
                    return
                }
            }
            // The callback decides whether the free space on the target storage is enough for this
            // file's length. A refusal stops the move before any file is created.
            if (!callbackapp.onCheckFreeSpace(
                            DocumentFileCompat.getFreeSpace(
                                    contextapp,
                                    storageId
                            ), this.length()
                    )
            ) {
                callbackapp.uiScope.launch(Dispatchers.Main) {
                    callbackapp.onFailed(FileCallback.ErrorCode.NO_SPACE_LEFT_ON_TARGET_PATH)
                }
                return
            }
        } catch (e: Throwable) {
            callbackapp.uiScope.launch(Dispatchers.Main) {
                callbackapp.onFailed(FileCallback.ErrorCode.UNKNOWN_IO_ERROR)
            }
            return
        }

        val backgroundThread = Thread.currentThread()

        val uiScope = callbackapp.uiScope
        // runBlocking parks this worker until onStart answers on the main thread. Running this on
        // the main thread would block the very thread that onStart needs, which is why the method
        // is marked @WorkerThread.
        val reportInterval = runBlocking {
            withContext(uiScope.coroutineContext + Dispatchers.Main) {
                callbackapp.onStart(this@moveFileToNewPathapp, backgroundThread)
            }
        }
        // A negative interval from onStart aborts silently. Zero copies without progress reports,
        // and a positive value sets the report period in milliseconds.
        if (reportInterval < 0L) {
            return
        }

        val watchProgress = reportInterval > 0L
        try {
            val targetFile =
                    createTargetFileapp(
                            contextapp,
                            targetFolderChecked,
                            newFilename,
                            newMimeTypeInTargetPathapp ?: this.mimeTypeByFileName,
                            conflictResolution.toCreateMode(),
                            callbackapp
                    ) ?: return

            // The copy is called with deleteSourceFileWhenComplete set to true, which turns it
            // into a move: the source is deleted only after every byte has been written.
            createFileStreamsapp(
                    contextapp,
                    this,
                    targetFile,
                    callbackapp
            ) { inputStream, outputStream ->
                this@moveFileToNewPathapp.copyFileStreamapp(
                        inputStream,
                        outputStream,
                        targetFile,
                        watchProgress,
                        reportInterval,
                        true,
                        callbackapp
                )
            }

        } catch (e: Exception) {
            callbackapp.uiScope.launch(Dispatchers.Main) {
                callbackapp.onFailed(e.toFileCallbackErrorCodeapp())
            }
        }
        // Reached after a completed copy and after a caught exception, but not after any of the
        // early returns above. Every branch that returns earlier leaves mDeleteCountapp unchanged.
        mDeleteCountapp++
    }

    /**
     * SecurityException maps to a permission failure. Interrupted IO and thread interruption map
     * to CANCELED, and every other exception to UNKNOWN_IO_ERROR.
     */
    internal fun Exception.toFileCallbackErrorCodeapp(): FileCallback.ErrorCode {
        return when (this) {
            is SecurityException -> FileCallback.ErrorCode.STORAGE_PERMISSION_DENIED
            is InterruptedIOException, is InterruptedException -> FileCallback.ErrorCode.CANCELED
            else -> FileCallback.ErrorCode.UNKNOWN_IO_ERROR
        }
    }

    /**
     * Copies in 1 KB chunks. The timer reads the running totals, and lastWrittenBytes is zeroed
     * after each report, so it holds the bytes written since the previous report. Example: 5 MiB
     * written of 20 MiB reports 25f percent.
     */
    fun DocumentFile.copyFileStreamapp(
        inputStreamapp: InputStream,
        outputStreamapp: OutputStream,
        targetFileapp: Any,
        watchProgressapp: Boolean,
        reportIntervalapp: Long,
        deleteSourceFileWhenCompleteapp: Boolean,
        callbackapp: FileCallback
    ) {
        var reportTimer: Job? = null
        try {
            var totalWrittenBytes = 0.toLong()
            var lastWrittenBytes = 0
            val totalBytes = this.length()

            // progress is only reported for files larger than 10 MB
            if (watchProgressapp && totalBytes > 10485760L) {
                reportTimer = startCoroutineTimer(
                        repeatMillis = reportIntervalapp
                ) {
                    val report = FileCallback.Report(
                            totalWrittenBytes * 100f / totalBytes,
                            totalWrittenBytes,
                            lastWrittenBytes
                    )
                    callbackapp.uiScope.launch(Dispatchers.Main) {
                        callbackapp.onReport(report)
                    }
                    lastWrittenBytes = 0
                }
            }

            val buffer = ByteArray(1024)
            var bytesIn = inputStreamapp.read(buffer)
            while (bytesIn != -1) {
                outputStreamapp.write(buffer, 0, bytesIn)
                totalWrittenBytes += bytesIn
                lastWrittenBytes += bytesIn
                bytesIn = inputStreamapp.read(buffer)
            }

            // The timer is cancelled before completion is posted, so no progress report can arrive
            // after onCompleted. The finally block cancels it again for the exception path.
            reportTimer?.cancel()
            if (deleteSourceFileWhenCompleteapp) {
                this.delete()
            }
            // A MediaFile target gets its length set to the source length measured before the
            // copy.
            if (targetFileapp is MediaFile) {
                targetFileapp.length = totalBytes
            }
            callbackapp.uiScope.launch(Dispatchers.Main) {
                callbackapp.onCompleted(targetFileapp)
            }
        } finally {
            reportTimer?.cancel()
            inputStreamapp.closeStreamQuietly()
            outputStreamapp.closeStreamQuietly()
        }
    }

    /**
     * The output is opened first. If the input then fails, the output is closed before the error
     * is reported. The error code is chosen by callback type and cast to the callback's Enum.
     * onStreamsReadyapp runs only when both streams are open, and it takes over closing them.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <Enum> createFileStreamsapp(
        contextapp: Context,
        sourceFileapp: DocumentFile,
        targetFileapp: DocumentFile,
        callbackapp: BaseFileCallback<Enum, *, *>,
        onStreamsReadyapp: (InputStream, OutputStream) -> Unit
    ) {
        val targetFileStream = targetFileapp.openOutputStream(contextapp)

        if (targetFileStream == null) {
            val errCode = when (callbackapp) {
                is MultipleFileCallback -> MultipleFileCallback.ErrorCode.CANNOT_CREATE_FILE_IN_TARGET
                is FolderCallback -> FolderCallback.ErrorCode.CANNOT_CREATE_FILE_IN_TARGET
                else -> FileCallback.ErrorCode.TARGET_FILE_NOT_FOUND
            }
            callbackapp.uiScope.launch(Dispatchers.Main) {
                callbackapp.onFailed(errCode as Enum)
            }
            return
        }

        val sourceFileStream = sourceFileapp.openInputStream(contextapp)
        if (sourceFileStream == null) {
            targetFileStream.closeStreamQuietly()

            val errCode = when (callbackapp) {
                is MultipleFileCallback -> MultipleFileCallback.ErrorCode.SOURCE_FILE_NOT_FOUND
                is FolderCallback -> FolderCallback.ErrorCode.SOURCE_FILE_NOT_FOUND
                else -> FileCallback.ErrorCode.SOURCE_FILE_NOT_FOUND
            }
            callbackapp.uiScope.launch(Dispatchers.Main) {
                callbackapp.onFailed(errCode as Enum)
            }
            return
        }
        onStreamsReadyapp(sourceFileStream, targetFileStream)
    }

    /**
     * Creates the file in the target folder with the given mode. On null it posts
     * CANNOT_CREATE_FILE_IN_TARGET and still returns the null, which the caller uses to stop.
     */
    private fun createTargetFileapp(
        contextapp: Context,
        targetFolderapp: DocumentFile,
        newFilenameInTargetPathapp: String,
        mimeTypeapp: String?,
        modeapp: CreateMode,
        callbackapp: FileCallback
    ): DocumentFile? {
        val targetFile =
                targetFolderapp.makeFile(
                        contextapp,
                        newFilenameInTargetPathapp,
                        mimeTypeapp,
                        modeapp
                )
        if (targetFile == null) {
            callbackapp.uiScope.launch(Dispatchers.Main) {
                callbackapp.onFailed(FileCallback.ErrorCode.CANNOT_CREATE_FILE_IN_TARGET)
            }
        }
        return targetFile
    }

    /**
     * The restore path is the parent folder of originalDocumentUri, a slash, then the binned
     * file's name. Example: an original of /x/Photos/a.jpg with a bin copy named a.jpg gives
     * /x/Photos/a.jpg. The work runs in a GlobalScope coroutine on the Default dispatcher.
     */
    fun restoreDocumentapp(documentInfoapp: RecycleBinModel, positionapp: Int, isAllapp: Boolean) {
        try {

            val mFile = File(documentInfoapp.newPath)

            val originaPath =
                    File(documentInfoapp.originalDocumentUri).parentFile.absolutePath + "/" + mFile.name

            GlobalScope.launch {


                AppRecycleBinRestoreTask(
                        this@AppRecycleBinActivity,
                        documentInfoapp,
                        isAllapp,
                        positionapp,
                        mFile,
                        originaPath
                ).run()
            }

        } catch (unused: Exception) {
            // A failure while building the paths still counts as one finished item, so a bulk
            // tally can still reach mSelectedItemsapp.
            mDeleteCountapp++
        }
    }

    /**
     * The database entry is removed on IO and the completion callback runs on main, in two
     * separate coroutines, while the bin file is deleted right away on the calling thread. The
     * order among these three is not fixed, and any exception is ignored.
     */
    fun removeOldFileapp(
        documentInfoapp: RecycleBinModel,
        isAllapp: Boolean,
        positionapp: Int,
        mRecycleBinFileapp: File
    ) {
        try {

            GlobalScope.launch {
                withContext(Dispatchers.IO) {




                    deleteRecycleBinEntry(
                            this@AppRecycleBinActivity,
                            documentInfoapp
                    )
                }
            }
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    onRemoveOldFileCompletedapp(isAllapp, positionapp)
                }
            }


            val documentFile = DocumentFile.fromFile(mRecycleBinFileapp)
            documentFile.delete()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Rescans the external storage root and every file below it so media indexes drop or pick up
     * moved files. If the documents screen exists, it is told its directory changed.
     */
    fun reScanMediaapp() {
        // walkTopDown lists every file and folder under the external storage root, so the scan
        // covers the whole tree and the logging callback fires once per scanned path.
        try {
            MediaScannerConnection.scanFile(
                    this@AppRecycleBinActivity,
                    Environment.getExternalStorageDirectory().walkTopDown().map { it.absolutePath }.toList().toTypedArray(), null
            ) { path: String?, uri: Uri? ->
                Logger.e(
                        "tagDelete",
                        "Scanned $path:"
                )
                Logger.e(
                        "tagDelete",
                        "-> uri=$uri"
                )
            }

            // The documents screen, when one is registered on the application, is told its current
            // directory changed, passing 1.
            if (AppDocumentsApplication.mDocumentsActivityapp != null) AppDocumentsApplication.mDocumentsActivityapp.onCurrentDirectoryChangedapp(
                    1
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Shows the info dialog for the given document with an empty completion block.
     */
    private fun infoDocument(doc: DocumentInfo) {

        showDocumentInfoDialogapp(
                this as Activity, doc
        ) { }
    }

    /**
     * Removes the database entry on IO in the background, deletes the bin file at once, then asks
     * the media scanner to scan the external storage root. Only a single delete (isAll false)
     * removes the row from the list and refreshes the menu and the empty state.
     */
    fun deleteDocumentapp(documentInfoapp: RecycleBinModel, positionapp: Int, isAllapp: Boolean) {
        try {
            Logger.e("tagDelete", "deleteDocument 908 ")
            val mRecycleBinYourFile = File(documentInfoapp.newPath)

            GlobalScope.launch {
                withContext(Dispatchers.IO) {

                    deleteRecycleBinEntry(
                            this@AppRecycleBinActivity,
                            documentInfoapp
                    )
                }
            }

            Logger.e("tagDelete", "deleteDocument 915 ")

            val documentFileOld = DocumentFile.fromFile(mRecycleBinYourFile)
            documentFileOld.delete()


            MediaScannerConnection.scanFile(
                    this@AppRecycleBinActivity, arrayOf(
                    Environment.getExternalStorageDirectory().toString()
            ), null
            ) { path: String?, uri: Uri? ->
                Logger.e(
                        "tagDelete",
                        "Scanned $path:"
                )
                Logger.e(
                        "tagDelete",
                        "-> uri=$uri"
                )
            }
            Logger.e(
                    "tagDelete",
                    "deleteDocument 925 isAll $isAllapp"
            )
            // Bulk deletes leave the list alone, because dismissProgressDialogFunapp reloads it
            // once the tally matches.
            if (!isAllapp) {
                mRecycleBinListapp.removeAt(positionapp)
                mRecycleBinAdapterapp?.notifyDataSetChanged()
                resetOptionsMenuapp()

                hideShowUiapp()
            }
            // Counted on success and in the catch below, so every attempted delete adds exactly
            // one to the tally.
            mDeleteCountapp++
            Logger.e(
                    "tagDelete",
                    "deleteDocument mDeleteCount $mDeleteCountapp"
            )

        } catch (unused: Exception) {
            mDeleteCountapp++
        }
    }


    /**
     * After the non-cancellable confirmation is accepted, an OperationTask deletes docs in the
     * background while a progress dialog is shown.
     */
    private fun deleteFiles(
        docs: ArrayList<DocumentInfo>,
        id: Int,
        title: String
    ) {
        val builder = AppDialogBuilder(this)
        builder.setMessageapp(title)
                .setCancelableapp(false)
                .setPositiveButtonapp(android.R.string.ok) { _: DialogInterface?, _: Int ->
                    OperationTask(docs, id).executeapp()
                }
                .setNegativeButtonapp(android.R.string.cancel, null)
        builder.showDialogapp()
    }

    /**
     * Each document is deleted through its derived URI. A document that does not support deletion
     * is logged and skipped, and an exception is logged and sent to crash reporting. A true result
     * means failure, which OperationTask turns into an error message.
     */
    fun onDeleteDocumentsapp(
        docsapp: ArrayList<DocumentInfo>
    ): Boolean {
        val resolver = contentResolver
        var failed = false
        for (doc in docsapp) {
            if (!doc.isDeleteSupported) {
                Log.w(
                        "Documents",
                        "Skipping $doc"
                )
                failed = true
                continue
            }
            failed = try {
                !com.belvafen.model.DocumentsContract
                        .deleteDocument(
                                resolver,
                                doc.derivedUriapp
                        )
            } catch (e: Exception) {
                Log.w(
                        "Documents",
                        "Failed to delete $doc"
                )
                AppCrashReportingManager.logExceptionapp(e)
                true
            }
        }
        return failed
    }

    /**
     * The progress dialog is built in init, so it already exists when onPreExecuteapp shows it.
     * doInBackgroundapp runs onDeleteDocumentsapp off the main thread.
     */
    inner class OperationTask(
        private val docsapp: ArrayList<DocumentInfo>, private val id: Int
    ) : AppAsyncTask<Void, Void, Boolean>() {
        private val progressDialogapp: Dialog

        init {
            val builder = AppDialogBuilder(
                    this@AppRecycleBinActivity
            )
            builder.setCancelableapp(false)
            builder.setIndeterminateapp(true)
            builder.setMessageapp("Deleting files...")
            progressDialogapp = builder.createapp()
        }

        override fun onPreExecuteapp() {
            progressDialogapp.show()
            super.onPreExecuteapp()
        }

        override fun onPostExecuteapp(resultapp: Boolean?) {
            super.onPostExecuteapp(resultapp)

            // When a result exists but the activity is no longer alive, the method returns before
            // touching the dialog or showing an error.
            if (resultapp != null && !AppUtils.isActivityAliveapp(
                            this@AppRecycleBinActivity
                    )
            ) {
                return
            }
            progressDialogapp.dismiss()
            if (resultapp!!) {
                AppUtils.showErrorapp(
                        this@AppRecycleBinActivity,
                        R.string.toast_failed_delete
                )
            }
        }

        override fun doInBackgroundapp(vararg paramsapp: Void?): Boolean {
            return onDeleteDocumentsapp(docsapp)
        }

    }

    /**
     * One document is sent with ACTION_SEND and its own MIME type. Several are sent with
     * ACTION_SEND_MULTIPLE, leaving out directories and using a common MIME type. Example: one
     * folder plus one file shares only the file's URI. An empty list shares nothing.
     */
    private fun onShareDocuments(docs: ArrayList<DocumentInfo>) {
        val mimeType: String?
        val intent: Intent
        if (docs.size == 1) {
            val doc = docs[0]
            mimeType = doc.mimeTypeapp
            intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(
                    Intent.EXTRA_STREAM,
                    doc.derivedUriapp as Parcelable
            )
            val bundle = Bundle()
            val type = AppIconUtils.getTypeNameFromMimeTypeapp(doc.mimeTypeapp)
            bundle.putString(
                    AppAnalyticsManager.FILE_TYPEapp,
                    type
            )
            bundle.putInt(AppAnalyticsManager.FILE_COUNTapp, docs.size)
            AppAnalyticsManager.logEventapp(
                    "share_$type",
                    bundle
            )
        } else if (docs.size > 1) {
            intent = Intent(Intent.ACTION_SEND_MULTIPLE)
            val mimeTypes = arrayListOf<String?>()
            val fileUris = arrayListOf<Uri?>()
            for (doc in docs) {
                if (!doc.isDirectory()) {
                    mimeTypes.add(doc.mimeTypeapp)
                    fileUris.add(doc.derivedUriapp)
                }
            }
            if (fileUris.isEmpty()) {
                AppUtils.showSnackBarapp(
                        this as Activity,
                        "Nothing to share"
                )
                return
            }
            mimeType = AppMimeTypes.findCommonMimeTypeapp(
                    mimeTypes as List<String>
            )
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, fileUris)

            val bundle = Bundle()
            bundle.putInt(AppAnalyticsManager.FILE_COUNTapp, docs.size)
            AppAnalyticsManager.logEventapp(
                    "share",
                    bundle
            )
        } else {
            return
        }
        if (!AppMimePredicate.mimeMatchesapp(
                        AppMimePredicate.SHARE_SKIP_MIMESapp, mimeType
                )
        ) {
            intent.type = mimeType
        } else {

            intent.type = "*/*"
        }
        // The read permission grant lets the receiving app open the shared content URIs.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        val chooser = Intent.createChooser(
                intent,
                getText(R.string.share_via)
        )
        if (AppUtils.isIntentAvailableapp(this, chooser)) {

            startActivity(chooser)
        }
    }

    /**
     * The package name is derived from the document id. Analytics for the file type are logged
     * even when no activity gets started.
     */
    private fun openDocument(doc: DocumentInfo) {
        val packageName = AppsProvider.getPackageForDocIdapp(doc.documentIdapp)
        // getLaunchIntentForPackage returns null for a package with no launcher entry, and
        // nothing is started then.
        val intent = packageManager.getLaunchIntentForPackage(packageName)
        if (intent != null && AppUtils.isIntentAvailableapp(this, intent)) {
            startActivity(intent)
        }

        val bundle = Bundle()
        val type = AppIconUtils.getTypeNameFromMimeTypeapp(doc.mimeTypeapp)
        bundle.putString(
                AppAnalyticsManager.FILE_TYPEapp,
                type
        )
        AppAnalyticsManager.logEventapp(
                "open_$type",
                bundle
        )
    }


    /**
     * The recycle bin menu is inflated only while the list has entries, and the method still
     * returns true with an empty menu. The menu is stored so resetOptionsMenuapp can rebuild it
     * later.
     */
    override fun onCreateOptionsMenu(menuapp: Menu?): Boolean {
        super.onCreateOptionsMenu(menuapp)
        try {

            if (mRecycleBinListapp.size > 0) {
                if (menuapp != null) {
                    menuInflater.inflate(R.menu.menu_recyclebin, menuapp)
                }
            }

            mMenuapp = menuapp
        } catch (e: Exception) {
        }

        return true
    }

    override fun onPrepareOptionsMenu(menuapp: Menu?): Boolean {
        updateMenuItemsapp(menuapp)
        return super.onPrepareOptionsMenu(menuapp)
    }

    /**
     * findItem gives null when the menu was not inflated, so the visibility calls do nothing then.
     * An empty list also clears both the stored menu and the toolbar's menu.
     */
    private fun updateMenuItemsapp(menuapp: Menu?) {

        menuSelectAllapp = menuapp?.findItem(R.id.menu_select_allapp)

        menuClearAllapp = menuapp?.findItem(R.id.menu_clear_allapp)

        menuRestoreAllapp = menuapp?.findItem(R.id.menu_restore_allapp)

        if (mRecycleBinListapp.size > 0) {


            menuClearAllapp?.isVisible = true
            menuRestoreAllapp?.isVisible = true
        } else {
            menuClearAllapp?.isVisible = false
            menuRestoreAllapp?.isVisible = false
            mMenuapp?.clear()
            mToolbarapp?.menu?.clear()
        }

        mMenuapp = menuapp
    }

    override fun onOptionsItemSelected(itemapp: MenuItem): Boolean {

        when (itemapp.itemId) {

            // Each item is set to the opposite of the current multi-select flag, and then the flag
            // is flipped. The first press selects everything and enables multi-select, and the
            // next press clears the selection and disables it.
            R.id.menu_select_allapp -> {
                for (recycleBinModel in mRecycleBinListapp) {
                    recycleBinModel.longClickedapp =
                            !AppDocumentsApplication.isMultiSelectEnabledapp
                }
                mRecycleBinAdapterapp?.notifyDataSetChanged()
                AppDocumentsApplication.isMultiSelectEnabledapp =
                        !AppDocumentsApplication.isMultiSelectEnabledapp
                resetOptionsMenuapp()
            }


            // Clear and restore press the on-screen buttons, so both entry points share the same
            // counter reset and confirmation.
            R.id.menu_clear_allapp -> {
                mActivityBookmarkBindingapp?.btnClearAllapp?.performClick()
            }


            R.id.menu_restore_allapp -> {
                mActivityBookmarkBindingapp?.btnRestoreAllapp?.performClick()
            }
        }


        return super.onOptionsItemSelected(itemapp)
    }

    /**
     * Titles switch to the "Selected" wording while multi-select is on and back to "All" when it
     * is off. The menu is first rebuilt against the current list.
     */
    fun resetOptionsMenuapp() {
        // Clearing and then calling onCreateOptionsMenu re-inflates the items only while the list
        // is non-empty. With a null mMenuapp, every step here does nothing.
        mMenuapp?.clear()
        onCreateOptionsMenu(mMenuapp)
        updateMenuItemsapp(mMenuapp)

        if (!AppDocumentsApplication.isMultiSelectEnabledapp) {
            menuClearAllapp?.title = getString(R.string.strClearAll)
            menuRestoreAllapp?.title = getString(R.string.strRestoreAll)
        } else {
            menuClearAllapp?.title = getString(R.string.strClearSelected)
            menuRestoreAllapp?.title = getString(R.string.strRestoreSelected)
        }
    }

    /**
     * While multi-select is on, back only leaves that mode and clears every selection. A second
     * back press closes the screen.
     */
    override fun onBackPressed() {
        if (AppDocumentsApplication.isMultiSelectEnabledapp) {
            AppDocumentsApplication.isMultiSelectEnabledapp = false
            for (model in mRecycleBinListapp) {
                model.longClickedapp = false
            }
            resetOptionsMenuapp()
            mRecycleBinAdapterapp?.notifyDataSetChanged()
        } else super.onBackPressed()
    }

    companion object {
        /**
         * Looks up the platform status_bar_height dimension by name. When the lookup returns 0,
         * meaning not found, the height is 0, which leaves the KitKat toolbar offset at zero.
         */
        fun getStatusBarHeightapp(contextapp: Context): Int {
            var result = 0
            @SuppressLint("DiscouragedApi", "InternalInsetResource") val resourceId = contextapp.resources
                    .getIdentifier(
                            "status_bar_height",
                            "dimen",
                            "android"
                    )
            if (resourceId > 0) {
                result = contextapp.resources.getDimensionPixelSize(resourceId)
            }
            return result
        }
    }

    /**
     * The multi-select flag lives on the application object and outlasts this activity, so it is
     * reset here to keep the next recycle bin screen from opening in multi-select.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppDocumentsApplication.isMultiSelectEnabledapp = false
    }
}
