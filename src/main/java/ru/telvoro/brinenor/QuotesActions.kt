/*
 * Groups quote calls: subscribeQuotes names one instrument id while unsubscribeQuotes takes none.
 * updateQuote pairs an id with a currency string, and observeOperation returns an untyped Flow for
 * an id and a SuccessOperation.
 */
package ru.telvoro.brinenor

import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.successoperation.SuccessOperation

interface QuotesActions {

    fun observeOperation(
        id: String,
        operation: SuccessOperation,
    ): Flow<*>

    fun refreshQuotes()

    fun subscribeQuotes(
        instrumentId: String,
    )

    fun unsubscribeQuotes()

    fun updateQuote(
        instrumentId: String,
        currency: String,
    )

}
