package dev.elsazo.android.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Environment
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Holds the photo the user picked or took ([image]), checks that it is at least [width] x
 * [height] pixels and writes it upright, scaled down, for upload.
 */
abstract class ElsazoPickPhotoUtils(
    private val appName: String,
    private val width: Int,
    private val height: Int,
) {
    protected var image: File? = null

    /** The file the photo was put in. */
    open fun getRotatedFilePath(): File? = image

    /**
     * A new empty file for a photo, in the app's pictures folder.
     */
    fun createImageFile(context: Context): File {
        val folder = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir, appName)
        folder.mkdirs()
        val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        return File.createTempFile("JPEG_${stamp}_", ".jpg", folder)
    }

    /**
     * Whether the photo is there and at least [width] x [height] pixels.
     */
    fun isValid(): Boolean {
        val file = getRotatedFilePath() ?: return false
        if (!file.exists()) return false
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, options)
        return options.outWidth >= width && options.outHeight >= height
    }

    /**
     * Writes the photo turned upright (by its EXIF orientation) and scaled down to about
     * [targetWidth] x [targetHeight]; returns the new file's path, or null when it can't be read.
     */
    fun rotate(targetWidth: Int, targetHeight: Int): String? {
        val file = getRotatedFilePath() ?: return null
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, bounds)
        var sampleSize = 1
        while (bounds.outWidth / (sampleSize * 2) >= targetWidth && bounds.outHeight / (sampleSize * 2) >= targetHeight) {
            sampleSize *= 2
        }
        val bitmap = BitmapFactory.decodeFile(file.absolutePath, BitmapFactory.Options().apply { inSampleSize = sampleSize })
            ?: return null
        val degrees = when (ExifInterface(file.absolutePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> 0f
        }
        val upright = if (degrees == 0f) bitmap else
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(degrees) }, true)
        val output = File(file.parentFile, "rotated_${file.name}")
        FileOutputStream(output).use { upright.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return output.absolutePath
    }
}
