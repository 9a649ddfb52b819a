/*
 * Renders the account transfers screen from the view model's state flow, and sends user actions
 * back as AccountTransfersEvent values through one callback. showScreen collects the state and
 * hands it to showContent, with the view model's perform as that callback. showContent stacks each
 * action group in a scrollable column. showActionGroup draws a title, then chooses a body by group
 * kind: real items, skeleton placeholders or a full error stub. For real items,
 * showActionGroupItems draws in a fixed order: an optional header slot, an optional banner, the
 * action rows, loading skeletons and a partial error link. The header and banner parts come from
 * the injected AccountTransferScreenContent.
 */
package app.accounttransfers.ui

import actionitem.ActionItem
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import layouts.ScrollableColumn
import linkclick.linkClickable
import linktext.appendLink
import linktext.buildLinkText
import ru.telvoro.accounttransfers.R
import ru.telvoro.accounttransfers.presentation.model.AccountActionGroupModel
import ru.telvoro.accounttransfers.presentation.model.AccountTransfersEvent
import ru.telvoro.accounttransfers.presentation.model.AccountTransfersState
import ru.telvoro.accounttransfers.presentation.model.ActionItemModel
import ru.telvoro.accounttransfers.presentation.ui.compose.AccountTransferScreenContent
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import skeleton.SkeletonItem
import stub.ErrorStub
import theme.AppColors
import theme.LocalAppTypography
import uikit.UiAnnotatedText
import uikit.UiText
import uikit.textResource
import ralbelio.AccountTransfersViewModel

internal object AccountTransferScreens {

    @Composable
    fun showScreen(viewModel: AccountTransfersViewModel, content: AccountTransferScreenContent) {
        // Until the flow first emits, the screen shows a default-constructed state; each later
        // emission recomposes with the new value.
        val state by viewModel.state().collectAsState(initial = AccountTransfersState())
        showContent(state, viewModel::perform, content)
    }

    @Composable
    fun showContent(
        state: AccountTransfersState,
        onEventEmit: (AccountTransfersEvent) -> Unit,
        content: AccountTransferScreenContent
    ) {
        // The 24dp bottom padding keeps the last row or error link clear of the scroll end.
        ScrollableColumn(
            contentPadding = PaddingValues(bottom = 24.dp)
        ) {
            // Groups render in list order, each adding its title and then its body; an empty list
            // leaves the column blank.
            state.actionGroups.forEach { actionGroup ->
                showActionGroup(actionGroup, onEventEmit, content)
            }
        }
    }

    @Composable
    fun showPartialError(onRefresh: () -> Unit) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, top = 32.dp, end = 24.dp, bottom = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            UiText(
                textResource(R.string.accounttransfers_partitial_error_title),
                color = AppColors.textSecondary,
                style = LocalAppTypography.current.body
            )

            // Only the button text becomes a link; tapping it calls onRefresh, which
            // showActionGroupItems wires to the Retry event.
            val linkText = buildLinkText {
                appendLink(
                    textResource(R.string.accounttransfers_partitial_error_button),
                    onClick = { onRefresh() }
                )
            }
            // Holds the last text layout so that the link part can be hit-tested
            val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
            // onTextLayout stores every new layout in layoutResult, which linkClickable reads to
            // map a tap position onto the link's text range.
            UiAnnotatedText(
                linkText.text,
                modifier = Modifier
                    .linkClickable(linkText, layoutResult)
                    .padding(top = 8.dp),
                onTextLayout = { layoutResult.value = it },
                style = LocalAppTypography.current.bodyAccent
            )
        }
    }

    @Composable
    fun showActionGroup(
        actionGroup: AccountActionGroupModel,
        onEventEmit: (AccountTransfersEvent) -> Unit,
        content: AccountTransferScreenContent
    ) {
        // The title is drawn for every group kind, so skeleton and error groups still show their
        // heading above the placeholder or stub.
        UiText(
            textResource(actionGroup.titleRes),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(top = 16.dp, bottom = 20.dp)
                .testTag("transfer_group_title_tag"),
            style = LocalAppTypography.current.titleSmall
        )
        // For content groups, every flag of the group is passed through, plus a retry lambda that
        // the partial error link uses.
        when (actionGroup) {
            is AccountActionGroupModel.Content -> showActionGroupItems(
                actionGroup.actionItems,
                onEventEmit,
                actionGroup.showValnoDexList,
                content,
                actionGroup.bannerDisplayPointEntity,
                actionGroup.showTemplatesList,
                actionGroup.loadingCount,
                actionGroup.isError,
                actionGroup.accountCba
            ) { onEventEmit(AccountTransfersEvent.Retry) }

            is AccountActionGroupModel.Skeleton -> repeat(actionGroup.itemsCount) { SkeletonItem() }

            is AccountActionGroupModel.Error -> ErrorStub(
                modifier = Modifier.padding(vertical = 96.dp),
                subtitleText = textResource(R.string.accounttransfers_error_desc),
                buttonText = textResource(R.string.accounttransfers_try_again)
            ) {
                // A full-group error replaces all items; the stub's button asks the view model to
                // reload.
                onEventEmit(AccountTransfersEvent.Retry)
            }
        }
    }

    @Composable
    fun showActionGroupItems(
        actionItems: List<ActionItemModel>,
        onEventEmit: (AccountTransfersEvent) -> Unit,
        showValnoDexList: Boolean,
        content: AccountTransferScreenContent,
        bannerDisplayPointEntity: BannerDisplayPointEntity?,
        showTemplatesList: Boolean,
        loadingCount: Int,
        isError: Boolean,
        selectedAccountCba: String,
        onRetry: () -> Unit
    ) {
        // Shared by both header slots so that either one sits on the surface colour; the banner
        // gets a bare Modifier instead.
        val backgroundModifier = Modifier.background(AppColors.surface)
        // At most one header slot is shown: if both flags are true, the ValnoDex slot takes
        // precedence and BackButton is skipped.
        if (showValnoDexList) {
            content.SectionTitle(
                modifier = backgroundModifier,
                selectedAccountCba = selectedAccountCba,
                onTransferClick = { onEventEmit(AccountTransfersEvent.Retry) }
            )
        } else if (showTemplatesList) {
            content.BackButton(
                modifier = backgroundModifier,
                onTemplateClick = { onEventEmit(AccountTransfersEvent.Retry) }
            )
        }

        // A null display point means this group has no banner.
        bannerDisplayPointEntity?.let {
            content.Banner(
                displayPoint = it,
                modifier = Modifier,
                paddingValues = PaddingValues(8.dp)
            )
        }

        // The same two flags decide the 8dp gap, so it appears only after a header slot; a banner
        // alone adds no gap.
        if (showValnoDexList || showTemplatesList) {
            Spacer(
                Modifier
                    .height(8.dp)
                    .fillMaxWidth()
            )
        }

        // A title is either a string resource resolved during composition or literal text; a click
        // passes the whole model back in ActionClicked.
        actionItems.forEach { action ->
            ActionItem(
                text = when (val title = action.title) {
                    is ActionItemModel.Title.Resource -> textResource(title.value)
                    is ActionItemModel.Title.Text -> title.value
                },
                iconRes = action.iconRes,
                onClick = { onEventEmit(AccountTransfersEvent.ActionClicked(action)) }
            )
        }

        // After the real rows, loadingCount skeleton rows stand in for entries still loading; a
        // count of zero draws none.
        repeat(loadingCount) { SkeletonItem() }
        // The partial error sits below the loaded rows, so those actions stay usable while the
        // link offers a retry.
        if (isError) {
            showPartialError(onRetry)
        }
    }
}
