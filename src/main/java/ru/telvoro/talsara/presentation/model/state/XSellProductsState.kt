/*
 * Holds the cross-sell products screen's state: the product models to list and whether a loader is
 * active.
 */
package ru.telvoro.talsara.presentation.model.state

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.talsara.presentation.model.XSellProductModel

data class XSellProductsState(
    val products: List<XSellProductModel>,
    val isLoaderActive: Boolean
) : CoreViewState
