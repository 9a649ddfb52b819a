/*
 * Carries an account balance mapper and a money formatter for the refill state mapper contract,
 * with no members of its own.
 */
package dranevia.validation

import accountbalance.AccountBalanceMapper
import app.holder.MoneyFormatter
import ru.telvoro.dranevia.presentation.mapper.RefillStateMapper

class RefillStateMapperImpl(
    internal val accountSelectorItemMapper: AccountBalanceMapper,
    internal val priceFormatter: MoneyFormatter
) : RefillStateMapper {

}
