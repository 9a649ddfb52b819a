/*
 * Renders content under a layout direction forced by isRtl (right-to-left when true, left-to-right
 * otherwise), passing modifier and value through unchanged.
 */
package app.ui.compose6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

@Composable
public fun DirectionalLayout(
    value: Float,
    modifier: Modifier,
    isRtl: Boolean,
    content: @Composable (modifier: Modifier, value: Float) -> Unit,
) {
    // The override reaches only composables inside content, while siblings outside keep the
    // surrounding direction.
    CompositionLocalProvider(
        LocalLayoutDirection provides
            if (isRtl) LayoutDirection.Rtl
            else LayoutDirection.Ltr,
    ) {
        content(modifier, value)
    }
}
