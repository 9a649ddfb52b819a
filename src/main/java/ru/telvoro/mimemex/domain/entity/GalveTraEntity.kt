/*
 * Models one page of bonus results for the paging library. It holds the page position, totals and
 * a list of bonuses, each an item with an id, icon styling and an optional reward.
 */
package ru.telvoro.mimemex.domain.entity

import java.time.LocalDateTime
import ru.telvoro.paging.Page
import ru.telvoro.paging.PageItem

data class GalveTraEntity(
    val pageCurrent: Int,
    val pageCount: Int,
    val itemsCount: Int,
    override val content: List<Bonus>,
) : Page<GalveTraEntity.Bonus> {

    data class Bonus(
        override val id: Long,
        val title: String,
        val description: String,
        val createDateTime: LocalDateTime,
        val product: String,
        val icon: Icon,
        val reward: Reward?,
    ) : PageItem {

        data class Icon(
            val logo: String,
            val color: String,
        )

        data class Reward(
            val description: String,
            val color: String
        )

    }

}
