/*
 * Renders an account-selection screen in Compose: a wrapper collects view-model state and hands it
 * to a stateless screen, with the view model's perform function as the event sink. That screen
 * shows either the loaded content or a grey skeleton. Loaded content stacks the subscription
 * texts, one tappable cell per account, a warning tip and connect and cancel buttons, each sending
 * a SelectAccountViewEvent. The skeleton is built from rounded placeholder boxes drawn by Icon,
 * and ends with the same 48, 12 and 12 dp gaps around its button slots as the content. Every
 * layout function emits its children directly into the column scope that ComposeScreen provides.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.ui.format.maskAccount
import app.ui.state.collectAsAppState
import galrodex.account.SelectAccountViewModel

import vienna.button.Button
import torlevia.TorleViaDefaults
import vienna.cell.IconModel
import app.ui.colors.ViennaSquircleCell
import app.ui.layout.TextValue as CellText
import app.ui.layout.DescriptionFirstContent
import app.squircle.compose.DefaultViennaSquircleColors
import vienna.icons.R as IconsR
import vienna.screen.ComposeScreen
import vienna.shimmer.rememberSkeletonColor
import theme.ColorTokens
import vienna.skeleton.SkeletonStyles
import app.ui.text.Text
import app.vienna.tips.ViennaTip

import ru.telvoro.galrodex.R as SR
import ru.telvoro.galrodex.domain.entity.AccountsEntity
import ru.telvoro.galrodex.presentation.model.CommissionAccountModel
import ru.telvoro.galrodex.presentation.model.SelectAccountViewEvent
import ru.telvoro.galrodex.presentation.model.SelectAccountViewState

object AccountSelectionContent {

    @Composable
    fun SelectAccountScreenFromViewModel(
        viewModel: SelectAccountViewModel
    ) {
        // Starting from Skeleton means the first frames, before the flow emits, already show the
        // placeholder instead of an empty screen.
        val state by viewModel.state().collectAsAppState(
            initialValue = SelectAccountViewState.Skeleton
        )

        // Passing the view model's perform as a function reference keeps SelectAccountScreen free
        // of any view-model dependency, so it can be driven by a fixed state.
        SelectAccountScreen(
            state = state,
            onEvent = viewModel::perform
        )
    }

    @Composable
    fun SelectAccountScreen(
        state: SelectAccountViewState,
        onEvent: (SelectAccountViewEvent) -> Unit
    ) {
        ComposeScreen {
            // Only Content carries data; Skeleton and any other state fall through to the
            // placeholder branch.
            if (state is SelectAccountViewState.Content) {
                AccountSelectionBody(
                    entity = state.entity,
                    accounts = state.accounts,
                    onEvent = onEvent,
                    modifier = Modifier
                )
            } else {
                // AccountsFooter is a ColumnScope extension, so it can only be called here inside
                // ComposeScreen's column receiver.
                AccountsFooter(Modifier)
            }
        }
    }

    @Composable
    fun AccountSelectionBody(
        entity: AccountsEntity,
        accounts: List<CommissionAccountModel>,
        onEvent: (SelectAccountViewEvent) -> Unit,
        modifier: Modifier = Modifier
    ) {
        // The caller's modifier is applied here and again to the tip below, so anything passed in
        // affects both the top gap and the tip width.
        Spacer(modifier = modifier.height(8.dp))

        Text(
            text = entity.subscriptionTitle,
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .testTag("select_account_title_tag"),
            style = SkeletonStyles.current().headlineLargeEmphasized
        )

        Spacer(modifier = Modifier.height(6.dp))

        Text(
            text = entity.rateDescription,
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .testTag("select_account_subtitle_tag"),
            style = SkeletonStyles.current().titleSmallEmphasized
        )

        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = entity.chooseAccount,
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .testTag("select_accounts_list_title"),
            color = ColorTokens.textSecondary,
            style = SkeletonStyles.current().bodyLargeEmphasized
        )

        // Cells are emitted inline rather than in a lazy list, so every account is composed at
        // once.
        AccountsList(
            movement = accounts,
            onMovementSelect = onEvent
        )

        Spacer(modifier = Modifier.height(8.dp))

        ViennaTip(
            modifier = modifier.fillMaxWidth(),
            title = entity.paymentWarning
        )

        Spacer(modifier = Modifier.height(48.dp))

        // The primary button only reports ConnectClicked; which account is used is left to
        // whatever the view model recorded from AccountClicked.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .testTag("select_account_connect_btn_tag"),
            text = stringResource(SR.string.galrodex_button_activate),
            onClick = {
                onEvent(SelectAccountViewEvent.ConnectClicked)
            },
        )

        Spacer(modifier = Modifier.height(12.dp))

        Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .testTag("select_account_cancel_btn_tag"),
            text = stringResource(SR.string.galrodex_button_cancel),
            onClick = {
                onEvent(SelectAccountViewEvent.CancelClicked)
            },
            variant = TorleViaDefaults.Variant.Fade()
        )

        Spacer(modifier = Modifier.height(12.dp))
    }

    /**
     * Draws the loading skeleton: a two-bar title block, a mock account row, then boxes standing
     * in for the tip, the connect button and the cancel button's label.
     */
    @Composable
    fun ColumnScope.AccountsFooter(
        modifier: Modifier
    ) {
        LoadingPlaceholder(modifier = modifier)
        Spacer(modifier = modifier.height(20.dp))
        AccountsHeader()
        Spacer(modifier = modifier.height(25.dp))
        // A 52 dp full-width box takes the tip's place, and the next 56 dp box takes the connect
        // button's place.
        Icon(
            modifier = modifier.fillMaxWidth().height(52.dp)
        )
        Spacer(modifier = modifier.height(48.dp))
        Icon(
            modifier = modifier.fillMaxWidth().height(56.dp)
        )
        Spacer(modifier = Modifier.height(12.dp))
        // wrapContentSize releases the full-width 56 dp constraint so the following 120 x 16 dp
        // size is centred inside that slot, giving a short label-like bar instead of a full
        // button.
        Icon(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .wrapContentSize()
                .size(width = 120.dp, height = 16.dp)
        )
        Spacer(modifier = Modifier.height(12.dp))
    }

    // The skeleton is always laid out from a plain Modifier; the parameter is not applied.
    @Composable
    fun AccountsHeader(modifier: Modifier = Modifier) {
        Icon(
            modifier = Modifier
                .padding(start = 16.dp, top = 14.dp, bottom = 13.dp)
                .width(80.dp)
                .height(10.dp)
        )
        // Mimics one account cell: a 40 dp square, two text bars, and a right-aligned bar pushed
        // to the end by the weighted spacer.
        Row(
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                modifier = Modifier
                    .width(40.dp)
                    .height(40.dp)
            )
            Spacer(modifier = Modifier.width(12.dp))
            Column {
                Icon(
                    modifier = Modifier
                        .width(110.dp)
                        .height(10.dp)
                )
                Spacer(modifier = Modifier.height(8.dp))
                Icon(
                    modifier = Modifier
                        .width(80.dp)
                        .height(10.dp)
                )
            }
            // weight(1f) takes all leftover row width, so the last box always sits at the right
            // edge whatever the screen width.
            Spacer(
                modifier = Modifier.weight(1f)
            )
            Icon(
                modifier = Modifier
                    .width(80.dp)
                    .height(16.dp)
                    .align(Alignment.CenterVertically)
            )
        }
    }

    @Composable
    fun AccountsList(
        movement: List<CommissionAccountModel>,
        onMovementSelect: (SelectAccountViewEvent) -> Unit
    ) {
        // The index sent in AccountClicked is the position in this list, so the receiver must
        // resolve it against the same list order.
        movement.forEachIndexed { index, data ->
            ViennaSquircleCell(
                modifier = Modifier.fillMaxWidth(),
                model = IconModel(
                    painterResource(IconsR.drawable.vienna_icon_wallet_2),
                    DefaultViennaSquircleColors(
                        ColorTokens.surfaceAccent,
                        ColorTokens.iconAccent,
                        ColorTokens.surfaceNeutral,
                        ColorTokens.iconNeutral
                    )
                ),
                content = DescriptionFirstContent(
                    title = CellText(data.title.maskAccount(data.number), 1),
                    description = CellText(data.balance)
                ),
                onClick = { onMovementSelect(SelectAccountViewEvent.AccountClicked(index)) }
            )
        }
    }

    /**
     * The two bars are 80 % and 90 % of the available width, with 22 dp and 20 dp gaps, standing
     * in for the title and subtitle.
     */
    @Composable
    fun LoadingPlaceholder(modifier: Modifier) {
        Spacer(modifier = modifier.height(22.dp))
        Icon(modifier = modifier.fillMaxWidth(0.8f).height(22.dp))
        Spacer(modifier = modifier.height(20.dp))
        Icon(modifier = modifier.fillMaxWidth(0.9f).height(10.dp))
    }

    @Composable
    fun Icon(
        modifier: Modifier,
        cornerRadius: Dp = 20.dp,
    ) {
        // The skeleton color is remembered per call, so each placeholder box holds its own colour
        // state across recompositions.
        val skeletonColor = rememberSkeletonColor()
        // Clipping comes before background so the fill is cut to the rounded shape; the default 20
        // dp radius turns the thin bars into pill shapes.
        Box(
            modifier = modifier
                .clip(RoundedCornerShape(cornerRadius))
                .background(color = skeletonColor.value)
        )
    }
}
