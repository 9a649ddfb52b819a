/*
 * Declares what the feature's dependency container hands out: the TorteZoApi entry point, the
 * Router for navigation, and one accessor per screen view model. Accessors that take an argument
 * get their screen-specific input, such as an entry type, a flag or a payload, when the view model
 * is created rather than afterwards. The interface has no properties and fixes no call order, so
 * how instances are built or shared is up to the implementation.
 */
package ru.telvoro.tortezo.di

import tortezo.presentation.AlternativeInformationViewModel
import tortezo.presentation.CardBlockViewModel
import tortezo.presentation.ReissueInChatViewModel
import tortezo.presentation.SuccessCloseViewModel
import app.tortezo.viewmodel.AddressViewModel
import app.tortezo.viewmodel.BlockReasonsViewModel
import app.tortezo.viewmodel.BlockingOldCardViewModel
import app.tortezo.viewmodel.CardInformationViewModel
import app.tortezo.viewmodel.TorteZoStartViewModel
import app.tortezo.viewmodel.CardShowcaseViewModel
import app.tortezo.viewmodel.DeliveryMethodsViewModel
import app.tortezo.viewmodel.IndicationReasonViewModel
import app.tortezo.viewmodel.NoReissueNeededViewModel
import app.tortezo.viewmodel.SuccessViewModel
import ru.telvoro.tortezo.TorteZoApi
import ru.telvoro.tortezo.domain.entity.ReissueType
import ru.telvoro.tortezo.domain.entity.SuccessOpeningType
import ru.telvoro.tortezo.presentation.model.OnboardingEntryType
import ru.telvoro.tortezo.presentation.navigation.Router
import ru.telvoro.tortezo.presentation.ui.alternative.model.AlternativeInformationPayload

interface TorteZoComponent {
    fun api(): TorteZoApi
    fun router(): Router

    /**
     * The return type, not the method name, tells which view model each accessor yields; this one
     * yields AddressViewModel.
     */
    fun flowFactory(): AddressViewModel

    fun onboardingFactory(entryType: OnboardingEntryType): CardInformationViewModel

    fun resultFactory(blocked: Boolean): BlockingOldCardViewModel

    fun successFactory(successType: SuccessOpeningType): SuccessViewModel

    fun confirmDialog(isCardPhysical: Boolean): CardBlockViewModel

    fun reissueScreen(type: ReissueType): IndicationReasonViewModel

    fun alternativeRouter(): NoReissueNeededViewModel

    fun cardDetails(closeOpenedCard: Boolean): SuccessCloseViewModel

    fun cardListDependencies(): TorteZoStartViewModel

    fun statusProvider(): DeliveryMethodsViewModel

    fun analyticsTracker(): ReissueInChatViewModel

    fun featureToggles(): BlockReasonsViewModel

    fun resourceProvider(): CardShowcaseViewModel

    fun alternativeInformationScreen(payload: AlternativeInformationPayload): AlternativeInformationViewModel
}
