/*
 * Builds the body of the options details card from three parts. Installment period chips come
 * first, then a details block that fades and resizes in or out as `model.visible` changes. Last
 * comes an info cell, shown only when tooltip text is given. A single remembered
 * `CollapsibleState` holds the block's visibility, and its target is reassigned from the model on
 * every recomposition. All user events, from the chips and from the info cell, flow out through
 * the one `onEvent` callback. `OptionsDetailsCardContent` is the `ColumnScope` entry point and
 * forwards its arguments unchanged.
 */
package qualetra

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ixtario.content.TypographyStyle
import app.ui.compose.OptionsDetailsAnimatedContent
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.resources8.ViennaIconIds
import animation.AnimationSpec3
import animation.AnimationSpec4
import animation.AnimationSpecs
import animation.CollapsibleState
import androidx.compose.ui.res.painterResource
import garrovo.ViennaSimpleCell
import garrovo.ViennaSimpleCellDimensionsFactory
import velvelia.ui.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import ru.telvoro.qualetra.domain.entity.InstallmentOptionsEntity
import ru.telvoro.qualetra.presentation.model.calculation.OptionsDetailsCardModel

/**
 * Easing curves for the animations below: `EaseStandard` for the enter fade and exit shrink,
 * `EaseOut` for the enter expand, and `EaseIn` for the exit fade.
 */
val EaseStandard = AnimationSpec3(0.4f, 0.0f, 0.2f, 1.0f)
val EaseOut = AnimationSpec3(0.25f, 1.0f, 0.5f, 1.0f)
val EaseIn = AnimationSpec3(0.5f, 0.0f, 0.75f, 0.0f)

@Composable
fun InfoTooltipButton(
    modifier: Modifier,
    text: String,
    onEvent: (Any) -> Unit
) {
    // Keyed on `onEvent`, so the click lambda is rebuilt only when the callback changes. Each
    // click sends `PressMandatoryInformation`.
    val onClick = remember(onEvent) { { onEvent(PressMandatoryInformation) } }
    // Shows the text as the title next to the info ring icon, with zero padding and the B1 text
    // style.
    ViennaSimpleCell.CellWithError(
        content = TitleFirstContent(title = TextValue(text = text), null),
        icon = IconContent(
            null,
            painter = painterResource(
                id = ViennaIconIds.vienna_icon_info_ring
            )
        ),
        event = onClick,
        dimensions = ViennaSimpleCellDimensionsFactory.createDefaultDimensions(
            padding = PaddingValues(0.dp),
            textStyle = TypographyStyle.B1_REGULAR
        ),
        modifier = modifier
    )
}

@Composable
fun OptionsDetailsCardBody (
    tooltipText: String?,
    list: List<InstallmentOptionsEntity>,
    onEvent: (Any) -> Unit,
    entity: InstallmentOptionsEntity?,
    model: OptionsDetailsCardModel
) {
    // Remembered without a key, so the same state survives recompositions. It starts at false
    // before the model's flag is applied below.
    val state = remember { CollapsibleState(false) }
    // The details block animates towards the model's visibility flag
    state.targetState = model.visible

    // Gets the full period list and the selected entity, which may be null, and sends chip events
    // straight to `onEvent`.
    QualeTraComposables.InstallmentPeriodChips(
        modifier = Modifier.padding(bottom = 16.dp),
        periods = list,
        selectedOption = entity,
        onEvent = onEvent
        )

    // Entering fades in over 400 ms while expanding. Exiting fades out in 200 ms while shrinking,
    // so hiding fades faster than showing.
    AnimatedVisibility(
        visibleState = state,
        enter = fadeIn(animationSpec = AnimationSpecs.tween(
            durationMillis = 400,
            easing = EaseStandard)) + expandVertically(
            animationSpec = AnimationSpec4(400, 400, EaseOut)),
        exit = fadeOut(animationSpec = AnimationSpecs.tween(
            durationMillis = 200,
            easing = EaseIn)) + shrinkVertically(
            animationSpec = AnimationSpec4(400, 200, EaseStandard)),
    ) {
        // The same state object is passed into the animated content as well as to
        // `AnimatedVisibility`.
        OptionsDetailsAnimatedContent(state = state, model = model)
    }

    // A null `tooltipText` leaves out the info cell entirely.
    if (tooltipText != null) {
        InfoTooltipButton(modifier = Modifier.padding(horizontal = 24.dp), text = tooltipText, onEvent = onEvent)
    }
}

/**
 * Declared on `ColumnScope`, so it can only be called inside a `Column`. It passes
 * `installmentOptions` on as `list` and changes nothing else.
 */
@Composable
internal fun ColumnScope.OptionsDetailsCardContent(
    tooltipText: String?,
    installmentOptions: List<InstallmentOptionsEntity>,
    onEvent: (Any) -> Unit,
    entity: InstallmentOptionsEntity?,
    model: OptionsDetailsCardModel
) {
    OptionsDetailsCardBody(
        tooltipText = tooltipText,
        list = installmentOptions,
        onEvent = onEvent,
        entity = entity,
        model = model
    )
}
