package app.animation.coroutines

import androidx.compose.ui.unit.dp
import ru.telvoro.alrazo.compose.widget.circularProgress.ViennaCircularProgressDimensions

/** Defaults of the Vienna circular progress indicator. */
object ViennaCircularProgressDefaults {
    /** The standard size, the one the loader progress draws its circle with. */
    val dimensions: ViennaCircularProgressDimensions = DefaultCircularProgressDimensions(40.dp, 2.dp)
}
