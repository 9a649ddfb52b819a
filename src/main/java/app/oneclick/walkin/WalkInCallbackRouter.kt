/*
 * Adapts one target object to six callback interfaces: an RxJava Consumer, an MVIKotlin Reducer,
 * an InputValidator, a Retrofit Converter, a SwipeRefreshLayout refresh listener and a window
 * insets listener. In accept and reduce, the id chooses which type target is cast to and which
 * handler gets the value. The other four methods ignore id and each expect one fixed target type.
 * No state is kept beyond the two fields set at construction, so calls can come in any order, but
 * a target whose real type does not match the method or id throws ClassCastException when that
 * call runs.
 */
package app.oneclick.walkin

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.arkivanov.mvikotlin.core.store.Reducer
import io.reactivex.functions.Consumer
import java.io.EOFException
import java.io.IOException
import bravitro.mock2.ReferenceDispatcher
import retrofit2.Converter
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStore
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStoreFactory
import ru.telvoro.brivilix3.presentation.chat.store.`HistoryStoreFactory$create$1`
import ru.telvoro.brivilix3.presentation.chat.store.SearchStore
import ru.telvoro.brivilix3.presentation.chat.store.SearchStoreFactory
import ru.telvoro.brivilix3.presentation.chat.store.`SearchStoreFactory$create$1`
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStore
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStoreFactory
import ru.telvoro.brivilix3.presentation.delivery.store.`DeliveryHistoryStoreFactory$create$1`
import ru.telvoro.brivilix3.presentation.operator.store.OperatorProfileStore
import ru.telvoro.brivilix3.presentation.operator.store.OperatorProfileStoreFactory
import ru.telvoro.brivilix3.presentation.operator.store.`OperatorProfileStoreFactory$create$1`
import ru.telvoro.brivilix3.presentation.outbound.store.OutboundDetailsStore
import ru.telvoro.brivilix3.presentation.outbound.store.OutboundDetailsStoreFactory
import ru.telvoro.brivilix3.presentation.outbound.store.`OutboundDetailsStoreFactory$create$1`
import ru.telvoro.brivilix3.presentation.premium.store.PremiumHistoryStore
import ru.telvoro.brivilix3.presentation.premium.store.PremiumHistoryStoreFactory
import ru.telvoro.brivilix3.presentation.premium.store.`PremiumHistoryStoreFactory$create$1`
import ru.telvoro.otpv2.presentation.ui.fragment.OtpConfirmationFragment
import ru.telvoro.passportupdatingv2.infrastructure.inputvalidator.InputValidator
import ru.telvoro.passportupdatingv2.presentation.model.FormFieldValueModel
import ru.telvoro.passportupdatingv2.presentation.model.fieldsstateprovider.PassportDataFormFieldsStateProvider
import ru.telvoro.dorlevan.presentation.model.transactionlist.TransactionListEvent
import ru.telvoro.dorlevan.presentation.ui.fragment.TransactionListFragment
import app.payments.cardtransfer.ActionCallback
import app.payments.cardtransfer.EventCallback
import app.navigation.routes6.OpenCardCallback
import app.limits.switchmap.ResultCallback
import vq.x0_2

/**
 * The same instance can be registered as any of the six interfaces, but only the pairing of id
 * with the real type of target decides whether a call succeeds.
 */
class WalkInCallbackRouter(
    val target: Any?,
    val id: Int
) : Consumer<Any?>, Reducer<Any?, Any?>, InputValidator, Converter<x0_2, Any?>,
    SwipeRefreshLayout.OnRefreshListener, OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The cast throws unless the router was built with an OtpConfirmationFragment, and id
        // plays no part here.
        val fragment = target as OtpConfirmationFragment
        // Type mask 8 selects the IME insets
        fragment.eventFlow.publish(insets.getInsets(8).bottom)
        // The insets are returned unchanged, so this listener only reports the keyboard's bottom
        // inset and leaves the insets for the view to handle as usual.
        return insets
    }

    /**
     * The receiver is the current store state and msg the incoming message. The id picks which
     * store factory's reduce function runs, with target cast to that factory and the receiver cast
     * to its State. For example, id 12 calls the SearchStoreFactory function and requires this to
     * be a SearchStore.State.
     */
    override fun Any?.reduce(msg: Any?): Any? {
        when (id) {
            11 -> {
                return `HistoryStoreFactory$create$1`.reduce(target as HistoryStoreFactory, this as HistoryStore.State, msg)
            }
            12 -> {
                return `SearchStoreFactory$create$1`.reduce(target as SearchStoreFactory, this as SearchStore.State, msg)
            }
            13 -> {
                return `DeliveryHistoryStoreFactory$create$1`.reduce(
                    target as DeliveryHistoryStoreFactory,
                    this as DeliveryHistoryStore.State,
                    msg
                )
            }
            14 -> {
                return `OperatorProfileStoreFactory$create$1`.reduce(
                    target as OperatorProfileStoreFactory,
                    this as OperatorProfileStore.State,
                    msg
                )
            }
            15 -> {
                return `OutboundDetailsStoreFactory$create$1`.reduce(
                    target as OutboundDetailsStoreFactory,
                    this as OutboundDetailsStore.State,
                    msg
                )
            }
            else -> {
                // Every id outside 11 to 15 lands here, so a router built with any other id must
                // hold a PremiumHistoryStoreFactory if it is used as a reducer.
                return `PremiumHistoryStoreFactory$create$1`.reduce(
                    target as PremiumHistoryStoreFactory,
                    this as PremiumHistoryStore.State,
                    msg
                )
            }
        }
    }

    /**
     * Hands the emitted value t to the callback held in target, chosen by id, and drops whatever
     * invoke returns. Ids 0 to 3, 7 and 8 expect a WalkInJobFieldUpdater, 9 a
     * WalkInFormFieldUpdater, 4 to 6 and 10 a ReferenceDispatcher, 20 and 21 an EventCallback, 22
     * to 25 an ActionCallback, and 28 an OpenCardCallback.
     */
    override fun accept(t: Any?) {
        when (id) {
            0 -> {
                (target as WalkInJobFieldUpdater).invoke(t)
                return
            }
            1 -> {
                (target as WalkInJobFieldUpdater).invoke(t)
                return
            }
            2 -> {
                (target as WalkInJobFieldUpdater).invoke(t)
                return
            }
            3 -> {
                (target as WalkInJobFieldUpdater).invoke(t)
                return
            }
            4 -> {
                (target as ReferenceDispatcher).invoke(t)
                return
            }
            5 -> {
                (target as ReferenceDispatcher).invoke(t)
                return
            }
            6 -> {
                (target as ReferenceDispatcher).invoke(t)
                return
            }
            7 -> {
                (target as WalkInJobFieldUpdater).invoke(t)
                return
            }
            8 -> {
                (target as WalkInJobFieldUpdater).invoke(t)
                return
            }
            // The updater held here has its own id, which picks the form field the value is
            // written to.
            9 -> {
                (target as WalkInFormFieldUpdater).invoke(t)
                return
            }
            10 -> {
                (target as ReferenceDispatcher).invoke(t)
                return
            }
            20 -> {
                (target as EventCallback).invoke(t)
                return
            }
            21 -> {
                (target as EventCallback).invoke(t)
                return
            }
            22 -> {
                (target as ActionCallback).invoke(t)
                return
            }
            23 -> {
                (target as ActionCallback).invoke(t)
                return
            }
            24 -> {
                (target as ActionCallback).invoke(t)
                return
            }
            25 -> {
                (target as ActionCallback).invoke(t)
                return
            }
            28 -> {
                (target as OpenCardCallback).invoke(t)
                return
            }
            else -> {
                (target as ResultCallback).invoke(t)
                // Reached for every id not matched above, such as 26, 27 or 11, so target must
                // then be a ResultCallback.
                return
            }
        }
    }

    /**
     * Delegates to the Converter held in target. Only EOFException is caught; any other
     * IOException or runtime error from the delegate reaches the caller.
     */
    @Throws(IOException::class)
    override fun convert(value: x0_2): Any? {
        // Type arguments are erased at runtime, so this cast checks only that target is a
        // Converter; a converter for a different input type fails only once convert runs.
        @Suppress("UNCHECKED_CAST")
        val converter = target as Converter<x0_2, *>
        // An empty body ends in EOF and converts to null
        return try {
            converter.convert(value)
        } catch (e: EOFException) {
            null
        }
    }

    /**
     * Passes target as the state provider and model straight to validateIssueDate and returns its
     * Int? result unchanged; id is ignored.
     */
    override fun validate(model: FormFieldValueModel): Int? {
        return PassportDataFormFieldsStateProvider.validateIssueDate(target as PassportDataFormFieldsStateProvider, model)
    }

    /**
     * Each swipe gesture sends one SwipeRefreshEvent to the view model of the
     * TransactionListFragment held in target.
     */
    override fun onRefresh() {
        (target as TransactionListFragment).viewModel.onEvent(TransactionListEvent.SwipeRefreshEvent)
    }
}
