package ru.telvoro.valvorio

import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype

/**
 * Routes BelnoLor by payload id; the operation subtype passed with it may be null.
 */
interface BelnoLorRouteActions {
    fun routeBelnoLor(payloadId: String, subtype: TransactionOperationSubtype?)
}
