/*
 * Adapter row data with a drawable icon, a title, and the OpenPdfClick event the row carries for
 * its click.
 */
package adapter.sticky

import androidx.annotation.DrawableRes
import ru.telvoro.zennelio.presentation.model.details.HistoryDetailsEvent
import ru.telvoro.compositeadapter.DelegateAdapter

data class ActionItem(
    @DrawableRes
    val iconResId: Int,
    val title: String,
    val onClickEvent: HistoryDetailsEvent.OpenPdfClick,
) : DelegateAdapter.ItemType
