/*
 * Renders the payroll tariff screen with Jetpack Compose. PayrollTariffScreen collects the view
 * model's state and, once a value is present, passes it to PayrollNavBar together with the view
 * model's perform method as the event callback. PayrollNavBar shows either the loaded content or a
 * skeleton placeholder inside a top bar with a photo. TwoPaneLayout splits the loaded content into
 * a top pane of privilege cells and a bottom pane of days-left and premium conditions. Every user
 * action goes back up as a PayrollTariffViewEvent through the single onEvent lambda that is passed
 * down each level.
 */
package app.ui.screens4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import ui.cell.CellTitleSizeDefaults
import app.ui.colors.DefaultSquircleCellColors
import app.squircle.compose.DefaultViennaSquircleColors
import premium.ui.FreePremiumConditions
import components.PremiumBadge
import components.ScreenTopBarWithPhoto
import components.SkeletonCard
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import flow.collectAsViewState
import icons.R as IconsR
import privilege.commission.PayrollTariffViewModel
import privilege.R
import ru.telvoro.privilege.presentation.model.PayrollTariffViewEvent
import ru.telvoro.privilege.presentation.model.PayrollTariffViewState
import ru.telvoro.uiext.formatInt
import ru.telvoro.alrazo.compose.widget.cell.title.v1.GarroVoTitle
import garrovo.AnswerColors
import garrovo.DefaultViennaSimpleCellDimensions
import garrovo.ViennaSimpleCell
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import systembar.ui.SystemBarsEffect
import text.ViennaText
import text.stringResource
import theme.ColorTokens
import theme.LocalViennaTypography
import themes.LocalViennaThemeMode
import themes.ViennaThemeMode
import app.ixtario.content.TypographyStyle

/**
 * Draws a non-clickable squircle cell whose title is a fixed string resource and whose subtitle
 * comes from the caller. The icon is a drawable resource id, resolved with painterResource. The
 * trailing iconContent is null, so there is no chevron, unlike PrivilegeCell.
 */
@Composable
fun LoungesCell(
    subtitle: String,
    icon: Int,
) {
    ViennaSquircleCell(
        model = SquircleIconModel(
            icon = painterResource(icon),
            colors = DefaultViennaSquircleColors(
                ColorTokens.iconContainerColor,
                ColorTokens.iconContainerVariantColor,
                ColorTokens.iconContentColor,
                ColorTokens.iconContentVariantColor,
            ),
        ),
        content = TitleFirstContent(
            TextValue(stringResource(R.string.payroll_business_lounge_subtitle)),
            TextValue(subtitle),
        ),
        iconContent = null,
        modifier = Modifier
            .fillMaxWidth(1f)
            .testTag("payroll_lounges_cell_tag"),
        colors = DefaultSquircleCellColors(
            titleColor = ColorTokens.paletteUpperF0,
            subtitleColor = ColorTokens.paletteUpperI0,
        ),
    )
}

/**
 * Shows the loading skeleton with ViennaThemeMode.Premium supplied through LocalViennaThemeMode,
 * so any composable inside that reads this local gets the premium mode instead of the surrounding
 * one.
 */
@Composable
fun PremiumThemeContent() {
    CompositionLocalProvider(LocalViennaThemeMode provides ViennaThemeMode.Premium) {
        LoadingPlaceholder()
    }
}

/**
 * Builds a skeleton that follows the loaded layout: a loading title, two badge bars, a second
 * loading title, then two cards side by side. It has no container of its own, so the layout of
 * whichever composable calls it arranges these children.
 */
@Composable
fun LoadingPlaceholder() {
    GarroVoTitle(
        isLoading = true,
        dimensions = CellTitleSizeDefaults.compactSize(
            PaddingValues(start = 24.dp, top = 6.dp, end = 24.dp, bottom = 12.dp),
        ),
        content = {},
    )
    Spacer(Modifier.height(12.dp))
    // Each bar is 20dp tall with 3dp of padding above and below, so the two bars take 2 × (20 + 3
    // + 3) = 52dp of height.
    repeat(2) {
        PremiumBadge(
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 3.dp)
                .fillMaxWidth()
                .height(20.dp),
        )
    }
    Spacer(Modifier.height(12.dp))
    GarroVoTitle(
        isLoading = true,
        dimensions = CellTitleSizeDefaults.compactSize(
            PaddingValues(start = 24.dp, top = 6.dp, end = 24.dp, bottom = 12.dp),
        ),
        content = {},
    )
    Spacer(Modifier.height(12.dp))
    Row(
        modifier = Modifier.padding(horizontal = 8.dp),
    ) {
        // Both cards have weight 1f, so they share the width equally. The row's width minus 8dp of
        // padding on each side and the 8dp spacer is split in two.
        SkeletonCard(Modifier.weight(1f), 0)
        Spacer(Modifier.width(8.dp))
        SkeletonCard(Modifier.weight(1f), 0)
    }
}

/**
 * Called only with the Content state. Its subtitle goes to the top pane, and daysLeft and
 * premiumConditions go to the bottom pane, with the same onEvent passed to both.
 */
@Composable
fun ScreenContent(
    state: PayrollTariffViewState.ScreenState.Content,
    onEvent: (PayrollTariffViewEvent) -> Unit,
) {
    TwoPaneLayout(
        top = {
            PrivilegesSection(
                subtitle = state.subtitle,
                onEvent = onEvent,
            )
        },
        bottom = {
            BottomSection(
                daysLeft = state.daysLeft,
                premiumConditions = state.premiumConditions,
                onEvent = onEvent,
            )
        },
    )
}

/**
 * Renders the bottom pane: a title, a subtitle, a conditions cell, then the premium conditions
 * list, which gets onEvent so its items can send events.
 */
@Composable
fun BottomSection(
    daysLeft: Int,
    premiumConditions: List<String>,
    onEvent: (PayrollTariffViewEvent) -> Unit,
) {
    ViennaText(
        text = stringResource(R.string.privilege_payroll_bottom_title),
        modifier = Modifier.padding(start = 24.dp, top = 20.dp, end = 24.dp, bottom = 12.dp),
        color = ColorTokens.paletteUpperF0,
        style = LocalViennaTypography.current.body,
    )
    ViennaText(
        text = stringResource(R.string.privilege_payroll_bottom_subtitle),
        modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
        color = ColorTokens.paletteUpperF0,
        style = LocalViennaTypography.current.subtitle,
    )
    // formatInt(daysLeft) fills the format argument of the conditions subtitle resource, so the
    // day count appears inside the localized text.
    ViennaSimpleCell(
        titleContent = TitleFirstContent(
            TextValue(stringResource(R.string.payroll_title)),
            TextValue(
                stringResource(
                    R.string.privilege_payroll_bottom_conditions_subtitle,
                    formatInt(daysLeft),
                ),
            ),
        ),
        leadingContent = null,
        dimensions = DefaultViennaSimpleCellDimensions.create(
            titleStyle = TypographyStyle.H3,
            subtitleStyle = TypographyStyle.B1_REGULAR,
        ),
        colors = AnswerColors.create(
            titleColor = ColorTokens.paletteUpperF0,
            descriptionColor = ColorTokens.paletteUpperI0,
        ),
    )
    Spacer(Modifier.height(12.dp))
    FreePremiumConditions(
        items = premiumConditions,
        onEvent = onEvent,
    )
    Spacer(
        Modifier
            .height(16.dp)
            .navigationBarsPadding(),
    )
}

/**
 * Places the screen body inside a top bar with a photo whose back button sends OnBackClick. The
 * body depends on the current screen state.
 */
@Composable
fun PayrollNavBar(
    state: PayrollTariffViewState,
    onEvent: (PayrollTariffViewEvent) -> Unit,
) {
    ScreenTopBarWithPhoto(
        title = stringResource(R.string.premium_banking),
        subtitle = stringResource(R.string.privilege_payroll_loyalty_certificate),
        onBackClick = { onEvent(PayrollTariffViewEvent.OnBackClick) },
        image = painterResource(R.drawable.payroll_premium_image),
        stickSubTitle = false,
        titleMaxLines = 4,
        screenTag = "payroll_nav_bar_tag",
    ) {
        // Binding screenState to a local val lets Kotlin smart-cast it to Content in the first
        // branch. Any other screen state falls through to the skeleton.
        when (val screenState = state.screenState) {
            is PayrollTariffViewState.ScreenState.Content -> ScreenContent(
                state = screenState,
                onEvent = onEvent,
            )
            else -> LoadingPlaceholder()
        }
    }
}

// Top section with rounded bottom corners, then a bottom section with rounded top corners.
@Composable
fun TwoPaneLayout(
    top: @Composable () -> Unit,
    bottom: @Composable () -> Unit,
) {
    // The outer column paints the screen background, which shows through the 8dp gap between the
    // panes and around their rounded corners.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorTokens.screenBackground, RectangleShape),
    ) {
        // clip comes before background, so the surface colour is cut to the rounded bottom
        // corners. Painting first would leave square corners.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp))
                .background(ColorTokens.surfaceBackground, RectangleShape),
        ) {
            top()
        }
        Spacer(Modifier.height(8.dp))
        // In a Column, fillMaxSize gives the bottom pane the height left over after the top pane
        // and the spacer. Its top corners are rounded the same way.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .background(ColorTokens.surfaceBackground, RectangleShape),
        ) {
            bottom()
        }
    }
}

/**
 * Entry point of the screen. It draws nothing until the collected state holds a value.
 */
@Composable
fun PayrollTariffScreen(viewModel: PayrollTariffViewModel) {
    val state = viewModel.state().collectAsViewState()
    SystemBarsEffect(false)
    val value = state.value
    // While the state value is null, the composable emits nothing, not even the loading skeleton.
    if (value != null) {
        // The bound reference viewModel::perform serves as the onEvent callback, so every event
        // from the tree reaches the view model.
        PayrollNavBar(value, viewModel::perform)
    }
}

/**
 * Renders the top pane: a header cell, then a lounges cell only when subtitle is non-null, then
 * two privilege cells. Each privilege cell sends its own event.
 */
@Composable
fun PrivilegesSection(
    subtitle: String?,
    onEvent: (PayrollTariffViewEvent) -> Unit,
) {
    ViennaSimpleCell(
        titleContent = TitleFirstContent(
            TextValue(stringResource(R.string.payroll_title)),
            TextValue(stringResource(R.string.payroll_subtitle)),
        ),
        leadingContent = null,
        dimensions = DefaultViennaSimpleCellDimensions.create(
            padding = PaddingValues(start = 24.dp, end = 24.dp, bottom = 12.dp),
            titleStyle = TypographyStyle.H2,
            subtitleStyle = TypographyStyle.B1_REGULAR,
        ),
        colors = AnswerColors.create(
            titleColor = ColorTokens.paletteUpperF0,
            descriptionColor = ColorTokens.paletteUpperI0,
        ),
    )

    // A null subtitle leaves out the lounges cell completely instead of showing it with empty
    // text.
    if (subtitle != null) {
        LoungesCell(subtitle, IconsR.drawable.vienna_icon_airplane)
    }

    PrivilegeCell(
        text = stringResource(R.string.privilege_payroll_privileges_description),
        icon = IconsR.drawable.vienna_icon_premium,
        onClick = { onEvent(PayrollTariffViewEvent.OnPrivilegesClick) },
    )

    PrivilegeCell(
        text = stringResource(R.string.payroll_loyalty_button),
        icon = IconsR.drawable.vienna_icon_pdf,
        onClick = { onEvent(PayrollTariffViewEvent.OnLoyaltyCertificateClick) },
    )
}

/**
 * Draws a full-width squircle cell with a trailing chevron. Tapping anywhere on the cell calls
 * onClick.
 */
@Composable
fun PrivilegeCell(
    text: String,
    icon: Int,
    onClick: () -> Unit,
) {
    ViennaSquircleCell(
        model = SquircleIconModel(
            icon = painterResource(icon),
            colors = DefaultViennaSquircleColors(
                ColorTokens.iconContainerColor,
                ColorTokens.iconContainerVariantColor,
                ColorTokens.iconContentColor,
                ColorTokens.iconContentVariantColor,
            ),
        ),
        content = TitleFirstContent(TextValue(text), null),
        iconContent = IconContent(null, painterResource(IconsR.drawable.vienna_icon_chevron)),
        modifier = Modifier
            .fillMaxWidth(1f)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                role = Role.Button,
                onClick = onClick,
            )
            .testTag("payroll_privileges_cell_tag"),
        colors = DefaultSquircleCellColors(
            titleColor = ColorTokens.paletteUpperF0,
            subtitleColor = ColorTokens.paletteUpperI0,
            trailingIconColor = ColorTokens.paletteUpperI0,
        ),
    )
}
