/*
 * One paragraph of a BriviNexMessage: a header line plus its body text.
 */
package ru.telvoro.businessmodel.broker

data class BriviNexParagraph(
    val header: String,
    val body: String
)
