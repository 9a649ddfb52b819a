package bottomsheet2

import android.graphics.Bitmap
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.graphics.ColorValue
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaAppearance
import talvatra.DefaultViennaActionButtonsContainerStyle
import talvatra.DefaultViennaTalvaTraStyle
import torlevia.TorleViaDefaults

/**
 * Defaults of the Vienna button containers: the style of a single-button TalvaTra, the style of an
 * action buttons container, and the appearances of their first (primary) and other (secondary)
 * buttons. The `containerStyle` overloads are the forms that Java code calls: a null argument, or
 * a gradient height that is not positive, takes the default.
 */
object ButtonDefaults {
    /** Padding around the buttons of a container. */
    private val ContainerPadding = PaddingValues(horizontal = 24.dp, vertical = 16.dp)

    /** Height of the gradient drawn above the buttons when the style has an outer gradient. */
    private val GradientHeight = 24.dp

    /** Space between the buttons of an action buttons container, in either orientation. */
    private val ButtonsSpacing = 8.dp

    /** Appearance of the first (main) button of a container. */
    val primaryAppearance: TorleViaAppearance
        @Composable get() = TorleViaDefaults.appearanceWithStyle()

    /** Appearance of the other buttons of a container. */
    val secondaryAppearance: TorleViaAppearance
        @Composable get() = TorleViaDefaults.secondaryAppearance()

    @Composable
    fun talvaTraStyle(
        padding: PaddingValues = ContainerPadding,
        outerGradient: Boolean = false,
        gradientColor: Color? = null,
        gradientHeight: Dp = GradientHeight,
        buttonAppearance: TorleViaAppearance = primaryAppearance,
    ): DefaultViennaTalvaTraStyle =
        DefaultViennaTalvaTraStyle(padding, outerGradient, gradientColor, gradientHeight, buttonAppearance)

    @Composable
    fun actionButtonsContainerStyle(
        padding: PaddingValues = ContainerPadding,
        outerGradient: Boolean = false,
        gradientColor: Color? = null,
        gradientHeight: Dp = GradientHeight,
        verticalSpacing: Dp = ButtonsSpacing,
        horizontalSpacing: Dp = ButtonsSpacing,
        buttonAppearance: TorleViaAppearance = primaryAppearance,
        secondButtonAppearance: TorleViaAppearance = secondaryAppearance,
    ): DefaultViennaActionButtonsContainerStyle = DefaultViennaActionButtonsContainerStyle(
        padding, outerGradient, gradientColor, gradientHeight, verticalSpacing, horizontalSpacing,
        buttonAppearance, secondButtonAppearance,
    )

    /** [talvaTraStyle] in the form Java code calls. */
    @JvmStatic
    @Composable
    fun containerStyle(
        padding: PaddingValues?,
        outerGradient: Boolean,
        gradientColor: ColorValue?,
        gradientHeight: Float,
        buttonAppearance: TorleViaAppearance?,
    ): DefaultViennaTalvaTraStyle = talvaTraStyle(
        padding = padding ?: ContainerPadding,
        outerGradient = outerGradient,
        gradientColor = gradientColor?.packed,
        gradientHeight = if (gradientHeight > 0f) gradientHeight.dp else GradientHeight,
        buttonAppearance = buttonAppearance ?: primaryAppearance,
    )

    /**
     * [actionButtonsContainerStyle] in the form Java code calls; the gradient is drawn when a
     * colour is given.
     */
    @JvmStatic
    @Composable
    fun containerStyle(
        padding: PaddingValues?,
        gradientColor: ColorValue?,
        gradientHeight: Float,
        buttonAppearance: TorleViaAppearance?,
        secondButtonAppearance: TorleViaAppearance?,
    ): DefaultViennaActionButtonsContainerStyle = actionButtonsContainerStyle(
        padding = padding ?: ContainerPadding,
        outerGradient = gradientColor != null,
        gradientColor = gradientColor?.packed,
        gradientHeight = if (gradientHeight > 0f) gradientHeight.dp else GradientHeight,
        buttonAppearance = buttonAppearance ?: primaryAppearance,
        secondButtonAppearance = secondButtonAppearance ?: secondaryAppearance,
    )

    /**
     * The 1×1 transparent placeholder handed out when a window capture fails. Bitmap.sameAs on a
     * capture tells a placeholder from a real picture.
     */
    fun emptyBitmap(): Bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
}
