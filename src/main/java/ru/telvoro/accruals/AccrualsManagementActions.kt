/*
 * Callbacks for accrual management: back navigation, taps on subscriptions and identifiers, and
 * building an Intent from a Context plus an id, operation type, title and symbol.
 */
package ru.telvoro.accruals

import android.content.Context
import android.content.Intent
import ru.telvoro.businessmodel.accruals.IdentifierModel
import ru.telvoro.businessmodel.accruals.SubscriptionModel

interface AccrualsManagementActions {

    fun onBack()

    fun onSubscriptionClicked(subscriptionModel: SubscriptionModel)

    fun onIdentifierClicked(identifierModel: IdentifierModel)

    fun createIntent(
        context: Context,
        id: Long,
        operationType: String,
        title: String,
        symbol: String,
    ): Intent
}
