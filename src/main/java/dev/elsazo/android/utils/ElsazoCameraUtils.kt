/*
 * Launches the camera app to capture a photo into a file from createImageFile, which the camera
 * reaches through a FileProvider URI. The file is recorded in the inherited image field so
 * getRotatedFilePath can return it later.
 */
package dev.elsazo.android.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import dev.elsazo.android.ui.ElsazoFragment
import java.io.File

class ElsazoCameraUtils(appName: String, width: Int, height: Int) :
    ElsazoPickPhotoUtils(appName, width, height) {

    fun takePhoto(
        context: Context, fragment: ElsazoFragment<*, *, *>,
        providerAddress: String, requestCode: Int
    ) {
        try {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)


            // If no activity handles the capture intent, nothing is launched and image stays
            // unchanged.
            takePictureIntent.resolveActivity(context.packageManager)?.let {
                val imageFile: File? = try {
                    createImageFile(context)
                } catch (ex: Exception) {
                    null
                }
                // image is overwritten even with null when file creation fails, so a failed
                // attempt clears any earlier file.
                image = imageFile
                imageFile?.also {
                    val photoURI: Uri = FileProvider.getUriForFile(
                        context,
                        providerAddress,
                        it
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    fragment.startActivityForResult(takePictureIntent, requestCode)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getRotatedFilePath(): File? {
        return image
    }
}
