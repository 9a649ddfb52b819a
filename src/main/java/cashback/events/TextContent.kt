/*
 * Card action that carries a single plain text string.
 */
package cashback.events

class TextContent(val text: String) : CardAction()
