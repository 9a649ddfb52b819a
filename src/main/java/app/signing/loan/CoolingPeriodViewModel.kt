/*
 * Builds the cooling-period screen for a signed loan application and routes its user actions. The
 * constructor sends a view analytics event and formats the entity's amount, term, payment and
 * rates into a fixed list of Condition rows. It then assembles the document list and replaces the
 * initial Loading state with Content in one step. handleEvent maps each CoolingPeriodEvent to
 * analytics and router calls, and reads the Content state back only when the documents row is
 * tapped.
 */
package app.signing.loan

import app.bridge6.EventBridge
import app.ixtario.ui.CoolingPeriodMapperImpl
import java.text.DecimalFormat
import numberformat.formatThreeDecimals
import ru.telvoro.syridor.AmplitudeActions
import ru.telvoro.syridor.presentation.model.Condition
import ru.telvoro.syridor.presentation.model.CoolingPeriodEvent
import ru.telvoro.syridor.presentation.model.CoolingPeriodParams
import ru.telvoro.syridor.presentation.model.CoolingPeriodState
import ru.telvoro.syridor.presentation.model.DocumentModel
import ru.telvoro.syridor.presentation.model.DocumentParams
import ru.telvoro.syridor.presentation.model.createGeneralTermsDocumentModel
import ru.telvoro.syridor.presentation.navigation.Router
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.uiext.NumberFormats
import signing.SyriDorStringIds
import collections.StableList
import app.resources8.ViennaIconIds

class CoolingPeriodViewModel(
    private val params: CoolingPeriodParams,
    private val router: Router,
    mapper: CoolingPeriodMapperImpl,
    private val analyticsEventHandler: EventBridge
) : BaseViewModel(CoolingPeriodState.Loading) {

    /**
     * The view event is sent before any formatting, so it is recorded even if building the state
     * below throws.
     */
    init {
        (analyticsEventHandler.amplitudeActions as AmplitudeActions).sendEvent(
            "PL_Cooling_Period",
            mapOf(
                "action_type" to "view"
            )
        )

        val entity = params.entity
        val id = entity.id
        // The sign date is turned into display text with the mapper's date format, so Content
        // receives the formatted value.
        val signDate = mapper.dateFormat.format(entity.signDate)
        val coolingPeriod = entity.coolingPeriod
        val resourceManager = mapper.resourceManager
        val amountTitle =
            resourceManager.getString(SyriDorStringIds.syridor_loan_ao_confirmation_sum)
        // The option pack is optional. When the conditions entity or its option pack is null, the
        // amount row shows the bare formatted amount instead of the with-options string.
        val optionPack = entity.personalLoanConditionsEntity?.optionPack
        val amount = NumberFormats.Companion.formatAmountDefault(null, entity.amount, 1, true)
        val amountCondition = Condition(
            ViennaIconIds.vienna_icon_rouble_currency,
            amountTitle,
            if (optionPack != null) {
                resourceManager.getFormattedString(
                    SyriDorStringIds.syridor_loan_ao_confirmation_with_options,
                    amount,
                    optionPack.name
                )
            } else {
                amount
            },
            false,
            Condition.ItemType.AMOUNT
        )
        val termCondition = Condition(
            ViennaIconIds.vienna_icon_calendar,
            resourceManager.getString(SyriDorStringIds.syridor_loan_ao_confirmation_term),
            mapper.termFormatter.format(entity.term),
            false,
            Condition.ItemType.TERM
        )
        val paymentTitle =
            resourceManager.getString(SyriDorStringIds.syridor_loan_ao_confirmation_payment)
        // Unlike the option pack, the monthly payment is mandatory. If the conditions entity or
        // its monthlyPayment is null, requireNotNull throws IllegalArgumentException and the view
        // model is not created.
        val monthlyPayment = requireNotNull(
            entity.personalLoanConditionsEntity?.monthlyPayment?.let {
                NumberFormats.Companion.formatAmountDefault(null, it, 1, true)
            }
        )
        // Rows keep this fixed order: amount, term, payment, rate, effective rate, documents. The
        // rate uses pattern 0.00, so 12.5 becomes "12.50%" and 9.999 rounds to "10.00%", with the
        // decimal separator taken from the default locale. The documents row has a null title and
        // uses the documents title string as its value.
        val conditions = listOf(
            amountCondition,
            termCondition,
            Condition(
                ViennaIconIds.vienna_icon_payment_auto,
                paymentTitle,
                resourceManager.getFormattedString(
                    SyriDorStringIds.syridor_loan_ao_confirmation_monthly_payment,
                    monthlyPayment
                ),
                false,
                Condition.ItemType.PAYMENT
            ),
            Condition(
                ViennaIconIds.vienna_icon_percent,
                resourceManager.getString(SyriDorStringIds.syridor_loan_ao_confirmation_rate),
                DecimalFormat("0.00").format(entity.rate) + "%",
                false,
                Condition.ItemType.RATE
            ),
            Condition(
                ViennaIconIds.vienna_icon_credit_cash,
                resourceManager.getString(
                    SyriDorStringIds.syridor_loan_ao_confirmation_effective_rate
                ),
                formatThreeDecimals(entity.effectiveRate) + "%",
                true,
                Condition.ItemType.EFFECTIVE_RATE
            ),
            Condition(
                ViennaIconIds.vienna_icon_docs,
                null,
                resourceManager.getString(SyriDorStringIds.syridor_documents_title),
                true,
                Condition.ItemType.DOCUMENTS
            )
        )

        // Application documents followed by the general terms document
        val documents = buildList<DocumentModel> {
            // A null documents list adds nothing here.
            entity.documents?.let { entityDocuments ->
                addAll(entityDocuments.map { document -> DocumentModel(document.id, document.name) })
            }

            // The general terms document is appended last in every case, so the list is never
            // empty.
            add(createGeneralTermsDocumentModel())
        }

        // Content carries the application id and documents that the documents-row navigation reads
        // back later. It also carries the conditions, wrapped in StableList.
        updateState(
            CoolingPeriodState.Content(
                id,
                signDate,
                coolingPeriod,
                StableList(conditions),
                StableList(documents)
            )
        )
    }

    /**
     * BackToMainClicked, CancelClicked and CoolingPeriodDetailsClicked each send a
     * PL_Cooling_Period click event naming the button. BackClicked and ConditionItemClicked send
     * none. CoolingPeriodDetailsClicked does nothing beyond the analytics event.
     */
    fun handleEvent(viewEvent: CoolingPeriodEvent) {
        when (viewEvent) {
            is CoolingPeriodEvent.BackClicked -> router.openHome()
            is CoolingPeriodEvent.BackToMainClicked -> {
                (analyticsEventHandler.amplitudeActions as AmplitudeActions).sendEvent(
                    "PL_Cooling_Period",
                    mapOf(
                        "action_type" to "click",
                        "action_element" to EventBridge.mapToJsonArray(
                            mapOf(
                                "button" to "to_main"
                            )
                        )
                    )
                )

                router.openHome()
            }

            is CoolingPeriodEvent.CancelClicked -> {
                (analyticsEventHandler.amplitudeActions as AmplitudeActions).sendEvent(
                    "PL_Cooling_Period",
                    mapOf(
                        "action_type" to "click",
                        "action_element" to EventBridge.mapToJsonArray(
                            mapOf(
                                "button" to "decline"
                            )
                        )
                    )
                )

                // Declining passes the application id from params, not from the state, to the
                // router's error screen.
                router.showError(params.entity.id)
            }

            is CoolingPeriodEvent.CoolingPeriodDetailsClicked -> {
                (analyticsEventHandler.amplitudeActions as AmplitudeActions).sendEvent(
                    "PL_Cooling_Period",
                    mapOf(
                        "action_type" to "click",
                        "action_element" to EventBridge.mapToJsonArray(
                            mapOf(
                                "button" to "more"
                            )
                        )
                    )
                )
            }

            is CoolingPeriodEvent.ConditionItemClicked -> {
                // The current state is read at click time. The documents branch needs it to be
                // Content for the application id and documents it passes on.
                val tag = stateData

                // Only the effective-rate and documents rows navigate. Taps on the amount, term,
                // payment and rate rows fall to Unit.
                when (viewEvent.condition.itemType) {
                    Condition.ItemType.EFFECTIVE_RATE -> {
                        router.openApprovedApps()
                    }

                    Condition.ItemType.DOCUMENTS -> {
                        // In any state other than Content, the tap is ignored with no navigation
                        // and no error.
                        if (tag is CoolingPeriodState.Content) {
                            router.openDocumentSigning(
                                DocumentParams(
                                    tag.applicationId,
                                    tag.documents
                                ),
                                params.entryPoint
                            )
                        }
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Events that are not CoolingPeriodEvent make the cast throw ClassCastException.
     */
    override fun perform(viewEvent: CoreViewEvent) {
        handleEvent(viewEvent as CoolingPeriodEvent)
    }
}
