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
            header = data.header,
            accountData = data.paymentInfo.rateTitle,
            accountBalance = data.paymentInfo.rateHeader,
            accountDescription = data.paymentInfo.rateSubheader,
            paymentDateTitle = data.paymentInfo.nextPayDateTitle,
            paymentDate = data.paymentInfo.nextPayDate,
            accountDescriptionHeader = data.accountDescription?.header,
            accountDescriptionData = data.accountDescription?.let {
                ManageSubscriptionViewState.AccountDescriptionState.Data(
                    onlyOneAccount = it.onlyOneAccount,
                    chooseAccount = it.chooseAccount,
                    info = it.info,
                )
            } ?: ManageSubscriptionViewState.AccountDescriptionState.Error,
            accountInfo = data.accountInfo?.let {
                CommissionAccountModel(
                    num = it.number,
                    name = it.name,
                    balance = it.balance.parseDoubleOrZero().formatAmount(requireNotNull(Currency.Name.getCurrencySymbolByCode(it.currencyCode.toString())))
                )
            },
            buttonName = data.buttonName,
        )
}
