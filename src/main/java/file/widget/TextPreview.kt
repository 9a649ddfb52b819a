/*
 * Preview that shows styled text; only toString is custom, and the rest comes from the data class.
 */
package file.widget

import androidx.compose.ui.text.AnnotatedString
import ru.telvoro.alrazo.compose.widget.files.v2.ViennaFilePreview

data class TextPreview(
    val text: AnnotatedString
) : ViennaFilePreview {

    override fun toString(): String = "Text(text=$text)"
}
