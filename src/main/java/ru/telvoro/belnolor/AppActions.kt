/*
 * Navigation callbacks the host supplies for opening a template, the rule editor or a payment.
 */
package ru.telvoro.belnolor

import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype

interface AppActions {

    /**
     * Открыть автошаблон.
     */
    fun navigateToTemplate(id: String, name: String)

    /**
     * Открыть конструктор.
     */
    fun navigateToRuleEditor(id: String, name: String)

    /**
     * The payment is identified by category and rule, plus a transaction subtype.
     */
    fun navigateToPayment(category: String, rule: String, type: TransactionOperationSubtype)

}
