/*
 * Builds the bottom sheet's item list for choosing a bank account. The list runs in a fixed order:
 * a title, an optional subtitle with spacing, one selectable row per account, and a closing
 * spacer. Each row wraps its account so that a tap passes that account to the caller's callback.
 */
package app.accountselection

import androidx.compose.ui.unit.dp
import app.capital.resources.CapitalStrings
import app.ui.compose.ComposableValue
import theme.ColorTokens
import app.ui.theme2.TextStyles
import bottomsheet2.UbsTextItem
import bottomsheet2.UbsTitle
import bottomsheet2.UniversalBottomSheetItemList
import bottomsheet2.VerticalSpaceItem
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountUiModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.universalbottomsheet.presentation.ui.UniBottomSheetItem

class AccountSelectionItems(
    private val title: String?,
    private val subtitle: String?,
    private val accounts: List<Account>,
    private val selectedAccountId: Long,
    private val accountViewMapper: CoreMapper<Account, AccountUiModel>,
    private val resourceManager: ResourceManager
) : UniversalBottomSheetItemList() {
    /**
     * The item order here is the on-screen order. With an empty accounts list the sheet still
     * shows the title, the optional subtitle and both 16dp spacers.
     */
    override fun buildList(onResult: (Account) -> Unit): List<UniBottomSheetItem> = kotlin.collections.buildList {
        // A null title falls back to the shared "select account" string resource.
        add(
            UbsTitle(
                title = title ?: resourceManager.getString(
                    CapitalStrings.rcapitalcommon_bank_account_select_account_title
                )
            )
        )
        // The 12dp spacer and the subtitle are added together, and only when a subtitle was given.
        subtitle?.let {
            add(VerticalSpaceItem(12.dp))
            add(
                UbsTextItem(
                    text = it,
                    textColor = ComposableValue { ColorTokens.textSecondary() },
                    textStyle = ComposableValue { TextStyles.primaryEscalated }
                )
            )
        }
        add(
            VerticalSpaceItem(
                16.dp
            )
        )
        // A row is checked when its id equals selectedAccountId, so if no account matches, no row
        // is checked, and if ids repeat, every matching row is checked. Each row's callback
        // captures its own account.
        addAll(
            accounts.map { account ->
                UbsBankAccount(
                    accountViewModel = accountViewMapper.map(account),
                    isChecked = account.id == selectedAccountId,
                    onResult = { onResult(account) }
                )
            }
        )
        add(
            VerticalSpaceItem(
                16.dp
            )
        )
    }
}
