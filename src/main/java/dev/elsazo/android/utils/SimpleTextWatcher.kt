package dev.elsazo.android.utils

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher whose methods do nothing; override the ones you need.
 */
open class SimpleTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}
