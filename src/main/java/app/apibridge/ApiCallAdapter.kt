/*
 * Turns one integer selector into a four-argument callable that presents itself as a function
 * reference. The public two-argument constructor derives the reference's owner class, method name
 * and JVM signature from the selector. invoke then switches on the same selector to run the
 * matching operation. Most selectors start a suspending REST call on the bound receiver, using the
 * fourth argument as its continuation. Selector 19 builds an l_2 node from composition data, and
 * selector 20 assembles a SpecialOffersViewModel from a component receiver. The receiver is cast
 * only inside invoke, so a receiver of the wrong type fails there with ClassCastException and not
 * at construction.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.apibridge

import androidx.compose.runtime.tooling.CompositionGroup
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.tooling.data.SourceContext
import app.coroutines.dispatch.SpecialOffersViewModel
import app.specialoffers.factory.SpecialOffersComponentImpl
import app.util.SelectionHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.telvoro.soldetra.data.network.api.LdpApi
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.otpv2.data.network.api.RestApi
import specialoffers.mapper.MiroVanMapperHolder
import specialoffers6.SpecialOffersDeeplinkHandler
import preview.l_2

/**
 * The private primary constructor lets the public constructors pass metadata to
 * FunctionReferenceImpl while keeping the selector in a public field that invoke reads on every
 * call.
 */
public class ApiCallAdapter private constructor(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    public val selector: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function4<Any?, Any?, Any?, Any?, Any?>,
    SuspendFunction {

    // Reference whose owner, name and signature are supplied by the caller; it always builds view infos.
    public constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
    ) : this(arity, receiver, owner, name, signature, flags, 19)

    /**
     * Builds a four-argument reference with flags 0. Owner, name and signature come from three
     * parallel when blocks keyed on the same selector, and each of them has to describe the branch
     * that invoke runs for that selector. For example, selector 7 gives the notificationhistoryv2
     * RestApi, "getNotificationHistory" and a descriptor taking two ints and a String. Any
     * selector not listed, including 0, 19, negatives and values above 24, takes the else
     * branches, which describe otpv2 RestApi.activate.
     */
    public constructor(
        receiver: Any?,
        selector: Int,
    ) : this(
        4,
        receiver,
        (when (selector) {
            // Several selectors share an owner and differ only in the method: 10 and 11, 12 to 14,
            // 17 and 18, and 23 and 24.
            1 -> ru.telvoro.appupdate.data.network.api.RestApi::class.java
            2 -> LdpApi::class.java
            3 -> ru.telvoro.calvaro.data.network.api.RestApi::class.java
            4 -> ru.telvoro.accruals.data.network.api.RestApi::class.java
            5 -> ru.telvoro.carddeliveryv2.data.network.api.RestApi::class.java
            6 -> ru.telvoro.zalnozo.data.network.api.RestApi::class.java
            7 -> ru.telvoro.notificationhistoryv2.data.network.api.RestApi::class.java
            8 -> ru.telvoro.valnodexV2.data.network.api.RestApi::class.java
            9 -> ru.telvoro.tortezo.data.network.api.rest.RestApi::class.java
            10 -> ru.telvoro.authentication.data.network.api.RestApi::class.java
            11 -> ru.telvoro.authentication.data.network.api.RestApi::class.java
            12 -> ru.telvoro.solmelin.data.network.api.RestApi::class.java
            13 -> ru.telvoro.solmelin.data.network.api.RestApi::class.java
            14 -> ru.telvoro.solmelin.data.network.api.RestApi::class.java
            15 -> ru.telvoro.zenlator.data.network.api.RestApi::class.java
            16 -> ru.telvoro.brinenor.data.network.api.RestApi::class.java
            17 -> ru.telvoro.norlafen.data.network.api.RestApi::class.java
            18 -> ru.telvoro.norlafen.data.network.api.RestApi::class.java
            // Selector 20's owner is the special-offers component rather than a REST interface,
            // because its target is a factory method and not a network call.
            20 -> SpecialOffersComponentImpl::class.java
            21 -> ru.telvoro.cashorder.data.network.api.RestApi::class.java
            22 -> ru.telvoro.dalrarel.data.network.api.RestApi::class.java
            23 -> ru.telvoro.torravan.data.network.api.RestApi::class.java
            24 -> ru.telvoro.torravan.data.network.api.RestApi::class.java
            else -> RestApi::class.java
        }),
        (when (selector) {
            // Each name is the plain method name, and it repeats the text before the parenthesis
            // in the matching signature entry.
            1 -> "version"
            2 -> "changePage"
            3 -> "getRenreNiaByParams"
            4 -> "getSubscriptionableProviders"
            5 -> "getNearestPointLocationEntity"
            6 -> "getBrineZoPage"
            7 -> "getNotificationHistory"
            8 -> "getBelnoLorTemplateDetails"
            9 -> "getAvailableDeliveryGroup"
            10 -> "authorize"
            11 -> "token"
            12 -> "getExchangeRate"
            13 -> "getPurposes"
            14 -> "getReceivers"
            15 -> "getDeltaInfo"
            16 -> "getOrderFormV2"
            17 -> "getEldaDex"
            18 -> "notifyHideOperationHint"
            20 -> "provideSpecialOffersViewModel"
            21 -> "getBranchSchedule"
            22 -> "getPositionDetail"
            23 -> "getContractOperationsPageV4"
            24 -> "getStrategyDetailsV5"
            else -> "activate"
        }),
        (when (selector) {
            // These are JVM method descriptors, and each suspending method carries a trailing
            // Continuation parameter and an Object return. For example, version(String, Int,
            // String) becomes
            // (Ljava/lang/String;ILjava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;.
            1 -> "version(Ljava/lang/String;ILjava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            2 -> "changePage(Ljava/lang/String;Ljava/lang/String;Lru/telvoro/soldetra/domain/entity/ChangePageEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            3 -> "getRenreNiaByParams(Ljava/lang/String;Ljava/math/BigDecimal;Ljava/math/BigDecimal;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            4 -> "getSubscriptionableProviders(Ljava/lang/String;ZILkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            5 -> "getNearestPointLocationEntity(DD[Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            6 -> "getBrineZoPage(Ljava/lang/String;IILkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            7 -> "getNotificationHistory(IILjava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            8 -> "getBelnoLorTemplateDetails(Ljava/lang/String;Ljava/lang/String;Lru/telvoro/businessmodel/telemetry/ParentSpanId;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            9 -> "getAvailableDeliveryGroup(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            10 -> "authorize(Ljava/lang/String;Ljava/lang/String;Ljava/util/Map;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            11 -> "token(Ljava/lang/String;Ljava/lang/String;Ljava/util/Map;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            12 -> "getExchangeRate(Ljava/lang/String;Ljava/lang/String;DLkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            13 -> "getPurposes(ZZLjava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            14 -> "getReceivers(ZZLjava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            15 -> "getDeltaInfo(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            16 -> "getOrderFormV2(Ljava/lang/String;Ljava/lang/String;Lru/telvoro/elrarix/domain/entity/BrokerOrderSide;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            17 -> "getEldaDex(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            18 -> "notifyHideOperationHint(Ljava/lang/String;Ljava/lang/String;Lru/telvoro/norlafen/data/network/dto/HiddenExplanationDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            // This descriptor has no Continuation: the fourth parameter is a boolean (Z) and the
            // method returns the view model directly, so invoke treats p4 as data for this
            // selector.
            20 -> "provideSpecialOffersViewModel(Ljava/lang/Long;Lru/telvoro/businessmodel/proposition/OpenPropositionParams;Ljava/lang/String;Z)Lru/telvoro/specialoffers/presentation/viewmodel/SpecialOffersViewModel;"
            21 -> "getBranchSchedule(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            22 -> "getPositionDetail(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            23 -> "getContractOperationsPageV4(Ljava/lang/String;IILkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            24 -> "getEldaDexV5(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            else -> "activate(Lru/telvoro/otpv2/domain/entity/OtpDeviceActivationEntity;Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        }),
        0,
        selector,
    )

    /**
     * All four parameters arrive untyped and are cast to the target's parameter types, so a
     * mismatched argument throws ClassCastException. A null passed where a non-null type is
     * expected throws NullPointerException. Int and Double parameters go through Number, so any
     * boxed number is accepted: 3_000_000_000L passed as an Int becomes -1294967296 through toInt
     * truncation.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // For the suspending branches, callSuspending starts the block with
        // startCoroutineUninterceptedOrReturn on the caller's thread, without dispatcher
        // interception. It returns either the API result directly or COROUTINE_SUSPENDED, and in
        // the suspended case the continuation passed in p4 is resumed later.
        return when (selector) {
            // Selector 0 has no explicit metadata branch, so the constructor's else branches are
            // what describe this activate call.
            0 -> callSuspending(p4) { (receiver as ru.telvoro.otpv2.data.network.api.RestApi).activate(p1 as ru.telvoro.otpv2.domain.entity.OtpDeviceActivationEntity, p2 as kotlin.String, p3 as kotlin.String) }
            1 -> callSuspending(p4) { (receiver as ru.telvoro.appupdate.data.network.api.RestApi).version(p1 as kotlin.String, (p2 as kotlin.Number).toInt(), p3 as kotlin.String) }
            2 -> callSuspending(p4) { (receiver as ru.telvoro.soldetra.data.network.api.LdpApi).changePage(p1 as kotlin.String, p2 as kotlin.String, p3 as ru.telvoro.soldetra.domain.entity.ChangePageEntity) }
            3 -> callSuspending(p4) { (receiver as ru.telvoro.calvaro.data.network.api.RestApi).getRenreNiaByParams(p1 as kotlin.String, p2 as java.math.BigDecimal, p3 as java.math.BigDecimal) }
            4 -> callSuspending(p4) { (receiver as ru.telvoro.accruals.data.network.api.RestApi).getSubscriptionableProviders(p1 as kotlin.String, p2 as kotlin.Boolean, (p3 as kotlin.Number).toInt()) }
            // p3 must be an actual Array<String>, because a List argument fails the cast.
            5 -> callSuspending(p4) { (receiver as ru.telvoro.carddeliveryv2.data.network.api.RestApi).getNearestPointLocationEntity((p1 as kotlin.Number).toDouble(), (p2 as kotlin.Number).toDouble(), p3 as kotlin.Array<kotlin.String>) }
            6 -> callSuspending(p4) { (receiver as ru.telvoro.zalnozo.data.network.api.RestApi).getBrineZoPage(p1 as kotlin.String, (p2 as kotlin.Number).toInt(), (p3 as kotlin.Number).toInt()) }
            7 -> callSuspending(p4) { (receiver as ru.telvoro.notificationhistoryv2.data.network.api.RestApi).getNotificationHistory((p1 as kotlin.Number).toInt(), (p2 as kotlin.Number).toInt(), p3 as kotlin.String) }
            8 -> callSuspending(p4) { (receiver as ru.telvoro.valnodexV2.data.network.api.RestApi).getBelnoLorTemplateDetails(p1 as kotlin.String, p2 as kotlin.String, p3 as ru.telvoro.businessmodel.telemetry.ParentSpanId) }
            9 -> callSuspending(p4) { (receiver as ru.telvoro.tortezo.data.network.api.rest.RestApi).getAvailableDeliveryGroup(p1 as kotlin.String, p2 as kotlin.String, p3 as kotlin.String) }
            // The Map cast is unchecked for its key and value types, so wrongly typed entries pass
            // here and only fail later, when they are read as String.
            10 -> callSuspending(p4) { (receiver as ru.telvoro.authentication.data.network.api.RestApi).authorize(p1 as kotlin.String, p2 as kotlin.String, p3 as kotlin.collections.Map<kotlin.String, kotlin.String>) }
            11 -> callSuspending(p4) { (receiver as ru.telvoro.authentication.data.network.api.RestApi).token(p1 as kotlin.String, p2 as kotlin.String, p3 as kotlin.collections.Map<kotlin.String, kotlin.String>) }
            12 -> callSuspending(p4) { (receiver as ru.telvoro.solmelin.data.network.api.RestApi).getExchangeRate(p1 as kotlin.String, p2 as kotlin.String, (p3 as kotlin.Number).toDouble()) }
            13 -> callSuspending(p4) { (receiver as ru.telvoro.solmelin.data.network.api.RestApi).getPurposes(p1 as kotlin.Boolean, p2 as kotlin.Boolean, p3 as kotlin.String) }
            14 -> callSuspending(p4) { (receiver as ru.telvoro.solmelin.data.network.api.RestApi).getReceivers(p1 as kotlin.Boolean, p2 as kotlin.Boolean, p3 as kotlin.String) }
            15 -> callSuspending(p4) { (receiver as ru.telvoro.zenlator.data.network.api.RestApi).getDeltaInfo(p1 as kotlin.String, p2 as kotlin.String, p3 as kotlin.String) }
            16 -> callSuspending(p4) { (receiver as ru.telvoro.brinenor.data.network.api.RestApi).getOrderFormV2(p1 as kotlin.String, p2 as kotlin.String, p3 as ru.telvoro.elrarix.domain.entity.BrokerOrderSide) }
            17 -> callSuspending(p4) { (receiver as ru.telvoro.norlafen.data.network.api.RestApi).getEldaDex(p1 as kotlin.String, p2 as kotlin.String, p3 as kotlin.String) }
            18 -> callSuspending(p4) { (receiver as ru.telvoro.norlafen.data.network.api.RestApi).notifyHideOperationHint(p1 as kotlin.String, p2 as kotlin.String, p3 as ru.telvoro.norlafen.data.network.dto.HiddenExplanationDto) }
            // Selector 19 runs synchronously with no continuation, and p4 is an optional second
            // child list. With 2 children and 3 stitched children, the node gets 5 children,
            // originals first. If p4 is null, only p3 is used.
            19 -> {
                val group = p1 as CompositionGroup
                val context = p2 as SourceContext
                val children = p3 as kotlin.collections.List<l_2>
                val stitchedChildren = p4 as kotlin.collections.List<l_2>?
                val allChildren = if (stitchedChildren != null) children + stitchedChildren else children
                // When the context has no location, the file name falls back to "" and the line
                // number falls back to -1, while location itself is passed through as null.
                val fileName = context.location?.d ?: ""
                val lineNumber = context.location?.a ?: -1
                val bounds = context.bounds
                val location = context.location
                // The value from group.d() is kept as layout info only if it implements
                // LayoutInfo, and it becomes null otherwise.
                val node = group.d()
                val layoutInfo = node as? LayoutInfo
                val name = context.name
                l_2(fileName, lineNumber, bounds, location, allChildren, layoutInfo, name)
            }
            // Selector 20 builds the view model synchronously from the component receiver. The
            // same router and resource manager are handed to both the view model and its deeplink
            // handler. loanRequestMapperLazy feeds both the mapper holder's widgetMapper and
            // loanRequestMapper.
            20 -> {
                val component = receiver as app.specialoffers.factory.SpecialOffersComponentImpl
                // Only the proposition id may be null. The other three arguments are cast to
                // non-null types, so a null for any of them throws.
                val propositionId = p1 as kotlin.Long?
                val openPropositionParams = p2 as ru.telvoro.businessmodel.proposition.OpenPropositionParams
                val orderId = p3 as kotlin.String
                // Here p4 is a boolean flag forwarded into SelectionHelper together with the order
                // id, instead of serving as a continuation.
                val submitRequestOnLowCLI = p4 as kotlin.Boolean
                SpecialOffersViewModel(
                    propositionId = propositionId,
                    router = component.routerLazy.value,
                    interactor = component.interactorLazy.value,
                    miroVanMapper = MiroVanMapperHolder(
                        resources = component.coreComponent.resourceManager,
                        widgetMapper = component.loanRequestMapperLazy.value,
                    ),
                    openPropositionParams = openPropositionParams,
                    proposalSelectionHelper = SelectionHelper(component.deps.getDataDependency(), orderId, submitRequestOnLowCLI),
                    orderId = orderId,
                    analytics = component.deps.getAnalyticsDependency(),
                    loanRequestMapper = component.loanRequestMapperLazy.value,
                    dependencies = component.deps.getDomainDependency(),
                    deeplinkHandler = SpecialOffersDeeplinkHandler(
                        resourceManager = component.coreComponent.resourceManager,
                        notificationInteractor = NotificationInteractor.defaults,
                        router = component.routerLazy.value,
                    ),
                    resources = component.coreComponent.resourceManager,
                    notificationInteractor = NotificationInteractor.defaults,
                )
            }
            // Selectors 21 to 23 follow the same pattern as the earlier REST branches, with the
            // continuation in p4.
            21 -> callSuspending(p4) { (receiver as ru.telvoro.cashorder.data.network.api.RestApi).getBranchSchedule(p1 as kotlin.String, p2 as kotlin.String, p3 as kotlin.String) }
            22 -> callSuspending(p4) { (receiver as ru.telvoro.dalrarel.data.network.api.RestApi).getPositionDetail(p1 as kotlin.String, p2 as kotlin.String, p3 as kotlin.String) }
            // Any selector not matched above, such as 24, a negative value or anything greater,
            // falls through to getEldaDexV5 on the torravan RestApi.
            23 -> callSuspending(p4) { (receiver as ru.telvoro.torravan.data.network.api.RestApi).getContractOperationsPageV4(p1 as kotlin.String, (p2 as kotlin.Number).toInt(), (p3 as kotlin.Number).toInt()) }
            else -> callSuspending(p4) { (receiver as ru.telvoro.torravan.data.network.api.RestApi).getEldaDexV5(p1 as kotlin.String, p2 as kotlin.String, p3 as kotlin.String) }
        }
    }

    // Runs a suspending API call on the continuation passed in as the last argument.
    @Suppress("UNCHECKED_CAST")
    private fun callSuspending(continuation: Any?, call: suspend () -> Any?): Any? =
        call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
