/*
 * Lists the user's accounts on a full-size card and reports a tap on one as SelectAccount carrying
 * that account. The screen reads the view model's state through a remembered LiveData state and
 * passes its title and accounts to the list. The list draws one cell per account in input order.
 * Each cell picks its icon from the account type and tags itself by position.
 */
package app.cardless.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.brokerage.testTag
import app.cardless.flow.CardlessSelectAccountViewModel
import app.common.util.CommonFactories
import app.compose6.clickable
import app.layout.createSquircleListItemStyle
import app.passport.ui.ContainerCard
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.TextValue
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.cardless.domain.entity.AccountEntity
import ru.telvoro.cardless.presentation.model.selectaccount.CardlessSelectAccountEvent
import theme.ColorTokens

@Composable
fun SelectAccountScreen(viewModel: CardlessSelectAccountViewModel) {
    // A null state value, or a null title, makes the elvis return below leave this function early,
    // so no card is composed until both are present.
    val content = CommonFactories.rememberLiveDataState(viewModel.state()).value
    SelectAccountList(
        title = content?.title ?: return,
        accounts = content.accounts,
        onSelect = viewModel::perform,
    )
}

@Composable
fun SelectAccountList(
    title: String,
    accounts: List<AccountEntity>,
    onSelect: (CardlessSelectAccountEvent) -> Unit,
) {
    // itemsIndexed passes each account's position along with it, and SelectAccountItem uses that
    // index only to build its test tag.
    ContainerCard(
        modifier = Modifier.fillMaxSize(),
        topBar = { Text(text = title) },
        lazyList = {
            itemsIndexed(accounts) { index, account ->
                SelectAccountItem(index = index, account = account, onClick = onSelect)
            }
        },
        contentPadding = PaddingValues(bottom = 20.dp),
    )
}

@Composable
fun SelectAccountItem(
    index: Int,
    account: AccountEntity,
    onClick: (CardlessSelectAccountEvent) -> Unit,
) {
    // SAVING accounts get the money bag icon, while CURRENT and every other type use the wallet
    // icon.
    val icon = when (account.type) {
        AccountType.CURRENT -> ViennaIconIds.vienna_icon_wallet_2
        AccountType.SAVING -> ViennaIconIds.vienna_icon_money_bag
        else -> ViennaIconIds.vienna_icon_wallet_2
    }

    // The account's subtitle is shown as the cell title and its title as the description. The test
    // tag is formatted from the index, so the third account (index 2) is tagged
    // select_account_item_tag_2.
    ViennaSquircleCell(
        model = SquircleIconModel(
            icon = icon.toPainter(),
            colors = DefaultViennaSquircleColors(
                ColorTokens.dynamicColorUpperM0(),
                ColorTokens.dynamicColorLowerC(),
                ColorTokens.dynamicColorLowerH(),
                ColorTokens.dynamicColorUpperI0(),
            ),
        ),
        content = DescriptionFirstContent(
            title = TextValue(account.subtitle),
            description = TextValue(account.title),
        ),
        style = createSquircleListItemStyle(
            contentPadding = PaddingValues(horizontal = 24.dp, vertical = 12.dp),
        ),
        modifier = Modifier
            .clickable { onClick(CardlessSelectAccountEvent.SelectAccount(account)) }
            .testTag("select_account_item_tag_%d".format(index)),
    )
}
