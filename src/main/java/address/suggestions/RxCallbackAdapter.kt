/*
 * Adapts handlers, mappers and step functions to RxJava's Consumer, Function and Predicate and to
 * the androidx future Resolver. The target is cast according to the index, so each index must be
 * paired with a target of the matching class, or the cast throws ClassCastException. accept
 * discards the target's return value, apply casts it to the type the caller expects, and test
 * casts it to Boolean. attachCompleter ignores the index.
 */
package address.suggestions

import app.util.q_2
import address.search.SuggestionsListHandler
import address.search.SuggestionsListViewModel
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.events.EventHandler
import app.payment.PaymentStepFunction
import creditcard.products.CreditCardProductsHandler
import io.reactivex.CompletableSource
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import ru.telvoro.galvevia.presentation.model.ViewModel
import ru.telvoro.rmobile.pojo.obj.PaymentOnlineTypes
import ru.telvoro.rmobile.pojo.obj.oneclick.IssuerCode

class RxCallbackAdapter(val target: Any?, val index: Int) :
    Consumer<Any>, Function<Any, Any?>, Predicate<Any>, CallbackToFutureAdapter.Resolver<Any> {

    /**
     * Indexes not listed here, including any meant for apply or test, fall into the else branch
     * and are treated as a SuggestionsListHandler target.
     */
    override fun accept(value: Any) {
        when (index) {
            0 -> {
                (target as OneClickEventHandler).invoke(value)
                return
            }
            3 -> {
                (target as OneClickAddressHandler).invoke(value)
                return
            }
            5 -> {
                (target as OneClickAddressHandler).invoke(value)
                return
            }
            7 -> {
                (target as OneClickAddressHandler).invoke(value)
                return
            }
            11 -> {
                (target as OneClickAddressHandler).invoke(value)
                return
            }
            15 -> {
                (target as OneClickStreamHandler).invoke(value)
                return
            }
            18 -> {
                (target as EventHandler).invoke(value)
                return
            }
            21 -> {
                (target as SuggestionsListHandler).invoke(value)
                return
            }
            23 -> {
                (target as SuggestionsListHandler).invoke(value)
                return
            }
            25 -> {
                (target as SuggestionsListHandler).invoke(value)
                return
            }
            else -> {
                (target as SuggestionsListHandler).invoke(value)
                return
            }
        }
    }

    /**
     * Indexes 6, 8 and 13 cast the handler's result to ObservableSource and 16 casts it to
     * CompletableSource, so the handler branch they reach must return a source rather than a plain
     * value.
     */
    override fun apply(value: Any): Any? {
        when (index) {
            1 -> {
                val mapper = target as OneClickMapper
                // Only a result that is not a List fails this cast, since element types are not
                // checked; OneClickMapper indexes 2, 5, 9 and 15 return lists.
                return mapper.invoke(value) as List<*>?
            }
            2 -> {
                val mapper = target as OneClickMapper
                return mapper.invoke(value) as IssuerCode?
            }
            6 -> {
                val handler = target as OneClickAddressHandler
                return handler.invoke(value) as ObservableSource<*>?
            }
            8 -> {
                val handler = target as OneClickAddressHandler
                return handler.invoke(value) as ObservableSource<*>?
            }
            10 -> {
                val mapper = target as OneClickMapper
                return mapper.invoke(value) as List<*>?
            }
            13 -> {
                val handler = target as OneClickStreamHandler
                return handler.invoke(value) as ObservableSource<*>?
            }
            16 -> {
                val handler = target as CreditCardProductsHandler
                return handler.invoke(value) as CompletableSource?
            }
            19 -> {
                val handler = target as CreditCardProductsHandler
                return handler.invoke(value) as ViewModel?
            }
            20 -> {
                val viewModel = target as SuggestionsListViewModel
                // Unlike the other branches, the mapper's result is returned without a cast.
                return viewModel.mapper.map(value)
            }
            26 -> {
                val handler = target as SuggestionsListHandler
                return handler.invoke(value) as List<*>?
            }
            else -> {
                // Every index not listed above lands here, so an unexpected index with a target
                // other than a PaymentStepFunction throws ClassCastException.
                val step = target as PaymentStepFunction
                return step.invoke(value) as PaymentOnlineTypes?
            }
        }
    }

    /**
     * The index plays no part: the target must be a q_2, whose c field receives the completer. The
     * returned string is the label Resolver uses when describing the future, built from the
     * listener's toString.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any? {
        val listener = target as q_2
        listener.c = completer
        return "RequestCompleteListener[$listener]"
    }

    override fun test(value: Any): Boolean {
        when (index) {
            4 -> {
                val mapper = target as OneClickMapper
                // A null result, or one that is not Boolean, throws here; OneClickMapper indexes
                // 8, 13 and 14 are branches that return Boolean.
                return mapper.invoke(value) as Boolean
            }
            9 -> {
                val mapper = target as OneClickMapper
                return mapper.invoke(value) as Boolean
            }
            12 -> {
                val mapper = target as OneClickMapper
                return mapper.invoke(value) as Boolean
            }
            14 -> {
                val mapper = target as OneClickMapper
                return mapper.invoke(value) as Boolean
            }
            22 -> {
                val step = target as PaymentStepFunction
                return step.invoke(value) as Boolean
            }
            24 -> {
                val step = target as PaymentStepFunction
                return step.invoke(value) as Boolean
            }
            else -> {
                // Indexes 22, 24 and every other unlisted index behave the same, delegating to a
                // PaymentStepFunction target.
                val step = target as PaymentStepFunction
                return step.invoke(value) as Boolean
            }
        }
    }
}
