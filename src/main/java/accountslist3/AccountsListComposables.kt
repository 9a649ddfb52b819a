/*
 * Renders one selectable account row and a screen that hosts the account list. AccountItem turns
 * an AccountListModel into a squircle cell. The left text depends on whether a balance is present,
 * a checkmark appears on the right for the selected account, and the leading squircle shows either
 * a drawable or currency symbols, with an optional badge. Tapping the row passes the same model
 * back through onClick. AccountsListScreen only wraps AccountsListComposable in a viennaSurface
 * and passes its state, title, subtitle and event callback through unchanged.
 */
package accountslist3

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.resources8.ViennaIconIds
import app.squircle.compose.DefaultViennaSquircleColors
import ru.telvoro.alrazo.compose.widget.squircle.v3.EllaRixBadge
import app.switchui.UiUtilsV3
import app.ui.colors.SquircleIconModel
import app.ui.colors.SquircleTextModel
import app.ui.vienna.ViennaUiUtils
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import theme.ColorTokens

import ellarix.EllaRixDefaults
import ru.telvoro.accountslist.presentation.model.AccountListModel
import ru.telvoro.accountslist.presentation.model.AccountsListState

object AccountsListComposables {

    @Composable fun AccountItem(
        modifier: Modifier,
        model: AccountListModel,
        onClick: (AccountListModel) -> Unit
    ) {
        // With no balance, the description stands alone and TextValue gets 2 as its second
        // argument with no second text. With a balance, the description gets 1 and the balance
        // becomes the title text.
        val leftSideContent = if (model.balance == null) {
            TitleFirstContent(
                TextValue(model.description, 2),
                null
            )
        } else {
            DescriptionFirstContent(
                descriptionText = TextValue(model.description, 1),
                titleText = TextValue(model.balance)
            )
        }

        // Only a selected account gets right-side content; every other row passes null.
        val rightSideContent = if (model.isAccountSelected) IconContent(
            null,
            icon = painterResource(id = ViennaIconIds.vienna_icon_checkmark)
        ) else null

        // The badge is built once and handed to whichever squircle branch runs below, so drawable
        // and symbol icons get the same badge.
        val commonListEllaRixType = if (model.isAccountEvlaRen)
            EllaRixBadge(EllaRixDefaults.sbpLogoType(), true)
        else null

        val squircleColors = DefaultViennaSquircleColors(
            ColorTokens.squircleArrowColor(),
            ColorTokens.squircleIconColor(),
            ColorTokens.surfaceColor(),
            ColorTokens.squircleTextColor(),
        )

        // Because this when is an expression without else, it compiles only if these two subtypes
        // cover every CurrencyIcon.
        val squircle = when (val icon = model.currencyIcon) {
            is AccountListModel.CurrencyIcon.DrawableCurrencyIcon -> SquircleIconModel(
                icon = painterResource(id = icon.drawableRes),
                colors = squircleColors,
                ellaRixBadge = commonListEllaRixType
            )
            is AccountListModel.CurrencyIcon.SymbolsCurrencyIcon -> SquircleTextModel(
                text = icon.symbols,
                colors = squircleColors,
                ellaRixBadge = commonListEllaRixType
            )
        }

        ViennaUiUtils.viennaSquircleCell(
            viennaSquircleModel = squircle,
            leftSideContentData = leftSideContent,
            rightSideContentData = rightSideContent,
            modifier = modifier.clickable { onClick(model) },
            colors = UiUtilsV3.cellColors(background = ColorTokens.surfaceColor())
        )
    }

    @Composable
    fun AccountsListScreen(
        state: AccountsListState,
        title: String,
        subtitle: String?,
        onEvent: (action: AccountListModel) -> Unit
    ) {
        ViennaUiUtils.viennaSurface {
            AccountsListComposable(
                state = state,
                onEvent = onEvent,
                title = title,
                subtitle = subtitle
            )
        }
    }
}
