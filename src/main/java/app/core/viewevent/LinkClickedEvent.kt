/*
 * Event carrying the tapped fund document; the view model routes its url.
 */
package app.core.viewevent

import ru.telvoro.businessmodel.cylafen.fund.Fund

data class LinkClickedEvent(
    val document : Fund.FundDocument
) : AbstractViewEvent() {

    override fun toString(): String = "LinkClicked(document=$document)"
}
