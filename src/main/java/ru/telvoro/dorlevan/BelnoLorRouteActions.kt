/*
 * Opens template editing by id and operation subtype; a lambda can implement it.
 */
package ru.telvoro.dorlevan

import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype

fun interface BelnoLorRouteActions {
    fun openEditPollingTemplate(templateId: String, type: TransactionOperationSubtype)
}
