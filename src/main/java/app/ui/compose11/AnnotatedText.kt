package app.ui.compose11

import androidx.compose.ui.text.AnnotatedString

/** Text with span and paragraph styles: Compose's [AnnotatedString] under the name callers use. */
typealias AnnotatedText = AnnotatedString
