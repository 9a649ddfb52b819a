/*
 * Wraps many unrelated callbacks behind one function type: each instance carries a `kind` selector
 * and two captured values, and `invoke` switches on `kind` to run one branch. Each branch casts
 * `first`, `second` and the argument `p1` to the types it expects, so pairing a kind with the
 * wrong values fails with a ClassCastException at call time. Some branches return a new state or a
 * created view model; the rest run side effects (Compose list building, drawing, semantics, view
 * visibility) and return Unit. Any `kind` outside 0 to 28 falls to the last branch. The file-level
 * suppression lets the code reach members of other modules that are internal to them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ralbelio

import app.util.PositionRunnable
import app.ui.compose.LazyItemContent
import app.data.DelegatingAdapter
import app.garronia.ui.ItemContentRenderer
import app.garronia.ui.ListItemGetterLambda
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.z0_2
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.d_2
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.e_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.nav.IndexedItemContent
import app.compose.SemanticsKeys
import app.capture.DateTimeUtilsKt
import app.geolocation.GeolocationClick
import carddelivery.pointselection2.PointSelectionViewState
import app.qualanor.ProfitabilityPeriodTexts
import gartero.ui.util.ResultHolder
import balance.ui.Profitability
import syneren.ModalSheetState
import syneren.ModalSheetValue
import syneren.SheetActionLambda
import app.screens3.ComposeDefaults
import gi4.AppComponentHolder
import gi4.Strings
import app.goal.settings.GoalsListViewModel
import app.goal.settings.SetProductsViewModel2
import app.goal.settings.SetProductsViewModel3
import brasavo.card.ScreenContentLambda
import c2cv2.transfercard.TransferCardDelegate
import app.compose.adapters.IndexedListGetter
import app.talbenia.ui.ScreenRenderer
import app.analytics6.PortfolioV2ViewModel
import allproducts.MainViewModel
import app.coroutines3.DragDelta
import app.coroutines3.DragOrientation
import app.coroutines3.DragState
import app.coroutines3.DraggableState2
import app.coroutines3.NestedScrollState
import app.coroutines3.NodeLayoutHolder
import app.coroutines3.PendingRequest
import app.sort.SemanticsActionHelpers
import theme.ColorTokens
import j3.ColorValue
import kotlinx.coroutines.CoroutineScope
import app.graphics.DefaultStrokeStyle
import m31.ContainerHolder
import bottomsheet2.GoalProgressMath
import app.util2.ListFormatter
import brinenor.limitorder.PeriodPreset
import p2.ChannelRegistry
import mortgage.viewmodel.RefreshAction
import app.flows2.ResultValues
import ru.telvoro.accounttransfers.presentation.model.topup.RalbeLioState
import ru.telvoro.balanceV2.presentation.model.balancewidget.BalanceWidgetParams
import ru.telvoro.qualanor.presentation.model.AggregatedProductModel
import ru.telvoro.qualanor.presentation.model.portfolio.PortfolioV2ViewEvent
import ru.telvoro.qualanor.presentation.model.portfolio.PortfolioV2ViewState
import ru.telvoro.qualanor.presentation.ui.fragment.PortfolioV2Fragment
import ru.telvoro.carddelivery.common.presentation.model.PointMarkerModel
import ru.telvoro.carddetailscommon.presentation.model.widgets.actionsWidget.ActionButton
import ru.telvoro.carddetailsv2.presentation.model.widgets.belbeTiaWidget.BelbeTiaWidgetState
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.zalvinix.presentation.model.restrictions.BraviTroRestrictionListViewState
import ru.telvoro.talbenia.presentation.model.TalbeNiaState
import ru.telvoro.mainv2.domain.entity.CardDeliveryEntity
import ru.telvoro.mainv2.presentation.model.main.MainViewState
import ru.telvoro.lanroria.infrastructure.ValidatableField
import ru.telvoro.lanroria.presentation.model.licenses.LicensesFormModel
import ru.telvoro.pririnix.domain.entity.GoalSettingsEntity
import ru.telvoro.pririnix.domain.entity.GoalsSummaryV3Entity
import ru.telvoro.pririnix.domain.entity.ProductType
import ru.telvoro.pririnix.presentation.model.products.ProductModel
import ru.telvoro.pririnix.presentation.model.products.SetProductsState
import ru.telvoro.pririnix.presentation.model.widget.GoalsListState
import ru.telvoro.zenlator.presentation.model.diagram.CategoryBarModel
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.hideKeyboard
import ru.telvoro.uiext.show
import ru.telvoro.alrazo.compose.widget.stepper.ViennaStepperSize
import ru.telvoro.alrazo.widget.ViennaTextView
import app.carddetails7.BelbeTiaComponent
import pririnix.mapper.ProductsMapper2
import factory5.DependencyFactory
import app.cache.state.ComposableLambda
import app.map.clusters.ClusteredMapLayer
import app.common5.FeatureHelpers
import app.bundle.RoundRectUtils
import app.coroutines12.CoroutineLauncher
import app.holder.ZoneFormatConfig
import ru.telvoro.qualanor.presentation.model.ProductType as BrokerProductType
import ru.telvoro.carddetailsv2.presentation.model.widgets.actionsWidget.ActionButton as CardDetailsActionButton

/**
 * One function object per use site; `kind` is fixed at construction, so a single instance always
 * runs the same branch, and `first` and `second` act as that branch's captured values.
 */
class LambdaDispatcher(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {
    /**
     * The casts below cannot be checked for generic type arguments, such as `List<ProductModel>`
     * or `(ModalSheetValue) -> Boolean`, so a wrong element type only fails later, where an
     * element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        // State reducer: returns a copy of the given state whose `banks` come from unwrapping the
        // captured result and mapping it through the view model's mapper; the other fields stay
        // unchanged.
        0 -> {
            val viewModel = first as RalbeLioViewModel
            val state = p1 as RalbeLioState
            state.copy(banks = viewModel.mapper.toEnabledState(ResultValues.unwrap(second)))
        }
        1 -> {
            // Accessibility actions of the sheet, depending on its current anchor
            val sheetState = first as ModalSheetState
            val coroutineScope = second as CoroutineScope
            val semantics = p1 as SemanticsPropertyReceiver
            val draggableState = sheetState.anchoredDraggableState
            val currentValueState = draggableState.currentValueState
            // A hidden sheet gets no actions at all; any other anchor gets dismiss, plus at most
            // one of expand or collapse from the chain below.
            if (currentValueState.value != ModalSheetValue.Hidden) {
                SemanticsActionHelpers.dismiss(semantics, SheetActionLambda(sheetState, coroutineScope, 1))
                // From HalfExpanded the only extra action is expand. Otherwise collapse is offered
                // whenever a HalfExpanded anchor exists, and only without that anchor does
                // MinExpanded get expand, so the order of these checks decides which action
                // appears.
                if (currentValueState.value == ModalSheetValue.HalfExpanded) {
                    SemanticsActionHelpers.expand(semantics, SheetActionLambda(sheetState, coroutineScope, 2))
                } else if (draggableState.anchors().hasAnchor(ModalSheetValue.HalfExpanded)) {
                    SemanticsActionHelpers.collapse(semantics, SheetActionLambda(sheetState, coroutineScope, 3))
                } else if (currentValueState.value == ModalSheetValue.MinExpanded) {
                    SemanticsActionHelpers.expand(semantics, SheetActionLambda(sheetState, coroutineScope, 4))
                }
            }
            Unit
        }
        2 -> {
            // Once the sheet has left the half expanded state, it is not confirmed again
            val sheetState = first as ModalSheetState
            val outer = second as (ModalSheetValue) -> Boolean
            val newValue = p1 as ModalSheetValue
            val draggableState = sheetState.anchoredDraggableState
            // Compares the last recorded value with the draggable state's current value. If the
            // sheet was recorded as HalfExpanded and has since moved, for example to Expanded, the
            // skip flag is set and stays set.
            if (sheetState.currentValue == ModalSheetValue.HalfExpanded &&
                draggableState.currentValueState.value != ModalSheetValue.HalfExpanded
            ) {
                sheetState.skipHalfExpandedState = true
            }
            // The recorded value is refreshed on every confirmation call, so the check above
            // always compares against the value seen by the previous call.
            sheetState.currentValue = draggableState.currentValueState.value as ModalSheetValue
            // With the skip flag set, a request for HalfExpanded is refused without consulting
            // `outer`; every other target value, and HalfExpanded before the flag is set, is
            // decided by `outer`.
            if (newValue == ModalSheetValue.HalfExpanded && sheetState.skipHalfExpandedState) {
                false
            } else {
                outer.invoke(newValue)
            }
        }
        3 -> {
            // Both points may be null, which clears the corresponding selection in the returned
            // state.
            val point = first as PointMarkerModel?
            val oldPoint = second as PointMarkerModel?
            val state = p1 as PointSelectionViewState
            state.copy(selectedPointOfIssueModel = point, selectedOldPointOfIssueModel = oldPoint)
        }
        4 -> {
            val listViewState = first as BraviTroRestrictionListViewState
            val onIntent = second as Function1<*, *>
            val items = p1 as LazyListScope
            // Content produces one lazy row per restriction item, keyed by nothing. Any other list
            // state produces three items that all use the default content, so the list keeps a
            // fixed shape while no data is present.
            if (listViewState is BraviTroRestrictionListViewState.Content) {
                val rows = listViewState.content
                items.items(
                    rows.size,
                    null,
                    ListItemGetterLambda(rows, 14),
                    ComposableLambda(ItemContentRenderer(rows, 9, onIntent), true, 802480018),
                )
            } else {
                items.items(3, itemContent = ComposeDefaults.defaultParams)
            }
            Unit
        }
        5 -> {
            // Maps the shared card action to the card details one
            val handleActionButton = first as (CardDetailsActionButton) -> Unit
            val model = p1 as ActionButton
            // The `when` is used as an expression without `else`, so each of the six shared
            // actions maps to exactly one card details action, and a new subtype of the shared
            // type stops this from compiling until it gets a branch.
            handleActionButton(
                when (model) {
                    is ActionButton.ValdeTor -> CardDetailsActionButton.ValdeTor
                    is ActionButton.ChangePin -> CardDetailsActionButton.ChangePin
                    is ActionButton.OrderCache -> CardDetailsActionButton.OrderCache
                    is ActionButton.ReissueCard -> CardDetailsActionButton.ReissueCard
                    is ActionButton.RenameCard -> CardDetailsActionButton.RenameCard
                    is ActionButton.CloseCard -> CardDetailsActionButton.CloseCard
                },
            )
            Unit
        }
        6 -> {
            // Returns the view model built by the captured factory for the captured widget params;
            // `p1` is not used.
            val balanceApi = first as BalanceApiImpl
            val params = second as BalanceWidgetParams
            balanceApi.provideBalanceWidgetViewModel.invoke(params)
        }
        7 -> {
            // Creates the view model through the application-wide component holder; each call goes
            // through `createViewModel` again with the captured product pair.
            val productFrom = first as String
            val productTo = second as ProductType
            AppComponentHolder.instance.get().createViewModel(productFrom, productTo)
        }
        8 -> {
            val viewModel = first as SetProductsViewModel2
            val success = second as SetProductsState.Content
            val products = p1 as List<ProductModel>
            // The saved list is the selection passed in, followed by the products marked
            // unavailable in the captured content state. For example, a selection [A, B] with
            // unavailable [C] is saved as [A, B, C].
            viewModel.settingsProductsInteractor.setProducts(
                products + success.unavailableProducts,
            )
            Unit
        }
        9 -> {
            val viewModel = first as SetProductsViewModel3
            val selected = second as List<ProductModel>
            // `p1` is only cast, so a non-`SetProductsState` argument throws, but its value is not
            // otherwise used. The products come from the view model's current state instead.
            p1 as SetProductsState
            val content = viewModel.stateData as? SetProductsState.Content
            // When the current state is not Content, the mapping starts from an empty list, so
            // only the captured selection affects the result.
            val current: List<ProductModel> = content?.products ?: emptyList()
            ProductsMapper2.map(current, ListFormatter(selected), true)
        }
        10 -> {
            val goalsListViewModel = first as GoalsListViewModel
            val entity = second as GoalsSummaryV3Entity
            val goalsListItem = goalsListViewModel.goalsListItemMapper
            val a1 = goalsListItem.resources
            val productTypes = goalsListItem.productTypes
            // A null `goals` list yields an empty Content list through `orEmpty()` instead of
            // null.
            GoalsListState.Content(
                entity.goals
                    ?.filter { goal ->
                        goal.products.all { col ->
                            col.productType in productTypes
                        } &&
                            goal.pendingProducts.all { col2 ->
                                col2.productType in productTypes
                            }
                    }
                    ?.map { goal ->
                        val progressValue = goal.currentBalance
                        val targetBalance = goal.targetBalance
                        val targetDate = goal.targetDate
                        val startDate = goal.startDate
                        // A target balance takes precedence: balance progress is used whenever it
                        // is set. Date progress needs both the target and the start date, and with
                        // neither the progress content is null.
                        val progressContent = when {
                            targetBalance != null ->
                                GoalProgressMath.balanceProgress(progressValue, targetBalance)
                            targetDate != null && startDate != null ->
                                GoalProgressMath.dateProgress(targetDate, startDate)
                            else -> null
                        }
                        // The settings entity copies the goal's own fields, so the flags below
                        // describe what the user set, not the fallback title.
                        val goalSettings = GoalSettingsEntity(
                            goal.goalId,
                            goal.targetName,
                            goal.targetBalance,
                            goal.targetCategory,
                            goal.targetDate,
                            goal.startDate,
                        )
                        // A goal without a name is shown with the generic widget title string.
                        val goalName = goal.targetName ?: a1.getString(
                            Strings.pririnix_widget_title,
                        )
                        val hasName = goalSettings.targetName != null
                        val hasTargetAmount = goalSettings.targetBalance != null
                        val deadline = goalSettings.targetDate
                        // Without a deadline the subtitle depends on the two flags. For example, a
                        // name with no target amount selects `..._without_deadline_balance`, and
                        // neither one selects `..._without_deadline_name_balance`. With a deadline
                        // only the name matters, and the formatted date is inserted into the
                        // string.
                        val progressDescription = when (deadline) {
                            null -> when {
                                hasName && hasTargetAmount ->
                                    a1.getString(Strings.pririnix_widget_subtitle_without_deadline)
                                hasName ->
                                    a1.getString(Strings.pririnix_widget_subtitle_without_deadline_balance)
                                hasTargetAmount ->
                                    a1.getString(Strings.pririnix_widget_subtitle_without_deadline_name)
                                else ->
                                    a1.getString(Strings.pririnix_widget_subtitle_without_deadline_name_balance)
                            }
                            else -> if (hasName) {
                                a1.getFormattedString(
                                    Strings.pririnix_widget_subtitle_with_deadline,
                                    DateTimeUtilsKt.formatDate(deadline),
                                )
                            } else {
                                a1.getFormattedString(
                                    Strings.pririnix_widget_subtitle_with_deadline_without_name,
                                    DateTimeUtilsKt.formatDate(deadline),
                                )
                            }
                        }
                        // The current balance is passed both to the progress calculation above and
                        // directly to the item.
                        goalsListItem.createItem(
                            goalName,
                            progressDescription,
                            goalSettings,
                            progressContent,
                            goal.currentBalance,
                            true,
                        )
                    }
                    .orEmpty(),
                null,
            )
        }
        11 -> {
            val categoryBar = first as CategoryBarModel
            val color = second as State<*>
            val semantics = p1 as SemanticsPropertyReceiver
            // Both values are written as semantics properties: the current color read from the
            // State, and the bar's percentage as the progress position.
            SemanticsKeys.setSemanticColor(semantics, (color.value as ColorValue).value)
            SemanticsKeys.setProgressPosition(semantics, categoryBar.percentage)
            Unit
        }
        12 -> {
            // Draws the dashes along the height, stretching the gaps to fill it
            val stepperSize = first as ViennaStepperSize
            val backgroundColor = second as State<*>
            val drawScope = p1 as DrawScope
            // Both lengths are converted by the draw scope from the stepper size before any
            // arithmetic, so all the values below are in the scope's drawing units.
            val dashLength: Float = drawScope.B1(stepperSize.startSize)
            var gapLength: Float = drawScope.B1(stepperSize.lineLength)
            // The available length is the Float stored in the low 32 bits of the value from `b()`.
            val availableLength = Float.fromBits((drawScope.b() and 0xffffffffL).toInt())
            val capacity: Float = dashLength + gapLength
            // The count is the number of whole dash-plus-gap periods, plus one more dash if the
            // remainder still fits a dash. For example, dash 4, gap 4 and length 30 give 30 / 8 =
            // 3.75 and remainder 6 >= 4, so 4.75 truncates to 4 dashes.
            val countOfElements =
                (availableLength / capacity + (if (availableLength % capacity >= dashLength) 1 else 0)).toInt()
            // With 4 dashes there are 3 gaps, and the space left after the dashes, 30 - 16 = 14,
            // is divided among them, giving about 4.67 per gap.
            val gapCount = (countOfElements - 1).toFloat()
            val stretchedGap = (availableLength - countOfElements * dashLength) / gapCount
            val reqGap: Float? = if (stretchedGap > gapCount) stretchedGap else null
            if (reqGap != null) {
                gapLength *= reqGap / gapCount
            }
            // The dash size packs the same dash length into both the high and the low 32 bits, so
            // every dash is square.
            val dashSize = (dashLength.toRawBits().toLong() shl 32) or
                (dashLength.toRawBits().toLong() and 0xffffffffL)
            var offsetY = 0.0f
            for (index in 0 until countOfElements) {
                // Each dash gets 0 in the high half of its packed position and `offsetY` in the
                // low half, so dashes advance only along the low-half axis.
                drawScope.E1(
                    (backgroundColor.value as ColorValue).value,
                    (0.0f.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xffffffffL),
                    dashSize,
                    DefaultStrokeStyle.instance,
                )
                // The next dash starts one dash length plus the possibly scaled gap further on.
                offsetY += dashLength + gapLength
            }
            Unit
        }
        13 -> {
            val fragment = first as PortfolioV2Fragment
            val viewState = second as PortfolioV2ViewState
            val products = p1 as List<AggregatedProductModel>
            // True only for a list whose single element is GhostIia, for example [GhostIia]. Two
            // elements with one GhostIia do not count.
            val onlyGhostIia = products.size == 1 &&
                products.any { it.productType == BrokerProductType.GhostIia }
            when {
                // The no-investments screen wins over the empty screen: an empty list goes here
                // only when the state says no broker account is open. Each branch hides the other
                // containers before showing its own, so exactly one of them stays visible.
                onlyGhostIia || (products.isEmpty() && viewState.noOpenedBrokerAccount) -> {
                    val binding = fragment.viewBinding
                    binding.portfolioLoadingView.hide()
                    binding.coordinator.hide()
                    binding.portfolioErrorContainer.hide()
                    binding.portfolioEmptyContainer.hide()
                    val noInvestments = binding.noInvestmentsLayout
                    (noInvestments.titleView as ViennaTextView).text = viewState.noInvestmentsTitle
                    (noInvestments.subtitleView as ViennaTextView).text = viewState.noInvestmentsSubtitle
                    binding.portfolioNoInvestmentsContainer.show()
                }
                products.isEmpty() -> {
                    val binding = fragment.viewBinding
                    binding.portfolioLoadingView.hide()
                    binding.coordinator.hide()
                    binding.portfolioErrorContainer.hide()
                    binding.portfolioNoInvestmentsContainer.hide()
                    binding.portfolioEmptyContainer.show()
                }
                else -> {
                    val binding = fragment.viewBinding
                    // The pager adapter is assumed to be a CompositeAdapter; it receives the whole
                    // list before the position is chosen.
                    val adapter = fragment.viewBinding.productPager.adapter as CompositeAdapter
                    adapter.setItems(products)
                    // A pending scroll position takes precedence over the selected product type.
                    // Without one, a missing type gives -1 from `indexOfFirst`, which is raised to
                    // 0. For example, the selected type absent from [X, Y] selects index 0.
                    val updatedSelectedIndex: Int =
                        fragment.pendingScrollPosition
                            ?: products.indexOfFirst { it.productType == viewState.selectedProduct }
                                .coerceAtLeast(0)
                    // Posting defers the pager move until the view's message queue runs, after the
                    // adapter has taken the new items.
                    binding.productPager.post(PositionRunnable(binding, updatedSelectedIndex, 6))
                    // Indexing relies on a pending scroll position lying inside the new list; any
                    // out-of-range value throws here.
                    val selectedProduct = products[updatedSelectedIndex]
                    // The custom toolbar is used only for a product model with currency switching
                    // and known profitability; every other case falls back to `updateToolbar`.
                    when {
                        selectedProduct is AggregatedProductModel.ProductModel &&
                            selectedProduct.currencySwitchEnabled -> {
                            val profitability = selectedProduct.profitability
                            if (profitability == null) {
                                fragment.updateToolbar(selectedProduct)
                            } else {
                                // The title shows the planned assets value formatted with the
                                // product's currency symbol.
                                val state =
                                    fragment.priceFormatter.format(
                                        selectedProduct.plannedAssetsValue,
                                        ZoneFormatConfig(selectedProduct.currency.symbol),
                                    )
                                // The subtitle view is hidden, and the performance view shows the
                                // delta amount and percent together with the period text.
                                val delta =
                                    fragment.profitabilityFormatter.format(
                                        profitability.valueDeltaAmount,
                                        profitability.valueDeltaPercent,
                                        selectedProduct.currency.symbol,
                                    )
                                val profitabilityPeriod =
                                    ProfitabilityPeriodTexts.periodText(
                                        fragment.requireContext(),
                                        selectedProduct,
                                    )
                                val performance =
                                    Profitability(
                                        delta,
                                        profitabilityPeriod,
                                        selectedProduct.currencySwitchEnabled,
                                    )
                                val toolbarBinding = fragment.viewBinding
                                toolbarBinding.toolbarSubtitleTextView.hide()
                                toolbarBinding.toolbarTitleTextView.text = state
                                FeatureHelpers.makeVisible(toolbarBinding.toolbarTitleTextView)
                                toolbarBinding.toolbarPerformaceView.bindProfitability(performance)
                                toolbarBinding.toolbarPerformaceView.show()
                            }
                        }
                        else -> fragment.updateToolbar(selectedProduct)
                    }
                    binding.portfolioErrorContainer.hide()
                    binding.portfolioEmptyContainer.hide()
                    binding.portfolioNoInvestmentsContainer.hide()
                    binding.portfolioLoadingView.hide()
                    binding.coordinator.show()
                    // Android's 0 is View.VISIBLE and 8 is View.GONE, so the tabs are shown only
                    // when there is more than one product.
                    binding.tabs.visibility = if (products.size > 1) 0 else 8
                    val contentBinding = fragment.viewBinding
                    // CylaFen is rendered in the Compose container and every other product in the
                    // RecyclerView. Exactly one of the two is visible.
                    when (viewState.selectedProduct) {
                        BrokerProductType.CylaFen -> {
                            contentBinding.portfolioRecycler.hide()
                            contentBinding.portfolioComposeContainer.show()
                            contentBinding.portfolioComposeContainer.setContent(
                                ComposableLambda(ScreenContentLambda(fragment, 4), true, -1572807820),
                            )
                        }
                        else -> {
                            contentBinding.portfolioComposeContainer.hide()
                            contentBinding.portfolioRecycler.show()
                        }
                    }
                }
            }
            Unit
        }
        14 -> {
            val container = first as ContainerHolder
            val adapter = second as TransferCardDelegate
            29, container.container.hideKeyboard()
            // The keyboard is hidden on the captured container before the delegate's click
            // callback runs.
            adapter.onClick.invoke()
            Unit
        }
        15 -> {
            val field = first as LicensesFormModel.FieldType
            val value = second as String
            val model = p1 as LicensesFormModel
            // Each field type replaces just its own field with a fresh ValidatableField built from
            // the raw string. Any other field type throws an IllegalStateException carrying the
            // field in its message.
            when (field) {
                LicensesFormModel.FieldType.NUMBER ->
                    model.copy(number = ValidatableField(value))
                LicensesFormModel.FieldType.ISSUE_DATE ->
                    model.copy(issueDate = ValidatableField(value))
                LicensesFormModel.FieldType.EXPIRATION_DATE ->
                    model.copy(expirationDate = ValidatableField(value))
                LicensesFormModel.FieldType.ISSUE_AUTHORITY ->
                    model.copy(issueAuthority = ValidatableField(value))
                LicensesFormModel.FieldType.ACTIVITIES ->
                    model.copy(activities = ValidatableField(value))
                else -> error("Field type not found $field")
            }
        }
        16 -> {
            val clusteredMapLayer = first as ClusteredMapLayer
            val animateToUserLocation = second as (Any?) -> Any?
            val enabled = p1 as Boolean
            // With a known user location the camera moves there directly, and the callback is not
            // called. Only without a location is the captured callback given a GeolocationClick
            // carrying the `enabled` flag.
            val latLng = clusteredMapLayer.userLocation
            if (latLng != null) {
                clusteredMapLayer.moveCamera(latLng, true, DependencyFactory(12))
            } else {
                animateToUserLocation.invoke(GeolocationClick(enabled))
            }
            Unit
        }
        17 -> {
            val items = first as ArrayList<*>
            val action = second as Function1<*, *>
            val scope = p1 as LazyListScope
            // One lazy item per element of the captured list, keyed by nothing; the content lambda
            // receives the same list and action, so the items are built from the current contents
            // when rendered.
            scope.items(
                items.size,
                null,
                IndexedListGetter(0, items),
                ComposableLambda(LazyItemContent(2, action, items), true, 802480018),
            )
            Unit
        }
        18 -> {
            val cardCell = first as BelbeTiaWidgetState.Content
            val baseId = second as String
            // Creates the card view model from the content state's card and its show-requisites
            // flag, together with the captured base id.
            BelbeTiaComponent.instance.get().createViewModel(
                cardCell.card,
                cardCell.showRequisitesImmediately,
                baseId,
            )
        }
        19 -> {
            val transactionSelection = first as TalbeNiaState.TransactionSelection
            val onAction = second as Function1<*, *>
            val scope = p1 as LazyListScope
            // One header item built from the whole selection comes first, followed by one row per
            // additional entry, so the header index is always 0.
            scope.item(
                content = ComposableLambda(ScreenRenderer(1, transactionSelection, onAction), true, -1311653907),
            )
            val additional = transactionSelection.additional
            scope.items(
                additional.size,
                null,
                ListItemGetterLambda(additional, 16),
                ComposableLambda(ItemContentRenderer(additional, 10, onAction), true, 802480018),
            )
            Unit
        }
        20 -> {
            val appliedValue = first as CoroutineScope
            val key = second as RefreshAction
            val refreshParams = p1 as Int
            // Launches work in the captured scope, built from the refresh action and the int
            // argument. The launch happens on every call, so repeated calls start separate
            // coroutines.
            CoroutineLauncher.launch(
                appliedValue,
                null,
                null,
                z0_2(key, refreshParams, null, 6),
                3,
            )
            Unit
        }
        21 -> {
            // Rounded outlines are drawn as a round rect, others as a generic outline
            val outline = first as ColorTokens
            val color = second as State<*>
            val drawScope = p1 as DrawScope
            // Outlines of type `d_2` go through the round rect path after validation; every other
            // outline goes to `e_2.b`. Both paths read the color from the State at draw time.
            val rounded = outline as? d_2
            if (rounded != null) {
                RoundRectUtils.validate(rounded.c)
                DrawScope.T(drawScope, (color.value as ColorValue).value, 0L, 0L, (outline as d_2).c.e, 0, 246)
            } else {
                e_2.b(drawScope, outline, (color.value as ColorValue).value, 60)
            }
            Unit
        }
        22 -> {
            val selectedPeriod = first as PeriodPreset
            val onPeriodSelected = second as Function1<*, *>
            val scope = p1 as LazyListScope
            // The count comes from the enum, one item per PeriodPreset entry, so adding an entry
            // adds a row; the content decides which row is the selected one.
            scope.items(
                PeriodPreset.entries.size,
                itemContent = ComposableLambda(
                    IndexedItemContent(12, selectedPeriod, onPeriodSelected),
                    true,
                    -1803346919,
                ),
            )
            Unit
        }
        23 -> {
            val viewModel = first as PortfolioV2ViewModel
            val event = second as PortfolioV2ViewEvent.ShowTopUpButton
            val currentState = p1 as PortfolioV2ViewState
            // Only product models whose type matches the event change their top-up flag; other
            // models and non-product entries keep their identity.
            val assets = viewModel.products.map {
                when {
                    it is AggregatedProductModel.ProductModel &&
                        it.productType == event.type -> it.copy(showTopUp = event.show)
                    else -> it
                }
            }
            // The updated list is written back to the view model before the state is built, so
            // later events map over the updated products.
            viewModel.products = assets
            currentState.copy(
                products = ResultHolder(Result.success(assets)),
            )
        }
        24 -> {
            val mainViewModel = first as MainViewModel
            val cardDelivery = second as CardDeliveryEntity
            val viewState = p1 as MainViewState
            // The mapper's result must be a CardDeliveryModel; any other subtype throws a
            // ClassCastException here.
            viewState.copy(
                cardDelivery = mainViewModel.cardDeliveryUiMapper
                    .map(cardDelivery) as MainViewState.CardDeliveryModel,
            )
        }
        25 -> {
            val bottomPanel = first as DragState
            val lambdaState = second as AnchoredDragScope
            val dragDelta = (p1 as DragDelta).value
            // Reverse direction negates the delta before the axis is picked, so both components
            // change sign.
            val scaled = if (bottomPanel.isReverseDirection()) {
                dragDelta * -1.0f
            } else {
                dragDelta * 1.0f
            }
            // Picks the axis component of the packed offset
            val axisDelta = Float.fromBits(
                (if (bottomPanel.orientation == DragOrientation.Vertical) scaled and 0xffffffffL else scaled shr 32)
                    .toInt(),
            )
            // The anchored state turns the axis delta into a new offset, and the drag scope moves
            // to that absolute offset instead of applying the delta.
            lambdaState.dragTo(bottomPanel.anchoredState.newOffsetForDelta(axisDelta))
            Unit
        }
        26 -> {
            val mapOutLambda = first as DelegatingAdapter
            val request = second as PendingRequest
            (mapOutLambda.delegate as ChannelRegistry).remove(request)
            Unit
        }
        27 -> {
            val remembered = first as DragScope
            val deadline = second as NodeLayoutHolder
            val dragDelta = (p1 as DragDelta).value
            // Same sign and axis handling as the anchored drag branch, but the delta is passed to
            // `dragBy` as a relative step.
            val scaled = if (deadline.reverseDirection) {
                dragDelta * -1.0f
            } else {
                dragDelta * 1.0f
            }
            val orientation = deadline.orientation
            remembered.dragBy(
                Float.fromBits(
                    (if (orientation == DragOrientation.Vertical) scaled and 0xffffffffL else scaled shr 32).toInt(),
                ),
            )
            Unit
        }
        28 -> {
            val sourceScope = first as NestedScrollScope
            val scrollState = second as NestedScrollState
            val availableDelta = p1 as DragDelta
            // The sign comes from the delta object itself here, not from the captured state as in
            // the other drag branches.
            val sign = if (availableDelta.reverseDirection) -1.0f else 1.0f
            val available = availableDelta.value
            // The component across the scroll orientation is zeroed before the sign is applied.
            // For example, a horizontal state with (3, 5) keeps (3, 0), which becomes (-3, -0)
            // when reversed.
            sourceScope.a(
                1,
                (if (scrollState.orientation == DragOrientation.Horizontal) {
                        available.copy(y = 0.0f)
                    } else {
                        available.copy(x = 0.0f)
                    }) * sign,
            )
            Unit
        }
        else -> {
            // Hands the accumulated delta over and resets it
            val draggableState = first as DraggableState2
            val onBackgroundDrag = second as (Float) -> Unit
            val deltaDistance = draggableState.pendingDelta
            // The pending delta is reset before the callback runs, so the callback sees zero if it
            // reads it, and any accumulated amount is passed on only once, even if the callback
            // throws.
            draggableState.pendingDelta = 0.0f
            onBackgroundDrag.invoke(deltaDistance)
            Unit
        }
    }
}
