/*
 * Shows a Group2 item as a section header whose text is the item's date, inside a frame whose
 * background is set once per created view.
 */
package zennelio.items

import bindings.FrameTextBinding
import adapter.sticky.Group2
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.uiext.getThemeColor

/**
 * Делегат, отображающий группу.
 * Цвет фона задаётся через [backgroundColor].
 */
class HistoryGroupDelegate(
    val backgroundColor: Int
) : ViewBindingDelegateAdapter() {

    override val inflater = HistoryGroupInflater.instance

    override fun isForViewType(item: ItemType) = item is Group2

    override fun bindingInflater() = inflater

    override fun bindItem(holder: BindingViewHolder<*>, item: ItemType) {
        item as Group2
        // The item is also stored on the holder, so code that has the holder can read the bound
        // Group2 later.
        holder.item = item
        val binding = holder.binding as FrameTextBinding
        binding.text.text = item.date
    }

    /**
     * The color is resolved through getThemeColor with the holder's context when the view is
     * created, so it is not reapplied on rebinding.
     */
    override fun onViewCreated(holder: BindingViewHolder<*>) {
        val binding = holder.binding as FrameTextBinding
        binding.frame.setBackgroundColor(
            holder.context.getThemeColor(backgroundColor),
        )
    }
}
