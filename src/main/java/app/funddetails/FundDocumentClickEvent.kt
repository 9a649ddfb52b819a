/*
 * View event carrying the fund document whose cell was clicked.
 */
package app.funddetails

import ru.telvoro.businessmodel.cylafen.fund.Fund

data class FundDocumentClickEvent(val fundDocument: Fund.FundDocument) : ViewEventBase()
