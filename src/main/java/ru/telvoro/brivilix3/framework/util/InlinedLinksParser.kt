/*
 * Splits message text into plain Text parts and Link parts for Markdown-style "[title](link)"
 * spans in one left-to-right pass driven by a small state machine. BreakingSymbols classifies each
 * character, and CurrentParsePosition tracks how far a candidate link has got. Index variables
 * remember the candidate's bracket positions, so substrings are cut only when a closing ')'
 * completes it. Unmatched or malformed brackets stay inside the surrounding Text.
 */
package ru.telvoro.brivilix3.framework.util

import ru.telvoro.brivilix3.domain.model.basic.SpannablePart

object InlinedLinksParser {

    /**
     * Example: "see [docs](u) now" gives Text("see "), Link("docs", "u") and Text(" now"): '[' at
     * 4 and ']' at 9 bound the title, '(' at 10 and ')' at 12 bound the link, and text resumes at
     * 13.
     */
    @Suppress("NestedBlockDepth")
    fun splitToSpannable(messageText: String): List<SpannablePart> {
        val parsed = mutableListOf<SpannablePart>()

        // Start of the plain text not yet emitted; it moves just past the closing ')' of each
        // accepted link.
        var chunkStartIndex = 0

        // Positions of the '[', ']' and '(' of the current candidate link; they are only read when
        // a ')' completes it.
        var linkTpmTitleStartIndex = -1
        var linkTempTitleEndIndex = -1
        var linkTempLinkStartIndex = -1

        // Index of the ')' that closed the most recent link, used to avoid an empty trailing Text
        // part.
        var lastProcessedIndex = -1
        // Set to 1 when '(' directly follows ']', and cleared on every ')' outside a title; a ')'
        // emits a link only while it is 1.
        var linkParts = 0

        var currentState = CurrentParsePosition.EXPECTS_TITLE

        for ((index, character) in messageText.withIndex()) {
            when (BreakingSymbols.fromChar(character)) {
                BreakingSymbols.TITLE_START -> {
                    // A '[' inside an already open title is ignored, so the title starts at the
                    // first '['.
                    if (currentState == CurrentParsePosition.EXPECTS_TITLE) {
                        currentState = CurrentParsePosition.TITLE_STARTED
                        linkTpmTitleStartIndex = index
                    }
                }

                BreakingSymbols.TITLE_END -> {
                    when (currentState) {
                        CurrentParsePosition.TITLE_STARTED -> {
                            currentState = CurrentParsePosition.EXPECTS_LINK
                            linkTempTitleEndIndex = index
                        }

                        else -> currentState = CurrentParsePosition.EXPECTS_TITLE
                    }
                }

                BreakingSymbols.LINK_START -> {
                    when (currentState) {
                        CurrentParsePosition.TITLE_STARTED -> Unit // do nothing
                        CurrentParsePosition.EXPECTS_LINK -> {
                            // Only a '(' immediately after ']' opens the link part, so "[a] (b)"
                            // stays plain text.
                            if (index == linkTempTitleEndIndex + 1) {
                                currentState = CurrentParsePosition.LINK_STARTED
                                linkTempLinkStartIndex = index
                                linkParts = 1
                            } else {
                                currentState = CurrentParsePosition.EXPECTS_TITLE
                            }
                        }

                        else -> currentState = CurrentParsePosition.EXPECTS_TITLE
                    }
                }

                BreakingSymbols.LINK_END -> {
                    when (currentState) {
                        CurrentParsePosition.TITLE_STARTED -> Unit // do nothing
                        else -> {
                            if (linkParts != 0) {
                                // Text before the '[' is emitted only when non-empty, so links
                                // that touch produce no empty Text between them.
                                if (chunkStartIndex < linkTpmTitleStartIndex) {
                                    parsed.add(
                                        SpannablePart.Text(
                                            messageText.substring(
                                                chunkStartIndex,
                                                linkTpmTitleStartIndex
                                            )
                                        )
                                    )
                                }
                                val title =
                                    messageText.substring(
                                        linkTpmTitleStartIndex + 1,
                                        linkTempTitleEndIndex
                                    )
                                val link = messageText.substring(
                                    linkTempLinkStartIndex + 1,
                                    index
                                )
                                parsed.add(SpannablePart.Link(title, link))
                                chunkStartIndex = index + 1
                                lastProcessedIndex = index
                            }
                            currentState = CurrentParsePosition.EXPECTS_TITLE
                            linkParts = 0
                        }
                    }
                }

                BreakingSymbols.SKIP -> {
                    if (currentState == CurrentParsePosition.EXPECTS_LINK && linkTempTitleEndIndex != -1) {
                        currentState = CurrentParsePosition.EXPECTS_TITLE
                    }
                }
            }
        }
        // Remaining text becomes a final Text unless the last character closed a link; empty input
        // returns an empty list because lastIndex and lastProcessedIndex are both -1.
        if (lastProcessedIndex != messageText.lastIndex) {
            parsed.add(
                SpannablePart.Text(
                    messageText.substring(
                        chunkStartIndex,
                        messageText.lastIndex + 1
                    )
                )
            )
        }
        return parsed
    }

    enum class CurrentParsePosition {
        EXPECTS_TITLE,
        TITLE_STARTED,
        EXPECTS_LINK,
        LINK_STARTED
    }

    enum class BreakingSymbols(
        val char: Char? = null
    ) {
        TITLE_START('['),
        TITLE_END(']'),
        LINK_START('('),
        LINK_END(')'),
        SKIP;

        companion object {
            fun fromChar(char: Char) = entries.firstOrNull {
                it.char == char
            } ?: SKIP
        }
    }
}
