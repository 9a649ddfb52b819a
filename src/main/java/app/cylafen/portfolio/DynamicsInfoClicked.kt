/*
 * Portfolio event raised when dynamics info is clicked, carrying the updateAt text.
 */
package app.cylafen.portfolio

data class DynamicsInfoClicked(val updateAt: String) : PortfolioEvent()
