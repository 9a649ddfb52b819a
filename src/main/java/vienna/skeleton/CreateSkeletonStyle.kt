package vienna.skeleton

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.theme2.ColorTokens

/**
 * The skeleton style in the current theme's skeleton colors, as
 * [SkeletonStyles.createSkeletonStyle] gives it when both colors are left to the theme.
 */
@Composable
fun createSkeletonStyle(): DefaultSkeletonStyle =
    DefaultSkeletonStyle(ColorTokens.skeletonStart(currentComposer), ColorTokens.skeletonEnd(currentComposer))
