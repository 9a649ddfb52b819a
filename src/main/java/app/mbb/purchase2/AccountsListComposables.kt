/*
 * Shows a card of accounts drawn from a view model's LiveData state. AccountsListScreen reads the
 * state and, once it holds a value, hands it to AccountsListContent along with the view model's
 * perform as the event sink. AccountsListContent puts the title in the card header and the rows
 * below it. Each row is a squircle cell with the account's icon, title and subtitle, and the
 * lambda given to z wraps an AccountClicked event for onEvent.
 */
package app.mbb.purchase2

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.mbb.purchase.AccountsListViewModel
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.card.CommonCardLayout
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.TextValue
import app.ui.state.rememberLiveDataState
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import com.bumptech.glide.z
import ru.telvoro.lorbevo.presentation.model.purchase.accounts.MbbAccountsListContent
import ru.telvoro.lorbevo.presentation.model.purchase.accounts.MbbAccountsListEvent

@Composable
fun AccountsList(accounts: List<MbbAccountsListContent.MbbAccount>, onEvent: (MbbAccountsListEvent) -> Unit) {
    // One cell per account in list order; an empty list leaves the card body blank.
    accounts.forEach {
        ViennaSquircleCell(
            model = SquircleIconModel(
                icon = painterResource(id = it.iconRes),
                colors =  DefaultViennaSquircleColors(
                    ColorTokens.dynamicColorLowerI(),
                    ColorTokens.dynamicColorLowerH(),
                    ColorTokens.dynamicColorUpperM0(),
                    ColorTokens.dynamicColorUpperI0()
                )
            ),
            content = DescriptionFirstContent(
                text = TextValue(it.title),
                description = TextValue(it.subtitle)
            ),
            modifier = z { onEvent(MbbAccountsListEvent.AccountClicked(it)) }
        )
    }
}


@Composable
fun AccountsListScreen(
    viewModel: AccountsListViewModel,
) {
    // The delegated value is re-read on recomposition, and nothing is drawn while it is null.
    val content by viewModel.state().rememberLiveDataState()
    if (content != null) {
        // requireNotNull is needed because Kotlin cannot smart-cast a delegated property after the
        // null check above.
        AccountsListContent(requireNotNull(content), viewModel::perform)
    }
}

@Composable
fun AccountsListContent(content: MbbAccountsListContent, onEvent: (MbbAccountsListEvent) -> Unit) {
    CommonCardLayout(
        header = { SectionTitle(title = content.title) },
    ) {
        AccountsList(accounts = content.accounts, onEvent = onEvent)
    }
}

@Composable
fun SectionTitle(
    title: String,
) {
    Text(
        text = title,
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .padding(bottom = 20.dp),
        color = ColorTokens.dynamicColorUpperM0(),
        style = LocalViennaTypography.current.h2
    )
}
