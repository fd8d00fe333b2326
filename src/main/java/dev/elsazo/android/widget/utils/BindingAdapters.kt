package dev.elsazo.android.widget.utils

import dev.elsazo.android.widget.MessageView

/**
 * Binding adapter of the message view's callbacks; null removes them.
 */
fun setClickCallbacks(view: MessageView, callbacks: MessageView.Callbacks?) {
    view.callbacks = callbacks
}
