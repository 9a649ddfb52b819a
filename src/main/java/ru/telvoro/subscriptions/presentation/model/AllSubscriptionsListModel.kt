/*
 * Pairs one SubscriptionsModel with a list of SbpSubscriptionModel; as a plain class rather than a
 * data class, it compares by reference.
 */
package ru.telvoro.subscriptions.presentation.model

class AllSubscriptionsListModel(
    val subscriptionsModel: SubscriptionsModel,
    val sbpSubscriptions: List<SbpSubscriptionModel>
) {
}
