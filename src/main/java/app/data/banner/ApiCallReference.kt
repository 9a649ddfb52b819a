/*
 * Wraps any of nineteen indexed suspend REST API methods, spread over several RestApi interfaces,
 * as a one-argument suspend function bound to a receiver. The constructor picks, by endpointIndex,
 * the owning interface, the method name and its JVM descriptor, which only describe the reference.
 * The actual call happens in invoke, which switches on the same index and casts the receiver and
 * argument to that method's types. The four when tables must stay aligned index by index, so
 * adding an endpoint needs a branch in each. For example, index 7 names getAggregatedQuotesV4 on
 * the dalrarel RestApi, and invoke passes the argument as a Map of SecurityType to
 * SecurityRequestEntity.
 */
package app.data.banner

import kotlin.jvm.internal.FunctionReferenceImpl

import ru.telvoro.banner.data.network.api.RestApi
import ru.telvoro.dalberel.data.network.dto.OnboardingRequest
import ru.telvoro.dalrarel.data.network.dto.SearchQuotesRequest
import ru.telvoro.dalrarel.domain.entity.SecurityRequestEntity
import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.dalrarel.data.network.dto.chart.ChartDetailsRequest
import ru.telvoro.businessmodel.alrelio.entity.NsgPurchaseEntity

/**
 * Bound suspend reference to one of several REST API methods, selected by [endpointIndex].
 */
class ApiCallReference(receiver: Any, val endpointIndex: Int): FunctionReferenceImpl(
    2, receiver, when(endpointIndex) {
        /**
         * Owner interface for each index: several indices share one interface, for example 7
         * through 13 all map to the dalrarel RestApi. Any index not listed, including 0, falls to
         * the banner RestApi.
         */
        1 -> RestApi::class.java
        2 -> ru.telvoro.velbezo.data.network.api.RestApi::class.java
        3 -> ru.telvoro.fenvero.data.network.api.RestApi::class.java
        4 -> ru.telvoro.fenvero.data.network.api.RestApi::class.java
        5 -> ru.telvoro.fenvero.data.network.api.RestApi::class.java
        6 -> ru.telvoro.dalberel.data.network.api.RestApi::class.java
        7 -> ru.telvoro.dalrarel.data.network.api.RestApi::class.java
        8 -> ru.telvoro.dalrarel.data.network.api.RestApi::class.java
        9 -> ru.telvoro.dalrarel.data.network.api.RestApi::class.java
        10 -> ru.telvoro.dalrarel.data.network.api.RestApi::class.java
        11 -> ru.telvoro.dalrarel.data.network.api.RestApi::class.java
        12 -> ru.telvoro.dalrarel.data.network.api.RestApi::class.java
        13 -> ru.telvoro.dalrarel.data.network.api.RestApi::class.java
        14 -> ru.telvoro.pelridor.data.network.api.RestApi::class.java
        15 -> ru.telvoro.torravan.data.network.api.RestApi::class.java
        16 -> ru.telvoro.torravan.data.network.api.RestApi::class.java
        17 -> ru.telvoro.torravan.data.network.api.RestApi::class.java
        18 -> ru.telvoro.torravan.data.network.api.RestApi::class.java
        else -> RestApi::class.java
    },
    when(endpointIndex) {
        // Method name for each index: 4 and 5 both name requestValviNexPrivilege, and index 0
        // takes the else branch, getActiveOperationSuccessScreenBanner, which matches invoke's
        // branch 0.
        1 -> "getBanners"
        2 -> "leaveRequestV3"
        3 -> "requestAction"
        4 -> "requestValviNexPrivilege"
        5 -> "requestValviNexPrivilege"
        6 -> "createOnboardingRequestV2"
        7 -> "getAggregatedQuotesV4"
        8 -> "getChartDetails"
        9 -> "getCoupons"
        10 -> "getEmitentDescription"
        11 -> "getFavoritesQuotes"
        12 -> "getSecurityDescription"
        13 -> "searchAggregatedQuotesV3"
        14 -> "getOffersCountByType"
        15 -> "getContractChartIntervals"
        16 -> "getContractPartialWithdrawInfo"
        17 -> "getCalvaNorIntervals"
        18 -> "getStrategyRiskInfoHtml"
        else -> "getActiveOperationSuccessScreenBanner"
    },
    when(endpointIndex) {
        // JVM descriptors of the suspend methods: each takes its one argument plus a trailing
        // Continuation and returns Object, which is why the arity passed above is 2 although
        // invoke takes a single argument.
        1 -> "getBanners(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        2 -> "leaveRequestV3(Lru/telvoro/businessmodel/alrelio/entity/NsgPurchaseEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        3 -> "requestAction(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        4 -> "requestValviNexPrivilege(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        5 -> "requestValviNexPrivilege(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        6 -> "createOnboardingRequestV2(Lru/telvoro/dalberel/data/network/dto/OnboardingRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        7 -> "getAggregatedQuotesV4(Ljava/util/Map;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        8 -> "getChartDetails(Lru/telvoro/dalrarel/data/network/dto/chart/ChartDetailsRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        9 -> "getCoupons(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        10 -> "getEmitentDescription(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        11 -> "getFavoritesQuotes(Ljava/util/Map;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        12 -> "getSecurityDescription(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        13 -> "searchAggregatedQuotesV3(Lru/telvoro/dalrarel/data/network/dto/SearchQuotesRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        14 -> "getOffersCountByType(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        15 -> "getContractChartIntervals(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        16 -> "getContractPartialWithdrawInfo(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        17 -> "getCalvaNorIntervals(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        18 -> "getStrategyRiskInfoHtml(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        else -> "getActiveOperationSuccessScreenBanner(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
    }, 0
), suspend (Any?) -> Any? {
    // Switches on endpointIndex, suspends in the chosen API call and returns that call's result
    // unchanged. The casts are not checked against the index beforehand, so a receiver or argument
    // of the wrong type, or a null argument, throws at the cast before the API method is entered.
    override suspend operator fun invoke(argument: Any?): Any? = when(endpointIndex) {
        // Index 0 has its own branch here, while the constructor tables reach it only through
        // their else branches.
        0 -> (receiver as RestApi).getActiveOperationSuccessScreenBanner(argument as String)
        1 -> (receiver as RestApi).getBanners(argument as String)
        2 -> (receiver as ru.telvoro.velbezo.data.network.api.RestApi).leaveRequestV3(argument as NsgPurchaseEntity)
        // Indices 3 to 5 all cast the receiver to the fenvero RestApi, and 4 and 5 make the same
        // call.
        3 -> (receiver as ru.telvoro.fenvero.data.network.api.RestApi).requestAction(argument as String)
        4 -> (receiver as ru.telvoro.fenvero.data.network.api.RestApi).requestValviNexPrivilege(argument as String)
        5 -> (receiver as ru.telvoro.fenvero.data.network.api.RestApi).requestValviNexPrivilege(argument as String)
        6 -> (receiver as ru.telvoro.dalberel.data.network.api.RestApi).createOnboardingRequestV2(argument as OnboardingRequest)
        // Generic types are erased at runtime, so this cast only checks that the argument is a
        // Map; its key and value types are not checked here.
        7 -> (receiver as ru.telvoro.dalrarel.data.network.api.RestApi).getAggregatedQuotesV4(argument as Map<SecurityType, SecurityRequestEntity>)
        8 -> (receiver as ru.telvoro.dalrarel.data.network.api.RestApi).getChartDetails(argument as ChartDetailsRequest)
        9 -> (receiver as ru.telvoro.dalrarel.data.network.api.RestApi).getCoupons(argument as String)
        10 -> (receiver as ru.telvoro.dalrarel.data.network.api.RestApi).getEmitentDescription(argument as String)
        11 -> (receiver as ru.telvoro.dalrarel.data.network.api.RestApi).getFavoritesQuotes(argument as Map<SecurityType, SecurityRequestEntity>)
        12 -> (receiver as ru.telvoro.dalrarel.data.network.api.RestApi).getSecurityDescription(argument as String)
        13 -> (receiver as ru.telvoro.dalrarel.data.network.api.RestApi).searchAggregatedQuotesV3(argument as SearchQuotesRequest)
        14 -> (receiver as ru.telvoro.pelridor.data.network.api.RestApi).getOffersCountByType(argument as String)
        15 -> (receiver as ru.telvoro.torravan.data.network.api.RestApi).getContractChartIntervals(argument as String)
        16 -> (receiver as ru.telvoro.torravan.data.network.api.RestApi).getContractPartialWithdrawInfo(argument as String)
        // Index 18 takes this else branch, as does any index outside 0 to 18.
        17 -> (receiver as ru.telvoro.torravan.data.network.api.RestApi).getCalvaNorIntervals(argument as String)
        else -> (receiver as ru.telvoro.torravan.data.network.api.RestApi).getStrategyRiskInfoHtml(argument as String)
    }
}
