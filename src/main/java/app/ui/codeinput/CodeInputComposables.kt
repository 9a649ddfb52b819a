package app.ui.codeinput

import androidx.compose.animation.Animatable
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import app.ixtario.content.TypographyStyle
import app.resources8.ViennaIconIds
import app.ui.input.InputType
import theme.ColorTokens
import app.ui.theme2.viennaTextStyle
import app.utils.StringResources
import ru.telvoro.alrazo.compose.widget.codeInput.v1.ViennaCodeDimensions
import ru.telvoro.alrazo.compose.widget.codeInput.v1.ViennaCodeInputColors
import ru.telvoro.alrazo.compose.widget.codeInput.v1.ViennaCodeInputSymbolDimensions

@Composable
fun CodeInput(
    modifier: Modifier,
    codeValue: TextFieldValue,
    onCodeValueChange: (TextFieldValue) -> Unit,
    onComplete: (() -> Unit)? = null,
    label: String = "",
    length: Int = 4,
    enabled: Boolean = true,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    inputType: InputType = InputType.STANDARD,
    dimensions: ViennaCodeDimensions = CodeDimensions(8),
    symbolDimensions: ViennaCodeInputSymbolDimensions = CodeInputSymbolDimensions(TypographyStyle.H1, 24, 28, 2),
    colors: ViennaCodeInputColors =
        CodeInputColors(
            ColorTokens.accentColor(),
            ColorTokens.textColor(),
            ColorTokens.placeholderColor
        ),
    symbolType: CodeInputSymbolType = CodeInputSymbolType.Star
) {
    val textStyle = viennaTextStyle(symbolDimensions.typography)

    // The field keeps the real text for input and keyboard handling. Only decorationBox decides
    // what is drawn.
    BasicTextField(
        value = codeValue,
        onValueChange = onCodeValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = false,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        maxLines = 1,
        minLines = 1,
        visualTransformation = VisualTransformation.None,
        // The code is drawn symbol by symbol instead of the plain text field
        decorationBox = {
            CodeSymbols(
                value = codeValue.text,
                length = length,
                label = label,
                isError = isError,
                inputType = inputType,
                symbolDimensions = symbolDimensions,
                colors = colors,
                onComplete = { onComplete?.invoke() },
                dimensions = dimensions,
                symbolType = symbolType
            )
        }
    )
}

@Composable
fun CodeFillEffect(
    value: String?,
    delay: Int,
    first: @Composable () -> Unit,
    second: @Composable () -> Unit
) {
    // Null means the position is empty. The caller passes a one-character string or null, never an
    // empty string.
    val isFilled = value != null
    AnimatedContent(
        targetState = isFilled,
        transitionSpec = { fadeIn(tween(delayMillis = delay)) togetherWith fadeOut(tween(delayMillis = delay)) },
        label = "Fill state update",
        content = { filled ->
            if (filled) first() else second()
        }
    )
}

/**
 * Renders the asterisk symbol of a password code.
 */
@Composable
fun AsteriskIcon(
    modifier: Modifier,
    color: Color
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Icon(
            painterResource(ViennaIconIds.vienna_icon_asterisk),
            null,
            tint = color
        )
    }
}

/**
 * Renders the dot symbol of a password code.
 */
@Composable
fun DotIcon(
    modifier: Modifier,
    color: Color
) {
    // drawCircle without a radius uses half the smaller canvas side, centred, so the dot fits the
    // placeholder box.
    Canvas(modifier = modifier.fillMaxSize()) {
        drawCircle(color)
    }
}

/**
 * Renders the label symbols followed by one item for each symbol of the code.
 *
 * @param value     The entered code
 * @param length    Length of the input code
 * @param label     Symbols drawn in front of the code items
 * @param isError   Whether the code is marked as wrong
 * @param inputType Specifies the type of code input
 * @param onComplete Callback passed to every code item
 * @param dimensions Spacing between the symbols
 */
@Composable
fun CodeSymbols(
    value: String,
    length: Int,
    label: String,
    isError: Boolean,
    inputType: InputType,
    symbolDimensions: ViennaCodeInputSymbolDimensions,
    colors: ViennaCodeInputColors,
    onComplete: () -> Unit,
    dimensions: ViennaCodeDimensions,
    symbolType: CodeInputSymbolType
) {
    // Keeps the row at least one text line high even when it shows only icons.
    val lineHeight = with(LocalDensity.current) {
        viennaTextStyle(symbolDimensions.typography).lineHeight.toDp()
    }
    Row(
        horizontalArrangement = Arrangement.spacedBy(dimensions.spacing),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.heightIn(min = lineHeight),
    ) {
        // An empty label gives the empty range 0..-1, so nothing is drawn in front of the code.
        for (index in 0..label.lastIndex) {
            CodeSymbol(
                symbol = label[index].toString(),
                colors = colors,
                symbolDimensions = symbolDimensions
            )
        }
        (0..<length).forEach { index ->
            val delay = if (value.isBlank()) index * 20 else 0
            // Positions past the end of value get null and show the placeholder. Characters beyond
            // `length` are never drawn.
            val symbol = value.getOrNull(index)?.toString()

            CodeItem(
                modifier = Modifier,
                value = symbol,
                isError = isError,
                inputType = inputType,
                colors = colors,
                onComplete = onComplete,
                symbolDimensions = symbolDimensions,
                delay = delay,
                symbolType = symbolType
            )
        }
    }
}

/**
 * Renders a view of the entered code symbol.
 *
 * @param modifier Modifier for the code symbol
 * @param symbol Code symbol drawn
 * @param symbolDimensions Code symbol styling attributes
 * @param colors Code input style attributes
 */
@Composable
fun CodeSymbol(
    modifier: Modifier = Modifier,
    symbol: String,
    colors: ViennaCodeInputColors,
    symbolDimensions: ViennaCodeInputSymbolDimensions,
) = Box(
    modifier = modifier,
    contentAlignment = Alignment.Center
) {
    val textColor = colors.textColor
    val textStyle = viennaTextStyle(symbolDimensions.typography)
    StringResources.Text(
        text = symbol,
        modifier = Modifier.widthIn(min = symbolDimensions.width),
        color = textColor,
        textAlign = TextAlign.Center,
        textStyle = textStyle
    )
}

/**
 * Draws a view for a single code symbol, either the entered symbol or an empty placeholder.
 *
 * @param modifier  Modifier for a code symbol view
 * @param value     The entered symbol, or null when it is still empty
 * @param isError   Whether the code is marked as wrong
 * @param inputType Specifies the type of code input
 * @param colors    A set of colors for drawing input
 * @param onComplete Callback invoked after the wrong code animation
 * @param symbolDimensions Dimensions class for adjusting the size
 * @param delay     Delay of the fill animation in milliseconds
 * @param symbolType Placeholder symbol of the code
 */
@Composable
fun CodeItem(
    modifier: Modifier = Modifier,
    value: String? = null,
    isError: Boolean,
    inputType: InputType,
    colors: ViennaCodeInputColors,
    onComplete: () -> Unit,
    symbolDimensions: ViennaCodeInputSymbolDimensions,
    delay: Int,
    symbolType: CodeInputSymbolType,

    ) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // These are kept across recompositions so running animations survive. The colour starts at
        // the placeholder colour.
        val symbolColor = remember { Animatable(colors.placeholderColor) }
        val offsetX = remember { Animatable(0f) }

        // STANDARD fades between the typed character and a placeholder icon. PASSWORD never shows
        // the character, only the icon, whose colour marks it as filled.
        when (inputType) {
            InputType.STANDARD -> CodeFillEffect(
                value = value,
                delay = delay,
                first = {
                    StringResources.Text(
                        text = value.orEmpty(),
                        modifier = Modifier
                            .graphicsLayer(translationX = offsetX.value)
                            .widthIn(min = symbolDimensions.width),
                        color = symbolColor.value,
                        textAlign = TextAlign.Center,
                        textStyle = viennaTextStyle(symbolDimensions.typography)
                    )
                },
                second = {
                    val placeholderModifier = Modifier
                        .size(symbolDimensions.width)
                        .padding(top = symbolDimensions.topPadding)
                    when (symbolType) {
                        CodeInputSymbolType.Star -> AsteriskIcon(placeholderModifier, symbolColor.value)
                        CodeInputSymbolType.Dot -> DotIcon(placeholderModifier, symbolColor.value)
                    }
                })

            InputType.PASSWORD -> {
                val scale = remember { Animatable(1f) }
                // Icons take the text line height so password symbols line up with STANDARD text.
                val lineHeight = with(LocalDensity.current) {
                    viennaTextStyle(symbolDimensions.typography).lineHeight.toDp()
                }
                // Scale and translation sit before size and padding, so the pop and the shake move
                // the whole icon box.
                val iconModifier = Modifier
                    .scale(scale.value)
                    .graphicsLayer(translationX = offsetX.value)
                    .size(symbolDimensions.width, lineHeight)
                    .padding(top = symbolDimensions.topPadding)
                when (symbolType) {
                    CodeInputSymbolType.Star -> {
                        AsteriskIcon(
                            modifier = iconModifier,
                            color = symbolColor.value
                        )
                    }

                    CodeInputSymbolType.Dot -> {
                        DotIcon(
                            modifier = iconModifier,
                            color = symbolColor.value
                        )
                    }
                }

                // Pops the symbol when it is entered
                LaunchedEffect(value) {
                    if (value != null) {
                        // Keyed on value, so each new symbol at this position pops from 0 to 1,
                        // including one present on first composition. Re-entering the same symbol
                        // does not pop it again.
                        scale.snapTo(0f)
                        scale.animateTo(1f)
                    }
                }
            }
        }

        // Shakes the symbol when the code is marked as wrong
        LaunchedEffect(isError) {
            // Runs only when isError becomes true. Setting it back to false starts nothing and
            // does not reset the colour or offset.
            if (isError) {
                symbolColor.snapTo(colors.textColor)
                // The spring starts and ends at 0, so the 1000f initial velocity only throws the
                // symbol sideways and lets the high bouncy spring shake it back to rest.
                offsetX.animateTo(0f, spring(Spring.DampingRatioHighBouncy), initialVelocity = 1000f)
                // If value changes during this fade, the other effect's animateTo takes over
                // symbolColor and cancels this coroutine, so onComplete is skipped.
                symbolColor.animateTo(colors.placeholderColor)
                // Every code item gets the same callback, so one error runs it once per item, i.e.
                // `length` times. It runs only after the shake and the colour fade end.
                onComplete()
            }
        }

        // This also runs on first composition. A symbol that is already entered then fades from
        // the placeholder colour to the text colour.
        LaunchedEffect(value) {
            symbolColor.animateTo(if (value == null) colors.placeholderColor else colors.textColor)
        }
    }
}
