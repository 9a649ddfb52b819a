package app.ui.compose11

import androidx.compose.ui.text.TextStyle

/** Text style of the typography tokens: the Compose text style. */
typealias TextStyle2 = TextStyle
