/*
 * Markup tokens for bracket and parenthesis characters; SKIP carries none.
 */
package app.links

enum class MarkupToken(val char: Char? = null) {
    TITLE_START('['),
    TITLE_END(']'),
    LINK_START('('),
    LINK_END(')'),
    SKIP;

    companion object
}
