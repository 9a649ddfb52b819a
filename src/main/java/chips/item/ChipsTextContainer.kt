/*
 * Holds a label and optional subtitle; ChipsItem emits no subtitle when it is null.
 */
package chips.item

import androidx.compose.ui.text.AnnotatedString

data class ChipsTextContainer (
    val label: AnnotatedString,
    val subtitle: AnnotatedString? = null
)
