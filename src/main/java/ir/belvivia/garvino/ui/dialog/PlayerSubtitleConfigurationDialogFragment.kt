/*
 * Lets the user pick the subtitle color, background and font size, with three options for each,
 * shown as radio buttons inside clickable containers. The view model is shared with the parent
 * fragment. observe() copies the current player settings into the radio buttons. Each click
 * unchecks its section, checks one button and hands the chosen OptionItemModel to updateConfig.
 * updateConfig saves the choice under the section's key, applies it to the live settings object
 * and passes that object to dialogCallbacks.
 */
package ir.belvivia.garvino.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import ir.garvino.android.data.local.OptionItemModel
import ir.garvino.android.utils.UiUtils
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentPlayerSubtitleConfigurationDialogBinding
import ir.belvivia.garvino.ui.base.BaseDialogFragment
import ir.belvivia.garvino.utils.DialogCallbacks
import ir.belvivia.garvino.utils.MediaUtils
import ir.belvivia.garvino.viewmodel.PlayerConfigSoundSubtitleViewModel

/**
 * Implements View.OnClickListener so that one onClick, branching on view id, serves all nine
 * option containers.
 */
class PlayerSubtitleConfigurationDialogFragment : BaseDialogFragment<FragmentPlayerSubtitleConfigurationDialogBinding, PlayerConfigSoundSubtitleViewModel>(), View.OnClickListener {

    //region data attribute
    var dialogCallbacks: DialogCallbacks? = null
    //endregion

    //region color options
    val
            /**
             * Here value is a color resource id, not a resolved color, and observe() matches it as
             * an Int against the stored selection.
             */
            whiteOptionItemModel =
        OptionItemModel(
            titleRes = com.elsazo.core.R.string.subtitle_color_white,
            value = com.elsazo.core.R.color.subtitle_white,
            strokeColor = com.elsazo.core.R.color.subtitle_white_stroke_color
        )
    val
            yellowOptionItemModel =
        OptionItemModel(
            titleRes = com.elsazo.core.R.string.subtitle_color_yellow,
            value = com.elsazo.core.R.color.subtitle_yellow,
            strokeColor = com.elsazo.core.R.color.subtitle_white_stroke_color
        )
    val
            /**
             * Wired to the color-black container and radio button; its value is a color resource
             * id and its stroke is transparent.
             */
            blackOptionItemModel =
        OptionItemModel(
            titleRes = com.elsazo.core.R.string.subtitle_color_red,
            value = com.elsazo.core.R.color.subtitle_red,
            strokeColor = com.elsazo.core.R.color.transparent
        )
    //endregion

    //region background options
    val offBackgroundOptionItemModel =
        OptionItemModel(
            titleRes = com.elsazo.core.R.string.subtitle_off,
            value = com.elsazo.core.R.color.transparent
        )
    /**
     * Background values are color resource ids too; the off option uses the transparent color.
     */
    val darkBackgroundOptionItemModel =
        OptionItemModel(
            titleRes = com.elsazo.core.R.string.background_dark,
            value = com.elsazo.core.R.color.subtitle_background_dark
        )
    val lightBackgroundOptionItemModel =
        OptionItemModel(
            titleRes = com.elsazo.core.R.string.background_light,
            value = com.elsazo.core.R.color.subtitle_background_light
        )
    //endregion

    //region size options
    val smallOptionItemModel =
        OptionItemModel(
            titleRes = R.string.subtitle_font_size_small,
            value = 20f
        )
    /**
     * Size values are Floats and are matched by exact equality in observe(). A stored size other
     * than 20, 28 or 34 therefore checks no size button.
     */
    val mediumOptionItemModel =
        OptionItemModel(
            titleRes = R.string.subtitle_font_size_medium,
            value = 28f
        )
    val largeOptionItemModel =
        OptionItemModel(
            titleRes = R.string.subtitle_font_size_large,
            value = 34f
        )
    //endregion

    //region base methods
    override fun getLayoutResource(): Int = R.layout.fragment_player_subtitle_configuration_dialog

    override fun generateViewModel(): PlayerConfigSoundSubtitleViewModel {
        // Scoped to the parent fragment, so this dialog and its parent read and change one shared
        // view model instance. requireParentFragment() throws if the dialog isn't hosted by a
        // fragment.
        return ViewModelProvider(requireParentFragment()).get(PlayerConfigSoundSubtitleViewModel::class.java)
    }

    override fun setViewNeededData() {
    }

    override fun doOtherTasks() {
        // Dims the content behind the dialog to 30% and clears the window background, so only the
        // layout's own views are drawn.
        dialog?.window?.setDimAmount(.3f)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setupTitles()
        setupOnClicks()
        viewDataBinding.imgBack.setOnClickListener {
            dismiss()
        }
        observe()
    }

    override fun onResume() {
        super.onResume()
        // Applied on each resume: the width is 500dp converted to pixels and the height wraps the
        // content.
        dialog?.window?.setLayout(/* width = */ UiUtils.convertDpToPixel(requireContext(), 500), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    //endregion

    //region setup methods
    fun setupOnClicks() {
        // All nine containers go to this.onClick, so each new option needs both a listener here
        // and a branch there.
        viewDataBinding.frmContainerColorWhite.setOnClickListener(this)
        viewDataBinding.frmContainerColorYellow.setOnClickListener(this)
        viewDataBinding.frmContainerColorBlack.setOnClickListener(this)

        viewDataBinding.frmContainerBackgroundOff.setOnClickListener(this)
        viewDataBinding.frmContainerBackgroundDark.setOnClickListener(this)
        viewDataBinding.frmContainerBackgroundLight.setOnClickListener(this)

        viewDataBinding.frmContainerSizeSmall.setOnClickListener(this)
        viewDataBinding.frmContainerSizeMedium.setOnClickListener(this)
        viewDataBinding.frmContainerSizeLarge.setOnClickListener(this)
    }

    fun setupTitles() {
        // The !! throws if titleRes is null; each of the nine models above sets it.
        viewDataBinding.radioBtnColorWhite.text = getText(whiteOptionItemModel.titleRes!!)
        viewDataBinding.radioBtnColorYellow.text = getText(yellowOptionItemModel.titleRes!!)
        viewDataBinding.radioBtnColorBlack.text = getText(blackOptionItemModel.titleRes!!)

        viewDataBinding.radioBtnBackgroundOff.text = getText(offBackgroundOptionItemModel.titleRes!!)
        viewDataBinding.radioBtnBackgroundDark.text = getText(darkBackgroundOptionItemModel.titleRes!!)
        viewDataBinding.radioBtnBackgroundLight.text = getText(lightBackgroundOptionItemModel.titleRes!!)

        viewDataBinding.radioBtnSizeSmall.text = getText(smallOptionItemModel.titleRes!!)
        viewDataBinding.radioBtnSizeMedium.text = getText(mediumOptionItemModel.titleRes!!)
        viewDataBinding.radioBtnSizeLarge.text = getText(largeOptionItemModel.titleRes!!)
    }



    fun observe() {
        // Bound to viewLifecycleOwner, so updates stop when the dialog's view is destroyed. Each
        // when has no else branch, and a value matching no option leaves that section's buttons as
        // they are. Each as Int or as Float throws if the stored value has another type. For
        // example, a stored color equal to the subtitle_yellow resource id checks only
        // radioBtnColorYellow in the color section.
        viewModel.playerSettingsModelLiveData.observe(viewLifecycleOwner) { playerSettingsModel ->
            when (playerSettingsModel.selectedSubtitleColor.value as Int) {
                whiteOptionItemModel.value as Int -> viewDataBinding.radioBtnColorWhite.isChecked = true
                yellowOptionItemModel.value as Int -> viewDataBinding.radioBtnColorYellow.isChecked = true
                blackOptionItemModel.value as Int -> viewDataBinding.radioBtnColorBlack.isChecked = true
            }
            when (playerSettingsModel.selectedSubtitleBackgroundColor.value as Int) {
                offBackgroundOptionItemModel.value as Int -> viewDataBinding.radioBtnBackgroundOff.isChecked = true
                darkBackgroundOptionItemModel.value as Int -> viewDataBinding.radioBtnBackgroundDark.isChecked = true
                lightBackgroundOptionItemModel.value as Int -> viewDataBinding.radioBtnBackgroundLight.isChecked = true
            }
            when (playerSettingsModel.selectedSubtitleFontSize.value as Float) {
                smallOptionItemModel.value as Float -> viewDataBinding.radioBtnSizeSmall.isChecked = true
                mediumOptionItemModel.value as Float -> viewDataBinding.radioBtnSizeMedium.isChecked = true
                largeOptionItemModel.value as Float -> viewDataBinding.radioBtnSizeLarge.isChecked = true
            }
        }
    }
    //endregion

    //region class methods
    fun setParams(dialogCallbacks: DialogCallbacks) {
        // Until this is called dialogCallbacks stays null, and updateConfig still saves the choice
        // but notifies no one.
        this.dialogCallbacks = dialogCallbacks
    }
    //endregion

    override fun onClick(view: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        val id = view?.id
        when {
            id == R.id.frm_container_color_white -> {
                // The buttons are checked by hand, so the section is cleared first to leave
                // exactly one checked.
                unCheckAllColorSection()
                viewDataBinding.radioBtnColorWhite.isChecked = true
                // All three color branches share this key; updateConfig uses it both to save the
                // choice and to tell selectOption which setting to change.
                updateConfig(whiteOptionItemModel, key = "subtitle_color")
            }
            id == R.id.frm_container_color_yellow -> {
                unCheckAllColorSection()
                viewDataBinding.radioBtnColorYellow.isChecked = true
                updateConfig(yellowOptionItemModel, key = "subtitle_color")
            }
            id == R.id.frm_container_color_black -> {
                unCheckAllColorSection()
                viewDataBinding.radioBtnColorBlack.isChecked = true
                updateConfig(blackOptionItemModel, key = "subtitle_color")
            }

            id == R.id.frm_container_background_off -> {
                unCheckAllBackgroundSection()
                viewDataBinding.radioBtnBackgroundOff.isChecked = true
                // "subtitle_background_color" is the key shared by the three background branches.
                updateConfig(offBackgroundOptionItemModel, key = "subtitle_background_color")
            }
            id == R.id.frm_container_background_dark -> {
                unCheckAllBackgroundSection()
                viewDataBinding.radioBtnBackgroundDark.isChecked = true
                updateConfig(darkBackgroundOptionItemModel, key = "subtitle_background_color")
            }
            id == R.id.frm_container_background_light -> {
                unCheckAllBackgroundSection()
                viewDataBinding.radioBtnBackgroundLight.isChecked = true
                updateConfig(lightBackgroundOptionItemModel, key = "subtitle_background_color")
            }


            id == R.id.frm_container_size_small -> {
                unCheckAllSizeSection()
                viewDataBinding.radioBtnSizeSmall.isChecked = true
                // "subtitle_font_size" is the key shared by the three size branches; the saved
                // value is the model's Float.
                updateConfig(smallOptionItemModel, key = "subtitle_font_size")
            }
            id == R.id.frm_container_size_medium -> {
                unCheckAllSizeSection()
                viewDataBinding.radioBtnSizeMedium.isChecked = true
                updateConfig(mediumOptionItemModel, key = "subtitle_font_size")
            }
            id == R.id.frm_container_size_large -> {
                unCheckAllSizeSection()
                viewDataBinding.radioBtnSizeLarge.isChecked = true
                updateConfig(largeOptionItemModel, key = "subtitle_font_size")
            }
        }
    }

    /**
     * Helpers like this touch only their own section's three buttons, so choosing a size leaves
     * color and background as they were.
     */
    fun unCheckAllSizeSection() {
        viewDataBinding.radioBtnSizeSmall.isChecked = false
        viewDataBinding.radioBtnSizeMedium.isChecked = false
        viewDataBinding.radioBtnSizeLarge.isChecked = false
    }

    fun unCheckAllBackgroundSection() {
        viewDataBinding.radioBtnBackgroundOff.isChecked = false
        viewDataBinding.radioBtnBackgroundDark.isChecked = false
        viewDataBinding.radioBtnBackgroundLight.isChecked = false
    }

    fun unCheckAllColorSection() {
        viewDataBinding.radioBtnColorWhite.isChecked = false
        viewDataBinding.radioBtnColorYellow.isChecked = false
        viewDataBinding.radioBtnColorBlack.isChecked = false
    }

    fun updateConfig(optionItemModel: OptionItemModel, key: String) {
        // Saved before the live data is read, so the choice is stored even when the settings model
        // is still null.
        MediaUtils.saveConfigs(key, optionItemModel)
        // When the live data holds no value yet, selectOption and the callback are both skipped.
        // The dialog's own buttons have still been updated by onClick.
        viewModel.playerSettingsModelLiveData.value?.let {
            it.selectOption(optionItemModel, key)
            // The callback receives the same settings object held in the live data, after
            // selectOption has been called on it.
            dialogCallbacks?.onConfigOptionSelected(it)
        }
    }
}
