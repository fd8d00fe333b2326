package com.pelbebex.downloadmanager.data.repositories

import android.os.Environment

import java.io.File

class FileManagerRepositoryImpl {

    /**
     * Only regular files count; an empty path or a directory gives false.
     */
    fun isFileExist(path: String): Boolean {
        return path.isNotEmpty() && File(path).isFile
    }

    /**
     * Deletes a regular file only, never a directory; returns whether the file is gone.
     */
    fun deleteFile(path: String): Boolean {
        val file = File(path)
        return if (file.isFile) file.delete() else !file.exists()
    }

    /**
     * A folder of that name under the public Download directory, created when missing.
     */
    fun getDownloadDirectory(directoryName: String): String {
        val directory = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            directoryName
        )
        directory.mkdirs()
        return directory.path
    }
}
