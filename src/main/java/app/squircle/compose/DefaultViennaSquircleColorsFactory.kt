package app.squircle.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.util.rememberLongState

/**
 * [DefaultViennaSquircleColors] from Compose colours, as Kotlin code passes them: each colour is
 * kept in its packed form (the `long` value of the [Color]).
 */
fun DefaultViennaSquircleColors(
    enabledBackgroundColor: Color,
    disabledBackgroundColor: Color,
    enabledContentColor: Color,
    disabledContentColor: Color,
): DefaultViennaSquircleColors = DefaultViennaSquircleColors(
    enabledBackgroundColor.value.toLong(),
    disabledBackgroundColor.value.toLong(),
    enabledContentColor.value.toLong(),
    disabledContentColor.value.toLong(),
)

/** The colour packed as [packed] (the `long` value of a [Color]) as a state kept up to date on recomposition. */
@Composable
fun rememberPackedColorState(packed: Long): MutableState<Color> = rememberLongState(Color(packed.toULong()))
