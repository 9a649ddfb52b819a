/*
 * Screen state holding the mixed list of cell and spacer items.
 */
package app.funddetails

import ru.telvoro.core.mvvm.CoreViewState

data class FundDocumentsState(val items: ArrayList<Any>) : CoreViewState
