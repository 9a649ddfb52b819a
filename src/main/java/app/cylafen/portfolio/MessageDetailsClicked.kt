/*
 * Portfolio event carrying the hint whose message details were clicked.
 */
package app.cylafen.portfolio

import ru.telvoro.businessmodel.cylafen.MessageTips

data class MessageDetailsClicked(val hint: MessageTips.HintEntity) : PortfolioEvent()
