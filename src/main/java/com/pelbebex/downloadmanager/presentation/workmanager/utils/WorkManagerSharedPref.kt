/*
 * Stores the last work tag and the last download-manager id in shared preferences under fixed
 * keys; getLastDMID returns 0 when no id was saved.
 */
package com.pelbebex.downloadmanager.presentation.workmanager.utils

import android.content.Context

import com.pelbebex.downloadmanager.data.utils.SharedPreferencesUtils

class WorkManagerSharedPref: SharedPreferencesUtils() {

    fun setLastWorkManagerTag(context: Context, tag: String) {
        saveString("workTagM", tag, context)
    }

    fun setLastDMID(context: Context, id: Int) {
        saveInt("DOWNLOAD_MANAGER_ID", id, context)
    }
    fun getLastDMID(context: Context): Int {
        return getInt("DOWNLOAD_MANAGER_ID", 0, context)
    }
}
