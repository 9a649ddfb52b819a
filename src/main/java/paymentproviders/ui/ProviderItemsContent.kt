package paymentproviders.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import paging.RetryController
import ru.telvoro.paymentproviders.presentation.model.UiProviderItem

/**
 * Item content for the provider list: renders the entry at the given index by its type.
 */
internal fun providerItemsContent(
    spacing: Int,
    itemList: RetryController,
    onSearchClick: () -> Unit,
    onProviderClick: (UiProviderItem) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { i ->
    when (val uiProviderItem = itemList.get(i)) {
        is UiProviderItem.Header -> ProviderItems.HeaderItem(uiProviderItem)
        is UiProviderItem.Provider -> ProviderItems.ProviderItem(uiProviderItem, spacing, onProviderClick)
        is UiProviderItem.QrScanner -> ProviderItems.QrScannerItem(uiProviderItem, onProviderClick)
        is UiProviderItem.PaymentByDetails -> ProviderItems.PaymentByDetailsItem(uiProviderItem, onProviderClick)
        is UiProviderItem.PaymentByAddress -> ProviderItems.PaymentByAddressItem(uiProviderItem, onProviderClick)
        is UiProviderItem.TollRoad -> ProviderItems.TollRoadItem(uiProviderItem, onProviderClick)
        is UiProviderItem.SearchTips -> ProviderItems.SearchTipsButton(onSearchClick)
        else -> {}
    }
}
