/*
 * Shows a dialog where the user picks subtitle text color, background and font size, each from
 * three fixed options held as OptionItemModel fields. Radio buttons are set in two ways: observers
 * on the shared view model check the button that matches the stored selection, and taps on the
 * surrounding containers clear their group, check the tapped button and pass the option to
 * updateConfig. updateConfig saves the choice through MediaUtils and sends a Config to the
 * callback given by setParams, so setParams must be called before the user taps if the caller
 * wants to hear about changes. The view model comes from the parent fragment's ViewModelStore, so
 * the dialog reads the same selection LiveData as other users of that store.
 */
package ir.belvivia.garvino.ui.download.config

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.LinearLayout
import com.elsazo.core.R as CoreR
import ir.garvino.android.data.local.OptionItemModel
import ir.garvino.android.utils.UiUtils
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentPlayerSubtitleConfigurationDialogBinding
import ir.belvivia.garvino.ui.base.BaseDialogFragment
import ir.belvivia.garvino.ui.download.config.model.Config
import ir.belvivia.garvino.ui.download.config.model.ConfigType
import ir.belvivia.garvino.ui.download.config.viewmodel.OfflinePlayerConfigViewModel
import ir.belvivia.garvino.utils.MediaUtils
import ir.belvivia.garvino.viewmodel.factory.ViewModelWithIdFactory
import androidx.lifecycle.ViewModelProvider

class OfflinePlayerSubtitleConfigFragment : BaseDialogFragment<FragmentPlayerSubtitleConfigurationDialogBinding, OfflinePlayerConfigViewModel>(),
    View.OnClickListener {


    /**
     * Text color options: value and strokeColor are color resource ids, not resolved ARGB colors,
     * and value is also what the color observer compares against.
     */
    private val whiteOptionItemModel = OptionItemModel(titleRes = CoreR.string.subtitle_color_white, value = CoreR.color.subtitle_white, strokeColor = CoreR.color.subtitle_white_stroke_color)
    private val yellowOptionItemModel = OptionItemModel(titleRes = CoreR.string.subtitle_color_yellow, value = CoreR.color.subtitle_yellow, strokeColor = CoreR.color.subtitle_white_stroke_color)
    private val blackOptionItemModel = OptionItemModel(titleRes = CoreR.string.subtitle_color_red, value = CoreR.color.subtitle_red, strokeColor = CoreR.color.transparent)

    /**
     * Background options: "off" is represented by the transparent color resource, so it still goes
     * through the same save-and-report path as a visible color.
     */
    private val offBackgroundOptionItemModel = OptionItemModel(titleRes = CoreR.string.subtitle_off, value = CoreR.color.transparent)
    private val darkBackgroundOptionItemModel = OptionItemModel(titleRes = CoreR.string.background_dark, value = CoreR.color.subtitle_background_dark)
    private val lightBackgroundOptionItemModel = OptionItemModel(titleRes = CoreR.string.background_light, value = CoreR.color.subtitle_background_light)

    /**
     * Font size options store the size as a Float; the size observer matches the stored value
     * against exactly 20f, 28f and 34f, so any other stored size leaves every size button
     * unchecked.
     */
    private val smallOptionItemModel = OptionItemModel(titleRes = R.string.subtitle_font_size_small, value = 20f)
    private val mediumOptionItemModel = OptionItemModel(titleRes = R.string.subtitle_font_size_medium, value = 28f)
    private val largeOptionItemModel = OptionItemModel(titleRes = R.string.subtitle_font_size_large, value = 34f)

    /**
     * Set only through setParams; while null, updateConfig still saves the choice but reports it
     * to no one.
     */
    private var onConfigChange: ((Config?) -> Unit)? = null
    private var onDismiss: (() -> Unit)? = null

    /**
     * Dims the window behind to 30% and makes the window background transparent so only the
     * layout's own drawing shows. Click handlers and titles are set here, and observe() binds to
     * viewLifecycleOwner, so the observers are removed when the view is destroyed.
     */
    override fun doOtherTasks() {
        dialog?.window?.setDimAmount(0.3f)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setupOnClicks()
        viewDataBinding.imgBack.setOnClickListener { dismiss() }
        observe()
        setupTitles()
    }

    private fun observe() {
        // Checks the size button whose option value equals the selected item's value; a value that
        // matches none of the three cases is ignored.
        viewModel.selectedSubtitleSize.observe(viewLifecycleOwner) {
            when (it.value) {
                smallOptionItemModel.value -> {
                    smallOptionItemModel.selected = true
                    viewDataBinding.radioBtnSizeSmall.isChecked = true
                }
                mediumOptionItemModel.value -> {
                    mediumOptionItemModel.selected = true
                    viewDataBinding.radioBtnSizeMedium.isChecked = true
                }
                largeOptionItemModel.value -> {
                    largeOptionItemModel.selected = true
                    viewDataBinding.radioBtnSizeLarge.isChecked = true
                }
            }
        }
        // Same matching rule for text color: the stored value must equal one of the three color
        // resource ids.
        viewModel.selectedSubtitleColor.observe(viewLifecycleOwner) {
            when (it.value) {
                whiteOptionItemModel.value -> {
                    whiteOptionItemModel.selected = true
                    viewDataBinding.radioBtnColorWhite.isChecked = true
                }
                yellowOptionItemModel.value -> {
                    yellowOptionItemModel.selected = true
                    viewDataBinding.radioBtnColorYellow.isChecked = true
                }
                blackOptionItemModel.value -> {
                    blackOptionItemModel.selected = true
                    viewDataBinding.radioBtnColorBlack.isChecked = true
                }
            }
        }

        // Same matching rule for background, compared against the off, light and dark color
        // resource ids.
        viewModel.selectedSubtitleBackgroundColor.observe(viewLifecycleOwner) {
            when (it.value) {
                offBackgroundOptionItemModel.value -> {
                    offBackgroundOptionItemModel.selected = true
                    viewDataBinding.radioBtnBackgroundOff.isChecked = true
                }
                lightBackgroundOptionItemModel.value -> {
                    lightBackgroundOptionItemModel.selected = true
                    viewDataBinding.radioBtnBackgroundLight.isChecked = true
                }
                darkBackgroundOptionItemModel.value -> {
                    darkBackgroundOptionItemModel.selected = true
                    viewDataBinding.radioBtnBackgroundDark.isChecked = true
                }
            }
        }

    }

    /**
     * Runs on every resume, after the dialog window exists, so the fixed width of 500 dp converted
     * to pixels and the wrap-content height are applied each time the dialog comes back.
     */
    override fun onResume() {
        super.onResume()
        dialog?.window?.setLayout(UiUtils.convertDpToPixel(requireContext(), 500), LinearLayout.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Listeners go on the container frames, not the radio buttons, so onClick receives the
     * container ids and sets the radio states itself.
     */
    private fun setupOnClicks() {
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

    /**
     * Labels come from the same titleRes that updateConfig uses for Config.title, so the shown
     * text and the reported title stay in step. The !! throws if a model has no titleRes, but
     * every option defined above sets one.
     */
    private fun setupTitles() {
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


    /**
     * For each tap, the group's three buttons are cleared first, then the tapped one is checked,
     * so one button stays checked per group. For example, tapping the medium container clears all
     * sizes, checks medium and reports 28f as SIZE. Unknown ids fall to the empty else branch.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.frm_container_color_white -> {
                unCheckAllColorSection()
                viewDataBinding.radioBtnColorWhite.isChecked = true
                updateConfig(whiteOptionItemModel, "subtitle_color")
            }
            R.id.frm_container_color_yellow -> {
                unCheckAllColorSection()
                viewDataBinding.radioBtnColorYellow.isChecked = true
                updateConfig(yellowOptionItemModel, "subtitle_color")
            }
            R.id.frm_container_color_black -> {
                unCheckAllColorSection()
                viewDataBinding.radioBtnColorBlack.isChecked = true
                updateConfig(blackOptionItemModel, "subtitle_color")
            }

            R.id.frm_container_background_off -> {
                unCheckAllBackgroundSection()
                viewDataBinding.radioBtnBackgroundOff.isChecked = true
                updateConfig(offBackgroundOptionItemModel, "subtitle_background_color")
            }
            R.id.frm_container_background_dark -> {
                unCheckAllBackgroundSection()
                viewDataBinding.radioBtnBackgroundDark.isChecked = true
                updateConfig(darkBackgroundOptionItemModel, "subtitle_background_color")
            }
            R.id.frm_container_background_light -> {
                unCheckAllBackgroundSection()
                viewDataBinding.radioBtnBackgroundLight.isChecked = true
                updateConfig(lightBackgroundOptionItemModel, "subtitle_background_color")
            }

            R.id.frm_container_size_small,
            -> {
                unCheckAllSizeSection()
                viewDataBinding.radioBtnSizeSmall.isChecked = true
                updateConfig(smallOptionItemModel, "subtitle_font_size")
            }
            R.id.frm_container_size_medium -> {
                unCheckAllSizeSection()
                viewDataBinding.radioBtnSizeMedium.isChecked = true
                updateConfig(mediumOptionItemModel, "subtitle_font_size")
            }
            R.id.frm_container_size_large -> {
                unCheckAllSizeSection()
                viewDataBinding.radioBtnSizeLarge.isChecked = true
                updateConfig(largeOptionItemModel, "subtitle_font_size")
            }
            else -> {
            }
        }
    }

    /**
     * Each clear helper touches only its own group, so a choice in one section leaves the other
     * two sections as they were.
     */
    private fun unCheckAllSizeSection() {
        viewDataBinding.radioBtnSizeSmall.isChecked = false
        viewDataBinding.radioBtnSizeMedium.isChecked = false
        viewDataBinding.radioBtnSizeLarge.isChecked = false
    }

    private fun unCheckAllBackgroundSection() {
        viewDataBinding.radioBtnBackgroundOff.isChecked = false
        viewDataBinding.radioBtnBackgroundDark.isChecked = false
        viewDataBinding.radioBtnBackgroundLight.isChecked = false
    }

    private fun unCheckAllColorSection() {
        viewDataBinding.radioBtnColorWhite.isChecked = false
        viewDataBinding.radioBtnColorYellow.isChecked = false
        viewDataBinding.radioBtnColorBlack.isChecked = false
    }

    // Persists the chosen option under the given key and reports it to the listener
    private fun updateConfig(item: OptionItemModel, type: String) {
        // The option is marked selected before the Config is built, so isSelected in the reported
        // Config is always true.
        item.selected = true
        // The type string doubles as the storage key, so the color, background and size choices
        // are each saved under their own key.
        MediaUtils.saveConfigs(type, item)
        // The key string maps to a ConfigType; a string outside the three used in onClick maps to
        // TEXT. For example, "subtitle_background_color" with the dark option yields BACKGROUND
        // with the dark background color resource id as its value.
        onConfigChange?.invoke(
            Config(
                title = getString(item.titleRes!!),
                isSelected = item.selected,
                value = item.value,
                type = when (type) {
                    "subtitle_color" -> ConfigType.Subtitle.COLOR
                    "subtitle_font_size" -> ConfigType.Subtitle.SIZE
                    "subtitle_background_color" -> ConfigType.Subtitle.BACKGROUND
                    else -> ConfigType.Subtitle.TEXT
                },
                icon = item.iconRes,
                strokeColor = item.strokeColor,
            )
        )
    }

    /**
     * Replaces both callbacks. Passing null for onConfigChange turns off reporting without turning
     * off saving.
     */
    fun setParams(onConfigChange: ((Config?) -> Unit)?, onDismiss: (() -> Unit)?) {
        this.onConfigChange = onConfigChange
        this.onDismiss = onDismiss
    }


    /**
     * Left empty; the dialog needs no extra data before its view is set up.
     */
    override fun setViewNeededData() {}

    /**
     * Uses the parent fragment as the ViewModelStoreOwner, so it returns the
     * OfflinePlayerConfigViewModel already stored there and uses the factory only if none exists
     * yet. requireParentFragment throws if this dialog is not hosted by a fragment.
     */
    override fun generateViewModel() = ViewModelProvider(requireParentFragment(), ViewModelWithIdFactory(requireActivity().application, "100")).get(OfflinePlayerConfigViewModel::class.java)

    /**
     * Layout that provides the binding's container frames, radio buttons and the back image used
     * above.
     */
    override fun getLayoutResource() = R.layout.fragment_player_subtitle_configuration_dialog

}
