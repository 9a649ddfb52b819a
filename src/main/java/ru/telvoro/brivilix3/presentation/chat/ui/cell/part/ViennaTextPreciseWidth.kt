package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import components.Text
import app.swipe.math.a_2
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import app.ui.compose11.a1_2
import app.ui.compose11.d_2
import app.ui.compose11.AnnotatedText
import app.ui.compose11.r0_2
import androidx.compose.ui.text.TextLayoutResult
import theme.ColorTokens
import theme.LocalViennaTypography
import app.ui.pin.b0_2
import app.common5.m

@Composable
fun ViennaTextPreciseWidth(
    text: String,
    isLink: Boolean,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: a1_2 = LocalViennaTypography.current.defaultTextStyle,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, b0_2> = emptyMap(),
    onTextLayout: (TextLayoutResult) -> Unit = {}
) {
    SubcomposeLayout(modifier = modifier) { constraints ->
        measurePreciseWidth(
            text = text,
            isLink = isLink,
            modifier = modifier,
            color = color,
            maxLines = maxLines,
            minLines = minLines,
            inlineContent = inlineContent,
            style = style,
            onTextLayout = onTextLayout,
            constraints = constraints
        )
    }
}

@Composable
private fun composeLineHeightProbe(
    measureText: @Composable (onTextLayout: (TextLayoutResult) -> Unit) -> Unit,
    lineHeightResultRef: Ref.ObjectRef<Int?>
) {
    measureText { result -> lineHeightResultRef.element = result.maxLineHeight() }
}

@Composable
private fun composeText(
    text: String,
    isLink: Boolean,
    modifier: Modifier,
    color: Color,
    maxLines: Int,
    minLines: Int,
    inlineContent: Map<String, b0_2>,
    style: a1_2,
    onTextLayout: (TextLayoutResult) -> Unit
) {
    Text(
        text = text.createAnnotatedString(isLink),
        modifier = modifier,
        color = color,
        maxLines = maxLines,
        minLines = minLines,
        inlineContent = inlineContent,
        onTextLayout = onTextLayout,
        style = style
    )
}

@Composable
private fun String.createAnnotatedString(isLink: Boolean): AnnotatedText =
    d_2().apply {
        // Only link text gets the link color and decoration; other text is appended as is.
        if (isLink) {
            i(ANNOTATION_TAG, "")
            val styleIndex = j(
                r0_2(
                    color = ColorTokens.linkColor,
                    textDecoration = m.c,
                )
            )
            // The finally block passes the index from j to h even when d throws.
            try {
                d(this@createAnnotatedString)
            } finally {
                h(styleIndex)
            }
            g()
        } else d(this@createAnnotatedString)
    }.k()

/**
 * Each line's difference is rounded up before taking the largest, e.g. 12.3 and 40.1 give 13 and
 * 41, so 41. maxOf throws when there are no lines.
 */
private fun TextLayoutResult.maxLineHeight() = (0 until lineCount).maxOf { index ->
    ceil(g(index) - f(index)).toInt()
}

private const val ANNOTATION_TAG = "URL"

// Composes the text once to find its widest line, then measures the content at exactly that width.
private fun SubcomposeMeasureScope.measurePreciseWidth(
    text: String,
    isLink: Boolean,
    modifier: Modifier,
    color: Color,
    maxLines: Int,
    minLines: Int,
    inlineContent: Map<String, b0_2>,
    style: a1_2,
    onTextLayout: (TextLayoutResult) -> Unit,
    constraints: a_2,
): MeasureResult {
    val measureText: @Composable (onTextLayout: (TextLayoutResult) -> Unit) -> Unit =
        { localOnTextLayout ->
            composeText(
                text = text,
                isLink = isLink,
                modifier = modifier,
                color = color,
                maxLines = maxLines,
                minLines = minLines,
                inlineContent = inlineContent,
                style = style,
                onTextLayout = localOnTextLayout
            )
        }
    // Created on every measure pass, so a value from an earlier pass is never read.
    val lineHeightResultRef = Ref.ObjectRef<Int?>()
    // Slot ids must differ, because the probe and the real content are separate compositions
    // within one measure pass.
    val lineHeightMeasureable = subcompose("measureView") {
        composeLineHeightProbe(measureText, lineHeightResultRef)
    }
    // Measured only for the callback's side effect; the probe is never placed.
    lineHeightMeasureable[0].measure(constraints)
    // Set only by the probe's layout callback during the measure call above; if that callback has
    // not run, the !! throws.
    val expectedTextWidth = lineHeightResultRef.element!!
    val textMeasureable = subcompose("content") {
        measureText(onTextLayout)
    }
    val maxWidth = constraints.a(expectedTextWidth, expectedTextWidth)
    val placeables = textMeasureable[0].measure(maxWidth)
    // The layout takes the probe value as its width and the content's measured height.
    return layout(expectedTextWidth, placeables.height) { placeText(placeables) }
}

private fun Placeable.PlacementScope.placeText(placeables: Placeable) {
    placeables.place(0, 0)
}
