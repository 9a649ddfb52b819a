package app.ui.compose11

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

/** Text with span and paragraph styles: the Compose annotated string. */
typealias AnnotatedText = AnnotatedString

/** Text style of the typography tokens: the Compose text style. */
typealias TextStyle2 = TextStyle
