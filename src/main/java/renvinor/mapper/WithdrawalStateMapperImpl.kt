/*
 * Builds new copies of the withdrawal screen's Content state when a source balance is picked and
 * when a tax calculation result arrives. withBalance finds the picked balance and gathers
 * destinations from the plain accounts in its currency, followed by the market balances that
 * transfer rules let it reach. It then picks a default destination, keeps or resets the entered
 * amount, and works out the button and permission flags. withTaxState turns a tax response, or a
 * fixed no-tax breakdown for transfers between broker sections, into display lines or an error
 * message. The companion functions are pure filters, and withBalance calls them in order.
 */
package renvinor.mapper

import app.bridge.ResultAdapter
import app.holder.FormatConfig
import app.holder.MoneyFormatter
import extensions.orZero
import accountbalance.AccountBalanceMapper
import broker.mapping.AccountMapper
import ru.telvoro.elrarix.data.network.dto.InnerTransferRule
import ru.telvoro.elrarix.domain.entity.MoneyBalanceEntity
import ru.telvoro.renvinor.ConfigActions
import ru.telvoro.renvinor.MessagesActions
import ru.telvoro.renvinor.domain.entity.CalculatedTaxEntity
import ru.telvoro.renvinor.domain.entity.CalculatedTaxValuesEntity
import ru.telvoro.renvinor.domain.entity.WithdrawTranslations
import ru.telvoro.renvinor.infrastructure.prefs.BrokerOTCTooltipPreferences
import ru.telvoro.renvinor.presentation.mapper.WithdrawalStateMapper
import ru.telvoro.renvinor.presentation.model.AmountModel
import ru.telvoro.renvinor.presentation.model.RenviNorViewState.Content
import ru.telvoro.renvinor.presentation.model.InputHelper
import ru.telvoro.renvinor.presentation.model.SelectedDestinationModel
import ru.telvoro.renvinor.presentation.model.SelectedMarketModel
import ru.telvoro.renvinor.presentation.model.TaxState
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.businessmodel.currency.Currency
import java.math.BigDecimal
import kotlin.math.max

/**
 * Uses its formatters and mappers for labels and amounts, and sends an analytics error event
 * whenever no destination can be chosen.
 */
class WithdrawalStateMapperImpl(
    val messages: MessagesActions,
    val analytics: ResultAdapter,
    val accountSelectorMapper: AccountBalanceMapper,
    val priceFormatter: MoneyFormatter,
    val configActions: ConfigActions,
    val otcTooltipPreferences: BrokerOTCTooltipPreferences,
    bankAccountMapper: AccountMapper
) : WithdrawalStateMapper {

    companion object {
        /**
         * Works in two passes. First it keeps the rules whose currency and source market match the
         * selected balance, then it keeps the balances with the same currency, the same agreement
         * iic, and a market code among those rules' target markets. Example: with a RUB balance on
         * market A and rules RUB A→B and USD A→C, only code B is targeted, so only RUB balances on
         * B under the same iic are returned. A null selection matches no rule, so the result is
         * empty.
         */
        fun filterMatchingMarkets(
            selectedMoneyBalance: MoneyBalanceEntity?,
            rules: List<InnerTransferRule>,
            markets: List<MoneyBalanceEntity>
        ): ArrayList<MoneyBalanceEntity> {
            val matchingFromMarkets = ArrayList<InnerTransferRule>()
            rules.forEach { rule ->
                if (selectedMoneyBalance?.balance?.currency?.id == rule.currencyCode &&
                    selectedMoneyBalance.market.code == rule.fromMarket.name
                ) {
                    matchingFromMarkets.add(rule)
                }
            }
            // Target codes may repeat. contains is checked once per balance, so each balance is
            // added at most once.
            val targetMarketCodes = matchingFromMarkets.map { it.toMarket.name }
            val bankAccounts = ArrayList<MoneyBalanceEntity>()
            markets.forEach { balance ->
                if (selectedMoneyBalance?.balance?.currency?.id == balance.balance.currency.id &&
                    selectedMoneyBalance?.agreement?.iic == balance.agreement.iic &&
                    targetMarketCodes.contains(balance.market.code)
                ) {
                    bankAccounts.add(balance)
                }
            }
            return bankAccounts
        }

        /**
         * Keeps the input order, which matters because these accounts come first in the
         * destination list and the default pick falls back to the first entry.
         */
        fun filterAccountsByBalanceCurrency(accounts: List<Account>, selectedMoneyBalance: MoneyBalanceEntity?): ArrayList<Account> {
            val bankAccounts = ArrayList<Account>()
            accounts.forEach { account ->
                if (account.currency == selectedMoneyBalance?.balance?.currency) {
                    bankAccounts.add(account)
                }
            }
            return bankAccounts
        }

        /**
         * Looks the destination up by id among the given market balances. If none matches, the
         * destination is not a market balance and withdrawal is allowed. If one matches, a rule
         * must target that market's code and carry the allowed flag, and an empty rule list always
         * gives false.
         */
        fun isWithdrawAllowed(
            selectedDestination: Account?,
            rules: List<InnerTransferRule>,
            markets: List<MoneyBalanceEntity>
        ): Boolean {
            val selectedMarket = markets.firstOrNull { it.id == selectedDestination?.id } ?: return true

            return if (rules.isNotEmpty()) {
                rules.any { selectedMarket.market.code == it.toMarket.name && it.allowed }
            } else {
                false
            }
        }
    }

    /**
     * The message key joins the lowercased investor type and market code, so investor type FOO on
     * market SPB reads "withdraw.account.foo.spb". A key absent from the map passes a null message
     * to the account mapper.
     */
    fun buildBankAccount(balance: MoneyBalanceEntity, messages: Map<String, BrokerMessage?>): Account {
        val formattedWithdrawType = String.format(
            "withdraw.account.%s.%s",
            balance.agreement.investorType.name.lowercase(),
            balance.market.code.lowercase()
        )

        return AccountMapper.toAccountFromBalance(balance, messages[formattedWithdrawType])
    }

    /**
     * With one candidate, that candidate wins even if another destination was selected before.
     * With several, the earlier selection is kept only if its id is still present, otherwise the
     * first entry is used. Only an empty list gives null, and that case also reports
     * "no_bank_account" to analytics.
     */
    fun selectDefaultAccount(bankAccounts: List<Account>, selectedDestination: Account?): Account? {
        val result: Account? = when (bankAccounts.size) {
            0 -> null
            1 -> bankAccounts.first()
            else -> bankAccounts
                .firstOrNull { selectedDestination != null && it.id == selectedDestination.id }
                ?: bankAccounts.first()
        }
        if (result == null) {
            analytics.sendErrorEvent("no_bank_account", null)
        }
        return result
    }

    /**
     * An id that matches none of the state's balances returns the state unchanged, so nothing
     * below runs for an unknown balance.
     */
    override fun withBalance(currentState: Content, balanceId: Long): Content {
        val newSelectedMarket = currentState.markets
            .firstOrNull { it.id == balanceId }
            ?: return currentState

        val transferMarkets = filterMatchingMarkets(
            selectedMoneyBalance = newSelectedMarket,
            rules = currentState.rules,
            markets = currentState.markets
        )

        val bankAccounts = filterAccountsByBalanceCurrency(
            accounts = currentState.accounts,
            selectedMoneyBalance = newSelectedMarket
        )

        val bankMarketAccounts = transferMarkets.map { marketAccount ->
            buildBankAccount(
                marketAccount,
                currentState.translations.messages
            )
        }

        // Plain accounts go before market accounts, so when the earlier destination is gone, the
        // default falls to the first plain account if there is one.
        val destinations = (bankAccounts + bankMarketAccounts)

        val newDestination = selectDefaultAccount(
            bankAccounts = destinations,
            selectedDestination = currentState.selectedDestination?.destination
        )
        // The entered amount survives only when the newly picked balance equals the one already
        // selected. Switching to another balance resets it to Empty.
        val amountModel = when (currentState.selectedMarket?.market) {
            newSelectedMarket -> currentState.amount
            else -> null
        } ?: AmountModel.Empty

        val availableAmountLimit = buildInputHelper(newSelectedMarket, currentState.translations)

        // Uses the same key scheme as buildBankAccount, here to fetch the tooltip template for the
        // source balance's label.
        val withdrawMessageKey = String.format(
            "withdraw.account.%s.%s",
            newSelectedMarket.agreement.investorType.name.lowercase(),
            newSelectedMarket.market.code.lowercase()
        )
        val withdrawMessageTooltip = currentState.translations.messages[withdrawMessageKey]

        // The button is hidden when no destination could be chosen, or when the state already asks
        // for it to be hidden.
        val isConfirmButtonHidden = newDestination == null || currentState.shouldHideConfirmButton

        // isWithdrawAllowed gets only transferMarkets, so a plain-account destination finds no
        // market there and counts as allowed. hasMatchingMarket is true only when the
        // destination's id equals a transfer market's id.
        return currentState.copy(
            selectedMarket = SelectedMarketModel(
                market = newSelectedMarket,
                label = accountSelectorMapper.mapMoneyBalance(
                    newSelectedMarket,
                    withdrawMessageTooltip?.template
                )
            ),
            selectedDestination = newDestination?.let {
                // Is built only when a destination exists. Otherwise selectedDestination becomes
                // null and isAccountMissing is set.
                SelectedDestinationModel(
                    destination = it,
                    label = accountSelectorMapper.mapAccount(it)
                )
            },
            isAccountMissing = newDestination == null,
            isConfirmButtonHidden = isConfirmButtonHidden,
            currency = newSelectedMarket.balance.currency,
            destinations = destinations,
            transferMarkets = transferMarkets,
            amount = amountModel,
            inputHelper = availableAmountLimit,
            isWithdrawAllowed = isWithdrawAllowed(newDestination, currentState.rules, transferMarkets),
            hasMatchingMarket = transferMarkets.firstOrNull { it.id == newDestination?.id } != null
        )
    }

    /**
     * Formats the balance's maximum withdrawable amount with its currency symbol and fills the
     * available-amount template. A null balance hands a null amount and a null symbol to the
     * formatter.
     */
    fun buildInputHelper(newSelectedMarket: MoneyBalanceEntity?, translations: WithdrawTranslations): InputHelper {
        val formatterConfig = FormatConfig(newSelectedMarket?.balance?.currency?.symbol)
        val amount = newSelectedMarket?.balance?.withdrawMaxAmount
        val formattedAmount = priceFormatter.format(amount, formatterConfig)
        val availableAmountLimit = InputHelper(
            template = translations.availableAmountPattern.template,
            formattedAmount = formattedAmount
        )
        return availableAmountLimit
    }

    /**
     * The branches are tried in order. A transfer between broker sections always wins, whatever
     * the response. A response counts as invalid only when success is explicitly false, so a null
     * response falls through to the content branches with null values in its lines.
     */
    fun withTaxState(currentState: Content, response: CalculatedTaxEntity?): Content {
        val isRubCurrency = Currency.Factory.isRub(currentState.currency.id)
        val isTaxResponseInvalid = response?.success == false
        val taxState = when {
            currentState.isTransferBetweenBrokerSections -> {
                // Builds the values from the entered amount instead of a response, and the fee
                // line below shows the no-tax text rather than a number.
                val values = CalculatedTaxValuesEntity(BigDecimal.ZERO, currentState.amount.value, currentState.amount.value)
                val states = currentState.translations
                // a scale of 1 is shown with two fraction digits
                val maxScale = max(
                    values.outAmountGross?.scale().orZero(),
                    max(
                        values.toWithholdTax?.scale().orZero(),
                        values.outAmountNet?.scale().orZero()
                    )
                ).let { if (it == 1) 2 else it }

                // Example: an amount of 100.5 has scale 1, so maxScale becomes 2 and every line
                // shows two fraction digits. Absent values count as scale 0.
                val formatterConfig = FormatConfig(currentState.currency.symbol, scale = maxScale)
                TaxState.Content(
                    lines = listOf(
                        TaxState.Content.TaxContentLine(
                            type = TaxState.Content.TaxLineType.SECONDARY,
                            label = states.taxSumGross.template,
                            value = values.outAmountGross?.let { priceFormatter.format(it, formatterConfig) }
                        ),
                        TaxState.Content.TaxContentLine(
                            type = TaxState.Content.TaxLineType.SECONDARY,
                            label = states.taxFeeRub.template,
                            value = states.noTaxForBrokerTransfers.template
                        ),
                        TaxState.Content.TaxContentLine(
                            type = TaxState.Content.TaxLineType.PRIMARY,
                            label = states.taxSumNet.template,
                            value = values.outAmountNet?.let { priceFormatter.format(it, formatterConfig) }
                        )
                    ),
                    buttonLabel = null
                )
            }
            // RUB and non-RUB balances get different error texts, and no amount lines are shown in
            // either case.
            isTaxResponseInvalid && isRubCurrency -> {
                val errorMessage = currentState.translations.taxErrorRub
                TaxState.Message(errorMessage.template)
            }
            isTaxResponseInvalid -> {
                val errorMessage = currentState.translations.taxErrorNoRub
                TaxState.Message(errorMessage.template)
            }
            // All three lines are formatted with the ruble symbol and share one scale taken from
            // the largest of the three values' scales.
            isRubCurrency -> {
                val data = response?.data
                val states = currentState.translations
                val maxScale = max(
                    data?.outAmountGross?.scale().orZero(),
                    max(
                        data?.toWithholdTax?.scale().orZero(),
                        data?.outAmountNet?.scale().orZero()
                    )
                ).let { if (it == 1) 2 else it }

                val formatterConfig = FormatConfig(Currency.Name.RUB.symbol, scale = maxScale)
                TaxState.Content(
                    lines = listOf(
                        TaxState.Content.TaxContentLine(
                            type = TaxState.Content.TaxLineType.SECONDARY,
                            label = states.taxSumGross.template,
                            value = data?.outAmountGross?.let { priceFormatter.format(it, formatterConfig) }
                        ),
                        TaxState.Content.TaxContentLine(
                            type = TaxState.Content.TaxLineType.SECONDARY,
                            label = states.taxFeeRub.template,
                            value = data?.toWithholdTax?.let { priceFormatter.format(it, formatterConfig) }
                        ),
                        TaxState.Content.TaxContentLine(
                            type = TaxState.Content.TaxLineType.PRIMARY,
                            label = states.taxSumNet.template,
                            value = data?.outAmountNet?.let { priceFormatter.format(it, formatterConfig) }
                        )
                    ),
                    buttonLabel = null
                )
            }
            else -> {
                // Shows no gross line. The tax is formatted in rubles and the net amount in the
                // balance's own currency, and the shared scale comes from these two values only.
                val data = response?.data
                val currency = currentState.currency
                val states = currentState.translations
                val maxScale = max(
                    data?.toWithholdTax?.scale() ?: 0,
                    data?.outAmountNet?.scale() ?: 0
                ).let { if (it == 1) 2 else it }

                TaxState.Content(
                    lines = listOf(
                        TaxState.Content.TaxContentLine(
                            type = TaxState.Content.TaxLineType.SECONDARY,
                            label = states.taxFeeNoRub.template,
                            value = data?.toWithholdTax?.let { priceFormatter.format(it, FormatConfig(Currency.Name.RUB.symbol, scale = maxScale)) }
                        ),
                        TaxState.Content.TaxContentLine(
                            type = TaxState.Content.TaxLineType.PRIMARY,
                            label = states.taxSumNet.template,
                            value = data?.outAmountNet?.let { priceFormatter.format(it, FormatConfig(currency.symbol, scale = maxScale)) }
                        )
                    ),
                    buttonLabel = null
                )
            }
        }
        // Replaces only taxState and leaves every other field of the state as it was.
        return currentState.copy(taxState = taxState)
    }
}
