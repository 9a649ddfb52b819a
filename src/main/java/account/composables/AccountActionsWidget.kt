/*
 * Builds the account actions section: an 8 dp gap, rows of paired action cards, another 8 dp gap,
 * then a rounded surface panel with a title and one cell per common action. The one onEvent
 * callback given to AccountActions is passed down unchanged to every card and cell. A tap on any
 * of them hands back the tapped ActionModel, so the caller tells actions apart only by that model.
 * The layout holds no state of its own beyond each card's remembered interaction source.
 */
package account.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEach
import cardtokens.ViennaCardTokens
import cell.ViennaCell
import cell.ViennaCellDefaults
import cellmodel.CellIcon
import app.ui.layout.TextValue as CellText
import app.ui.layout.TitleFirstContent as CellTitle
import celltitle.TitleModel
import collections.StableList
import ru.telvoro.ralbevan.R
import ru.telvoro.ralbevan.presentation.model.AccountActionsModel
import ru.telvoro.alrazo.compose.widget.cell.title.v1.ViennaTitleCell
import text.TextContent
import theme.AppColors
import theme.ViennaTypography
import ucard.ViennaUcardContainer
import ucard.ViennaUcardDefaults

/**
 * Draws the two groups in a fixed order, paired cards first and the common list second, each
 * preceded by the same 8 dp spacer.
 */
@Composable
internal fun AccountActions(
    actions: AccountActionsModel,
    onEvent: (AccountActionsModel.ActionModel) -> Unit
) {
    Spacer(modifier = Modifier.height(8.dp))
    DoubleActions(actions.doubleActions, onEvent)
    Spacer(modifier = Modifier.height(8.dp))
    CommonActions(actions.commonActions, onEvent)
}

@Composable
private fun DoubleActions(
    actions: StableList<Pair<AccountActionsModel.ActionModel, AccountActionsModel.ActionModel>>,
    onEvent: (AccountActionsModel.ActionModel) -> Unit
) {
    // Each pair in the list becomes one Row holding two cards, the first element on the left. Rows
    // follow one another directly, with no spacer between them. Three pairs give three rows and
    // six cards.
    actions.items.fastForEach {
        // Each row is capped at 136 dp tall and keeps an 8 dp gap between its two cards.
        Row(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .heightIn(max = 136.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            ActionItem(it.first(), onEvent)
            ActionItem(it.second, onEvent)
        }
    }
}

@Composable
private fun CommonActions(
    actions: StableList<AccountActionsModel.ActionModel>?,
    onEvent: (AccountActionsModel.ActionModel) -> Unit
) {
    // The column is clipped to 20 dp corners before the background is set, so the surface colour
    // follows the rounded shape. The padding comes after the background, so it falls inside the
    // coloured area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(AppColors.surface)
            .padding(top = 8.dp, bottom = 16.dp)
            .testTag("common_actions_widget_tag"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ViennaTitleCell(
            TitleModel(TextContent(stringResource(R.string.ralbevan_common_account_actions_title))),
            null,
            Modifier.padding(horizontal = 12.dp),
        )
        // Emits one ViennaCell per common action in list order. Each cell reads its title and icon
        // from the resource ids on the model, and a tap on it calls onEvent with that model.
        actions!!.items.fastForEach { model ->
            ViennaCell(
                CellTitle(CellText(stringResource(model.titleRes)), null),
                CellIcon(null, painterResource(model.iconRes)),
                Modifier
                    .padding(horizontal = 4.dp)
                    .clickable { onEvent(model) },
                colors = ViennaCellDefaults.colors(iconColor = AppColors.iconTint),
            )
        }
    }
}

@Composable
private fun RowScope.ActionItem(
    action: AccountActionsModel.ActionModel,
    onEvent: (AccountActionsModel.ActionModel) -> Unit
) {
    // The interaction source is remembered so the same instance survives recomposition of this
    // card.
    val interactionSource = remember { MutableInteractionSource() }

    // weight(1f) on both cards of a row splits the row width equally between them. Passing
    // indication as null means a tap draws no ripple, while Role.Button still marks the card as a
    // button for accessibility.
    ViennaUcardContainer(
        modifier = Modifier
            .weight(1f)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                role = Role.Button,
                onClick = { onEvent(action) },
            )
            .testTag("double_widget_tag"),
        appearance = ViennaUcardDefaults.appearance(AppColors.surface),
        colors = ViennaUcardDefaults.colors(
            ViennaCardTokens.container,
            textAppearance = ViennaUcardDefaults.textAppearance(typography = ViennaTypography.B1_MEDIUM),
        ),
    ) {

    }
}
