/*
 * Immutable value that implements ViennaLoaderProgressColors, grouping the nested circular
 * progress colors with the indicator and background colors.
 */
package loaderprogress

import androidx.compose.ui.graphics.Color
import ru.telvoro.alrazo.compose.widget.circularProgress.ViennaCircularProgressColors
import ru.telvoro.alrazo.compose.widget.loaderProgress.ViennaLoaderProgressColors

public data class DefaultViennaLoaderProgressColors(
    override val circularProgressColors: ViennaCircularProgressColors,
    override val indicatorColor: Color,
    override val backgroundColor: Color,
) : ViennaLoaderProgressColors
