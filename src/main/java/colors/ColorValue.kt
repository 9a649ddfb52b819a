package colors

import androidx.compose.ui.graphics.Color

/** The packed Compose colour value; the library type under the name its callers use. */
typealias ColorValue = Color
