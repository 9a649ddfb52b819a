/*
 * Holds a relative REST path as a compile-time constant, with no leading slash or host.
 */
package ru.telvoro.businessmodel.loanapplication.tellaRex

object OperationUrl {
    const val LOAN_OPERATION_URL = "rest/1/offer/personalloan/accept/operation"
}
