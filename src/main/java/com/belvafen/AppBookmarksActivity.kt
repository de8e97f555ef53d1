/*
 * Shows the saved bookmark rows as a two-column grid, with per-item actions and bulk removal.
 * onCreate reads the intent extras to choose between all bookmarks and only those carrying one
 * tag, then fills the rows from bookmarkTagDao in a coroutine. Long-pressing a row turns on the
 * application-wide multi-select flag, which the click handler, the options menu, back handling and
 * onDestroy all read or reset. Each row's popup builds a DocumentInfo from the stored row and
 * sends the chosen item through handleMenuActionapp. Deletion of the files themselves runs in
 * OperationTask behind a progress dialog.
 */
package com.belvafen

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.PopupMenu

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.lorlerex.dialogs.dismissProgressDialogapp
import com.lorlerex.dialogs.showAlertDialogapp
import com.lorlerex.dialogs.showCircularProgressDialogapp
import com.lorlerex.extensions.showToastapp
import com.belvafen.adapter_app.AppBookmarksAdapter
import com.belvafen.common_app.AppDialogBuilder
import com.belvafen.database.models.BookmarkTag
import com.belvafen.database.models.CustomTagModel
import com.belvafen.databinding.ActivityBookmarkAppBinding
import com.belvafen.fragment_app.AppMoveFragment
import com.belvafen.fragment_app.AppRenameFragment
import com.belvafen.leopard_app.interfaces_app.AppadmobCloseEvent
import com.belvafen.leopard_app.main_app.AppAdsGlobalClassEveryTime
import com.belvafen.leopard_app.utils_app.AppMyPreferenceManager
import com.belvafen.leopard_app.utils_app.beGone
import com.belvafen.leopard_app.utils_app.beVisible
import com.belvafen.misc_app.AppAnalyticsManager
import com.belvafen.misc_app.AppAsyncTask
import com.belvafen.misc_app.AppConstants
import com.belvafen.misc_app.AppCrashReportingManager
import com.belvafen.misc_app.AppIconUtils
import com.belvafen.misc_app.AppMimePredicate
import com.belvafen.misc_app.AppMimeTypes
import com.belvafen.misc_app.AppSystemBarTintManager
import com.belvafen.misc_app.AppUtils
import com.belvafen.model.DocumentInfo
import com.belvafen.model.DocumentsContract
import com.belvafen.provider_app.AppsProvider
import com.belvafen.setting_app.AppSettingsActivity
import com.belvafen.utils_app.bookmarkTagDao
import com.belvafen.utils_app.mCustomTagModelList
import com.belvafen.utils_app.recyclerview_app.AppGridSpacingItemDecoration
import com.belvafen.utils_app.showCustomTagDialogapp
import com.belvafen.utils_app.showDocumentInfoDialogapp

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import com.orhanobut.logger.Logger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Display bookmarked items in grid
 */
@AndroidEntryPoint
class AppBookmarksActivity : Hilt_AppBookmarksActivity() {

    /**
     * The same list object is passed to AppBookmarksAdapter in setupAdapterapp, and the code here
     * only changes it in place (clear, addAll, removeAt, removeAll) and then notifies the adapter.
     * Row positions from adapter callbacks index straight into it.
     */
    var mBookmarkTagListapp = ArrayList<BookmarkTag>()
    /**
     * Set from the IS_FROM_ACTIVITYapp extra. When true, onCreate loads only rows for
     * mCustomTagModelapp and updateMenuItemsapp keeps the filter item hidden.
     */
    private var isFromActivityapp = false
    /**
     * Read from the CUSTOM_TAG_MODELapp extra and null when the key is absent. If
     * isFromActivityapp is true while this stays null, loadBookmarksapp loads no rows and the
     * empty hint shows.
     */
    private var mCustomTagModelapp: CustomTagModel? = null
    /**
     * Inflated in onCreate before any other view work. The rest of the code reaches views through
     * it with safe calls.
     */
    private var mActivityBookmarkBindingapp: ActivityBookmarkAppBinding? = null
    internal var mBookmarksAdapterapp: AppBookmarksAdapter? = null
    private var mToolbarapp: Toolbar? = null
    var mMenuapp: Menu? = null
    /**
     * Cached by updateMenuItemsapp each time the menu is prepared, so it stays null until the
     * first prepare. The long-press callback makes it visible.
     */
    private var menuSelectAllapp: MenuItem? = null
    /**
     * Cached with menuSelectAllapp. resetOptionsMenuapp switches its title between remove-all and
     * remove-selected.
     */
    private var menuRemoveAllapp: MenuItem? = null
    /**
     * Looked up in onCreate after setContentView. showHideGapp force-unwraps it, so it must be set
     * before onResume runs.
     */
    var mAdViewLinearapp: LinearLayout? = null
    var activityapp: AppBookmarksActivity = this
    /**
     * Banner helper. showHideGapp asks it for a banner on every resume.
     */
    var admobObjEapp = AppAdsGlobalClassEveryTime()

    private var mDrawerToggle: ActionBarDrawerToggle? = null

    private val mStackListener: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parentapp: AdapterView<*>?, viewapp: View?, positionapp: Int, idapp: Long) {
        }

        override fun onNothingSelected(parentapp: AdapterView<*>?) {
        }
    }

    /**
     * Hilt injects this during super.onCreate. Its only read is in showHideGapp, which runs from
     * onResume, after injection.
     */
    @Inject lateinit var myPreferenceManagerapp: AppMyPreferenceManager
    companion object {
        /**
         * Method to get the status bar height
         */
        fun getStatusBarHeightapp(contextapp: Context): Int {
            // getIdentifier returns 0 when no such resource exists. In that case the method
            // returns 0 instead of reading a dimension.
            val resourceId: Int = contextapp.resources
                    .getIdentifier("status_bar_height", "dimen", "android")
            return if(resourceId > 0) {
                contextapp.resources.getDimensionPixelSize(resourceId)
            } else 0
        }
    }

    /**
     * on create
     */
    override fun onCreate(icicleapp: Bundle?) {
        // setTheme has to run before super.onCreate and setContentView so that the inflated views
        // pick up the theme. On KitKat but not Lollipop, the translucent theme is applied on top
        // of it.
        setTheme(R.style.DocumentsTheme_Document)
        if(AppUtils.hasLollipopapp()) {
            // On Lollipop and later this flag lets the window paint its own status bar background.
            // Without it, the statusBarColor set in setUpStatusBarapp would have no effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        } else if(AppUtils.hasKitKatapp()) {
            setTheme(R.style.DocumentsTheme_Translucent)
        }
        // Runs before super.onCreate. changeActionBarColorapp calls it again once the toolbar
        // exists.
        setUpStatusBarapp()
        super.onCreate(icicleapp)

        val argumentsapp = intent.extras
        if(argumentsapp != null ) {
            if(argumentsapp.containsKey(AppConstants.IS_FROM_ACTIVITYapp)) {
                isFromActivityapp = argumentsapp.getBoolean(AppConstants.IS_FROM_ACTIVITYapp, false)
            }
            if (argumentsapp.containsKey(AppConstants.CUSTOM_TAG_MODELapp)) {
                // The cast requires a non-null CustomTagModel stored under this key. Any other
                // value makes the cast throw.
                mCustomTagModelapp =
                    argumentsapp.getSerializable(AppConstants.CUSTOM_TAG_MODELapp) as CustomTagModel
            }
        }

        // The result defaults to cancelled, and no code here changes it.
        setResult(Activity.RESULT_CANCELED)
        mActivityBookmarkBindingapp = ActivityBookmarkAppBinding.inflate(layoutInflater)
        setContentView(mActivityBookmarkBindingapp?.root)
        mAdViewLinearapp = findViewById<LinearLayout>(R.id.adViewapp)
        // Hides the llBtnsapp row; the shown code never makes it visible again.
        initControlsapp()
        mToolbarapp = findViewById<Toolbar>(R.id.toolbarapp) as Toolbar
        mToolbarapp?.setTitleTextAppearance(this, R.style.TextAppearance_AppCompat_Widget_ActionBar_Title)
        // Only on KitKat with the translucent theme, where the content sits under the status bar.
        // The toolbar is pushed down by the status bar height through both its margin and its
        // padding. The cast needs the toolbar's parent to be a LinearLayout.
        if (AppUtils.hasKitKatapp() && !AppUtils.hasLollipopapp()) {
            val actionbarLayoutParams = mToolbarapp?.layoutParams as LinearLayout.LayoutParams
            actionbarLayoutParams.setMargins(0, getStatusBarHeightapp(this), 0, 0)
            mToolbarapp?.setPadding(0, getStatusBarHeightapp(this), 0, 0)
        }
        // Must come before changeActionBarColorapp, which force-unwraps supportActionBar.
        setSupportActionBar(mToolbarapp)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        changeActionBarColorapp()
        // The adapter is attached before the load starts, so the notify calls in loadBookmarksapp
        // have a target.
        setupAdapterapp()
        // From another screen, only the passed tag's rows are loaded; otherwise every bookmark is
        // loaded.
        if(isFromActivityapp) {
            loadBookmarksapp(showAllapp = false, customTagModelapp = mCustomTagModelapp)
        } else {
            loadBookmarksapp(showAllapp = true, customTagModelapp = null)
        }
        // The load runs asynchronously, so at this point the list is usually still empty and the
        // empty hint shows until the coroutine refills it.
        hideShowUiapp()

    }


    /**
     * Requests a banner into mAdViewLinearapp. The callbacks hide the ad layout on failure and
     * show it on success. Because onResume calls this, a banner is requested on every resume.
     */
    fun showHideGapp() {
        val admobCloseEveryeapp: AppadmobCloseEvent = object : AppadmobCloseEvent {
            override fun setFailedapp() {
                super.setFailedapp()
                mActivityBookmarkBindingapp?.adsMainapp?.adLAyoutapp?.beGone()
            }

            override fun setSuccessapp() {
                super.setSuccessapp()
                mActivityBookmarkBindingapp?.adsMainapp?.adLAyoutapp?.beVisible()
            }

            override fun setAdmobCloseEventapp() {

            }
        }

        // The banner unit ID comes from preferences, so the value fetched at resume time is the
        // one used.
        val gbannerIdapp = myPreferenceManagerapp.getGBannerIDapp()
        admobObjEapp.showBannerAdapp(this, admobCloseEveryeapp, gbannerIdapp, mAdViewLinearapp!!)
    }

    /**
     * Set up the adapter of the bookmarks grid
     */
    private fun setupAdapterapp() {

        val contextapp: Context = this
        // Three callbacks are wired here: item click, long click and the per-item menu click, each
        // given an adapter position. A plain click changes selection only while multi-select is
        // on; otherwise it does nothing here.
        mBookmarksAdapterapp = AppBookmarksAdapter(contextapp, { position ->
            if (AppDocumentsApplication.isMultiSelectEnabledapp) {
                mBookmarkTagListapp[position].longClickedapp = !mBookmarkTagListapp[position].longClickedapp
                mBookmarksAdapterapp?.notifyItemChanged(position)
            }
        }, { position ->
            AppDocumentsApplication.isMultiSelectEnabledapp = true
            // A long press turns multi-select on for the whole app, reveals Select all, and marks
            // the pressed row as selected.
            menuSelectAllapp?.isVisible = true
            mBookmarkTagListapp[position].longClickedapp = true
            mBookmarksAdapterapp?.notifyItemChanged(position)
        }, { view, position ->
            view.post(Runnable {
                // Posting defers the popup until the current touch event has finished on the
                // anchor view.
                showPopupMenuapp(view, position)
            })
        }, mBookmarkTagListapp)
        // Two columns, with a 4sdp gap between cells. The trailing false is passed to the
        // decoration as its last flag.
        mActivityBookmarkBindingapp?.rvBookmarksapp?.layoutManager = GridLayoutManager(contextapp, 2)
        mActivityBookmarkBindingapp?.rvBookmarksapp?.addItemDecoration(AppGridSpacingItemDecoration(2, resources.getDimension(R.dimen._4sdp).toInt(), false))
        mActivityBookmarkBindingapp?.rvBookmarksapp?.adapter = mBookmarksAdapterapp
    }

    /**
     * Load bookmarks in async
     * @param showAllapp show all
     * @param customTagModelapp show with tag
     */
    private fun loadBookmarksapp(showAllapp: Boolean, customTagModelapp: CustomTagModel?) {
        // Rows are read on the IO dispatcher into a separate list, and the shown list is replaced
        // on the main thread in the Main block.
        GlobalScope.launch {
            val loadedapp = ArrayList<BookmarkTag>()
            withContext(Dispatchers.IO) {

                /**
                 * Load all bookmarks
                 */
                if(showAllapp) {
                    // With showAllapp false and a null tag, neither branch runs and the list ends
                    // up empty.
                    loadedapp.addAll(bookmarkTagDao.getAllBookmarks())
                    /**
                     * Load bookmarks with selected tag model
                     */
                } else if(customTagModelapp != null) {
                    loadedapp.addAll(bookmarkTagDao.getAllBookmarksWithTag(customTagModelapp.customTag))
                }
                Logger.e("tagBookmarks Dispatchers.IO mBookmarkTagList " + loadedapp.size)
            }
            withContext(Dispatchers.Main) {
                // The shared list is swapped on the main thread, where the adapter reads it. Then
                // come the visibility, adapter and menu updates.
                mBookmarkTagListapp.clear()
                mBookmarkTagListapp.addAll(loadedapp)
                hideShowUiapp()
                mBookmarksAdapterapp?.notifyDataSetChanged()
                // This re-runs onCreateOptionsMenu, which inflates the menu only once the list is
                // non-empty. That is how the menu appears after the first load.
                resetOptionsMenuapp()
                Logger.e("tagBookmarks Dispatchers.Main mBookmarkTagList " + mBookmarkTagListapp.size)
            }
        }
        // This runs right after the launch, before the coroutine has refilled the list, so it shows
        // the current state of the list.
        hideShowUiapp()
    }

    /**
     * Method to handle control visibility according to the data
     */
    internal fun hideShowUiapp() {
        /**
         * Show hint text
         */
        mActivityBookmarkBindingapp?.tvBookmarksNoFoundapp?.text = getString(R.string.strNoBookrmarksFound)

        /**
         * Show no bookmarks found hint text
         */
        if(mBookmarkTagListapp.size == 0) {
            // An empty list hides the grid and shows the not-found text. Any row reverses this.
            mActivityBookmarkBindingapp?.rvBookmarksapp?.visibility = View.GONE
            mActivityBookmarkBindingapp?.tvBookmarksNoFoundapp?.visibility = View.VISIBLE
        } else {
            mActivityBookmarkBindingapp?.rvBookmarksapp?.visibility = View.VISIBLE
            mActivityBookmarkBindingapp?.tvBookmarksNoFoundapp?.visibility = View.GONE
        }
    }

    /**
     * Method to init controls
     */
    private fun initControlsapp() {
        mActivityBookmarkBindingapp?.llBtnsapp?.visibility = View.GONE
    }

    /**
     * Change the color of the action bar according to the primary color
     */
    private var oldBackgroundapp: Drawable? = null
    /**
     * The first call sets a plain colour. Later calls crossfade over 200 ms from the previous
     * colour to the current primary colour.
     */
    private fun changeActionBarColorapp() {
        val primaryColorapp = AppSettingsActivity.getPrimaryColorapp(this)
        val newBackgroundapp = ColorDrawable(primaryColorapp)
        if(oldBackgroundapp == null) {
            supportActionBar!!.setBackgroundDrawable(newBackgroundapp)
        } else {
            val transitionDrawableapp: TransitionDrawable = TransitionDrawable(arrayOf(oldBackgroundapp!!,newBackgroundapp))
            supportActionBar!!.setBackgroundDrawable(transitionDrawableapp)
            transitionDrawableapp.startTransition(200)
        }
        // The new drawable is stored as the start point for the next transition.
        oldBackgroundapp = newBackgroundapp
        // Keeps the status bar tint in step with the new primary colour.
        setUpStatusBarapp()
    }

    /**
     * Get gravity
     * @return int
     */
    fun getGravityapp(): Int {
        // Right-to-left layouts get LEFT and everything else gets RIGHT. Before Jelly Bean MR1 the
        // result is always RIGHT, because layoutDirection is not checked there.
        if(AppUtils.hasJellyBeanMR1app() && resources.configuration.layoutDirection != View.LAYOUT_DIRECTION_LTR) {
            return Gravity.LEFT
        }
        return Gravity.RIGHT
    }

    /**
     * on on resume
     */
    override fun onResume() {
        super.onResume()
        // The banner is requested again on each resume.
        showHideGapp()
    }

    /**
     * on post create
     * @param savedInstanceStateapp
     */
    override fun onPostCreate(savedInstanceStateapp: Bundle?){
        super.onPostCreate(savedInstanceStateapp)
        // Runs after onCreate, so mToolbarapp is already set for the force-unwraps in
        // updateActionBarapp.
        updateActionBarapp()
    }

    /**
     * Configures the toolbar navigation and title.
     */
    fun updateActionBarapp() {
        mToolbarapp!!.navigationContentDescription = ""
        // The navigation arrow finishes the activity instead of going to a parent screen.
        mToolbarapp!!.setNavigationOnClickListener { finish() }
        setTitleapp(getString(R.string.str_menu_bookmarks))
    }

    fun setTitleapp(titleapp: String) {
        mToolbarapp!!.title = titleapp
    }
    /**
     * Set up the status bar color according to the version
     */
    fun setUpStatusBarapp() {
        // The status bar colour is derived from the primary colour by AppUtils. Lollipop and later
        // set it on the window, KitKat uses a tint manager, and older versions do nothing.
        val statusBarColorapp = AppUtils.getStatusBarColorapp(AppSettingsActivity.getPrimaryColorapp(this))
        if(AppUtils.hasLollipopapp()) {
            window.statusBarColor = statusBarColorapp
        } else if (AppUtils.hasKitKatapp()){
            val tintManager = AppSystemBarTintManager(this)
            tintManager.setTintColorapp(statusBarColorapp)
        }
    }


    internal fun showPopupMenuapp(viewapp: View, positionapp: Int) {
        val popup = PopupMenu(this, viewapp)
        // fromUri may return null. The force-unwrap below then throws, the catch swallows it, and
        // the null check returns without showing a popup.
        val docapp: DocumentInfo? = DocumentInfo.fromUri(
                contentResolver, Uri.parse(mBookmarkTagListapp[positionapp].documentUri))
        try {
            // The stored row's ID, path, name and MIME type overwrite what was read from the URI,
            // so the actions work on the bookmarked values.
            docapp!!.documentIdapp = mBookmarkTagListapp[positionapp].documentID
            docapp.pathapp = mBookmarkTagListapp[positionapp].documentPath
            docapp.displayNameapp = mBookmarkTagListapp[positionapp].displayName
            docapp.mimeTypeapp = mBookmarkTagListapp[positionapp].mimeType
            if (mBookmarkTagListapp[positionapp].documentUri != null && !mBookmarkTagListapp[positionapp].documentUri.isNullOrEmpty()) {
                docapp.derivedUriapp = Uri.parse(mBookmarkTagListapp[positionapp].documentUri)
            }
        } catch (e: Exception) {
        }
        if (docapp == null) return
        popup.menuInflater.inflate(R.menu.popup_bookmarks, popup.menu)
        // The listener returns whatever handleMenuActionapp returns for the clicked item.
        popup.setOnMenuItemClickListener { item ->
            onPopupMenuItemClickapp(item, positionapp, docapp!!)

            // Respond to menu item click.
        }
        // A fresh Stateapp is created here. withinArchive is true only when its actionapp equals
        // 6, and that decides the visibility below.
        val stateapp = AppBaseActivity.Stateapp()
        popup.menu.findItem(R.id.menu_infoapp)
        popup.menu.findItem(R.id.menu_bookmarkapp)
        val renameapp = popup.menu.findItem(R.id.menu_renameapp)
        val copyapp = popup.menu.findItem(R.id.menu_copyapp)
        val cutapp = popup.menu.findItem(R.id.menu_cutapp)
        val deleteapp = popup.menu.findItem(R.id.menu_deleteapp)
        val shareapp = popup.menu.findItem(R.id.menu_shareapp)
        val withinArchive = stateapp.actionapp == 6
        // Share, delete, rename, copy and cut show only when withinArchive is true, and the last
        // four also need the document to support the action.
        if (docapp != null) {
            shareapp.isVisible = withinArchive
            deleteapp.isVisible = withinArchive && docapp.isDeleteSupported()
            renameapp.isVisible = withinArchive && docapp.isRenameSupported()
            copyapp.isVisible = withinArchive && docapp.isCopySupported()
            cutapp.isVisible = withinArchive && docapp.isMoveSupported()
        }
        popup.show()
    }

    /**
     * Wraps the single document in a list so the popup can reuse the list-based handler.
     */
    fun onPopupMenuItemClickapp(itemapp: MenuItem, positionapp: Int, docapp: DocumentInfo): Boolean {
        val docsapp: ArrayList<DocumentInfo> = ArrayList<DocumentInfo>()
        docsapp.add(docapp)
        return handleMenuActionapp(itemapp, docsapp, positionapp)
    }

    /**
     * Routes a menu item to its action and returns true when handled. Single-item actions use only
     * docsapp[0]. Select all logs an event and returns false, as does any unknown ID.
     */
    fun handleMenuActionapp(itemapp: MenuItem, docsapp: ArrayList<DocumentInfo>, positionapp: Int): Boolean {
        val idapp = itemapp.itemId
        val bundleapp = Bundle()
        when (idapp) {
            R.id.menu_infoapp -> {
                infoDocumentapp(docsapp[0])
                return true
            }
            R.id.menu_bookmarkapp -> {
                removeFromBookmarkapp(docsapp[0], positionapp)
                return true
            }
            R.id.menu_openapp -> {
                openDocumentapp(docsapp[0])
                return true
            }
            R.id.menu_renameapp -> {
                renameDocumentapp(docsapp[0])
                return true
            }
            R.id.menu_copyapp -> {
                moveDocumentapp(docsapp, false)
                return true
            }
            R.id.menu_cutapp -> {
                moveDocumentapp(docsapp, true)
                return true
            }
            R.id.menu_deleteapp -> {
                // The menu item ID is passed on as the delete type and reaches OperationTask
                // unchanged.
                deleteDocumentapp(docsapp, idapp)
                return true
            }
            R.id.menu_shareapp -> {
                onShareDocumentsapp(docsapp)
                return true
            }
            R.id.menu_detailsapp -> {
                // Opens the system app-details screen for the package derived from the document
                // ID. It starts only if some activity can handle the intent.
                val intentapp = Intent(
                        "android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.parse("package:" + AppsProvider.getPackageForDocIdapp(docsapp[0].documentIdapp)))
                if (AppUtils.isIntentAvailableapp(this, intentapp)) {
                    startActivity(intentapp)
                }
                // The analytics event is logged whether or not the settings screen was started.
                val type = AppIconUtils.getTypeNameFromMimeTypeapp(docsapp[0].mimeTypeapp)
                bundleapp.putString(AppAnalyticsManager.FILE_TYPEapp, type)
                AppAnalyticsManager.logEventapp("details", bundleapp)
                return true
            }
            R.id.menu_select_allapp -> {
                AppAnalyticsManager.logEventapp("select", bundleapp)
                return false
            }
            else -> return false
        }
    }

    private fun infoDocumentapp(docapp: DocumentInfo) {
        // Shows the info dialog. The trailing callback does nothing.
        showDocumentInfoDialogapp(this, docapp) {

        }
    }

    /**
     * On OK, the row's database entries are deleted in a background coroutine, and the row is
     * removed from the list right away without waiting for the delete. positionapp is the index
     * captured when the popup opened.
     */
    private fun removeFromBookmarkapp(docapp: DocumentInfo, positionapp: Int) {

        /**
         * Build the remove confirmation dialog
         */
        val saveDialogapp: AlertDialog.Builder = AlertDialog.Builder(this)
               .setMessage(R.string.strRemoveBookmarkAlert)
               .setPositiveButton(android.R.string.ok) { dialogInterfaceapp, whichapp ->
                   dialogInterfaceapp.dismiss()
                   GlobalScope.launch {
                       withContext(Dispatchers.IO) {
                           bookmarkTagDao.deleteBookmarkTagsWithDocumentId(docapp.documentIdapp!!)
                       }
                   }
                   // Runs on the main thread straight after the launch, so the UI updates before
                   // the database delete finishes.
                   mBookmarkTagListapp.removeAt(positionapp)
                   mBookmarksAdapterapp?.notifyDataSetChanged()
                   hideShowUiapp()
                   resetOptionsMenuapp()
               }
                .setNegativeButton(android.R.string.cancel) { dialogInterfaceapp, whichapp ->

                    /**
                     * Dismiss dialog
                     */
                    dialogInterfaceapp.dismiss()
                }

        /**
         * Show dialog
         */
        saveDialogapp.create().show()
    }

    private fun renameDocumentapp(docapp: DocumentInfo) {
        // The rename itself is done by the fragment. Here only the fragment is shown and the file
        // type is logged.
        AppRenameFragment.showapp(supportFragmentManager, docapp)
        val bundleapp = Bundle()
        bundleapp.putString(AppAnalyticsManager.FILE_TYPEapp, AppIconUtils.getTypeNameFromMimeTypeapp(docapp.mimeTypeapp))
        AppAnalyticsManager.logEventapp("rename", bundleapp)
    }

    private fun moveDocumentapp(docsapp: ArrayList<DocumentInfo>, moveapp: Boolean) {
        // moveapp true means cut and false means copy, so the event names become "move_true" or
        // "move_false".
        AppMoveFragment.showapp(supportFragmentManager, docsapp, moveapp)
        val bundleapp = Bundle()
        bundleapp.putBoolean(AppAnalyticsManager.FILE_MOVEapp, moveapp)
        bundleapp.putInt(AppAnalyticsManager.FILE_COUNTapp, docsapp.size)
        AppAnalyticsManager.logEventapp("move_$moveapp", bundleapp)
    }

    private fun deleteDocumentapp(docsapp: ArrayList<DocumentInfo>, typeapp: Int) {
        val bundleapp = Bundle()
        // Only the count is logged. The actual deletion waits for the confirmation dialog in
        // deleteFilesapp.
        bundleapp.putInt(AppAnalyticsManager.FILE_COUNTapp, docsapp.size)
        deleteFilesapp(docsapp, typeapp, "Delete files ?")
        AppAnalyticsManager.logEventapp("delete", bundleapp)
    }

    /**
     * Method to show popup for the files delete operation
     */
    private fun deleteFilesapp(docsapp: ArrayList<DocumentInfo>, idapp: Int, titleapp: String) {
        // The dialog cannot be dismissed by tapping outside. Only OK starts OperationTask; Cancel
        // has no listener and just closes.
        val builderapp: AppDialogBuilder = AppDialogBuilder(this)
        builderapp.setMessageapp(titleapp)
                .setCancelableapp(false)
                .setPositiveButtonapp(android.R.string.ok) { dialogapp, whichapp -> OperationTask(docsapp, idapp).executeapp() }
                .setNegativeButtonapp(android.R.string.cancel, null)
        builderapp.showDialogapp()
    }

    /**
     * Returns true if any document was skipped or failed to delete. For example, with three
     * documents where one does not support delete, the result is true even if the other two
     * succeed.
     */
    fun onDeleteDocumentsapp(docsapp: ArrayList<DocumentInfo>): Boolean {
        var orandNotified = false
        for (docapp in docsapp) {
            if (!docapp.isDeleteSupported()) {
                Log.w("Documents", "Skipping " + docapp)
                orandNotified = true
                continue
            }

            try {
                val succeededapp = DocumentsContract.deleteDocument(
                        contentResolver, docapp.derivedUriapp)
                // A false result from deleteDocument sets the flag. A true result leaves it as it
                // was, so one failure is never cleared by later successes.
                orandNotified = orandNotified or !succeededapp
            } catch (e: Exception) {
                Log.w("Documents", "Failed to delete " + docapp)
                AppCrashReportingManager.logExceptionapp(e)
                orandNotified = true
            }
        }
        return orandNotified
    }

    private fun onShareDocumentsapp(docsapp: ArrayList<DocumentInfo>) {
        var mimeTypeapp: String? = null
        var intentapp: Intent? = null
        // One document is sent with ACTION_SEND and its own MIME type; that event is named
        // "share_" plus the type name. An empty list returns without doing anything.
        if (docsapp.size == 1) {
            val docapp = docsapp[0]
            mimeTypeapp = docapp.mimeTypeapp
            intentapp = Intent(Intent.ACTION_SEND)
            intentapp.putExtra(Intent.EXTRA_STREAM, docapp.derivedUriapp)
            val bundleapp = Bundle()
            val type = AppIconUtils.getTypeNameFromMimeTypeapp(docapp.mimeTypeapp)
            bundleapp.putString(AppAnalyticsManager.FILE_TYPEapp, type)
            bundleapp.putInt(AppAnalyticsManager.FILE_COUNTapp, docsapp.size)
            AppAnalyticsManager.logEventapp("share_$type", bundleapp)
        } else if (docsapp.size > 1) {
            intentapp = Intent(Intent.ACTION_SEND_MULTIPLE)

            // Filter out directories from being shared
            val mimeTypesapp: java.util.ArrayList<String> = ArrayList<String>()
            val uris: java.util.ArrayList<Uri> = ArrayList<Uri>()
            for (docapp in docsapp) {
                // With several documents, directories are skipped. If only directories were
                // chosen, a snackbar appears and nothing is sent.
                if(!docapp.isDirectory()) {
                    mimeTypesapp.add(docapp.mimeTypeapp)
                    uris.add(docapp.derivedUriapp)
                }
            }
            if (uris.isEmpty()){
                AppUtils.showSnackBarapp(this, "Nothing to share")
                return
            }
            // The MIME type comes from the kept files only, merged by AppMimeTypes into one common
            // type.
            mimeTypeapp = AppMimeTypes.findCommonMimeTypeapp(mimeTypesapp)
            intentapp.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            val bundleapp = Bundle()
            bundleapp.putInt(AppAnalyticsManager.FILE_COUNTapp, docsapp.size)
            AppAnalyticsManager.logEventapp("share", bundleapp)
        } else {
            return
        }
        // MIME types matching SHARE_SKIP_MIMESapp are replaced with the wildcard type, so the
        // chooser is not narrowed by them.
        if (!AppMimePredicate.mimeMatchesapp(AppMimePredicate.SHARE_SKIP_MIMESapp, mimeTypeapp)) {
            intentapp!!.type = mimeTypeapp
        } else {
            intentapp!!.type = "*/*"
        }
        // Grants read access on the content URIs so the receiving app can open the streams.
        intentapp.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intentapp.addCategory(Intent.CATEGORY_DEFAULT)
        val chooserIntentapp = Intent.createChooser(
                intentapp, getText(R.string.share_via))
        if (AppUtils.isIntentAvailableapp(this, chooserIntentapp)) {
            startActivity(chooserIntentapp)
        }
    }

    private fun openDocumentapp(docapp: DocumentInfo) {
        // Opens the app's launcher intent for the package derived from the document ID.
        // getLaunchIntentForPackage returns null for a package with no launch activity, and
        // nothing is started then.
        val appPackage =  AppsProvider.getPackageForDocIdapp(docapp.documentIdapp)
        val intentapp = packageManager.getLaunchIntentForPackage(appPackage)
        if (intentapp != null && AppUtils.isIntentAvailableapp(this, intentapp)) {
            startActivity(intentapp)
        }
        // The open event is logged even when no launch intent was found.
        val bundleapp = Bundle()
        val type = AppIconUtils.getTypeNameFromMimeTypeapp(docapp.mimeTypeapp)
        bundleapp.putString(AppAnalyticsManager.FILE_TYPEapp, type)
        AppAnalyticsManager.logEventapp("open_" + type, bundleapp)
    }

    /**
     * The menu is inflated only when there are rows and it is not already inflated; the Select all
     * item serves as the marker, which avoids duplicate items when resetOptionsMenuapp calls this
     * again. Exceptions are swallowed and the method always returns true.
     */
    override fun onCreateOptionsMenu(menuapp: Menu?): Boolean {
        super.onCreateOptionsMenu(menuapp)
        try {
            if(mBookmarkTagListapp.size > 0 && menuapp != null && menuapp.findItem(R.id.menu_select_allapp) == null) {
                menuInflater.inflate(R.menu.menu_bookmarks, menuapp)
            }
            mMenuapp = menuapp
        } catch (e: Exception) {

        }
        return true
    }

    override fun onPrepareOptionsMenu(menuapp: Menu?): Boolean {
        // Runs every time the menu is prepared, so item visibility follows the current list size.
        updateMenuItemsapp(menuapp)
        return super.onPrepareOptionsMenu(menuapp)
    }

    /**
     * Update menu items
     */
    private fun updateMenuItemsapp(menuapp: Menu?) {
        // The items are cached so that the long-press callback and resetOptionsMenuapp can change
        // them later. They are null if the menu was never inflated.
        menuSelectAllapp = menuapp?.findItem(R.id.menu_select_allapp)
        val filterapp = menuapp?.findItem(R.id.menu_filterapp)
        menuRemoveAllapp = menuapp?.findItem(R.id.menu_remove_allapp)
        val itemCountapp: Int = mBookmarkTagListapp.size
        val isNotEmptyFilesapp: Boolean = itemCountapp > 0
        menuSelectAllapp?.isVisible = isNotEmptyFilesapp
        menuRemoveAllapp?.isVisible = isNotEmptyFilesapp
        // Filtering is offered only when showing all bookmarks, not when a single tag was passed
        // in.
        filterapp?.isVisible = isNotEmptyFilesapp && !isFromActivityapp
        // With no rows, both menus are cleared. The next onCreateOptionsMenu then sees no Select
        // all item and inflates again once rows exist.
        if(!isNotEmptyFilesapp) {
            mMenuapp?.clear()
            mToolbarapp?.menu?.clear()
        }
        mMenuapp = menuapp
    }

    /**
     * Options menu items click listener
     */
    override fun onOptionsItemSelected(itemapp: MenuItem): Boolean {
        when (itemapp.itemId) {

            // Toggles selection. If multi-select is off, every row is marked and the mode turns
            // on; if it is on, every row is cleared and the mode turns off. For example, from
            // normal mode one tap selects all rows.
            R.id.menu_select_allapp -> {

                /**
                 * Select all items or remove selection depending on the previous operation
                 */
                for(notes in mBookmarkTagListapp) {
                    notes.longClickedapp = !AppDocumentsApplication.isMultiSelectEnabledapp
                }
                mBookmarksAdapterapp?.notifyDataSetChanged()
                AppDocumentsApplication.isMultiSelectEnabledapp = !AppDocumentsApplication.isMultiSelectEnabledapp
            }
            // In normal mode every row is removed; in multi-select mode only rows marked
            // longClickedapp are removed.
            R.id.menu_remove_allapp -> {

                /**
                 * No data found popup
                 */
                if(mBookmarkTagListapp.size == 0) {
                    showToastapp(this, getString(R.string.strBookmarkNoFound))

                } else {

                    /**
                     * Ask for confirmation before removing
                     */
                    showAlertDialogapp(getString(R.string.strRemoveBookmarkAlert2)) {

                        /**
                         * Show dialog
                         */
                        showCircularProgressDialogapp(getString(R.string.strRemoveBookmarkAlert3), ContextCompat.getColor(this, R.color.colorAppColor))
                        // Each row gets its own coroutine. The coroutine reads the multi-select
                        // flag and the row's mark when it runs on the IO dispatcher, not when it
                        // is launched.
                        for (notes in mBookmarkTagListapp) {
                            GlobalScope.launch {
                                withContext(Dispatchers.IO) {
                                    if(AppDocumentsApplication.isMultiSelectEnabledapp) {
                                        if (notes.longClickedapp) {
                                            bookmarkTagDao.deleteBookmarkTagsWithDocumentId(notes.documentID)
                                        }
                                    } else {
                                        bookmarkTagDao.deleteBookmarkTagsWithDocumentId(notes.documentID)
                                    }
                                }
                            }
                        }
                        // The removed rows leave the in-memory list, and the progress dialog is
                        // dismissed once the deletions have been launched.
                        mBookmarkTagListapp.removeAll { !AppDocumentsApplication.isMultiSelectEnabledapp || it.longClickedapp }
                        mBookmarksAdapterapp?.notifyDataSetChanged()
                        hideShowUiapp()
                        resetOptionsMenuapp()

                        /**
                         * Dismiss dialog
                         */
                        dismissProgressDialogapp()
                    }
                }
            }
            R.id.menu_filterapp -> {
                /**
                 * No data found popup
                 */
                if(mBookmarkTagListapp.size == 0) {
                    showToastapp(this, getString(R.string.strBookmarkNoFound))
                } else {
                    // Position 0 in the tag dialog means all bookmarks. Any other position indexes
                    // mCustomTagModelList with the same number.
                    showCustomTagDialogapp(this, getString(R.string.str_select_custom_tag_alert2), true) { position ->
                        if (position==0) {
                            loadBookmarksapp(showAllapp = true, customTagModelapp = null)
                        } else {
                            loadBookmarksapp(showAllapp = false, customTagModelapp = mCustomTagModelList[position])
                        }
                    }
                }
            }
            else -> {

            }
        }
        // The superclass result is returned for every item, including the ones handled above.
        return super.onOptionsItemSelected(itemapp)
    }

    /**
     * Reset the menu options
     */
    internal fun resetOptionsMenuapp() {
        // The remove item's title follows the current selection mode.
        if (!AppDocumentsApplication.isMultiSelectEnabledapp) {
            menuRemoveAllapp?.title = getString(R.string.strRemoveAll)
        } else {
            menuRemoveAllapp?.title = getString(R.string.strRemoveSelected)
        }
        updateMenuItemsapp(mMenuapp)
        // Called directly so the menu is inflated if the list has just become non-empty. With no
        // cached menu, both calls do nothing.
        onCreateOptionsMenu(mMenuapp)
    }

    /**
     * On back pressed check if any bookmarks are selected and remove the selection
     * if back pressed without any selection finish activity
     */
    override fun onBackPressed() {

        /**
         * Reset selected items
         */
        if(AppDocumentsApplication.isMultiSelectEnabledapp) {
            AppDocumentsApplication.isMultiSelectEnabledapp = false
            for(notes in mBookmarkTagListapp) {
                notes.longClickedapp = false
            }
            resetOptionsMenuapp()
            mBookmarksAdapterapp?.notifyDataSetChanged()
            return
        }
        super.onBackPressed()
    }

    /**
     * On destroy
     */
    override fun onDestroy() {
        super.onDestroy()
        // The flag belongs to the application, so it is reset here so that the next time this
        // screen opens it starts outside multi-select.
        AppDocumentsApplication.isMultiSelectEnabledapp = false
    }

    /**
     * Deletes the given documents in background while showing a progress dialog
     */
    inner class OperationTask(private val docsapp: ArrayList<DocumentInfo>, private val idapp: Int) :
            AppAsyncTask<Void, Void, Boolean>() {
        /**
         * Built in init so the dialog exists before onPreExecuteapp shows it. It cannot be
         * cancelled and shows an indeterminate spinner.
         */
        private val progressDialogapp: Dialog

        init {
            val builderapp = AppDialogBuilder(this@AppBookmarksActivity)
            builderapp.setCancelableapp(false)
            builderapp.setIndeterminateapp(true)
            builderapp.setMessageapp("Deleting files...")
            progressDialogapp = builderapp.createapp()
        }

        override fun onPreExecuteapp() {
            progressDialogapp.show()
            super.onPreExecuteapp()
        }

        override fun onPostExecuteapp(resultapp: Boolean?) {
            super.onPostExecuteapp(resultapp)
            // When the activity is no longer alive, neither the dismissal nor the error message is
            // attempted.
            if (resultapp != null && !AppUtils.isActivityAliveapp(this@AppBookmarksActivity)) {
                return
            }
            progressDialogapp.dismiss()
            // True means at least one document was skipped or failed, so the failure toast shows
            // once for the whole batch.
            if (resultapp!!) {
                AppUtils.showErrorapp(this@AppBookmarksActivity, R.string.toast_failed_delete)
            }
        }

        override fun doInBackgroundapp(vararg paramsapp: Void?): Boolean {
            // The deletion loop is run here, and its Boolean result is what onPostExecuteapp
            // receives.
            return onDeleteDocumentsapp(docsapp)
        }
    }

}
