/*
 * Streams card details for a card hash as Flow<*>, so collectors must check or cast each value.
 */
package ru.telvoro.creditcarddetails.domain.interactor

import kotlinx.coroutines.flow.Flow

interface CreditCardDetailsInteractor {
    fun observeCardDetails(cardHash: Long): Flow<*>
}
