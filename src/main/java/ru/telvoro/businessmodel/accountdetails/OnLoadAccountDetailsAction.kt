/*
 * Six constants, NONE to SHOW_STATEMENT_PICKER, selecting an account-details on-load action.
 */
package ru.telvoro.businessmodel.accountdetails

enum class OnLoadAccountDetailsAction {
    NONE,
    FORCE_INFO_TAB,
    SHOW_HISTORY,
    SHOW_REQUISITES,
    SHOW_CLOSING,
    SHOW_STATEMENT_PICKER
}
