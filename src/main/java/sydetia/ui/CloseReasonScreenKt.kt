/*
 * Renders the list of account-close reasons. It observes the view model's state and falls back to
 * a built-in model of six reasons until the LiveData holds a value. Each reason becomes a
 * clickable cell, and a tap passes that reason's type to `onReasonSelected`. The app bar's back
 * arrow calls `onBackClicked`. The screen holds no state of its own and reads everything from the
 * model.
 */
package sydetia.ui

import accountclose.StringIds
import accountclose4.CloseReasonViewModel
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.utils.StringResources
import app.ui.layout.TextValue as CellText
import app.ui.layout.IconContent
import app.ui.cell.TitleContent
import collections.StableList
import app.resources8.ViennaIconIds
import app.screen2.TopAppBarLayout
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.squircle.defaults.squircleCellDimensions
import app.ui.layout.TextValue
import theme.ViennaColors
import ru.telvoro.sydetia.domain.entity.AccountCloseReasonType
import ru.telvoro.sydetia.presentation.model.retention.closereasonscreen.CloseReasonModel
import ru.telvoro.sydetia.presentation.model.retention.closereasonscreen.CloseReasonState

@Composable
fun CloseReasonScreen(viewModel: CloseReasonViewModel) {
    // This initial value is shown only until the view model's LiveData has a value. Each entry
    // pairs an icon, a title string id and the reason type that a tap reports, and the list order
    // sets the row order on screen.
    val model = viewModel.state().observeAsState(
        CloseReasonState(
            CloseReasonModel(
                StringIds.sydetia_retention_clrs_title,
                StableList(
                    listOf(
                        CloseReasonModel.ReasonModel(
                            ViennaIconIds.vienna_icon_card,
                            StringIds.sydetia_retention_clrs_reason_conditions,
                            AccountCloseReasonType.CONDITIONS
                        ),
                        CloseReasonModel.ReasonModel(
                            ViennaIconIds.vienna_icon_money,
                            StringIds.sydetia_retention_clrs_reason_payroll_ended,
                            AccountCloseReasonType.PAYROLL_ENDED
                        ),
                        CloseReasonModel.ReasonModel(
                            ViennaIconIds.vienna_icon_consumer_credit,
                            StringIds.sydetia_retention_clrs_reason_credit_account,
                            AccountCloseReasonType.CREDIT_ACCOUNT
                        ),
                        CloseReasonModel.ReasonModel(
                            ViennaIconIds.vienna_icon_heart_broken,
                            StringIds.sydetia_retention_clrs_reason_do_not_use,
                            AccountCloseReasonType.DO_NOT_USE
                        ),
                        CloseReasonModel.ReasonModel(
                            ViennaIconIds.vienna_icon_branch_bank_,
                            StringIds.sydetia_retention_clrs_reason_has_no_office_nearby,
                            AccountCloseReasonType.HAS_NO_OFFICE_NEARBY
                        ),
                        CloseReasonModel.ReasonModel(
                            ViennaIconIds.vienna_icon_more_hor,
                            StringIds.sydetia_retention_clrs_reason_other,
                            AccountCloseReasonType.OTHER
                        )
                    )
                )
            )
        )
    ).value.model

    // The state is reduced to its model here, so `CloseReasonContent` depends only on the model
    // and the two callbacks.
    CloseReasonContent(
        model = model,
        onReasonClick = { reason ->
            viewModel.onReasonSelected(reason)
        },
        onBack = { viewModel.onBackClicked() }
    )
}

@Composable
private fun CloseReasonContent(
    model: CloseReasonModel,
    onReasonClick: (AccountCloseReasonType) -> Unit,
    onBack: () -> Unit
) {
    // The padding is given as start 24, top 16, end 24 and bottom 24 dp, so rows are inset 24 dp
    // on both sides.
    TopAppBarLayout(
        title = TextValue(StringResources.getString(model.titleRes)),
        onNavigationClick = onBack,
        contentPadding = PaddingValues(24.dp, 16.dp, 24.dp, 24.dp)
    ) {
        // Every row is built with `enabled = true` and no extra padding, so each row is clickable
        // and shows a chevron.
        model.reasons.forEach { reason ->
            ReasonItem(
                iconRes = reason.iconRes,
                title = StringResources.getString(reason.titleRes),
                contentPadding = PaddingValues(),
                enabled = true,
                onClick = { onReasonClick(reason.type) }
            )
        }
    }
}

@Composable
private fun ReasonItem(
    iconRes: Int,
    title: String,
    modifier: Modifier = Modifier,
    iconBackground: Color = ViennaColors.iconBackground,
    iconTint: Color = ViennaColors.iconTint,
    contentPadding: PaddingValues,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // The chevron painter is created even when it is not used, which keeps the `painterResource`
    // calls the same on every composition.
    val chevron = IconContent(null, painterResource(ViennaIconIds.vienna_icon_chevron))
    // The chevron is shown only for clickable items
    val trailingContent = if (enabled) chevron else null
    // When `enabled` is false, the modifier ignores taps instead of leaving out `clickable`, so
    // the cell keeps the same modifier chain.
    val clickableModifier = modifier.clickable(enabled = enabled, onClick = onClick)
    val dimensions = squircleCellDimensions(contentPadding = contentPadding, style = 0)
    val iconPainter = painterResource(iconRes)
    // These arguments are positional, so the enabled and disabled background and tint colors must
    // stay in the order the constructor expects.
    val colors = DefaultViennaSquircleColors(
        iconBackground,
        ViennaColors.iconBackgroundDisabled,
        iconTint,
        ViennaColors.iconTintDisabled
    )
    // The icon, title and trailing content are passed positionally, and a null trailing slot
    // renders a cell with no chevron.
    ViennaSquircleCell(
        SquircleIconModel(iconPainter, colors),
        TitleContent(CellText(title), null),
        trailingContent,
        clickableModifier,
        dimensions = dimensions
    )
}
