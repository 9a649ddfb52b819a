/*
 * Holds the full card's display data as immutable values; the profit amount and period arrive
 * already formatted as strings.
 */
package ru.telvoro.fennolia.presentation.model.screenerfullcard

import ru.telvoro.fennolia.presentation.model.CouponCalendarModel
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.businessmodel.broker.BrokerMessage

data class BrivoLioFullCardParams(
    val name: String,
    val iconUrl: String?,
    val bondData: List<BondRowContent>,
    val profitAmount: String,
    val profitPeriod: String?,
    val coupons: List<CouponCalendarModel>,
    val securityId: SecurityId,
    val messages: Map<String, BrokerMessage>,
    val lotCount: Long,
) {
    /**
     * One title and value row; both flags default to false, so plain rows need only their text.
     */
    data class BondRowContent(
        val title: String,
        val value: String,
        val needShowHint: Boolean = false,
        val needHighlight: Boolean = false
    )
}
