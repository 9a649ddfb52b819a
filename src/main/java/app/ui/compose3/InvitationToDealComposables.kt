/*
 * Renders the invitation-to-deal screen from an InvitationToDealState and sends every user action
 * back as an InvitationToDealEvent through one onEvent callback. InvitationToDealScreen shows only
 * a centred progress indicator while loading. Otherwise it builds TopBar from the model's resource
 * ids and passes DealConditionsContent in as the nav bar's body. DealConditionsContent draws each
 * condition with ConditionCell, then an optional preparation header and list, then a feedback
 * prompt and button. These functions hold no state of their own, so everything they show comes
 * from the state passed in.
 */
package app.ui.compose3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import button.ViennaButton
import torlevia.TorleViaDefaults
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import cellstyle.ViennaCellStyle
import app.clickableicon.ViennaDefaultClickableIconModel
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import sybeza.R
import progress.ViennaCircularProgress
import progressstyle.CircularProgressDimensions
import ru.telvoro.sybeza.presentation.model.invitationtodeal.InvitationToDealEvent
import ru.telvoro.sybeza.presentation.model.invitationtodeal.InvitationToDealModel
import ru.telvoro.sybeza.presentation.model.invitationtodeal.InvitationToDealState
import app.navbar.ViennaNavBar
import app.squircle.compose.DefaultViennaSquircleColors
import text.ViennaText
import theme.LocalViennaTypography
import theme.ViennaColors
import alrazo.R as ViennaR

// Composables for the invitation-to-deal screen.

@Composable
fun DealConditionsContent(
    items: List<InvitationToDealModel.DealConditionItem>,
    footerItems: List<InvitationToDealModel.DealConditionItem>,
    onEvent: (InvitationToDealEvent) -> Unit,
) {
    // Main conditions
    items.forEach { item ->
        ConditionCell(
            title = item.titleText,
            description = item.descriptionResId?.let { stringResource(it) },
            icon = painterResource(item.iconResId),
            showChevron = item.isChevronVisible,
            onClick = { onEvent(InvitationToDealEvent.DealConditionClick(item)) }
        )
    }

    // "How to prepare" header, shown only when there are footer items
    if (footerItems.isNotEmpty()) {
        // The header is drawn only when footer items exist. With an empty list the forEach below
        // also draws nothing, so the whole preparation section disappears.
        ViennaText(
            text = stringResource(R.string.sybeza_itd_screen_how_to_prepare_title),
            modifier = Modifier.padding(top = 20.dp, bottom = 12.dp),
            color = ViennaColors.textPrimary,
            style = LocalViennaTypography.current.title
        )
    }

    // Preparation items send the same DealConditionClick event as the main items. The handler can
    // tell them apart only by the item it receives, not by the event type.
    footerItems.forEach { item ->
        ConditionCell(
            title = item.titleText,
            description = item.descriptionResId?.let { stringResource(it) },
            icon = painterResource(item.iconResId),
            showChevron = item.isChevronVisible,
            onClick = { onEvent(InvitationToDealEvent.DealConditionClick(item)) }
        )
    }

    // Feedback section
    ViennaText(
        text = stringResource(R.string.sybeza_itd_screen_feedback_description),
        modifier = Modifier.padding(top = 24.dp, bottom = 16.dp),
        style = LocalViennaTypography.current.h3
    )

    // FeedbackClick carries no data, so the handler must get any context it needs from its own
    // state.
    ViennaButton(
        text = stringResource(R.string.sybeza_itd_screen_feedback_button),
        onClick = { onEvent(InvitationToDealEvent.FeedbackClick) },
        modifier = Modifier,
        appearance = TorleViaDefaults.defaultAppearance(),
        dimensions = TorleViaDefaults.smallDimensions()
    )
}

/**
 * Draws one condition row. The clickable modifier is always applied, so the row responds to taps
 * whether or not the chevron is shown.
 */
@Composable
fun ConditionCell(
    title: String,
    description: String?,
    icon: Painter,
    showChevron: Boolean,
    onClick: () -> Unit,
) {
    ViennaSquircleCell(
        content = if (description != null) {
            // The description goes into the titleText slot and the title into subtitleText. For
            // example, title "A" with description "B" gives TitleFirstContent(title "B", subtitle
            // "A").
            TitleFirstContent(
                titleText = TextValue(description),
                subtitleText = TextValue(title)
            )
        } else {
            // When the description is null, the title alone is shown as mainText with no secondary
            // line.
            DescriptionFirstContent(
                mainText = TextValue(title),
                secondaryText = null
            )
        },
        model = SquircleIconModel(
            icon = icon,
            colors = DefaultViennaSquircleColors(
                colorResource(ViennaR.color.vienna_pastel_surface_bern1),
                ViennaColors.surfaceSecondary,
                colorResource(ViennaR.color.vienna_pastel_accent_bern1),
                ViennaColors.iconSecondary
            ),
            null
        ),
        rightSideContent = if (showChevron) {
            // The chevron is only a visual hint and has no click handler of its own; taps are
            // handled by the row's clickable modifier.
            IconContent(
                null,
                painterResource(ViennaR.drawable.vienna_icon_chevron)
            )
        } else {
            // A null right side leaves the cell without any trailing content.
            null
        },
        modifier = Modifier.clickable(onClick = onClick),
        cellStyle = ViennaCellStyle(
            padding = PaddingValues(vertical = 12.dp)
        )
    )
}

@Composable
fun InvitationToDealScreen(
    state: InvitationToDealState,
    onEvent: (InvitationToDealEvent) -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Box takes its content inline, so this return leaves InvitationToDealScreen at once. The
        // TopBar is skipped and the model is not read while loading.
        if (state.isLoading) {
            LoadingIndicator()
            return
        }

        // The arguments are named, so passing them in a different order from TopBar's declaration
        // is harmless.
        TopBar(
            titleResId = state.model.titleResId,
            subTitleResId = state.model.subTitleResId,
            imageResId = state.model.imageResId,
            onBack = { onEvent(InvitationToDealEvent.BackClick) },
            content = {
                DealConditionsContent(
                    items = state.model.dealConditions,
                    footerItems = state.model.preparationConditions,
                    onEvent = onEvent
                )
            }
        )
    }
}

@Composable
fun LoadingIndicator() {
    // The opaque background fills the whole screen, so nothing behind the indicator shows through.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ViennaColors.backgroundPrimary, RectangleShape)
    ) {
        // The indicator is centred within the full-size Box.
        ViennaCircularProgress(
            modifier = Modifier.align(Alignment.Center),
            dimensions = CircularProgressDimensions(32, 4),
        )
    }
}

@Composable
fun TopBar(
    imageResId: Int,
    titleResId: Int,
    subTitleResId: Int?,
    onBack: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The same title text is used for both the expanded and the collapsed state of the nav bar.
    val title = AnnotatedString(stringResource(titleResId))
    // A null subTitleResId gives a null subtitle, which becomes the null third argument of
    // TitleFirstTextContainer below.
    val subtitle = subTitleResId?.let { AnnotatedString(stringResource(it)) }
    // The gradient uses two identical colours, so it renders as a single flat fill matching
    // expandedBackgroundColor.
    ViennaNavBar(
        image = painterResource(imageResId),
        title = TitleFirstTextContainer(
            NavBarCollapsableText(title, title),
            null,
            subtitle?.let { NavBarCollapsableText(it, it) }
        ),
        navigationIcon = ViennaDefaultClickableIconModel(
            null,
            null,
            onBack,
            painterResource(ViennaR.drawable.vienna_icon_back)
        ),
        gradient = ViennaDefaults.gradient(
            colors = listOf(ViennaColors.staticPrimary, ViennaColors.staticPrimary)
        ),
        colors = ViennaDefaults.colors(
            expandedBackgroundColor = ViennaColors.staticPrimary,
            collapsedBackgroundColor = ViennaColors.backgroundPrimary,
            contentColor = ViennaColors.textPrimary,
            dividerColor = ViennaColors.staticSecondary
        ),
        textColors = ViennaDefaults.textColors(
            backgroundColor = ViennaColors.backgroundPrimary,
            titleColor = ViennaColors.textPrimary
        ),
        content = { content() }
    )
}
