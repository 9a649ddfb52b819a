/*
 * Supplies the sizes, colors and Compose states that a Vienna pagination indicator reads to draw
 * its dots. Alpha and text color changes use a 300 ms linear tween. Padding is kept in remembered
 * mutable state, which the caller can change later.
 */
package app.pagination.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import ru.telvoro.alrazo.compose.widget.pagination.ViennaPaginationStyle

public data class DefaultViennaPaginationStyle(
    /** Размер отступа между точками пагинации */
    override val padding: Dp,

    override val maxItemsForExtendedPadding: Int = 2,

    /** Цвет фона */
    override val backgroundColor: Color,

    /** Радиус скругления точки */
    override val cornerRadius: Dp,

    /** Размер одной точки */
    override val itemSize: Dp,

    /** Максимальное кол-во точек пагинации */
    override val maxVisiblePages: Int = 4,

    override val pagesBeforeCurrent: Int = 2,

    /** Значения отступов между точками пагинации */
    val paddingDefault: PaddingValues,
    val paddingExtended: PaddingValues,

    /** Цвет выбранного элемента */
    val itemActiveColor: Color,

    /** Цвет невыбранного элемента */
    val itemNonActiveColor: Color,

    ) : ViennaPaginationStyle {

    /**
     * Returns a fraction rather than a Color: 1 for a first or last page and 0 otherwise, animated
     * over 300 ms.
     */
    @Composable
    override fun getColorState(isFirstOrLastPage: Boolean): State<Float> {
        val animatedColorState = animateFloatAsState(
            targetValue = if (isFirstOrLastPage) 1f else 0f,
            animationSpec = tween(durationMillis = 300, easing = LinearEasing),
        )
        return animatedColorState
    }

    @Composable
    override fun getIndicatorState(isHoverIndicator: Boolean): MutableState<PaddingValues> {
        // The initial padding is captured only on the first composition. A later change of
        // isHoverIndicator does not reset it, so updates must go through the returned
        // MutableState.
        val state = remember {
            mutableStateOf(
                if (isHoverIndicator) paddingExtended else paddingDefault,
            )
        }
        return state
    }

    @Composable
    override fun getTextColorState(isActive: Boolean): State<Color> {
        return animateColorAsState(
            targetValue = if (isActive) itemActiveColor else itemNonActiveColor,
            animationSpec = tween(durationMillis = 300, easing = LinearEasing),
        )
    }

    @Composable
    override fun getItemColorState(
        isActive: Boolean,
        isActiveIndicator: Boolean,
        isHoverIndicator: Boolean,
        isHoverIndicatorEnd: Boolean,
        isHoverIndicatorStart: Boolean,
        isFirstPageVisible: Boolean,
        isLastPageVisible: Boolean
    ): State<Float> {
        // Alpha for the active dot, worked through the branches. As the active indicator, it is 1
        // only when the last page is visible and 0.5 otherwise. Outside hover mode, or at the
        // hover end, it is 1. Any other hover position gives 0.5.
        val alpha = when (isActive) {
            true -> when {
                isActiveIndicator -> if (isLastPageVisible) 1f else 0.5f
                !isHoverIndicator || isHoverIndicatorEnd -> 1f
                else -> 0.5f
            }

            false -> when {
                // Inactive dots stay at 0.25. The exception is the hover-end dot, which reaches
                // full alpha only while the first page is visible.
                isHoverIndicatorEnd -> if (isFirstPageVisible) 1f else 0.5f
                else -> 0.25f
            }
        }
        // At the hover start, but not the end, the alpha is returned as a plain state. The dot
        // then jumps straight to the value instead of following the 300 ms tween.
        return if (!isHoverIndicatorEnd && isHoverIndicatorStart)
            mutableFloatStateOf(alpha)
        else
            animateFloatAsState(
                targetValue = alpha,
                animationSpec = tween(durationMillis = 300, easing = LinearEasing),
            )
    }
}
