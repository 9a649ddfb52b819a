/*
 * Supplies Android ViewModel instances from dependency-injection components, picking one solely by
 * the integer given at construction. The requested modelClass is ignored, so callers must pair
 * each index with the matching class. Component holders are read at create time, and one transfer
 * component is built on first need and stored back in its holder.
 */
package app.accruals.ui

import accruals.AccrualsComponentHolder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.calculator3.TorreTecComponentHolder
import app.torretec.suggestions.DefaultSuggestionsParams
import app.zenrorix.GarteRoComponentHolder
import app.calculator.params.CalculatorInitialParamsEntity
import app.cardblock3.CardBlockComponentProvider
import app.tortezo.di.TorteZoComponentHolder
import app.zallelix.ZalleLixComponentHolder
import app.di.ComponentFactories
import app.filepicker.impl.FilePickerBridge
import app.norvolia.SyleFenComponentProvider
import app.openloan.PriviNiaComponentHolder
import app.eldalin.EldaLinHolder
import certificate2.CertificateComponentHolder
import eltavo.EltaVoComponentHolder
import ru.telvoro.torretec.presentation.model.EventToProcess

class ViewModelFactory(val modelIndex: Int) : ViewModelProvider.Factory {
    /**
     * The result is cast to T unchecked; with erased generics a mismatched index surfaces as
     * ClassCastException where the caller uses the view model, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (modelIndex) {
            0 -> AccrualsComponentHolder
                .getAccrualsComponent()
                .invoiceRemoveViewModel
            1 -> FilePickerBridge.getComponent().pickerViewModel
            2 -> SyleFenComponentProvider.component.syleFenContentViewModel

            3 -> SyleFenComponentProvider.component.lanriTiaViewModel

            4 -> SyleFenComponentProvider.component.syleFenRequestViewModel

            // Index 5 returns the same property as index 4; likewise 9 through 11, 13 and 14, and
            // 25 and 26 each share one source.
            5 -> SyleFenComponentProvider.component.syleFenRequestViewModel

            6 -> SyleFenComponentProvider.component.syleFenSpecialOffersViewModel

            7 -> CardBlockComponentProvider.component.cardBlockViewModel

            8 -> CardBlockComponentProvider.component.cardBlockSuccessViewModel

            9 -> CardBlockComponentProvider.component.dorviDorBlockViewModel

            10 -> CardBlockComponentProvider.component.dorviDorBlockViewModel

            11 -> CardBlockComponentProvider.component.dorviDorBlockViewModel

            // The suggestions component is requested with the default event and default parameters
            // on every call.
            12 -> TorreTecComponentHolder.getSuggestionsComponent(
                EventToProcess.DEFAULT,
                DefaultSuggestionsParams
            ).addressEditViewModel

            13 -> PriviNiaComponentHolder.component.insuranceInfoViewModel
            14 -> PriviNiaComponentHolder.component.insuranceInfoViewModel
            // The calculator starts from a sum of 0.0 with a callback that does nothing.
            15 -> TorreTecComponentHolder.getCalculatorComponent(
                CalculatorInitialParamsEntity(sum = 0.0) { }
            ).calculatorViewModel

            16 -> TorreTecComponentHolder.commentComponent.commentViewModel
            17 -> {
                // компонент создаётся при первом обращении
                val component = TorreTecComponentHolder.transferSenderRecipientComponent ?: run {
                    TorreTecComponentHolder.transferSenderRecipientComponent =
                        ComponentFactories.createTransferSenderRecipientComponent()
                    // Reading the property back narrows it to non-null; requireNotNull throws
                    // IllegalArgumentException if it is still null after assignment.
                    requireNotNull(TorreTecComponentHolder.transferSenderRecipientComponent)
                }
                component.transferSenderRecipientViewModel
            }
            18 -> EltaVoComponentHolder.getComponent().passportDataViewModel

            19 -> EltaVoComponentHolder.getComponent().panelRegistrationViewModel

            20 -> ZalleLixComponentHolder.INSTANCE.component.midaLiaInfoViewModel
            21 -> GarteRoComponentHolder.INSTANCE.component.garteRoViewModel
            22 -> GarteRoComponentHolder.INSTANCE.component.repositOnboardingViewModel
            23 -> TorteZoComponentHolder.INSTANCE.torteZoComponent2.torteZoStartViewModel
            24 -> CertificateComponentHolder.INSTANCE.component.certificateOrderViewModel
            25 -> CertificateComponentHolder.INSTANCE.component.certificateViewModel
            26 -> CertificateComponentHolder.INSTANCE.component.certificateViewModel
            27 -> EldaLinHolder.INSTANCE.eldaLinComponent2.eldaLinViewModel
            else -> EldaLinHolder.INSTANCE.eldaLinComponent2.eldaLinViewModel
        } as T
    }
}
