/*
 * Shows a storage-permission screen whose single button steps the user through access in stages.
 * The first tap with no grant asks for the runtime permission. A later tap, after the system stops
 * offering a rationale, opens the app's settings page. Once the permission is granted, on Android
 * R and newer it opens the all-files-access page. The storageRequestedapp flag carries state from
 * one tap to the next. show places the fragment under a tag, and get looks it up by that same tag.
 */
package com.belvafen.fragment_app

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentManager
import com.belvafen.R
import com.belvafen.common_app.AppBaseFragment
import com.belvafen.databinding.ActivityManagePermissionAppBinding
import com.belvafen.utils_app.getPermissionString
import com.belvafen.utils_app.haveStoragePermission
import com.belvafen.utils_app.requestForWriteStoragePermission
import kotlin.jvm.JvmStatic

class AppFragmentManageAllPermission : AppBaseFragment() {
    lateinit var activityManagePermissionBindingapp: ActivityManagePermissionAppBinding
    /**
     * Becomes true after the first runtime request and never resets.
     * shouldShowRequestPermissionRationale returns false both before any request and after the
     * user blocks further prompts, so this flag is what tells those two cases apart.
     */
    private var storageRequestedapp: Boolean = false

    companion object {
        val TAGapp: String = AppFragmentManageAllPermission::class.java.name

        @JvmStatic
        fun show(fmapp: FragmentManager) {
            val permission: AppFragmentManageAllPermission = AppFragmentManageAllPermission()
            val fragmentTransaction = fmapp.beginTransaction()
            // The tag passed here is the one get() searches for. commitAllowingStateLoss lets the
            // commit go through even after the activity saved its state, but then the transaction
            // may not survive a restore.
            fragmentTransaction.replace(R.id.container_directoryapp, permission, TAGapp)
            fragmentTransaction.commitAllowingStateLoss()
        }

        @JvmStatic
        operator fun get(fmapp: FragmentManager): AppFragmentManageAllPermission? {
            // Returns null when no fragment with this tag is in the manager.
            return fmapp.findFragmentByTag(TAGapp) as AppFragmentManageAllPermission?
        }
    }

    override fun onCreateView(
        inflaterapp: LayoutInflater,
        containerapp: ViewGroup?,
        savedInstanceStateapp: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        activityManagePermissionBindingapp = ActivityManagePermissionAppBinding.inflate(inflaterapp, containerapp, false)
        return activityManagePermissionBindingapp.getRoot()
    }

    override fun onAttach(contextapp: Context) {
        super.onAttach(contextapp)
    }

    override fun onViewCreated(viewapp: View, savedInstanceStateapp: Bundle?) {
        super.onViewCreated(viewapp, savedInstanceStateapp)
        // Listeners are wired here, not in onAttach, because the binding exists only after
        // onCreateView.
        setClickListenersapp()
    }

    private fun setClickListenersapp() {
        activityManagePermissionBindingapp.btnAllowapp.setOnClickListener {
            // This is true only when a request was already made in this fragment instance and the
            // system now gives no rationale. Before the first request it is always false.
            val neverAskAgain: Boolean = !ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                requireActivity().getPermissionString(2)
            ) && storageRequestedapp
            val isGranted: Boolean = haveStoragePermission(requireActivity())
            // Three outcomes: denied without rationale after an earlier request opens the app's
            // settings page, granted moves on to all-files access, and anything else shows the
            // runtime permission dialog.
            if (neverAskAgain || isGranted) {
                if (!isGranted) {
                    // Send the user to the app's system settings to grant the permission there
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // The package scheme URI is built from the running package name, so the
                    // settings screen opens on this app's details.
                    val uri = Uri.fromParts("package", requireActivity().getPackageName(), null)
                    intent.setData(uri)
                    startActivity(intent)
                } else {
                    // isExternalStorageManager and the all-files-access action exist only from API
                    // 30. Below that, a granted permission ends the flow with nothing more to do.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        checkAndRedirectToExternalStorageManagerapp()
                    }
                }
            } else {
                requestForWriteStoragePermission(requireActivity())
                // Set after the request is sent, so the next tap can read a missing rationale as a
                // blocked prompt.
                storageRequestedapp = true
            }
        }
    }

    private fun checkAndRedirectToExternalStorageManagerapp() {
        // If all-files access is already held, the tap does nothing further.
        if (!Environment.isExternalStorageManager()) {
            val uri = Uri.parse("package:com.belvafen")
            startActivity(Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri))
        }
    }
}
