/*
 * A single no-argument callback signalling that accruals were opened; it carries no data.
 */
package ru.telvoro.accounttransfers

interface AccrualsActions {

    fun onAccrualsOpened()
}
