/*
 * Dialog about the camera permission. Its positive button opens this app's details page in system
 * settings, while the negative button and cancelling only close it.
 */
package com.dorritor.ja.catalogue.screen.web

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.dorritor.ja.catalogue.R

class CameraConfirmationDialogFragment : DialogFragment() {
    /**
     * Builds the dialog with a centered alert theme. The settings intent's package: URI, built
     * from this app's package name, selects the app's own details page.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext(), R.style.ThemeOverlay_ProductCatalogue_MaterialAlertDialog_Centered)
            .setTitle(R.string.dialog_permission_camera_title)
            .setMessage(R.string.dialog_permission_camera_message)
            .setPositiveButton(R.string.dialog_permission_camera_settings) { _, _ ->
                val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", requireActivity().packageName, null))
                    .addCategory(Intent.CATEGORY_DEFAULT)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the button is tapped.
                requireContext().startActivity(settingsIntent)
            }
            .setNegativeButton(R.string.dialog_permission_camera_cancel) { _, _ ->
                //Do nothing
            }
            .create()

    /**
     * Cancelling by back press or outside tap adds nothing beyond the default dismissal.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    companion object
}
