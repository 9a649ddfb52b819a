/*
 * Int codes for proposition types; const values are inlined and usable as when-branch constants.
 */
package ru.telvoro.businessmodel.loanapplication.tellaRex

/**
 * Типы предложения
 */
object PropositionType {

    const val TYPE_WITH_ACTION = 0
    const val TYPE_INFORMATIONAL = 1
    const val TYPE_PREAPPROVED_LOAN = 2
    const val TYPE_PREAPPROVED_CC = 3
    const val TYPE_INFORMATIONAL_EXTRA = 5
}
