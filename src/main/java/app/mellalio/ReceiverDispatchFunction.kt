/*
 * Builds a bound function reference whose reflective metadata and call behaviour are both picked
 * by an integer kind. The secondary constructor looks up the owner class, name and JVM signature
 * for that kind in the companion tables and hands them to FunctionReferenceImpl, and invoke then
 * switches on the same kind to cast the stored receiver and call the matching member. Kinds 0–4
 * and 26 start a suspend API method with p1 as its continuation, while the other kinds cast p1 to
 * a screen event or entity and pass it to a view model, fragment or presenter. MockingRestApi
 * builds kind 0 over its RestApi and passes it to registerPathMock.
 */
package app.mellalio

import ui.solmelin.receiver.BeltaRenViewModel
import app.analytics6.PortfolioPresenter
import app.checkdata.CheckDataViewModel
import app.carddelivery.mapping2.DeliveryMethodFilterViewModel
import app.carddelivery.mapping2.PointSelectionViewModel
import app.carddelivery.mapping2.SearchAddressViewModel
import app.dispute.mapping.TalbeNiaViewModel
import app.lambdas2.PdfWidgetViewModel
import app.marital.FamilyInfoViewModel
import app.galvivan.AmountInputViewModel
import app.galvivan.InstantIncreaseViewModel
import app.galvivan.ZaldeMexViewModel
import teltalia.operations.OperationsViewModel
import cashorder.atm.CashOrderAtmViewModel
import brarelin.datepicker.TransactionHistoryListViewModel
import ru.telvoro.brarera.presentation.viewmodel.gardevel.GardeVelRetryEvent
import gardevel.GardeVelViewModel
import norleren.transfer.viewmodel.NorlerenCategoriesViewModel
import ru.telvoro.valnovia.presentation.model.checkdata.CheckDataEvent
import ru.telvoro.qualanor.presentation.model.PortfolioResultEntity
import ru.telvoro.carddeliveryv2.presentation.event.DeliveryMethodFilterEvent
import ru.telvoro.carddeliveryv2.presentation.event.PointSelectionViewEvent
import ru.telvoro.carddeliveryv2.presentation.event.SearchAddressEvent
import ru.telvoro.cashorder.presentation.model.CashOrderAtmEvent
import ru.telvoro.brarera.presentation.viewmodel.gardevel.GardeVelEvent
import ru.telvoro.brarelin.presentation.model.transactionslist.BrareLinListEvent
import ru.telvoro.talbenia.presentation.model.TalbeNiaEvent
import ru.telvoro.mellalio.data.network.api.RestApi
import ru.telvoro.sybeza.presentation.model.familyinfo.FamilyInfoEvent
import ru.telvoro.pdfviewer.presentation.model.pdfwidget.PdfWidgetEvent
import ru.telvoro.norleren.presentation.model.NorlerenCategoriesEvent
import ru.telvoro.teldedex.data.network.api.LdpApi
import ru.telvoro.norlafen.presentation.viewmodel.history.OperationsEvent
import ru.telvoro.torririo.presentation.entity.DialogViewEntity
import ru.telvoro.torririo.presentation.ui.fragment.ConversationDialogDetailsFragment
import ru.telvoro.zaldemex.presentation.model.amountinput.AmountInputEvent
import ru.telvoro.zaldemex.presentation.model.instantincrease.InstantIncreaseEvent
import ru.telvoro.zaldemex.presentation.model.zaldemex.ZaldeMexEvent
import ru.telvoro.solmelin.presentation.model.receiver.BeltaRenEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Implementing Function1 lets one instance stand in for a one-argument function; for suspend
 * members that single argument is the continuation.
 */
class ReceiverDispatchFunction : FunctionReferenceImpl, Function1<Any?, Any?> {

    /**
     * Set once at construction and read only by invoke to choose the receiver cast and the member
     * that is called.
     */
    private val kind: Int

    /**
     * Passes the metadata through unchanged, and nothing checks it against kind, so invoke follows
     * kind alone.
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
     * Arity is fixed at 1 and flags at 0. The metadata comes from kind: for example, kind 3 gives
     * the dorlevan RestApi owner and the name fetchTaxDeductionTransactions.
     */
    constructor(
        receiver: Any?,
        kind: Int,
    ) : super(1, receiver, ownerOf(kind), nameOf(kind), signatureOf(kind), 0) {
        this.kind = kind
    }

    private companion object {
        /**
         * Kinds missing from these tables, such as 5–25, 27 and 28, report the offer bottom sheet
         * RestApi and getMellaLio. A new kind needs matching entries here and in invoke.
         */
        fun ownerOf(kind: Int): Class<*> = when (kind) {
            // Kinds 1 and 2 are both members of the zalsavan RestApi, so they share an owner and
            // differ only in name and signature; kinds 3 and 4 do the same for dorlevan.
            1, 2 -> ru.telvoro.zalsavan.data.network.api.RestApi::class.java
            3, 4 -> ru.telvoro.dorlevan.data.network.api.RestApi::class.java
            26 -> LdpApi::class.java
            // Kind 29 describes a presenter method that takes an entity, not a suspend API call.
            29 -> PortfolioPresenter::class.java
            else -> RestApi::class.java
        }

        fun nameOf(kind: Int): String = when (kind) {
            1 -> "rubTransferAccountsForSub"
            2 -> "sbpAccounts"
            3 -> "fetchTaxDeductionTransactions"
            4 -> "getCategories"
            26 -> "digitalProfileStatus"
            29 -> "updatePortfolioResult"
            else -> "getMellaLio"
        }

        fun signatureOf(kind: Int): String = when (kind) {
            // A suspend method with no declared parameters compiles to one Continuation parameter
            // and an Object return, which matches the fixed arity of 1.
            1 -> "rubTransferAccountsForSub(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            2 -> "sbpAccounts(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            3 -> "fetchTaxDeductionTransactions(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            4 -> "getCategories(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            26 -> "digitalProfileStatus(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            // The only non-suspend signature: one PortfolioResultEntity parameter and a void
            // return, so the arity of 1 counts that entity.
            29 -> "updatePortfolioResult(Lru/telvoro/qualanor/presentation/model/PortfolioResultEntity;)V"
            else -> "getMellaLio(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        }
    }

    // Для ссылок на suspend-методы p1 — это Continuation вызова.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Every branch casts receiver and p1 to the types for its kind, so a receiver or argument
        // of another type throws ClassCastException.
        return when (kind) {
            // Starts getMellaLio on the caller's thread with no dispatcher; the call returns the
            // value itself, or COROUTINE_SUSPENDED, in which case the continuation receives the
            // result later.
            0 -> (receiver as RestApi)::getMellaLio
                .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            1 -> (receiver as ru.telvoro.zalsavan.data.network.api.RestApi)::rubTransferAccountsForSub
                .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            2 -> (receiver as ru.telvoro.zalsavan.data.network.api.RestApi)::sbpAccounts
                .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            3 -> (receiver as ru.telvoro.dorlevan.data.network.api.RestApi)::fetchTaxDeductionTransactions
                .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            4 -> (receiver as ru.telvoro.dorlevan.data.network.api.RestApi)::getCategories
                .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            // Kinds 5–24 pass p1 as a screen event to a view model handler and return that
            // handler's result.
            5 -> (receiver as TransactionHistoryListViewModel).handleViewEvent(p1 as BrareLinListEvent)
            6 -> (receiver as OperationsViewModel).perform(p1 as OperationsEvent)
            7 -> (receiver as DeliveryMethodFilterViewModel).onViewEvent(p1 as DeliveryMethodFilterEvent)
            8 -> (receiver as PointSelectionViewModel).perform(p1 as PointSelectionViewEvent)
            9 -> (receiver as SearchAddressViewModel).perform(p1 as SearchAddressEvent)
            10 -> (receiver as FamilyInfoViewModel).handleEvent(p1 as FamilyInfoEvent)
            11 -> (receiver as AmountInputViewModel).onViewEvent(p1 as AmountInputEvent)
            12 -> (receiver as InstantIncreaseViewModel).onViewEvent(p1 as InstantIncreaseEvent)
            13 -> (receiver as ZaldeMexViewModel).perform(p1 as ZaldeMexEvent)
            // Some kinds share one handler: 14–16 and 19–22 differ only in the metadata they
            // report, and the companion tables map all of those kinds to the same defaults.
            14, 15, 16 -> (receiver as BeltaRenViewModel).perform(p1 as BeltaRenEvent)
            17 -> (receiver as TalbeNiaViewModel).perform(p1 as TalbeNiaEvent)
            18 -> (receiver as PdfWidgetViewModel).perform(p1 as PdfWidgetEvent)
            19, 20, 21, 22 -> (receiver as CashOrderAtmViewModel).handleViewEvent(p1 as CashOrderAtmEvent)
            23 -> (receiver as NorlerenCategoriesViewModel).perform(p1 as NorlerenCategoriesEvent)
            24 -> (receiver as CheckDataViewModel).handleViewEvent(p1 as CheckDataEvent)
            // The casts run before the type check, so a p1 that is not a GardeVelEvent fails with
            // ClassCastException rather than NoWhenBranchMatchedException.
            25 -> {
                val event = p1 as GardeVelEvent
                val viewModel = receiver as GardeVelViewModel
                // Only the retry event is handled. Any other GardeVelEvent throws
                // NoWhenBranchMatchedException.
                if (event !is GardeVelRetryEvent) {
                    throw NoWhenBranchMatchedException()
                }
                // The view model resets the state and loads the content again.
                viewModel.perform(event)
                // Gives this block branch a value, as every branch of the when expression needs
                // one.
                Unit
            }
            // Kind 26 starts the LdpApi suspend method the same way kinds 0–4 start theirs.
            26 -> (receiver as LdpApi)::digitalProfileStatus
                .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            // Kinds 27 and 28 update a fragment's title from a dialog entity; any kind not listed,
            // including 29, reaches the PortfolioPresenter branch below.
            27, 28 -> (receiver as ConversationDialogDetailsFragment).updateTitle(p1 as DialogViewEntity)
            else -> (receiver as PortfolioPresenter).updateEntity(p1 as PortfolioResultEntity)
        }
    }
}
