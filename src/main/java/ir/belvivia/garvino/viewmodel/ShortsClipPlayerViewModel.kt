/*
 * Configures the player for short content and turns off playback reporting, leaving everything
 * else to PlayerViewModel.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application

import ir.garvino.android.data.local.PlayerFileModel

class ShortsClipPlayerViewModel(applicationContext: Application, playerFileModel: PlayerFileModel) :
    PlayerViewModel(applicationContext, playerFileModel) {

    override fun isShortContent(): Boolean = true

    override fun needReportPlayback(): Boolean = false


}
