/*
 * One page of appeal items, plus a flag telling whether more items follow.
 */
package ru.telvoro.appeals.domain.entity.paging

interface AppealsPage<T : AppealPageItem> {
    val content: List<T>
    val hasMore: Boolean
}
