/*
 * Maps an operation code to a six-argument reference to a suspend method on a bound API object.
 * The constructor hands FunctionReferenceImpl the owner class, name and descriptor chosen by the
 * code. invoke uses the same code to cast five arguments and call the method on receiver. arg6 is
 * always passed on as the Continuation, so every branch returns either a value or
 * COROUTINE_SUSPENDED.
 */
package app.api.bridge

import java.math.BigDecimal
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.telvoro.privinia.data.network.api.LdpApi
import ru.telvoro.dorlevan.data.network.api.RestApi

/**
 * Ссылка на suspend-метод API, выбираемый по коду [operation].
 * Последний аргумент — Continuation.
 */
class ApiCallReference6(
    target: Any?,
    val operation: Int,
) : FunctionReferenceImpl(
    6,
    target,
    when (operation) {
        /**
         * Codes 1 and 2 use the same dorlevan RestApi as the default. Operation 0 is
         * unlisted and takes the else entries, fetchCardTransactions, which matches branch 0 of
         * invoke.
         */
        1 -> RestApi::class.java
        2 -> RestApi::class.java
        3 -> ru.telvoro.torterix.data.network.api.RestApi::class.java
        4 -> ru.telvoro.carddeliveryv2.data.network.api.RestApi::class.java
        /**
         * Codes 5 and 6 share the method name and descriptor. Only the owner differs: the privinia
         * LdpApi here and the refin LdpApi on the next line.
         */
        5 -> LdpApi::class.java
        6 -> ru.telvoro.refin.data.network.api.LdpApi::class.java
        else -> RestApi::class.java
    },
    when (operation) {
        1 -> "fetchCreditCardTransactions"
        2 -> "fetchSalaryAccountTransactions"
        3 -> "getCardTransactions"
        4 -> "getPoints"
        5 -> "recalculateLoan"
        6 -> "recalculateLoan"
        else -> "fetchCardTransactions"
    },
    when (operation) {
        1 -> "fetchCreditCardTransactions(JILjava/lang/String;Ljava/lang/String;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        // The argument order differs from codes 0 and 1: long, String, String, int, int.
        2 -> "fetchSalaryAccountTransactions(JLjava/lang/String;Ljava/lang/String;IILkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        3 -> "getCardTransactions(Ljava/lang/String;IILjava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        // Four doubles followed by a String array ([Ljava/lang/String;), which branch 4 takes from
        // arg5.
        4 -> "getPoints(DDDD[Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        5 -> "recalculateLoan(Ljava/math/BigDecimal;ILjava/math/BigDecimal;Ljava/lang/String;Ljava/math/BigDecimal;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        6 -> "recalculateLoan(Ljava/math/BigDecimal;ILjava/math/BigDecimal;Ljava/lang/String;Ljava/math/BigDecimal;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        else -> "fetchCardTransactions(JILjava/lang/String;Ljava/lang/String;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;"
    },
    0,
), Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?> {
    // The arity of 6 passed above equals these six parameters. Numbers arrive as any boxed Number
    // and are narrowed; for example, an Integer 5 passed for the long first parameter becomes 5L.
    // A mistyped or null argument makes its cast throw before the call.
    override fun invoke(
        arg1: Any?, arg2: Any?, arg3: Any?,
        arg4: Any?, arg5: Any?, arg6: Any?,
    ): Any? = when (operation) {
        // Branches 0 and 1 cast their arguments the same way and differ only in the method they
        // call.
        0 -> callSuspending(arg6) {
            (receiver as RestApi).fetchCardTransactions(
                (arg1 as Number).toLong(),
                (arg2 as Number).toInt(),
                arg3 as String,
                arg4 as String,
                (arg5 as Number).toInt(),
            )
        }
        1 -> callSuspending(arg6) {
            (receiver as RestApi).fetchCreditCardTransactions(
                (arg1 as Number).toLong(),
                (arg2 as Number).toInt(),
                arg3 as String,
                arg4 as String,
                (arg5 as Number).toInt(),
            )
        }
        // This branch follows the descriptor for code 2: arg2 and arg3 are Strings, arg4 and arg5
        // are narrowed to int.
        2 -> callSuspending(arg6) {
            (receiver as RestApi).fetchSalaryAccountTransactions(
                (arg1 as Number).toLong(),
                arg2 as String,
                arg3 as String,
                (arg4 as Number).toInt(),
                (arg5 as Number).toInt(),
            )
        }
        // The String comes first, then two ints, then two Strings, matching descriptor code 3.
        3 -> callSuspending(arg6) {
            (receiver as ru.telvoro.torterix.data.network.api.RestApi).getCardTransactions(
                arg1 as String,
                (arg2 as Number).toInt(),
                (arg3 as Number).toInt(),
                arg4 as String,
                arg5 as String,
            )
        }
        4 -> callSuspending(arg6) {
            (receiver as ru.telvoro.carddeliveryv2.data.network.api.RestApi).getPoints(
                (arg1 as Number).toDouble(),
                (arg2 as Number).toDouble(),
                (arg3 as Number).toDouble(),
                (arg4 as Number).toDouble(),
                arg5 as Array<String>,
            )
        }
        // Unlike recalculateLoanWithDelta in ApiCallReference5, this recalculateLoan is suspend
        // and requires arg4 to be a non-null String.
        5 -> callSuspending(arg6) {
            (receiver as LdpApi).recalculateLoan(
                arg1 as BigDecimal,
                (arg2 as Number).toInt(),
                arg3 as BigDecimal,
                arg4 as String,
                arg5 as BigDecimal,
            )
        }
        else -> callSuspending(arg6) {
            (receiver as ru.telvoro.refin.data.network.api.LdpApi).recalculateLoan(
                arg1 as BigDecimal,
                (arg2 as Number).toInt(),
                arg3 as BigDecimal,
                arg4 as String,
                arg5 as BigDecimal,
            )
        }
    }
}
