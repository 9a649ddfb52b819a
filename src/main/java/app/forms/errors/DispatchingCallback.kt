/*
 * Bundles many unrelated callbacks into one class. Each instance pairs a target object with an
 * integer kind, and every interface method casts target to the type that kind expects before
 * delegating to it. A wrong pairing of target and kind is not caught at construction; it fails
 * with ClassCastException when the callback runs. The Rx Function path either forwards a value to
 * a handler and checks the result type, or turns a Throwable into a mapped error. Item clicks take
 * two steps: the one-argument onItemClick looks up the item and passes it to another
 * DispatchingCallback stored as the adapter's payload.
 */
package app.forms.errors

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.widget.NestedScrollView
import app.core.ui.ActionLambda
import app.creditcard.products.CreditCardNavigationMapper
import loan.binding.BenefitsBinding
import loanform.ScreenStateReducer
import app.messages2.MarkDialogAsReadUseCase
import app.messages2.RejectMessageUseCase
import app.messages2.SendAndSignMessageUseCase
import app.messages2.SendMessageWithAttachmentsUseCase
import app.messages2.SignMessageUseCase
import app.messages2.UnreadMessagesCountUseCase
import app.oneclick2.JobCompanyListener
import app.proposition.ui.ExpandHandler
import quickactions.StateUpdater
import app.safebox.ActionHandler2
import suggest.ui.SuggestAdapter
import app.ui.adapter.MixedItemsAdapter
import ui.autocomplete.AutocompleteWatcher
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import contexts.TransportContextInfo
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import app.window.q1_2
import ru.telvoro.charts.v2.view.line.LineChartViewV2
import ru.telvoro.tellarex.presentation.ui.fragment.VelleLinRedesignedFragment
import ru.telvoro.rmobile.pojo.obj.oneclick.Address
import ru.telvoro.rmobile.pojo.obj.oneclick.Organization
import ru.telvoro.rmobile.view.suggest.ItemClickListener
import ru.telvoro.rmobile.view.suggest.ViewHolderClickListener
import ru.telvoro.torririo.domain.exception.DialogException
import ru.telvoro.torririo.domain.exception.MessageException
import ru.telvoro.uiext.hideKeyboard
import suggestions.AutocompleteTargetHolder
import transport.ContextInitializer
import transport.UploadRunner
import io.reactivex.Observable

/** Routes callbacks of several listener types to [target]; [kind] selects the behaviour. */
class DispatchingCallback(
    val target: Any,
    val kind: Int
) :
    Function<Any, Any>, IFillFormatter,
    ViewHolderClickListener, ItemClickListener, Consumer<Any>,
    SynchronizationGuard.CriticalSection<Any?>,
    OnApplyWindowInsetsListener,
    NestedScrollView.OnScrollChangeListener {

    /**
     * The error kinds cast t to Throwable. They wrap it in DialogException or MessageException,
     * map it with the target's errorDataMapper, and return a failed Observable. Used anywhere other than
     * an error path, they throw ClassCastException. Any unlisted kind, such as 7, 10, 11, 15 or 20
     * and above, falls to the SignMessageUseCase branch.
     */
    override fun apply(t: Any): Any {
        return when (kind) {
            // Kinds 0 and 8 call the same handler type but check the result differently. Kind 0
            // accepts any Iterable, such as a Set, while kind 8 requires a List.
            0 -> (target as ActionHandler2).invoke(t) as Iterable<*>
            1 -> (target as GetDialogByIdAction).run { Observable.error<Any>(errorDataMapper.mapException(DialogException(t as Throwable))) }
            // Kind 2 requires the handler to return an ObservableSource; any other result throws
            // ClassCastException.
            2 -> (target as StateUpdater).invoke(t) as ObservableSource<*>
            3 -> (target as LoadDialogsUseCase).run { Observable.error<Any>(errorDataMapper.mapException(DialogException(t as Throwable))) }
            4 -> (target as HideDialogUseCase).run { Observable.error<Any>(errorDataMapper.mapException(DialogException(t as Throwable))) }
            5 -> (target as DeleteMessagesUseCase).run { Observable.error<Any>(errorDataMapper.mapException(DialogException(t as Throwable))) }
            6 -> (target as UpdateDialogFavoriteUseCase).run { Observable.error<Any>(errorDataMapper.mapException(DialogException(t as Throwable))) }
            8 -> {
                (target as ActionHandler2).invoke(t) as List<*>
            }
            9 -> (target as CreditCardNavigationMapper).invoke(t) as List<*>
            // Kinds 12 and 16 share a reducer type and differ only as kinds 0 and 8 do: this one
            // accepts any Iterable, while kind 16 requires a List.
            12 -> ((target as ScreenStateReducer).invoke(t)) as Iterable<*>
            // From kind 13 on, the error branches wrap the Throwable in MessageException, whereas
            // kinds 1 to 6 use DialogException.
            13 -> (target as SendMessageWithAttachmentsUseCase).run { Observable.error<Any>(errorDataMapper.mapException(MessageException(t as Throwable))) }
            14 -> (target as SendAndSignMessageUseCase).run { Observable.error<Any>(errorDataMapper.mapException(MessageException(t as Throwable))) }
            16 -> (target as ScreenStateReducer).invoke(t) as List<*>
            17 -> (target as MarkDialogAsReadUseCase).run { Observable.error<Any>(errorDataMapper.mapException(MessageException(t as Throwable))) }
            18 -> (target as UnreadMessagesCountUseCase).run { Observable.error<Any>(errorDataMapper.mapException(MessageException(t as Throwable))) }
            19 -> (target as RejectMessageUseCase).run { Observable.error<Any>(errorDataMapper.mapException(MessageException(t as Throwable))) }
            else -> (target as SignMessageUseCase).run { Observable.error<Any>(errorDataMapper.mapException(MessageException(t as Throwable))) }
        }
    }

    /**
     * The item is read from the adapter's data at position, so a position outside that list throws
     * IndexOutOfBoundsException before the payload is called.
     */
    override fun onItemClick(position: Int) {
        when (kind) {
            // Kind 10 passes an Address, so the payload must have kind 11; any other payload kind
            // casts the item to Organization and throws. Every other kind passes an Organization,
            // which needs a payload whose kind is not 11.
            10 -> (target as MixedItemsAdapter).run { (payload as DispatchingCallback).onItemClick(position, (data as List<*>)[position] as Address) }
            else -> (target as MixedItemsAdapter).run { (payload as DispatchingCallback).onItemClick(position, (data as List<*>)[position] as Organization) }
        }
    }

    /**
     * The scroll offsets are ignored: any scroll change clears focus inside contentLayout and
     * hides the keyboard.
     */
    override fun b(v: NestedScrollView?, scrollX: Int, scrollY: Int) = (target as VelleLinRedesignedFragment).run {
        binding.contentLayout.run { clearFocus(); hideKeyboard() }
        Unit
    }

    /**
     * The fill line sits at the left axis's y value for every data set; dataSet and dataProvider
     * are not used.
     */
    override fun getFillLinePosition(dataSet: ILineDataSet?, dataProvider: LineDataProvider?) = (target as LineChartViewV2).run { axisLeft.y }

    /**
     * Kind 11 expects an Address item and every other kind an Organization. Both branches run the
     * same watcher steps and differ only in the final listener call.
     */
    override fun onItemClick(itemPosition: Int, item: Any?) {
        when (kind) {
            11 -> (target as SuggestAdapter).run {
                val address = item as Address
                // With no holder, the autocomplete watcher is skipped entirely and only
                // clickListener is notified.
                val holder = itemClickListener as AutocompleteTargetHolder?
                if (holder != null) {
                    val watcher = holder.target as AutocompleteWatcher
                    val listener = watcher.listener
                    val editText = watcher.editText
                    if (listener != null) {
                        val ignoreChanges = watcher.ignoreChanges
                        // ignoreChanges is saved and later restored rather than reset to false. If
                        // it was already true before the call, it stays true afterwards.
                        watcher.ignoreChanges = true
                        listener.onSuggestionSelected(editText.text, address)
                        if (watcher.isPopupShowing()) {
                            val popup = watcher.popup
                            val popupWindow = popup.popupWindow
                            // After dismissing, the popup window's content view and the popup's
                            // list view are set to null.
                            popupWindow.dismiss()
                            popupWindow.contentView = null
                            popup.listView = null
                        }
                        watcher.ignoreChanges = ignoreChanges
                    }
                }
                // clickListener is called after the watcher work, whether or not a holder or
                // listener was present.
                clickListener.onItemClick(itemPosition, address)
            }
            else -> (target as SuggestAdapter).run {
                // item must be an Organization and clickListener a JobCompanyListener. The first
                // mismatch throws at once; the second throws only after the watcher steps have
                // already run.
                val organization = item as Organization
                val holder = itemClickListener as AutocompleteTargetHolder?
                if (holder != null) {
                    val watcher = holder.target as AutocompleteWatcher
                    val listener = watcher.listener
                    val editText = watcher.editText
                    if (listener != null) {
                        val ignoreChanges = watcher.ignoreChanges
                        watcher.ignoreChanges = true
                        listener.onSuggestionSelected(editText.text, organization)
                        if (watcher.isPopupShowing()) {
                            val popup = watcher.popup
                            val popupWindow = popup.popupWindow
                            popupWindow.dismiss()
                            popupWindow.contentView = null
                            popup.listView = null
                        }
                        watcher.ignoreChanges = ignoreChanges
                    }
                }
                (clickListener as JobCompanyListener).onItemClick(itemPosition, organization)
            }
        }
    }

    /**
     * Only the top padding of container is set, from insets.d(), and the other three sides become
     * zero; the returned value comes from insets.a.c().
     */
    override fun N(view: View, insets: q1_2): q1_2 = (target as BenefitsBinding).run {
        container.setPadding(0, insets.d(), 0, 0)
        insets.a.c()
    }

    /**
     * Kinds 21 to 23 select their own targets; any other kind runs the ContextInitializer branch.
     */
    override fun execute(): Any? =
        when (kind) {
            21 -> (target as ClientHealthMetricsStore).run { n() }
            22 -> (target as EventStore).run { r() }
            // Returns null after resetting the metrics, so this kind yields no value.
            23 -> (target as UploadRunner).run {
                metricsStore.resetMetrics()
                null
            }
            else -> (target as ContextInitializer).run {
                (eventStore.loadActiveContexts() as Iterable<TransportContextInfo>).forEach { scheduler.schedule(it, 1) }
                // Returns null after every active context loaded from eventStore has been passed
                // to scheduler.schedule with the argument 1.
                null
            }
        }

    /**
     * Kind 15 forwards to ActionLambda; every other kind goes to ExpandHandler.
     */
    override fun accept(t: Any) {
        when (kind) {
            15 -> (target as ActionLambda).invoke(t)
            else -> (target as ExpandHandler).invoke(t)
        }
    }
}
