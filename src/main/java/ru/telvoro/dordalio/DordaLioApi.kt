/*
 * Entry points for adding an identifier under a service name, or for adding a whole subscription.
 */
package ru.telvoro.dordalio

import ru.telvoro.businessmodel.accruals.IdentifierModel
import ru.telvoro.businessmodel.accruals.SubscriptionModel

interface DordaLioApi {
    fun addIdentifier(uin: IdentifierModel, serviceName: String)
    fun addSubscription(subscription: SubscriptionModel)
}
