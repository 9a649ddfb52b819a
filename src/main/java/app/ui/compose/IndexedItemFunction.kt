/*
 * Binds a selector, a source and a target into a one-argument function, where the selector fixes
 * how source and target are cast and combined on each call. Most selectors treat the argument as a
 * list index: they convert it to Int, fetch that element from the target, either a ListFormatter's
 * items or a plain List, and pass it to a lambda held in source, returning that lambda's result.
 * Selectors 15, 16 and 17 ignore the argument and instead map payments into a state object, remove
 * a continuation while holding a lock, or cancel a signal and a job. Nothing is cast at
 * construction, so a mismatched source or target fails only when invoked.
 */
package app.ui.compose

import app.coroutines12.CancellableContinuation2
import kotlinx.coroutines.Job
import app.util2.ListFormatter
import ru.telvoro.brimemex.domain.entity.PaymentEntity

import accountpayments.AccountPaymentsViewModel
import ui.accountpayments.AccountPaymentsStateData
import ui.accountpayments.PaymentModel

import app.nav.NavigationLambda
import app.bravanix.compose.LambdaDispatcher
import app.chart.state.StateReducerLambda
import app.compose.screens4.CaseDispatchFunction
import ui.compose.ComposeLambda
import unnamed.SwitchFunction

import android.os.CancellationSignal

import androidx.compose.runtime.w0

/**
 * Selectors above 27, and negative ones, take the final branch, which indexes a plain List instead
 * of a ListFormatter.
 */
class IndexedItemFunction(
    val selector: Int,
    val source: Any?,
    val target: Any?
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {

        return when (selector) {
            0 -> {
                // Number.toInt truncates, so an argument of 2.9 selects index 2; selectors 0
                // through 14 all perform this same lookup and pass the item to the SwitchFunction
                // in source.
                val index = (value as Number).toInt()
                val result = (source as SwitchFunction)((target as ListFormatter).items[index])
                result
            }

            1 -> {
                val index = (value as Number).toInt()
                val result = (source as SwitchFunction)((target as ListFormatter).items[index])
                result
            }

            2 -> {
                val index = (value as Number).toInt()
                val result = (source as SwitchFunction)((target as ListFormatter).items[index])
                result
            }

            3 -> {
                val index = (value as Number).toInt()
                val result = (source as SwitchFunction)((target as ListFormatter).items[index])
                result
            }

            4 -> {
                val index = (value as Number).toInt()
                val result = (source as SwitchFunction)((target as ListFormatter).items[index])
                result
            }

            5 -> {
                val index = (value as Number).toInt()
                val result = (source as SwitchFunction)((target as ListFormatter).items[index])
                result
            }

            6 -> {
                val index = (value as Number).toInt()
                val result = (source as SwitchFunction)((target as ListFormatter).items[index])
                result
            }

            7 -> {
                val index = (value as Number).toInt()
                val result = (source as SwitchFunction)((target as ListFormatter).items[index])
                result
            }

            8 -> {
                val index = (value as Number).toInt()
                val result = (source as SwitchFunction)((target as ListFormatter).items[index])
                result
            }

            9 -> {
                val index = (value as Number).toInt()
                val result = (source as SwitchFunction)((target as ListFormatter).items[index])
                result
            }

            10 -> {
                val index = (value as Number).toInt()
                val result = (source as SwitchFunction)((target as ListFormatter).items[index])
                result
            }

            11 -> {
                val index = (value as Number).toInt()
                val result = (source as SwitchFunction)((target as ListFormatter).items[index])
                result
            }

            12 -> {
                val index = (value as Number).toInt()
                val result = (source as SwitchFunction)((target as ListFormatter).items[index])
                result
            }

            13 -> {
                val index = (value as Number).toInt()
                val result = (source as SwitchFunction)((target as ListFormatter).items[index])
                result
            }

            14 -> {
                val index = (value as Number).toInt()
                val result = (source as SwitchFunction)((target as ListFormatter).items[index])
                result
            }

            15 -> {
                // The argument is unused here: source holds the payment list and target the view
                // model whose mapper converts each entity.
                val payments = source as List<PaymentEntity>
                val mapper = (target as AccountPaymentsViewModel).paymentsUiMapper
                // Capacity is set to the input count, so adding every mapped model needs no
                // regrowth, and the models keep the order of the payments.
                val models = ArrayList<PaymentModel>(payments.count())
                val iterator = payments.iterator()
                while (iterator.hasNext()) {
                    val entity = iterator.next()
                    // Each mapper result is cast to PaymentModel; a result of any other type
                    // throws and no state is produced.
                    val model = mapper.map(entity) as PaymentModel
                    models.add(model)
                }
                val state = AccountPaymentsStateData(models)
                state
            }

            16 -> {
                val clock = source as w0
                val lock = clock.b
                val awaiter = target as CancellableContinuation2
                // The removal from c runs while holding b's monitor; removing an awaiter that is
                // not present leaves the list unchanged.
                synchronized(lock) {
                    (clock.c as ArrayList<Any?>).remove(awaiter)
                }
                Unit
            }

            17 -> {
                // The signal may be null, in which case only the job is cancelled; otherwise the
                // signal is cancelled first, then the job with no cause.
                val signal = source as CancellationSignal?
                if (signal != null) {
                    signal.cancel()
                }
                (target as Job).cancel(null)
                Unit
            }

            18 -> {
                val index = (value as Number).toInt()
                // Target is indexed as a plain List, so any element type is accepted and passed on
                // to the NavigationLambda.
                val result = (source as NavigationLambda)((target as List<*>)[index])
                result
            }

            19 -> {
                val index = (value as Number).toInt()
                // Selectors 19 to 22 and 27 give the lambda both the index and the item, so it can
                // tell equal items apart by position.
                val result = (source as LambdaDispatcher)(
                    index,
                    ((target as ListFormatter).items[index])
                )
                result
            }

            20 -> {
                val index = (value as Number).toInt()
                val result = (source as LambdaDispatcher)(
                    index,
                    ((target as ListFormatter).items[index])
                )
                result
            }

            21 -> {
                val index = (value as Number).toInt()
                val result = (source as LambdaDispatcher)(
                    index,
                    ((target as ListFormatter).items[index])
                )
                result
            }

            22 -> {
                val index = (value as Number).toInt()
                val result = (source as LambdaDispatcher)(
                    index,
                    ((target as ListFormatter).items[index])
                )
                result
            }

            23 -> {
                val index = (value as Number).toInt()
                // Selectors 23 and 24 pass only the item, without its index, to a
                // StateReducerLambda.
                val result = (source as StateReducerLambda)((target as ListFormatter).items[index])
                result
            }

            24 -> {
                val index = (value as Number).toInt()
                val result = (source as StateReducerLambda)((target as ListFormatter).items[index])
                result
            }

            25 -> {
                val index = (value as Number).toInt()
                // Selectors 25 and 26 apply a CaseDispatchFunction to ListFormatter items; the
                // final branch uses the same function type over a plain List.
                val result = (source as CaseDispatchFunction)((target as ListFormatter).items[index])
                result
            }

            26 -> {
                val index = (value as Number).toInt()
                val result = (source as CaseDispatchFunction)((target as ListFormatter).items[index])
                result
            }

            27 -> {
                val index = (value as Number).toInt()
                val result = (source as ComposeLambda)(
                    index,
                    ((target as ListFormatter).items[index])
                )
                result
            }

            else -> {
                val index = (value as Number).toInt()
                val result =
                    (source as CaseDispatchFunction)((target as List<*>)[index])
                result
            }
        }
    }
}
