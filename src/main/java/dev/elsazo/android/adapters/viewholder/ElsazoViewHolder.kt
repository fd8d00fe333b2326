package dev.elsazo.android.adapters.viewholder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A row's view holder, built on the row's data binding.
 */
abstract class ElsazoViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
