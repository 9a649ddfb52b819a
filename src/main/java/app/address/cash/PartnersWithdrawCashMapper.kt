/*
 * Turns the withdraw part of a partner cash entity into display rows for the details screen. It
 * follows the same pattern as the partner deposit mapper: a title row first, then an optional
 * limit row for each of month, day and operation, in that order. Each limit row comes from
 * MaxAmountPerPeriodMapper with the subtitle for its period.
 */
package app.address.cash

import address.resources.R
import app.address.limits.MaxAmountPerPeriodMapper
import ru.telvoro.addressv2.domain.entity.DetailsEntity.CashEntity.PartnersCashEntity
import ru.telvoro.addressv2.presentation.model.details.MapDetailsSuccessData.CashInfo
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper

internal class PartnersWithdrawCashMapper(
    private val resourceManager: ResourceManager,
    private val maxAmountPerPeriodMapper: MaxAmountPerPeriodMapper
) : CoreMapper<PartnersCashEntity, List<CashInfo>> {

    override fun map(from: PartnersCashEntity): List<CashInfo> = buildList {
        // When withdraw is null nothing is added and an empty list is returned.
        from.withdraw?.also { withdraw ->
            add(
                CashInfo(
                    text = resourceManager.getString(R.string.address_v2_map_screen_details_withdraw_currency_title),
                    subtitle = resourceManager.getString(R.string.address_v2_map_screen_details_deposit_currency_subtitle_partners)
                )
            )
            // A null limit is skipped. For example, with month and operation limits set but no
            // daily limit, the list is title, month row, operation row.
            withdraw.maxAmountPerMonth?.also { maxAmountPerMonth ->
                add(
                    maxAmountPerPeriodMapper.mapMaxAmount(
                        maxAmount = maxAmountPerMonth,
                        subtitleResId = R.string.address_v2_map_screen_details_max_amount_subtitle_per_month
                    )
                )
            }
            withdraw.maxAmountPerDay?.also { maxAmountPerDay ->
                add(
                    maxAmountPerPeriodMapper.mapMaxAmount(
                        maxAmount = maxAmountPerDay,
                        subtitleResId = R.string.address_v2_map_screen_details_max_amount_subtitle_per_day
                    )
                )
            }
            // The operation limit is checked last, so its row always ends the list when present.
            withdraw.maxAmountPerOperation?.also { maxAmountPerOperation ->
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
