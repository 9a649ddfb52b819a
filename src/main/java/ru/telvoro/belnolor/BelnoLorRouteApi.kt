/*
 * Opens the feature for one payment, given its id, category name and subtype.
 */
package ru.telvoro.belnolor

import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype

interface BelnoLorRouteApi {

    fun openBelnoLor(
        paymentId: String,
        categoryName: String,
        type: TransactionOperationSubtype,
    )
}
