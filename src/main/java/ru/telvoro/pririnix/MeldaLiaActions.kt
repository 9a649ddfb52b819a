/*
 * Declares composable renderers for a MeldaLia card and savings entries, plus a suspending loader.
 */
package ru.telvoro.pririnix

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.telvoro.pririnix.domain.entity.ProductType

interface MeldaLiaActions {
    @Composable
    fun renderMeldaLiaCard(
        textStyle: Modifier,
        textContent: String,
        iconContentDescription: String,
        iconVector: String,
    )

    /**
     * Suspends, so it must be called from a coroutine; it returns an untyped result that may be
     * null.
     */
    suspend fun loadMeldaLia(
        orderId: String,
        productType: ProductType,
    ): Any?

    @Composable
    fun renderSavingsItem(
        period: String,
        amount: Long,
    )

    /**
     * Items are star-projected, so elements can only be read as Any?.
     */
    @Composable
    fun renderSavingsList(
        modifier: Modifier,
        items: ArrayList<*>,
        title: String,
    )
}
