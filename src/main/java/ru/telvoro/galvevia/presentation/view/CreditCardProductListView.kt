package ru.telvoro.galvevia.presentation.view

import liststate.State
import streams.EventStream
import ru.telvoro.galvevia.domain.entity.CreditCardProductEntity

/**
 * List of all credit card products
 */
interface CreditCardProductListView : BaseView {

    /**
     * Fires when a product item is clicked
     */
    val onCardClickSubject: EventStream<CreditCardProductEntity>

    /**
     * Fires when view is requested for products
     */
    val requestProducts: EventStream<Any>

    /**
     * Current UI state
     */
    var state: State

}
