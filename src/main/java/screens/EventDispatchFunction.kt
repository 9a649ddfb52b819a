/*
 * Wraps a bound receiver and a caseId as a one-argument function reference that forwards its
 * argument to a method of that receiver. The secondary constructor takes only the receiver and
 * caseId and fixes arity to 1 and flags to 0. It asks the companion for the owner class, name and
 * signature handed to FunctionReferenceImpl. invoke switches on caseId, casts the stored receiver
 * and the argument to the types that case expects, and returns whatever the called method returns.
 * Most cases pass a value to a view model, cases 9 and 19 treat the argument as a Continuation and
 * start a suspending RestApi call, and case 24 looks up a string.
 */
package screens

import melvolio.personalinfo.AgreementViewModel
import melvolio.personalinfo.CardRecipientViewModel
import melvolio.personalinfo.ClientNotExistViewModel
import melvolio.personalinfo.GarriTroCardViewModel
import melvolio.personalinfo.TelneVexViewModel
import melvolio.personalinfo.PersonalInfoViewModel
import melvolio.personalinfo.ProcurationCardCheckViewModel
import melvolio.personalinfo.RefuseProcurationCardViewModel
import app.categories.CategoryViewModel
import app.changecategory.ChangeCategoryViewModel
import app.pellaza.PellaZaViewModel
import app.filters2.FiltersViewModel
import app.mitebex.PassportReviewViewModel
import app.mitebex.MiteBexMoreInfoViewModel
import app.mitebex.MiteBexViewModel
import app.coroutines5.TransactionFilterViewModel
import app.transactionhistory.createcategory.CreateCategoryViewModel
import evridex.EvriDexViewModel
import app.melvavo.MelvaVoViewModel
import periodfilter.PeriodFilterViewModel
import norlafen.state.BaseViewEvent
import norlafen.state.StrategyViewModel
import app.altano.SumFilterViewModel
import elderia.EldeRiaViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl

import ru.telvoro.ixvinor.data.network.api.RestApi
import ru.telvoro.belbevik.presentation.model.AgreementEvent
import ru.telvoro.belbevik.presentation.model.CardRecipientEvent
import ru.telvoro.belbevik.presentation.model.ClientNotExistEvent
import ru.telvoro.belbevik.presentation.model.GarriTroCardEvent
import ru.telvoro.belbevik.presentation.model.TelneVexEvent
import ru.telvoro.belbevik.presentation.model.PersonalInfoEvent
import ru.telvoro.belbevik.presentation.model.authntb.ProcurationCardCheckEvent
import ru.telvoro.belbevik.presentation.model.authntb.RefuseProcurationCardEvent
import ru.telvoro.carddeliverytracking.presentation.model.StatusModel
import ru.telvoro.carddeliverytracking.presentation.ui.fragment.TrackingMultipleCardsFragment
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexEvent
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexMoreInfoEvent
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexReviewEvent
import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.filters.FiltersEvent
import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.periodfilter.PeriodFilterEvent
import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.products.ProductsEvent
import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.products.ProductsViewModel
import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.sumfilter.SumFilterEvent
import ru.telvoro.dorlevan.domain.model.PeriodEntity
import ru.telvoro.dorlevan.presentation.model.evridex.EvriDexEvent
import ru.telvoro.dorlevan.presentation.model.melvavo.MelvaVoEvent
import ru.telvoro.dorlevan.presentation.model.categorymanagement.CategoryManagementEvent
import ru.telvoro.dorlevan.presentation.model.changecategory.ChangeCategoryEvent
import ru.telvoro.dorlevan.presentation.model.pellaza.PellaZaEvent
import ru.telvoro.dorlevan.presentation.model.createcategory.CreateCategoryEvent
import ru.telvoro.dorlevan.presentation.model.elderia.EldeRiaEvent

/**
 * caseId picks the branch of invoke; the primary constructor takes owner, name and signature
 * separately, so only the secondary constructor ties them to caseId.
 */
@Suppress("UNUSED_PARAMETER", "FunctionName", "UNCHECKED_CAST")
class EventDispatchFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseId: Int,
) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any?, SuspendFunction {

    /**
     * caseId 19 and 24 get their own owner, name and signature; every other caseId, case 9
     * included, gets those of getSubscription on the imported RestApi. Arity 1 matches the single
     * Continuation parameter in those signature strings.
     */
    constructor(receiver: Any?, caseId: Int) : this(
        arity = 1,
        receiver = receiver,
        owner = ownerOf(caseId),
        name = nameOf(caseId),
        signature = signatureOf(caseId),
        flags = 0,
        caseId = caseId,
    )

    /**
     * Each cast throws when the receiver or argument has another type, and casting null to these
     * non-null types throws too, so a caseId paired with the wrong receiver fails instead of
     * calling anything.
     */
    override fun invoke(argument: Any?): Any? {
        // Any caseId outside 0 to 28, negative ones included, reaches the final else branch, which
        // calls MiteBexViewModel.handleEvent.
        return when (caseId) {
            0 -> {
                (this@EventDispatchFunction.receiver as EvriDexViewModel).handleEvent(argument as EvriDexEvent)
            }

            // Cases 1, 2 and 3 dispatch identically to MelvaVoViewModel.onViewEvent, so changing
            // one of them leaves the other two as they are.
            1 -> {
                (this@EventDispatchFunction.receiver as MelvaVoViewModel).onViewEvent(argument as MelvaVoEvent)
            }

            2 -> {
                (this@EventDispatchFunction.receiver as MelvaVoViewModel).onViewEvent(argument as MelvaVoEvent)
            }

            3 -> {
                (this@EventDispatchFunction.receiver as MelvaVoViewModel).onViewEvent(argument as MelvaVoEvent)
            }

            4 -> {
                (this@EventDispatchFunction.receiver as CategoryViewModel).handleViewEvent(argument as CategoryManagementEvent)
            }

            5 -> {
                (this@EventDispatchFunction.receiver as ChangeCategoryViewModel).handleViewEvent(argument as ChangeCategoryEvent)
            }

            6 -> {
                (this@EventDispatchFunction.receiver as PellaZaViewModel).handleEvent(argument as PellaZaEvent)
            }

            7 -> {
                (this@EventDispatchFunction.receiver as CreateCategoryViewModel).handleViewEvent(argument as CreateCategoryEvent)
            }

            8 -> {
                (this@EventDispatchFunction.receiver as EldeRiaViewModel).handleEvent(argument as EldeRiaEvent)
            }

            // Here the argument is not an event but the Continuation of the suspending caller,
            // which is why the reference implements SuspendFunction and has arity 1.
            9 -> {
                // Runs the suspending call with the caller's continuation and returns its result or the suspension marker.
                val restApi = this@EventDispatchFunction.receiver as RestApi
                val call: suspend () -> Any? = { restApi.getSubscription() }
                // The call begins on the calling thread without dispatching through the
                // continuation's interceptor.
                call.startCoroutineUninterceptedOrReturn(argument as Continuation<Any?>)
            }

            // Case 10 passes a PeriodEntity, not an event, to setPeriod.
            10 -> {
                (this@EventDispatchFunction.receiver as TransactionFilterViewModel).setPeriod(argument as PeriodEntity)
            }

            11 -> {
                (this@EventDispatchFunction.receiver as AgreementViewModel).onEvent(argument as AgreementEvent)
            }

            12 -> {
                (this@EventDispatchFunction.receiver as ProcurationCardCheckViewModel).onEvent(argument as ProcurationCardCheckEvent)
            }

            13 -> {
                (this@EventDispatchFunction.receiver as RefuseProcurationCardViewModel).onEvent(argument as RefuseProcurationCardEvent)
            }

            14 -> {
                (this@EventDispatchFunction.receiver as CardRecipientViewModel).handleEvent(argument as CardRecipientEvent)
            }

            15 -> {
                (this@EventDispatchFunction.receiver as ClientNotExistViewModel).handleEvent(argument as ClientNotExistEvent)
            }

            16 -> {
                (this@EventDispatchFunction.receiver as GarriTroCardViewModel).handleEvent(argument as GarriTroCardEvent)
            }

            17 -> {
                (this@EventDispatchFunction.receiver as TelneVexViewModel).handleEvent(argument as TelneVexEvent)
            }

            18 -> {
                (this@EventDispatchFunction.receiver as PersonalInfoViewModel).handleEvent(argument as PersonalInfoEvent)
            }

            // Case 19 does the same as case 9, but against the other RestApi, named by its full
            // package, and calls getIiaGarneNixConfig; its companion entries match this call.
            19 -> {
                // Runs the suspending call with the caller's continuation and returns its result or the suspension marker.
                val restApi = this@EventDispatchFunction.receiver as ru.telvoro.calvaro.data.network.api.RestApi
                val call: suspend () -> Any? = { restApi.getIiaGarneNixConfig() }
                call.startCoroutineUninterceptedOrReturn(argument as Continuation<Any?>)
            }

            20 -> {
                (this@EventDispatchFunction.receiver as FiltersViewModel).handleEvent(argument as FiltersEvent)
            }

            21 -> {
                (this@EventDispatchFunction.receiver as PeriodFilterViewModel).onEvent(argument as PeriodFilterEvent)
            }

            22 -> {
                (this@EventDispatchFunction.receiver as ProductsViewModel).handleViewEvent(argument as ProductsEvent)
            }

            23 -> {
                (this@EventDispatchFunction.receiver as SumFilterViewModel).handleEvent(argument as SumFilterEvent)
            }

            // The argument may be any Number and is narrowed with toInt, so 7L gives 7.
            // 4294967303L also gives 7, since only the low 32 bits are kept. The looked-up String
            // is the result.
            24 -> {
                (this@EventDispatchFunction.receiver as ResourceManager).getString((argument as Number).toInt())
            }

            // Both casts still run, so a wrong argument or receiver type throws before Unit is
            // returned.
            25 -> {
                // The fragment does nothing with the status model.
                argument as StatusModel
                this@EventDispatchFunction.receiver as TrackingMultipleCardsFragment
                Unit
            }

            26 -> {
                (this@EventDispatchFunction.receiver as StrategyViewModel).onViewEvent(argument as BaseViewEvent)
            }

            27 -> {
                (this@EventDispatchFunction.receiver as MiteBexMoreInfoViewModel).handleEvent(argument as MiteBexMoreInfoEvent)
            }

            // Case 28 sends a MiteBexReviewEvent to PassportReviewViewModel rather than to
            // MiteBexViewModel.
            28 -> {
                (this@EventDispatchFunction.receiver as PassportReviewViewModel).handleEvent(argument as MiteBexReviewEvent)
            }

            else -> {
                (this@EventDispatchFunction.receiver as MiteBexViewModel).handleEvent(argument as MiteBexEvent)
            }
        }
    }

    /**
     * The three lookups share the same cases, 19, 24 and a default, so a new case that needs its
     * own metadata must be added to all three together.
     */
    companion object {
        private fun ownerOf(caseId: Int): Class<*> {
            return when (caseId) {
                // Case 19 needs the fully qualified RestApi because the imported RestApi name
                // already refers to the other type.
                19 -> ru.telvoro.calvaro.data.network.api.RestApi::class.java
                24 -> ResourceManager::class.java
                else -> RestApi::class.java
            }
        }

        private fun nameOf(caseId: Int): String {
            return when (caseId) {
                19 -> "getIiaGarneNixConfig"
                24 -> "getString"
                else -> "getSubscription"
            }
        }

        private fun signatureOf(caseId: Int): String {
            return when (caseId) {
                // Each signature is a JVM method descriptor: the suspending methods take only a
                // Continuation and return Object, and getString takes an int and returns String.
                19 -> "getIiaGarneNixConfig(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                24 -> "getString(I)Ljava/lang/String;"
                else -> "getSubscription(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            }
        }
    }
}
