package valvorix.mapper

import app.qualetra.QualeTraStringIds
import app.resources8.ViennaIconIds
import ru.telvoro.ccinstallmentv2.domain.entity.ValvoRixEntity
import ru.telvoro.ccinstallmentv2.presentation.mapper.valvorix.ValvoRixScreenContentMapper
import ru.telvoro.ccinstallmentv2.presentation.mapper.valvorix.SetupModelHelperMapper
import ru.telvoro.ccinstallmentv2.presentation.model.FooterModel
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.ValvoRixModel
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.accountselection.AccountType
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.AccountCellTitledModel
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.DestinationAccountCellModel
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.SourceAccountCellModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.uiext.NumberFormats

/**
 * Builds the setup screen model from ValvoRixEntity. Screen strings come from
 * resourceManager, and every sub-part except the two account cells and the footer is built by
 * setupModelHelper.
 */
class ValvoRixContentMapper(
    private val resourceManager: ResourceManager,
    setupModelHelperMapper: SetupModelHelper,
) : ValvoRixScreenContentMapper {

    /**
     * The constructor requires the concrete SetupModelHelper, but the field is typed as the
     * interface. All calls below therefore go only through SetupModelHelperMapper methods.
     */
    private val setupModelHelper: SetupModelHelperMapper = setupModelHelperMapper

    /**
     * Builds the whole model in one pass, so a failure in any helper aborts the mapping.
     * toAmountInput throws when the current option has errored. toPeriodOptions throws when either
     * the options or the selected option has errored and neither is loading. A missing benefits
     * entity yields null benefits. The account cells show currentSetup's chosen accounts, not
     * entries from the account lists.
     */
    override fun toModel(from: ValvoRixEntity): ValvoRixModel {
        // Selection and the divider are enabled only when there are two or more source accounts.
        // With one account the cell is static, for example a single credit card gives false for
        // both flags.
        val multipleSourceAccounts = from.accounts.sourceAccounts.size > 1
        // The same rule is applied to destinations independently, so one side can be selectable
        // while the other is fixed.
        val multipleDestinationAccounts = from.accounts.destinationAccounts.size > 1
        // Both selection models are built from the same accounts entity whether or not selection
        // is possible. Only the AccountType passed differs. The amount input and the period chips
        // both read currentSetup.option, so a loading option shows as loading in both places at
        // once. The footer's spinner follows transferLoading.
        return ValvoRixModel(
            title = resourceManager.getString(QualeTraStringIds.ccinstallmentv2_setup_screen_title),
            sourceAccount = AccountCellTitledModel(
                title = resourceManager.getString(QualeTraStringIds.ccinstallmentv2_source_account_title),
                value = SourceAccountCellModel(
                    icon = ViennaIconIds.vienna_icon_card_credit,
                    name = from.currentSetup.sourceAccount.name,
                    formattedBalanceString = NumberFormats.formatAmountDefault(null, from.currentSetup.sourceAccount.balance, 3, false),
                    agreementId = from.currentSetup.sourceAccount.agreementId,
                    canSelect = multipleSourceAccounts,
                    showDivider = multipleSourceAccounts
                )
            ),
            destinationAccount = AccountCellTitledModel(
                title = resourceManager.getString(QualeTraStringIds.ccinstallmentv2_destination_account_title),
                value = DestinationAccountCellModel(
                    icon = ViennaIconIds.vienna_icon_rouble_currency,
                    name = from.currentSetup.destinationAccount.name,
                    formattedBalanceString = NumberFormats.formatAmountDefault(null, from.currentSetup.destinationAccount.balance, 3, false),
                    accountId = from.currentSetup.destinationAccount.id,
                    canSelect = multipleDestinationAccounts,
                    showDivider = multipleDestinationAccounts
                )
            ),
            creditAccountSelection = setupModelHelper.toAccountSelection(AccountType.CREDIT_CARD_ACCOUNT, from.accounts),
            debitAccountSelection = setupModelHelper.toAccountSelection(AccountType.DEBIT_ACCOUNT, from.accounts),
            amountInput = setupModelHelper.toAmountInput(from.currentSetup.amount, from.currentSetup.option),
            periodOptions = setupModelHelper.toPeriodOptions(
                options = from.options,
                selectedOption = from.currentSetup.option
            ),
            optionalDetails = setupModelHelper.toOptionDetails(from.currentSetup.optionDetails),
            benefits = from.benefits?.let { setupModelHelper.toBenefits(it) },
            nextButton = FooterModel(
                title = resourceManager.getString(QualeTraStringIds.ccinstallmentv2_transfer_button),
                isLoading = from.currentSetup.transferLoading,
            )
        )
    }
}
