/*
 * Builds the SBP link screen model from a link entity and the user's accounts. It picks the
 * account whose cba equals the entity's accountCB and derives a type-and-masked-number label and a
 * balance line from it. These go beside the brand title and the entity's names, and the full
 * account list is passed on either way.
 */
package enummapping.paymentperiod

import app.subscriptions.SubscriptionsStrings
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.subscriptions.domain.entity.SbpLinkEntity
import ru.telvoro.subscriptions.presentation.model.SbpLinkModel
import ru.telvoro.uiext.NumberFormats

class SbpLinkMapper(
    private val resourceManager: ResourceManager,
) {
    fun toSbpLinkModel(
        accounts: List<Account>,
        sbpLinkEntity: SbpLinkEntity,
    ): SbpLinkModel {
        var selectedAccount: Account? = null
        // Linear scan that stops at the first match, so with duplicate cba values the earliest
        // account wins; selectedAccount stays null when none matches.
        for (block in 0 until accounts.size) {
            val account = accounts.get(block)
            val matched = (account.cba == sbpLinkEntity.accountCB)
            if (matched) {
                selectedAccount = account
                break
            }
        }
        val balanceAccount = formatAccountName(selectedAccount)
        // The balance is formatted, passed through stripZeroDecimals, then followed by a space and
        // the currency symbol; with no matched account the text is an empty string.
        val combinedBalanceText =
            selectedAccount?.let { account ->
                val balanceDisplay =
                    account.balance
                        ?.let(NumberFormats::formatDouble)
                        ?.let(NumberFormats::stripZeroDecimals)
                val balanceCurrencySymbol =
                    account.currency
                        ?.symbol
                "$balanceDisplay $balanceCurrencySymbol"
            }.orEmpty()
        val headerTitle: String =
            resourceManager.getFormattedString(
                SubscriptionsStrings.subscription_sbp_link_brand_title,
                sbpLinkEntity.brandName,
            )
        return SbpLinkModel(
            serviceName = headerTitle,
            serviceDescription = sbpLinkEntity.subscriptionServiceName,
            accountNumber = balanceAccount,
            accountAmount = combinedBalanceText,
            accounts = accounts,
            legalName = sbpLinkEntity.legalName,
        )
    }

    /**
     * Fills the account-number resource with the localized name of the account's type and its
     * masked cba; a null account yields an empty string without any resource lookup.
     */
    fun formatAccountName(account: Account?): String =
        account?.let { acc ->
            resourceManager.getFormattedString(
                SubscriptionsStrings.subscription_sbp_link_account_number,
                resourceManager.getString(acc.typeId.getNameResId()),
                acc.getMaskedCba(),
            )
        }.orEmpty()
}
