/*
 * Declares how a credit card proposition is shown or hidden, plus Observable streams for limit,
 * confirm and terms clicks.
 */
package ru.telvoro.tellarex.presentation.view

import ru.telvoro.zenmetra.mvp.CorePresenterView
import ru.telvoro.tellarex.presentation.model.CreditCardPropositionModel
import io.reactivex.Observable

interface CreditCardPropositionDetailsView : CorePresenterView {

    fun showProposition(proposition: CreditCardPropositionModel)
    fun setVisible(isVisible: Boolean)

    fun limitClicks(): Observable<*>
    fun confirmClicks(): Observable<*>
    fun termsClicks(): Observable<*>
}
