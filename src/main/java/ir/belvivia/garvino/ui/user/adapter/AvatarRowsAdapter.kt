package ir.belvivia.garvino.ui.user.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ir.garvino.android.data.local.AvatarItem
import ir.garvino.android.utils.BaseImageUtils
import ir.belvivia.garvino.databinding.SelectProfileAvatarRowItemBinding
import ir.belvivia.garvino.utils.DiffUtilsListAdapter

/** One row of the avatar picker: up to three avatars, and the category title on a category's first row. */
data class AvatarRowUi(
    val title: String?,
    val items: List<AvatarItem>
)

/**
 * Rows of the avatar picker; a tap on an avatar hands it to [onAvatarClicked]. The avatar whose
 * image path equals the one given to [submitRows] is shown selected.
 */
class AvatarRowsAdapter(private val onAvatarClicked: (AvatarItem) -> Unit) :
    ListAdapter<AvatarRowUi, AvatarRowsAdapter.ViewHolder>(DiffUtilsListAdapter<AvatarRowUi>()) {

    private var selectedPath: String? = null

    fun submitRows(rows: List<AvatarRowUi>, selectedPath: String?) {
        this.selectedPath = selectedPath
        submitList(rows)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(SelectProfileAvatarRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val row = getItem(position)
        holder.binding.avatarCategoryTitle.apply {
            text = row.title
            visibility = if (row.title == null) View.GONE else View.VISIBLE
        }
        listOf(holder.binding.avatar1, holder.binding.avatar2, holder.binding.avatar3)
            .forEachIndexed { index, avatarBinding ->
                val imageView = avatarBinding.root as ImageView
                val item = row.items.getOrNull(index)
                // A short last row keeps its slots so the avatars stay in their columns.
                imageView.visibility = if (item == null) View.INVISIBLE else View.VISIBLE
                imageView.isSelected = item != null && item.imagePath == selectedPath
                imageView.setOnClickListener { item?.let(onAvatarClicked) }
                if (item != null) BaseImageUtils.displayUserPhoto(imageView, item.imagePath)
            }
        holder.binding.executePendingBindings()
    }

    class ViewHolder(val binding: SelectProfileAvatarRowItemBinding) : RecyclerView.ViewHolder(binding.root)
}
