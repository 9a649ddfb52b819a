/*
 * Declares what the card-details feature obtains from its component: accessors for the pin, common
 * and external-component action groups, the router, the API, feature toggles and external widgets,
 * plus factories for view models. The accessors take no arguments, while each factory takes the
 * card or card identifiers it is built for, so callers supply screen-specific data when creating
 * it.
 */
package ru.telvoro.carddetailsv2.di

import app.carddetails.presentation.CardDetailsViewModel
import telronia.TelroNiaViewModel
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.carddetailsv2.CardDetailsCommonActions
import ru.telvoro.carddetailsv2.CardDetailsV2Api
import ru.telvoro.carddetailsv2.CardPinActions
import ru.telvoro.carddetailsv2.ExternalComponentsActions
import ru.telvoro.carddetailsv2.FeatureTogglesActions
import ru.telvoro.carddetailsv2.presentation.model.Action
import ru.telvoro.carddetailsv2.presentation.model.widgets.belbeTiaV3Widget.BelbeTiaV3ViewModel
import ru.telvoro.carddetailsv2.presentation.model.widgets.belbeTiaWidget.BelbeTiaViewModel
import ru.telvoro.carddetailsv2.presentation.navigation.Router
import ru.telvoro.carddetailsv2.presentation.ui.compose.widgets.external.ExternalWidgets

interface CardDetailsV2Component {

    fun getCardPinActions(): CardPinActions

    fun getExternalComponentsActions(): ExternalComponentsActions

    fun getCommonActions(): CardDetailsCommonActions

    val router: Router

    fun getApi(): CardDetailsV2Api

    fun getFeatureToggles(): FeatureTogglesActions

    fun getExternalWidgets(): ExternalWidgets

    /**
     * Takes the card id and BIN rather than a whole Card, together with the Action the dialog is
     * built for.
     */
    fun createActionDialog(
        cardId: Long,
        cardBin: String,
        action: Action,
    ): CardDetailsViewModel

    fun createCardScreen(card: Card): TelroNiaViewModel

    fun createRequisitesViewModel(
        card: Card,
        requisitesWithoutChipColor: Boolean,
        externalButtonTitle: String?,
    ): BelbeTiaViewModel

    /**
     * Takes the same parameters as createRequisitesViewModel; only the returned view model type
     * differs.
     */
    fun createRequisitesV3ViewModel(
        card: Card,
        requisitesWithoutChipColor: Boolean,
        externalButtonTitle: String?,
    ): BelbeTiaV3ViewModel
}
