/*
 * Draws one squircle button as a column: the squircle, wrapped in a count indicator, sits above a
 * label that switches to a skeleton while loading. SquircleButton applies width and click handling
 * from the style. SquircleModelContent then picks a drawing call by the concrete model type and
 * fills in default colours when the model carries none. The skeleton flag disables clicks and is
 * also passed down to the squircle drawing and the label.
 */
package app.ui.squircle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import app.squircle.compose.DefaultViennaSquircleColors
import app.squircle.compose.squircleImageColors
import app.ui.compose4.IndicatorModel
import app.ui.compose4.IndicatorValue
import app.ui.compose4.indicatorColors
import theme.ColorTokens
import clickable.viennaClickableItem
import com.bumptech.glide.c_2
import indicator.IndicatorBox
import ru.telvoro.alrazo.compose.widget.squirclebutton.v2.ViennaSquircleButtonStyle
import ru.telvoro.alrazo.compose.widget.squirclebutton.v2.ViennaSquircleButtonStyleDefaults.ViennaSquircleModel
import vienna.skeleton.SkeletonListWithContent

/**
 * Кнопка-пошейрка.
 *
 * @param squircle модель сквирела
 * @param onClick обработчик нажатия
 * @param modifier модификатор кнопки
 * @param style стили кнопки
 */
@Composable
internal fun SquircleButton(
    squircle: ViennaSquircleModel,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier,
    skeleton: Boolean,
    badgeNumber: Int? = null,
    style: ViennaSquircleButtonStyle,
) {
    val haptic = LocalHapticFeedback.current
    // Shadows the parameter so that the caller's modifier comes first and the fixed width and
    // click handling are appended after it. Clicks are disabled while skeleton is true.
    val modifier = modifier
        .width(style.itemWidth)
        .viennaClickableItem(
            enabled = !skeleton,
            onClick = {
                if (style.vibrateOnClick) {
                    // Feedback fires before onClick, and only when the style asks for it.
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                }
                onClick()
            },
        )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null badgeNumber gives an unhighlighted indicator with IndicatorValue.None. A value
        // such as 3 gives a highlighted IndicatorValue.Count(3), placed at the bottom end with the
        // SquircleDefaults offsets.
        IndicatorBox(
            model = IndicatorModel(
                isHighlighted = badgeNumber != null,
                value = badgeNumber?.let { IndicatorValue.Count(it) } ?: IndicatorValue.None,
                true,
            ),
            colors = indicatorColors(),
            alignment = Alignment.BottomEnd,
            offsetX = SquircleDefaults.IndicatorOffsetX,
            offsetY = SquircleDefaults.IndicatorOffsetY,
        ) {
            SquircleModelContent(
                squircle = squircle,
                skeleton = skeleton,
                style = style,
            )
        }

        // isLoaded is the inverse of skeleton, so the label is in its loaded state only when
        // skeleton is false. style.skeletonModel is passed as the skeleton settings.
        SkeletonListWithContent(
            isLoaded = !skeleton,
            realSkeletonModel = style.skeletonModel,
        ) {
            SquircleButtonLabel(
                label = label,
                style = style,
            )
        }
    }
}

/**
 * Отрисовка пошейрки на основе присланной дата-модели.
 *
 * @param skeleton использование скелетона
 * @param style стиль
 */
@Composable
private fun SquircleModelContent(
    squircle: ViennaSquircleModel,
    modifier: Modifier = Modifier,
    skeleton: Boolean,
    style: ViennaSquircleButtonStyle,
) {
    // Chooses the drawing call by model type. The button-level skeleton reaches every branch, and
    // for SquircleButtonText it is combined with the model's own skeleton flag, so either one
    // being true is enough. Missing colours fall back to squircleImageColors() for images and to
    // DefaultViennaSquircleColors built from ColorTokens for icons and text; those two defaults
    // differ only in the content colour token.
    when (squircle) {
        is ImageSquircleModel -> c_2.s(
            squircle.image,
            style.squircleDimensions,
            modifier,
            null,
            true,
            skeleton,
            squircle.imageColors ?: squircleImageColors(),
            squircle.badge,
        )

        is IconSquircleModel -> c_2.r(
            squircle.iconPainter,
            style.squircleDimensions,
            modifier,
            null,
            skeleton,
            true,
            squircle.colors ?: DefaultViennaSquircleColors(
                ColorTokens.squircleBackground,
                ColorTokens.squircleDisabledBackground,
                ColorTokens.squircleIconContent,
                ColorTokens.squircleDisabledContent,
            ),
            squircle.badge,
        )

        is SquircleButtonText -> c_2.p(
            squircle.text,
            style.squircleDimensions,
            modifier,
            null,
            skeleton || squircle.skeleton,
            squircle.enabled,
            squircle.colors ?: DefaultViennaSquircleColors(
                ColorTokens.squircleBackground,
                ColorTokens.squircleDisabledBackground,
                ColorTokens.squircleTextContent,
                ColorTokens.squircleDisabledContent,
            ),
            squircle.badge,
        )
    }
}
