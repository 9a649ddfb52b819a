/*
 * Turns the products loaded for the balance settings screen into list cells, one
 * ProductCellContainerModel2 per product and in the same order. Each cell is keyed by the product
 * id and carries an icon, an amount line, a subtitle, a checkbox showing whether the product
 * counts toward the balance, and a semantics string for accessibility. mapProducts picks a branch
 * per product subtype, and most branches format the amount through the companion's formatAmount.
 * Where an amount can be missing, the screen shows "•••" while the semantics text falls back to
 * zero. Every string comes from the ResourceManager given to the constructor.
 */
package balance

import app.balance.BalanceStringIds
import app.connection.StringUtils
import app.dispatch6.ReceiverDispatchFunction
import app.qualification.mock.RestApiMethodRef
import app.resources8.ViennaIconIds
import java.math.BigDecimal
import productcell.model.Checkbox
import productcell.model.ProductCellContainerModel2
import productcell.model.ProductCellModel
import ru.telvoro.balanceV2.domain.entity.ProductWithSettings
import ru.telvoro.balanceV2.domain.entity.ProductWithSettingsEntity
import ru.telvoro.balanceV2.presentation.mapper.BalanceSettingsUiMapper
import ru.telvoro.balanceV2.presentation.model.balancesettings.BalanceSettingsProductCellId
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.generateName
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.uiext.NumberFormats

/**
 * Holds no state besides resourceManager, which supplies every string and is also passed to the
 * name-generating and money-naming helpers used below.
 */
class ProductCellMapper(private val resourceManager: ResourceManager) : BalanceSettingsUiMapper {

    /**
     * Builds a new list on each call. withDecimals reaches only the on-screen amount, giving 2
     * fraction digits when true and 0 when false. The semantics strings are built through
     * getMoneyNamed without it.
     */
    override fun mapProducts(
        from: ProductWithSettingsEntity,
        withDecimals: Boolean
    ): ArrayList<ProductCellContainerModel2> {
        // The when is the lambda's result and has no else branch, so the compiler requires it to
        // cover every ProductWithSettings subtype. A new subtype will not compile until it gets
        // its own branch here. mapTo appends in source order, so cell order matches
        // from.productsWithSettings.
        val result = from.productsWithSettings.mapTo(ArrayList<ProductCellContainerModel2>()) { settingsWithInfo ->
            when (settingsWithInfo) {
                is ProductWithSettings.CurrentAccountWithSettings -> {
                    val currentAccount = settingsWithInfo.product
                    // The generated title is used only in the visible subtitle. The semantics
                    // string below uses StringUtils.formatName on the raw account name instead.
                    val title = currentAccount.generateName(
                        ReceiverDispatchFunction(resourceManager, 24)
                    )
                    // Two account-number forms are kept apart: maskedCbaNew goes into the visible
                    // subtitle, and formatMaskedCba's "prefix suffix" form goes into the spoken
                    // semantics.
                    val cbaNew = currentAccount.maskedCbaNew
                    val maskedCba = currentAccount.formatMaskedCba()
                    ProductCellContainerModel2(
                        topData = BalanceSettingsProductCellId(settingsWithInfo.productId),
                        bodyData = ProductCellModel(
                            icon = ViennaIconIds.vienna_icon_wallet_2,
                            primary = currentAccount.balance?.let {
                                // flags = 4 gives 4 and 2 = 0, so formatAmount keeps the account
                                // currency's own symbol. A null currency turns into an empty
                                // symbol through orEmpty. The BigDecimal is built from the
                                // balance's printed text rather than from its numeric value.
                                formatAmount(
                                    currentAccount.currency?.symbol.orEmpty(),
                                    BigDecimal(it.toString()),
                                    flags = 4,
                                    withDecimals = withDecimals,
                                )
                            } ?: "•••",
                            secondary = "$title $cbaNew".trim(),
                            chooser = Checkbox(settingsWithInfo.isInBalance),
                            semantics = resourceManager.getFormattedString(
                                style = BalanceStringIds.balance_v_2_semantics_current_account,
                                formatArgs = *arrayOf(
                                    StringUtils.formatName(currentAccount.name).orEmpty(),
                                    maskedCba,
                                    currentAccount.currency?.getMoneyNamed(
                                        currentAccount.balance ?: 0.0,
                                        RestApiMethodRef(resourceManager, 15)
                                    ).orEmpty()
                                )
                            )
                        )
                    )
                }

                is ProductWithSettings.DebitCardWithSettings -> {
                    val card = settingsWithInfo.product
                    // A blank card name, including one made only of spaces, falls back to
                    // card.product. The same cardTitle is then used on screen and in the
                    // semantics.
                    val cardTitle = card.name.ifBlank { card.product }
                    val cardBalance = card.balance

                    ProductCellContainerModel2(
                        topData = BalanceSettingsProductCellId(settingsWithInfo.productId),
                        bodyData = ProductCellModel(
                            icon = ViennaIconIds.vienna_icon_card,
                            primary = cardBalance?.let {
                                // As in the account branch, flags = 4 keeps card.currency's
                                // symbol. A null balance skips formatting entirely and shows
                                // "•••", while the semantics below speaks 0.0.
                                formatAmount(
                                    card.currency.symbol,
                                    BigDecimal(it.toString()),
                                    flags = 4,
                                    withDecimals = withDecimals,
                                )
                            } ?: "•••",
                            secondary = "$cardTitle ${card.maskedPan}".trim(),
                            chooser = Checkbox(settingsWithInfo.isInBalance),
                            semantics = resourceManager.getFormattedString(
                                style = BalanceStringIds.balance_v_2_semantics_debit_card,
                                formatArgs = *arrayOf(
                                    cardTitle,
                                    card.semanticsPan,
                                    card.currency.getMoneyNamed(
                                        cardBalance ?: 0.0,
                                        RestApiMethodRef(resourceManager, 14)
                                    )
                                )
                            )
                        )
                    )
                }

                is ProductWithSettings.CreditCardWithSettings -> {
                    val creditCard = settingsWithInfo.product
                    // Credit cards carry no amount of their own, so the matching retail account is
                    // looked up by accountId. If data() is null or no account matches, account is
                    // null.
                    val account = from.retailAccounts.data()?.find { it.id == creditCard.accountId }
                    // ownFunds is already a BigDecimal, so unlike the other branches it goes to
                    // formatAmount without a toString round trip. It is null when the account or
                    // its creditInfo is missing.
                    val ownFunds = account?.creditInfo?.ownFunds
                    // The amount uses flags = 6 with a null symbol: 6 and 2 = 2, so the rouble
                    // symbol is shown whatever creditCard.currency is. The semantics still names
                    // the money in creditCard.currency, with BigDecimal.ZERO when ownFunds is
                    // null. The subtitle is a fixed string rather than a card name.
                    ProductCellContainerModel2(
                        topData = BalanceSettingsProductCellId(settingsWithInfo.productId),
                        bodyData = ProductCellModel(
                            icon = ViennaIconIds.vienna_icon_card,
                            primary = ownFunds?.let { formatAmount(null, it, 6, withDecimals) } ?: "•••",
                            secondary = resourceManager.getString(BalanceStringIds.balance_v_2_settings_credit_card_subtitle),
                            chooser = Checkbox(settingsWithInfo.isInBalance),
                            semantics = resourceManager.getFormattedString(
                                style = BalanceStringIds.balance_v_2_semantics_credit_card,
                                formatArgs = *arrayOf(
                                    creditCard.currency.getMoneyNamed(
                                        ownFunds ?: BigDecimal.ZERO,
                                        RestApiMethodRef(resourceManager, 13)
                                    )
                                )
                            )
                        )
                    )
                }

                is ProductWithSettings.BrokerAccountWithSettings -> {
                    // The broker total goes straight to formatAmount, which takes a non-null
                    // BigDecimal, so unlike the balance-based cells there is no "•••" branch here
                    // or in the CylaFen cell.
                    ProductCellContainerModel2(
                        topData = BalanceSettingsProductCellId(settingsWithInfo.productId),
                        bodyData = ProductCellModel(
                            icon = ViennaIconIds.vienna_icon_chart_line,
                            primary = formatAmount(
                                settingsWithInfo.product.currency.symbol,
                                settingsWithInfo.product.totalAmount,
                                flags = 4,
                                withDecimals = withDecimals,
                            ),
                            secondary = resourceManager.getString(BalanceStringIds.balance_v_2_broker_account_description),
                            chooser = Checkbox(settingsWithInfo.isInBalance),
                            semantics = resourceManager.getFormattedString(
                                style = BalanceStringIds.balance_v_2_semantics_broker_account,
                                formatArgs = *arrayOf(
                                    settingsWithInfo.product.currency.getMoneyNamed(
                                        settingsWithInfo.product.totalAmount,
                                        RestApiMethodRef(resourceManager, 17)
                                    )
                                )
                            )
                        )
                    )

                }

                is ProductWithSettings.CylaFenProductWithSettings -> {
                    // The product's title serves as both the visible subtitle and the first
                    // semantics argument, which uses the generic product-with-name template.
                    ProductCellContainerModel2(
                        topData = BalanceSettingsProductCellId(settingsWithInfo.productId),
                        bodyData = ProductCellModel(
                            icon = ViennaIconIds.vienna_icon_suitcase,
                            primary = formatAmount(
                                settingsWithInfo.product.currency.symbol,
                                settingsWithInfo.product.total,
                                flags = 4,
                                withDecimals = withDecimals,
                            ),
                            secondary = settingsWithInfo.product.title,
                            chooser = Checkbox(settingsWithInfo.isInBalance),
                            semantics = resourceManager.getFormattedString(
                                style = BalanceStringIds.balance_v_2_semantics_product_with_name,
                                formatArgs = *arrayOf(
                                    settingsWithInfo.product.title,
                                    settingsWithInfo.product.currency.getMoneyNamed(
                                        settingsWithInfo.product.total,
                                        RestApiMethodRef(resourceManager, 18)
                                    )
                                )
                            )
                        )
                    )
                }

                is ProductWithSettings.QuaraRaWithSettings -> {
                    // The balance is read once so the same nullable value drives both the "•••"
                    // fallback and the 0.0 used in semantics.
                    val balance = settingsWithInfo.product.balance

                    // The subtitle joins the fixed salary card label with maskedPan. trim() drops
                    // the trailing space when maskedPan is blank.
                    ProductCellContainerModel2(
                        topData = BalanceSettingsProductCellId(settingsWithInfo.productId),
                        bodyData = ProductCellModel(
                            icon = ViennaIconIds.vienna_icon_card,
                            primary = balance?.let {
                                // flags = 4 keeps the product currency's symbol, since 4 and 2 =
                                // 0.
                                formatAmount(
                                    settingsWithInfo.product.currency.symbol,
                                    BigDecimal(it.toString()),
                                    flags = 4,
                                    withDecimals = withDecimals,
                                )
                            } ?: "•••",
                            secondary = "${
                                resourceManager.getString(BalanceStringIds.balance_v_2_salary_card_name)
                            } ${settingsWithInfo.product.maskedPan}".trim(),
                            chooser = Checkbox(settingsWithInfo.isInBalance),
                            semantics = resourceManager.getFormattedString(
                                style = BalanceStringIds.balance_v_2_semantics_salary_card,
                                formatArgs = *arrayOf(
                                    settingsWithInfo.product.currency.getMoneyNamed(
                                        balance ?: 0.0,
                                        RestApiMethodRef(resourceManager, 19)
                                    )
                                )
                            )
                        )
                    )
                }

                is ProductWithSettings.SavingAccountWithSettings -> {
                    // A blank saving account name falls back to its subtype for the subtitle. The
                    // semantics still formats the raw name, so it may speak an empty name where
                    // the screen shows the subtype.
                    val savingAccount = settingsWithInfo.product
                    val title = savingAccount.name.ifBlank { savingAccount.subtype }
                    val cbaNew = savingAccount.maskedCbaNew
                    // maskedCba is computed even when only the semantics string uses it. It feeds
                    // the second placeholder of the saving account template.
                    val maskedCba = savingAccount.formatMaskedCba()

                    ProductCellContainerModel2(
                        topData = BalanceSettingsProductCellId(settingsWithInfo.productId),
                        bodyData = ProductCellModel(
                            icon = ViennaIconIds.vienna_icon_money_bag,
                            primary = savingAccount.balance?.let {
                                formatAmount(
                                    savingAccount.currency?.symbol.orEmpty(),
                                    BigDecimal(it.toString()),
                                    flags = 4,
                                    withDecimals = withDecimals,
                                )
                            } ?: "•••",
                            secondary = "$title $cbaNew".trim(),
                            chooser = Checkbox(settingsWithInfo.isInBalance),
                            semantics = resourceManager.getFormattedString(
                                style = BalanceStringIds.balance_v_2_semantics_saving_account,
                                formatArgs = *arrayOf(
                                    StringUtils.formatName(savingAccount.name).orEmpty(),
                                    maskedCba,
                                    savingAccount.currency?.getMoneyNamed(
                                        savingAccount.balance ?: 0.0,
                                        RestApiMethodRef(resourceManager, 16)
                                    ).orEmpty()
                                )
                            )
                        )
                    )
                }

                is ProductWithSettings.SalaryAccountWithSettings -> {
                    // Only the salary account's own maskedCbaNew is shown, inserted into the
                    // salary account name template rather than placed after a title.
                    val balance = settingsWithInfo.product.balance
                    val cbaNew = settingsWithInfo.product.maskedCbaNew

                    ProductCellContainerModel2(
                        topData = BalanceSettingsProductCellId(settingsWithInfo.productId),
                        bodyData = ProductCellModel(
                            icon = ViennaIconIds.vienna_icon_case,
                            primary = balance?.let {
                                // This branch calls NumberFormats.formatCurrency directly instead
                                // of formatAmount, passing true as the fourth argument where
                                // formatAmount passes false. So changes made to formatAmount do
                                // not reach salary accounts.
                                NumberFormats.formatCurrency(
                                    BigDecimal(it.toString()),
                                    settingsWithInfo.product.currency?.symbol.orEmpty(),
                                    if (withDecimals) 2 else 0,
                                    true,
                                    44
                                )
                            } ?: "•••",
                            secondary = resourceManager.getFormattedString(
                                style = BalanceStringIds.balance_v_2_salary_account_name,
                                formatArgs = *arrayOf(cbaNew)
                            ),
                            chooser = Checkbox(settingsWithInfo.isInBalance),
                            semantics = resourceManager.getFormattedString(
                                style = BalanceStringIds.balance_v_2_semantics_salary_account,
                                formatArgs = *arrayOf(
                                    settingsWithInfo.product.currency?.getMoneyNamed(
                                        balance ?: 0.0,
                                        RestApiMethodRef(resourceManager, 20)
                                    ).orEmpty()
                                )
                            )
                        )
                    )
                }
            }
        }

        return result
    }

    /**
     * These helpers are private to the companion and use no instance state, so they can be called
     * from any branch without the ResourceManager.
     */
    companion object {

        // Bit 2 of flags replaces the given symbol with the rouble symbol.
        private fun formatAmount(
            symbol: String?,
            amount: BigDecimal,
            flags: Int,
            withDecimals: Boolean,
        ): String? {
            // Only the bit with value 2 is tested. For example, flags 4 (binary 100) keeps the
            // given symbol, and flags 6 (binary 110) switches to the rouble symbol. withDecimals
            // maps to 2 or 0 fraction digits. The result comes straight from formatCurrency, which
            // is why the return type is nullable.
            val isRubSymbolNeeded = (flags and 2) != 0
            return NumberFormats.formatCurrency(
                amount,
                if (isRubSymbolNeeded) Currency.Name.RUB.symbol else symbol,
                if (withDecimals) 2 else 0,
                false,
                44
            )
        }

        /**
         * Builds the spoken account-number form from the result of Account.getShortCba(cba, 4):
         * its first two and last two characters, separated by a space. A result of "1234" gives
         * "12 34". For a one-character result such as "7", take and takeLast both return it whole,
         * giving "7 7".
         */
        private fun Account.formatMaskedCba(): String {
            val annotatedCba = Account.getShortCba(cba, 4)
            val cbaPrefix = annotatedCba.take(2)
            val cbaSuffix = annotatedCba.takeLast(2)
            return "$cbaPrefix $cbaSuffix"
        }
    }
}
