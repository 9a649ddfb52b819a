/*
 * User actions the manage-subscription screen reports as CoreViewEvent values: retrying the whole
 * screen or only the account info, picking an account (which may be null), cancelling by
 * subscription id, and going back.
 */
package ru.telvoro.galrodex.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface ManageSubscriptionViewEvent : CoreViewEvent{
    data object Retry: ManageSubscriptionViewEvent
    data object RetryAccountInfo : ManageSubscriptionViewEvent
    data class SelectAccountClick(val selectedAccount: CommissionAccountModel?): ManageSubscriptionViewEvent
    data class CancelSubscriptionClick(val subscriptionId: Int): ManageSubscriptionViewEvent
    data object BackClick: ManageSubscriptionViewEvent
}
