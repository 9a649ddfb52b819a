/*
 * Converts a cashback category network object into the domain subscription entity, copying its id,
 * order, name, both percentages and the three image fields one to one.
 */
package app.cashback.mapping

import java.math.BigDecimal
import ru.telvoro.zallelix.data.network.dto.CashbackCategoryDto
import ru.telvoro.zallelix.domain.entity.CashbackCategoryEntityV2
import ru.telvoro.core.mapper.CoreMapper

/**
 * Преобразует [CashbackCategoryDto] в [CashbackCategoryEntityV2.Subscription] домена кэшбэка.
 */
class CashbackCategoryMapper : CoreMapper<CashbackCategoryDto, CashbackCategoryEntityV2.Subscription> {
    /**
     * Builds a new nested Image from the object's image fields. The two trailing positional
     * arguments are always BigDecimal.ZERO, so the entity's last two values never come from the
     * network object.
     */
    override fun map(from: CashbackCategoryDto): CashbackCategoryEntityV2.Subscription =
        CashbackCategoryEntityV2.Subscription(
            id = from.id,
            order = from.order,
            image = CashbackCategoryEntityV2.Subscription.Image(
                logo = from.image.logo,
                iconColor = from.image.iconColor,
                backgroundColor = from.image.backgroundColor,
            ),
            name = from.name,
            statisticalPercentage = from.statisticalPercentage,
            cashbackPercentage = from.cashbackPercentage,
            BigDecimal.ZERO,
            BigDecimal.ZERO,
        )
}
