/*
 * Holds a document's HTML text as one immutable value.
 */
package app.documents

data class DocumentHtml(
    val htmlText: String
)
