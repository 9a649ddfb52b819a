/*
 * Bundles many unrelated single-argument callbacks into one class, with two captured values and
 * the invocation argument p1 as inputs. Some branches return a new UI state, built either by
 * copying an existing state or by constructing one. Others run an effect and return Unit: emitting
 * lazy-list items, inserting database rows, drawing, emitting interactions or starting work.
 * Callers must pair each branch number with captured values and an argument of exactly the types
 * that branch casts to.
 */
package app.passport.scanner

import android.content.Context
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.l0_2
import androidx.compose.foundation.layout.n3_2
import androidx.compose.foundation.layout.p0_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.sqlite.SQLiteConnection
import alralix.presentation.AlraLixViewModel
import app.amountinput.CommissionDelegate
import app.amountinput.OrderItemDelegate
import app.galrivex.StringRes2
import app.callbacks.DelegatingCallbacks
import app.callbacks.TorriRioDaoImpl
import app.certificate.ui.DocumentContentType
import app.certificate.ui.DocumentItemContent
import app.certificate4.CertificateAttachState
import app.chart3.ChartCandle
import app.contenttype.ContentTypeLambda
import app.coroutines.LaunchHandlers
import galvevia.presenter.CreditCardProductListPresenterImpl
import galvevia.presenter.ProductListStateConsumer
import app.currency.sheet.CurrencyFooterContent
import app.currency.ui.CurrencyKeyLambda
import app.dbinfo.DbInfoEntity
import app.dbinfo.DialogDbEntity
import app.errorhandling.OnErrorAdapter
import app.errors2.LoggingErrorHandler
import app.feedback3.ContentState
import app.feedback3.FeedbackChipState
import app.handlers.SimpleCallback
import app.installments.composables.InstallmentComposables
import app.installments.ui.InstallmentHeaderContent
import app.items.ItemTypeBase
import app.items.OrderCommissionItem
import app.lazyitems.IndexedItems
import app.lazykeys.IndexKeyLambda
import app.logging2.LoggerHolder
import app.cylafen.ShowHintCoroutine
import app.restructuring.RestructuringComponentHolder
import app.result2.DataLoadedState
import app.rx.subscribeWithHandler
import app.ui.items.CurrencyItemContent
import app.ui.items.InstallmentItemContent
import app.compose7.a4_2
import app.compose7.c1_2
import app.compose7.d1_2
import app.compose7.k0_2
import app.compose7.u5_2
import app.sort.y_2
import j3.e0_2
import j3.p_2
import ui.interaction.k_2
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.accountrequisitesv2.domain.entity.AlraLixEntityV2
import ru.telvoro.brinenor.domain.entity.CommissionEntity
import ru.telvoro.brinenor.presentation.model.OrderDetailsParams
import ru.telvoro.brinenor.presentation.model.OrdersItemType
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.businessmodel.cylafen.MessageTips
import ru.telvoro.brarera.presentation.model.close.SelectBribeTorModel
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.boundItem
import ru.telvoro.galvevia.presentation.ui.customview.CreditCardProductListViewImpl
import ru.telvoro.passportupdatingv2.presentation.model.FormFieldValueModel
import ru.telvoro.elvaria.presentation.model.RestructuringParams
import ru.telvoro.premiumcommon.domain.entity.ComponentEntity
import ru.telvoro.qualelix.domain.entity.GiftEntity
import ru.telvoro.qualelix.domain.entity.GiftToBuyInfoEntity
import ru.telvoro.qualelix.presentation.model.CarouselState
import ru.telvoro.qualelix.presentation.model.GiftState
import ru.telvoro.qualelix.presentation.model.GiftToBuyState
import ru.telvoro.torravan.presentation.ui.strategy.details.common.dynamics.StrategyContractChartV2ComponentView
import ru.telvoro.zenlator.presentation.model.ChartModel
import ru.telvoro.zenlator.presentation.model.CurrencySelectorState
import ru.telvoro.uiext.toAbsoluteUrl
import app.cache.state.l_2
import java.math.BigDecimal
import java.util.ArrayList

// Single-argument lambda whose body is chosen by the branch index, with two captured values.
class PassportStateLambda(
    val branch: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any? {
    /**
     * Casts happen only at invocation, so a wrong pairing fails with ClassCastException then, not
     * at construction. Branches that never read p1 ignore it. Any index not matched below falls to
     * the final u5_2 call with p1 and both captured values.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (branch) {
        // Replaces only the address field of the current content with the captured error; the copy
        // keeps every other field.
        0 -> (first as PassportRegistrationViewModel).currentContent()
            .copy(addressField = (second as FormFieldValueModel.Error))
        // Puts the captured search results in the dropdown while echoing the current query in the
        // field, showing a null query as an empty string.
        1 -> {
            val presenter = first as PassportRegistrationViewModel
            val addresses = second as List<Dadata.Address>
            presenter.currentContent().copy(
                addressField = FormFieldValueModel.Text(presenter.addressQuery ?: ""),
                dropdownList = addresses
            )
        }
        // Branches 2 and 3 both return a copy of the feedback content, the first with a new chip
        // list and the second with new comment text.
        2 -> (first as ContentState).copy(chips = (second as ArrayList<FeedbackChipState>))
        3 -> (first as ContentState).copy(commentText = (second as String))
        // Forwards p1 as a Float, together with the captured bar model, to the captured
        // two-argument callback, so the caller supplies only the float.
        4 -> {
            (first as (Float, ChartModel.BarModel) -> Unit).invoke((p1 as Float), (second as ChartModel.BarModel))
            Unit
        }
        // Emits one row per currency, with key, content type and row content all reading the same
        // indexed list. It then appends a single footer item, so the footer always comes after the
        // last currency.
        5 -> {
            val state = first as CurrencySelectorState
            val onSelect = second as Function1<*, *>
            val scope = p1 as LazyListScope
            val currencies = state.currencies
            val items = IndexedItems(currencies)
            val keyLambda = CurrencyKeyLambda(17)
            scope.items(
                currencies.size,
                IndexKeyLambda(11, keyLambda, items),
                ContentTypeLambda(items, 5),
                l_2(CurrencyItemContent(items, state, onSelect, 2), true, 802480018)
            )
            scope.item(content = l_2(CurrencyFooterContent(9, state, onSelect), true, -1807180345))
            Unit
        }
        // Emits the header, the installment rows and the footer in that order. The rows pass null
        // as key, so the lazy list uses item positions as keys.
        6 -> {
            val model = first as SelectBribeTorModel
            val onSelect = second as Function1<*, *>
            val scope = p1 as LazyListScope
            scope.item(content = l_2(InstallmentHeaderContent(model, 27), true, 1644187632))
            val installments = model.obvoZo
            val items = IndexedItems(installments)
            scope.items(
                installments.size,
                null,
                ContentTypeLambda(items, 6),
                l_2(InstallmentItemContent(items, onSelect, 26), true, 802480018)
            )
            scope.item(content = InstallmentComposables.footer)
            Unit
        }
        // Builds the restructuring view model from the start parameters when present, otherwise
        // from the answer. If both are null, requireNotNull throws IllegalArgumentException.
        7 -> {
            val params = first as RestructuringParams.Start?
            val answer = second as RestructuringParams.Answer?
            val component = RestructuringComponentHolder.INSTANCE.restructuringComponent
            component.createViewModel(params ?: requireNotNull(answer))
        }
        8 -> (first as CarouselState.ContentState).copy(subtitle = (second as String))
        // Builds the gift-to-buy content from the entity's components and the captured string
        // list.
        9 -> GiftToBuyState.ContentState(
            (first as GiftToBuyInfoEntity).components,
            (second as ArrayList<String>)
        )
        // The fourth argument keeps the entity's components that are absent from the captured
        // list, and the captured list itself goes unchanged as the fifth. For example, components
        // A, B and C with B captured give A and C.
        10 -> {
            val entity = first as GiftEntity
            val components = second as List<ComponentEntity>
            GiftState.ContentState(
                entity.imageUrl,
                entity.title,
                entity.subtitle,
                entity.components - components.toSet(),
                components
            )
        }
        // Inserts the captured row through the DAO's insert adapter on the connection passed as
        // p1. Branch 12 does the same for dialog rows.
        11 -> {
            (first as TorriRioDaoImpl).insertAdapterOfDbInfo.insert((p1 as SQLiteConnection), (second as DbInfoEntity))
            Unit
        }
        12 -> {
            (first as TorriRioDaoImpl).insertAdapterOfDialog.insert((p1 as SQLiteConnection), (second as DialogDbEntity))
            Unit
        }
        // Emits one item per document without explicit keys; the content type and the item content
        // read the same documents list.
        13 -> {
            val state = first as CertificateAttachState
            val onSelect = second as Function1<*, *>
            val scope = p1 as LazyListScope
            val documents = state.documents
            scope.items(
                documents.size,
                null,
                DocumentContentType(documents, 12),
                l_2(DocumentItemContent(documents, 7, onSelect), true, 802480018)
            )
            Unit
        }
        14 -> {
            boundItem(second as BindingViewHolder<*>) as ItemTypeBase?
            Unit
        }
        15 -> {
            val delegate = first as OrderItemDelegate
            val holder = second as BindingViewHolder<*>
            val item = boundItem(holder) as OrdersItemType.OrderItem?
            if (item != null) {
                val onOrderClick = delegate.onOrderClick
                val context = holder.context
                val cost = item.cost
                // The amount is the cost value, else the share count, else zero. For example, a
                // null cost with a share count of 3 yields 3, paired with the pieces symbol below.
                val value: BigDecimal? = if (cost != null) {
                    cost.value
                } else if (item.countShare != null) {
                    item.countShare
                } else {
                    BigDecimal.ZERO
                }
                // The currency stays empty only when both cost and share count are null, which is
                // the case that uses the zero amount.
                var currency = ""
                if (cost != null) {
                    currency = cost.currency.symbol
                } else if (item.countShare != null) {
                    currency = context.getString(StringRes2.brinenor_pcs_symbol)
                }
                onOrderClick.invoke(
                    OrderDetailsParams(
                        item.orderId,
                        toAbsoluteUrl(item.iconURL),
                        item.operationType,
                        item.title,
                        value!!,
                        currency
                    )
                )
            }
            Unit
        }
        16 -> {
            val delegate = first as CommissionDelegate
            val holder = second as BindingViewHolder<*>
            val item = boundItem(holder) as OrderCommissionItem?
            val state = item?.commissionState
            // Only a loaded commission state triggers the click. Any other state, or no bound
            // item, does nothing, and null fees are passed as an empty list.
            val loaded = state as? DataLoadedState
            if (loaded != null) {
                val onCommissionClick = delegate.onCommissionClick
                val fees = (loaded.data as CommissionEntity).fees
                onCommissionClick.invoke(fees ?: emptyList())
            }
            Unit
        }
        // Hands the captured callback to the dispatcher's a method, then returns the n3_2 value
        // built from the same pair. Branch 18 does the same with another callback type and a
        // different first argument to n3_2.
        17 -> {
            val dispatcher = first as h.b
            val callback = second as g.e_2
            dispatcher.a(callback)
            n3_2(8, dispatcher, callback)
        }
        18 -> {
            val dispatcher = first as h.b
            val callback = second as g.h_2
            dispatcher.a(callback)
            n3_2(9, dispatcher, callback)
        }
        19 -> {
            val presenter = first as CreditCardProductListPresenterImpl
            val view = second as CreditCardProductListViewImpl
            // The doOnSubscribe handler runs when the subscription starts, and the doOnNext
            // handler runs for each emitted item before the subscriber from subscribeWithHandler
            // sees it.
            val products = presenter.interactor.loadProducts()
                .doOnSubscribe(DelegatingCallbacks(ProductListStateConsumer(view, 0), 13))
                .doOnNext(DelegatingCallbacks(ProductListStateConsumer(view, presenter), 14))
            // Binding the returned disposable to the presenter ties the subscription to the
            // presenter's own disposal.
            presenter.bindDisposable(subscribeWithHandler(products, false, ProductListStateConsumer(view, 2)), null)
            Unit
        }
        20 -> {
            val tips = first as MessageTips
            val view = second as StrategyContractChartV2ComponentView
            val hint = tips.hint
            // Without a hint nothing is launched. With one, its title and text go to a coroutine
            // launched with a logging error handler and a completion callback.
            if (hint != null) {
                val presenter = view.presenter
                val title = hint.title
                val text = hint.text
                val onError = LoggingErrorHandler(LoggerHolder, 2)
                val errorHandler = OnErrorAdapter(1, onError)
                val onComplete = SimpleCallback(22)
                presenter.launchWithHandlers(
                    LaunchHandlers(errorHandler, onComplete),
                    ShowHintCoroutine(presenter, title, text, null, 8)
                )
            }
            Unit
        }
        // Returns whatever bindPointProfit returns for the view, the captured context and the
        // candle passed as p1.
        21 -> StrategyContractChartV2ComponentView.bindPointProfit(
            (first as StrategyContractChartV2ComponentView),
            (second as Context),
            (p1 as ChartCandle)
        )
        // tryEmit emits without suspending, which lets it run inside this plain lambda. Branch 25
        // does the same for a focus interaction.
        22 -> {
            (first as MutableInteractionSource).tryEmit(second as k_2)
            Unit
        }
        // Draws the node's own content first and the path over it; swapping the two calls would
        // put the content on top of the path. Branch 24 follows the same order using the path held
        // in outline.c.
        23 -> {
            val path = first as Path
            val brush = second as p_2
            val scope = p1 as ContentDrawScope
            scope.drawContent()
            scope.drawPath(path, brush)
            Unit
        }
        24 -> {
            val outline = first as e0_2
            val brush = second as p_2
            val scope = p1 as ContentDrawScope
            scope.drawContent()
            scope.drawPath(outline.c, brush)
            Unit
        }
        25 -> {
            (first as MutableInteractionSource).tryEmit(second as FocusInteraction)
            Unit
        }
        // Maps the captured entity to view state through the view model's state mapper.
        26 -> (first as AlraLixViewModel).stateMapper.mapToState(second as AlraLixEntityV2)
        27 -> {
            val state = first as c1_2
            val scope = second as CoroutineScope
            val receiver = p1 as SemanticsPropertyReceiver
            // A semantics action is attached only when state.a.j() has more than one entry. y_2.c
            // is used while the stored value equals d1_2.Collapsed and y_2.a otherwise, each given
            // a k0_2 built from the state and scope.
            if (state.a.j().size > 1) {
                if ((state.a.d as MutableState<*>).value == d1_2.Collapsed) {
                    y_2.c(receiver, k0_2(state, scope, 0))
                } else {
                    y_2.a(receiver, k0_2(state, scope, 1))
                }
            }
            Unit
        }
        28 -> {
            val holder = first as a4_2
            val padding = second as p0_2
            val insets = p1 as WindowInsets
            // Overwrites holder.a with the l0_2 result combining the captured p0_2 and the insets
            // passed as p1.
            holder.a.value = l0_2(padding, insets)
            Unit
        }
        else -> u5_2(p1, (first as AnimationSpec<*>), (second as Function1<*, *>))
    }
}
