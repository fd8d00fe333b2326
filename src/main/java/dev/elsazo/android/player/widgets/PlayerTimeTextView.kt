/*
 * A Material text view with the same pinning: a non-null forceVisibility replaces each requested
 * visibility, and null restores the requested values on later calls.
 */
package dev.elsazo.android.player.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.textview.MaterialTextView

class PlayerTimeTextView(context: Context, attrs: AttributeSet?) : MaterialTextView(context, attrs) {

    var forceVisibility: Int? = null
        set(value) {
            field = value
            // Since the field already holds the new value, only non-null values other than VISIBLE
            // apply immediately.
            value?.let { if (forceVisibility == null || forceVisibility != View.VISIBLE) visibility = it }
        }

    override fun setVisibility(visibility: Int) {
        if (forceVisibility != null) {
            super.setVisibility(forceVisibility!!)
        } else {
            super.setVisibility(visibility)
        }
    }
}
