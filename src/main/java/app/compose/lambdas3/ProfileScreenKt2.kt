/*
 * Builds the profile screen in Compose. ProfileScreen lays out a scrolling column with a top inset
 * and a rounded sheet that is stretched to reach the bottom of the screen. It fills the sheet with
 * the name and action buttons, an optional tooltip-wrapped TordeFen settings item, and then either
 * the subscription and premium widgets or SettingsScreen, depending on isForPrivate. Every user
 * action travels up as a ProfileViewEvent through the one onEvent callback. The only local state
 * is the sheet's measured offset, held in ProfileScreen.
 */
package app.compose.lambdas3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import app.utils.StringResources
import app.compose.resources.iconFor
import app.profile.ProfileDrawables
import app.profile.ProfileStrings
import app.profile.tordefen.TordeFenSettingsItem
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import ru.telvoro.alrazo.compose.widget.squircle.v3.CustomBadge
import app.squircle.compose.SquircleDefaults
import app.ui.badge.IndicatorBadge
import app.ui.banner.ViennaBanner
import ui.button.actions.ViennaLabelButtonDefaults
import ui.button.actions.ViennaLabelButtonModel
import app.ui.clickable.viennaClickable
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaListItem
import app.ui.compose4.ButtonDefaults
import app.ui.compose4.ButtonShape
import app.ui.compose4.IndicatorModel
import app.ui.lambda3.ItemPosition
import app.ui.lambda3.Side
import app.ui.lambda3.ViennaTooltipBoxPositions
import app.ui.lambda3.ViennaTooltipProperties
import modifiers.thenIf
import app.ui.styles.ViennaStyles
import theme.ColorTokens
import app.ui.lambda3.DefaultViennaTooltipBoxStyle
import app.ui.tooltipbox.ViennaTooltipBox
import app.ixtario.content.TypographyStyle
import app.resources8.ViennaIconIds
import app.vienna.labelbuttons.ProfileButtons
import vienna.labelbuttons.container.DefaultViennaLabelButtonsContainerStyle
import ru.telvoro.profile.presentation.model.WelviTroButtonState
import ru.telvoro.profile.presentation.model.ProfileViewEvent
import ru.telvoro.profile.presentation.model.ProfileViewState
import ru.telvoro.profile.presentation.ui.compose.ProfileScreenContent
import ru.telvoro.uiext.pxToDp

@Composable
public fun ProfileButtonsSection(
    firstName: String,
    indicatorVisible: Boolean,
    showSettings: Boolean,
    state: WelviTroButtonState,
    onPersonalInfoClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onWelviTroClick: () -> Unit,
) {
    // Without settings and money block only the personal info item is shown
    val shouldHidePersonalInfo = !showSettings && state == WelviTroButtonState.Gone
    // This flag goes only to the container style, while the builder below gets the raw
    // showSettings. With showSettings true and state Gone, the builder still adds a settings
    // button but this flag is false.
    val showSettingsButton = showSettings && state != WelviTroButtonState.Gone
    if (shouldHidePersonalInfo) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.Center,
        ) {
            // Here the first name becomes the list item's title instead of a separate header.
            // indicatorVisible only drives the item's badge.
            PersonalInfoItem(
                firstName = firstName,
                enabled = indicatorVisible,
                onClick = onPersonalInfoClick
            )
        }
    } else {
        // The centered name header appears only in the button-row layout, above the buttons.
        StringResources.Text(
            firstName,
            TypographyStyle.T3,
            Modifier
                .testTag("profile_name")
                .fillMaxWidth()
                .padding(top = 28.dp, bottom = 12.dp)
                .padding(horizontal = 24.dp),
            ColorTokens.content,
            TextAlign.Center,
        )

        // Order is fixed: personal info, then settings, then the money block. For example,
        // showSettings true with a Content state gives three buttons, and showSettings false with
        // Loading gives two.
        val buttons = buildProfileActionButtons(
            createPersonalInfoButton(indicatorVisible, onPersonalInfoClick),
            showSettings,
            onSettingsClick,
            state,
            onWelviTroClick
        )

        ProfileButtons(
            buttons = buttons,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("profile_buttons"),
            style = DefaultViennaLabelButtonsContainerStyle(
                120.dp,
                PaddingValues(16.dp),
                ViennaLabelButtonDefaults.style(
                    buttonStyle = ButtonDefaults.style(
                        border = BorderStroke(2.dp, SolidColor(ColorTokens.background))
                    )
                ),
                null,
                showSettingsButton,
            ),
        )
    }
}

/**
 * Returns a new list on every call, so each recomposition gets a fresh list of models rather than
 * a mutated shared one.
 */
@Composable
private fun buildProfileActionButtons(
    personalInfoButton: ViennaLabelButtonModel,
    showSettingsButton: Boolean,
    onSettingsClick: () -> Unit,
    state: WelviTroButtonState,
    onWelviTroClick: () -> Unit
): List<ViennaLabelButtonModel> {
    val buttons = mutableListOf<ViennaLabelButtonModel>()
    buttons += personalInfoButton

    if (showSettingsButton) {
        buttons += ViennaLabelButtonModel(
            text = StringResources.string(ProfileStrings.profile_settings_title),
            icon = iconFor(ViennaIconIds.vienna_icon_settings),
            onClick = onSettingsClick
        )
    }

    // Gone adds nothing. Loading adds a disabled placeholder with the locked icon and a no-op
    // click. Content takes its text and icon from the state and is the only case wired to
    // onWelviTroClick.
    when (state) {
        WelviTroButtonState.Gone -> Unit
        WelviTroButtonState.Loading -> {
            buttons += ViennaLabelButtonModel(
                text = StringResources.string(ProfileStrings.profile_money_block_title),
                icon = iconFor(ViennaIconIds.vienna_icon_locked),
                onClick = {},
                enabled = false
            )
        }

        is WelviTroButtonState.Content -> {
            buttons += ViennaLabelButtonModel(
                text = StringResources.string(state.textRes),
                icon = iconFor(state.iconRes),
                onClick = onWelviTroClick
            )
        }
    }

    return buttons
}

@Composable
private fun createPersonalInfoButton(
    indicatorVisible: Boolean,
    onPersonalInfoClick: () -> Unit
): ViennaLabelButtonModel {
    val text = StringResources.string(ProfileStrings.profile_personal_info)
    // The indicator is active exactly when indicatorVisible is true and is animated. The button
    // itself stays clickable either way.
    return ViennaLabelButtonModel(
        text = text,
        icon = iconFor(ViennaIconIds.vienna_icon_man_person_),
        indicator = IndicatorModel(
            isActive = indicatorVisible,
            value = ButtonShape,
            isAnimated = true
        ),
        onClick = onPersonalInfoClick
    )
}

/**
 * The caller owns scrollState and topInset. Apart from the remembered sheet offset, everything
 * shown is derived from state, and clicks are turned into ProfileViewEvent values for onEvent.
 */
@Composable
public fun ProfileScreen(
    state: ProfileViewState,
    content: ProfileScreenContent,
    scrollState: ScrollState,
    topInset: Float,
    onEvent: (ProfileViewEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 16.dp)
            .verticalScroll(scrollState)
            .testTag("profile_screen"),
        verticalArrangement = Arrangement.spacedBy(0.dp),
    ) {
        // topInset is taken as a dp count as it stands, with no density conversion.
        Spacer(modifier = Modifier.height(topInset.dp))
        Spacer(modifier = Modifier.size(16.dp))

        // A value of 0f means the sheet has not been measured yet. remember keeps the measured
        // value across recompositions.
        val contentOffset = remember { mutableFloatStateOf(0f) }
        val density = LocalDensity.current
        // Full screen height in dp including the system bars
        val systemBars = WindowInsets.systemBars
        // Adds the top and bottom system bar insets, converted from px, to screenHeightDp. For
        // example, 24 + 800 + 48 gives 872.
        val screenHeight = pxToDp(systemBars.getTop(LocalDensity.current)).toFloat() +
            LocalConfiguration.current.screenHeightDp +
            pxToDp(systemBars.getBottom(LocalDensity.current))
        // Subtracts the sheet's measured top, converted from px to dp, so the sheet reaches the
        // bottom of the screen plus 2 dp. With the 872 above and a 300 px offset at density 2 (150
        // dp), the minimum is 874 − 150 = 724 dp. Before measurement the minimum is the full 874
        // dp.
        val sheetMinHeight = (screenHeight + 2).dp - with(density) { contentOffset.floatValue.toDp() }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(ColorTokens.background, RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                // Measures the sheet position once to stretch it to the bottom of the screen
                .thenIf(contentOffset.floatValue == 0f) {
                    // After a non-zero y is stored, thenIf drops this modifier, so the offset is
                    // not updated again. If the measured y is exactly 0, measuring continues on
                    // each layout.
                    Modifier.onGloballyPositioned { coordinates ->
                        contentOffset.floatValue = coordinates.positionInRoot().y
                    }
                }
                .heightIn(min = sheetMinHeight)
        ) {
            // Settings are offered only outside the private mode. Each callback maps one click to
            // one event.
            ProfileButtonsSection(
                firstName = state.firstName,
                indicatorVisible = state.isIndicatorVisible,
                showSettings = !state.isForPrivate,
                state = state.welviTroState,
                onPersonalInfoClick = { onEvent(ProfileViewEvent.OnPersonalInfoItemClicked) },
                onSettingsClick = { onEvent(ProfileViewEvent.OnSettingsClicked) },
                onWelviTroClick = { onEvent(ProfileViewEvent.OnWelviTroClicked) }
            )

            // Secure bank settings tooltip
            if (state.isTordeFenSettingsVisible) {
                TordeFenSettingsTooltip(state = state, onEvent = onEvent)
            }

            // A non-private profile shows the subscription and premium widgets. A private one
            // shows the settings list inline, padded for the navigation bar.
            if (!state.isForPrivate) {
                SubscriptionAndPremiumWidgets(
                    content = content,
                    state = state,
                    onEvent = onEvent
                )
            } else {
                SettingsScreen(
                    state = state.profileSettings,
                    onEvent = onEvent,
                    modifier = Modifier
                        .background(ColorTokens.background, RectangleShape)
                        .navigationBarsPadding()
                        .padding(bottom = 24.dp)
                )
            }
            // Fixed 44 dp gap closing the sheet content in both branches.
            Spacer(modifier = Modifier.size(44.dp))
        }
    }
}

/**
 * Visibility comes only from isTordeFenSettingsTooltipVisible. Dismissal just sends an event, so
 * the tooltip stays up until the state reports it hidden.
 */
@Composable
public fun TordeFenSettingsTooltip(
    state: ProfileViewState,
    onEvent: (ProfileViewEvent) -> Unit,
) {
    // Separates the tooltip anchor from the buttons section above.
    Spacer(modifier = Modifier.height(16.dp))
    val tooltipText = StringResources.string(ProfileStrings.profile_personal_secure_bank_settings_tooltip)
    val tooltipStyle = DefaultViennaTooltipBoxStyle(
        ViennaStyles.tooltipStyle(
            contentPadding = PaddingValues(12.dp),
            widthFraction = 0.8f
        )
    )
    // The tooltip is placed on the item's top side, centered, and spans 0.8 of the available
    // width.
    ViennaTooltipBox(
        tooltip = ViennaTooltipProperties(text = tooltipText),
        position = ViennaTooltipBoxPositions(Side.Top, ItemPosition.Middle),
        visible = state.isTordeFenSettingsTooltipVisible,
        style = tooltipStyle,
        onDismiss = { onEvent(ProfileViewEvent.OnDismissTordeFenSettingTooltip) },
    ) {
        TordeFenSettingsItem(state = state, onEvent = onEvent)
    }
}

/**
 * The two content slots share one row. The premium banner follows underneath only when state
 * allows it.
 */
@Composable
public fun SubscriptionAndPremiumWidgets(
    content: ProfileScreenContent,
    state: ProfileViewState,
    onEvent: (ProfileViewEvent) -> Unit
) {
    // IntrinsicSize.Max together with fillMaxHeight on each child gives both widgets the height of
    // the taller one. The equal weights split the width left after the spacing.
    Row(
        modifier = Modifier
            .padding(top = 8.dp)
            .padding(horizontal = ProfileDimens.horizontalPadding)
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.spacedBy(ProfileDimens.horizontalPadding),
    ) {
        content.subscription(
            modifier = Modifier
                .testTag("subscription_widget_tag")
                .weight(1f)
                .fillMaxHeight()
        )
        content.premium(
            modifier = Modifier
                .testTag("premium_widget_tag")
                .weight(1f)
                .fillMaxHeight()
        )
    }

    // The banner is clickable only through the event it sends and uses the accent color as
    // background.
    if (state.isPrimezoneBannerAvailable) {
        ViennaBanner(
            title = StringResources.string(ProfileStrings.profile_primezone_banner_title),
            subtitle = StringResources.string(ProfileStrings.profile_primezone_banner_subtitle),
            image = iconFor(ProfileDrawables.profile_primezone_banner_illustration),
            onClick = { onEvent(ProfileViewEvent.OnPrimezoneBannerClicked) },
            style = ViennaStyles.bannerStyle(backgroundColor = ColorTokens.accent),
        )
    }
}

/**
 * enabled only sets the badge's visibility; it is not passed to the click modifier.
 */
@Composable
public fun PersonalInfoItem(firstName: String, enabled: Boolean, onClick: () -> Unit) {
    // The badge is drawn by IndicatorBadge inside the squircle icon and shifted by the 6 dp, 4 dp
    // offset in the style below.
    val iconModel = SquircleIconModel(
        iconFor(ViennaIconIds.vienna_icon_man_person_),
        SquircleDefaults.colors(ColorTokens.surface, ColorTokens.content),
        badge = CustomBadge { IndicatorBadge(visible = enabled) },
    )
    ViennaListItem(
        iconModel,
        TitleFirstContent(
            TextValue(firstName),
            TextValue(StringResources.string(ProfileStrings.profile_personal_info_description)),
        ),
        IconContent(null, iconFor(ViennaIconIds.vienna_icon_chevron)),
        Modifier.viennaClickable(onClick = onClick),
        style = ViennaStyles.listItemStyle(
            iconStyle = SquircleDefaults.style(badgeOffset = DpOffset(6.dp, 4.dp)),
            contentPadding = PaddingValues(start = 8.dp, top = 16.dp, end = 8.dp, bottom = 12.dp),
            titleStyle = TypographyStyle.H3,
        ),
    )
}
