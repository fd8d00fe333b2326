/*
 * Fills one radio-button option row for three kinds of data: config option rows, season headers
 * and Config entries. The option-row overload goes through data binding and the base bind. The
 * other two overloads write the radio button's text and checked state by hand and skip the base
 * bind. The factory picks the container padding at inflation, so a holder keeps the same padding
 * for its whole life.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.utils.UiUtils
import ir.belvivia.garvino.databinding.PlayerConfigListOptionItemViewBinding
import ir.belvivia.garvino.ui.download.config.model.Config

class PlayerPlaybackSpeedRVViewHolder constructor(dataBinding: PlayerConfigListOptionItemViewBinding) :
    BaseViewHolder(dataBinding) {

    /**
     * Assigns the row to the layout's obj variable before the base bind runs.
     */
    fun bind(optionItemRowModel: AppListRowModel.Config.OptionList) {
        (this.dataBinding as PlayerConfigListOptionItemViewBinding).obj = optionItemRowModel
        super.bind(optionItemRowModel)
    }

    /**
     * Copies the season title and selection straight onto the radio button, with no data-binding
     * variable and no base bind.
     */
    fun bind(seasonListHeader: AppListRowModel.SeasonListHeader) {
        (this.dataBinding as PlayerConfigListOptionItemViewBinding).radioBtn.text =
            seasonListHeader.seasonModel.title
        (this.dataBinding as PlayerConfigListOptionItemViewBinding).radioBtn.isChecked =
            seasonListHeader.isSelected
    }

    fun bind(config: Config) {
        (this.dataBinding as PlayerConfigListOptionItemViewBinding).radioBtn.text =
            config.title
        (this.dataBinding as PlayerConfigListOptionItemViewBinding).radioBtn.isChecked =
            config.isSelected
    }

    companion object {
        /**
         * isHorizontalMargin defaults to false, which gives the side-only padding.
         */
        fun from(parent: ViewGroup, isHorizontalMargin: Boolean = false) =
            PlayerPlaybackSpeedRVViewHolder(
                PlayerConfigListOptionItemViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                    .also {
                        // setPadding takes left, top, right and bottom, so true puts 12 dp,
                        // converted to pixels, on all four sides.
                        if (isHorizontalMargin) {
                            it.frmContainer.setPadding(
                                UiUtils.convertDpToPixel(parent.context, 12),
                                UiUtils.convertDpToPixel(parent.context, 12),
                                UiUtils.convertDpToPixel(parent.context, 12),
                                UiUtils.convertDpToPixel(parent.context, 12)
                            )
                        } else {
                            // False puts 24 dp, converted to pixels, on the left and right, and
                            // nothing above or below.
                            it.frmContainer.setPadding(
                                UiUtils.convertDpToPixel(parent.context, 24),
                                0,
                                UiUtils.convertDpToPixel(parent.context, 24),
                                0
                            )
                        }
                    }
            )
    }
}
