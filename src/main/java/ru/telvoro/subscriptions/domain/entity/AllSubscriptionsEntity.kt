/*
 * Holds the subscriptions list and the Sbp links side by side, with a separate optional error for
 * each.
 */
package ru.telvoro.subscriptions.domain.entity

data class AllSubscriptionsEntity(
    val subscriptionsListEntity: SubscriptionsListEntity,
    val sbpLinksList: List<SbpLinkEntity>,
    val subscriptionsException: Throwable? = null,
    val sbpSubscriptionsException: Throwable? = null,
) {

    /**
     * True only when both are empty; a null subscriptions list also counts as empty.
     */
    val isEmpty: Boolean
        get() = subscriptionsListEntity.subscriptions.isNullOrEmpty() && sbpLinksList.isEmpty()
}
