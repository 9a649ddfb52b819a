/*
 * Builds a modifier that paints an animated color. Each call reads the color from SkeletonStyles
 * inside a replace group, applies b3_2.e and b3_2.r with the two padding values, and draws the
 * color behind a rounded shape of cornerRadius.
 */
package screens

import androidx.compose.foundation.layout.b3_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose6.BackgroundModifiers
import graphics.BoxedColor
import shapes.PaddingFactory
import vienna.skeleton.SkeletonStyles

class PaddedModifier(val horizontalPadding: Float, val verticalPadding: Float, val cornerRadius: Float) : (Modifier, Composer, Int) -> Modifier {
    override
    fun invoke(modifier: Modifier, composer: Composer, index: Int): Modifier {
        composer.startReplaceGroup(-1057633496)
        val value = SkeletonStyles.animatedColor(null, composer, 1)
        // The color is unwrapped from the state's value on every call, so each composition picks
        // up the current animated color.
        val colorValue = value.value as BoxedColor
        val background = colorValue.packedValue
        val sized = b3_2.e(modifier, horizontalPadding)
        val vertical = b3_2.r(sized, verticalPadding)
        val shape = PaddingFactory.rounded(cornerRadius)
        val nodeReference = BackgroundModifiers.background(vertical, background, shape)
        composer.endReplaceGroup()
        return nodeReference
    }
}
