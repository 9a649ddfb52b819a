/*
 * A titled message whose content is an ordered list of header-and-body paragraphs.
 */
package ru.telvoro.businessmodel.broker

data class BriviNexMessage(
    val title: String,
    val paragraphs: List<BriviNexParagraph>
)
