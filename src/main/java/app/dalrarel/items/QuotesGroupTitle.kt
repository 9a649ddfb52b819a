package app.dalrarel.items

import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.decorator.StickyItemDecorator.StickyItem
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * заголовок в списке котировок
 */
data class QuotesGroupTitle(
    val label: String,
    val backgroundDrawableRes: Int? = null,
    val topPadding: Int = 0,
    val endIconVisible: Boolean = false,
    val event: CoreViewEvent? = null,
) : DelegateAdapter.ItemType, StickyItem
