/*
 * Extensions that fetch DAOs from FileManagerDatabase.getInstance, build tag and recycle-bin model
 * objects, seed eight custom tags, put an activity window into full screen, check a new file name
 * and map numeric ids to permission strings. Values flow one way: insertCustomTags uses
 * getCustomTagModelapp and customTagDao to write rows, and hasValidFileName runs its three
 * character-scanning helpers in a fixed order, stopping at the first failure.
 */
package com.belvafen.utils_app

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.lorlerex.extensions.showToastapp
import com.belvafen.AppDocumentsApplication
import com.belvafen.R
import com.belvafen.database.FileManagerDatabase
import com.belvafen.database.interfaces.BookmarkTagDao
import com.belvafen.database.interfaces.CustomTagDao
import com.belvafen.database.interfaces.RecycleBinTagDao
import com.belvafen.database.models.BookmarkTag
import com.belvafen.database.models.CustomTagModel
import com.belvafen.database.models.RecycleBinModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

val Context.bookmarkTagDao: BookmarkTagDao
    get() {
        // Each read calls getInstance again with applicationContext, so an Activity receiver is
        // never handed to the database.
        return FileManagerDatabase.getInstance(applicationContext).BookmarkTagDao()
    }

val Context.recycleBinDao: RecycleBinTagDao
    get() {
        return FileManagerDatabase.getInstance(applicationContext)
            .RecycleBinTagDao()
    }

val Context.customTagDao: CustomTagDao
    get() {
        return FileManagerDatabase.getInstance(applicationContext).CustomTagDao()
    }

fun Activity.insertCustomTags() {
    // GlobalScope is not tied to the activity, so the inserts outlive it and this function returns
    // before any insert has run; callers cannot wait for completion.
    GlobalScope.launch {
        withContext(Dispatchers.IO) {
            // Indexes 0 to 7 are read, so the array needs at least eight entries or the coroutine
            // throws ArrayIndexOutOfBoundsException.
            val colorsArray = resources.getStringArray(R.array.customTagColorsArray)
            // Tag numbers 101 to 108 pair in order with color indexes 0 to 7, for example 105 gets
            // colorsArray[4], and every tag starts unselected.
            customTagDao.insert(
                getCustomTagModelapp(
                    101,
                    getString(R.string.str_custom_tag_red),
                    colorsArray[0], false))
            customTagDao.insert(
                getCustomTagModelapp(
                    102,
                    getString(R.string.str_custom_tag_orange),
                    colorsArray[1], false))
            customTagDao.insert(
                getCustomTagModelapp(
                    103,
                    getString(R.string.str_custom_tag_yellow),
                    colorsArray[2], false))
            customTagDao.insert(
                getCustomTagModelapp(
                    104,
                    getString(R.string.str_custom_tag_green),
                    colorsArray[3], false))
            customTagDao.insert(
                getCustomTagModelapp(
                    105,
                    getString(R.string.str_custom_tag_work),
                    colorsArray[4], false))
            customTagDao.insert(
                getCustomTagModelapp(
                    106,
                    getString(R.string.str_custom_tag_learning),
                    colorsArray[5], false))
            customTagDao.insert(
                getCustomTagModelapp(
                    107,
                    getString(R.string.str_custom_tag_family),
                    colorsArray[6], false))
            customTagDao.insert(
                getCustomTagModelapp(
                    108,
                    getString(R.string.str_custom_tag_important),
                    colorsArray[7],  false))
        }
    }
}


/**
 * Passes null as the first BookmarkTag field and forwards the other arguments unchanged; the
 * Context receiver is not used.
 */
fun Context.getBookmarkTag(documentUri: String,
                           documentPath: String, documentID: String,
                           displayName: String,
                           mimeType: String,
                           customTag: Int,
                           lastModified: Long) =
    BookmarkTag(
        null,
        documentUri,
        documentPath,
        documentID,
        displayName,
        mimeType,
        customTag,
        lastModified
    )

/**
 * Same shape as getCustomTagModel but without a file count argument.
 */
fun Context.getCustomTagModelapp(
    customTag: Int,
    customTagName: String,
    customTagColor: String,
    isSelected: Boolean
) = CustomTagModel(null, customTag, customTagName, customTagColor, isSelected)

fun Context.getCustomTagModel(
    customTag: Int,
    customTagName: String,
    customTagColor: String,
    isSelected: Boolean, fileCounts: Int
) = CustomTagModel(
    null,
    customTag,
    customTagName,
    customTagColor,
    isSelected, fileCounts
)

/**
 * Passes null as the first field; the overload below takes an explicit id instead.
 */
fun Context.getRecycleBinItem(
    originalDocumentUri: String,
    originalDocumentID: String,
    displayName: String,
    mimeType: String,
    newPath: String,
    recycleDate: String,
    lastModified: Long
) = RecycleBinModel(
    null,
    originalDocumentUri,
    originalDocumentID,
    displayName,
    mimeType,
    newPath,
    recycleDate,
    lastModified)

fun Context.getRecycleBinItem(
    id: Int,
    originalDocumentUri: String,
    originalDocumentID: String,
    displayName: String,
    mimeType: String,
    newPath: String,
    recycleDate: String,
    lastModified: Long
) = RecycleBinModel(
    id,
    originalDocumentUri,
    originalDocumentID,
    displayName,
    mimeType,
    newPath,
    recycleDate,
    lastModified
)


/**
 * The recycle bin is the app's internal filesDir itself, not a subfolder of it.
 */
val Context.recycleBin: File
    get() = this.filesDir

val Context.recycleBinPath: String
    get() = this.filesDir.absolutePath


/**
 * Both branches cast the receiver to AppCompatActivity, so any other Context throws
 * ClassCastException here.
 */
fun Context.showFullScreenapp() {

    // API 30 and above hides only the status bar through insetsController; older versions set
    // FLAG_FULLSCREEN instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val activity = this as AppCompatActivity
        if (activity?.window != null && activity?.window?.insetsController != null) {
            activity.window.insetsController?.hide(WindowInsets.Type.statusBars())
        }
    } else {
        val activity = this as AppCompatActivity
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        val window: Window = this.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val decorView = window.decorView
        // Lets the layout extend behind the bars, hides both status and navigation bars, and
        // IMMERSIVE_STICKY lets a swipe show them briefly before they hide again.
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }
    val window: Window = this.window
    val params: WindowManager.LayoutParams = window.attributes
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // ALWAYS lets window content extend into the display cutout area on API 28 and above.
        params.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
    }

}


/**
 * An empty string returns true because the loop body never runs; "..." gives true and "a." gives
 * false.
 */
fun isContainsDotOnly(fileName: String): Boolean {
    for (i in fileName.indices) {
        if (fileName[i] != '.') {
            return false
        }
    }
    return true
}

/**
 * Character.isLetter also accepts non-Latin letters, so a name such as "файл" passes.
 */
fun isContainsAtleastOneAlphabet(fileName: String): Boolean {
    for (i in fileName.indices) {
        if (Character.isLetter(fileName[i])) {
            return true
        }
    }
    return false
}


/**
 * Counts every dot wherever it appears, for example "a.b.c" gives 2.
 */
fun getDotCounts(fileName: String): Int {
    var count = 0
    for (i in fileName.indices) {
        if (fileName[i] == '.') {
            count++
        }
    }
    return count
}

/**
 * Runs the checks in order and the first one that fails shows its toast and returns false.
 * "report.pdf" passes every check and returns true, while "a.b.c" fails the dot count.
 */
fun Context.hasValidFileName(displayName: String?): Boolean {
    try {
        if (displayName != null && !TextUtils.isEmpty(displayName?.trim())) {
            // A digits-only name such as "123" gets its own message, strCreateFileAlert2, while
            // every other rejection uses strCreateFileAlert1.
            if (TextUtils.isDigitsOnly(displayName?.trim())) {

                showToastapp(AppDocumentsApplication.getInstanceapp(),getString(R.string.strCreateFileAlert2))

                return false
            }
            if (!isContainsAtleastOneAlphabet(displayName.trim())) {

                showToastapp(AppDocumentsApplication.getInstanceapp(),getString(R.string.strCreateFileAlert1))

                return false
            }
            // Dot-only and dot-count checks use the untrimmed name, but spaces are not dots, so
            // trimming would not change their result.
            if (isContainsDotOnly(displayName)) {

                showToastapp(AppDocumentsApplication.getInstanceapp(),getString(R.string.strCreateFileAlert1))

                return false
            }

            // Allows at most one dot, so "archive.tar.gz" is rejected.
            if (getDotCounts(displayName) > 1) {

                showToastapp(AppDocumentsApplication.getInstanceapp(),getString(R.string.strCreateFileAlert1))

                return false
            }
            // Rejects a leading or trailing dot after trimming, for example ".env" or "notes.".
            if (displayName?.trim()!!.endsWith(".") || displayName?.trim()!!.startsWith(".")) {

                showToastapp(AppDocumentsApplication.getInstanceapp(),getString(R.string.strCreateFileAlert1))

                return false
            }
        } else {

            // Null, empty or whitespace-only names end up here.
            showToastapp(AppDocumentsApplication.getInstanceapp(),getString(R.string.strCreateFileAlert1))

            return false
        }
        return true
    } catch (e: Exception) {

    }
    // Reached only when an exception was caught, and no toast is shown in that case.
    return false
}

/**
 * Only ids 1, 2, 3, 16 and 17 map to a permission; any other id returns the empty initial value
 * rather than throwing.
 */
fun Context.getPermissionString(id: Int): String {
    var permissionString = ""
    when (id) {
        16 -> {
            permissionString = Manifest.permission.USE_BIOMETRIC
        }
        2 -> {
            permissionString = Manifest.permission.WRITE_EXTERNAL_STORAGE
        }
        1 -> {
            permissionString = Manifest.permission.READ_EXTERNAL_STORAGE
        }
        17 -> {
            permissionString = Manifest.permission.ACCESS_MEDIA_LOCATION
        }
        3 -> {
            permissionString = Manifest.permission.CAMERA
        }
        else -> {

        }
    }
    return permissionString
}
