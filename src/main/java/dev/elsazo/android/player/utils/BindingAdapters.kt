/*
 * Binds the "state" attribute: the MessageView is shown and loaded with the error's message model
 * only for PlayerState.Error.Playing; any other state, null included, hides it.
 */
package dev.elsazo.android.player.utils

import android.view.View

import androidx.databinding.BindingAdapter

import dev.elsazo.android.player.data.PlayerState
import dev.elsazo.android.widget.MessageView

@BindingAdapter("state")
fun MessageView.setMessageViewState(state: PlayerState?) {
    this.visibility = when (state) {
        is PlayerState.Error.Playing -> View.VISIBLE.also {
            this.updateState(state.messageModel)
        }

        else -> View.GONE
    }
}
