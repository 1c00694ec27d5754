package `in`.alrivan.janamtv.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A data-bound list: getLayoutIdForPosition picks each row's layout from its position (the row's
 * view type is that layout id), the item goes into the row binding under variableId, and each
 * entry of extras is set as one more variable (id to value).
 */
class BaseListAdapter<T : Any, B : ViewDataBinding>(
    private val layoutId: Int,
    private val getLayoutIdForPosition: (Int) -> Int = { layoutId },
    private val variableId: Int,
    private val extras: Map<Int, Any>,
    areItemsSame: (T, T) -> Boolean,
    areContentsSame: (T, T) -> Boolean
) : ListAdapter<T, BaseListAdapter.BindingHolder>(object : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = areItemsSame(oldItem, newItem)
    override fun areContentsTheSame(oldItem: T, newItem: T) = areContentsSame(oldItem, newItem)
}) {

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int) = getLayoutIdForPosition(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
    )

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        holder.binding.setVariable(variableId, getItem(position))
        extras.forEach { (id, value) -> holder.binding.setVariable(id, value) }
        holder.binding.executePendingBindings()
    }
}
