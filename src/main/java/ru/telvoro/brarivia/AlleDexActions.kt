/*
 * Declares one action for sending a statement to an email address.
 */
package ru.telvoro.brarivia

interface AlleDexActions {

    /**
     * Отправить выписку
     */
    fun sendStatement(
        email: String,
        period: String,
        certificateType: String,
        statementDate: String
    )
}
