/*
 * Details screen state: a title, an optional payment widget, account tips and elements that each
 * group titled blocks.
 */
package ru.telvoro.privivo.presentation.model.details

import ru.telvoro.privivo.presentation.model.paymentwidget.PaymentWidgetModel

data class DetailsModel(
    val title: String,
    val paymentWidgetModel: PaymentWidgetModel?,
    val accountTips: AccountTips,
    val elements: List<ElementModel>,
) {
    data class AccountTips(
        val isVisible: Boolean,
        val subtitle: String,
    )

    data class ElementModel(
        val title: String,
        val blocks: List<BlockModel>,
    )

    data class BlockModel(
        val title: String,
        val description: String,
        val isCopyButtonVisible: Boolean,
        val copyValue: String? = null,
    )
}
