/*
 * Shows the stored custom tags in a vertical RecyclerView, each with a count of the bookmarks that
 * carry it, and lets the user add a new tag or open a tag's bookmarks. onCreate applies the theme
 * and status-bar colour before super.onCreate, inflates the binding, sets up the toolbar and
 * builds the adapter. The adapter is bound to mCustomTagListapp, which is also filled by the
 * loader and appended to by the add-tag path; every change to it happens on the main thread.
 * onResume shows a banner ad, reloads the tags from the DAOs on the IO dispatcher and then
 * refreshes the adapter and the empty-state text.
 */
package com.belvafen

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.Toolbar
import com.belvafen.adapter_app.AppCustomTagAdapter
import com.belvafen.database.models.CustomTagModel
import com.belvafen.databinding.ActivityBookmarkAppBinding
import com.belvafen.leopard_app.interfaces_app.AppadmobCloseEvent
import com.belvafen.leopard_app.main_app.AppAdsGlobalClassEveryTime
import com.belvafen.leopard_app.utils_app.AppCommon
import com.belvafen.leopard_app.utils_app.AppMyPreferenceManager
import com.belvafen.leopard_app.utils_app.beGone
import com.belvafen.leopard_app.utils_app.beVisible
import com.belvafen.misc_app.AppConstants
import com.belvafen.misc_app.AppSystemBarTintManager
import com.belvafen.misc_app.AppUtils
import com.belvafen.setting_app.AppSettingsActivity
import com.belvafen.utils_app.bookmarkTagDao
import com.belvafen.utils_app.customTagDao
import com.belvafen.utils_app.getCustomTagModelapp
import com.belvafen.utils_app.showNewCustomTagColorPickerDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class AppCustomTagsActivity : Hilt_AppCustomTagsActivity() {
    private var mToolbarapp: Toolbar? = null
    private var mActivityBookmarkBindingapp: ActivityBookmarkAppBinding? = null
    private var oldBackgroundapp: Drawable? = null
    var mCustomTagAdapterapp: AppCustomTagAdapter?  = null
    var mCustomTagListapp = ArrayList<CustomTagModel>()
    private var mAdViewLinearapp: LinearLayout? = null
    var admobObjEapp = AppAdsGlobalClassEveryTime()

    @Inject
    lateinit var myPreferenceManagerapp: AppMyPreferenceManager
    /**
     * Both themes are set before super.onCreate and setContentView so the window and the inflated
     * views use them. On Lollipop and later the window draws its own status-bar background; on
     * KitKat a translucent theme is used instead.
     */
    override fun onCreate(savedInstanceStateapp: Bundle?) {
        setTheme(R.style.DocumentsTheme_Document)
        if (AppUtils.hasLollipopapp()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        } else if (AppUtils.hasKitKatapp()) {
            setTheme(R.style.DocumentsTheme_Translucent)
        }
        setUpStatusBarapp()
        super.onCreate(savedInstanceStateapp)
        mActivityBookmarkBindingapp = ActivityBookmarkAppBinding.inflate(layoutInflater)
        setContentView(mActivityBookmarkBindingapp?.root)
        // This must come after setContentView because it finds adViewapp by id, and showHideGapp
        // later dereferences that view with !!.
        initControlsapp()
        mToolbarapp = findViewById<View>(R.id.toolbarapp) as Toolbar
        mToolbarapp!!.setTitleTextAppearance(this, R.style.TextAppearance_AppCompat_Widget_ActionBar_Title)
        // Only on KitKat's translucent bars is the toolbar shifted down by the status-bar height,
        // using both margin and padding. The cast requires the toolbar's parent to be a
        // LinearLayout.
        if (AppUtils.hasKitKatapp() && !AppUtils.hasLollipopapp()) {
            val params = mToolbarapp!!.layoutParams as LinearLayout.LayoutParams
            params.setMargins(0, getStatusBarHeightapp(this), 0, 0)
            mToolbarapp!!.setPadding(0, getStatusBarHeightapp(this), 0, 0)
        }
        setSupportActionBar(mToolbarapp)
        if (supportActionBar != null) supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        if (supportActionBar != null) supportActionBar!!.setDisplayShowHomeEnabled(true)
        changeActionBarColorapp()
        // The adapter must exist before onResume runs, because the load notifies it.
        setupAdapterapp()
        setClickListenersapp()
    }
    var activityapp = this
    /**
     * Runs only when a banner id is stored; the ad container is shown when the ad loads and hidden
     * when it fails. It needs mAdViewLinearapp to be set by initControlsapp first.
     */
    fun showHideGapp() {
        if (myPreferenceManagerapp.getGBannerIDapp() != null) {
            admobObjEapp.showBannerAdapp(
                this@AppCustomTagsActivity,
                object : AppadmobCloseEvent {
                    override fun setSuccessapp() {
                        super.setSuccessapp()
                        mActivityBookmarkBindingapp?.adsMainapp?.adLAyoutapp?.let {
                            it.beVisible()
                        }
                    }

                    override fun setFailedapp() {
                        super.setFailedapp()
                        mActivityBookmarkBindingapp?.adsMainapp?.adLAyoutapp?.let {
                            it.beGone()
                        }
                    }

                    // Closing the banner needs no action; only load success and failure change the
                    // layout.
                    override fun setAdmobCloseEventapp() {}
                },
                myPreferenceManagerapp.getGBannerIDapp(),
                mAdViewLinearapp!!
            )
        }
    }

    /**
     * The dialog callback gives a list whose first two entries become the second and third
     * arguments of getCustomTagModelapp. The new tag's number is the current maximum plus one, so
     * a highest existing tag of 4 gives 5.
     */
    private fun setClickListenersapp() {
        mActivityBookmarkBindingapp?.fabAddTagapp?.setVisibility(View.VISIBLE)
        mActivityBookmarkBindingapp?.fabAddTagapp?.setOnClickListener(View.OnClickListener {
            showNewCustomTagColorPickerDialog(this@AppCustomTagsActivity
            ) { list ->
                GlobalScope.launch {
                    // The variable is declared outside both contexts so the IO block can assign it
                    // and the Main block can read it.
                    var newCustomTagModelapp: CustomTagModel ?= null
                    withContext(Dispatchers.IO){
                        val maxCustomTag = customTagDao.getMaxCustomTag()
                            newCustomTagModelapp = getCustomTagModelapp(
                                maxCustomTag + 1,
                                list[0],
                                list[1],
                                false
                            )

                        customTagDao.insert(newCustomTagModelapp!!)
                    }
                    withContext(Dispatchers.Main){

                        // The tag is appended on the main thread and only the last index is
                        // reported as inserted. If the list holds 3 tags, the new one is reported
                        // at position 3.
                        mCustomTagListapp.add(newCustomTagModelapp!!)
                        mCustomTagAdapterapp?.notifyItemInserted(mCustomTagListapp.size - 1)
                    }
                }

            }
        })
    }

    private fun setupAdapterapp() {
        // When a row is clicked, an interstitial ad is shown first. The bookmarks screen opens
        // only in the ad's close callback, and the tag is read from the shared list by position at
        // that moment.
        mCustomTagAdapterapp = AppCustomTagAdapter(this@AppCustomTagsActivity, { position ->
            admobObjEapp.showIntrestrialAdsapp(this@AppCustomTagsActivity, object : AppadmobCloseEvent {
                override fun setAdmobCloseEventapp() {
                    startActivity(
                        Intent(this@AppCustomTagsActivity, AppBookmarksActivity::class.java)
                            .putExtra(AppConstants.IS_FROM_ACTIVITYapp, true)
                            .putExtra(AppConstants.CUSTOM_TAG_MODELapp, mCustomTagListapp[position] as Serializable)
                    )
                }
            }, myPreferenceManagerapp.fIdapp())

        } , mCustomTagListapp, true)
        mActivityBookmarkBindingapp?.rvBookmarksapp?.layoutManager =
            LinearLayoutManager(this@AppCustomTagsActivity, RecyclerView.VERTICAL, false)
        mActivityBookmarkBindingapp?.rvBookmarksapp?.adapter = mCustomTagAdapterapp
    }


    /**
     * The list is emptied at once, then all tags are read and counted off the main thread, and the
     * results replace the list on the main thread.
     */
    private fun loadCustomTagsapp(showAllapp: Boolean, customTagModelapp: CustomTagModel?) {
        mCustomTagListapp.clear()
        GlobalScope.launch{
            val loadedTagsapp = withContext(Dispatchers.IO){
                val tags = customTagDao.getAllCustomTags()
                for (tag in tags) {
                    // Runs one bookmark query for each tag. For example, a tag found on 3
                    // bookmarks gets fileCountsapp 3.
                    tag.fileCountsapp = bookmarkTagDao.getAllBookmarksWithTag(tag.customTag).size
                }
                tags
            }
            withContext(Dispatchers.Main){
                // Clearing again here makes the list hold exactly the loaded tags, even if a tag
                // was appended while the load ran.
                mCustomTagListapp.clear()
                mCustomTagListapp.addAll(loadedTagsapp)
                hideShowUiapp()
                mCustomTagAdapterapp?.notifyDataSetChanged()
            }
        }
        // This runs straight away against the just-cleared list, so the empty-state text shows
        // until the load posts its results.
        hideShowUiapp()
    }

    /**
     * An empty list hides the RecyclerView and shows the no-tags message; any other size does the
     * reverse.
     */
    fun hideShowUiapp() {
        mActivityBookmarkBindingapp?.tvBookmarksNoFoundapp?.setText(getString(R.string.strNoCustomTagsFound))

        if (mCustomTagListapp.size == 0) {
            mActivityBookmarkBindingapp?.rvBookmarksapp?.visibility = View.GONE
            mActivityBookmarkBindingapp?.tvBookmarksNoFoundapp?.visibility = View.VISIBLE
        } else {
            mActivityBookmarkBindingapp?.rvBookmarksapp?.visibility = View.VISIBLE
            mActivityBookmarkBindingapp?.tvBookmarksNoFoundapp?.visibility = View.GONE
        }
    }

    private fun initControlsapp() {
        mActivityBookmarkBindingapp?.llBtnsapp?.setVisibility(View.GONE)
        mAdViewLinearapp = findViewById(R.id.adViewapp)
    }

    /**
     * On the first call the colour is set directly. On later calls it crossfades from the previous
     * drawable over 200 ms, and the new drawable is kept for the next transition.
     */
    private fun changeActionBarColorapp() {
        val color = AppSettingsActivity.getPrimaryColorapp(this@AppCustomTagsActivity)
        val colorDrawable = ColorDrawable(color)
        if (oldBackgroundapp == null) {
                supportActionBar!!.setBackgroundDrawable(colorDrawable)
        } else {
            val ld = TransitionDrawable(
                arrayOf(
                    oldBackgroundapp!!, colorDrawable
                )
            )
                supportActionBar!!.setBackgroundDrawable(ld)
            ld.startTransition(200)
        }
        oldBackgroundapp = colorDrawable
        setUpStatusBarapp()
    }

    /**
     * The tags are re-read from the database on every resume, so the counts reflect the current
     * bookmarks.
     */
    public override fun onResume() {
        super.onResume()
        showHideGapp()
        loadCustomTagsapp(true, null)
        hideShowUiapp()
        AppCommon.setUpadDialogapp(this@AppCustomTagsActivity)
    }

    override fun onPostCreate(savedInstanceStateapp: Bundle?) {
        super.onPostCreate(savedInstanceStateapp)
        updateActionBarapp()
    }
    /**
     * Called from onPostCreate, after setSupportActionBar has run; the navigation icon closes the
     * activity.
     */
    fun updateActionBarapp() {
        mToolbarapp!!.setNavigationContentDescription("")
        mToolbarapp!!.setNavigationOnClickListener(View.OnClickListener { v: View? -> finish() })
        setTitleapp(getString(R.string.str_home_tags))
    }

    fun setTitleapp(title: String?) {
        mToolbarapp!!.setTitle(title)
    }

    fun setUpStatusBarapp() {
        // The status-bar colour is derived from the primary colour. Lollipop sets it on the window
        // directly, while KitKat tints the bar through a tint manager.
        val color = AppUtils.getStatusBarColorapp(AppSettingsActivity.getPrimaryColorapp(this))
        if (AppUtils.hasLollipopapp()) {
            window.statusBarColor = color
        } else if (AppUtils.hasKitKatapp()) {
            val mTintManager = AppSystemBarTintManager(this@AppCustomTagsActivity)
            mTintManager.setTintColorapp(color)
        }
    }

    companion object {
        /**
         * Looks up the platform's status_bar_height dimension and returns 0 when getIdentifier
         * finds no such resource.
         */
        fun getStatusBarHeightapp(contextapp: Context): Int {
            var result = 0
            val resourceId = contextapp.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = contextapp.resources.getDimensionPixelSize(resourceId)
            }
            return result
        }
    }
}
