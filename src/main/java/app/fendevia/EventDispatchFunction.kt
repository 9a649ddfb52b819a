/*
 * Acts as a one-argument function reference that forwards its argument to one of many target
 * calls, picked by caseIndex. Cases bound to suspend API methods take the argument as the
 * Continuation and pass it on. The others cast it to the receiver's event type, or for case 24 to
 * a tab position, and call the matching handler. Reference metadata comes from suspendReference
 * through the secondary constructor. So the owner, name and signature describe a specific suspend
 * call only for indices 6 to 10, 15 and 16, and the getBankAccounts call for every other index.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.fendevia

import fenvirix.viewmodel.FenviRixBottomViewModel
import fenvirix.viewmodel.FenviRixProcurationBottomViewModel
import fenvirix.viewmodel.FenviRixProcurationViewModel
import app.fenvirix.event.FenviRixProcurationCloseEvent
import app.fenvirix.event.ClickFurtherButtonEvent
import app.auth7.CardRestoreViewModel
import app.auth7.CodeWordViewModel
import app.auth.events.NfcViewEvent
import app.auth.events.ProceedViewEvent
import cytelix.cancelprotection.CancelProtectionViewModel
import app.coroutines.tasks.WelviTroViewModel
import app.belnolor.viewmodel.MelriZoViewModel
import personinfo.viewmodel.FieldEditorViewModel
import personinfo.viewmodel.FieldEditorViewModel2
import personinfo.viewmodel.PersonInfoViewModel2
import privilege.commission.CommissionViewModel
import privilege.commission.PayrollTariffViewModel
import privilege.commission.PrivilegesViewModel
import promotions.presentation.bonus.PromotionsPresenter
import promotions.presentation.bonus.PromotionsProgressViewModel
import ru.telvoro.fenvirix.presentation.event.FenviRixBottomEvent
import ru.telvoro.fenvirix.presentation.event.FenviRixEvent
import ru.telvoro.fenvirix.presentation.event.FenviRixProcurationBottomEvent
import ru.telvoro.fenvirix.presentation.model.FenviRixDeeplinkEntryType
import ru.telvoro.belnolor.presentation.model.melrizo.MelriZoEvent
import ru.telvoro.personinfo.presentation.event.PersonInfoViewEvent
import ru.telvoro.personinfo.presentation.model.fieldeditor.FieldEditorViewEvent
import ru.telvoro.elvaria.data.network.api.LdpApi
import ru.telvoro.privilege.presentation.model.PayrollTariffViewEvent
import ru.telvoro.privilege.presentation.model.GalreRoEvent
import ru.telvoro.privilege.presentation.model.commission.CommissionEvent
import ru.telvoro.promotions.presentation.model.ProgressEvent
import ru.telvoro.promotions.presentation.model.PromotionsEvent
import ru.telvoro.rcapitalstrategyoperations.data.network.api.RestApi
import ru.telvoro.securebankmoneyblock.presentation.model.block.BlockEvent
import ru.telvoro.subscriptions.presentation.viewmodel.subscription.SubscriptionEvent
import ru.telvoro.taxdeduction.presentation.model.TaxDeductionTransactionsViewEvent
import ru.telvoro.taxdeduction.presentation.model.TaxDeductionViewEvent
import ru.telvoro.cytelix.presentation.model.cancelprotection.CancelProtectionEvent
import app.core.mvvm.BaseViewEvent
import app.core.mvvm.SbpLinkViewModel
import core.state.SubscriptionDetailsViewModel
import subscriptions.presentation.SubscriptionsViewEvent
import subscriptions.presentation.SubscriptionsViewModel
import app.ui.tabs.ViennaTabsPagerBinder
import taxdeduction.TaxDeductionHistoryDetails
import taxdeduction.TaxDeductionPresenter
import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function1 lets callers invoke it with a single value, and the SuspendFunction marker lets it
 * stand where a suspend reference is expected, whose one JVM argument is the Continuation.
 */
class EventDispatchFunction : FunctionReferenceImpl, Function1<Any?, Any?>, SuspendFunction {

    /**
     * Drives both the branch taken in invoke and, through the secondary constructor, the reference
     * metadata; 29 and any value outside 0 to 28, negative ones included, reach the last branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Hands arity, bound receiver, owner class, name, JVM signature and flags to
     * FunctionReferenceImpl unchanged; caseIndex is the only state this class keeps itself.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        caseIndex: Int
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.caseIndex = caseIndex
    }

    // Binds one of the suspend API calls, picked by caseIndex.
    constructor(receiver: Any?, caseIndex: Int) : this(receiver, caseIndex, suspendReference(caseIndex))

    /**
     * Unpacks the Triple into owner, name and signature and fixes arity at 1 and flags at 0,
     * because every target takes exactly one JVM argument.
     */
    private constructor(receiver: Any?, caseIndex: Int, reference: Triple<Class<*>, String, String>) :
        this(1, receiver, reference.first, reference.second, reference.third, 0, caseIndex)

    /**
     * Returns the target's own result, so suspend cases may return the coroutine suspension marker
     * rather than a value; a receiver or argument of the wrong type throws ClassCastException at
     * its cast.
     */
    override fun invoke(arg: Any?): Any? {
        return when (caseIndex) {
            // Cases 0, 6 to 10, 15 and 16 need arg to be a Continuation and call their API method
            // with nothing else, matching the signatures listed in suspendReference.
            0 -> callSuspend((receiver as RestApi)::getBankAccounts, arg)
            // Event cases like this one return whatever the handler returns, and the cast requires
            // arg to be that event type or a subtype.
            1 -> (receiver as CancelProtectionViewModel).perform(arg as CancelProtectionEvent)
            2 -> (receiver as MelriZoViewModel).handleEvent(arg as MelriZoEvent)
            3 -> (receiver as FieldEditorViewModel2).perform(arg as FieldEditorViewEvent)
            4 -> (receiver as FieldEditorViewModel).perform(arg as FieldEditorViewEvent)
            5 -> (receiver as PersonInfoViewModel2).perform(arg as PersonInfoViewEvent)
            6 -> callSuspend((receiver as ru.telvoro.brarera.data.network.api.RestApi)::getGardeVelTexts, arg)
            7 -> callSuspend((receiver as LdpApi)::sign, arg)
            8 -> callSuspend((receiver as ru.telvoro.fenlelio.data.network.api.RestApi)::getCylaFenTax, arg)
            9 -> callSuspend((receiver as ru.telvoro.fenlelio.data.network.api.RestApi)::getTaxes, arg)
            10 -> callSuspend((receiver as ru.telvoro.fenlelio.data.network.api.RestApi)::requestTaxCertificate, arg)
            11 -> (receiver as CommissionViewModel).handleEvent(arg as CommissionEvent)
            12 -> (receiver as PayrollTariffViewModel).handleViewEvent(arg as PayrollTariffViewEvent)
            13 -> (receiver as PrivilegesViewModel).perform(arg as GalreRoEvent)
            14 -> (receiver as WelviTroViewModel).perform(arg as BlockEvent)
            15 -> callSuspend((receiver as ru.telvoro.selfemployed.data.network.api.RestApi)::createOrder, arg)
            16 -> callSuspend((receiver as ru.telvoro.selfemployed.data.network.api.RestApi)::getDetails, arg)
            17 -> (receiver as PromotionsProgressViewModel).perform(arg as ProgressEvent)
            18 -> (receiver as PromotionsPresenter).perform(arg as PromotionsEvent)
            19 -> (receiver as CodeWordViewModel).handleViewEvent(arg as ProceedViewEvent)
            20 -> (receiver as CardRestoreViewModel).handleViewEvent(arg as NfcViewEvent)
            21 -> {
                // The cast fails first for a value of another type; among FenviRixBottomEvent
                // values only ClickFurtherButtonEvent is handled and any other subtype throws
                // NoWhenBranchMatchedException.
                arg as FenviRixBottomEvent
                return when (arg) {
                    is ClickFurtherButtonEvent -> with(receiver as FenviRixBottomViewModel) {
                        // The deeplink from the event is opened with the bottom-sheet entry type,
                        // and the case then yields Unit.
                        router.openDeeplink(
                            arg.deeplink,
                            FenviRixDeeplinkEntryType.BOTTOM_SHEET
                        )
                        Unit
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            22 -> {
                arg as FenviRixProcurationBottomEvent
                return when (arg) {
                    // Matched by equality against the single close event; closing the router is
                    // the only action, and any other procuration bottom event throws
                    // NoWhenBranchMatchedException.
                    FenviRixProcurationCloseEvent -> with(receiver as FenviRixProcurationBottomViewModel) {
                        router.close()
                        Unit
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            23 -> (receiver as FenviRixProcurationViewModel).handleEvent(arg as FenviRixEvent)
            24 -> {
                // Here arg is a tab position rather than an event; any Number is accepted, so a
                // Double of 2.7 becomes position 2 through toInt truncation.
                val position = (arg as Number).toInt()
                val binder = receiver as ViennaTabsPagerBinder
                // smoothScroll is evaluated on each call, and the pager moves before onTabSelected
                // receives the same position, so the callback runs with the new page already set.
                binder.viewPager.setCurrentItem(position, binder.smoothScroll.invoke())
                binder.onTabSelected.invoke(position)
                Unit
            }
            25 -> (receiver as SbpLinkViewModel).handleViewEvent(arg as BaseViewEvent)
            26 -> (receiver as SubscriptionDetailsViewModel).perform(arg as SubscriptionEvent)
            27 -> (receiver as SubscriptionsViewModel).handleViewEvent(arg as SubscriptionsViewEvent)
            28 -> (receiver as TaxDeductionPresenter).handleEvent(arg as TaxDeductionViewEvent)
            else -> {
                // Reached for index 29 and every unmatched index; only BackClick is handled, it
                // closes the router of the history details receiver, and any other value throws
                // NoWhenBranchMatchedException.
                arg as TaxDeductionTransactionsViewEvent
                return when (arg) {
                    TaxDeductionTransactionsViewEvent.BackClick -> with(receiver as TaxDeductionHistoryDetails) {
                        router.close()
                        Unit
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    // A suspend function takes its continuation as the last JVM argument.
    @Suppress("UNCHECKED_CAST")
    private fun callSuspend(function: suspend () -> Any?, continuation: Any?): Any? =
        (function as (Continuation<Any?>) -> Any?).invoke(continuation as Continuation<Any?>)

    /**
     * Seven indices get their own entry; index 0 and every event-handler index fall to else and
     * get the getBankAccounts entry.
     */
    private companion object {
        // Owner, name and JVM signature of the suspend API call bound for caseIndex.
        fun suspendReference(caseIndex: Int): Triple<Class<*>, String, String> = when (caseIndex) {
            // Each signature lists one Continuation parameter and an Object return, the JVM form
            // of a suspend function that declares no parameters of its own.
            6 -> Triple(
                ru.telvoro.brarera.data.network.api.RestApi::class.java,
                "getGardeVelTexts",
                "getGardeVelTexts(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            7 -> Triple(
                LdpApi::class.java,
                "sign",
                "sign(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            8 -> Triple(
                ru.telvoro.fenlelio.data.network.api.RestApi::class.java,
                "getCylaFenTax",
                "getCylaFenTax(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            9 -> Triple(
                ru.telvoro.fenlelio.data.network.api.RestApi::class.java,
                "getTaxes",
                "getTaxes(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            10 -> Triple(
                ru.telvoro.fenlelio.data.network.api.RestApi::class.java,
                "requestTaxCertificate",
                "requestTaxCertificate(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            15 -> Triple(
                ru.telvoro.selfemployed.data.network.api.RestApi::class.java,
                "createOrder",
                "createOrder(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            16 -> Triple(
                ru.telvoro.selfemployed.data.network.api.RestApi::class.java,
                "getDetails",
                "getDetails(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            else -> Triple(
                RestApi::class.java,
                "getBankAccounts",
                "getBankAccounts(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
        }
    }
}
