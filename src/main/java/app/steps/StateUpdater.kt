/*
 * A single Function1 that carries one of thirteen behaviours, chosen by kind, together with an
 * index and up to two captured values. Each call casts captured, extra and input to the types that
 * branch expects. It then either returns an updated copy of the input state, builds a new state or
 * string, or acts on a dialog, placement scope or float state and returns Unit. Values that do not
 * match the chosen kind fail with ClassCastException at the first cast.
 */
package app.steps

import collections.StableList
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.Placeable

import app.coroutines3.Orientation
import app.compose10.CalendarSelectionHandler
import app.milarel.ui.DispatchFunction0
import app.goal.settings.DispatchingLambda
import app.ui.pin.EnterTransition
import app.ui.pin.SelectionLayoutHolder
import app.ui.pin.TextBoundaryUtils
import app.capture.DialogBuilder
import app.chart.state.FullScreenChartState
import app.dto.mappers.PlaceholderResolver
import app.result2.Result2
import app.privilege.bridge.PrivilegePlurals
import app.privilege.bridge.PrivilegeStrings
import app.filepicker.impl.FilePickerStrings
import app.stories.state.StoriesState
import app.stories.state.StoriesViewModel
import gartero.ui.util.ResultHolder
import garlavex.navigation.GarlaVexRouterImpl
import qualetra.calculation.ScreenStateMapper
import privilege.commission.PayrollTariffViewModel

import ru.telvoro.valnovia.presentation.model.base.FieldState
import ru.telvoro.valnovia.presentation.model.base.FormField
import ru.telvoro.valnovia.presentation.model.base.TextWrapper
import ru.telvoro.valnovia.presentation.model.fieldchain.FieldChainState
import ru.telvoro.elrarix.domain.entity.DalbeRelTariff
import ru.telvoro.elrarix.domain.entity.ChartEntity
import ru.telvoro.elrarix.ui.model.tariffs.SelectableTariffItem
import ru.telvoro.dalberel.presentation.model.tariffselect.TariffSelectState
import ru.telvoro.dalrarel.presentation.model.BrokerChartInterval
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsMainState
import ru.telvoro.sybeza.presentation.model.milarel.MilaRelCalcModel
import ru.telvoro.sybeza.presentation.model.milarel.LoanMilaRelModel
import ru.telvoro.sybeza.presentation.model.milarel.LoanMilaRelState
import ru.telvoro.premiumcommon.domain.entity.PrireLixEntity
import ru.telvoro.privilege.presentation.model.PayrollTariffViewState
import ru.telvoro.stories.domain.entity.PageEntity
import ru.telvoro.stories.presentation.model.PageModel

import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * kind picks the branch in invoke. index is the branch's single integer, used as a page, resource
 * id, count, position or threshold depending on the branch.
 */
class StateUpdater private constructor(
    val kind: Int,
    val index: Int,
    val captured: Any?,
    val extra: Any?
) : Function1<Any?, Any?> {

    /**
     * The three public constructors differ only in parameter order and forward to the private one;
     * this one also requires captured to be a List.
     */
    constructor(index: Int, captured: List<*>?, extra: Any?, kind: Int) : this(kind, index, captured, extra)

    constructor(captured: Any?, index: Int, extra: Any?, kind: Int) : this(kind, index, captured, extra)

    constructor(captured: Any?, extra: Any?, index: Int, kind: Int) : this(kind, index, captured, extra)

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val listState = captured as CalendarSelectionHandler
                val alphaState = extra as MutableFloatState
                val page = index
                // Looks up the visible item for page; when the page is not visible, nothing is
                // written and the alpha keeps its previous value.
                val info = listState.layoutInfo.visibleItems().firstOrNull { it.index == page }
                if (info != null) {
                    val distance = (info.index - page).toFloat()
                    // The item's scroll offset as a share of its size, clamped to half an item
                    // either way, and zero for a zero size so there is no division by zero.
                    // Example: offset -30 and size 100 give 0.3.
                    val fractionalOffset = listState.layoutInfo.visibleItems().firstOrNull { it.index == page }
                        ?.let {
                            if (it.size != 0) {
                                (-it.offset.toFloat() / it.size.toFloat()).coerceIn(-0.5f, 0.5f)
                            } else 0.0f
                        } ?: 0.0f
                    // Alpha falls linearly with distance from the centred position. With the 0.3
                    // above and a distance of zero, alpha is 1 - 0.3 = 0.7, and anything a full
                    // item or more away gets 0.
                    alphaState.floatValue = 1.0f - abs(distance + fractionalOffset).coerceIn(0.0f, 1.0f)
                }
                return Unit
            }

            1 -> {
                val title = captured as String
                val formatArgs = extra as Array<Any?>
                val dialog = input as DialogBuilder
                dialog.setTitle(title)
                val args = formatArgs.copyOf()
                // index is a string resource id, formatted with the captured arguments spread as
                // varargs.
                dialog.message = dialog.context.getString(index, *args)
                dialog.setPositiveButtonText(FilePickerStrings.filepicker_v2_ok)
                return Unit
            }

            2 -> {
                val placeables = captured as List<*>
                val bottomPlaceable = extra as Placeable?
                val scope = input as Placeable.PlacementScope
                // Every placeable goes to PlacementScope.A at (0, 0), and the optional bottom one
                // at (0, index).
                for (item in placeables) Placeable.PlacementScope.A(scope, item as Placeable, 0, 0)
                if (bottomPlaceable != null) Placeable.PlacementScope.A(scope, bottomPlaceable, 0, index)
                return Unit
            }

            3 -> {
                val chart = captured as ChartEntity
                val fullChart = extra as ChartEntity
                val state = input as FullScreenChartState
                // Both charts are wrapped as successful results. The start-zoom flag is set only
                // when the chart has fewer elements than index: 30 elements against 50 gives true,
                // and 50 against 50 gives false.
                return state.copy(
                    chartState = ResultHolder(Result.success(chart)),
                    fullChartState = ResultHolder(Result.success(fullChart)),
                    isStartZoomVisible = chart.elements.size < index,
                    isAlertVisible = false
                )
            }

            4 -> {
                // The BooleanRef is shared by every call on this instance. Only the first
                // component matching the placeholder pattern gets index as text, and later matches
                // become "0". With index 7, three matching components become 7, 0 and 0, while
                // non-matching components pass through unchanged.
                val isFirstRef = extra as Ref.BooleanRef
                val component = input as String
                return if (PlaceholderResolver.WHOLE_PLACEHOLDER_PATTERN.matches(component)) {
                    val replaced = if (isFirstRef.element) index.toString() else "0"
                    isFirstRef.element = false
                    replaced
                } else component
            }

            5 -> {
                val chartData = captured as Result2<*>
                val interval = extra as BrokerChartInterval
                val state = input as QuoteDetailsMainState
                // Stores the new data and interval and clears loading and error. Start zoom is
                // shown only for a Success whose data, cast to ChartEntity, has fewer elements
                // than index; any other Result2 leaves it false.
                return state.copy(
                    chartState = state.chartState.copy(
                        chartData = chartData,
                        currentChartIntervalState = interval,
                        isLoading = false,
                        isStartZoomVisible = chartData is Result2.Success<*> &&
                            (chartData.data as ChartEntity).elements.size < index,
                        isError = false,
                    ),
                )
            }

            6 -> {
                val model = captured as LoanMilaRelModel
                val calcModel = extra as MilaRelCalcModel
                // index becomes the selected calculation amount inside a copy of the captured
                // model.
                return (input as LoanMilaRelState).copy(
                    loanMilaRelModel = model.copy(
                        calcAmountSelectedIndex = index),
                    calcState = calcModel,
                )
            }

            7 -> {
                val router = captured as GarlaVexRouterImpl
                val onDelete = extra as DispatchFunction0
                val dialog = input as DialogBuilder
                dialog.style = ru.telvoro.garlavex.R.style.GarlaVexDialogTheme
                val resourceManager = router.resourceManager
                // The title is a formatted string with the text of resource index inserted into
                // it.
                dialog.setTitle(resourceManager.getFormattedString(ru.telvoro.garlavex.R.string.accruals_by_id_delete_dialog_title, resourceManager.getString(index)))
                dialog.setMessageRes(ru.telvoro.garlavex.R.string.accruals_by_id_delete_dialog_message)
                dialog.setPositiveButtonText(ru.telvoro.garlavex.R.string.accruals_by_id_delete_dialog_accept)
                dialog.setNegativeButtonText(ru.telvoro.garlavex.R.string.accruals_by_id_delete_dialog_cancel)
                val positiveAction = DispatchingLambda(onDelete, 12)
                dialog.positiveClickListener = positiveAction
                dialog.negativeClickListener = ScreenStateMapper(9)
                return Unit
            }

            8 -> {
                val items = captured as List<*>
                val field = extra as FormField
                val state = input as FieldChainState
                val id = TextWrapper.FromResId.CREATOR
                val sectionName = (field.state.value as FieldState).sectionName
                val position = index
                // The title shows a one-based position and the total: position 2 in a list of 5
                // items gives the arguments 3 and 5.
                val list = TextWrapper.FromResId(
                    ru.telvoro.valnovia.R.string.valnovia_field_chain_title,
                    arrayOf(position + 1, items.size)
                )
                // Continuing the example, progress is 2. The progress flag stays true because 2 is
                // not the last index 4, and the back hint is visible because 2 is not 0. On the
                // last item the progress flag turns false.
                return state.copy(
                    title = list,
                    subtitle = sectionName,
                    progress = position,
                    isProgressVisible = position != items.lastIndex,
                    isBackHintVisible = position != 0,
                    list = items
                )
            }

            9 -> {
                val tariffs = captured as List<DalbeRelTariff>
                // With a selected tariff, every item whose name equals its name is marked
                // selected, so equal names select several items. Without one, only the first item
                // is selected, and an empty list yields no items.
                val selectedTariff = extra as DalbeRelTariff?
                val list = tariffs.mapIndexed { position, tariff ->
                    SelectableTariffItem(
                        tariff = tariff,
                        isSelected = if (selectedTariff != null) selectedTariff.name == tariff.name else position == 0
                    )
                }
                // index is passed through as selectedIndex and the button is always enabled; input
                // is not read in this branch.
                return TariffSelectState.Tariffs(list, isButtonEnabled = true, selectedIndex = index)
            }

            10 -> {
                val pages = captured as List<PageEntity>
                val viewModel = extra as StoriesViewModel
                val state = input as StoriesState
                // Copied to a local because the index parameter of mapIndexed shadows the property
                // inside the lambda.
                val largestIndex = index
                // Only the story at position largestIndex gets its storyModel replaced by the
                // captured pages mapped through the view model's mapper. The others are kept as
                // they are, and an index outside the list changes nothing.
                return state.copy(
                    stories = StableList(state.stories.mapIndexed { index, story ->
                        if (largestIndex == index) story.copy(
                            storyModel = pages.map { entity ->
                                viewModel.pageModelMapper.map(
                                    entity
                                ) as PageModel
                            }
                        ) else story
                    })
                )
            }

            11 -> {
                val modifier = captured as EnterTransition
                val placeable = extra as Placeable
                val scope = input as Placeable.PlacementScope
                val cursorOffset = modifier.cursorOffset
                val scrollerPosition = modifier.scrollerPosition
                val transformedText = modifier.transformedText
                val layoutHolder = modifier.textLayoutResultProvider.invoke() as SelectionLayoutHolder?
                val endInset = layoutHolder?.layoutResult
                // Computes the cursor rectangle from the current layout result, which is null when
                // the provider returns no holder.
                val cursorRect = TextBoundaryUtils.getCursorRect(scope, cursorOffset, transformedText, endInset, false, placeable.o)
                val orientation = Orientation.Vertical
                val contentHeight = placeable.p
                // The scroller is updated with the cursor rectangle, index and the placeable's p
                // value before its offset state is read below.
                scrollerPosition.update(orientation, cursorRect, index, contentHeight)
                val offsetState = scrollerPosition.offsetState as MutableFloatState
                // The placeable is moved against the scroll offset after rounding: an offset of
                // 12.6 gives -13.
                Placeable.PlacementScope.A(scope, placeable, 0, Math.round(-offsetState.floatValue))
                return Unit
            }

            else -> {
                val viewModel = captured as PayrollTariffViewModel
                val premium = extra as PrireLixEntity
                val state = input as PayrollTariffViewState
                val resourceManager = viewModel.resourceManager
                val passes = index
                // The checks run in order. 99 and above show the unlimited text, 1 to 98 show a
                // plural string with the count (for example 5 passes), and 0 or a negative count
                // gives null.
                val string = if (passes >= 99) resourceManager.getString(PrivilegeStrings.payroll_unlimited) else if (passes in 1..99) resourceManager.formatStringRange(arrayOf(passes), PrivilegePlurals.payroll_number_of_passes, passes) else null
                val value = premium.subscriptionCost
                val list = premium.freeConditions
                val mapper = viewModel.freeConditionMapper
                val mapped = list.map { entity -> mapper.toModel(entity) }
                // The screen becomes Content with that text, the mapped free conditions and the
                // subscription cost.
                return state.copy(PayrollTariffViewState.ScreenState.Content(string, StableList(mapped), value))
            }
        }
    }

}
