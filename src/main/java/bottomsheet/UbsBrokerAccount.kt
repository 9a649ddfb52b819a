/*
 * Draws one selectable brokerage account row for the universal bottom sheet in Compose. The row
 * shows a rouble icon in a squircle, the account name above its balance formatted with the
 * currency symbol, and a radio marker that reflects isChecked. Taps go through an ActionDispatcher
 * built from the item itself, which carries the account and onResult along with it.
 */
package bottomsheet

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.callbacks.ActionDispatcher
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.layout.createListItemStyle
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.RadioContent
import app.ui.layout.TextValue
import theme.ColorTokens
import app.resources8.ViennaIconIds
import norleren.ui.NorlerenEventMapper
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.account.BrokerageAccount
import ru.telvoro.uiext.NumberFormats
import ru.telvoro.universalbottomsheet.presentation.ui.UniBottomSheetItem

/**
 * As a data class, equality covers account, isChecked, modifier and onResult. The remember key in
 * content relies on this: when a row's selection flips, the item is no longer equal to the old
 * one, so a new click handler is created.
 */
data class UbsBrokerAccount(
    val account: BrokerageAccount,
    val isChecked: Boolean,
    val modifier: Modifier = Modifier,
    val onResult: NorlerenEventMapper,
) : UniBottomSheetItem {

    /**
     * The icon is always the rouble icon whatever account.currency is. Only the balance suffix
     * uses account.currency.symbol.
     */
    @Composable
    override fun content() {
        // The balance goes through NumberFormats.formatAmountWithSuffix with false as its third
        // argument. The row gets 12 dp of vertical padding and none horizontally. The test tag is
        // a constant, so every account row carries the same tag and tests must tell rows apart by
        // their content.
        ViennaSquircleCell(
            model = SquircleIconModel(
                icon = painterResource(ViennaIconIds.vienna_icon_rouble_currency),
                colors = DefaultViennaSquircleColors(
                    ColorTokens.dynamicColorPrimary(),
                    ColorTokens.dynamicColorSecondary(),
                    ColorTokens.dynamicColorPrimary(),
                    ColorTokens.dynamicColorOverlay(),
                )
            ),
            content = DescriptionFirstContent(
                title = TextValue(account.name),
                description = TextValue(
                    value = NumberFormats.formatAmountWithSuffix(
                        account.balance,
                        account.currency.symbol,
                        false
                    )
                )
            ),
            rightSideContent = RadioContent(isChecked = isChecked),
            style = createListItemStyle(
                padding = PaddingValues(horizontal = 0.dp, vertical = 12.dp)
            ),
            // Click handler is kept across recompositions of the same item
            onClick = remember(this) { ActionDispatcher(this, 10) },
            modifier = Modifier.testTag("uni_bottom_sheet_broker_account_squircle_cell_tag")
        )
    }
}
