/*
 * An activity-result contract that opens an image chooser and returns the Uri of the chosen image.
 */
package ir.belvivia.garvino.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

import androidx.activity.result.contract.ActivityResultContract

class PickSinglePhotoContract : ActivityResultContract<Void?, Uri?>() {

    override fun createIntent(context: Context, input: Void?): Intent {
        // It uses the system photo picker when the availability check passes, and otherwise the
        // document opener. Both are limited to image types.
        val intent = if (PhotoPickerAvailabilityChecker.isPhotoPickerAvailable()) {
            Intent(MediaStore.ACTION_PICK_IMAGES)
        } else {
            Intent(Intent.ACTION_OPEN_DOCUMENT)
        }
        return intent.apply {
            type = "image/*"
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // The result is null when the user cancels, when the result is not OK, or when no intent
        // comes back.
        return intent.takeIf { resultCode == Activity.RESULT_OK }?.data
    }
}
