/*
 * Defines two composable render hooks for the transfer screen: one draws the header, the other
 * draws the body from bottom padding, menu items, the selected direction title and a product flow.
 */
package ru.telvoro.prideno.presentation.ui.compose.transfer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import app.emit.model.ProductFlowHolder
import ru.telvoro.businessmodel.transfersenderrecipient.TransferDirectionTitle

/**
 * Интерфейс контента для экрана перевода.
 */
@Stable
internal interface TransferScreenContent {

    @Composable
    fun renderHeader(modifier: Modifier)

    @Composable
    fun renderContent(
        bottomContentPaddingDp: Float,
        menuItems: List<*>,
        selectedMenuItem: TransferDirectionTitle,
        productFlow: ProductFlowHolder,
    )
}
