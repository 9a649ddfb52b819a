/*
 * Holds one fixed set of colours, paddings, sizes, text styles and text-container transitions for
 * a small custom bar and exposes them through the ViennaCustomBarSmallStyle properties. Getters
 * expose three constructor values under different names, while the rest override the interface
 * directly. Hand-written equals, hashCode and toString give the class value semantics, so two
 * instances built from equal arguments compare equal and print alike.
 */
package vienna.custombar

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import ru.telvoro.alrazo.compose.widget.button.circleButton.ViennaCircleButtonStyle
import ru.telvoro.alrazo.compose.widget.custombar.v2.small.ViennaCustomBarSmallStyle
import app.ixtario.content.TypographyStyle

/**
 * The class is final, so the type check in equals only matches this exact class, which keeps
 * equality symmetric.
 */
class DefaultViennaCustomBarSmallStyle(
    val background: Color,
    val innerPadding: PaddingValues,
    val buttonStyle: ViennaCircleButtonStyle,
    override val minContentHeight: Dp,
    override val startContentPaddingEnd: Dp,
    override val endButtonsPaddingStart: Dp,
    override val endButtonsSpaceBetween: Dp,
    val titleColor: Color,
    val subtitleColor: Color,
    override val subtitleMaxLines: Int,
    override val titleStyle: TypographyStyle,
    override val subtitleStyle: TypographyStyle,
    override val textContainerEnterTransition: EnterTransition,
    override val textContainerExitTransition: ExitTransition
) : ViennaCustomBarSmallStyle {
   /**
    * Every instance gets the same 150, so leaving it out of equals while adding it to hashCode
    * still keeps equal objects hashing equally.
    */
   private val textContainerExitTransitionDurationMillis: Int = 150

    /**
     * backgroundColor, contentPadding and closeButtonStyle just return the background,
     * innerPadding and buttonStyle constructor values.
     */
    override val backgroundColor: Color get() = background

    override val contentPadding: PaddingValues get() = innerPadding



    /**
     * Compares all fourteen constructor values in declaration order and returns false at the first
     * mismatch. Null or an object of any other type is never equal.
     */
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other is DefaultViennaCustomBarSmallStyle -> {
                if (background != other.background) return false
                if (innerPadding != other.innerPadding) return false
                if (buttonStyle != other.buttonStyle) return false
                if (minContentHeight != other.minContentHeight) return false
                if (startContentPaddingEnd != other.startContentPaddingEnd) return false
                if (endButtonsPaddingStart != other.endButtonsPaddingStart) return false
                if (endButtonsSpaceBetween != other.endButtonsSpaceBetween) return false
                if (titleColor != other.titleColor) return false
                if (subtitleColor != other.subtitleColor) return false
                if (subtitleMaxLines != other.subtitleMaxLines) return false
                if (titleStyle != other.titleStyle) return false
                if (subtitleStyle != other.subtitleStyle) return false
                if (textContainerEnterTransition != other.textContainerEnterTransition) return false
                if (textContainerExitTransition != other.textContainerExitTransition) return false
                return true
            }
            else -> return false
        }
    }

    override val closeButtonStyle: ViennaCircleButtonStyle get() = buttonStyle



    /**
     * Folds each field into the running result with the usual 31 multiplier. For example, if
     * background hashed to 1 and innerPadding to 2, result would be 31 * 1 + 2 = 33 before
     * buttonStyle is mixed in. Overflow simply wraps, as Int arithmetic does.
     */
    override fun hashCode(): Int {
        var result = background.hashCode()
        result = 31 * result + innerPadding.hashCode()
        result = 31 * result + buttonStyle.hashCode()
        result = 31 * result + minContentHeight.hashCode()
        result = 31 * result + startContentPaddingEnd.hashCode()
        result = 31 * result + endButtonsPaddingStart.hashCode()
        result = 31 * result + endButtonsSpaceBetween.hashCode()
        result = 31 * result + titleColor.hashCode()
        result = 31 * result + subtitleColor.hashCode()
        // subtitleMaxLines is already an Int, so its value is added directly as its own hash.
        result = 31 * result + subtitleMaxLines
        result = 31 * result + titleStyle.hashCode()
        result = 31 * result + subtitleStyle.hashCode()
        result = 31 * result + textContainerEnterTransition.hashCode()
        result = 31 * result + textContainerExitTransition.hashCode()
        result = 31 * result + textContainerExitTransitionDurationMillis
        return result
    }






    /**
     * Lists every constructor value plus the fixed exit duration as name=value pairs separated by
     * commas, wrapped in DefaultViennaCustomBarSmallStyle(...).
     */
    override fun toString(): String = buildString {
        append("DefaultViennaCustomBarSmallStyle(")
        append("background=")
        append(background)
        append(", ")
        append("innerPadding=")
        append(innerPadding)
        append(", ")
        append("buttonStyle=")
        append(buttonStyle)
        append(", ")
        append("minContentHeight=")
        append(minContentHeight)
        append(", ")
        append("startContentPaddingEnd=")
        append(startContentPaddingEnd)
        append(", ")
        append("endButtonsPaddingStart=")
        append(endButtonsPaddingStart)
        append(", ")
        append("endButtonsSpaceBetween=")
        append(endButtonsSpaceBetween)
        append(", ")
        append("titleColor=")
        append(titleColor)
        append(", ")
        append("subtitleColor=")
        append(subtitleColor)
        append(", ")
        append("subtitleMaxLines=")
        append(subtitleMaxLines)
        append(", ")
        append("titleStyle=")
        append(titleStyle)
        append(", ")
        append("subtitleStyle=")
        append(subtitleStyle)
        append(", ")
        append("textContainerEnterTransition=")
        append(textContainerEnterTransition)
        append(", ")
        append("textContainerExitTransition=")
        append(textContainerExitTransition)
        append(", ")
        append("textContainerExitTransitionDurationMillis=")
        append(textContainerExitTransitionDurationMillis)
        append(")")
    }
}
