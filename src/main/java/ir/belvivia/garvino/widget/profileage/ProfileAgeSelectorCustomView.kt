/*
 * A frame layout that inflates four age-bracket buttons and turns a tap into a numeric age limit
 * of 3, 7, 12 or 15. A tap stores the limit in selectedIndex, highlights brackets through
 * handleSelectedAge, then passes the limit to the callback set with setOnAgeSelectListener.
 * updateAge sets the same state and highlighting from code without calling the callback.
 */
package ir.belvivia.garvino.widget.profileage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.ProfileAgeSelectorViewBinding

class ProfileAgeSelectorCustomView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), View.OnClickListener {

    private var onSelect: ((Int) -> Unit)? = null
    /**
     * -1 means nothing is chosen; passing it to handleSelectedAge clears all four brackets.
     */
    var selectedIndex = -1
    private var binding: ProfileAgeSelectorViewBinding? = null

    init {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.profile_age_selector_view, this, true)
        binding?.underThree?.setOnClickListener(this)
        binding?.underSeven?.setOnClickListener(this)
        binding?.underTwelve?.setOnClickListener(this)
        binding?.underFifteen?.setOnClickListener(this)

    }

    override fun onClick(view: View?) {
        // While the view is disabled, taps change nothing and the callback is not called.
        if (isEnabled) {
            when (view?.id) {
                R.id.under_three -> selectedIndex = 3
                R.id.under_seven -> selectedIndex = 7
                R.id.under_twelve -> selectedIndex = 12
                R.id.under_fifteen -> selectedIndex = 15
            }
            // If the view id matches none of the four buttons, selectedIndex keeps its previous
            // value, which is redrawn and reported again.
            handleSelectedAge(selectedIndex)
            onSelect?.let {
                it(selectedIndex)
            }
        }
    }

    // Marks every age bracket up to and including the selected one
    fun handleSelectedAge(selectedIndex: Int) {
        // Example: with 12, the under-three, under-seven and under-twelve brackets are selected,
        // and under-fifteen is not.
        binding?.underThree?.isSelected = (selectedIndex >= 3)
        binding?.underSeven?.isSelected = (selectedIndex >= 7)
        binding?.underTwelve?.isSelected = (selectedIndex >= 12)
        binding?.underFifteen?.isSelected = (selectedIndex >= 15)
    }

    fun setOnAgeSelectListener(onSelect: (Int) -> Unit) {
        this.onSelect = onSelect
    }

    fun updateAge(index: Int) {
        this.selectedIndex = index
        handleSelectedAge(index)
    }

}
