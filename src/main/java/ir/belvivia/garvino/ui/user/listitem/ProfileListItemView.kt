/*
 * Profile list row view that inflates its own layout and fills it either from a user profile or
 * from a fixed name, image and optional description. The profile overload sets the name, avatar,
 * lock icon, settings button, selection background and age label. The other overload shows a plain
 * row with the lock and age label hidden. Each call overwrites view state, so one view can be
 * rebound to other data.
 */
package ir.belvivia.garvino.ui.user.listitem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import ir.garvino.android.data.UserProfile
import ir.garvino.android.utils.loadUserFromUrl
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.ProfileListItemBinding

class ProfileListItemView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    /**
     * attachToRoot is true, so the inflated layout becomes this frame's child; every access uses
     * ?. because the binding is typed as nullable.
     */
    private var dataBinding: ProfileListItemBinding? =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.profile_list_item,
            this,
            true
        )

    fun setupView(
        profile: UserProfile,
        isSelected: Boolean,
        showSettings: Boolean,
        onSettingClick: (() -> Unit)
    ) {
        dataBinding?.profileName?.text = profile.name
        dataBinding?.imageUserPhoto?.loadUserFromUrl(profile.avatar?.imagePath)
        // The lock icon appears only for profiles with a PIN and is hidden otherwise, so rebinding
        // clears it.
        dataBinding?.imageLock?.visibility = if (profile.hasPin) View.VISIBLE else View.GONE
        dataBinding?.settingLayout?.visibility = if (showSettings) View.VISIBLE else View.GONE
        // setOnClickListener replaces any earlier listener, so rebinding does not stack callbacks;
        // the listener is set even when the settings layout is hidden.
        dataBinding?.settingLayout?.setOnClickListener { onSettingClick() }

        // The background is chosen from isSelected on every call, so changing the selection only
        // needs another setupView call.
        dataBinding?.baseLayout?.background = AppCompatResources.getDrawable(
            context,
            if (isSelected) {
                R.drawable.profile_list_selected_item_background
            } else {
                R.drawable.profile_list_item_background
            }
        )
        // Only the four known age types show a label. Any other value, null included, blanks and
        // hides it. Visibility is set back to VISIBLE first, so a reused view shows the label
        // again after an unknown type.
        dataBinding?.childText?.visibility = View.VISIBLE
        when (profile.profileAgeType){
            "under3"->{
                dataBinding?.childText?.text = context.getString(R.string.under_3_one_line)
                dataBinding?.childText?.setBackgroundResource(R.drawable.profile_item_child_background_under3)
            }
            "under7"->{
                dataBinding?.childText?.text = context.getString(R.string.under_7_one_line)
                dataBinding?.childText?.setBackgroundResource(R.drawable.profile_item_child_background_under7)
            }
            "under12"->{
                dataBinding?.childText?.text = context.getString(R.string.under_12_one_line)
                dataBinding?.childText?.setBackgroundResource(R.drawable.profile_item_child_background_under12)
            }
            "under15"->{
                dataBinding?.childText?.text = context.getString(R.string.under_15_one_line)
                dataBinding?.childText?.setBackgroundResource(R.drawable.profile_item_child_background_under15)
            }
            else->{
                dataBinding?.childText?.text = ""
                dataBinding?.childText?.visibility = View.GONE
            }
        }


    }

    /**
     * Fixed-content row: the description is shown only when text is given, and the age label and
     * lock icon are always cleared.
     */
    fun setupView(name: String, imageResource: Int, descriptionText: String?) {
        dataBinding?.profileName?.text = name
        dataBinding?.imageUserPhoto?.setImageResource(imageResource)
        if (descriptionText != null) {
            dataBinding?.description?.visibility = View.VISIBLE
            dataBinding?.description?.text = descriptionText
        }
        dataBinding?.childText?.text = ""
        dataBinding?.childText?.visibility = View.GONE
        dataBinding?.imageLock?.visibility = View.GONE
    }
}
