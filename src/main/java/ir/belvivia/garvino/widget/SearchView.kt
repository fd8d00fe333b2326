/*
 * Card-styled search box that inflates view_search through data binding and reports to a single
 * Callbacks instance. Typing, the Enter key and the search button all go through doSearch, which
 * ignores blank text. The clear button and deletions report onQueryCleared. setQueryText changes
 * the text under suppressCallbacks, so programmatic updates refresh the clear button without
 * reaching the callbacks.
 */
package ir.belvivia.garvino.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import dev.elsazo.android.utils.SimpleTextWatcher
import ir.garvino.android.utils.UiUtils
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.ViewSearchBinding

class SearchView(context: Context, attrs: AttributeSet?) : CardView(context, attrs), View.OnKeyListener, View.OnClickListener {

    private val viewSearchBinding: ViewSearchBinding
    private var externalCallback: Callbacks? = null

    /**
     * True only inside setQueryText, where the watcher must stay silent.
     */
    private var suppressCallbacks = false
    private val textChangeListener = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (suppressCallbacks) return
            // Edits made without focus only refresh the clear button and never reach the
            // callbacks.
            if (!viewSearchBinding.input.hasFocus()) {
                toggleClearButton()
                return
            }
            // count is the number of characters this change inserted, so this fires on any pure
            // deletion, not only when the field becomes empty.
            if (count == 0) {
                externalCallback?.onQueryCleared()
            }
            // Searches when a single change inserts three or more characters, such as a paste, not
            // when the query length reaches three.
            if (count >= 3) {
                doSearch()
            }
            toggleClearButton()
        }
    }

    init {
        viewSearchBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_search, this, true
        )
        setBackgroundColor(ContextCompat.getColor(context, R.color.editTextBackground))
        radius = resources.getDimension(com.elsazo.core.R.dimen.app_corner_radius_small)
        preventCornerOverlap = false
        isFocusable = true
        isFocusableInTouchMode = true

        viewSearchBinding.setSearchView(this)
        viewSearchBinding.input.setOnKeyListener(this)
        viewSearchBinding.input.addTextChangedListener(textChangeListener)

        resources.getDimensionPixelSize(com.elsazo.core.R.dimen.spacing_tiny).also { padding ->
            setContentPadding(padding, 0, padding, 0)
        }
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean =
        when {
            // Only key-down is handled, so one Enter press searches once rather than on both down
            // and up.
            event == null || event.action != KeyEvent.ACTION_DOWN -> false
            keyCode == KeyEvent.KEYCODE_ENTER -> {
                doSearch()
                hideKeyboard()
                true
            }
            else -> false
        }

    override fun onClick(v: View?) =
        when (v?.id) {
            R.id.button_clear -> {
                viewSearchBinding.input.text = null
                externalCallback?.onQueryCleared()
                toggleClearButton()
            }
            R.id.button_search -> {
                doSearch()
                hideKeyboard()
            }
            else -> {} // Do nothing
        }

    fun setCallback(callback: Callbacks) {
        externalCallback = callback
    }

    private fun hideKeyboard() {
        UiUtils.hideKeyboard(viewSearchBinding.input)
    }

    private fun toggleClearButton() {
        viewSearchBinding.buttonClear.visibility = if (viewSearchBinding.input.text?.isNotEmpty() == true) VISIBLE else GONE
    }

    private fun doSearch() {
        // Whitespace-only text is ignored; otherwise the text is passed untrimmed.
        if (viewSearchBinding.input.text?.isNotBlank() == true) {
            externalCallback?.onSearchRequested(viewSearchBinding.input.text.toString())
        }
    }

    fun clearSearchQuery() {
        setQueryText(null)
    }

    fun setQueryText(query: String?) {
        suppressCallbacks = true
        viewSearchBinding.input.setText(query.orEmpty())
        // Moves the cursor to the end; a null query has become an empty string.
        viewSearchBinding.input.setSelection(viewSearchBinding.input.text?.length ?: 0)
        toggleClearButton()
        suppressCallbacks = false
    }

    /**
     * The [SearchView]'s callbacks
     */
    @Suppress("unused")
    interface Callbacks {
        /**
         * Called when query text is cleared
         */
        fun onQueryCleared()

        /**
         * Called when a search is requested with the given [query] text
         */
        fun onSearchRequested(query: String)
    }
}
