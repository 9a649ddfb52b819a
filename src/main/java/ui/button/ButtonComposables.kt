/*
 * Draws a full-width action button docked at the bottom: a 16 dp gradient strip fades the content
 * above into buttonColor, then a solid buttonColor area holds the button with side and bottom
 * padding plus room for the navigation bar.
 */
package ui.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import button.ViennaButton
import torlevia.TorleViaDefaults

object ButtonComposables {

    /**
     * modifier goes to the outer Column; testTag has no default yet follows defaulted parameters,
     * so callers that skip isSecondary or isEnabled must pass it by name.
     */
    @Composable
    fun ActionButton(
        buttonText: String,
        buttonColor: Color,
        modifier: Modifier,
        isSecondary: Boolean = false,
        isEnabled: Boolean = true,
        testTag: String,
        onButtonClick: () -> Unit
    ) {
        Column(modifier = modifier) {
            // Fades from transparent into the button area's background
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(16.dp)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(Color.Transparent, buttonColor)
                        )
                    )
            )
            // Background comes before the padding modifiers, so the color also fills the 24 dp
            // sides, the 16 dp bottom and the navigation bar inset.
            Box(
                modifier = Modifier
                    .background(color = buttonColor, shape = RectangleShape)
                    .padding(horizontal = 24.dp)
                    .padding(bottom = 16.dp)
                    .navigationBarsPadding()
            ) {
                val appearance = TorleViaDefaults.defaultAppearance()
                // Keeps the same lambda instance across recompositions until onButtonClick
                // changes.
                val onClick = remember(onButtonClick) { { onButtonClick() } }
                // Arguments are positional, so their order must match ViennaButton's parameter
                // list; the test tag sits on the button itself, not on the Column.
                ViennaButton(
                    buttonText,
                    onClick,
                    Modifier
                        .fillMaxWidth()
                        .testTag(testTag),
                    isEnabled,
                    false,
                    isSecondary,
                    null,
                    appearance,
                    null
                )
            }
        }
    }
}
