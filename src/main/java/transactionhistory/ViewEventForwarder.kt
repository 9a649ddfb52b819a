/*
 * Adapts handlers from many screens to one single-argument function type. Each instance holds a
 * receiver and a kind, and invoke casts the receiver and the argument to the types that kind
 * expects and then calls one method. Most kinds forward a view event and return Unit. Kinds 8 to
 * 13, 15 and 20 start a suspend API call and pass on its result, and kind 17 returns a string
 * resource. The metadata handed to FunctionReferenceImpl names the function the instance stands
 * for.
 */
package transactionhistory

import app.bundle.BundleFactory
import sybero.SybeRoViewModel
import app.events.view.BaseViewEvent
import dalvavex.ForeignDocumentsReviewViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl
import mortgage.viewmodel.PromoDetailsViewModel
import sybeza.bottomsheet.AppraiserCompanyInfoViewModel
import sybeza.bottomsheet.CreditTermServicesViewModel
import sybeza.bottomsheet.PersonalDataViewModel
import app.presenter.TordeFenHomeV2ViewModel
import privilege.details.presentation.CashAndTransfersViewModel
import privilege.details.presentation.DepositBoxViewModel
import privilege.details.presentation.NeedUpdateViewModel
import privilege.details.presentation.FenveRoViewModel
import privilege.details.presentation.VzrInsuranceViewModel
import ru.telvoro.valnovia.presentation.model.foreigndocumentsreview.ForeignDocumentsReviewEvent
import ru.telvoro.carddetailsv2.presentation.ui.telronia.model.TelroNiaEvent
import ru.telvoro.qualetra.data.network.api.c2c.C2CRestApi
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.sybeza.presentation.model.bottomsheet.BottomSheetItemType
import ru.telvoro.sybeza.presentation.model.bottomsheet.appraisercompanyinfo.AppraiserCompanyInfoEvent
import ru.telvoro.sybeza.presentation.model.bottomsheet.personaldata.PersonalDataEvent
import ru.telvoro.sybeza.presentation.model.credittermservices.CreditTermServicesBottomEvent
import ru.telvoro.sybeza.presentation.model.promodetails.PromoDetailsEvent
import ru.telvoro.sybeza.presentation.ui.activity.MortgageFragmentsActivity
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.MortgageSelectionBottomSheetFragment
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.MortgageUseCoBorrowersIncomeBottomSheetFragment
import ru.telvoro.velvitia.data.network.api.RestApi as SavingsRestApi
import ru.telvoro.fenvero.presentation.model.NeedUpdateViewEvent
import ru.telvoro.fenvero.presentation.model.FenveRoViewEvent
import ru.telvoro.fenvero.presentation.model.cashandtransfer.CashAndTransfersViewEvent
import ru.telvoro.fenvero.presentation.model.depositbox.DepositBoxEvent
import ru.telvoro.fenvero.presentation.model.vzrinsurance.VzrInsuranceEvent
import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.sort.SortEvent
import ru.telvoro.tordefen.presentation.model.TordeFenHomeV2Event
import ru.telvoro.dorlevan.domain.model.PeriodEntity
import ru.telvoro.bralelor.data.network.api.RestApi
import telronia.TelroNiaViewModel
import filters.sortviewmodel.SortViewModel

/**
 * Bound function reference shared by several screens; [kind] selects the referenced function.
 */
class ViewEventForwarder : FunctionReferenceImpl, (Any?) -> Any? {

    /**
     * Chooses the branch of invoke; it is set once in either constructor.
     */
    val kind: Int

    /**
     * Takes the reference metadata explicitly; PeriodLoadingLambda builds kind 0 this way with
     * arity 1 and flags 0.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    /**
     * Derives owner, name and signature from kind through the companion helpers, always with arity
     * 1 and flags 0. Kinds other than 8 to 13, 15, 17 and 20 get the sendUseIncome metadata.
     */
    constructor(receiver: Any?, kind: Int) :
        super(1, receiver, ownerOf(kind), nameOf(kind), signatureOf(kind), 0) {
        this.kind = kind
    }

    /**
     * A receiver or argument of the wrong type for the kind throws ClassCastException. Any kind
     * not listed, including negatives and values above 28, reaches the VzrInsuranceViewModel
     * branch.
     */
    override fun invoke(event: Any?): Any? = when (kind) {
        0 -> {
            (receiver as TransactionHistoryViewModel).onPeriodSelect(event as PeriodEntity)
            Unit
        }

        1 -> {
            (receiver as SortViewModel).handleEvent(event as SortEvent)
            Unit
        }

        2 -> {
            (receiver as AppraiserCompanyInfoViewModel).handleAppraiserEvent(event as AppraiserCompanyInfoEvent)
            Unit
        }

        3 -> {
            (receiver as PersonalDataViewModel).handlePersonalDataEvent(event as PersonalDataEvent)
            Unit
        }

        4 -> {
            (receiver as CreditTermServicesViewModel).handleCreditTermEvent(event as CreditTermServicesBottomEvent)
            Unit
        }

        // hands the picked item to the owning fragment
        5 -> {
            (receiver as MortgageSelectionBottomSheetFragment<*, *>).onItemClickCallback(event as BottomSheetItemType)
            Unit
        }

        // sends the result to the nav host fragment, then hides the bottom sheets
        6 -> {
            // The argument must be a Boolean; it is stored as the result value in the bundle.
            val useIncome = event as Boolean
            val fragment = receiver as MortgageUseCoBorrowersIncomeBottomSheetFragment
            // requireActivity throws if the fragment is detached, and the activity must be a
            // MortgageFragmentsActivity for the cast to succeed.
            val navHostFragment = (fragment.requireActivity() as MortgageFragmentsActivity).navHostFragment

            // The result goes to the nav host fragment's child fragment manager, so only a
            // listener registered there for this request key receives it.
            navHostFragment.childFragmentManager.setFragmentResult(
                "use_co_borrowers_income_request_key",
                BundleFactory.bundleOf("use_co_borrowers_income_result_event" to useIncome),
            )

            (fragment.requireActivity() as MortgageFragmentsActivity).hideAllBottomSheets()
            Unit
        }

        7 -> {
            (receiver as PromoDetailsViewModel).perform(event as PromoDetailsEvent)
            Unit
        }

        // For the suspend API kinds the argument is the caller's continuation, not an event. The
        // return value is either the call's result or the coroutine-suspended marker, in which
        // case the result is later delivered to that continuation.
        8 -> {
            val api = receiver as RestApi
            callSuspending(event) { api.getApprovedBanks() }
        }

        9 -> {
            val api = receiver as RestApi
            callSuspending(event) { api.getBanks() }
        }

        10 -> {
            val api = receiver as RestApi
            callSuspending(event) { api.getPuhSbpAccounts() }
        }

        11 -> {
            val api = receiver as RestApi
            callSuspending(event) { api.getSettingsV2() }
        }

        12 -> {
            val api = receiver as RestApi
            callSuspending(event) { api.setDefaultBankOff() }
        }

        13 -> {
            val api = receiver as RestApi
            callSuspending(event) { api.setDefaultBankOn() }
        }

        14 -> {
            (receiver as TelroNiaViewModel).handleEvent(event as TelroNiaEvent)
            Unit
        }

        // Same suspend pattern as kinds 8 to 13, but against the savings RestApi alias.
        15 -> {
            val api = receiver as SavingsRestApi
            callSuspending(event) { api.getSavingsProductsV2() }
        }

        // The event is cast only to BaseViewEvent, so any of its subtypes is passed through.
        16 -> {
            (receiver as SybeRoViewModel).handleEvent(event as BaseViewEvent)
            Unit
        }

        // Returns the string itself rather than Unit. Any Number argument is truncated by toInt
        // before use as the resource id, so 2.9 becomes 2.
        17 -> (receiver as ResourceManager).getString((event as Number).toInt())

        // only the proceed click is handled
        18 -> {
            val viewEvent = event as ForeignDocumentsReviewEvent
            val viewModel = receiver as ForeignDocumentsReviewViewModel
            // Any other event subtype throws NoWhenBranchMatchedException here, before the router
            // is read.
            if (viewEvent !is ForeignDocumentsReviewEvent.ProceedClick) {
                throw NoWhenBranchMatchedException()
            }
            val router = viewModel.router
            // Same as the view model's ProceedClick: opens the password screen, then hides the
            // progress.
            router.openPasswordScreen()
            router.showProgress(false)
            Unit
        }

        19 -> {
            (receiver as TordeFenHomeV2ViewModel).perform(event as TordeFenHomeV2Event)
            Unit
        }

        20 -> {
            val api = receiver as C2CRestApi
            callSuspending(event) { api.getCards() }
        }

        21 -> {
            (receiver as CashAndTransfersViewModel).handleEvent(event as CashAndTransfersViewEvent)
            Unit
        }

        22 -> {
            (receiver as DepositBoxViewModel).handleEvent(event as DepositBoxEvent)
            Unit
        }

        23 -> {
            (receiver as NeedUpdateViewModel).handleEvent(event as NeedUpdateViewEvent)
            Unit
        }

        // Kinds 24 through 28 behave identically, each forwarding a FenveRoViewEvent to
        // onViewEvent.
        24 -> {
            (receiver as FenveRoViewModel).onViewEvent(event as FenveRoViewEvent)
            Unit
        }

        25 -> {
            (receiver as FenveRoViewModel).onViewEvent(event as FenveRoViewEvent)
            Unit
        }

        26 -> {
            (receiver as FenveRoViewModel).onViewEvent(event as FenveRoViewEvent)
            Unit
        }

        27 -> {
            (receiver as FenveRoViewModel).onViewEvent(event as FenveRoViewEvent)
            Unit
        }

        28 -> {
            (receiver as FenveRoViewModel).onViewEvent(event as FenveRoViewEvent)
            Unit
        }

        else -> {
            (receiver as VzrInsuranceViewModel).onViewEvent(event as VzrInsuranceEvent)
            Unit
        }
    }

    // The argument of a suspend reference is the caller's continuation.
    @Suppress("UNCHECKED_CAST")
    private fun callSuspending(continuation: Any?, call: suspend () -> Any?): Any? =
        call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /**
     * Maps kind to the metadata the second constructor passes to the superclass. All three helpers
     * share the same keys, so for a given kind the owner, name and signature always describe one
     * function.
     */
    private companion object {

        fun ownerOf(kind: Int): Class<*> = when (kind) {
            8, 9, 10, 11, 12, 13 -> RestApi::class.java
            15 -> SavingsRestApi::class.java
            17 -> ResourceManager::class.java
            20 -> C2CRestApi::class.java
            else -> MortgageUseCoBorrowersIncomeBottomSheetFragment::class.java
        }

        fun nameOf(kind: Int): String = when (kind) {
            8 -> "getApprovedBanks"
            9 -> "getBanks"
            10 -> "getPuhSbpAccounts"
            11 -> "getSettingsV2"
            12 -> "setDefaultBankOff"
            13 -> "setDefaultBankOn"
            15 -> "getSavingsProductsV2"
            17 -> "getString"
            20 -> "getCards"
            else -> "sendUseIncome"
        }

        // Signatures are JVM method descriptors. The suspend functions take a trailing
        // Continuation and return Object, which matches the continuation argument invoke receives
        // for those kinds.
        fun signatureOf(kind: Int): String = when (kind) {
            8 -> "getApprovedBanks(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            9 -> "getBanks(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            10 -> "getPuhSbpAccounts(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            11 -> "getSettingsV2(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            12 -> "setDefaultBankOff(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            13 -> "setDefaultBankOn(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            15 -> "getSavingsProductsV2(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            17 -> "getString(I)Ljava/lang/String;"
            20 -> "getCards(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            else -> "sendUseIncome(Z)V"
        }
    }
}
