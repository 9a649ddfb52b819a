/*
 * Holds annotated text with a line limit; the String constructors wrap plain text, and leaving out
 * maxLines gives Int.MAX_VALUE.
 */
package ui.text

import androidx.compose.runtime.Immutable
import app.ui.compose11.AnnotatedText

@Immutable
data class MaxLinesText(
    val text: AnnotatedText,
    val maxLines: Int,
) {

    constructor(text: String) : this(text, Int.MAX_VALUE)

    constructor(
        text: String,
        maxLines: Int,
    ) : this(AnnotatedText(text), maxLines)
}
