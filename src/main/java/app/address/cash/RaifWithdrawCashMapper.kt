/*
 * Turns the withdraw part of a Raif cash entity into display rows. The rows are a title row that
 * describes the available denominations, an optional maximum-amount row, and a
 * banknotes-per-operation row. When withdraw is null the list is empty. Each denomination is
 * converted with toInt and then formatted with formatInt before being placed in a subtitle.
 */
package app.address.cash

import address.resources.R
import ru.telvoro.addressv2.domain.entity.DetailsEntity.CashEntity.RaifCashEntity
import ru.telvoro.addressv2.presentation.model.details.MapDetailsSuccessData.CashInfo
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.uiext.formatInt

internal class RaifWithdrawCashMapper(
    private val resourceManager: ResourceManager
) : CoreMapper<RaifCashEntity, List<CashInfo>> {

    override fun map(from: RaifCashEntity): List<CashInfo> = buildList {
        from.withdraw?.also { withdraw ->
            val formattedNominals = withdraw.denominations.map { formatInt(it.toInt()) }
            when {
                // With no denominations, a separate title string is used and the row has no
                // subtitle.
                formattedNominals.isEmpty() -> add(
                    CashInfo(
                        text = resourceManager.getString(R.string.address_v2_map_screen_details_withdraw_currency_title_no_denominations)
                    )
                )
                else -> add(
                    CashInfo(
                        text = resourceManager.getString(R.string.address_v2_map_screen_details_withdraw_currency_title),
                        subtitle = if (formattedNominals.size == 1) {
                            // A single denomination uses its own template, which takes that one
                            // value.
                            resourceManager.getFormattedString(R.string.address_v2_map_screen_details_withdraw_currency_denominations_single_banknote, formattedNominals.first())
                        } else {
                            // For several denominations, all but the last are joined with ", " and
                            // the last is passed separately. For example, [100, 500, 1000] gives
                            // the arguments "100, 500" and "1000", using their formatted forms.
                            resourceManager.getFormattedString(R.string.address_v2_map_screen_details_withdraw_currency_denominations,
                                formattedNominals.take(formattedNominals.size - 1).joinToString(),
                                formattedNominals.last()
                            )
                        }
                    )
                )
            }
            // The maximum amount is used as the row text unchanged, and the row is added only when
            // it is not null.
            withdraw.maxAmount?.also { maxAmount ->
                add(
                    CashInfo(
                        text = maxAmount,
                        subtitle = resourceManager.getString(R.string.address_v2_map_screen_details_withdraw_amount_subtitle)
                    )
                )
            }
            // This row is added whenever withdraw exists. Its value is passed to the template as
            // it stands, without going through formatInt.
            add(
                CashInfo(
                    text = resourceManager.getFormattedString(
                        R.string.address_v2_map_screen_details_max_banknotes_per_operation_title,
                        withdraw.maxBanknotesPerOperation
                    ),
                    subtitle = resourceManager.getString(R.string.address_v2_map_screen_details_max_banknotes_per_operation_subtitle)
                )
            )
        }
    }
}
