/*
 * Maps values for Lce-style flows through four shared instances, each picked by its caseIndex.
 * Indexes 0, 2 and 3 turn a Throwable into a ResultHolder that carries a failure result, and index
 * 1 takes the accounts out of a MainProductsEntity. The companion fields are the instances this
 * file creates.
 */
package app.flow.collect

import gartero.ui.util.ResultHolder
import app.messages.Utils2
import ru.telvoro.mainproductscache.domain.entity.MainProductsEntity

internal class LceErrorMapper(private val caseIndex: Int):Function1<Any?, Any> {
    companion object {
        @JvmField
        val ERROR_TO_RESULT = LceErrorMapper(0)

        @JvmField
        val ACCOUNTS_OF_PRODUCTS = LceErrorMapper(1)

        @JvmField
        val ERROR_TO_RESULT_ALT = LceErrorMapper(2)

        @JvmField
        val ERROR_TO_RESULT_LAST = LceErrorMapper(3)
    }

    // Error cases wrap a failed result built from the error's cause, or from a fixed message if there is none
    override fun invoke(value: Any?): Any {
        if(caseIndex == 0) {
            val error = value!! as Throwable
            // Only the cause is passed on, never the outer error. For example, an error wrapping
            // an IOException gives a failure built from that IOException.
            val cause = error.cause
            return if(cause != null) ResultHolder(
                Utils2.failureResult(null, cause)) else ResultHolder(Utils2.failureResult(
                "SimpleLceImpl error", null))
        }
        else if(caseIndex == 1) {
            val products = value!! as MainProductsEntity
            return products.accounts
        }
        else if(caseIndex == 2) {
            val error = value!! as Throwable
            val cause = error.cause
            return if(cause != null) ResultHolder(
                Utils2.failureResult(null, cause)) else ResultHolder(Utils2.failureResult(
                "SimpleLceImpl error", null))
        }
        else {
            val error = value!! as Throwable
            val cause = error.cause
            return if(cause != null) ResultHolder(
                Utils2.failureResult(null, cause)) else ResultHolder(Utils2.failureResult(
                "SimpleLceImpl error", null))
        }
    }
}
