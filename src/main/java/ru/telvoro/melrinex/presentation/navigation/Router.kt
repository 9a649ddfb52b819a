/*
 * Declares the navigation operations that presentation code calls to change screens, open URLs and
 * PDFs, show dialogs and go back, so callers depend only on this contract and not on a concrete
 * navigator.
 */
package ru.telvoro.melrinex.presentation.navigation

import app.cashback.state.Subtitle
import java.math.BigDecimal
import java.time.LocalDate
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.core.view.CoreActivity

interface Router {
    fun goBack()
    fun showDialog(title: String, message: String)
    /**
     * The URL is nullable, so each implementation must decide what happens when none is given.
     */
    fun openUrl(url: String?)
    fun openCategories(categories: MutableList<String>?)
    fun openHistory()
    fun openPdf(url: String)
    fun openPromoRules(title: String?, url: String?)
    fun openPartnerPage(id: String?)
    fun openTransactionDetails(id: Long, category: String?)
    fun openCoreScreen(coreActivity: CoreActivity?)
    fun openOfferDetails(offerId: String)
    fun openCardCashback(card: Card, backgroundUrl: String?)
    fun openHome()
    fun openCardOperation(card: Card?, cardOperationId: Long?, cardBackgroundImageUrl: String?)
    fun openOfferList(title: String?, offerType: ArrayList<String>?)
    fun closeScreen()
    fun openCardSettings(card: Card?)
    /**
     * Shares its exact parameter list with openCashbackChart, so the same card id, start date,
     * amount and subtitle can open either screen.
     */
    fun openCashbackAccrual(cardId: Long, startDate: LocalDate, amount: BigDecimal, title: Subtitle)
    fun openCashbackChart(cardId: Long, startDate: LocalDate, amount: BigDecimal, title: Subtitle)
    /**
     * The star projection accepts a list of any element type, so element types go unchecked at
     * compile time.
     */
    fun openAdvantages(advantages: List<*>)
}
