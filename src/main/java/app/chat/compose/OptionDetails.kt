/*
 * Renders an option-details card that expands and fades in or out with its state. It shows
 * skeleton placeholders while the state is Loading or Hidden, and the real card when the state is
 * Visible. OptionDetailsContainer sets a remembered MutableTransitionState from whether the state
 * is Hidden, then wraps OptionDetailsContent in AnimatedCard. OptionDetailsContent remembers
 * whether the last Visible model had additional info, and that flag drives a second transition
 * state handed to the card content. The row and column helpers lay out label and value pairs
 * alongside skeleton shapes that match them.
 */
package app.chat.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import app.ui.compose.ScreenContentLambda5
import app.ui.compose2.ScreenContentLambda
import app.ui.compose3.ScreenLambda
import app.ixtario.content.TypographyStyle
import app.common5.Skeleton
import app.utils.AppText
import theme.ColorTokens
import com.bumptech.glide.r
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.OptionDetailsCardModel
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.OptionDetailsState

/**
 * AnimatedCard uses these three curves: easeIn for the fade-out, easeOut for the delayed fade-in,
 * and easeInOut for both the vertical expand and the vertical shrink.
 */
val easeIn: CubicBezierEasing = CubicBezierEasing(0.5f, 0.0f, 0.75f, 0.0f)
val easeOut: CubicBezierEasing = CubicBezierEasing(0.25f, 1.0f, 0.5f, 1.0f)
val easeInOut: CubicBezierEasing = CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f)
@Composable
fun TwoInfoRow(model: OptionDetailsCardModel.InfoModel, secondModel: OptionDetailsCardModel.InfoModel, modifier: Modifier = Modifier) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        LabelValue(modifier = Modifier.weight(1f), model = model.title, value = model.text)
        Spacer(modifier = Modifier.width(16.dp))
        LabelValue(modifier = Modifier.weight(1f), model = secondModel.title, value = secondModel.text)
        Spacer(modifier = Modifier.width(16.dp))
    }
}
@Composable
fun SkeletonRow(modifier: Modifier = Modifier) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        SkeletonColumn(modifier = Modifier.weight(1f))
        Spacer(modifier = Modifier.width(16.dp))
        SkeletonColumn(modifier = Modifier.weight(1f))
        Spacer(modifier = Modifier.width(16.dp))
    }
}
@Composable
fun OptionDetailsContainer(state: OptionDetailsState, modifier: Modifier, onEvent: (Any?) -> Unit) {
    val visibleState = remember { MutableTransitionState(false) }
    visibleState.targetState = state !is OptionDetailsState.Hidden
    AnimatedCard(visibleState = visibleState) {
        OptionDetailsContent(contentState = state, modifier, onEvent);
    }
}
@Composable
fun AdditionalInfoContent(visibleState: MutableTransitionState<Boolean>, model: OptionDetailsCardModel.AdditionalInfoModel, onEvent: (Any?) -> Unit)
{
    AnimatedCard(visibleState = visibleState) {
        ScreenContentLambda(model, visibleState, onEvent);
    }
}
@Composable
fun AnimatedCard(visibleState: MutableTransitionState<Boolean>, content: @Composable () -> Unit, ) {
    AnimatedVisibility(
        visibleState = visibleState,
        enter = expandVertically(animationSpec = tween(durationMillis = 400, easing = easeInOut)) +
            fadeIn(animationSpec = TweenSpec(durationMillis = 400, delay = 400, easing = easeOut)),
        exit = fadeOut(animationSpec = tween(durationMillis = 200, easing = easeIn)) +
            shrinkVertically(animationSpec = TweenSpec(durationMillis = 400, delay = 200, easing = easeInOut)),
        content = { content() }
    )
}
@Composable
fun HeaderSkeleton()
{
    // A single 165 by 28 placeholder with radius 16, pushed down 8dp from the top.
    Skeleton(width = 165, height = 28, radius = 16, modifier = Modifier.padding(top = 8.dp))
}
@Composable
fun OptionDetailsContent(contentState: OptionDetailsState, modifier: Modifier, onEvent: (Any?) -> Unit) {
    val isAdditional = remember { mutableStateOf(value = false) }
    val visibleState = remember {
        MutableTransitionState(false)
    }
    // This reads the flag as it stood before this pass. A Visible update therefore reaches the
    // transition on the recomposition that follows the write below.
    visibleState.targetState = isAdditional.value
    when (contentState) {
        is OptionDetailsState.Loading -> {
            // The shimmer receives the last recorded flag, so a reload keeps whatever value the
            // previous Visible model produced.
            Shimmer(modifier = modifier, isAdditional = isAdditional.value)
        }
        is OptionDetailsState.Visible -> {
            // This writes state during composition, which schedules another recomposition. A null
            // additionalInfoModel sets false, so the additional section collapses.
            isAdditional.value = contentState.model.additionalInfoModel != null
            OptionDetailsCard(visibleState = visibleState, model = contentState.model, modifier = modifier, onEvent = onEvent)
        }
        is OptionDetailsState.Hidden -> {
            Shimmer(modifier = modifier, isAdditional = isAdditional.value)
        }
    }
}
@Composable
fun OptionDetailsCard(visibleState: MutableTransitionState<Boolean>, model: OptionDetailsCardModel, modifier: Modifier, onEvent: (Any?) -> Unit)
{
    r(20, modifier, ColorTokens.dynamicColorLowerH())
    {
        ScreenContentLambda5(model, visibleState, onEvent)
    }
}
@Composable
fun Shimmer(modifier: Modifier, isAdditional: Boolean) {
    r(20, modifier, ColorTokens.dynamicColorLowerH())
    {
        ScreenLambda(isAdditional)
    }
}
@Composable
fun LabelValue(modifier: Modifier, model: String, value: String) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        AppText(text = model, typographyId = TypographyStyle.B3_REGULAR, modifier = Modifier, textColor = ColorTokens.dynamicColorUpperN0())
        Spacer(modifier = Modifier.height(4.dp))
        AppText(text = value, typographyId = TypographyStyle.B2_REGULAR, modifier = Modifier, textColor = ColorTokens.dynamicColorUpperM0())
    }
}
@Composable
fun SkeletonColumn(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        Skeleton(height = 12, width = 127, modifier = Modifier.padding(vertical = 2.dp))
        Spacer(modifier = Modifier.height(4.dp))
        Skeleton(height = 12, width = 148, modifier = Modifier.padding(vertical = 4.dp))
    }
}
@Composable
fun SkeletonPlaceholder(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        Skeleton(height = 18, width = 180, radius = 5, modifier = Modifier.padding(vertical = 3.dp))
        Spacer(modifier = Modifier.height(4.dp))
        Skeleton(height = 12, width = 149, modifier = Modifier.padding(vertical = 4.dp))
    }
}
@Composable
fun TitleText(modifier: Modifier = Modifier, model: String, value: String) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        AppText(text = model, typographyId = TypographyStyle.H3, modifier = Modifier, textColor = ColorTokens.dynamicColorUpperM0())
        Spacer(modifier = Modifier.height(4.dp))
        AppText(text = value, typographyId = TypographyStyle.B2_REGULAR, modifier = Modifier, textColor = ColorTokens.dynamicColorUpperM0())
    }
}
