/*
 * Renders a Compose screen about the Quik mobile terminal, driven by the state that
 * `QuikViewModel` exposes. `BrokerQuikScreen` watches that state and shows nothing, a spinner, the
 * content screen or an error view. `QuikContent` stacks several sections in a vertical scroll,
 * each separated by a divider. Install and setup sections appear only when the terminal status is
 * `NOT_CONNECTED`. Taps and the back action are sent as `BrokerQuikEvent` values through
 * `onEvent`, which is wired to `viewModel::perform`.
 */
package app.ui6

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.animation.coroutines.ViennaCircularProgressDefaults
import app.zalvoria.viewmodel.QuikViewModel
import app.common.ui.RalreZa
import helpers.AppHelpers
import app.resources8.ViennaIconIds
import app.ui.divider.ViennaDividerLine10
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.state.LiveDataState
import app.ui.text.ViennaText
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import garrovo.AnswerColors
import garrovo.Shape
import garrovo.ViennaSimpleCell
import ru.telvoro.zalvoria.domain.entity.QuikInfoEntity
import ru.telvoro.zalvoria.presentation.model.quik.BrokerQuikEvent
import ru.telvoro.zalvoria.presentation.model.quik.BrokerQuikState
import zalvoria.app.StringResources as ZalvoriaStrings

/**
 * Shared inset of 24dp on the sides and 12dp above and below, used by most text rows, the feature
 * bullets and the action button labels, so changing it reflows nearly the whole screen.
 */
val contentPadding = PaddingValues(
    start = 24.dp,
    top = 12.dp,
    end = 24.dp,
    bottom = 12.dp,
)

@Composable
fun QuikContent(
    content: BrokerQuikState.Content,
    onEvent: (BrokerQuikEvent) -> Unit,
) {
    // Computed once and reused for the status label and for hiding the install and setup sections;
    // any status other than `NOT_CONNECTED` is treated as installed.
    val isNotConnected = content.info.status == QuikInfoEntity.MobileTerminal.Status.NOT_CONNECTED

    // The status and navigation bar paddings keep the top bar and scrolling column out from under
    // the system bars.
    Scaffold(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding(),
        topBar = {
            RalreZa.ScreenContent(
                back = true,
                onBack = { onEvent(BrokerQuikEvent.Back) },
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
            ) {
                // `StatusTag` checks the status again on its own for colours and icon, so this
                // label and that styling must use the same condition to stay in step.
                StatusTag(content = content, text = if (isNotConnected) stringResource(ZalvoriaStrings.zalvoria_quik_terminal_not_installed) else stringResource(ZalvoriaStrings.zalvoria_quik_terminal_installed))

                ViennaDividerLine10()
                ViennaText(
                    stringResource(ZalvoriaStrings.zalvoria_quik_about),
                    style = LocalViennaTypography.current.ttl,
                )
                ViennaText(
                    stringResource(ZalvoriaStrings.zalvoria_quik_about_text),
                    style = LocalViennaTypography.current.t3,
                )

                ViennaDividerLine10()
                FeaturesSection()

                ViennaDividerLine10()
                AccessSection(content)

                // Each conditional section brings its own leading divider, so removing both
                // sections leaves exactly one divider before the info title.
                if (isNotConnected) {
                    ViennaDividerLine10()
                    InstallSection(
                        content = content,
                        onEvent = onEvent,
                    )
                    ViennaDividerLine10()
                    SetupSection(content)
                }

                ViennaDividerLine10()
                // The info title and text come from the state object rather than string resources,
                // and their test tags are what UI tests look up.
                ViennaText(
                    content.infoTitle,
                    modifier = Modifier
                        .padding(contentPadding)
                        .testTag("quik_info_title_tag"),
                    style = LocalViennaTypography.current.ttl,
                )
                // Same sides as `contentPadding`, but the 32dp bottom gives the last block extra
                // room at the end of the scroll.
                ViennaText(
                    content.infoText,
                    modifier = Modifier
                        .padding(
                            start = 24.dp,
                            top = 12.dp,
                            end = 24.dp,
                            bottom = 32.dp,
                        )
                        .testTag("quik_info_text_tag"),
                    style = LocalViennaTypography.current.t3,
                )
            }
        },
    )
}

@Composable
fun LoadingState() {
    // The box fills the screen with TopStart alignment, but the spinner's own
    // `align(Alignment.Center)` overrides that and centres it.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        AppHelpers.CircularProgress(
            modifier = Modifier.align(Alignment.Center),
            style = ViennaCircularProgressDefaults.Secondary,
        )
    }
}

@Composable
fun BrokerQuikScreen(viewModel: QuikViewModel) {
    // `value` is null until the state source has emitted at least once.
    val uiState = LiveDataState.useValue(viewModel.state()).value

    // Null renders nothing and `Loading` shows a spinner; every other state that is not `Content`
    // falls to the error view, whose message and retry both call back into the view model.
    when (val screenState = uiState) {
        null -> Unit
        BrokerQuikState.Loading -> LoadingState()
        is BrokerQuikState.Content -> QuikContent(
            content = screenState,
            onEvent = viewModel::perform,
        )

        else -> RalreZa.showErrorState(
            getErrorMessage = { viewModel.getErrorMessage() },
            onRefreshClicked = { viewModel.refresh() },
        )
    }
}

@Composable
fun QuikActionButton(
    text: String,
    @DrawableRes icon: Int,
    onClick: () -> Unit,
    tag: String,
) {
    // The whole full-width row is the click target; the weighted `Spacer` pushes the icon to the
    // trailing edge whatever the label length.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .testTag(tag),
    ) {
        ViennaText(
            text,
            modifier = Modifier.padding(contentPadding),
            style = LocalViennaTypography.current.t1,
        )
        Spacer(Modifier.weight(1f))
        // The icon has no content description, so accessibility services rely on the text label
        // alone.
        Icon(painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(end = 16.dp))
    }
}

@Composable
fun FeatureItem(textId: Int) {
    Row(
        modifier = Modifier
            .padding(contentPadding)
            .fillMaxWidth(),
    ) {
        // A 4dp square bullet with no clip, coloured with the accent token and shifted down 8dp,
        // with a 12dp gap before the text.
        Box(
            modifier = Modifier
                .padding(
                    top = 8.dp,
                    end = 12.dp,
                )
                .size(4.dp)
                .background(
                    color = ColorTokens.accent(),
                ),
        )
        ViennaText(
            stringResource(textId),
            modifier = Modifier,
            style = LocalViennaTypography.current.t3,
        )
    }
}

@Composable
fun FeaturesSection() {
    ViennaText(
        stringResource(ZalvoriaStrings.zalvoria_quik_features_title),
        modifier = Modifier.padding(contentPadding),
        style = LocalViennaTypography.current.ttl,
    )
    // The section always shows exactly these two bullets; adding a feature means adding another
    // call here.
    FeatureItem(ZalvoriaStrings.zalvoria_quik_features_one)
    FeatureItem(ZalvoriaStrings.zalvoria_quik_features_two)
}

@Composable
fun AccessSection(content: BrokerQuikState.Content) {
    ViennaText(
        stringResource(ZalvoriaStrings.zalvoria_quik_access_title),
        modifier = Modifier.padding(contentPadding),
        style = LocalViennaTypography.current.ttl,
    )
    ViennaText(
        stringResource(ZalvoriaStrings.zalvoria_quik_access_text),
        modifier = Modifier.padding(contentPadding),
        style = LocalViennaTypography.current.t3,
    )
    // The client code shown here is shown again as the login value in `SetupSection`.
    InfoRow(
        title = stringResource(ZalvoriaStrings.zalvoria_quik_iic_title),
        value = content.info.clientCode,
    )
}

@Composable
fun InstallSection(
    content: BrokerQuikState.Content,
    onEvent: (BrokerQuikEvent) -> Unit,
) {
    ViennaText(
        content.appLinkTitle,
        modifier = Modifier.padding(contentPadding),
        style = LocalViennaTypography.current.subtitle,
    )
    // Neither button acts itself; each sends an event that `onEvent` forwards to the view model,
    // which decides how the store or the install file is opened.
    QuikActionButton(
        icon = ViennaIconIds.vienna_icon_web_site,
        text = stringResource(ZalvoriaStrings.zalvoria_quik_google_play),
        tag = "quik_applink_tag",
        onClick = {
            onEvent(BrokerQuikEvent.OpenStore)
        },
    )
    QuikActionButton(
        icon = ViennaIconIds.vienna_icon_upload,
        text = stringResource(ZalvoriaStrings.zalvoria_quik_install_manual),
        tag = "quik_install_manual_tag",
        onClick = {
            onEvent(BrokerQuikEvent.LoadInstallFile)
        },
    )
}

@Composable
fun SetupSection(content: BrokerQuikState.Content) {
    // Horizontal 24dp and vertical 12dp give the same inset as `contentPadding`, written out
    // separately here.
    ViennaText(
        stringResource(ZalvoriaStrings.zalvoria_quik_app_setup),
        modifier = Modifier.padding(
            horizontal = 24.dp,
            vertical = 12.dp,
        ),
        style = LocalViennaTypography.current.ttl,
    )
    InfoRow(
        title = stringResource(ZalvoriaStrings.zalvoria_quik_server),
        value = content.info.serverHost,
    )
    InfoRow(
        title = stringResource(ZalvoriaStrings.zalvoria_quik_login),
        value = content.info.clientCode,
    )
    // The password cell shows a fixed resource string, not a value from the state.
    InfoRow(
        title = stringResource(ZalvoriaStrings.zalvoria_quik_password),
        value = stringResource(ZalvoriaStrings.zalvoria_quik_otp),
    )
    // The connection name is also a fixed resource string, so only the server host and the login
    // come from `content.info`.
    InfoRow(
        title = stringResource(ZalvoriaStrings.zalvoria_quik_connection),
        value = stringResource(ZalvoriaStrings.zalvoria_quik_connection_name),
    )
}

@Composable
fun StatusTag(
    text: String,
    content: BrokerQuikState.Content,
) {
    // The order of modifiers matters: the outer 16dp padding forms an uncoloured margin, clip then
    // rounds the corners before the background is painted, and the inner padding insets the icon
    // and text inside the coloured area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(
                color = if (content.info.status == QuikInfoEntity.MobileTerminal.Status.NOT_CONNECTED) {
                    ColorTokens.highlightBackground()
                } else {
                    ColorTokens.neutralBackground()
                },
            )
            .padding(
                horizontal = 12.dp,
                vertical = 16.dp,
            ),
    ) {
        // For `NOT_CONNECTED` the checkmark icon is shown; for any other status the history icon
        // is shown.
        Icon(painter = painterResource(
            if (content.info.status == QuikInfoEntity.MobileTerminal.Status.NOT_CONNECTED) {
                ViennaIconIds.vienna_icon_checkmark_16
            } else {
                ViennaIconIds.vienna_icon_history
            }
        ),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterVertically),
            tint = if (content.info.status == QuikInfoEntity.MobileTerminal.Status.NOT_CONNECTED) {
                ColorTokens.highlightContent()
            } else {
                ColorTokens.textPrimary()
            })
        ViennaText(
            text,
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .align(Alignment.CenterVertically)
                .testTag("quik_status_tag"),
            color = if (content.info.status == QuikInfoEntity.MobileTerminal.Status.NOT_CONNECTED) {
                ColorTokens.highlightContent()
            } else {
                ColorTokens.textPrimary()
            },
            style = LocalViennaTypography.current.t3,
        )
    }
}

@Composable
fun InfoRow(title: String, value: String) {
    // All info rows share one look: a rectangular cell with the title in the secondary text colour
    // and the value in the primary text colour.
    ViennaSimpleCell.CellWithError(
        titleFirst = TitleFirstContent(
            title = TextValue(title),
            value = TextValue(value)
        ),
        shape = Shape.Rectangle,
        colors = AnswerColors(
            title = ColorTokens.textSecondary(),
            value = ColorTokens.textPrimary()
        ),
    )
}
