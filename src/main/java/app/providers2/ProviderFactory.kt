/*
 * Implements Function0 so that one class can serve as many different lazy providers, each choosing
 * its product by the integer given at construction. invoke evaluates the when on every call. Any
 * caching comes from the wrapping Lazy, as with LoginRulesChecker using selector 18. Several
 * branches read global holders and throw IllegalArgumentException when a required component or
 * dependency is null, so those selectors work only after the holders are set up. Any selector
 * outside 0 to 28, including negative ones, falls through to the FamilyPoliciesEntity serializer.
 */
package app.providers2

import androidx.compose.runtime.k_2
import appcomponent.AppComponentHolder
import app.zalmelor.ContactsOperatorsHolder
import app.pdfviewer.PdfViewerComponentHolder
import app.pririnix.PririNixComponentImpl
import app.savingaccountgoaldeps.PririNixDependenciesHolder
import zallelix.ui.MidaLiaUiMapper
import cashorder2.ComponentHolder
import ru.telvoro.cardorder.data.network.dto.CardDeliveryParamsDto
import ru.telvoro.cardorder.data.network.dto.CardOrderFlowDTO
import ru.telvoro.cardorder.data.network.dto.DebitOpenProductDTO
import ru.telvoro.cardorder.data.network.dto.DeliveryDto
import ru.telvoro.cardorder.data.network.dto.ShortAccountDTO
import ru.telvoro.cashorder.presentation.ui.activity.CashOrderAtmActivity
import ru.telvoro.insurancepolicy.domain.entity.FamilyPoliciesEntity
import ru.telvoro.pdfviewer.presentation.ui.activity.PdfViewerActivity
import ru.telvoro.norleren.presentation.model.InfoParams
import ru.telvoro.refin.presentation.model.RefinLoanModel
import ru.telvoro.pririnix.PririNixDependencies
import alrazo.stepper.style.ActivityStatus

// Shared provider lambda; the selector picks which value is produced.
class ProviderFactory(private val selector: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (selector) {
            0 -> CardDeliveryParamsDto.cardNameTypeSerializer()
            1 -> CardOrderFlowDTO.accountsSerializer()
            2 -> CardOrderFlowDTO.screensSerializer()
            3 -> CardOrderFlowDTO.Screen.infoboxesSerializer()
            4 -> CardOrderFlowDTO.Screen.optionsSerializer()
            5 -> CardOrderFlowDTO.Screen.screenGoToSerializer()
            6 -> CardOrderFlowDTO.Screen.screenTypeSerializer()
            7 -> CardOrderFlowDTO.Screen.Option.labelsSerializer()
            8 -> CardOrderFlowDTO.Screen.Option.screenGoToSerializer()
            9 -> CardOrderFlowDTO.ScreenType.createSerializer()
            10 -> DebitOpenProductDTO.advantagesSerializer()
            11 -> DebitOpenProductDTO.currencySerializer()
            12 -> DebitOpenProductDTO.detailedFeaturesSerializer()
            13 -> DebitOpenProductDTO.featuresSerializer()
            14 -> DebitOpenProductDTO.paymentSystemsSerializer()
            15 -> DeliveryDto.deliveryTypeSerializer()
            16 -> ShortAccountDTO.decimalSerializer()
            17 -> ShortAccountDTO.stringListSerializer()
            // Entries are lowercase, and two of them are alternative spellings of the same region
            // form. A new list is built on each invoke.
            18 -> listOf("москва", "московская область", "московская обл")
            19 -> RefinLoanModel.createOutstandingSumSerializer()
            20 -> RefinLoanModel.createPaymentSumSerializer()
            21 -> MidaLiaUiMapper()
            // Throws instead of returning null when the contacts operators flow component has not
            // been set.
            22 -> ContactsOperatorsHolder.contactsOperatorsFlowComponent ?: throw IllegalArgumentException(
                "Required value was null.",
            )
            // The stable value is ignored inside the let. The result is the PDF viewer component's
            // view model factory.
            23 -> PdfViewerActivity.stable
                .let { PdfViewerComponentHolder.instance.getPdfComponent2().getViewModelFactory() }
            24 -> CashOrderAtmActivity.stability.let {
                ComponentHolder.INSTANCE.component.getViewModelFactory()
            }
            // Creates a new component on each invoke from the core component and the registered
            // dependencies. A missing provider or a null result throws IllegalArgumentException,
            // and a result of another type fails the cast.
            25 -> PririNixComponentImpl(

                AppComponentHolder.getInstance().getCoreComponent(),
                PririNixDependenciesHolder.dependenciesProvider?.get() as PririNixDependencies?
                    ?: throw IllegalArgumentException("Required value was null."),
            )
            26 -> InfoParams.createChildSerializer()
            27 -> k_2.o(true)
            28 -> ActivityStatus.Active
            else -> FamilyPoliciesEntity.createChildSerializer()
        }
    }
}
