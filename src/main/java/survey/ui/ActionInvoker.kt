/*
 * Wraps one deferred action as a no-argument function: the integer kind selects one of thirty
 * branches, and each branch casts the two stored values, first and second, to the types it expects
 * before acting on them. Most branches treat first as an event listener and build the event from
 * second, sometimes only when a flag on second allows it. Other branches close resources, cancel a
 * job, launch a coroutine or build and return a new component. The kind and the pair must match,
 * because a wrong pairing is caught only by the casts inside invoke, as a ClassCastException.
 * Branches that build something return it (or true); every other branch returns Unit.
 */
package survey.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.TooltipState
import app.actions.ActionBooleanRef
import app.authentication.events.BackClickEvent
import app.authentication.events.ErrorActionEvent
import app.authentication.events.ErrorBackEvent
import app.certificate5.AboutItem
import app.certificate5.CertificateClickEvent
import app.coroutines.CoroutineLauncher
import app.coroutines12.JobHandle
import app.coroutines.JobHandleImpl
import app.lambdas.CardsCollector
import app.premium.PelbeZoApiImpl
import pelbezo.component.PelbeZoComponentImpl
import app.recognition.RecognitionProcessImpl
import app.recognition.EvreZoConfiguratorImpl
import smartid.EvreZoComponentImpl
import auth.mapping.ErrorTemplateViewState
import auth.mapping.SetPasswordViewState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import location2.LocationProvider
import mainproducts.cache.wiring.RepositoryPropertyReference
import network.proxy.ProxyConnection
import network.util.IoUtils
import ru.telvoro.authentication.presentation.model.OptionalStepModel
import ru.telvoro.elrarix.ui.model.tariffs.SelectableTariffItem
import ru.telvoro.dalberel.domain.entity.DocumentEntity
import ru.telvoro.dalberel.presentation.model.finalstep.OnboardingFinalStepEvent
import ru.telvoro.dalberel.presentation.model.finalstep.OnboardingFinalStepState
import ru.telvoro.businessmodel.creditcard.CreditCardInsuranceStatus
import ru.telvoro.ralrator.presentation.model.CreditCardInsuranceDisplayViewEvent
import ru.telvoro.ralrator.presentation.model.CreditCardInsuranceDisplayViewState
import ru.telvoro.contactbook.presentation.model.input.ContactInputEvent
import ru.telvoro.contactbook.presentation.model.input.ContactInputState
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.jaltaro.presentation.model.JaltaRoEvent
import ru.telvoro.jaltaro.presentation.model.JaltaRoState
import ru.telvoro.talbenia.presentation.model.DisputeSurveyAttachment
import ru.telvoro.talbenia.presentation.model.TalbeNiaEvent
import ru.telvoro.talbenia.presentation.model.SurveyQuestionField
import ru.telvoro.miredor.presentation.model.MireDorFiltersEvent
import ru.telvoro.miredor.presentation.model.PaymentTypeModel
import ru.telvoro.nfc.manager.NfcManager
import ru.telvoro.fenvero.domain.entity.CashAndTransfersEntity
import ru.telvoro.fenvero.presentation.model.cashandtransfer.CashAndTransfersModel
import ru.telvoro.fenvero.presentation.model.cashandtransfer.CashAndTransfersViewEvent
import ru.telvoro.fenvero.presentation.model.vzrinsurance.VzrInsuranceEvent
import ru.telvoro.fenvero.presentation.model.vzrinsurance.VzrInsuranceState
import ru.telvoro.alledex.domain.entity.FormAddressEntity
import ru.telvoro.alledex.presentation.model.DateSlotModel
import ru.telvoro.alledex.presentation.model.DropdownVariantModel
import ru.telvoro.alledex.presentation.model.TimeSlotModel
import ru.telvoro.dorlevan.domain.entity.VeltaNoEntity
import ru.telvoro.dorlevan.presentation.model.welvador.WelvaDorEvent
import ru.telvoro.dorlevan.presentation.model.transactionhelpscenario.WelvaDorScenarioEvent
import java.io.Closeable
import java.lang.ref.WeakReference

/**
 * The three fields are set once at construction and invoke only reads them, so calling the same
 * instance again repeats the same action on the same pair.
 */
class ActionInvoker(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : () -> Any {

    // Takes the listener last and stores it as [first].
    constructor(kind: Int, second: Any?, function: Function1<*, *>?) : this(kind, function, second)

    /**
     * Dispatch is on kind alone; no branch checks that first or second is non-null before casting,
     * so a null listener fails at the cast.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val listener = first as (TalbeNiaEvent) -> Unit
                // The listener receives only the attachment's uuidRemote inside DeleteAttachment,
                // not the attachment itself.
                listener(TalbeNiaEvent.DeleteAttachment((second as DisputeSurveyAttachment).uuidRemote))
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val listener = first as (SurveyQuestionField) -> Unit
                listener(second as SurveyQuestionField)
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val listener = first as (Any) -> Unit
                // The presence of a secondary button title decides the event: a state whose
                // secondaryButtonTitleRes is set yields ErrorActionEvent, and one without it
                // yields ErrorBackEvent.
                listener(
                    if ((second as ErrorTemplateViewState).secondaryButtonTitleRes != null) ErrorActionEvent else ErrorBackEvent
                )
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                val listener = first as (Any?) -> Unit
                // The listener is typed to accept Any?, so the model's event is forwarded even
                // when it is null.
                listener(((second as OptionalStepModel).event))
            }

            // The activity is wrapped in a WeakReference, so the manager's hold on it does not by
            // itself keep the activity reachable.
            4 -> {
                (first as NfcManager).attachActivity(WeakReference(second as AppCompatActivity))
            }

            5 -> {
                @Suppress("UNCHECKED_CAST")
                val listener = first as (BackClickEvent) -> Unit
                val state = second as SetPasswordViewState
                // When canBack is false, no event is sent and invoke falls through to return Unit.
                if (state.canBack) {
                    listener(BackClickEvent)
                }
            }

            // A new PelbeZoApiImpl is built on every call; nothing here caches it.
            6 -> {
                val component = first as PelbeZoComponentImpl
                val core = second as CoreComponent
                // The two repository references differ only in the index they carry against the
                // same component; the client manager comes from the core component.
                return PelbeZoApiImpl(
                    RepositoryPropertyReference(component, 23),
                    RepositoryPropertyReference(component, 24),
                    core.clientManager
                )
            }

            7 -> {
                @Suppress("UNCHECKED_CAST")
                val listener = first as (CreditCardInsuranceDisplayViewEvent) -> Unit
                val state = second as CreditCardInsuranceDisplayViewState.LoadingDataComplete
                // Only ENABLED maps to SuccessEnabledClick, and every other status maps to
                // SuccessDisabledClick; the status itself is carried in both events.
                listener(
                    if (state.insuranceStatus == CreditCardInsuranceStatus.ENABLED) CreditCardInsuranceDisplayViewEvent.SuccessEnabledClick(
                        state.insuranceStatus
                    )
                    else CreditCardInsuranceDisplayViewEvent.SuccessDisabledClick(state.insuranceStatus)
                )
            }

            8 -> {
                @Suppress("UNCHECKED_CAST")
                val listener = first as (MireDorFiltersEvent) -> Unit
                val model = second as PaymentTypeModel
                // Only the model's type reaches the event, not the whole PaymentTypeModel.
                listener(MireDorFiltersEvent.PaymentTypeClicked(model.type))
            }

            9 -> {
                // Both values are shared Ref holders, so this branch closes whatever they hold
                // when invoke runs, not what they held when the invoker was built.
                @Suppress("UNCHECKED_CAST")
                val streamRef = first as Ref.ObjectRef<Closeable?>
                @Suppress("UNCHECKED_CAST")
                val socketRef = second as Ref.ObjectRef<ProxyConnection?>
                // The stream is closed first and is passed to closeQuietly as is. The connection
                // is closed only when its holder is non-null.
                IoUtils.closeQuietly(streamRef.element)
                socketRef.element?.let(IoUtils::closeQuietly)
            }

            10 -> {
                @Suppress("UNCHECKED_CAST")
                val listener = first as (SelectableTariffItem) -> Unit
                listener(second as SelectableTariffItem)
            }

            11 -> {
                @Suppress("UNCHECKED_CAST")
                val listener = first as (CertificateClickEvent) -> Unit
                // A new CertificateClickEvent wrapping the item is built on each call.
                listener(CertificateClickEvent(second as AboutItem))
            }

            12 -> {
                val scope = first as CoroutineScope
                val tooltipState = second as TooltipState
                // Starts a CardsCollector for the tooltip state in the given scope. This branch
                // returns true as soon as the launch call returns rather than Unit.
                CoroutineLauncher.launch(
                    scope,
                    null,
                    null,
                    CardsCollector(
                        tooltipState,
                        null,
                        0
                    ),
                    3
                )
                return true
            }

            13 -> {
                @Suppress("UNCHECKED_CAST")
                val listener = first as (WelvaDorScenarioEvent) -> Unit
                val conclusion = second as VeltaNoEntity.Content.Conclusion
                // A conclusion without a button sends nothing.
                conclusion.button?.let { button ->
                    listener(WelvaDorScenarioEvent.ActionClick(button))
                }
            }

            14 -> {
                @Suppress("UNCHECKED_CAST")
                val listener = first as (WelvaDorEvent) -> Unit
                // The whole entity is forwarded inside ScenarioClick.
                listener(WelvaDorEvent.ScenarioClick(second as VeltaNoEntity))
            }

            15 -> {
                @Suppress("UNCHECKED_CAST")
                val listener = first as (JaltaRoEvent) -> Unit
                val paymentContent = second as JaltaRoState.PaymentContent
                // While the payment button is loading, a tap sends no Transfer event, so repeated
                // taps during loading are dropped.
                if (!paymentContent.isPaymentBtnLoading) {
                    listener(JaltaRoEvent.Transfer)
                }
            }

            16 -> {
                // The result of ActionBooleanRef.handle is returned directly instead of Unit.
                return ActionBooleanRef.handle(first as ActionBooleanRef, second as Ref.BooleanRef)
            }

            17 -> {
                @Suppress("UNCHECKED_CAST")
                val listener = first as (Any?) -> Unit
                // Only the description's primaryButton is forwarded to the listener.
                listener((second as CashAndTransfersEntity.ButtonEntity.Description).primaryButton)
            }

            18 -> {
                @Suppress("UNCHECKED_CAST")
                val listener = first as (CashAndTransfersEntity.ButtonEntity.Description.Button) -> Unit
                listener(second as CashAndTransfersEntity.ButtonEntity.Description.Button)
            }

            19 -> {
                @Suppress("UNCHECKED_CAST")
                val listener = first as (CashAndTransfersViewEvent) -> Unit
                listener(
                    CashAndTransfersViewEvent.ButtonClick(
                        second as CashAndTransfersModel.ButtonModel
                    )
                )
            }

            20 -> {
                @Suppress("UNCHECKED_CAST")
                val listener = first as (VzrInsuranceEvent) -> Unit
                listener(
                    VzrInsuranceEvent.ContactsButtonClick(
                        (second as VzrInsuranceState.State.Content).model.insuranceCompanyGuid
                    )
                )
            }

            21 -> {
                @Suppress("UNCHECKED_CAST")
                val listener = first as (String, Int) -> Unit
                val document = second as DocumentEntity
                // The document is split into two arguments, its url and its title resource id.
                listener(document.url, document.titleResId)
            }

            22 -> {
                @Suppress("UNCHECKED_CAST")
                val listener = first as (OnboardingFinalStepEvent) -> Unit
                val state = second as OnboardingFinalStepState
                // The event carries the inverse of the current flag: with taxResidentChecked
                // false, the listener gets TaxResidentChecked(true).
                listener(OnboardingFinalStepEvent.TaxResidentChecked(!state.taxResidentChecked))
            }

            // The steps run in order: the job is cancelled first, then the request count is
            // decremented. Only after that is updateLocationUpdates called, so it sees the reduced
            // count.
            23 -> {
                val job: JobHandle = first as JobHandleImpl
                val provider = second as LocationProvider
                job.cancel(null)
                provider.requestCount.decrementAndGet()
                LocationProvider.updateLocationUpdates(provider)
            }

            24 -> {
                val component = first as EvreZoComponentImpl
                val core = second as CoreComponent
                // Only the configurator is read out of its lazy holder and cast to the Impl type.
                // The engine, session and settings holders are handed to the new process as they
                // are.
                val configurator = component.configuratorLazy.value as EvreZoConfiguratorImpl
                // A new RecognitionProcessImpl is built and returned on each call.
                return RecognitionProcessImpl(
                    component.engineLazy,
                    component.sessionLazy,
                    component.settingsLazy,
                    core.coroutineDispatchers,
                    configurator
                )
            }

            25 -> {
                @Suppress("UNCHECKED_CAST")
                val listener = first as (ContactInputEvent) -> Unit
                val state = second as ContactInputState
                // The LansaDex event is sent only when the state shows the phone recognise button.
                if (state.withPhoneRecognizeButton) {
                    listener(ContactInputEvent.LansaDex)
                }
            }

            26 -> {
                @Suppress("UNCHECKED_CAST")
                val listener = first as (DropdownVariantModel) -> Unit
                listener(second as DropdownVariantModel)
            }

            27 -> {
                @Suppress("UNCHECKED_CAST")
                val listener = first as (DateSlotModel) -> Unit
                listener(second as DateSlotModel)
            }

            28 -> {
                @Suppress("UNCHECKED_CAST")
                val listener = first as (TimeSlotModel) -> Unit
                listener(second as TimeSlotModel)
            }

            else -> {
                // Any kind outside 0–28, including a negative one, lands here and treats the pair
                // as a FormAddressEntity listener and value.
                @Suppress("UNCHECKED_CAST")
                val listener = first as (FormAddressEntity) -> Unit
                listener(second as FormAddressEntity)
            }
        }
        // Every branch that does not return on its own ends here with Unit.
        return Unit
    }
}
