/*
 * Draws a calculator-style keypad and reports each press to the caller as a KeyboardKey through
 * the one onKeyboardClicked callback. Keypad lays out a three-by-three digit grid, then a comma,
 * zero and delete row, and, when the config asks for it, an operator column to the right. Every
 * key is a KeyButton, which picks text or image content from its KeyData. The digit grid finds its
 * keys by position in digitKeys, so that map's entry order decides which key each cell shows and
 * sends.
 */
package app.keyboard

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.keyboard.KeyboardKey.*
import app.resources8.ViennaIconIds
import app.resources13.StringResources
import wrappers.ContentWrapper

/**
 * mapOf keeps insertion order, and Keypad depends on it: grid index 0 to 8, read through
 * elementAt, maps to ONE through NINE in this order. Reordering or removing entries changes which
 * key a cell shows and sends.
 */
internal val digitKeys = mapOf(
    ONE to KeyData(StringResources.ui_digit_1),
    TWO to KeyData(StringResources.ui_digit_2, StringResources.ui_alphabet_abc),
    THREE to KeyData(StringResources.ui_digit_3, StringResources.ui_alphabet_def),
    FOUR to KeyData(StringResources.ui_digit_4, StringResources.ui_alphabet_ghi),
    FIVE to KeyData(StringResources.ui_digit_5, StringResources.ui_alphabet_jkl),
    SIX to KeyData(StringResources.ui_digit_6, StringResources.ui_alphabet_mno),
    SEVEN to KeyData(StringResources.ui_digit_7, StringResources.ui_alphabet_pqrs),
    EIGHT to KeyData(StringResources.ui_digit_8, StringResources.ui_alphabet_tuv),
    NINE to KeyData(StringResources.ui_digit_9, StringResources.ui_alphabet_wxyz),
)

/**
 * OperatorRow reads these entries with getValue, which throws NoSuchElementException for an absent
 * key, so every key it names has to stay here.
 */
internal val operatorKeys = mapOf(
    DIVIDE to KeyData(image = ViennaIconIds.vienna_icon_divide),
    MULTIPLY to KeyData(image = ViennaIconIds.vienna_icon_closecancelx),
    MINUS to KeyData(image = ViennaIconIds.vienna_icon_minus),
    PLUS to KeyData(image = ViennaIconIds.vienna_icon_add),
    EQUALS to KeyData(image = ViennaIconIds.vienna_icon_equally),
)

/**
 * Gives each key the fixed width and height from config and makes the whole box clickable. The
 * image id decides whether the key shows text or an icon.
 */
@Composable
internal fun KeyButton(
    modifier: Modifier = Modifier,
    keyData: KeyData,
    config: UiKeyboardKeyConfig,
    onClick: () -> Unit
) {
    Box(
        modifier =
        modifier
            .size(
                width = config.width,
                height = config.height
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = remember {
                    // An unbounded ripple with a radius of half the key height draws a circle as
                    // tall as the key. For example, a 64.dp height gives a 32.dp radius. Wrapping
                    // it in remember keeps the same indication across recompositions.
                    ripple(bounded = false, radius = config.height / 2, color = config.rippleColor)
                },
                onClick = { onClick() }
            ),
        contentAlignment = Alignment.Center
    ) {
        // An image id of 0 means the key has no icon, so it shows its string label instead. In
        // that case keyData.text must be a real string resource, or stringResource cannot load it.
        if (keyData.image == 0) {
            ContentWrapper {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    Text(
                        modifier = Modifier.padding(start = 2.dp),
                        text = stringResource(id = keyData.text),
                        style = config.textStyle
                    )
                    // The secondary letters line, such as the one under TWO, is drawn only when a
                    // nonzero subText id is set.
                    if (keyData.subText != 0) {
                        Text(
                            text = stringResource(id = keyData.subText),
                            style = config.subTextStyle
                        )
                    }
                }
            }
        } else {
            // With a null contentDescription, accessibility services get no label from the icon.
            Image(
                painter = painterResource(id = keyData.image),
                contentDescription = null
            )
        }
    }
}

/**
 * Places DIVIDE at the top and EQUALS at the bottom of the space the caller's modifier gives.
 * MULTIPLY, MINUS and PLUS are spread in between. Every press goes to onKeyboardClicked with the
 * matching key.
 */
@Composable
internal fun OperatorRow(
    modifier: Modifier,
    config: UiKeyboardKeyConfig,
    onKeyboardClicked: (key: KeyboardKey) -> Unit
) {
    Box(modifier) {
        KeyButton(
            modifier = Modifier
                .align(Alignment.TopCenter),
            keyData = operatorKeys.getValue(DIVIDE),
            config = config,
            onClick = { onKeyboardClicked(DIVIDE) }
        )

        KeyButton(
            modifier = Modifier
                .align(Alignment.BottomCenter),
            keyData = operatorKeys.getValue(EQUALS),
            config = config,
            onClick = { onKeyboardClicked(EQUALS) }
        )

        // Remaining operators fill the space between the top and bottom keys
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .align(Alignment.Center)
                .padding(vertical = config.height),
            verticalArrangement = Arrangement.SpaceEvenly
        ) {
            // The Column is padded top and bottom by one key height, which keeps these three keys
            // clear of the DIVIDE and EQUALS keys pinned to the box edges. SpaceEvenly then shares
            // the height that is left.
            KeyButton(
                keyData = operatorKeys.getValue(MULTIPLY),
                config = config,
                onClick = { onKeyboardClicked(MULTIPLY) }
            )

            KeyButton(
                keyData = operatorKeys.getValue(MINUS),
                config = config,
                onClick = { onKeyboardClicked(MINUS) }
            )

            KeyButton(
                keyData = operatorKeys.getValue(PLUS),
                config = config,
                onClick = { onKeyboardClicked(PLUS) }
            )
        }
    }
}

/**
 * Sets out the digit area and the optional operator column side by side. Both are top-aligned, and
 * the row wraps its height to its content.
 */
@Composable
fun Keypad(
    modifier: Modifier = Modifier,
    config: UiKeyboardConfig,
    onKeyboardClicked: (key: KeyboardKey) -> Unit
) {
    val keyConfig = config.keyConfig

    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.Top)
            .testTag("ui_keyboard_tag"),
        verticalAlignment = Alignment.Top
    ) {

        // The weight of 3 here against the operator column's weight of 1 gives the digits three
        // quarters of the width. When operators are hidden, this Column is the only weighted child
        // and takes the full width.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(3f)
        ) {

            // Top padding is added only for rows after the first, so the gaps fall between rows
            // and not above the grid.
            repeat(3) { row ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = if (row > 0) keyConfig.verticalSpaceSize else 0.dp),
                    horizontalArrangement = Arrangement.SpaceAround
                ) {
                    repeat(3) { col ->
                        val keyIndex = row * 3 + col
                        // keyIndex runs from 0 to 8 across the grid. For row 1, col 1 it is 4,
                        // which selects the fifth entry, FIVE, and becomes the test tag "4".
                        KeyButton(
                            modifier = Modifier
                                .weight(1f)
                                .testTag(keyIndex.toString()),
                            keyData = digitKeys.values.elementAt(keyIndex),
                            config = config.keyConfig,
                            onClick = { onKeyboardClicked(digitKeys.keys.elementAt(keyIndex)) }
                        )
                    }
                }
            }

            // This bottom row always gets the gap above it, because it follows the third digit
            // row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = keyConfig.verticalSpaceSize),
                horizontalArrangement = Arrangement.SpaceAround
            ) {
                // The offset moves the drawn comma 10.dp to the left without changing the slot
                // that weight gives it.
                KeyButton(
                    modifier = Modifier
                        .weight(1f)
                        .offset(x = (-10).dp),
                    keyData = KeyData(StringResources.ui_digit_comma),
                    config = config.keyConfig,
                    onClick = { onKeyboardClicked(COMMA) }
                )

                KeyButton(
                    modifier = Modifier
                        .weight(1f)
                        .testTag("ui_keyboard_zero_btn_tag"),
                    keyData = KeyData(StringResources.ui_digit_0),
                    config = config.keyConfig,
                    onClick = { onKeyboardClicked(ZERO) }
                )

                // The delete icon comes from the keyboard config, so the caller chooses it. Its
                // KeyData has an image only.
                KeyButton(
                    modifier = Modifier
                        .weight(1f)
                        .testTag("ui_keyboard_delete_btn_tag"),
                    keyData = KeyData(image = config.deleteButtonResId),
                    config = config.keyConfig,
                    onClick = { onKeyboardClicked(DELETE) }
                )
            }
        }

        // With a key height of 60.dp and a gap of 12.dp, the column is 3 × 12 + 4 × 60 = 276.dp
        // tall, which matches the digit area beside it.
        if (config.showOperators) {

            // Spans four key rows and the three gaps between them
            OperatorRow(
                modifier = Modifier
                    .weight(1f)
                    .height(keyConfig.verticalSpaceSize * 3 + keyConfig.height * 4),
                config = keyConfig,
                onKeyboardClicked = onKeyboardClicked
            )

        }
    }
}
