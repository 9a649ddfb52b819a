/*
 * Holds a nav bar's large text and an optional small text, and its toString reports the name
 * ViennaNavBarCollapsableText.
 */
package app.navbar

import app.ui.compose11.AnnotatedText

data class NavBarCollapsableText (
    val largeText: AnnotatedText,
    val smallText: AnnotatedText?,
) {

    override fun toString(): String =
        "ViennaNavBarCollapsableText(largeText=$largeText, smallText=$smallText)"
}
