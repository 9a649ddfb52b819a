/*
 * Two composable lambdas, each drawing PlaceholderSkeleton inside a Box that fills its available
 * space over a rectangular ColorTokens.dynamicColorLowerD() background; both build the same
 * content.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import theme.ColorTokens

// Shared composable lambdas showing the skeleton placeholder on a full-size themed background.
object `ComposableSingletons$PlaceholderSkeletonKt` {
    /**
     * Background is listed before fillMaxSize, yet it still paints the whole filled area, because
     * fillMaxSize sets the size the background draws into.
     */
    internal val `lambda$499327238`: @Composable () -> Unit = {
        Box(Modifier.background(ColorTokens.dynamicColorLowerD(), RectangleShape).fillMaxSize()) {
            PlaceholderSkeleton()
        }
    }

    internal val `lambda$1073331866`: @Composable () -> Unit = {
        Box(Modifier.background(ColorTokens.dynamicColorLowerD(), RectangleShape).fillMaxSize()) {
            PlaceholderSkeleton()
        }
    }
}
