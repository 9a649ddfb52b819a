/*
 * Turns the deposit part of a partner cash entity into display rows for the details screen. A
 * title row comes first. It is followed by one row for each limit that is present, in the order
 * month, day, operation. MaxAmountPerPeriodMapper builds each limit row, given the subtitle for
 * its period.
 */
package app.address.cash

import address.resources.R
import app.address.limits.MaxAmountPerPeriodMapper
import ru.telvoro.addressv2.domain.entity.DetailsEntity.CashEntity.PartnersCashEntity
import ru.telvoro.addressv2.presentation.model.details.MapDetailsSuccessData.CashInfo
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper

internal class PartnersDepositCashMapper(
    private val resourceManager: ResourceManager,
    private val maxAmountPerPeriodMapper: MaxAmountPerPeriodMapper
) : CoreMapper<PartnersCashEntity, List<CashInfo>> {

    override fun map(from: PartnersCashEntity): List<CashInfo> = buildList {
        // A null deposit adds nothing, so the result is an empty list; the title row appears only
        // when deposit data exists.
        from.deposit?.also { deposit ->
            add(
                CashInfo(
                    text = resourceManager.getString(R.string.address_v2_map_screen_details_deposit_currency_title_partners),
                    subtitle = resourceManager.getString(R.string.address_v2_map_screen_details_deposit_currency_subtitle_partners)
                )
            )
            // Each limit is optional and skipped when null. For example, a deposit with only a
            // daily limit yields two rows: the title and the daily row.
            deposit.maxAmountPerMonth?.also { maxAmountPerMonth ->
                add(
                    maxAmountPerPeriodMapper.mapMaxAmount(
                        maxAmount = maxAmountPerMonth,
                        subtitleResId = R.string.address_v2_map_screen_details_max_amount_subtitle_per_month
                    )
                )
            }
            deposit.maxAmountPerDay?.also { maxAmountPerDay ->
                add(
                    maxAmountPerPeriodMapper.mapMaxAmount(
                        maxAmount = maxAmountPerDay,
                        subtitleResId = R.string.address_v2_map_screen_details_max_amount_subtitle_per_day
                    )
                )
            }
            // The per-operation limit is checked last, so when it is present its row is always the
            // final one.
            deposit.maxAmountPerOperation?.also { maxAmountPerOperation ->
                add(
                    maxAmountPerPeriodMapper.mapMaxAmount(
                        maxAmount = maxAmountPerOperation,
                        subtitleResId = R.string.address_v2_map_screen_details_max_amount_subtitle_per_operation
                    )
                )
            }

        }
    }
}
