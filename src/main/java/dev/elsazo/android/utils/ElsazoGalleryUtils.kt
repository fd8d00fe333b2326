package dev.elsazo.android.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import java.io.FileOutputStream

/**
 * Picks a photo from the gallery and copies it into the app's pictures folder.
 */
class ElsazoGalleryUtils(appName: String, width: Int, height: Int) :
    ElsazoPickPhotoUtils(appName, width, height) {

    /**
     * Opens the gallery; the answer comes to the fragment's onActivityResult with [requestCode].
     */
    fun pickPhoto(fragment: Fragment, requestCode: Int) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        fragment.startActivityForResult(Intent.createChooser(intent, null), requestCode)
    }

    fun getPhotoFile(context: Context, data: Intent?) {
        data?.data?.let { getPhotoFile(context, it) }
    }

    /**
     * Copies the picked photo to a file of its own; [image] stays null when it can't be read.
     */
    fun getPhotoFile(context: Context, uri: Uri) {
        image = try {
            val file = createImageFile(context)
            context.contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(file).use { input.copyTo(it) }
                file
            }
        } catch (e: Exception) {
            null
        }
    }
}
