package app.ui.compose11

import androidx.compose.ui.text.AnnotatedString

/**
 * An annotation of a text still being built: [item] over [start]..[end], where an [end] of
 * [Int.MIN_VALUE] is left open until the text is done. [defaults] has bit 8 set when no tag is given
 * (the tag is then empty).
 */
class AnnotatedRange(tag: String?, @JvmField val start: Int, @JvmField val end: Int, defaults: Int, @JvmField val item: Any?) {
    @JvmField
    val tag: String = if (defaults and 8 != 0 || tag == null) "" else tag

    /** The finished range, an open end closed at [defaultEnd]. */
    fun atOffset(defaultEnd: Int): AnnotatedString.Range<Any?> {
        val closedEnd = if (end == Int.MIN_VALUE) defaultEnd else end
        check(closedEnd != Int.MIN_VALUE) { "Item.end should be set first" }
        return AnnotatedString.Range(item, start, closedEnd, tag)
    }
}
