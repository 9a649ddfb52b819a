package ru.telvoro.tellarex.presentation.view

import qo.g_2
import ru.telvoro.zenmetra.mvp.CorePresenterView
import ru.telvoro.tellarex.presentation.model.CreditCardPropositionModel

/**
 * Card offer screen, rendered from one CreditCardPropositionModel.
 */
interface CreditCardPropositionDetailsView : CorePresenterView {

    fun showProposition(proposition: CreditCardPropositionModel)
    fun setVisible(isVisible: Boolean)

    fun limitClicks(): g_2<*>
    fun confirmClicks(): g_2<*>
    fun termsClicks(): g_2<*>
}
