/*
 * Serves as both an Rx Function and Consumer, wrapping one object whose expected type depends on
 * index. apply casts the object to a store, fetch function, dispatcher or mapper, calls it and
 * casts the result per index; accept either logs a failed request or forwards the value to a
 * LoadStateCallback or FetchFunction. An object that doesn't match its index throws
 * ClassCastException only when the callback runs.
 */
package ru.telvoro.rmobile.network.fetchers

import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.renberel.renberel.data.stores.interfaces.StorePutInterface
import java.util.Objects
import app.logging2.LogBroadcaster
import mappers.StringMapper
import requests.FetchRequest
import ru.telvoro.lanroria.presentation.model.accounttransactions.LambdaDispatcher
import ru.telvoro.rmobile.pojo.obj.LoanEarlyPartRepay
import ru.telvoro.rmobile.pojo.obj.LoanEarlyRepay
import ru.telvoro.rmobile.pojo.obj.base.ResponseCache
import ru.telvoro.rmobile.pojo.obj.statement.StatementTransactionsRequest

// Rx callback whose behaviour is selected by index over the wrapped value
class FetcherCallback(val value: Any?, val index: Int) : Function<Any, Any?>, Consumer<Any?> {

    /**
     * Index 7 takes the FetchRequest error path, while any index not listed, such as 0 or 20,
     * takes the statement-request error path.
     */
    override fun accept(o: Any?) {
        when (index) {
            7 -> {
                // Error handler for a failed request
                val request = value as FetchRequest?
                o as Throwable?
                Objects.toString(request)
                LogBroadcaster.log()
            }
            12, 13 -> (value as LoadStateCallback).invoke(o)
            14 -> (value as FetchFunction).invoke(o)
            else -> {
                // Error handler for a failed statement request
                val statementRequest = value as StatementTransactionsRequest?
                o as Throwable?
                Objects.toString(statementRequest)
                LogBroadcaster.log()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(o: Any): Any? {
        return when (index) {
            // Stores the ResponseCache and returns whatever put returns.
            0 -> (value as StorePutInterface<ResponseCache>).put(o as ResponseCache)
            1, 3, 5, 10 -> (value as FetchFunction).invoke(o) as SingleSource<*>?
            2 -> (value as LambdaDispatcher).invoke(o) as LoanEarlyPartRepay?
            4 -> (value as LambdaDispatcher).invoke(o) as LoanEarlyRepay?
            6 -> (value as StringMapper).invoke(o) as String?
            8, 9 -> (value as StatementFileMapper).invoke(o) as String?
            else -> (value as FetchFunction).invoke(o) as SingleSource<*>?
        }
    }
}
