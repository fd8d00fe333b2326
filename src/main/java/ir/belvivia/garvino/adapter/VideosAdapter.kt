/*
 * Adds nothing to AppBaseDynamicAdapter and only forwards the row click listener, the optional
 * message callbacks and the optional action listener.
 */
package ir.belvivia.garvino.adapter

import dev.elsazo.android.widget.MessageView

class VideosAdapter constructor(
    rowClickListener: AppBaseDynamicAdapter.RowClickListener,
    callbacks: MessageView.Callbacks? = null,
    actionListener: AppBaseDynamicAdapter.ActionListener? = null
) : AppBaseDynamicAdapter(rowClickListener, callbacks, actionListener)
