/*
 * Shows offline config sections, each a row with an optional title and a nested list of configs,
 * and reports a tap as a section and config position pair. Callers fill `data` and notify the
 * adapter themselves. Selection within a section is single-choice: the nested click handler clears
 * `isSelected` on every item, sets it on the tapped one, redraws that list, then calls
 * `onConfigClick`.
 */
package ir.belvivia.garvino.ui.download.config.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.belvivia.garvino.databinding.OfflineConfigSectionListItemBinding
import ir.belvivia.garvino.ui.download.config.model.Config
import ir.belvivia.garvino.ui.download.config.model.ConfigItem

class SectionRVAdapter(
    val onConfigClick: (sectionPosition: Int, configPosition: Int) -> Unit
) : RecyclerView.Adapter<SectionRVAdapter.SectionRVViewHolder>() {
    val data: ArrayList<ConfigItem> = ArrayList<ConfigItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionRVViewHolder {
        val binding = OfflineConfigSectionListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SectionRVViewHolder(binding) { sectionPosition, configPosition ->
            onConfigClick(sectionPosition, configPosition)
        }
    }

    override fun onBindViewHolder(holder: SectionRVViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }


    class SectionRVViewHolder(
        val bindingItem: OfflineConfigSectionListItemBinding,
        val onConfigClick: (sectionPosition: Int, configPosition: Int) -> Unit
    ) : RecyclerView.ViewHolder(bindingItem.root) {

        /**
         * Replaced on every `bind`; the click lambda reads this field at tap time, so it acts on
         * whichever adapter is attached then.
         */
        private var mAdapter: ConfigItemRVAdapter? = null

        @SuppressLint("NotifyDataSetChanged")
        fun bind(configItem: ConfigItem) {
            val title = configItem.title
            // A null title uses `GONE` so it takes no space; `VISIBLE` is set back because the
            // holder may be recycled from a row that hid it.
            if (title != null) {
                bindingItem.textTitle.text = title
                bindingItem.textTitle.visibility = View.VISIBLE
            } else {
                bindingItem.textTitle.visibility = View.GONE
            }
            mAdapter = ConfigItemRVAdapter { item ->
                mAdapter?.data?.forEach {
                    (it as Config).isSelected = false
                }
                (item as Config).isSelected = true
                // Both a missing adapter and an item not found give -1; a tap on the second config
                // gives 1.
                val itemPosition = mAdapter?.data?.indexOf(item) ?: -1

                mAdapter?.notifyDataSetChanged()
                onConfigClick(absoluteAdapterPosition, itemPosition)
            }

            mAdapter?.data?.addAll(configItem.configs)
            mAdapter?.notifyDataSetChanged()

            bindingItem.recycler.adapter = mAdapter
        }
    }
}
