/*
 * Groups composables in one object: a vertical number list with a top fade that scrolls to a given
 * number, a stacked label and value text pair, a horizontal row of preset options, and a bottom
 * surface holding an actions row. Each list or surface gets its content from a remembered function
 * object built from the caller's inputs, so that content is rebuilt only when those inputs change.
 * StepIndicator relies on EventLambda and ScrollToItemCoroutine both treating totalSteps as a
 * 1-based row number.
 */
package app.budget.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import lambdas.ListContentLambda
import brinenor.limitorder.LimitOrderTimeState
import brinenor.limitorder.PeriodPreset
import ru.telvoro.uiext.dpToPx
import shapes.AppShapes
import theme.AppColors
import theme.LocalAppTypography
import app.ui.compose11.AnnotatedText

internal object LoanComponents {

    @Composable
    fun StepIndicator(
        modifier: Modifier,
        currentStep: PeriodPreset?,
        totalSteps: Int,
        progress: Float,
        colors: Function1<Any?, Any?>,
    ) {
        val listState = rememberLazyListState()
        // The scroll is only set up while currentStep is non-null, and leaving this branch removes
        // the effect. totalSteps counts from 1, so totalSteps 5 scrolls row index 4 (the row
        // showing 5) to the top, and 0 clamps to index 0.
        if (currentStep != null) {
            // The block is remembered per totalSteps and listState, but LaunchedEffect restarts
            // only when currentStep changes, so a new totalSteps alone does not rerun the scroll.
            val scrollToSelected = remember(totalSteps, listState) { ScrollToItemCoroutine(totalSteps, listState) }
            LaunchedEffect(currentStep, block = scrollToSelected)
        }
        Box(modifier) {
            // One height serves as the list's top padding and as the fade box height, so at rest
            // the first row starts just below the gradient. progress is used directly as the
            // bottom padding in dp.
            val edgeHeight = 16.dp
            // Through EventLambda kind 0, totalSteps becomes the checked row number and colors
            // becomes the row click callback.
            val content = remember(totalSteps, colors) { EventLambda(colors, totalSteps, 0) }
            // The gradient box is placed after the list inside the Box, so it draws over the rows
            // scrolling under it. Its endY is dpToPx(16.0f), the same 16 as its height.
            @Suppress("UNCHECKED_CAST")
            LazyColumn(
                state = listState,
                contentPadding = PaddingValues(top = edgeHeight, bottom = Dp(progress)),
                content = content as LazyListScope.() -> Unit,
            )
            // fade at the top edge of the list
            Box(
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
                    .height(edgeHeight)
                    .background(
                        Brush.verticalGradient(
                            listOf(AppColors.background, Color.Transparent),
                            endY = dpToPx(16.0f),
                        )
                    )
            )
        }
    }

    @Composable
    fun LabeledText(label: String, value: String) {
        // Both texts are emitted without a container of their own, so the caller's layout arranges
        // them; each is capped at 3 lines.
        AnnotatedText(
            text = AnnotatedString(label),
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            maxLines = 3,
            style = LocalAppTypography.current.title,
        )
        AnnotatedText(
            text = AnnotatedString(value),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp),
            color = AppColors.textSecondary,
            maxLines = 3,
            style = LocalAppTypography.current.body,
        )
    }

    // ---- Segmented control ----
    @Composable
    fun SegmentedControl(
        selected: PeriodPreset?,
        onSelect: Function1<Any?, Any?>,
    ) {
        val padding = 16.dp
        // Keyed on selected and onSelect, so a new selection rebuilds the row content and the
        // options recompose.
        val content = remember(selected, onSelect) { ListContentLambda(22, selected, onSelect) }
        @Suppress("UNCHECKED_CAST")
        LazyRow(
            contentPadding = PaddingValues(padding, padding, padding, padding),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = content as LazyListScope.() -> Unit,
        )
    }

    // ---- Bottom actions row ----
    @Composable
    fun ActionsRow(
        state: LimitOrderTimeState?,
        onEvent: Function1<Any?, Any?>,
    ) {
        // A null state draws nothing and skips all the remembers below.
        if (state == null) return
        val density = LocalDensity.current
        // Both int states start at 0 and are remembered without keys, so they keep their values
        // across recompositions until the row leaves composition. They are handed to
        // ActionsRowContent as state holders, not as values.
        val dragOffsetPx = remember { mutableStateOf(0) }
        val canConfirm = remember { mutableStateOf(0) }
        // The navigation-bar bottom padding is read in this composition and passed to the content.
        val bottomInset = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
        val content = rememberComposableLambda(
            -1865434703,
            true,
            ActionsRowContent(density, state, onEvent, bottomInset, canConfirm, dragOffsetPx),
        )
        // The interop connection lets this surface take part in nested scrolling with a View-based
        // parent.
        @Suppress("UNCHECKED_CAST")
        Surface(
            modifier = Modifier.fillMaxWidth().nestedScroll(rememberNestedScrollInteropConnection()),
            shape = AppShapes.bottomSheet,
            color = AppColors.background,
            content = content as @Composable () -> Unit,
        )
    }
}
