/*
 * Maps subscription settings into the manage-subscription view state and always produces Data.
 * Payment info is copied straight across, the account description becomes its Data form or Error
 * when absent, and the selected account is null when no account info is present.
 */
package app.subscription.mappers

import money.format.formatAmount
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.galrodex.domain.entity.SubscriptionSettingsEntity
import ru.telvoro.galrodex.presentation.model.CommissionAccountModel
import ru.telvoro.galrodex.presentation.model.ManageSubscriptionViewState
import ru.telvoro.uiext.parseDoubleOrZero

class ManageSubscriptionMapper : CoreMapper<SubscriptionSettingsEntity, ManageSubscriptionViewState> {

    override fun map(data: SubscriptionSettingsEntity): ManageSubscriptionViewState =
        ManageSubscriptionViewState.Data(
            subscriptionId = data.subscriptionId,
            title = data.header,
            priceTitle = data.paymentInfo.rateTitle,
            priceValueTitle = data.paymentInfo.rateHeader,
            priceValueSubtitle = data.paymentInfo.rateSubheader,
            payTitle = data.paymentInfo.nextPayDateTitle,
            payDate = data.paymentInfo.nextPayDate,
            payFromAccountTitle = data.accountDescription?.header,
            accountDescription = data.accountDescription?.let {
                // A missing description yields the Error substate rather than null, while
                // payFromAccountTitle simply becomes null.
                ManageSubscriptionViewState.AccountDescriptionState.Data(
                    onlyOneAccount = it.onlyOneAccount,
                    unselectedAccountTitle = it.chooseAccount,
                    commissionInfo = it.info,
                )
            } ?: ManageSubscriptionViewState.AccountDescriptionState.Error,
            selectedAccount = data.accountInfo?.let {
                // The balance string is parsed with parseDoubleOrZero before formatting, and a
                // currency code with no known symbol makes requireNotNull throw
                // IllegalArgumentException.
                CommissionAccountModel(
                    number = it.number,
                    title = it.name,
                    balance = parseDoubleOrZero(it.balance).formatAmount(requireNotNull(Currency.Name.getCurrencySymbolByCode(it.currencyCode.toString())))
                )
            },
            cancelSubscriptionButtonTitle = data.buttonName,
        )
}
