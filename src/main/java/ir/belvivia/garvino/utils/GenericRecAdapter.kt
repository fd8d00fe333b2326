/*
 * Base list adapter that diffs submitted lists with DiffUtilsListAdapter and leaves row creation
 * to subclasses through getViewHolder, which receives an inflater from the parent's context. Each
 * holder carries its own bind lambda, and onBindViewHolder looks up the item at a position and
 * passes the item and position to it.
 */
package ir.belvivia.garvino.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class GenericRecAdapter<T>() : ListAdapter<T, GenericRecAdapter.ViewHolder<T>>(
    DiffUtilsListAdapter<T>()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<T> {
        val v = LayoutInflater.from(parent.context)
        return getViewHolder(parent, v)
    }

    abstract fun getViewHolder(parent: ViewGroup, layoutInflater: LayoutInflater): ViewHolder<T>
    override fun onBindViewHolder(holder: ViewHolder<T>, position: Int) {
        val item = getItem(position)
        holder.bind(item,position)
    }

    class ViewHolder<T>(binding: ViewDataBinding, val bind: (model: T, position: Int) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs once when the holder is constructed, before any item has been bound.
         */
        init {
            binding.executePendingBindings()
        }

    }
}
