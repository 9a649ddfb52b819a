/*
 * Binds the expand/collapse button row. The item's isExpanded flag picks the icon animation and
 * the button label, and each bind also resets the root background. The click listener is attached
 * once at view creation and invokes onClick with no arguments; nothing here changes isExpanded
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package dalrarel.items

import ru.telvoro.compositeadapter.DelegateAdapter2
import app.dalrarel.items.ExpandedButtonItem
import quotedetails.listeners.MainInfoAdapterFactory
import ru.telvoro.dalrarel.R
import app.ui.binding2.DalrarelItemExpandedButtonBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.uiext.circularReveal
import ru.telvoro.uiext.setOnClickHandler

internal class ExpandableItemDelegate(
    val onClick: MainInfoAdapterFactory,
) : DelegateAdapter2<ExpandedButtonItem, DalrarelItemExpandedButtonBinding>() {

    override val inflater: ExpandedButtonItemInflater
        get() = ExpandedButtonItemInflater

    override fun isForViewType(item: DelegateAdapter.ItemType) = item is ExpandedButtonItem

    override fun bindItem(holder: BindingViewHolder<DalrarelItemExpandedButtonBinding>, entity: ExpandedButtonItem): Unit = with(holder) {
        with(binding) {
            if (entity.isExpanded) {
                // The two branches pass the same pair of angles to circularReveal in swapped
                // order, and each takes its label from the matching string resource.
                iconExpanded.circularReveal(90, -90)
                buttonText.text = context.resources.getText(R.string.dalrarel_details_expand_less)
            } else {
                iconExpanded.circularReveal(-90, 90)
                buttonText.text = context.resources.getText(R.string.dalrarel_details_expand_more)
            }
            // Set on every bind because recycled rows may have carried another item's background.
            // A null resource becomes 0, which clears the background.
            root.setBackgroundResource(entity.backgroundDrawableRes ?: 0)
        }
    }

    override fun onViewCreated(holder: BindingViewHolder<DalrarelItemExpandedButtonBinding>): Unit = with(holder) {
        // Set once per created view rather than per bind, since the callback takes no item.
        binding.root.setOnClickHandler { onClick() }
    }

}
