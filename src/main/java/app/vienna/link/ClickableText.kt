/*
 * Pairs annotated text with its clickable ranges and listeners. The holder constructor casts its
 * first part to a builder, which fails on another type.
 */
package app.vienna.link

import androidx.compose.ui.text.AnnotatedString
import app.data.MultiHolder

class ClickableText private constructor(
    @JvmField val text: AnnotatedString,
    val clickableRangeToListener: LinkedHashMap<IntRange, () -> Unit>,
) {

    @Suppress("UNCHECKED_CAST")
    constructor(holder: MultiHolder) : this(
        text = (holder.first as AnnotatedString.Builder).toAnnotatedString(),
        clickableRangeToListener = holder.second as LinkedHashMap<IntRange, () -> Unit>,
    )

}
