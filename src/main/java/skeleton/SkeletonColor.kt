package skeleton

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import ru.telvoro.alrazo.compose.widget.skeleton.ViennaSkeletonStyle

/**
 * The animated colour of a skeleton placeholder in [style] (the theme's colours by default), as
 * the Vienna skeletons draw it: highlight to base and back, endlessly.
 */
@Composable
fun rememberSkeletonColor(style: ViennaSkeletonStyle = SkeletonDefaults.colors()): State<Color> =
    SkeletonDefaults.animatedColor(style)
