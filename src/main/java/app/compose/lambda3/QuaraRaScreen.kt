/*
 * Renders a card details screen from a view model's state flow. QuaraRaRoute collects that state
 * and hands the fields of the data state to QuaraRaContent. QuaraRaContent stacks a balance card
 * and an info section inside one scrolling column and draws a back icon on top of them. Transfer,
 * reference-text and back clicks go straight to view model methods. The only local UI state is the
 * expanded flag of the reference card.
 */
package app.compose.lambda3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ixtario.content.TypographyStyle
import app.resources8.ViennaIconIds
import ui.button.actions.ViennaLabelButton
import ui.cell.CellTitleSizeDefaults
import ui.cell.TitleAndSubtitleContent
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.TextValue
import ui.text.MaxLinesText
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import card.size.DefaultHorizontalCardStyle
import card.size.ViennaHorizontalCardComposables
import quarara.QuaraRaResourceIds
import quarara.viewmodel.QuaraRaViewModel
import ru.telvoro.quarara.presentation.model.QuaraRaState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables
import garrovo.ViennaSimpleCell
import garrovo.ViennaSimpleCellDimensionsFactory

/**
 * Built once when the file loads and shared by all four rows in CardInfoSection, so every row uses
 * B2 regular for its bottom title and B3 regular for its bottom subtitle.
 */
val textStyle = ViennaSimpleCellDimensionsFactory.createDefaultDimensions(
    bottomTitleTypographyStyle = TypographyStyle.B2_REGULAR,
    bottomSubtitleTypographyStyle = TypographyStyle.B3_REGULAR
)

@Composable
fun QuaraRaRoute(viewModel: QuaraRaViewModel) {
    // LoadingState is the value until the flow first emits. collectAsStateWithLifecycle stops
    // collecting while the lifecycle is below STARTED and resumes when it returns.
    val uiState = viewModel.state().collectAsStateWithLifecycle(QuaraRaState.LoadingState)
    // Only QuaraRaData draws anything; loading and every other state leave the screen empty.
    when (val state = uiState.value) {
        is QuaraRaState.QuaraRaData -> {
            // Callbacks are passed as method references, so nothing below this call holds the view
            // model itself.
            QuaraRaContent(
                data = state,
                onTransferClick = viewModel::onTransferClicked,
                onReferenceClick = viewModel::onReferenceClicked,
                onBackClick = viewModel::onBackClicked
            )
        }

        else -> {}
    }
}

@Composable
fun QuaraRaContent(
    data: QuaraRaState.QuaraRaData,
    onTransferClick: () -> Unit,
    onReferenceClick: () -> Unit,
    onBackClick: () -> Unit
) {
    // Box draws its children in order, so the Icon declared after the Column sits above the
    // content. The Icon stays fixed while the Column scrolls beneath it.
    Box {
        // The background is applied before verticalScroll, so it covers the full screen even when
        // the content is shorter.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ColorTokens.background())
                .verticalScroll(rememberScrollState())
        ) {
            BalanceCard(
                balance = data.balance,
                cardName = data.cardName,
                cardReference = data.cardReference,
                onTransferClick = onTransferClick,
                onReferenceClick = onReferenceClick
            )
            CardInfoSection(
                cardType = data.cardType,
                cardNumber = data.cardNumber,
                cardOpened = data.cardOpened,
                cardExpired = data.cardExpired
            )
        }

        // With indication null there is no ripple, and contentDescription null leaves the icon
        // without a spoken label. Role.Button still marks it as a button. statusBarsPadding comes
        // before clickable, so the status bar inset is not tappable. The padding after clickable
        // widens the touch area by 16 dp horizontally and 10 dp vertically around the icon.
        Icon(
            painter = painterResource(ViennaIconIds.vienna_icon_back),
            contentDescription = null,
            modifier = Modifier
                .statusBarsPadding()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    role = Role.Button,
                    onClick = onBackClick
                )
                .padding(horizontal = 16.dp, vertical = 10.dp),
            tint = ColorTokens.icon()
        )
    }
}

@Composable
fun BalanceCard(
    balance: String,
    cardName: String,
    cardReference: String,
    onTransferClick: () -> Unit,
    onReferenceClick: () -> Unit
) {
    // The background comes before statusBarsPadding and the paddings, so the surface colour
    // reaches up under the status bar. The content starts below the inset at 52 + 8 = 60 dp, which
    // leaves room for the overlaid back icon.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = ColorTokens.surface(),
                shape = RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp)
            )
            .statusBarsPadding()
            .padding(top = 52.dp)
            .padding(8.dp)
    ) {
        // The test tags on this Text and the ones below let UI tests find each element by a fixed
        // string.
        Text(
            text = balance,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("balance_tag"),
            style = LocalViennaTypography.current.largeTitle
        )
        // The two padding calls add up: 12 + 6 = 18 dp above the name and 6 dp below it.
        Text(
            text = cardName,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
                .padding(vertical = 6.dp)
                .testTag("text_card_name_tag"),
            style = LocalViennaTypography.current.b2Regular
        )
        // align comes from the enclosing ColumnScope and centres only this button; the texts above
        // fill the full width.
        ViennaLabelButton(
            onClick = onTransferClick,
            icon = painterResource(ViennaIconIds.vienna_icon_forwardarrowright),
            text = stringResource(QuaraRaResourceIds.quarara_screen_action_transfer),
            modifier = Modifier
                .padding(top = 24.dp)
                .align(Alignment.CenterHorizontally)
                .testTag("reference_tag")
        )

        // Whether the card reference is currently revealed
        var isReferenceExpanded by remember { mutableStateOf(false) }

        // Toggling only flips the remembered flag; the view model is not told. The flag is held
        // with remember, not rememberSaveable, so it returns to collapsed after a configuration
        // change. The icon shows a closed eye while expanded and an open eye while collapsed.
        // Tapping the revealed reference text calls onReferenceClick, which is separate from
        // onExpandClick.
        ViennaHorizontalCardComposables.expandableHorizontalCard(
            title = stringResource(QuaraRaResourceIds.quarara_screen_title_reference),
            icon = if (isReferenceExpanded) ViennaIconIds.vienna_icon_eye_closed else ViennaIconIds.vienna_icon_eye_opened,
            content = {
                Text(
                    text = cardReference,
                    modifier = Modifier.clickable(onClick = onReferenceClick)
                )
            },
            modifier = Modifier.padding(top = 32.dp),
            onExpandClick = { isReferenceExpanded = !isReferenceExpanded },
            expanded = isReferenceExpanded,
            style = DefaultHorizontalCardStyle(
                backgroundColor = ColorTokens.cardBackground(),
                iconColor = ColorTokens.icon(),
                chevronColor = ColorTokens.icon()
            )
        )
    }
}

/**
 * Declared on ColumnScope so that weight is available; it must be called from inside a Column, as
 * QuaraRaContent does.
 */
@Composable
fun ColumnScope.CardInfoSection(
    cardType: String,
    cardNumber: String,
    cardOpened: String,
    cardExpired: String
) {
    // padding(top = 8.dp) comes before background, so an 8 dp strip of the screen background shows
    // between the two cards. The 60 dp bottom padding comes after it and stays inside the rounded
    // surface.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .padding(top = 8.dp)
            .background(
                color = ColorTokens.surface(),
                shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
            )
            .padding(bottom = 60.dp)
    ) {
        // The section header uses a localized title with 24 dp side insets, 20 dp above and 12 dp
        // below.
        CellTitleComposables.CellTitle(
            content = TitleAndSubtitleContent(
                title = MaxLinesText(stringResource(QuaraRaResourceIds.quarara_screen_title_about))
            ),
            size = CellTitleSizeDefaults.defaults(
                padding = PaddingValues(
                    start = 24.dp,
                    top = 20.dp,
                    end = 24.dp,
                    bottom = 12.dp,
                )
            )
        )
        // Adds 4 dp on top of the header's 12 dp bottom padding before the first row.
        Spacer(Modifier.height(4.dp))
        // Each row pairs a localized label with a raw string from the state. Values appear exactly
        // as the view model supplies them; nothing here formats or checks them.
        ViennaSimpleCell(
            endContent = DescriptionFirstContent(
                title = TextValue(stringResource(QuaraRaResourceIds.quarara_screen_title_type)),
                description = TextValue(cardType)
            ),
            dimensions = textStyle
        )
        ViennaSimpleCell(
            endContent = DescriptionFirstContent(
                title = TextValue(stringResource(QuaraRaResourceIds.quarara_screen_title_number)),
                description = TextValue(cardNumber)
            ),
            dimensions = textStyle
        )
        ViennaSimpleCell(
            endContent = DescriptionFirstContent(
                title = TextValue(stringResource(QuaraRaResourceIds.quarara_screen_title_opened)),
                description = TextValue(cardOpened)
            ),
            dimensions = textStyle
        )
        ViennaSimpleCell(
            endContent = DescriptionFirstContent(
                title = TextValue(stringResource(QuaraRaResourceIds.quarara_screen_title_expired)),
                description = TextValue(cardExpired)
            ),
            dimensions = textStyle
        )
    }
}
