/*
 * Draws the screen for one SBP link from the state that the view model publishes. `screen`
 * observes the state, and `content` picks the loading screen, the error screen or `linkDetails`.
 * The details view stacks a full-size nav bar that holds three cells, an untie button pinned to
 * the bottom, and a confirmation dialog while the state asks for it. Every user action is sent
 * back as an `SbpLinkEvent` through a single dispatch callback, and the only local state is the
 * remembered SBP icon bitmap.
 */
package subscriptions.ui

import app.util2.ListFormatter
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import button.ViennaButton
import torlevia.TorleViaDefaults
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.colors.SquircleIconModel
import app.ui.colors.SquircleImageModel
import app.ui.colors.ViennaSquircleCell
import ru.telvoro.alrazo.compose.widget.utils.clickableIcon.ViennaClickableIconModel
import dialog.ViennaDialog
import app.resources13.DrawableResources
import extensions.drawable
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import navbar.ViennaNavBarDefaults
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import ru.telvoro.subscriptions.presentation.viewmodel.sbplink.SbpLinkEvent
import ru.telvoro.uiext.dpToPxInt
import ru.telvoro.uiext.toCenteredBitmap
import app.core.mvvm.SbpLinkContent
import app.core.mvvm.SbpLinkLoadFailed
import sbplink.SbpLinkLoading
import sbplink.SbpLinkState
import app.core.mvvm.SbpLinkViewModel
import app.squircle.compose.DefaultViennaSquircleColors
import app.squircle.compose.DefaultViennaSquircleImageColors
import app.subscriptions.SubscriptionsStrings
import theme.Color
import widgets.ViennaLoadingScreen
import app.navbar.ViennaNavBar
import widgets.error

/**
 * Shows the account cell with a chevron and tap handling only when there are several accounts. The
 * `accounts` list decides visibility and interactivity, while the shown title and description come
 * from the separate `title` and `description` parameters.
 */
@Composable
private fun accountCell(
    iconRes: Int,
    title: String,
    description: String,
    accounts: List<String>,
    onAccountsClicked: () -> Unit,
) {
    // The cell is only shown once there is at least one account.
    if (accounts.isNotEmpty()) {
        val icon = SquircleIconModel(
            icon = painterResource(iconRes),
            colors = DefaultViennaSquircleColors(
                Color.squircleBackground,
                Color.squircleIcon,
                Color.squircleDisabledBackground,
                Color.squircleDisabledIcon,
            ),
        )
        val content = DescriptionFirstContent(TextValue(text = title), TextValue(description))
        // `takeUnless` yields null for zero or one account. For ["a"] the result is null, and for
        // ["a", "b"] a formatter is kept.
        val accountsList = ListFormatter(accounts).takeUnless { accounts.size <= 1 }
        // The chevron appears only when a formatter exists and its `formatted` value is non-null.
        // So a single account never gets a chevron.
        val tagContent = if (accountsList?.formatted == null) {
            null
        } else {
            IconContent(
                text = null,
                icon = painterResource(ViennaIconIds.vienna_icon_chevron),
                onClicked = onAccountsClicked,
            )
        }
        // Both the whole cell and the chevron call `onAccountsClicked`. The cell is clickable only
        // for more than one account, so with ["a"] tapping it does nothing.
        ViennaSquircleCell(
            model = icon,
            content = content,
            rightSideContent = tagContent,
            modifier = Modifier
                .clickable(enabled = accounts.size > 1, onClick = onAccountsClicked)
                .testTag("sbp_subscription_account_cell_tag"),
        )
    }
}

/**
 * Fixed certificate icon and a fixed title string, with the legal name as the description. There
 * is no right-side content.
 */
@Composable
private fun legalNameCell(legalName: String) {
    val icon = SquircleIconModel(
        icon = painterResource(ViennaIconIds.vienna_icon_sertificate),
        colors = DefaultViennaSquircleColors(
            Color.squircleBackground,
            Color.squircleIcon,
            Color.squircleDisabledBackground,
            Color.squircleDisabledIcon,
        ),
    )
    val content = DescriptionFirstContent(
        title = TextValue(stringResource(SubscriptionsStrings.subscription_sbp_link_legal_name)),
        description = TextValue(text = legalName),
    )

    ViennaSquircleCell(
        model = icon,
        content = content,
        rightSideContent = null,
        modifier = Modifier.testTag("sbp_subscription_legal_name_cell_tag"),
    )
}

/**
 * SBP cell whose icon is a bitmap made from a drawable rather than a vector painter.
 */
@Composable
private fun sbpCell() {
    val context = LocalContext.current
    // `remember` has no keys, so the bitmap is built once per composition and reused on
    // recomposition. The context and colour read inside it are not tracked for changes.
    val icon = remember {
        // The drawable is turned into a bitmap of 48 dp converted to pixels, with the tertiary
        // background colour passed in.
        BitmapPainter(
            context.drawable(DrawableResources.ui_v2_ic_sbp).toCenteredBitmap(
                size = 48.dpToPxInt(),
                backgroundColor = ContextCompat.getColor(context, ViennaColorIds.vienna_background_tertiary)
            ).asImageBitmap()
        )
    }

    ViennaSquircleCell(
        model = SquircleImageModel(
            image = icon,
            colors = DefaultViennaSquircleImageColors.white(),
        ),
        content = TitleFirstContent(TextValue(stringResource(SubscriptionsStrings.subscription_sbp_link_sbp)), null),
        rightSideContent = null,
    )
}

/**
 * Maps each state to one full screen. The back action from the loading, error and details screens
 * always sends `BackClicked`.
 */
@Composable
internal fun content(state: SbpLinkState, onEvent: (SbpLinkEvent) -> Unit) {
    when (state) {
        SbpLinkLoading -> ViennaLoadingScreen(onBackClicked = { onEvent(SbpLinkEvent.BackClicked) })

        is SbpLinkContent -> linkDetails(content = state, dispatch = onEvent)
        // The retry button sends `RetryLoading`. Its label reuses the refresh-button string from
        // the subscriptions main screen.
        SbpLinkLoadFailed -> error(
            message = stringResource(SubscriptionsStrings.subscription_sbp_link_load_failed),
            buttonText = stringResource(SubscriptionsStrings.subscriptions_main_no_subscriptions_refresh_button),
            onBackClicked = { onEvent(SbpLinkEvent.BackClicked) },
            onButtonPressed = { onEvent(SbpLinkEvent.RetryLoading) })
    }
}

@Composable
internal fun screen(viewModel: SbpLinkViewModel) {
    // Starts with `SbpLinkLoading` so the loading screen shows until the LiveData emits its first
    // value.
    val state by viewModel.state().observeAsState(SbpLinkLoading)
    content(state = state, onEvent = viewModel::perform)
}

/**
 * The Box lets the button and the dialog sit above the nav bar's scrolling content, because later
 * children draw on top.
 */
@Composable
private fun linkDetails(content: SbpLinkContent, dispatch: (SbpLinkEvent) -> Unit) {
    val link = content.model
    // The same `AnnotatedString` is used for both the nav bar form and the title form of the
    // service name.
    val serviceName = AnnotatedString(link.serviceName)

    Box {
        val backIcon = painterResource(ViennaIconIds.vienna_icon_back)
        // A null `serviceDescription` gives no description. Otherwise the text is given only for
        // the nav bar form, with an empty string for the title form.
        ViennaNavBar(
            modifier = Modifier.fillMaxSize(),
            title = TitleFirstTextContainer(
                title = NavBarCollapsableText(
                    navBar = serviceName,
                    title = serviceName,
                ),
                null,
                description = link.serviceDescription?.let { description ->
                    NavBarCollapsableText(
                        navBar = AnnotatedString(description),
                        title = AnnotatedString(""),
                    )
                }
            ),
            navigationIcon = ViennaClickableIconModel(
                null,
                null,
                onClicked = { dispatch(SbpLinkEvent.BackClicked) },
                icon = backIcon,
            ),
            style = ViennaNavBarDefaults.appearance(),
            testTag = "sbp_subscription_navbar_tag",
        ) {
            // The cells appear in this call order: SBP, legal name, account.
            sbpCell()
            legalNameCell(legalName = link.legalName)
            accountCell(
                iconRes = link.accountIcon,
                title = link.accountName,
                description = link.accountNumber,
                accounts = link.accounts,
                onAccountsClicked = { dispatch(SbpLinkEvent.AccountsClicked) },
            )
        }

        // The 24/16 dp padding comes before `navigationBarsPadding`, so the system nav bar inset
        // is added inside the fixed padding rather than replacing it.
        ViennaButton(
            text = stringResource(SubscriptionsStrings.subscription_sbp_link_untie),
            appearance = TorleViaDefaults.tertiaryAppearance(),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(horizontal = 24.dp, vertical = 16.dp)
                .navigationBarsPadding()
                .testTag("sbp_subscription_untie_button_tag"),
            onClicked = { dispatch(SbpLinkEvent.UntieClicked) },
        )

        // The dialog is driven only by `showUntieDialog`. It stays on screen until a new state
        // arrives with the flag cleared.
        if (content.showUntieDialog) {
            unbindDialog(serviceName = link.serviceName, dispatch = dispatch)
        }
    }
}

/**
 * Confirm sends `ConfirmUntieClicked`. Both the cancel button and dismissing from outside send
 * `CancelUntieClicked`, so the view model sees one event for either way of closing.
 */
@Composable
private fun unbindDialog(serviceName: String, dispatch: (SbpLinkEvent) -> Unit) {
    ViennaDialog(
        onDismissRequest = { dispatch(SbpLinkEvent.CancelUntieClicked) },
        confirmButton = {
            TextButton(onClick = { dispatch(SbpLinkEvent.ConfirmUntieClicked) }) {
                Text(text = stringResource(SubscriptionsStrings.dialogs_confirm_unbind_button_confirm))
            }
        },
        dismissButton = {
            TextButton(onClick = { dispatch(SbpLinkEvent.CancelUntieClicked) }) {
                Text(text = stringResource(SubscriptionsStrings.dialogs_confirm_unbind_button_cancel))
            }
        },
        title = {
            Text(text = buildString {
                // Builds the title as resource text, then the service name, then "?", with nothing
                // inserted between them. A title resource "Untie " and service "Music" give "Untie
                // Music?", so any space must come from the resource itself.
                append(stringResource(SubscriptionsStrings.subscription_sbp_link_untie_dialog_title))
                append(serviceName)
                append("?")
            })
        },
    )
}
