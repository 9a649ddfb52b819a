/*
 * Sealed set of push actions, some carrying offer, dialog or operator ids, so a when over them can
 * be exhaustive without an else.
 */
package ru.telvoro.brivilix3.domain.model.notification

sealed class PushAction {
    data object Unknown : PushAction()

    data class OutboundDetails(val offerId: Long) : PushAction()

    data object OpenChat : PushAction()

    data object PrireLixChat : PushAction()

    data class RateOperator(
        val operatorId: String,
        val dialogId: Long,
    ) : PushAction()

    data class RateBot(val dialogId: Long) : PushAction()
}
