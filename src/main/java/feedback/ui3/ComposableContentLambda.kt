/*
 * Packs three unrelated composable bodies into one Function3 class. Each secondary constructor
 * fixes the branch number and stores its arguments in the generic slots first, second, callback,
 * third and flag. invoke then casts those slots back according to branch. The receiver is cast per
 * branch as well: a FeedbackWidgetState for the feedback header, or a BoxScope for the chart bar
 * row and the editable form. Slot order in each constructor must match the casts in invoke, or the
 * first composition throws ClassCastException.
 */
package feedback.ui3

import talvatra.ActionButton
import talvatra.TorleViaModel
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.i_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.d0_2
import androidx.compose.ui.unit.dp
import buttonstyle.ViennaButtonDefaults
import app.chart2.ChartBarPopup
import app.loan.ui.UnitCallbackLambda
import editableform.EditableFormItems
import app.cardless.ui2.EventDispatchLambda
import app.cardless.ui2.EventMapper
import feedbackstate.WidgetContentIdle
import app.feedback3.WidgetContentState
import alledex.viewmodel.CaseLambda
import app.passport.scanner.PassportStateLambda
import layoutlambdas.PositionedLambda
import lansaria.resources.LansaRiaResources
import ru.telvoro.businessmodel.feedback.FeedbackColorsType
import ru.telvoro.businessmodel.feedback.FeedbackTitleStyle
import ru.telvoro.feedback.presentation.state.FeedbackWidgetState
import ru.telvoro.zenlator.presentation.model.ChartBarStyleModel
import ru.telvoro.zenlator.presentation.model.ChartModel
import app.ui.helpers3.AppHelpers
import app.utils.StringResources
import app.brokerage.TestTagModifier

/**
 * The constructor is private, so instances come only from the secondary constructors, which keep
 * branch and slot types in step.
 */
class ComposableContentLambda private constructor(
    // Selects which of the three composable bodies this instance runs.
    val branch: Int,
    val first: Any?,
    val second: Any?,
    val callback: Function<*>,
    val third: Any?,
    val flag: Boolean,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Editable form body: listState goes to first, items to second, onItemClicked to callback and
     * onProceedClicked to third. Branch 2 has no case of its own in invoke and is served by the
     * else arm.
     */
    constructor(
        listState: n1.y_2,
        items: EditableFormItems,
        onItemClicked: (Any?) -> Unit,
        onProceedClicked: () -> Unit,
        flag: Boolean,
    ) : this(2, listState, items, onItemClicked, onProceedClicked, flag)

    /**
     * Chart body: the parameter order differs from the slot order. onBarSelected comes last here
     * but is stored in callback, and barStyle is stored in third.
     */
    constructor(
        periodModel: ChartModel.PeriodModel,
        selectedBar: ChartModel.BarModel?,
        barStyle: ChartBarStyleModel,
        flag: Boolean,
        onBarSelected: (Any?, Any?) -> Unit,
    ) : this(1, periodModel, selectedBar, onBarSelected, barStyle, flag)

    /**
     * Feedback header body: colorsType goes to first, titleStyle to second, onEvent to callback
     * and modifier to third.
     */
    constructor(
        flag: Boolean,
        colorsType: FeedbackColorsType,
        titleStyle: FeedbackTitleStyle,
        modifier: Modifier,
        onEvent: (Any?) -> Unit,
    ) : this(0, colorsType, titleStyle, onEvent, modifier, flag)

    @Composable
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?) {
        when (branch) {
            0 -> {
                val colorsType = first as FeedbackColorsType
                val titleStyle = second as FeedbackTitleStyle
                val modifier = third as Modifier
                @Suppress("UNCHECKED_CAST")
                val onEvent = callback as (Any?) -> Unit
                // The receiver must be a FeedbackWidgetState. Only WidgetContentState draws
                // anything.
                val state = receiver as FeedbackWidgetState
                when (state) {
                    is WidgetContentState -> {
                        // Both wrappers are remembered with onEvent as the key. They are rebuilt
                        // only when the callback changes, so FeedbackHeader sees stable lambdas
                        // across recompositions.
                        val onRatingChanged = remember(onEvent) { EventMapper(6, onEvent) }
                        val onClick = remember(onEvent) { EventDispatchLambda(24, onEvent) }
                        FeedbackHeader(
                            state.title,
                            flag,
                            colorsType,
                            titleStyle,
                            modifier,
                            onRatingChanged,
                            onClick
                        )
                    }

                    // The idle state emits no UI.
                    WidgetContentIdle -> {}
                }
            }

            1 -> {
                val periodModel = first as ChartModel.PeriodModel
                val selectedBar = second as ChartModel.BarModel?
                val barStyle = third as ChartBarStyleModel
                @Suppress("UNCHECKED_CAST")
                val onBarSelected = callback as (Any?, Any?) -> Unit
                // The receiver is the enclosing box's scope, so the row can be aligned inside it.
                val scope = receiver as BoxScope

                Row(
                    modifier = with(scope) { Modifier.align(Alignment.h) },
                    horizontalArrangement = i_2.b,
                    verticalAlignment = Alignment.l
                ) {
                    for (item in periodModel.bars) {
                        // Selection uses equals. A null selectedBar leaves every bar unselected.
                        val isSelected = selectedBar == item
                        // The handler is keyed on both the callback and the bar, so each bar keeps
                        // its own handler. If the bar list changes, the handlers are rebuilt.
                        val handleClick = remember(onBarSelected, item) {
                            PassportStateLambda(4, onBarSelected, item)
                        }

                        // The same flag sets visibility for every bar in the row.
                        ChartBarPopup(
                            item = item,
                            style = barStyle,
                            visible = flag,
                            isSelected = isSelected,
                            onClick = handleClick
                        )
                    }
                }
            }

            else -> {
                // This arm serves the editable form instance built with branch 2.
                val listState = first as n1.y_2
                val items = second as EditableFormItems
                @Suppress("UNCHECKED_CAST")
                val onItemClicked = callback as (Any?) -> Unit
                @Suppress("UNCHECKED_CAST")
                val onProceedClicked = third as () -> Unit
                val scope = receiver as BoxScope

                // Bottom padding of the list, updated by the button's layout callback.
                val buttonHeight = remember { mutableIntStateOf(0) }

                // Reading buttonHeight.intValue here makes the list recompose when the height is
                // written. The value starts at 0, so the first frame has no bottom padding. The
                // stored int is used directly as a dp count.
                n1.b.a(
                    TestTagModifier.testTag(Modifier, "lansaria_editable_form_items_lazy_column_tag"),
                    listState,
                    PaddingValues(bottom = buttonHeight.intValue.dp),
                    content = remember(items, onItemClicked) {
                        CaseLambda(29, items, onItemClicked)
                    }
                )
                // The button is aligned in the box. The remembered PositionedLambda holds the same
                // buttonHeight state that the list reads, which links the button's measured height
                // to the list's padding.
                val buttonModifier = d0_2.h(
                    with(scope) { Modifier.align(Alignment.h) },
                    remember { PositionedLambda(15, buttonHeight) }
                )
                // flag enables or disables the proceed button. Its padding copies the default
                // style's contentPadding with start and end set to 24.dp and bottom set to 16.dp.
                ActionButton(
                    model = TorleViaModel(
                        text = StringResources.stringResource(
                            LansaRiaResources.paperless_editable_form_button_proceed_text
                        ),
                        onClick = remember(onProceedClicked) {
                            UnitCallbackLambda(onProceedClicked, 10)
                        },
                        enabled = flag
                    ),
                    modifier = buttonModifier,
                    style = ViennaButtonDefaults.style(
                        contentPadding = AppHelpers.copyPadding(
                            ViennaButtonDefaults.style().contentPadding,
                            start = 24.dp,
                            end = 24.dp,
                            bottom = 16.dp
                        )
                    )
                )
            }
        }
    }
}
