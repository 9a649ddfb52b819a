/*
 * Adds product loading and click handling to the presenter lifecycle; the list view also calls
 * loadProducts from its retry button.
 */
package ru.telvoro.galvevia.presentation.presenter

import ru.telvoro.galvevia.domain.entity.CreditCardProductEntity
import ru.telvoro.galvevia.presentation.view.CreditCardProductListView

/**
 * Presenter for credit card products list
 */
interface CreditCardProductListPresenter : BasePresenter<CreditCardProductListView> {

    fun loadProducts()

    fun onProductClicked(entity: CreditCardProductEntity)

}
