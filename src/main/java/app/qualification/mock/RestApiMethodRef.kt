/*
 * Implements a bound callable reference to one of the methods named below, chosen by a selector
 * from 0 to 29. The constructor hands FunctionReferenceImpl the owner class, method name and JVM
 * descriptor picked by three parallel when blocks, so the reference's owner, name and signature
 * report that method. invoke then dispatches on the same selector to call it on the bound
 * receiver. Suspend targets take their argument in the first parameter and the caller's
 * continuation in the second, while the ResourceManager targets take two plain arguments and
 * return a String. The file-level suppression allows use of the standard library's internal
 * reference and coroutine types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.qualification.mock

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.telvoro.advent.data.network.dto.NewAdventRequestDto
import ru.telvoro.businessmodel.telemetry.ParentSpanId
import ru.telvoro.synonia.data.network.api.ldp.LdpRestApi
import ru.telvoro.synonia.domain.entity.CheckMelvoLioRequestRequestEntity
import ru.telvoro.synonia.domain.entity.GetIntervalsRequestEntity
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.zalvinix.data.network.dto.BraviTroPossibilityCheckRequestDto
import ru.telvoro.valratra.domain.entity.FileInfoEntity
import ru.telvoro.valnodexV2.data.network.api.RestApi
import ru.telvoro.valnodexV2.data.network.dto.CommissionRequestDtoV2
import ru.telvoro.valnodexV2.data.network.dto.StoredBanksRequestDto
import ru.telvoro.valnodexV2.data.network.dto.TransferRequestDto

/**
 * Bound reference to one API method, chosen by [selector].
 * Suspend methods are started with the continuation passed as the second argument.
 */
class RestApiMethodRef(
    receiver: Any?,
    val selector: Int
) : FunctionReferenceImpl(
    2,
    receiver,
    when (selector) {
        /**
         * Owner classes for selectors 1 to 29; selector 0 falls to the else branch, the valratra
         * RestApi that declares sendFiles. The three when blocks must stay aligned with each other
         * and with invoke, since a selector that names one method here and calls another in invoke
         * would report a method it does not run.
         */
        1 -> ru.telvoro.valnodexV2.data.network.api.RestApi::class.java
        2 -> ru.telvoro.valnodexV2.data.network.api.RestApi::class.java
        3 -> ru.telvoro.valnodexV2.data.network.api.RestApi::class.java
        4 -> ru.telvoro.valnodexV2.data.network.api.RestApi::class.java
        5 -> ru.telvoro.valnodexV2.data.network.api.RestApi::class.java
        6 -> ru.telvoro.valnodexV2.data.network.api.RestApi::class.java
        7 -> ru.telvoro.valnodexV2.data.network.api.RestApi::class.java
        /**
         * From 8 on, owners come from several modules whose interfaces mostly share the simple
         * name RestApi, hence the fully qualified names.
         */
        8 -> ru.telvoro.advent.data.network.api.RestApi::class.java
        9 -> ru.telvoro.advent.data.network.api.RestApi::class.java
        10 -> ru.telvoro.tortezo.data.network.api.rest.RestApi::class.java
        11 -> ru.telvoro.tortezo.data.network.api.rest.RestApi::class.java
        12 -> ru.telvoro.tortezo.data.network.api.rest.RestApi::class.java
        /**
         * Selectors 13 to 20 all resolve to the same owner, name and descriptor, so references
         * built with any of them cannot be told apart through those values; invoke also treats
         * them alike.
         */
        13 -> ru.telvoro.core.infrastructure.resourcemanager.ResourceManager::class.java
        14 -> ru.telvoro.core.infrastructure.resourcemanager.ResourceManager::class.java
        15 -> ru.telvoro.core.infrastructure.resourcemanager.ResourceManager::class.java
        16 -> ru.telvoro.core.infrastructure.resourcemanager.ResourceManager::class.java
        17 -> ru.telvoro.core.infrastructure.resourcemanager.ResourceManager::class.java
        18 -> ru.telvoro.core.infrastructure.resourcemanager.ResourceManager::class.java
        19 -> ru.telvoro.core.infrastructure.resourcemanager.ResourceManager::class.java
        20 -> ru.telvoro.core.infrastructure.resourcemanager.ResourceManager::class.java
        21 -> ru.telvoro.renrera.data.network.api.RestApi::class.java
        22 -> ru.telvoro.melderix.data.network.api.RestApi::class.java
        23 -> ru.telvoro.melderix.data.network.api.RestApi::class.java
        24 -> ru.telvoro.melderix.data.network.api.RestApi::class.java
        /**
         * Selectors 25 and 27 likewise share owner, name and descriptor for getIntervals, and both
         * invoke branches make the same call.
         */
        25 -> ru.telvoro.synonia.data.network.api.ldp.LdpRestApi::class.java
        26 -> ru.telvoro.synonia.data.network.api.ldp.LdpRestApi::class.java
        27 -> ru.telvoro.synonia.data.network.api.ldp.LdpRestApi::class.java
        28 -> ru.telvoro.digitalbublenotifications.data.network.api.RestApi::class.java
        29 -> ru.telvoro.zalvinix.data.network.api.RestApi::class.java
        else -> ru.telvoro.valratra.data.network.api.RestApi::class.java
    },
    when (selector) {
        // This is the name the reference reports, matched to the method invoke calls for the same
        // selector; else covers selector 0, sendFiles.
        1 -> "checkFastPayNumber"
        2 -> "getAccountsV2"
        3 -> "getAccountsV3"
        4 -> "getCommission"
        5 -> "getSettingsV2"
        6 -> "getStoredBanks"
        7 -> "transferV2"
        8 -> "checkNewAdvent"
        9 -> "getAdvent"
        10 -> "getBlockReasons"
        11 -> "validateMainTorteZo"
        12 -> "validateSupplementaryTorteZo"
        13 -> "getQuantityStringLongSimple"
        14 -> "getQuantityStringLongSimple"
        15 -> "getQuantityStringLongSimple"
        16 -> "getQuantityStringLongSimple"
        17 -> "getQuantityStringLongSimple"
        18 -> "getQuantityStringLongSimple"
        19 -> "getQuantityStringLongSimple"
        20 -> "getQuantityStringLongSimple"
        21 -> "getSafeBoxDetails"
        22 -> "bannerShown"
        23 -> "bannerShownOld"
        24 -> "getBannersOld"
        25 -> "getIntervals"
        26 -> "checkCard"
        27 -> "getIntervals"
        28 -> "getNotification"
        29 -> "possibilityCheck"
        else -> "sendFiles"
    },
    when (selector) {
        // These are JVM method descriptors. A suspend method gains a trailing Continuation
        // parameter and returns Object, which is why these take two parameters and arity 2 fits.
        // For example, validateMainTorteZo(J...) takes a long, the J, plus the continuation.
        1 -> "checkFastPayNumber(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        2 -> "getAccountsV2(Lru/telvoro/businessmodel/telemetry/ParentSpanId;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        3 -> "getAccountsV3(Lru/telvoro/businessmodel/telemetry/ParentSpanId;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        4 -> "getCommission(Lru/telvoro/valnodexV2/data/network/dto/CommissionRequestDtoV2;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        5 -> "getSettingsV2(Lru/telvoro/businessmodel/telemetry/ParentSpanId;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        6 -> "getStoredBanks(Lru/telvoro/valnodexV2/data/network/dto/StoredBanksRequestDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        7 -> "transferV2(Lru/telvoro/valnodexV2/data/network/dto/TransferRequestDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        8 -> "checkNewAdvent(Lru/telvoro/advent/data/network/dto/NewAdventRequestDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        9 -> "getAdvent(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        10 -> "getBlockReasons(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        11 -> "validateMainTorteZo(JLkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        12 -> "validateSupplementaryTorteZo(JLkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        // The non-suspend ResourceManager method has descriptor (IJ), for an int and a long, and
        // returns String directly; its two parameters fill both arity-2 slots with no
        // continuation.
        13 -> "getQuantityStringLongSimple(IJ)Ljava/lang/String;"
        14 -> "getQuantityStringLongSimple(IJ)Ljava/lang/String;"
        15 -> "getQuantityStringLongSimple(IJ)Ljava/lang/String;"
        16 -> "getQuantityStringLongSimple(IJ)Ljava/lang/String;"
        17 -> "getQuantityStringLongSimple(IJ)Ljava/lang/String;"
        18 -> "getQuantityStringLongSimple(IJ)Ljava/lang/String;"
        19 -> "getQuantityStringLongSimple(IJ)Ljava/lang/String;"
        20 -> "getQuantityStringLongSimple(IJ)Ljava/lang/String;"
        21 -> "getSafeBoxDetails(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        22 -> "bannerShown(JLkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        23 -> "bannerShownOld(JLkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        24 -> "getBannersOld(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        25 -> "getIntervals(Lru/telvoro/synonia/domain/entity/GetIntervalsRequestEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        26 -> "checkCard(Lru/telvoro/synonia/domain/entity/CheckMelvoLioRequestRequestEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        27 -> "getIntervals(Lru/telvoro/synonia/domain/entity/GetIntervalsRequestEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        28 -> "getNotification(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        29 -> "possibilityCheck(Lru/telvoro/zalvinix/data/network/dto/BraviTroPossibilityCheckRequestDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        else -> "sendFiles(Ljava/util/List;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
    },
    0
), Function2<Any?, Any?, Any?>, SuspendFunction {
    // Called with the two arity slots. For suspend selectors, param2 must be the caller's
    // Continuation and the result is either the method's value or the coroutine-suspended marker;
    // for selectors 13 to 20, both parameters are method arguments. Wrong argument types throw
    // ClassCastException before the target runs. receiver here is the inherited bound-receiver
    // field that the constructor passed up, not the constructor parameter.
    override fun invoke(param1: Any?, param2: Any?): Any? {
        return when (selector) {
            // Wraps the call in a suspend lambda and starts it in the caller's continuation
            // without interception. If the target suspends, the marker is returned and the result
            // is later delivered to that continuation; an exception thrown before suspension
            // propagates out of invoke. The List cast checks only that param1 is a List, because
            // the element type is erased.
            0 -> suspend {
                (receiver as ru.telvoro.valratra.data.network.api.RestApi).sendFiles(
                    param1 as List<FileInfoEntity>
                )
            }.startCoroutineUninterceptedOrReturn(param2 as Continuation<Any?>)
            // Selectors 1 to 7 all target the valnodexV2 RestApi imported as RestApi; branches
            // with qualified names target the other modules' interfaces of the same simple name.
            1 -> suspend {
                (receiver as RestApi).checkFastPayNumber(
                    param1 as String
                )
            }.startCoroutineUninterceptedOrReturn(param2 as Continuation<Any?>)
            2 -> suspend {
                (receiver as RestApi).getAccountsV2(
                    param1 as ParentSpanId
                )
            }.startCoroutineUninterceptedOrReturn(param2 as Continuation<Any?>)
            3 -> suspend {
                (receiver as RestApi).getAccountsV3(
                    param1 as ParentSpanId
                )
            }.startCoroutineUninterceptedOrReturn(param2 as Continuation<Any?>)
            4 -> suspend {
                (receiver as RestApi).getCommission(
                    param1 as CommissionRequestDtoV2
                )
            }.startCoroutineUninterceptedOrReturn(param2 as Continuation<Any?>)
            5 -> suspend {
                (receiver as RestApi).getSettingsV2(
                    param1 as ParentSpanId
                )
            }.startCoroutineUninterceptedOrReturn(param2 as Continuation<Any?>)
            6 -> suspend {
                (receiver as RestApi).getStoredBanks(
                    param1 as StoredBanksRequestDto
                )
            }.startCoroutineUninterceptedOrReturn(param2 as Continuation<Any?>)
            7 -> suspend {
                (receiver as RestApi).transferV2(
                    param1 as TransferRequestDto
                )
            }.startCoroutineUninterceptedOrReturn(param2 as Continuation<Any?>)
            // The fully qualified cast selects which same-named RestApi the receiver must
            // implement. A receiver of the wrong interface throws ClassCastException inside the
            // lambda, which surfaces from invoke because it happens before any suspension.
            8 -> suspend {
                (receiver as ru.telvoro.advent.data.network.api.RestApi).checkNewAdvent(
                    param1 as NewAdventRequestDto
                )
            }.startCoroutineUninterceptedOrReturn(param2 as Continuation<Any?>)
            9 -> suspend {
                (receiver as ru.telvoro.advent.data.network.api.RestApi).getAdvent(
                    param1 as String
                )
            }.startCoroutineUninterceptedOrReturn(param2 as Continuation<Any?>)
            10 -> suspend {
                (receiver as ru.telvoro.tortezo.data.network.api.rest.RestApi).getBlockReasons(
                    param1 as String
                )
            }.startCoroutineUninterceptedOrReturn(param2 as Continuation<Any?>)
            // Accepting any Number and converting it widens a boxed Int to a long, so 5 becomes
            // 5L. A value that is not a Number fails the cast, and so does null.
            11 -> suspend {
                (receiver as ru.telvoro.tortezo.data.network.api.rest.RestApi)
                    .validateMainTorteZo((param1 as Number).toLong())
            }.startCoroutineUninterceptedOrReturn(param2 as Continuation<Any?>)
            12 -> suspend {
                (receiver as ru.telvoro.tortezo.data.network.api.rest.RestApi)
                    .validateSupplementaryTorteZo((param1 as Number).toLong())
            }.startCoroutineUninterceptedOrReturn(param2 as Continuation<Any?>)
            // Non-suspend: the method is called directly and the String result is returned at
            // once, with param2 read as the long argument rather than a continuation. toInt keeps
            // only the low 32 bits of a wider value, so a Long of 4294967297 becomes 1.
            13 -> (receiver as ResourceManager).getQuantityStringLongSimple(
                (param1 as Number).toInt(),
                (param2 as Number).toLong()
            )
            14 -> (receiver as ResourceManager).getQuantityStringLongSimple(
                (param1 as Number).toInt(),
                (param2 as Number).toLong()
            )
            15 -> (receiver as ResourceManager).getQuantityStringLongSimple(
                (param1 as Number).toInt(),
                (param2 as Number).toLong()
            )
            16 -> (receiver as ResourceManager).getQuantityStringLongSimple(
                (param1 as Number).toInt(),
                (param2 as Number).toLong()
            )
            17 -> (receiver as ResourceManager).getQuantityStringLongSimple(
                (param1 as Number).toInt(),
                (param2 as Number).toLong()
            )
            18 -> (receiver as ResourceManager).getQuantityStringLongSimple(
                (param1 as Number).toInt(),
                (param2 as Number).toLong()
            )
            19 -> (receiver as ResourceManager).getQuantityStringLongSimple(
                (param1 as Number).toInt(),
                (param2 as Number).toLong()
            )
            20 -> (receiver as ResourceManager).getQuantityStringLongSimple(
                (param1 as Number).toInt(),
                (param2 as Number).toLong()
            )
            // The int argument comes from toInt, so the same low-32-bit truncation applies to a
            // Long passed here.
            21 -> suspend {
                (receiver as ru.telvoro.renrera.data.network.api.RestApi).getSafeBoxDetails(
                    (param1 as Number).toInt()
                )
            }.startCoroutineUninterceptedOrReturn(param2 as Continuation<Any?>)
            // bannerShown and bannerShownOld both take a long id, converted the same way as the
            // tortezo validate calls.
            22 -> suspend {
                (receiver as ru.telvoro.melderix.data.network.api.RestApi)
                    .bannerShown((param1 as Number).toLong())
            }.startCoroutineUninterceptedOrReturn(param2 as Continuation<Any?>)
            23 -> suspend {
                (receiver as ru.telvoro.melderix.data.network.api.RestApi)
                    .bannerShownOld((param1 as Number).toLong())
            }.startCoroutineUninterceptedOrReturn(param2 as Continuation<Any?>)
            24 -> suspend {
                (receiver as ru.telvoro.melderix.data.network.api.RestApi)
                    .getBannersOld(param1 as String)
            }.startCoroutineUninterceptedOrReturn(param2 as Continuation<Any?>)
            25 -> suspend {
                (receiver as LdpRestApi).getIntervals(
                    param1 as GetIntervalsRequestEntity
                )
            }.startCoroutineUninterceptedOrReturn(param2 as Continuation<Any?>)
            26 -> suspend {
                (receiver as LdpRestApi).checkCard(
                    param1 as CheckMelvoLioRequestRequestEntity
                )
            }.startCoroutineUninterceptedOrReturn(param2 as Continuation<Any?>)
            27 -> suspend {
                (receiver as LdpRestApi).getIntervals(
                    param1 as GetIntervalsRequestEntity
                )
            }.startCoroutineUninterceptedOrReturn(param2 as Continuation<Any?>)
            // Selector 28; the following else branch serves selector 29, possibilityCheck, which
            // the metadata blocks list explicitly as 29.
            28 -> suspend {
                (receiver as ru.telvoro.digitalbublenotifications.data.network.api.RestApi)
                    .getNotification(param1 as String)
            }.startCoroutineUninterceptedOrReturn(param2 as Continuation<Any?>)
            else -> suspend {
                (receiver as ru.telvoro.zalvinix.data.network.api.RestApi)
                    .possibilityCheck(param1 as BraviTroPossibilityCheckRequestDto)
            }.startCoroutineUninterceptedOrReturn(param2 as Continuation<Any?>)
        }
    }
}
