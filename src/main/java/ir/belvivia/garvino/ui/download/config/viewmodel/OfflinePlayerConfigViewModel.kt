/*
 * Holds the offline player's chosen subtitle color, font size and background color as LiveData.
 * Each value is seeded at construction from the stored config under its key, or from the matching
 * MediaUtils default when that entry is null. Private mutable holders sit behind read-only public
 * views, so only this class can change them. The response and error callbacks do nothing.
 */
package ir.belvivia.garvino.ui.download.config.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dev.elsazo.android.data.ErrorModel

import ir.garvino.android.data.local.OptionItemModel
import ir.belvivia.garvino.utils.MediaUtils
import ir.belvivia.garvino.viewmodel.BaseViewModel

class OfflinePlayerConfigViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The key is read twice, once for the null check and once for the value, so the `!!` relies on
     * the second read also being non-null.
     */
    private val _selectedSubtitleColor = MutableLiveData<OptionItemModel>(
        if (MediaUtils.getConfig("subtitle_color") == null) MediaUtils.defaultSubtitleColor else MediaUtils.getConfig(
            "subtitle_color")!!)
    val selectedSubtitleColor: LiveData<OptionItemModel> = _selectedSubtitleColor

    private val _selectedSubtitleSize = MutableLiveData<OptionItemModel>(
        if (MediaUtils.getConfig("subtitle_font_size") == null) MediaUtils.defaultSubtitleFontSize else MediaUtils.getConfig(
            "subtitle_font_size")!!)
    val selectedSubtitleSize: LiveData<OptionItemModel> = _selectedSubtitleSize

    private val _selectedSubtitleBackgroundColor = MutableLiveData<OptionItemModel>(
        if (MediaUtils.getConfig("subtitle_background_color") == null) MediaUtils.defaultSubtitleBackgroundColor else MediaUtils.getConfig(
            "subtitle_background_color")!!)
    val selectedSubtitleBackgroundColor: LiveData<OptionItemModel> = _selectedSubtitleBackgroundColor

    override suspend fun onResponseGot(response: Any?, requestCode: Int, responseCode: Int) {

    }

    override fun handleErrorInChild(errorModel: ErrorModel) {

    }
}
