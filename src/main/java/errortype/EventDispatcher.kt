/*
 * Acts as one single-argument function object that stands in for many bound method references,
 * with the integer event choosing which method on the bound receiver runs. The secondary
 * constructor fills the parent reference class's owner, name and signature from the companion
 * lookups. invoke then casts the receiver and argument to the types of the chosen case and calls
 * it. Kinds 11 to 14, and any kind outside 0 to 28, run suspend functions and take a continuation
 * as their argument.
 */
package errortype

import accountsettings.BaseViewEvent
import balance.settings.presentation.BalanceSettingsViewModel
import balance.settings.presentation.BalanceWidgetViewModel
import balance.settings.presentation.BalanceWidgetViewModel2
import app.melderix.di.MeldeRixComponentImpl
import app.elrenix.viewmodel.MeldeRixViewModel
import cardorder.presentation.CardOrderViewModel
import app.cashback.categories.CashbackOfferViewModel
import app.cashback.categories.QuabeBexViewModel
import app.cashback.categories2.RalveTorViewModel
import app.clientdetail.ClientDetailViewModel
import app.core.event.CoreViewEventBase
import app.finpicker.ui2.FinPickerViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl
import app.logging2.LogBroadcaster
import app.openaccount.status.StatusViewModel
import app.residence2.ResidenceViewModel
import ru.telvoro.balanceV2.presentation.model.balancesettings.BalanceSettingsEvent
import ru.telvoro.balanceV2.presentation.model.balancewidget.BalanceWidgetEvent
import ru.telvoro.balanceV2.presentation.model.balancewidget.MainBalanceWidgetEvent
import ru.telvoro.valnovia.presentation.model.residence.ResidenceViewEvent
import ru.telvoro.businessmodel.elbevel.PushBannerScreenEntity
import ru.telvoro.cardorder.presentation.model.CardOrderEvent
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.finpicker.presentation.model.FinPickerEvent
import ru.telvoro.quabebex.presentation.model.CashbackOfferEvent
import ru.telvoro.quabebex.presentation.model.QuabeBexEvent
import ru.telvoro.lanroria.presentation.viewmodel.status.StatusEvent
import ru.telvoro.otpv2.presentation.model.OtpConfirmationEvent
import ru.telvoro.solmelin.data.network.api.RestApi
import ru.telvoro.cytelix.presentation.model.clientdetail.ClientDetailEvent
import app.residence2.ResidenceViewModel as ResidenceViewModelType

/**
 * Bound function reference whose target function is selected by [event].
 */
class EventDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val event: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * Arity is fixed at 1 and flags at 0, and owner, name and signature are looked up from the
     * same kind that invoke later switches on, so one number keys both.
     */
    constructor(receiver: Any?, event: Int) : this(
        1,
        receiver,
        referenceOwner(event),
        referenceName(event),
        referenceSignature(event),
        0,
        event
    )

    /**
     * The casts to Continuation<Any?> are unchecked because generic type arguments are erased at
     * runtime, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Each case casts receiver and p1 to fixed types, and a mismatch throws
        // ClassCastException. A null p1 fails every cast to a non-null type, so only kind 10
        // accepts null.
        return when (event) {
            // Eight kinds share one target, so references built with any of these values behave
            // the same when invoked.
            0, 1, 2, 3, 4, 5, 6, 7  -> {
                (receiver as StatusViewModel).handleViewEvent(p1 as StatusEvent)
            }
            8 -> {
                (receiver as BaseViewModel).perform(p1 as BaseViewEvent)
            }
            // The argument arrives boxed as Any?, so it is read as any Number and narrowed with
            // toInt. A boxed Int 42, for example, reaches getString as 42, and the resulting
            // string is returned.
            9  -> {
                (receiver as ResourceManager).getString((p1 as Number).toInt())
            }
            10 -> {
                (receiver as LogBroadcaster).e(p1 as Throwable?)
            }
            // The bound suspend reference starts directly on the caller's continuation without a
            // dispatcher. The call returns either the finished result or COROUTINE_SUSPENDED, and
            // in the second case the value is delivered later through that continuation.
            11 -> {
                (receiver as RestApi)::getAvailableTransferCurrencies
                    .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            }
            12 -> {
                (receiver as RestApi)::getDocumentLimits
                    .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            }
            13 -> {
                (receiver as RestApi)::getFctrAgreement
                    .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            }
            14 -> {
                (receiver as RestApi)::getTransferSwiftUniversalDraftInfo
                    .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            }
            15 -> {
                (receiver as BaseViewModel).perform(p1 as OtpConfirmationEvent)
            }
            16 -> {
                (receiver as ClientDetailViewModel).perform(p1 as ClientDetailEvent)
            }
            17 -> {
                (receiver as CardOrderViewModel).handleViewEvent(p1 as CardOrderEvent)
            }
            18 -> {
                (receiver as BalanceSettingsViewModel).perform(p1 as BalanceSettingsEvent)
            }
            19 -> {
                (receiver as BalanceWidgetViewModel).handleEvent(p1 as BalanceWidgetEvent)
            }
            20 -> {
                (receiver as BalanceWidgetViewModel2).onEvent(p1 as MainBalanceWidgetEvent)
            }
            21 -> {
                (receiver as RalveTorViewModel).handleViewEvent(p1 as CoreViewEventBase)
            }
            // Instead of forwarding an event, this kind builds and returns a new MeldeRixViewModel
            // on each call from three values read from the component plus the banner entity passed
            // as p1.
            22 -> {
                (receiver as MeldeRixComponentImpl).let {
                    MeldeRixViewModel(
                        it.deeplinkFactory.value,
                        it.bannerMapper.value,
                        p1 as PushBannerScreenEntity,
                        it.router.value
                    )
                }
            }
            23 -> {
                (receiver as FinPickerViewModel).handleViewEvent(p1 as FinPickerEvent)
            }
            // Kinds 24, 25 and 27 all reach QuabeBexViewModel.handleEvent, while 26, between them,
            // has a different target.
            24, 25, 27 -> {
                (receiver as QuabeBexViewModel).handleEvent(p1 as QuabeBexEvent)
            }
            26 -> {
                (receiver as CashbackOfferViewModel).handleEvent(p1 as CashbackOfferEvent)
            }
            // Kind 28 is the last explicit case. The else branch below catches every other value,
            // including 29 and negatives, and starts the search RestApi getPredictions suspend
            // call.
            28 -> {
                (receiver as ResidenceViewModelType).onViewEvent(p1 as ResidenceViewEvent)
            }
            else -> {
                (receiver as ru.telvoro.search.data.network.api.RestApi)::getPredictions
                    .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            }
        }
    }

    // Owner, name and JVM signature of the referenced function for the given kind.
    private companion object {
        /**
         * Only kinds 10 to 14, 18, 22 and 29 get their own owner class, and every other kind,
         * including 0 to 9, is described as ResourceManager.
         */
        fun referenceOwner(event: Int): Class<*> = when (event) {
            10 -> LogBroadcaster::class.java
            11, 12, 13, 14 -> RestApi::class.java
            18 -> BalanceSettingsViewModel::class.java
            22 -> MeldeRixComponentImpl::class.java
            29 -> ru.telvoro.search.data.network.api.RestApi::class.java
            else -> ResourceManager::class.java
        }

        /**
         * Names use the same grouping as the owner lookup, so a kind's owner class and name belong
         * together, and unlisted kinds get getString.
         */
        fun referenceName(event: Int): String = when (event) {
            10 -> "e"
            11 -> "getAvailableTransferCurrencies"
            12 -> "getDocumentLimits"
            13 -> "getFctrAgreement"
            14 -> "getTransferSwiftUniversalDraftInfo"
            18 -> "perform"
            22 -> "getMeldeRixViewModel"
            29 -> "getPredictions"
            else -> "getString"
        }

        /**
         * Signatures are JVM descriptors, and suspend functions show a trailing Continuation
         * parameter with an Object return. Kind 11, for example, takes only the continuation and
         * returns Object.
         */
        fun referenceSignature(event: Int): String = when (event) {
            10 -> "e(Ljava/lang/Throwable;)V"
            11 -> "getAvailableTransferCurrencies(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            12 -> "getDocumentLimits(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            13 -> "getFctrAgreement(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            14 -> "getTransferSwiftUniversalDraftInfo(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            18 -> "perform(Lru/telvoro/balanceV2/presentation/model/balancesettings/BalanceSettingsEvent;)V"
            22 -> "getMeldeRixViewModel(Lru/telvoro/businessmodel/elbevel/PushBannerScreenEntity;)Lru/telvoro/melderix/presentation/viewmodel/MeldeRixViewModel;"
            29 -> "getPredictions(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            else -> "getString(I)Ljava/lang/String;"
        }
    }
}
