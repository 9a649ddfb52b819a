/*
 * Requires every page item to carry a Long id, readable through a property.
 */
package ru.telvoro.paging

interface PageItem {

    val id: Long
}
