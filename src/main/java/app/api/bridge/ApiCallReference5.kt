/*
 * Turns a numeric operation code into a five-argument function reference bound to an API object.
 * The constructor passes the owner class, method name and JVM descriptor for that code to
 * FunctionReferenceImpl. invoke then casts the same code's arguments and calls the matching method
 * on receiver. The three when blocks and invoke must stay in step, code by code. Suspend calls go
 * through callSuspending, with arg5 serving as the caller's Continuation. The result is either the
 * method's value or COROUTINE_SUSPENDED, as any directly started suspend call returns.
 */
package app.api.bridge

import java.math.BigDecimal
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.telvoro.tellarex.data.network.api.LdpApi
import ru.telvoro.dorlevan.data.network.api.RestApi
import ru.telvoro.solmelin.data.network.dto.BankCodeType

/**
 * Вызывает suspend-функцию [call] с явно переданным продолжением
 * и возвращает результат или COROUTINE_SUSPENDED.
 */
@Suppress("UNCHECKED_CAST")
internal fun callSuspending(continuation: Any?, call: suspend () -> Any?): Any? =
    call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/**
 * Ссылка на метод API, выбираемый по коду [operation].
 * У suspend-методов последний аргумент — Continuation.
 */
class ApiCallReference5(
    target: Any?,
    val operation: Int,
) : FunctionReferenceImpl(
    5,
    target,
    when (operation) {
        // The three when blocks must list the same codes with a matching class, name and
        // descriptor, and invoke must agree with them. Operation 0 is not listed, so it takes the
        // else entries: fetchAccountTransactions on the dorlevan RestApi. The arity 5
        // passed above must equal the parameter count of invoke.
        1 -> ru.telvoro.featuretoggle.data.network.api.RestApi::class.java
        // Code 2's owner is the tellarex LdpApi, the only owner here not named RestApi.
        2 -> LdpApi::class.java
        3 -> ru.telvoro.advent.data.network.api.RestApi::class.java
        4 -> ru.telvoro.digitalbublenotifications.data.network.api.RestApi::class.java
        5 -> ru.telvoro.authentication.data.network.api.RestApi::class.java
        // Codes 6 and 7 share one owner class, so only their names and descriptors tell them
        // apart.
        6 -> ru.telvoro.rcapitalstrategyoperations.data.network.api.RestApi::class.java
        7 -> ru.telvoro.rcapitalstrategyoperations.data.network.api.RestApi::class.java
        8 -> ru.telvoro.solmelin.data.network.api.RestApi::class.java
        9 -> ru.telvoro.renvinor.data.network.api.RestApi::class.java
        10 -> ru.telvoro.cashorder.data.network.api.RestApi::class.java
        11 -> ru.telvoro.receipt.data.network.api.RestApi::class.java
        else -> RestApi::class.java
    },
    when (operation) {
        1 -> "togglesV2"
        // recalculateLoanWithDelta is the only non-suspend method listed, so its descriptor has no
        // Continuation and returns io.reactivex.Single.
        2 -> "recalculateLoanWithDelta"
        3 -> "getPrize"
        4 -> "getNotificationList"
        5 -> "chain"
        6 -> "getBrokerTaxInfo"
        7 -> "getStrategyRefillData"
        8 -> "getLimitTransferSum"
        9 -> "calculateTax"
        10 -> "getBranches"
        11 -> "getReceiptOptions"
        else -> "fetchAccountTransactions"
    },
    when (operation) {
        1 -> "togglesV2(Ljava/lang/String;Ljava/lang/String;ILjava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        2 -> "recalculateLoanWithDelta(Ljava/math/BigDecimal;ILjava/math/BigDecimal;Ljava/lang/String;Ljava/math/BigDecimal;)Lio/reactivex/Single;"
        3 -> "getPrize(IILjava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        4 -> "getNotificationList(IILjava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        5 -> "chain(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/util/Map;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        6 -> "getBrokerTaxInfo(Ljava/lang/String;Ljava/lang/String;Ljava/math/BigDecimal;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        // Z is boolean, matching the arg4 as Boolean cast in branch 7.
        7 -> "getStrategyRefillData(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        8 -> "getLimitTransferSum(Ljava/lang/String;Ljava/lang/String;Lru/telvoro/solmelin/data/network/dto/BankCodeType;Ljava/math/BigDecimal;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        9 -> "calculateTax(Ljava/lang/String;Ljava/lang/String;DLjava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        // DD marks two doubles, which branch 10 takes from arg3 and arg4.
        10 -> "getBranches(Ljava/lang/String;Ljava/lang/String;DDLkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        11 -> "getReceiptOptions(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        else -> "fetchAccountTransactions(JILjava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
    },
    0,
), Function5<Any?, Any?, Any?, Any?, Any?, Any?> {
    // Picks one API call on receiver, the target given to the constructor. Numbers are accepted as
    // any boxed Number and then narrowed. For example, a Long 300 passed where an int is expected
    // becomes 300. A null or wrongly typed argument makes its cast throw before the API method
    // runs.
    override fun invoke(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        arg5: Any?,
    ): Any? = when (operation) {
        // Example: the fallback descriptor lists long, int, String, String. Called with 42, 20,
        // "a", "b" and a continuation, the API receives 42L and 20, and the continuation drives
        // the suspension.
        0 -> callSuspending(arg5) {
            (receiver as RestApi).fetchAccountTransactions(
                (arg1 as Number).toLong(),
                (arg2 as Number).toInt(),
                arg3 as String,
                arg4 as String,
            )
        }
        1 -> callSuspending(arg5) {
            (receiver as ru.telvoro.featuretoggle.data.network.api.RestApi).togglesV2(
                arg1 as String,
                arg2 as String,
                (arg3 as Number).toInt(),
                arg4 as String,
            )
        }
        // This call does not go through callSuspending. The method returns its Single directly,
        // and arg5 is a real BigDecimal argument, not a Continuation. Only arg4 and arg5 may be
        // null in this branch.
        2 -> (receiver as LdpApi).recalculateLoanWithDelta(
            arg1 as BigDecimal,
            (arg2 as Number).toInt(),
            arg3 as BigDecimal,
            arg4 as String?,
            arg5 as BigDecimal?,
        )
        // Codes 3 and 4 both take two ints and then two Strings, but call different owner classes.
        3 -> callSuspending(arg5) {
            (receiver as ru.telvoro.advent.data.network.api.RestApi).getPrize(
                (arg1 as Number).toInt(),
                (arg2 as Number).toInt(),
                arg3 as String,
                arg4 as String,
            )
        }
        4 -> callSuspending(arg5) {
            (receiver as ru.telvoro.digitalbublenotifications.data.network.api.RestApi).getNotificationList(
                (arg1 as Number).toInt(),
                (arg2 as Number).toInt(),
                arg3 as String,
                arg4 as String,
            )
        }
        // The Map cast checks only that arg4 is a Map. Generic erasure means key and value types
        // are not verified here, so a wrong entry type fails only where it is later read.
        5 -> callSuspending(arg5) {
            (receiver as ru.telvoro.authentication.data.network.api.RestApi).chain(
                arg1 as String,
                arg2 as String,
                arg3 as String,
                arg4 as Map<String, String>,
            )
        }
        // Branches 6 and 7 cast receiver to the same class, so one target instance can serve both
        // codes.
        6 -> callSuspending(arg5) {
            (receiver as ru.telvoro.rcapitalstrategyoperations.data.network.api.RestApi).getBrokerTaxInfo(
                arg1 as String,
                arg2 as String,
                arg3 as BigDecimal,
                arg4 as String,
            )
        }
        7 -> callSuspending(arg5) {
            (receiver as ru.telvoro.rcapitalstrategyoperations.data.network.api.RestApi).getStrategyRefillData(
                arg1 as String,
                arg2 as String,
                arg3 as String,
                arg4 as Boolean,
            )
        }
        // arg3 must already be a BankCodeType value; no conversion from a string or ordinal
        // happens.
        8 -> callSuspending(arg5) {
            (receiver as ru.telvoro.solmelin.data.network.api.RestApi).getLimitTransferSum(
                arg1 as String,
                arg2 as String,
                arg3 as BankCodeType,
                arg4 as BigDecimal,
            )
        }
        9 -> callSuspending(arg5) {
            (receiver as ru.telvoro.renvinor.data.network.api.RestApi).calculateTax(
                arg1 as String,
                arg2 as String,
                (arg3 as Number).toDouble(),
                arg4 as String,
            )
        }
        // Both coordinates pass through Number, so Float or Integer inputs are widened to double.
        10 -> callSuspending(arg5) {
            (receiver as ru.telvoro.cashorder.data.network.api.RestApi).getBranches(
                arg1 as String,
                arg2 as String,
                (arg3 as Number).toDouble(),
                (arg4 as Number).toDouble(),
            )
        }
        else -> callSuspending(arg5) {
            (receiver as ru.telvoro.receipt.data.network.api.RestApi).getReceiptOptions(
                arg1 as String,
                arg2 as String,
                arg3 as String,
                arg4 as String,
            )
        }
    }
}
