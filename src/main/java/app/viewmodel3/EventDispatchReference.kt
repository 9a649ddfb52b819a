/*
 * Acts as one bound, single-argument callable reference that serves many receivers, picked by an
 * integer dispatchId. The full constructor passes reflection metadata straight to
 * FunctionReferenceImpl. The short constructor derives owner, name and signature from the id.
 * invoke casts the stored receiver and the argument to the types for that id and calls the
 * matching method. View model ids forward an event, ResourceManager ids take a number, and API ids
 * treat the argument as a continuation and start the suspend call. The file-level suppression lets
 * the class implement stdlib declarations not otherwise visible here, such as SuspendFunction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.viewmodel3

import brokervalidation.DalbeRelValidationViewModel
import app.lanroria.licenses.LicensesViewModel
import app.accountdetails.certificates.SelectCertificatesViewModel
import app.contactbook.list.ContactInputViewModel
import app.contactbook.list.ContactsListViewModel
import cylevia.CyleViaViewModel
import app.velsavel.viewmodel.AccountsListViewModel
import bravitro.BraviTroAgreementViewModel
import app.bravitro.esia.BraviTroEsiaViewModel
import app.bravitro.esia.BraviTroOnboardingViewModel
import app.bravitro.esia.BraviTroSetupViewModel
import ralrator.viewmodel.BottomDescriptionViewModel
import insurancedisplay.CreditCardInsuranceDisableViewModel
import insurancedisplay.CreditCardInsuranceDisplayViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.telvoro.accountdetailsv2.presentation.ui.selectcertificates.model.SelectCertificatesEvent
import ru.telvoro.dalberel.presentation.model.validation.DalbeRelValidationEvent
import ru.telvoro.carddeliveryv2.data.network.api.RestApi
import ru.telvoro.ralrator.presentation.model.BottomDescriptionEvent
import ru.telvoro.ralrator.presentation.model.CreditCardInsuranceDisableViewEvent
import ru.telvoro.ralrator.presentation.model.CreditCardInsuranceDisplayViewEvent
import ru.telvoro.contactbook.presentation.model.input.ContactInputEvent
import ru.telvoro.contactbook.presentation.model.list.ContactsListEvent
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.cylevia.presentation.model.CyleViaEvent
import ru.telvoro.velsavel.presentation.model.accountlist.AccountsListEvent
import ru.telvoro.sollabex.presentation.model.BraviTroAgreementEvent
import ru.telvoro.sollabex.presentation.model.BraviTroEsiaEvent
import ru.telvoro.sollabex.presentation.model.BraviTroOnboardingEvent
import ru.telvoro.sollabex.presentation.model.BraviTroSetupEvent
import ru.telvoro.lanroria.presentation.viewmodel.licenses.LicensesEvent
import ru.telvoro.products.data.network.api.loan.LdpRestApi
import ru.telvoro.alledex.presentation.model.event.CopyAmountEvent
import ru.telvoro.alledex.presentation.model.event.PickupPointCourierChoiceEvent
import ru.telvoro.alledex.presentation.model.event.PointSelectionViewEvent
import ru.telvoro.alledex.presentation.model.event.PreviewEvent
import ru.telvoro.alledex.presentation.model.event.SearchAddressEvent
import ru.telvoro.galrodex.presentation.model.ChangeAccountViewEvent
import ru.telvoro.galrodex.presentation.model.SelectAccountViewEvent
import ru.telvoro.galrodex.presentation.model.SubscriptionChooseAccountTooltipViewEvent
import screenevents.ScreenEvent
import screenevents.ScreenEventViewModel
import alledex.viewmodel.CopyAmountViewModel
import alledex.PickupPointCourierChoiceViewModel
import alledex.viewmodel.PointSelectionViewModel
import alledex.viewmodel.PreviewViewModel
import alledex.viewmodel.SearchAddressViewModel
import galrodex.account.ChangeAccountViewModel
import galrodex.account.SelectAccountViewModel
import galrodex.account.SubscriptionChooseAccountTooltipViewModel

/**
 * Bound function reference that routes its single argument to the receiver method selected by [dispatchId].
 */
class EventDispatchReference : FunctionReferenceImpl, Function1<Any?, Any?>, SuspendFunction {
    /**
     * Chooses the branch in invoke and, in the short constructor, the metadata; ids 0 to 28 have
     * their own branches in invoke and every other value falls to the getLicense call.
     */
    val dispatchId: Int

    /**
     * Passes all reflection metadata through unchanged; nothing checks that name and signature
     * agree with dispatchId, which alone decides what invoke calls.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        dispatchId: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.dispatchId = dispatchId
    }

    /**
     * Always uses arity 1 and flags 0. For example, dispatchId 28 gives owner RestApi, name
     * getSubwayList and a signature taking a Continuation, while 16 and 18 both give
     * ResourceManager.getString(I). Any id without its own case, including every view model id,
     * gets the LdpRestApi getLoanList metadata.
     */
    constructor(receiver: Any?, dispatchId: Int) : this(
        1,
        receiver,
        when (dispatchId) {
            16 -> ResourceManager::class.java
            18 -> ResourceManager::class.java
            27 -> RestApi::class.java
            28 -> RestApi::class.java
            29 -> ru.telvoro.digitalrublepassword.data.network.api.RestApi::class.java
            else -> LdpRestApi::class.java
        },
        when (dispatchId) {
            16 -> "getString"
            18 -> "getString"
            27 -> "getIcons"
            28 -> "getSubwayList"
            29 -> "getLicense"
            else -> "getLoanList"
        },
        when (dispatchId) {
            16 -> "getString(I)Ljava/lang/String;"
            18 -> "getString(I)Ljava/lang/String;"
            27 -> "getIcons(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            28 -> "getSubwayList(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            29 -> "getLicense(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            else -> "getLoanList(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        },
        0,
        dispatchId,
    )

    // Suspend API methods are called directly with the caller's continuation.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (dispatchId) {
        // Each branch casts receiver and p1 to the types of its target, so a receiver or argument
        // of another type throws ClassCastException instead of being skipped. For id 0 an event
        // goes to BottomDescriptionViewModel.perform and its result is returned as Any?.
        0 -> (receiver as BottomDescriptionViewModel).perform(p1 as BottomDescriptionEvent)
        1 -> (receiver as CreditCardInsuranceDisableViewModel).onViewEvent(p1 as CreditCardInsuranceDisableViewEvent)
        2 -> (receiver as CreditCardInsuranceDisplayViewModel).onDisplayEvent(p1 as CreditCardInsuranceDisplayViewEvent)
        3 -> (receiver as DalbeRelValidationViewModel).handleEvent(p1 as DalbeRelValidationEvent)
        // For API ids the single argument is the caller's continuation;
        // startCoroutineUninterceptedOrReturn runs the suspend method on the receiver and returns
        // either its result or COROUTINE_SUSPENDED, and in the latter case the continuation is
        // resumed later with the result.
        4 -> (LdpRestApi::getLoanList).startCoroutineUninterceptedOrReturn(receiver as LdpRestApi, p1 as Continuation<Any?>)
        5 -> (receiver as ContactInputViewModel).handleInputEvent(p1 as ContactInputEvent)
        6 -> (receiver as ContactsListViewModel).perform(p1 as ContactsListEvent)
        7 -> (receiver as CopyAmountViewModel).perform(p1 as CopyAmountEvent)
        8 -> (receiver as PickupPointCourierChoiceViewModel).handleEvent(p1 as PickupPointCourierChoiceEvent)
        9 -> (receiver as PointSelectionViewModel).handleViewEvent(p1 as PointSelectionViewEvent)
        10 -> (receiver as PreviewViewModel).handleViewEvent(p1 as PreviewEvent)
        11 -> (receiver as SearchAddressViewModel).handleViewEvent(p1 as SearchAddressEvent)
        12 -> (receiver as ChangeAccountViewModel).handleViewEvent(p1 as ChangeAccountViewEvent)
        13 -> (receiver as SelectAccountViewModel).perform(p1 as SelectAccountViewEvent)
        14 -> (receiver as SubscriptionChooseAccountTooltipViewModel).perform(p1 as SubscriptionChooseAccountTooltipViewEvent)
        15 -> (receiver as SelectCertificatesViewModel).handleEvent(p1 as SelectCertificatesEvent)
        // p1 may be any Number and is narrowed with toInt, so a Long 5 and an Int 5 both fetch
        // string 5; id 18 does exactly the same.
        16 -> (receiver as ResourceManager).getString((p1 as Number).toInt())
        17 -> (receiver as CyleViaViewModel).handleEvent(p1 as CyleViaEvent)
        18 -> (receiver as ResourceManager).getString((p1 as Number).toInt())
        19 -> (receiver as AccountsListViewModel).handleViewEvent(p1 as AccountsListEvent)
        // Ids 20 and 21 route to the same LicensesViewModel method, as 16 and 18 share getString.
        20 -> (receiver as LicensesViewModel).handleEvent(p1 as LicensesEvent)
        21 -> (receiver as LicensesViewModel).handleEvent(p1 as LicensesEvent)
        22 -> (receiver as ScreenEventViewModel).handleViewEvent(p1 as ScreenEvent)
        23 -> (receiver as BraviTroAgreementViewModel).handleViewEvent(p1 as BraviTroAgreementEvent)
        24 -> (receiver as BraviTroEsiaViewModel).perform(p1 as BraviTroEsiaEvent)
        25 -> (receiver as BraviTroOnboardingViewModel).handleEvent(p1 as BraviTroOnboardingEvent)
        26 -> (receiver as BraviTroSetupViewModel).handleEvent(p1 as BraviTroSetupEvent)
        // Ids 27 and 28 call different suspend methods on the same RestApi receiver type.
        27 -> (RestApi::getIcons).startCoroutineUninterceptedOrReturn(receiver as RestApi, p1 as Continuation<Any?>)
        // Any id not matched above, including 29 and any negative value, runs getLicense on the
        // RestApi from the digitalrublepassword package.
        28 -> (RestApi::getSubwayList).startCoroutineUninterceptedOrReturn(receiver as RestApi, p1 as Continuation<Any?>)
        else -> (ru.telvoro.digitalrublepassword.data.network.api.RestApi::getLicense)
            .startCoroutineUninterceptedOrReturn(
                receiver as ru.telvoro.digitalrublepassword.data.network.api.RestApi,
                p1 as Continuation<Any?>,
            )
    }
}
