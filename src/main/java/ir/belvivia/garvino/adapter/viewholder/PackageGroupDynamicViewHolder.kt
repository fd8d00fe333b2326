/*
 * Renders a package group as a header plus one child view per package. bind sets the group,
 * listeners and expanded flag, loads the icon, then rebuilds the package container from scratch.
 * Each package gets its own inflated binding that shares the row click listener, is styled by the
 * direct-debit flags and is added with spacing between items. The model reaches the base holder
 * last.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.databinding.ListRowPackageGroupBinding
import ir.belvivia.garvino.databinding.ListRowPackagesBinding
import ir.belvivia.garvino.utils.ImageUtils

class PackageGroupDynamicViewHolder(val binding: ListRowPackageGroupBinding)
    : BaseViewHolder(binding) {
    companion object {
        fun from(parent: ViewGroup): PackageGroupDynamicViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ListRowPackageGroupBinding
                    .inflate(layoutInflater, parent, false)
            return PackageGroupDynamicViewHolder(binding)
        }
    }

    /**
     * expanded comes from the caller; this method only passes it to the layout.
     */
    fun bind(
            group: AppListRowModel.PackageGroup,
            rowClickListener: AppBaseDynamicAdapter.RowClickListener,
            groupClickListener: View.OnClickListener,
            expanded: Boolean
    ) {
        binding.group = group
        binding.rowClickListener = rowClickListener
        binding.groupClickListener = groupClickListener
        binding.expanded = expanded
        ImageUtils.displayCoverImage(binding.iconGroup, group.icon, null)

        // The holder is reused across binds, so old package views are removed first; without this,
        // packages from earlier groups would pile up.
        binding.packageContainer.removeAllViews()

        val context = binding.root.context
        // 8dp in pixels: at density 2.0 this is 16, so the unsubscribe button gets 48 of side
        // padding.
        val padding = (8 * context.resources.displayMetrics.density).toInt()
        group.packages.forEachIndexed { index, packageItem ->
            val packageBinding = DataBindingUtil.inflate<ListRowPackagesBinding>(
                    LayoutInflater.from(context),
                    R.layout.list_row_packages,
                    binding.packageContainer,
                    false
            )
            packageBinding.obj = packageItem
            packageBinding.rowClickListener = rowClickListener
            // The badge shows only when groupType equals "premium" exactly.
            packageBinding.isBadgeVisible = group.groupType == "premium"
            packageBinding.isDirectDebitEnable=group.isDirectDebitEnabled
            // With direct debit on both group and package, the price view becomes an unsubscribe
            // button: original price hidden, transparent background, fixed text colour and wider
            // side padding.
            if (group.isDirectDebitEnabled && packageItem.isDirectDebit) {
                packageBinding.originalPrice.visibility=View.GONE
                packageBinding.textEffectivePrice.background = ContextCompat.getDrawable(context, com.elsazo.core.R.drawable.package_list_button_background_transparent)
                packageBinding.textEffectivePrice.setTextColor(Color.parseColor("#D32B4E"))
                packageBinding.textEffectivePrice.setText(R.string.button_unsubscribe_package)
                packageBinding.textEffectivePrice.setPadding(padding * 3, padding, padding * 3, padding)
            }else if (packageItem.isDirectDebit){
                packageBinding.textEffectivePrice.background = ContextCompat.getDrawable(context, com.elsazo.core.R.drawable.package_list_button_background_green)
                packageBinding.textEffectivePrice.setTextColor(Color.WHITE)
            }
            val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Every package but the last gets a bottom margin, so with three packages the first
            // two do.
            if (index < group.packages.size - 1) {
                params.bottomMargin = padding
            }
            binding.packageContainer.addView(packageBinding.root, params)
        }
        super.bind(group)
    }
}
