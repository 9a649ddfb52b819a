/*
 * Compose UI for the lounge details screen. LoungeDetailsScreen collects the view model's state
 * and hands each non-null value to LoungeDetailsContent. LoungeDetailsContent picks a layout from
 * the state's type: a standalone QR layout, or a ViennaScreen scaffold that shows registration
 * steps plus a bottom button. User actions of every layout go back through one onEvent callback,
 * which the screen wires to viewModel::perform. The private helpers build numbered or icon cells
 * that share the same squircle colour set.
 */
package lounges.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.telvoro.telbetec.presentation.model.LoungesDetailsEvent
import ru.telvoro.telbetec.presentation.model.LoungesDetailsState
import lounges.resources.LoungesImages
import lounges.resources.StringResources
import app.lounge.LoungesDetailsViewModel
import vienna.button.BottomButton
import vienna.button.ButtonModel
import vienna.cell.CellIcon
import vienna.cell.CellNumber
import vienna.cell.ViennaCell
import vienna.cellstyle.CellDefaults
import premium.ui.CopyableField
import ru.telvoro.alrazo.utils.ViennaScreen
import app.squircle.compose.DefaultViennaSquircleColors
import app.telbetec.IllustrationResources
import vienna.layout.copy
import app.clickableicon.ViennaDefaultClickableIconModel
import vienna.paragraph.ParagraphDefaults
import vienna.paragraph.ViennaParagraph
import vienna.status.StatusIcon
import vienna.status.StatusPlaceholder
import vienna.statuscolors.StatusDefaults
import vienna.surface.ViennaSurface
import vienna.system.StatusBarAppearance
import vienna.text.TextModel
import app.ui.layout.TextValue
import theme.LocalViennaTypography
import vienna.theme.ViennaColors
import vienna.topbar.TopBar
import vienna.topbar.TopBarDefaults
import text.ViennaText
import vienna.wrapper.ButtonWrapperDefaults

/**
 * Shows the member number and code as two stacked copyable fields. The member number is shown in
 * groups of four characters. Taps are passed straight to the caller's callbacks, so this card
 * keeps no state of its own.
 */
@Composable
fun MemberDetailsCard(
    memberNumber: String,
    code: String,
    onMemberNumberClick: () -> Unit,
    onCodeClick: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier) {

        // chunked(4) plus joinToString(" ") turns "1234567890" into "1234 5678 90". An empty
        // number yields an empty list and therefore an empty string.
        CopyableField(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("lounges_details_member_number_tag"),
            title = stringResource(StringResources.telbetec_member_number),
            value = memberNumber.chunked(4).joinToString(" "),
            onClick = onMemberNumberClick,
        )

        CopyableField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
                .testTag("lounges_details_member_code_tag"),
            title = stringResource(StringResources.telbetec_code),
            value = code,
            onClick = onCodeClick,
        )
    }
}

/**
 * A Switch whose checked value always comes from the caller. Flipping it only sends
 * ToggleAvailable with the requested value, so the visible position changes only once new state
 * arrives with an updated available flag.
 */
@Composable
fun AvailabilityCard(
    modifier: Modifier,
    available: Boolean,
    onEvent: (LoungesDetailsEvent) -> Unit,
) {
    ViennaSurface(
        modifier = modifier,
        color = ViennaColors.background,
        content = {
            Switch(
                checked = available,
                onCheckedChange = { onEvent(LoungesDetailsEvent.ToggleAvailable(it)) },
            )
        },
    )
}

/**
 * Routes a state to its layout. QrState skips the ViennaScreen scaffold and draws its own top bar.
 * Every other state shares the scaffold, but only NotRegisteredState puts anything into its
 * content and bottom button.
 */
@Composable
fun LoungeDetailsContent(
    state: LoungesDetailsState,
    onEvent: (LoungesDetailsEvent) -> Unit,
) {
    if (state is LoungesDetailsState.QrState) {
        QrContent(state = state, onEvent = onEvent)
    } else {
        // No scrolling while the registration result is pending
        val scrollState = if (state !is LoungesDetailsState.RegisteredState &&
            state != LoungesDetailsState.NotValidatedState
        ) {
            // rememberScrollState is called only inside this branch. When the state moves into
            // RegisteredState or NotValidatedState, the remembered scroll position leaves
            // composition, so it starts again from the top on the way back.
            rememberScrollState()
        } else {
            null
        }
        Box {
            // For any state that is not QrState or NotRegisteredState, the content lambda emits
            // nothing, so only the scaffold's title and back action remain. The copy and register
            // callbacks below all send the same Register event and ignore their string arguments.
            ViennaScreen(
                title = stringResource(StringResources.telbetec_business_lounge),
                onBackClick = { onEvent(LoungesDetailsEvent.BackClick) },
                scrollState = scrollState,
                content = {
                    if (state is LoungesDetailsState.NotRegisteredState) {
                        NotRegisteredContent(
                            state = state,
                            onLoginChange = { onEvent(LoungesDetailsEvent.Register) },
                            onPasswordChange = { onEvent(LoungesDetailsEvent.Register) },
                            onRegisterClick = { onEvent(LoungesDetailsEvent.Register) },
                        )
                    }
                },
            )
            // The button is drawn over the scaffold inside the Box, aligned to the bottom. Its
            // padding is the default wrapper padding with only the bottom value replaced by the
            // navigation bar inset plus 8dp. For example, a 24dp inset gives 32dp. The 80dp spacer
            // at the end of NotRegisteredContent lets the last content scroll out from under it.
            if (state is LoungesDetailsState.NotRegisteredState) {
                BottomButton(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    model = ButtonModel(
                        text = stringResource(StringResources.telbetec_visit_mileonair),
                        onClick = { onEvent(LoungesDetailsEvent.MileOnAirClick) },
                    ),
                    style = ButtonWrapperDefaults.style(
                        paddingValues = ButtonWrapperDefaults.style().paddingValues.copy(
                            bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() + 8.dp,
                        ),
                        backgroundColor = ViennaColors.background,
                    ),
                )
            }
        }
    }
}

/**
 * Entry composable for the screen. It applies StatusBarAppearance(false) on every composition and
 * renders nothing at all while the collected state value is null.
 */
@Composable
fun LoungeDetailsScreen(viewModel: LoungesDetailsViewModel) {
    val state = viewModel.state().collectAsState()
    StatusBarAppearance(false)
    val value = state.value
    if (value != null) {
        LoungeDetailsContent(
            state = value,
            onEvent = viewModel::perform,
        )
    }
}

/**
 * Registration guide for users who are not registered yet: an intro paragraph, five numbered steps
 * (only the first has a tappable link), then the member credentials card. The login is shown as
 * the member number and the password as the code.
 */
@Composable
fun NotRegisteredContent(
    state: LoungesDetailsState.NotRegisteredState,
    onLoginChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onRegisterClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ViennaColors.background),
        verticalArrangement = Arrangement.Top,
    ) {
        ViennaParagraph(
            TextModel(TextValue(stringResource(StringResources.telbetec_register_text)), null),
            null,
            colors = ParagraphDefaults.colors(ViennaColors.textPrimary),
        )

        Spacer(modifier = Modifier.height(8.dp))

        // This helper hard-codes the number 1, so the plain steps that follow must continue from
        // index 2.
        RegisterPointWithLink(
            text = stringResource(StringResources.telbetec_register_point_one_text),
            linkText = stringResource(StringResources.telbetec_register_point_one_link),
            onLinkClick = onRegisterClick,
        )

        RegisterPoint(
            index = 2,
            text = stringResource(StringResources.telbetec_register_point_two_text),
        )

        RegisterPoint(
            index = 3,
            text = stringResource(StringResources.telbetec_register_point_three_text),
        )

        RegisterPoint(
            index = 4,
            text = stringResource(StringResources.telbetec_register_point_four_text),
        )

        RegisterPoint(
            index = 5,
            text = stringResource(StringResources.telbetec_register_point_five_text),
        )

        Spacer(modifier = Modifier.height(8.dp))

        // The horizontal padding of 24dp lines the card up with the cell rows above. Each copy
        // callback gets back the same state value it displays.
        MemberDetailsCard(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
            memberNumber = state.login,
            code = state.password,
            onMemberNumberClick = {
                onLoginChange(state.login)
            },
            onCodeClick = { onPasswordChange(state.password) },
        )

        // navigationBarsPadding adds the system inset on top of the 80dp height. This keeps the
        // final card reachable above the bottom button that LoungeDetailsContent overlays.
        Spacer(
            modifier = Modifier
                .navigationBarsPadding()
                .height(80.dp)
        )
    }
}

/**
 * Full-screen QR view. A fixed top bar is titled with the login in groups of four, followed by a
 * scrollable column with the QR image, a logo and two info rows. The availability switch is
 * overlaid at the bottom of the outer Box, so it stays in place while the column scrolls.
 */
@Composable
fun QrContent(
    state: LoungesDetailsState.QrState,
    onEvent: (LoungesDetailsEvent) -> Unit,
) {
    Box {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ViennaColors.background)
                .statusBarsPadding(),
        ) {
            // The title is grouped with the same chunked(4) rule as the member number, so
            // "12345678" reads "1234 5678".
            TopBar(
                title = state.login.chunked(4).joinToString(" "),
                navigationIcon = ViennaDefaultClickableIconModel(
                    null,
                    null,
                    painter = painterResource(IllustrationResources.vienna_icon_back),
                    onClick = { onEvent(LoungesDetailsEvent.BackClick) },
                ),
                colors = TopBarDefaults.colors(
                    containerColor = ViennaColors.background,
                    titleColor = ViennaColors.textPrimary,
                    subtitleColor = ViennaColors.textSecondary,
                    iconColor = ViennaColors.textPrimary,
                ),
            )

            // This column has its own remembered scroll state, separate from the one in
            // LoungeDetailsContent. Only this part scrolls, and the top bar stays fixed.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(24.dp))

                // The image is skipped when qrBitmap is null. The spacers around it are still
                // drawn, so the logo keeps its position relative to the top.
                state.qrBitmap?.let { qrBitmap ->
                    Image(
                        bitmap = qrBitmap.asImageBitmap(),
                        contentDescription = null,
                        modifier = Modifier
                            .size(200.dp)
                            .clip(RoundedCornerShape(20.dp))
                            .testTag("lounges_details_qr_image_tag"),
                    )
                }

                Spacer(modifier = Modifier.height(32.dp))

                Image(
                    painter = painterResource(LoungesImages.telbetec_onpass_logo),
                    contentDescription = null,
                )

                Spacer(modifier = Modifier.height(32.dp))

                ViennaText(
                    text = stringResource(StringResources.telbetec_qr_info_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 24.dp, end = 24.dp, bottom = 12.dp),
                    color = ViennaColors.textHeadline,
                    textAlign = TextAlign.Start,
                    style = LocalViennaTypography.current.title,
                )

                QrInfoPoint(
                    iconRes = IllustrationResources.vienna_icon_code_qr,
                    textRes = StringResources.telbetec_qr_info_point_1,
                )

                QrInfoPoint(
                    iconRes = IllustrationResources.vienna_icon_people_1,
                    textRes = StringResources.telbetec_qr_info_point_2,
                )

                // The 160dp tail gives scroll room so the last info row can move above the
                // overlaid AvailabilityCard.
                Spacer(modifier = Modifier.height(160.dp))
            }
        }
        // Because it is aligned to the bottom of the Box and padded by the navigation bar inset,
        // this card sits above the system bar and on top of the scrolling content.
        AvailabilityCard(
            modifier = Modifier
                .navigationBarsPadding()
                .align(Alignment.BottomCenter),
            available = state.everyLoungeAvailable,
            onEvent = onEvent,
        )
    }
}

/**
 * An info row with a squircle icon and a single line of text. Both arguments are resource ids that
 * get resolved here through painterResource and stringResource.
 */
@Composable
private fun QrInfoPoint(iconRes: Int, textRes: Int) {
    ViennaCell(
        CellIcon(
            painterResource(iconRes),
            DefaultViennaSquircleColors(
                ViennaColors.iconPrimary,
                ViennaColors.iconBackground(),
                ViennaColors.iconDisabled,
                ViennaColors.iconBackgroundDisabled(),
            ),
            null,
        ),
        TextModel(TextValue(stringResource(textRes)), null),
        null,
        colors = CellDefaults.colors(ViennaColors.textPrimary),
    )
}

/**
 * A numbered step row. The index is turned into text and shown inside a squircle in place of an
 * icon, with the same colours that the icon rows use.
 */
@Composable
private fun RegisterPoint(index: Int, text: String) {
    ViennaCell(
        CellNumber(
            index.toString(),
            DefaultViennaSquircleColors(
                ViennaColors.iconPrimary,
                ViennaColors.iconBackground(),
                ViennaColors.iconDisabled,
                ViennaColors.iconBackgroundDisabled(),
            ),
            null,
        ),
        TextModel(TextValue(text), null),
        null,
        colors = CellDefaults.colors(ViennaColors.textPrimary),
    )
}

/**
 * Step 1 row, where part of the text is a clickable link. The link is placed at the first
 * occurrence of linkText in text, so linkText is expected to appear in text. For example, text
 * "Install app now" with linkText "app" gives linkStart 8 and linkEnd 11. The builder appends
 * "Install ", then "app" with the link over range 8 to 11, then " now" because 11 is less than 15.
 */
@Composable
private fun RegisterPointWithLink(text: String, linkText: String, onLinkClick: () -> Unit) {
    val linkStart = text.indexOf(linkText)
    val linkEnd = linkText.length + linkStart
    val annotatedText = buildAnnotatedString {
        append(text.substring(0, linkStart))
        append(linkText)
        // The range is the one computed on the original text. It matches the appended characters
        // because the prefix and linkText are appended unchanged.
        addLink(
            LinkAnnotation.Clickable(
                tag = "url",
                styles = TextLinkStyles(style = SpanStyle(color = ViennaColors.link)),
                linkInteractionListener = remember(onLinkClick) {
                    LinkInteractionListener { onLinkClick() }
                },
            ),
            linkStart,
            linkEnd,
        )
        // When the link ends the text, linkEnd equals text.length and there is no suffix to
        // append.
        if (linkEnd < text.length) {
            append(text.substring(linkEnd))
        }
    }
    ViennaCell(
        CellNumber(
            1.toString(),
            DefaultViennaSquircleColors(
                ViennaColors.iconPrimary,
                ViennaColors.iconBackground(),
                ViennaColors.iconDisabled,
                ViennaColors.iconBackgroundDisabled(),
            ),
            null,
        ),
        TextModel(TextValue(annotatedText, Int.MAX_VALUE), null),
        null,
        colors = CellDefaults.colors(ViennaColors.textPrimary),
    )
}

/**
 * Status placeholder centred in a box that fills whatever space the given modifier allows. It uses
 * a caller-supplied icon resource and title string resource, and shows the title in the secondary
 * text colour.
 */
@Composable
fun RegisteringStatus(
    modifier: Modifier,
    statusRes: Int,
    iconRes: Int,
) {
    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        StatusPlaceholder(
            modifier = Modifier
                .align(Alignment.Center)
                .testTag("lounges_details_registering_status_tag"),
            icon = StatusIcon(
                painterResource(iconRes),
                DefaultViennaSquircleColors(
                    ViennaColors.iconPrimary,
                    ViennaColors.iconBackground(),
                    ViennaColors.iconDisabled,
                    ViennaColors.iconBackgroundDisabled(),
                ),
            ),
            title = stringResource(statusRes),
            colors = StatusDefaults.colors(titleColor = ViennaColors.textSecondary),
        )
    }
}
