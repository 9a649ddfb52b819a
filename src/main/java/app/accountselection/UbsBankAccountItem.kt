/*
 * Draws one selectable bank account row inside the bottom sheet. The row shows the account's
 * drawable in a squircle icon, the name with its masked number, the balance or a dash placeholder,
 * and a radio that reflects isChecked. Tapping anywhere on the cell calls onResult.
 */
package app.accountselection

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.layout.createListItemStyle
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.RadioContent
import app.ui.layout.TextValue
import theme.ColorTokens
import ru.telvoro.businessmodel.account.AccountUiModel
import ru.telvoro.universalbottomsheet.presentation.ui.UniBottomSheetItem
import ru.telvoro.uiext.formatNullableWithSuffix

data class UbsBankAccount(
    val accountViewModel: AccountUiModel,
    val isChecked: Boolean,
    val modifier: Modifier = Modifier,
    val onResult: () -> Unit
) : UniBottomSheetItem {
    @Composable
    override fun content() {
        // The icon comes from the account UI model's drawable resource, tinted with the theme's
        // container and content color tokens.
        val logo = painterResource(id = accountViewModel.accountDrawableRes)
        val colors = DefaultViennaSquircleColors(
            ColorTokens.containerColor(),
            ColorTokens.contentColor(),
            ColorTokens.containerColor(),
            ColorTokens.disabledContentColor()
        )
        val icon = SquircleIconModel(
            icon = logo,
            colors = colors
        )
        // The first line joins the name and the masked number with one space. For example, "Main"
        // and "••1234" give "Main ••1234".
        val leftSideContent =  DescriptionFirstContent(
            firstValue = TextValue(
                text = accountViewModel.name + " " + accountViewModel.maskedCba
            ),
            secondValue = TextValue(
                text = accountViewModel.balance?.let {
                    // A known balance is formatted with the currency symbol as its suffix. A null
                    // balance shows "– –" instead. With unlimited maxLines, a long result wraps
                    // rather than being cut off.
                    formatNullableWithSuffix(accountViewModel.currencySymbol, it)
                } ?: "– –",
                maxLines = Int.MAX_VALUE
            )
        )
        // The radio only displays the state it is given. Selection is decided by the caller and
        // reported through onResult.
        val rightSideContent = RadioContent(isChecked)

        // The fixed test tag lets UI tests find account cells. The 12dp vertical padding sets the
        // row's height spacing.
        ViennaSquircleCell(
            model = icon,
            content = leftSideContent,
            rightSideContent = rightSideContent,
            onClick = onResult,
            modifier = Modifier.testTag("uni_bottom_sheet_bank_account_squircle_cell_tag"),
            dimensions = createListItemStyle(
                paddingValues = PaddingValues(
                    vertical = 12.dp
                )
            )
        )
    }

}
