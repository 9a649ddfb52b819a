/*
 * Requires each page to expose its content as a list of one PageItem subtype.
 */
package ru.telvoro.paging

interface Page<PAGE_ITEM : PageItem> {

    val content: List<PAGE_ITEM>
}
