package ru.telvoro.belbevik.presentation.navigation

import app.brimemex.composition.SwitchingFunction0
import ru.telvoro.belbevik.domain.entity.FlowInfo
import ru.telvoro.core.presentation.navigation.NavigationHandler

interface Router {

    fun setNavigationHandler(handler: NavigationHandler)

    fun goBack()

    fun openCardRegistration()

    fun openCardList()

    fun openAddCard()

    fun openDeleteCard()

    fun openWebPage(webLink: String)

    fun openHome()

    fun openSettings()

    fun openSuccessScreen()

    fun openErrorScreen()

    fun openFlowStart()

    fun openFlow(flowInfo: FlowInfo)

    /**
     * The first chosen card arrives as three values: id, last four digits and offer flag.
     * telneVexIds lists every ordered card, and both callbacks hand results back to the
     * caller.
     */
    fun openTelneVex(
        cardIdFirstChosen: String,
        lastFourNumbersFirstChosen: String,
        isOfferActiveFirstChosen: Boolean,
        onFirstCardChanged: (cardId: String, lastFourNumbers: String, isOfferActive: Boolean) -> Unit,
        telneVexIds: List<String>,
        onBack: SwitchingFunction0,
    )
}
