/*
 * Immutable value that implements ViennaLoaderProgressSize, grouping the circular progress
 * dimensions, the padding around the circle and an extra icon size.
 */
package loaderprogress

import androidx.compose.ui.unit.Dp
import app.animation.coroutines.DefaultCircularProgressDimensions
import ru.telvoro.alrazo.compose.widget.loaderProgress.ViennaLoaderProgressSize

public data class DefaultViennaLoaderProgressSize(
    override val circularProgressDimensions: DefaultCircularProgressDimensions,
    override val circularProgressPadding: Dp,
    override val iconSizeAddition: Dp,
) : ViennaLoaderProgressSize
