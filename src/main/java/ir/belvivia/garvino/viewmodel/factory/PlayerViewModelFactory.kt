/*
 * Builds a PlayerViewModel for any requested class from the Application and the PlayerFileModel
 * captured at construction. modelClass is not checked before the unchecked cast to T.
 */
package ir.belvivia.garvino.viewmodel.factory

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ir.garvino.android.data.local.PlayerFileModel
import ir.belvivia.garvino.viewmodel.PlayerViewModel

class PlayerViewModelFactory(private val application: Application,
                             private val playerFileModel: PlayerFileModel) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PlayerViewModel(
            application,
            playerFileModel) as T
}
