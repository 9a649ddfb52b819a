/*
 * Implements many unrelated one-argument callbacks with a single function class. The id fixed at
 * construction selects a branch of invoke, and captured holds what that branch works on, such as a
 * callback, drawable, view binding, fragment, mapper or parameters. Each call casts captured and
 * arg to the types its branch expects, so a wrong pairing of id and values fails only when
 * invoked. Side-effect branches return Unit; the others return a Boolean, a screen state or a view
 * model.
 */
package app.ui.lambdas3

import collections.StableList
import android.graphics.drawable.Drawable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.recyclerview.widget.RecyclerView
import adapter2.ErrorItemDelegate
import app.activity.dispatchBackPress
import app.valnovia.ui.CheckDataItem
import app.capture.formatWithPattern
import app.cardorder.CardOrderComponentHolder
import app.synonia.databinding.FragmentAddressBinding
import app.brarelin.di.BrareLinIds
import app.brarelin.mapper.HistoryRequestsMapper
import app.stream.DataStreamNotification
import zalvoria.app.ZalvoRiaProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import loandetails.impl.LoanDetailsComponentHolder
import tortelix.viewmodel.RenraRiaViewModel
import ru.telvoro.torretec.presentation.model.amountinput.AmountInputViewCommand
import ru.telvoro.valnovia.presentation.model.checkdata.CheckDataState
import ru.telvoro.zalvoria.presentation.model.taxstatus.TaxStatusChangeContent
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.cardorder.presentation.ui.showcase.fragment.CardShowcaseFragment
import ru.telvoro.synonia.domain.entity.AddressSuggestionEntity
import ru.telvoro.synonia.presentation.model.AddressEvent
import ru.telvoro.synonia.presentation.ui.fragment.AddressFragment
import ru.telvoro.core.exception.PermissionDeniedException
import ru.telvoro.core.mvvm.command.ViewCommand
import ru.telvoro.brarelin.domain.entity.HistoryRequestEntity
import ru.telvoro.brarelin.domain.entity.HistoryRequestStatusEntity
import ru.telvoro.brarelin.presentation.model.HistoryRequestItem
import ru.telvoro.brarelin.presentation.model.HistoryRequestsState
import ru.telvoro.loandetails.presentation.model.LoanDetailsParams
import ru.telvoro.onlinechatV3.presentation.ui.activity.OnlineChatContainerActivity
import ru.telvoro.tortelix.presentation.model.RenraRiaState
import ru.telvoro.uiext.makeInvisible

/**
 * Обработчик с одним аргументом, общий для нескольких экранов:
 * ветка выбирается по [id], [captured] — захваченное при создании значение.
 */
class LambdaDispatcher(
    private val captured: Any?,
    private val id: Int,
) : (Any?) -> Any? {

    /**
     * Casts to generic function and collection types are unchecked, so a wrong element or
     * parameter type surfaces later, when the value is used. DEPRECATION covers the Bundle.get
     * calls in branch 6.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun invoke(arg: Any?): Any? {
        return when (id) {
            0 -> {
                val onPermissionDenied = captured as (PermissionDeniedException) -> Unit
                val exception = arg as PermissionDeniedException
                onPermissionDenied(exception)
                Unit
            }
            1 -> {
                val drawable = captured as Drawable
                val scope = arg as DrawScope
                val canvas = scope.drawContext.canvas
                // Bounds follow the current DrawScope size on every draw, truncated to whole
                // pixels: a 100.7 by 50.2 scope gives bounds 0,0 to 100,50.
                drawable.setBounds(0, 0, scope.size.width.toInt(), scope.size.height.toInt())
                // The drawable paints onto the Android canvas that backs the Compose canvas.
                drawable.draw(canvas.nativeCanvas)
                Unit
            }
            2 -> {
                val activity = captured as OnlineChatContainerActivity
                val callback = arg as OnBackPressedCallback
                dispatchBackPress(activity.onBackPressedDispatcher, callback)
                Unit
            }
            3 -> {
                val registry = (captured as z2.b).q
                // If q is null, the safe call skips canBeSaved and the cast of arg, and the branch
                // answers true; a null arg therefore fails only when q is non-null.
                registry?.canBeSaved(arg as Any) ?: true
            }
            4 -> {
                val mapper = captured as HistoryRequestsMapper
                val ruLocale = mapper.ruLocale
                val list = arg as List<HistoryRequestEntity>
                // An empty list yields the Empty state, not Content with no items.
                if (list.isEmpty()) {
                    HistoryRequestsState.Empty
                } else {
                    val items = list.map { entity ->
                        val resourceManager = mapper.resourceManager
                        // Both dates are formatted as the day number and full month name in
                        // ruLocale, then inserted into the from-to resource string.
                        val period = resourceManager.getFormattedString(
                            BrareLinIds.brarelin_from_to,
                            entity.startDate.formatWithPattern("d MMMM", locale = ruLocale),
                            entity.endDate.formatWithPattern("d MMMM", locale = ruLocale)
                        )
                        // Used as an expression without else, so it must cover every status. INIT
                        // and PROCESSING share one text, and REJECTED and ERROR share another.
                        val statusText = when (entity.status) {
                            HistoryRequestStatusEntity.INIT,
                            HistoryRequestStatusEntity.PROCESSING ->
                                resourceManager.getString(BrareLinIds.brarelin_request_status_processing)
                            HistoryRequestStatusEntity.COMPLETED ->
                                resourceManager.getString(BrareLinIds.brarelin_request_status_completed)
                            HistoryRequestStatusEntity.REJECTED,
                            HistoryRequestStatusEntity.ERROR ->
                                resourceManager.getString(BrareLinIds.brarelin_request_status_error)
                        }
                        // Only COMPLETED marks an item as completed, so ERROR and REJECTED items
                        // are treated like pending ones for this flag.
                        val isCompleted = entity.status == HistoryRequestStatusEntity.COMPLETED
                        HistoryRequestItem(entity.operationId, period, statusText, isCompleted)
                    }
                    // Items keep the order of the input list.
                    HistoryRequestsState.Content(StableList(items))
                }
            }
            5 -> {
                val flow = captured as MutableSharedFlow<Unit>
                val command = arg as ViewCommand
                if (command == AmountInputViewCommand.ShowErrorCommand) {
                    // tryEmit never suspends, and its Boolean result is ignored, so an emission
                    // the flow cannot accept at once is dropped. Commands other than
                    // ShowErrorCommand are ignored.
                    flow.tryEmit(Unit)
                }
                Unit
            }
            6 -> {
                val fragment = captured as CardShowcaseFragment
                val component = CardOrderComponentHolder.get()
                // requireArguments throws IllegalStateException when the fragment has no
                // arguments. Each key that is missing or holds a non-String throws
                // IllegalArgumentException naming that key.
                val entryPoint = fragment.requireArguments().get("ENTRY_POINT") as? String
                    ?: throw IllegalArgumentException("No value found by key: ENTRY_POINT. Check argument KEY and value type")
                val lpc = fragment.requireArguments().get("ARG_LPC") as? String
                    ?: throw IllegalArgumentException("No value found by key: ARG_LPC. Check argument KEY and value type")
                val gpc = fragment.requireArguments().get("ARG_GPC") as? String
                    ?: throw IllegalArgumentException("No value found by key: ARG_GPC. Check argument KEY and value type")
                // All three values are read before the view model is created, so any missing key
                // prevents creation.
                component.cardShowcaseViewModel(entryPoint, lpc, gpc)
            }
            7 -> {
                val onCardSelected = captured as (Card) -> Unit
                val notification = arg as DataStreamNotification<*>?
                if (notification != null) {
                    val card = notification.data as Card?
                    if (card != null) {
                        onCardSelected(card)
                    }
                }
                Unit
            }
            8 -> {
                val data = captured as CheckDataState.CheckData
                val scope = arg as LazyListScope
                // LazyColumn keys must be unique, so two items with the same id make Compose
                // throw.
                scope.items(data.content, key = { item -> item.id }) { item ->
                    CheckDataItem(item)
                }
                Unit
            }
            9 -> {
                val binding = captured as FragmentAddressBinding
                val isVisible = arg as Boolean
                val suggestionRecyclerView: View = binding.suggestionRecyclerView
                // GONE also removes the list from layout, so the surrounding views take its space
                // while it is hidden.
                suggestionRecyclerView.visibility = if (isVisible) View.VISIBLE else View.GONE
                Unit
            }
            10 -> {
                val fragment = captured as AddressFragment
                val entity = arg as AddressSuggestionEntity
                val suggestionRecyclerView: RecyclerView = fragment.binding.suggestionRecyclerView
                // The list is hidden before the selection reaches the view model, so it does not
                // stay visible while the event is handled.
                suggestionRecyclerView.makeInvisible()
                fragment.viewModel.perform(AddressEvent.AddressSuggestionSelectedEvent(entity))
                Unit
            }
            11 -> {
                val content = captured as TaxStatusChangeContent
                // Returns a view model built from the captured content rather than Unit.
                ZalvoRiaProvider.get().taxStatusChangeViewModel(content)
            }
            12 -> {
                val params = captured as LoanDetailsParams
                // The captured parameters become the input of the loan details view model.
                LoanDetailsComponentHolder.getLoanDetailsComponent().loanDetailsViewModel(params)
            }
            13 -> {
                val viewModel = captured as RenraRiaViewModel
                // The skeleton flag is read from the config each time the initial Loading state is
                // built.
                val isSkeletonLoading = viewModel.configProvider.isSkeletonLoading()
                RenraRiaState.Loading(isSkeletonLoading)
            }
            else -> {
                // Every id outside 0 to 13, including negative ones, reaches this branch, and
                // captured must then be an ErrorItemDelegate.
                val delegate = captured as ErrorItemDelegate
                delegate.onRetryClick()
                Unit
            }
        }
    }
}
