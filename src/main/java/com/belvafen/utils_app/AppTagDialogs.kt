/*
 * Three dialog helpers share one flow: build the content, show an AlertDialog or fragment dialog,
 * and report the user's choice through a callback. The tag chooser reads tags from the database on
 * an IO thread and builds its dialog on the main thread. It keeps its rows in the top-level
 * mCustomTagModelList so that the callback's position and the list stay in step. The new-tag
 * dialog keeps a local selected colour, which the picker listener updates. The document-info
 * helper waits for fragment lifecycle callbacks and only then runs its function.
 */
package com.belvafen.utils_app

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvafen.R
import com.belvafen.adapter_app.AppCustomTagAdapter
import com.belvafen.database.models.CustomTagModel
import com.belvafen.databinding.DialogColorPickerAppBinding
import com.belvafen.databinding.DialogCustomTagAppBinding
import com.belvafen.fragment_app.AppDetailFragment
import com.belvafen.interfaces_app.AppItemClickListener
import com.belvafen.model.DocumentInfo
import com.lorlerex.extensions.showToastapp
import com.skydoves.colorpickerview.listeners.ColorListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The rows of the last tag chooser, in the order shown: a position passed to the chooser's
 * callback indexes this list. With the "all" row, index 0 is that row.
 */
var mCustomTagModelList = ArrayList<CustomTagModel>()

/**
 * Colour of the "all" row's circle.
 */
private const val ALL_TAGS_COLOR = "#9E9E9E"

/**
 * Lets the user pick one custom tag. The tags are read from the database first. With showAllapp
 * the list starts with an "all bookmarks" row at position 0. A tap closes the dialog and passes
 * the row's position, which indexes mCustomTagModelList. With no row to show, a toast says so.
 */
fun showCustomTagDialogapp(activity: Activity, title: String, showAllapp: Boolean, function: (Int) -> Unit) {
    // The coroutine runs in GlobalScope, which does not follow the activity's lifecycle, so the
    // activity is checked again before any UI work.
    GlobalScope.launch {
        // The database read runs on an IO thread; the rest waits here for its result.
        val tags = withContext(Dispatchers.IO) {
            activity.customTagDao.getAllCustomTags()
        }
        withContext(Dispatchers.Main) {
            // A dialog or toast for an activity that is finishing or destroyed has no window to
            // show in, so nothing is shown.
            if (activity.isFinishing || activity.isDestroyed) {
                return@withContext
            }
            // The shared list is cleared and refilled on each call, so it always holds the rows of
            // the newest chooser.
            mCustomTagModelList.clear()
            if (showAllapp) {
                // For example, with showAllapp and three stored tags the list holds four rows:
                // position 0 is "all" and position 1 is the first stored tag.
                mCustomTagModelList.add(
                    CustomTagModel(null, 0, activity.getString(R.string.str_menu_bookmarks), ALL_TAGS_COLOR, false)
                )
            }
            mCustomTagModelList.addAll(tags)
            // The list is empty only when there is no stored tag and no "all" row.
            if (mCustomTagModelList.isEmpty()) {
                activity.showToastapp(activity.getString(R.string.strNoCustomTagsFound))
                return@withContext
            }

            val binding = DialogCustomTagAppBinding.inflate(activity.layoutInflater)
            val dialog = AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(binding.root)
                .setNegativeButton(android.R.string.cancel, null)
                .create()
            // The list is given a vertical layout manager before its adapter, so the rows are laid
            // out.
            binding.rvViewTagsapp.layoutManager = LinearLayoutManager(activity)
            // The adapter gets the same list instance, so a tapped row's position indexes
            // mCustomTagModelList. The dialog is closed before the callback runs.
            binding.rvViewTagsapp.adapter = AppCustomTagAdapter(activity, AppItemClickListener { position ->
                dialog.dismiss()
                function(position)
            }, mCustomTagModelList, false)
            dialog.show()
        }
    }
}

/**
 * Asks for the name and colour of a new tag. OK with a non-blank name closes the dialog and passes
 * [name, colour], the colour as "#RRGGBB"; a blank name keeps the dialog open with an error on
 * the field. The colour starts as the first default tag colour.
 */
fun showNewCustomTagColorPickerDialog(activity: Activity, function: (List<String>) -> Unit) {
    val binding = DialogColorPickerAppBinding.inflate(activity.layoutInflater)
    // Grey is used if the default colour below cannot be read.
    var selectedColor = Color.GRAY
    try {
        val first = activity.resources.getStringArray(R.array.customTagColorsArray)[0]
        // The first array entry may be a "#RRGGBB" string or a decimal int; an empty array or a
        // bad format throws and leaves grey.
        selectedColor = if (first.startsWith("#")) Color.parseColor(first) else first.toInt()
    } catch (e: Exception) {
        // an unreadable default keeps grey
    }
    // The preview starts with the default colour, since the listener only updates it on user
    // picks.
    binding.viewColorapp.setBackgroundColor(selectedColor)
    // Only the user's own picks count; the picker also reports its starting point when laid out.
    binding.colorPickerViewapp.setColorListener(ColorListener { color, fromUser ->
        if (fromUser) {
            selectedColor = color
            binding.viewColorapp.setBackgroundColor(color)
        }
    })

    val dialog = AlertDialog.Builder(activity)
        .setTitle(R.string.str_home_tags)
        .setView(binding.root)
        .setPositiveButton(android.R.string.ok, null)
        .setNegativeButton(android.R.string.cancel, null)
        .create()
    // The positive button exists only after show, and replacing its listener stops the automatic
    // dismiss, so a blank name can keep the dialog open.
    dialog.setOnShowListener {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            // A null text gives an empty string, and a name of spaces only trims to empty and is
            // refused.
            val name = binding.etCustomTagNameapp.text?.toString()?.trim().orEmpty()
            if (name.isEmpty()) {
                binding.etCustomTagNameapp.error = activity.getString(R.string.strCreateFileAlert1)
            } else {
                dialog.dismiss()
                // The mask drops alpha: 0xFF3F51B5 becomes 0x3F51B5 and then "#3F51B5"; the result
                // is [name, colour].
                function(listOf(name, String.format("#%06X", 0xFFFFFF and selectedColor)))
            }
        }
    }
    dialog.show()
}

/**
 * Shows the details of a document in a dialog (AppDetailFragment). The function runs once that
 * dialog has gone; an activity that cannot host fragments runs it at once.
 */
fun showDocumentInfoDialogapp(activity: Activity, doc: DocumentInfo, function: () -> Unit) {
    // Only a FragmentActivity has a supportFragmentManager to host the detail dialog.
    val fragmentActivity = activity as? FragmentActivity
    if (fragmentActivity == null) {
        function()
        return
    }
    val fragmentManager = fragmentActivity.supportFragmentManager
    // The callback is registered before the dialog is shown, so its destruction cannot be missed;
    // false means only this manager's own fragments are watched.
    fragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
            // Only an AppDetailFragment shown as a dialog counts; the callback removes itself
            // first, so the function runs once.
            if (f is AppDetailFragment && f.showsDialog) {
                fm.unregisterFragmentLifecycleCallbacks(this)
                function()
            }
        }
    }, false)
    AppDetailFragment.showAsDialog(fragmentManager, doc)
}
