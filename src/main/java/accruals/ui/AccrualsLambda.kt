/*
 * Runs one of several unrelated callbacks, chosen by kind, against three stored arguments and the
 * scope passed to invoke. Kinds 0–2 fill lazy lists and grids with accrual rows, kind 3 draws a
 * fading line over drawn content, kind 4 handles a keyboard action, and kind 5 maps a dialog nav
 * button. Any other kind submits the intervals form. Each branch casts the stored arguments and
 * the scope to the types it expects, so the kind must match what was stored. A mismatch throws
 * ClassCastException when invoke runs, not at construction.
 */
package accruals.ui

import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp
import dialogbuttons.DialogNavButton
import gridspans.GridSpanSelector
import intervalsview.IntervalsViews
import itemselectors.ItemSelector
import kotlin.ranges.coerceAtMost
import kotlin.ranges.coerceIn
import ru.telvoro.accruals.presentation.model.AccrualProviderDetailModel
import ru.telvoro.accruals.presentation.model.AccrualsViewState
import ru.telvoro.accruals.presentation.model.AddAccrualCategoryViewState
import ru.telvoro.accruals.presentation.model.AddAccrualsItem
import ru.telvoro.mirelix.presentation.model.setlimit.SetLimitEvent
import ru.telvoro.mirelix.presentation.model.setlimit.SetLimitState
import ru.telvoro.synonia.presentation.model.IntervalsEvent
import ru.telvoro.synonia.presentation.model.IntervalsState
import ru.telvoro.synonia.presentation.ui.fragment.IntervalsFragment
import ru.telvoro.passportupdatingv2.presentation.model.FieldEditorNavigationButton
import ru.telvoro.passportupdatingv2.presentation.model.FormFieldModel
import ru.telvoro.passportupdatingv2.presentation.ui.compose.OnDialogNavButtonClickListener
import ru.telvoro.uiext.hideKeyboard

/**
 * Every argument is untyped, and invoke's scope is untyped too; the constructor call and the kind
 * together decide which casts in invoke will succeed.
 */
internal class AccrualsLambda(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * Stores proxyListener first and baseListener second, the reverse of the parameter order,
     * because branch 5 casts firstArg to the listener interface and secondArg to the function.
     */
    constructor(
        baseListener: (Any?) -> Unit,
        proxyListener: OnDialogNavButtonClickListener,
        field: FormFieldModel,
    ) : this(proxyListener, baseListener, field, 5)

    /**
     * Stores onViewEvent second and modifier third to match the casts in branch 1.
     */
    constructor(
        empty: AccrualsViewState.Empty,
        modifier: Modifier,
        onViewEvent: (Any?) -> Unit,
    ) : this(empty, onViewEvent, modifier, 1)

    /**
     * The scope type depends on kind: LazyListScope for 0 and 2, LazyGridScope for 1,
     * ContentDrawScope for 3, KeyboardActionScope for 4, DialogNavButton for 5 and View otherwise.
     */
    override fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                val items = firstArg as List<Any?>
                val onPrimaryAccrualClick = secondArg as (Any?) -> Unit
                val state = thirdArg as MutableState<Any?>
                val lazyScope = scope as LazyListScope
                // Each list element becomes one lazy item, and the same MutableState is handed to
                // every row rather than one per item.
                lazyScope.items(items, key = ItemSelector(19)) { item ->
                    AccrualListItem(item, onPrimaryAccrualClick, state)
                }
            }

            1 -> {
                val empty = firstArg as AccrualsViewState.Empty
                val onViewEvent = secondArg as (Any?) -> Unit
                val modifier = thirdArg as Modifier
                val gridScope = scope as LazyGridScope
                // The header is added before the grid items, so it is always the first cell, even
                // when empty.items is empty.
                gridScope.item {
                    AccrualsEmptyHeader(modifier, onViewEvent, empty)
                }
                val items: List<AddAccrualsItem> = empty.items
                gridScope.items(items, span = GridSpanSelector(25), contentType = ItemSelector(20)) { item ->
                    AddAccrualsGridItem(item, onViewEvent, modifier)
                }
            }

            2 -> {
                val state = firstArg as AddAccrualCategoryViewState
                val onProviderClicked = secondArg as (Any?) -> Unit
                val onOtherClick = thirdArg as () -> Unit
                val lazyScope = scope as LazyListScope

                // Within this block, providers, isSearchActive and isProviderSearchEnabled are all
                // read from state.
                with(state) {
                    lazyScope.items(providers) { provider: AccrualProviderDetailModel ->
                        AccrualProviderItem(provider, onProviderClicked)
                    }

                    // The search entry comes after all providers and appears only when search is
                    // enabled but not active; for example, enabled with search active adds
                    // nothing.
                    if (!isSearchActive && isProviderSearchEnabled) {
                        lazyScope.item {
                            ProviderSearchItem(onOtherClick)
                        }
                    }
                }
            }

            3 -> {
                val progress = firstArg as Animatable<Float, *>
                val bounds = secondArg as Rect
                val brush = thirdArg as Brush
                val drawScope = scope as ContentDrawScope
                // The content is drawn first so that the line is painted on top of it.
                drawScope.drawContent()
                // For example, a progress of 1.3 draws at alpha 1.0, and -0.2 becomes 0, which
                // skips drawing entirely.
                val alpha = progress.value.coerceIn(0.0f, 1.0f)
                // Vertical line along the left edge of the bounds, faded in by the progress value
                if (alpha != 0.0f && bounds != Rect.Zero) {
                    val strokeWidth = with(drawScope) { 1.dp.toPx() }
                    val halfStroke = strokeWidth / 2
                    // Keeps the whole stroke inside the canvas; for example, with a 3px stroke, a
                    // 300px width and bounds.left 299, x would be 300.5 and is clamped to 298.5.
                    val x = (bounds.left + halfStroke).coerceAtMost(drawScope.size.width - halfStroke)
                    // The line runs from 9dp below the bounds' top to 5dp above their bottom.
                    val startY = with(drawScope) { 9.dp.toPx() } + bounds.top
                    val endY = bounds.bottom - with(drawScope) { 5.dp.toPx() }
                    drawScope.drawLine(
                        brush = brush,
                        start = Offset(x, startY),
                        end = Offset(x, endY),
                        strokeWidth = strokeWidth,
                        cap = StrokeCap.Round,
                        alpha = alpha,
                    )
                }
            }

            4 -> {
                val focusManager = firstArg as FocusManager
                val onPromoCodeEvent = secondArg as (Any?) -> Unit
                val state = thirdArg as SetLimitState
                scope as KeyboardActionScope
                // Focus is cleared before the event is sent, so the keyboard is dismissed whatever
                // the handler does.
                focusManager.clearFocus()
                onPromoCodeEvent(SetLimitEvent.ContinueClick(state.amount))
            }

            5 -> {
                val proxyListener = firstArg as OnDialogNavButtonClickListener
                val baseListener = secondArg as (Any?) -> Unit
                val field = thirdArg as FormFieldModel
                // The when is exhaustive and maps each DialogNavButton to the
                // FieldEditorNavigationButton with the same name.
                val button = when ((scope as DialogNavButton)) {
                    DialogNavButton.RIGHT -> FieldEditorNavigationButton.RIGHT
                    DialogNavButton.CENTER -> FieldEditorNavigationButton.CENTER
                    DialogNavButton.LEFT -> FieldEditorNavigationButton.LEFT
                }

                // baseListener always runs before the proxy listener gets the button and field.
                baseListener(button)
                proxyListener.onNavButtonClick(button, field)
            }

            else -> {
                val fragment = firstArg as IntervalsFragment
                val binding = secondArg as IntervalsViews
                val state = thirdArg as IntervalsState.Initial
                val view = scope as View
                // The keyboard is hidden before the values are read and the event is sent.
                view.hideKeyboard()
                // Null input text becomes an empty string, and a null title becomes one too.
                val display = binding.textInput.text?.toString().orEmpty()
                val phoneNumber = binding.titleView.title.orEmpty()
                fragment.viewModel.onEvent(
                    IntervalsEvent.ProceedClickEvent(
                        display,
                        phoneNumber,
                        state.cardDetails,
                        state.deliveryAddressEntity
                    )
                )
            }
        }
    }
}
