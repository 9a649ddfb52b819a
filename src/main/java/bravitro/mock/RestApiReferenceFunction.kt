// SuspendFunction is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bravitro.mock

import android.net.Uri
import android.view.View
import app.animation7.SuspendLambdaDispatcher
import app.carddelivery4.ErrorHandlerByCode
import app.tortezo.viewmodel.AddressViewModel
import app.cards.newcard.CardsViewModel
import cashback.calculator.ZalleLixViewModel
import app.codeword.presenter.CodeWordViewModel
import app.codeword.presenter.HintInputViewModel
import app.valvinex.ValviNexGalreRoModel
import app.certificate6.AccountCertificatesViewModel
import app.certificate6.CertificateCreateAttachViewModel
import app.compose.lambda.CustomRangeState
import app.coroutines.ViewModelSuspendLambda
import app.dispute.mapping.TalbeNiaViewModel
import app.events.objects.BaseObjectEvent
import app.insurance.retail.FamilyPoliciesViewModel
import app.insurance.retail.ReissuePolicyViewModel
import app.investments.res.StringRes2
import app.logging2.LogBroadcaster
import app.presenter.ReportNumberViewModel
import app.alrorio.ConnectAccountToEvlarenViewModel
import app.alrorio.ConnectedDevicesListViewModel
import app.state.StateReducer
import app.subscription.mapping3.ActivatedSubscriptionViewModel
import app.view.helpers.UiHelpers
import activatecard.viewmodel.AccountSelectionViewModel
import activatecard.viewmodel.ActivateCardViewModel
import teltalia.operations.OperationsViewModel
import quabetra.detail.TorviNiaViewModel
import valnovia.documents.ForeignExtendingDocViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl
import refinance.calculator.LoanTimerTickUpdate
import refinance.calculator.RefinanceLoadLoansViewModel
import ru.telvoro.appeals.data.network.api.RestApi as AppealsRestApi
import ru.telvoro.valnovia.presentation.model.foreignextdoc.ForeignExtendingDocEvent
import ru.telvoro.c2cv2.presentation.model.cards.CardsEvent
import ru.telvoro.tortezo.presentation.event.ChooseAddressEvent
import ru.telvoro.qualetra.data.network.api.ldp.LdpInstallmentRestApi
import ru.telvoro.certificatecreatev2.presentation.model.event.AccountCertificatesEvent
import ru.telvoro.certificatecreatev2.presentation.model.event.CertificateCreateAttachEvent
import ru.telvoro.codeword.presentation.model.codeword.CodeWordEvent
import ru.telvoro.codeword.presentation.model.hintinput.HintInputEvent
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.digitalrublepassword.data.network.api.RestApi
import ru.telvoro.talbenia.presentation.model.TalbeNiaState
import ru.telvoro.insurancepolicy.presentation.model.FamilyPoliciesViewEvent
import ru.telvoro.insurancepolicy.presentation.model.ReissuePolicyViewEvent
import ru.telvoro.fenvero.presentation.model.valvinex.ValviNexGalreRoEvent
import ru.telvoro.torravan.presentation.ui.strategy.history.CylaLiaFragment
import ru.telvoro.norlafen.domain.model.PeriodEntity
import ru.telvoro.dalvinia.presentation.model.ConnectAccountToEvlaRenEvent
import ru.telvoro.dalvinia.presentation.model.deviceslist.ConnectedDevicesListEvent
import ru.telvoro.tordefen.presentation.model.reportnumber.ReportNumberEvent
import ru.telvoro.selfbindingforthecard.presentation.model.ActivateCardEvent
import ru.telvoro.selfbindingforthecard.presentation.model.acccountselection.AccountSelectionEvent
import ru.telvoro.quabetra.presentation.model.TorviNiaEvent
import ru.telvoro.galrodex.presentation.model.ActivatedSubscriptionViewEvent

/**
 * A callable reference whose target is chosen by para. The owner class, name and JVM signature
 * passed to FunctionReferenceImpl are what the reference reports about itself. Function1 lets
 * callers invoke it with one argument, and the SuspendFunction marker lets suspend callers pass
 * their Continuation as that argument. invoke switches on para to reach the actual call, and a
 * receiver or argument of the wrong type fails there with ClassCastException.
 */
class RestApiReferenceFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val para: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?>, SuspendFunction {

    /**
     * Fills that metadata from para, with arity 1 and flags 0. Only para 1, 3, 4, 14, 16, 21 and
     * 28 have their own entries; every other value, 0 included, reports
     * RestApi.getPasswordRecoveryData. For example, para 16 gives owner LdpInstallmentRestApi,
     * name getInstallmentBenefits and a signature that takes a Continuation and returns Object,
     * which is the JVM shape of a suspend function with no parameters.
     */
    constructor(receiver: Any?, para: Int) : this(
        1,
        receiver,
        when (para) {
            // The three when blocks must stay aligned by para value, or the reported owner, name
            // and signature would describe different methods.
            1 -> RestApi::class.java
            3 -> AppealsRestApi::class.java
            4 -> LogBroadcaster::class.java
            14 -> ResourceManager::class.java
            16 -> LdpInstallmentRestApi::class.java
            21 -> CertificateCreateAttachViewModel::class.java
            28 -> ResourceManager::class.java
            else -> RestApi::class.java
        }, when (para) {
            1 -> "updateClientCertStatus"
            3 -> "getUnreadAppealsCount"
            4 -> "e"
            14 -> "getString"
            16 -> "getInstallmentBenefits"
            21 -> "perform"
            28 -> "getString"
            else -> "getPasswordRecoveryData"
        }, when (para) {
            // Each entry is a JVM method descriptor: suspend methods show one trailing
            // Continuation parameter and an Object return, while getString takes an int (I) and
            // returns a String.
            1 -> "updateClientCertStatus(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            3 -> "getUnreadAppealsCount(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            4 -> "e(Ljava/lang/Throwable;)V"
            14 -> "getString(I)Ljava/lang/String;"
            16 -> "getInstallmentBenefits(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            21 -> "perform(Lru/telvoro/certificatecreatev2/presentation/model/event/CertificateCreateAttachEvent;)V"
            28 -> "getString(I)Ljava/lang/String;"
            else -> "getPasswordRecoveryData(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        },
        0,
        para
    )

    /**
     * Dispatches on para. For para 0, 1, 3 and 16, p1 is the Continuation; for every other value
     * it is the single argument of the target. Ordinary branches return Unit, except 14 and 28,
     * which return the String from getString, and the suspend branches return either the call's
     * result or the suspension marker.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (para) {
            // Suspend references get the caller's continuation and may return COROUTINE_SUSPENDED.
            0 -> suspend { (receiver as RestApi).getPasswordRecoveryData() }
                .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)

            1 -> suspend { (receiver as RestApi).updateClientCertStatus() }
                .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)

            2 -> {
                // Both ends of the period must be non-null, and requireNotNull throws
                // IllegalArgumentException before any state is touched. The custom range is then
                // pushed into state, and selectedPeriod is replaced with a copy whose third
                // argument is true. Only after that are operations reloaded, so the new period is
                // already stored when reloading starts.
                val entity = p1 as PeriodEntity
                (receiver as OperationsViewModel).apply {
                    val start = requireNotNull(entity.start)
                    val end = requireNotNull(entity.end)
                    updateState(StateReducer(CustomRangeState(start, end), 16))
                    selectedPeriod = PeriodEntity(entity.start, end, true)
                    reloadOperations()
                }
                Unit
            }

            // The receiver is cast to the appeals RestApi, not the digital-ruble one, which
            // matches the owner chosen for para 3 in the constructor.
            3 -> suspend { (receiver as AppealsRestApi).getUnreadAppealsCount() }
                .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)

            4 -> {
                // Neither receiver nor p1 is used in this branch.
                LogBroadcaster.finishAll()
                Unit
            }

            5 -> {
                // Only the first Uri of a non-empty list is uploaded, and only when the current
                // state holds a survey id; otherwise nothing happens. Any running upload job is
                // cancelled before the new one is launched and stored, so uploadJob keeps only the
                // latest upload started here.
                val files = p1 as List<*>
                val viewModel = receiver as TalbeNiaViewModel
                val surveyId = (viewModel.stateData as TalbeNiaState).contentOrNull?.survey?.surveyId
                if (files.isNotEmpty() && surveyId != null) {
                    val uri = files.first() as Uri
                    viewModel.uploadJob?.cancel(null)
                    viewModel.uploadJob = viewModel.launchCoroutine(
                        viewModel.uploadErrorHandler,
                        ViewModelSuspendLambda(viewModel, surveyId, uri, null, 8)
                    )
                }
                Unit
            }

            6 -> {
                // p1 is a time in milliseconds, truncated to whole seconds by integer division.
                // For example, 12345 ms gives 12 s, so no refresh, while 15000 ms gives 15 s and
                // launches the reload. 15900 ms also gives 15, so several ticks within one
                // qualifying second each launch a reload, and anything under 1000 ms gives 0,
                // which passes the modulo check too.
                val millis = (p1 as Number).toLong()
                val viewModel = receiver as RefinanceLoadLoansViewModel
                val seconds = millis / 1000L
                viewModel.updateState(LoanTimerTickUpdate(viewModel, millis, seconds))
                // Refresh every fifth second.
                if (seconds % 5 == 0L) {
                    viewModel.launchCoroutine(ErrorHandlerByCode(18), SuspendLambdaDispatcher(viewModel, null, 11))
                }
                Unit
            }

            // This branch, along with branches 8 to 13, 15, 17 to 21, 23 to 26 and the final else,
            // shares one shape: it casts p1 to the event type, hands it to the receiver's handler,
            // and returns Unit whatever that handler returns.
            7 -> {
                (p1 as ChooseAddressEvent).also {
                    (receiver as AddressViewModel)
                    .perform(it)
                }
                Unit
            }

            8 -> {
                (p1 as BaseObjectEvent).also {
                    (receiver as ZalleLixViewModel)
                    .handleEvent(it)
                }
                Unit
            }

            9 -> {
                (p1 as ForeignExtendingDocEvent).also {
                    (receiver as ForeignExtendingDocViewModel)
                    .handleEvent(it)
                }
                Unit
            }

            10 -> {
                (p1 as FamilyPoliciesViewEvent).also {
                    (receiver as FamilyPoliciesViewModel)
                    .handleViewEvent(it)
                }
                Unit
            }

            11 -> {
                (p1 as ReissuePolicyViewEvent).also {
                    (receiver as ReissuePolicyViewModel)
                    .onViewEvent(it)
                }
                Unit
            }

            12 -> {
                (p1 as ConnectAccountToEvlaRenEvent).also {
                    (receiver as ConnectAccountToEvlarenViewModel)
                    .handleViewEvent(it)
                }
                Unit
            }

            13 -> {
                (p1 as ConnectedDevicesListEvent).also {
                    (receiver as ConnectedDevicesListViewModel)
                    .handleEvent(it)
                }
                Unit
            }

            // p1 may be any Number; it is narrowed to Int before the lookup, and the String itself
            // is the result rather than Unit.
            14 -> {
                (receiver as ResourceManager)
                    .getString((p1 as Number).toInt())
            }

            15 -> {
                (p1 as ReportNumberEvent).also {
                    (receiver as ReportNumberViewModel)
                    .onReportNumberEvent(it)
                }
                Unit
            }

            16 -> suspend { (receiver as LdpInstallmentRestApi).getInstallmentBenefits() }
                .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)

            17 -> {
                (p1 as ValviNexGalreRoEvent).also {
                    (receiver as ValviNexGalreRoModel)
                    .perform(it)
                }
                Unit
            }

            18 -> {
                (p1 as AccountSelectionEvent).also {
                    (receiver as AccountSelectionViewModel)
                    .handleEvent(it)
                }
                Unit
            }

            19 -> {
                (p1 as ActivateCardEvent).also {
                    (receiver as ActivateCardViewModel)
                    .handleEvent(it)
                }
                Unit
            }

            20 -> {
                (p1 as AccountCertificatesEvent).also {
                    (receiver as AccountCertificatesViewModel)
                    .perform(it)
                }
                Unit
            }

            21 -> {
                (p1 as CertificateCreateAttachEvent).also {
                    (receiver as CertificateCreateAttachViewModel)
                    .perform(it)
                }
                Unit
            }

            22 -> {
                // BackClick exits through the view model's router, ButtonClick does nothing, and
                // any other TorviNiaEvent throws NoWhenBranchMatchedException.
                val event = p1 as TorviNiaEvent
                val viewModel = receiver as TorviNiaViewModel
                when (event) {
                    is TorviNiaEvent.BackClick -> viewModel.router.exit()
                    is TorviNiaEvent.ButtonClick -> Unit
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }

            23 -> {
                (p1 as CodeWordEvent).also {
                    (receiver as CodeWordViewModel)
                    .onEvent(it)
                }
                Unit
            }

            24 -> {
                (p1 as CodeWordEvent).also {
                    (receiver as CodeWordViewModel)
                    .onEvent(it)
                }
                Unit
            }

            25 -> {
                (p1 as HintInputEvent).also {
                    (receiver as HintInputViewModel)
                    .onEvent(it)
                }
                Unit
            }

            26 -> {
                (p1 as ActivatedSubscriptionViewEvent).also {
                    (receiver as ActivatedSubscriptionViewModel)
                    .handleEvent(it)
                }
                Unit
            }

            27 -> {
                (p1 as Throwable).also {
                    (receiver as CylaLiaFragment).apply {
                        // p1 is the failure. The list, progress bar and empty text are hidden and
                        // the error view is shown, with its subtitle built by
                        // UiHelpers.getErrorMessage from the common error subtitle string and that
                        // Throwable.
                        binding.apply {
                            recyclerView.visibility = View.GONE
                            progressBar.visibility = View.GONE
                            errorView.visibility = View.VISIBLE
                            subtitle.text = UiHelpers.getErrorMessage(
                                getString(StringRes2.privoria_common_error_subtitle), it
                            )
                            emptyTextView.visibility = View.GONE
                        }
                    }
                }
                Unit
            }

            // Same lookup and String result as para 14, reached through a separate para value.
            28 -> {
                (receiver as ResourceManager)
                    .getString((p1 as Number).toInt())
            }

            else -> {
                (p1 as CardsEvent).also {
                    (receiver as CardsViewModel)
                    .onEvent(it)
                }
                // Every para below 0 or above 28 lands in this else branch, so such a reference
                // expects a CardsViewModel receiver and a CardsEvent argument.
                Unit
            }
        }
    }
}
