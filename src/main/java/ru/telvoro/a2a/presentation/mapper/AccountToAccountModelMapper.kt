/*
 * Builds a display-ready AccountModel from an Account, taking every string through the
 * ResourceManager held by the given ResourceAccountMapper. The interface has no instance members,
 * and all the work happens in one companion function that Java can call as a static method. The
 * function picks a name source by account type, formats the balance with its currency symbol, and
 * resolves the title from the caller or from the source or destination role. A null balance, or a
 * null result from formatSignedAmount, leaves balanceFormatted null.
 */
package ru.telvoro.a2a.presentation.mapper

import app.account.mapping2.ResourceAccountMapper
import app.common5.ScreenHelpers
import solmemex.AccountListUtils
import a2a.di.A2aStringIds
import ru.telvoro.a2a.presentation.model.AccountModel
import ru.telvoro.businessmodel.PaymentType
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.uiext.NumberFormats

interface AccountToAccountModelMapper {

    companion object {

        @JvmStatic
        fun map(
            resourceAccountMapper: ResourceAccountMapper,
            account: Account,
            type: AccountModel.TypeAccount = AccountModel.TypeAccount.SourceAccount,
            title: String? = null,
            index: Int? = null
        ): AccountModel {
            val rm: ResourceManager = resourceAccountMapper.resourceManager

            // Credit accounts are described by AccountListUtils, and every other type id is named
            // by ScreenHelpers.buildAccountName.
            val accountName: String = when (account.typeId) {
                AccountType.CREDIT -> AccountListUtils.describeAccount(
                    account = account,
                    resourceManager = rm
                )

                else -> {
                    val resourceStringFunction: (Int) -> String = rm::getString

                    ScreenHelpers.buildAccountName(
                        account = account,
                        resourceStringFunction = resourceStringFunction,
                        resourceFormatFunction = resourceAccountMapper.resourceManager::getString
                    )
                }
            }

            // Formatted balance followed by a non-breaking space and the currency symbol
            val balanceFormatted: String? = account.balance?.let { balance ->
                NumberFormats.formatSignedAmount(amount = balance)
                    ?.let(block = NumberFormats::stripZeroDecimals)
                    ?.plus("\u00A0${account.currency?.symbol}")
            }

            // Currency must be present. requireNotNull throws IllegalArgumentException before the
            // model is built, even though the balance text above would tolerate a missing
            // currency.
            return AccountModel(
                id = account.id,
                typeId = account.typeId,
                accountName = accountName,
                cardLabel = ScreenHelpers.getAccountCardLabel(account),
                currency = requireNotNull(value = account.currency),
                balanceFormatted = balanceFormatted,
                drawable = PaymentType.getDrawable(requireNotNull(value = account.currency).id),
                title = title ?: when (type) {
                    // With no explicit title, source accounts get a2a_from and destination
                    // accounts get a2a_to. The when expression must cover both TypeAccount values.
                    AccountModel.TypeAccount.SourceAccount -> rm.getString(A2aStringIds.a2a_from)
                    AccountModel.TypeAccount.DestinationAccount -> rm.getString(A2aStringIds.a2a_to)
                },
                index = index
            )
        }
    }
}
