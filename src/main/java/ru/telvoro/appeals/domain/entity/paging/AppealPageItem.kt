/*
 * Contract for paged appeal items: each item exposes a String id.
 */
package ru.telvoro.appeals.domain.entity.paging

interface AppealPageItem {
    val id: String
}
