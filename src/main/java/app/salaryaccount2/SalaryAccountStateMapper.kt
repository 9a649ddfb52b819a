/*
 * Maps a domain account to the salary-account screen state. A hidden account becomes a
 * restore-access prompt. Any other account yields a formatted balance, account number details and
 * a rate label, which comes from the largest rate in the account's rate list or falls back to the
 * single account rate.
 */
package app.salaryaccount2

import app.salaryaccount3.SalaryAccountStringIds
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountStatus
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.salaryaccount.presentation.mapper.SalaryAccountPresentationMapper
import ru.telvoro.salaryaccount.presentation.model.SalaryAccountState
import ru.telvoro.uiext.NumberFormats
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

internal class SalaryAccountStateMapper(
    private val resourceManager: ResourceManager
) : SalaryAccountPresentationMapper {

    /**
     * Throws IllegalArgumentException when cba is null on a visible account. The balance passes
     * through Double.toString first, so 0.1 becomes exactly 0.1 rather than its binary expansion,
     * and a null balance shows as zero.
     */
    override fun toState(account: Account): SalaryAccountState =
        if (account.statusId == AccountStatus.TEMPORARY_HIDDEN)
            SalaryAccountState.RestoreAccess
        else
            SalaryAccountState.SalaryAccountData(
                balance = NumberFormats.formatAmount(
                    account.currency?.symbol,
                    BigDecimal((account.balance ?: 0.0).toString()),
                    2,
                    false
                ),
                accountNumber = requireNotNull(account.cba),
                accountNumberLast4 = requireNotNull(account.cba).takeLast(4),
                accountReference = account.reference,
                accountId = account.id,
                rate = (account.rates?.filter { it.rate != null } ?: emptyList())
                    .let { rates ->
                        if (rates.isNotEmpty())
                            // With several rates the maximum is wrapped in a localized string,
                            // while a single rate gets a bare percent sign. With no rates in the
                            // list, account.rate is shown only when it is positive; otherwise the
                            // label is null.
                            rates.maxByOrNull { requireNotNull(it.rate).toDouble() }
                                ?.let {
                                    if (rates.size > 1)
                                        resourceManager.getFormattedString(
                                            SalaryAccountStringIds.salaryaccount_screen_title_rate,
                                            requireNotNull(it.rate).toDouble().formatRate()
                                        )
                                    else
                                        "${requireNotNull(it.rate).toDouble().formatRate()} %"
                                }
                        else if ((account.rate?.toDouble() ?: 0.0) > 0.0)
                            "${requireNotNull(account.rate).toDouble().formatRate()} %"
                        else null
                    },
                needDataUpdate = account.needDataUpdate ?: false
            )

    /**
     * Rounds the exact binary value to two places with HALF_DOWN, then strips trailing zeros, so
     * 10.0 gives 10 and 5.50 gives 5.5. A zero result is forced to unscaled 0 so it prints as 0.
     */
    private fun Double.formatRate(): String =
        BigDecimal(this).setScale(2, RoundingMode.HALF_DOWN)
            .let { if (it.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else it.stripTrailingZeros() }
            .toPlainString()
}
