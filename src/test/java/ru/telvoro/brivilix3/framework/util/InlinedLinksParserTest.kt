/*
 * Checks the parts that splitToSpannable returns, comparing them as a flat list of strings.
 */
package ru.telvoro.brivilix3.framework.util

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.telvoro.brivilix3.domain.model.basic.SpannablePart

/** A chat message's inline `[title](link)` markup split into text and link parts. */
class InlinedLinksParserTest {

    /**
     * Turns each part into "T:" text or "L:" title|url, so one assertEquals can compare a whole
     * list.
     */
    private fun describe(parts: List<SpannablePart>) = parts.map {
        when (it) {
            is SpannablePart.Text -> "T:${it.text}"
            is SpannablePart.Link -> "L:${it.title}|${it.url}"
        }
    }

    @Test
    fun splitsTextAroundALink() {
        assertEquals(
            listOf("T:see ", "L:terms|https://x/t", "T: now"),
            describe(InlinedLinksParser.splitToSpannable("see [terms](https://x/t) now")),
        )
    }

    @Test
    fun linkAtTheEndLeavesNoEmptyText() {
        // A string that is only a link gives one part, with no empty text before or after it.
        assertEquals(listOf("L:a|b"), describe(InlinedLinksParser.splitToSpannable("[a](b)")))
    }

    @Test
    fun titleNotFollowedAtOnceByLinkStaysText() {
        // The space between ] and ( means no link is found, and the whole string stays one text
        // part.
        assertEquals(listOf("T:[a] (b)"), describe(InlinedLinksParser.splitToSpannable("[a] (b)")))
    }
}
