/*
 * Turns bond coupon entities into display Coupon rows for the past tab or the upcoming tab,
 * filtering by date against a today value fixed at construction. On the upcoming tab with a
 * scheduled offer date, it puts an offer hint on the coupon falling on that date, or inserts a
 * placeholder row for that date when no coupon matches. Past coupons are listed newest first, and
 * upcoming coupons keep their input order.
 */
package app.chart.details

import app.dalrarel.DalraRelStrings
import app.capture.formatDateShortRu
import app.holder.FormatConfig
import app.holder.MoneyFormatter
import ru.telvoro.dalrarel.domain.entity.CouponEntity
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsBondCouponState.Content.ChipType
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsBondCouponState.Content.Coupon
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import java.time.LocalDate
import java.time.ZoneId

class CouponMapper(
    private val resourceManager: ResourceManager,
    private val priceFormatter: MoneyFormatter
) {

    /**
     * today is fixed when the mapper is built, in Moscow time, so an instance kept across midnight
     * keeps comparing against the earlier day.
     */
    private val today: LocalDate = LocalDate.now(ZoneId.of("Europe/Moscow"))

    fun buildCoupons(
        entities: List<CouponEntity>,
        chipType: ChipType,
        scheduledDate: LocalDate?,
    ): List<Coupon> {
        // Coupons without a date are dropped on both tabs. PAST keeps dates strictly before today,
        // and every other chip keeps today and later, so a coupon due today counts as upcoming.
        var filtered = entities.filter { entity ->
            val date = entity.date
            if (chipType == ChipType.PAST) {
                date != null && date.isBefore(today)
            } else {
                date != null && (date.isAfter(today) || date.isEqual(today))
            }
        }

        // If we have a scheduled date and we are looking at non-past coupons, inject the offer
        if (scheduledDate != null && chipType != ChipType.PAST) {
            // Both searches follow the list's input order, not date order, and only the first
            // coupon on the scheduled date receives the hint.
            val scheduledDateIndex = filtered.indexOfFirst { it.date?.isEqual(scheduledDate) == true }
            val nextCouponIndex = filtered.indexOfFirst { it.date?.isAfter(scheduledDate) == true }

            val couponsList =
                filtered.mapIndexed { index, entity ->
                    Coupon(
                        date = entity.date?.let { formatDateShortRu(it) } ?: "—",
                        rate = priceFormatter.format(
                            decimal = entity.amountPerBond,
                            config = FormatConfig(currency = entity.currency?.symbol, emptyPlaceHolder = false)
                        ),
                        hint = if (scheduledDateIndex == index) resourceManager.getString(DalraRelStrings.dalrarel_details_coupon_offer_date) else null,
                    )
                }.toMutableList()

            val scheduledCoupon = Coupon(
                date = formatDateShortRu(scheduledDate),
                rate = "—",
                hint = resourceManager.getString(DalraRelStrings.dalrarel_details_coupon_offer_date),
            )

            // Example: with upcoming coupons on days 10 and 40 from today, an offer on day 25
            // matches nothing, so the placeholder goes in at index 1, between them. An offer on
            // day 50 is appended at the end. An offer on day 40 adds no placeholder and puts the
            // hint on the second row.
            if (scheduledDateIndex < 0) {
                if (nextCouponIndex < 0) {
                    couponsList.add(scheduledCoupon)
                } else {
                    couponsList.add(nextCouponIndex, scheduledCoupon)
                }
            }

            // Returning here means an upcoming list with an offer date is never sorted and keeps
            // the input order.
            return couponsList
        }

        val sortedFiltered =
            if (chipType == ChipType.PAST) {
                // Past coupons are sorted newest first.
                filtered.sortedWith(compareByDescending { it.date })
            } else {
                filtered
            }

        return sortedFiltered.map { entity ->
            Coupon(
                date = entity.date?.let { formatDateShortRu(it) } ?: "—",
                rate = priceFormatter.format(
                    decimal = entity.amountPerBond,
                    config = FormatConfig(currency = entity.currency?.symbol, emptyPlaceHolder = false)
                ),
            )
        }
    }
}
