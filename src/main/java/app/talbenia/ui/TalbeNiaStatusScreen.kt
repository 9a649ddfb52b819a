/*
 * Renders a status screen from TalbeNiaStatusScreenParams: a header built from the optional logo
 * (URL image, icon, text or none), a list of item cells and an optional button group. The public
 * entry point picks one of two layouts from the logo. A URL logo with TOP position goes to
 * showTopLogoContent, a scrolling column of items with the buttons overlaid at the bottom.
 * Everything else goes to showContent, which places the header and items in StatusScreenScaffold
 * and the buttons in its bottom bar. Both layouts share showItem and showButtons; button clicks
 * travel up through onButtonClick, while showButtons itself tracks which button shows the loading
 * state.
 */
package app.talbenia.ui

import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.j_2
import app.compose7.ScaffoldLayout
import app.dispute.mapping.TransactionNotFoundEventHandler
import ru.telvoro.talbenia.presentation.model.TalbeNiaStatusScreenParams
import androidx.camera.core.e_2
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import button.ButtonStyle
import button.primaryButtonStyle
import button.secondaryButtonStyle
import buttongroup.ButtonGroup
import buttongroup.ButtonGroupItem
import buttonstyles.buttonGroupStyle
import cellcontent.CellContents
import app.ui.layout.TextValue as CellText
import cellcontent.CellTrailing
import coil3.compose.AsyncImagePainter
import com.bumptech.glide.d_2
import talbenia.R
import headerstyle.HeaderColors
import headerstyle.headerImageStyle
import iconregistry.viennaIconsByName
import imageloading.rememberImagePainterWithState
import ru.telvoro.talbenia.domain.entity.IconType
import ru.telvoro.talbenia.domain.entity.LogoPosition
import ru.telvoro.talbenia.presentation.model.TalbeNiaStatusScreenParams.ButtonModel
import ru.telvoro.talbenia.presentation.model.TalbeNiaStatusScreenParams.ButtonModel.ButtonStyleModel
import ru.telvoro.talbenia.presentation.model.TalbeNiaStatusScreenParams.ItemModel
import scaffold.StatusScreenScaffold
import app.ui.colors.ViennaSquircleCell
import squircles.iconNameSquircleModel
import squircles.iconSquircleModel
import squircles.textSquircleModel
import squircles.urlSquircleModel
import statusmessage.IconHeader
import statusmessage.ImageHeader
import statusmessage.StatusMessage
import statusmessage.TextHeader
import theme.ViennaColors
import viennaicons.R as ViennaR

@Composable
fun TalbeNiaStatusScreen(
    params: TalbeNiaStatusScreenParams,
    viewModel: TransactionNotFoundEventHandler
) {
    // params reaches only the content slot, while the top bar gets just viewModel.
    ScaffoldLayout(
        modifier = j2_2.t(j_2.b),
        topBar = { StatusTopBar(viewModel) },
        content = { StatusContent(params, viewModel) }
    )
}

@Composable
fun showButtons(
    buttons: List<ButtonModel>,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    onButtonClick: (ButtonModel) -> Unit,
) {
    // Index of the button pressed last; it shows the loading state while isLoading is set
    val pressedIndex = remember { mutableIntStateOf(-1) }
    // Every button is disabled while isLoading is true, but only the one whose index matches
    // pressedIndex shows the loading state; since pressedIndex starts at -1, loading set before
    // any press marks no button as loading.
    val items = buildList {
        buttons.forEachIndexed { index, button ->
            add(
                ButtonGroupItem(
                    title = button.title,
                    onClick = {
                        pressedIndex.intValue = index
                        onButtonClick(button)
                    },
                    enabled = !isLoading,
                    isLoading = isLoading && pressedIndex.intValue == index,
                )
            )
        }
    }
    // Styles come from the first and last buttons. For SECONDARY then PRIMARY, the group's primary
    // slot gets the secondary style and vice versa; a single button supplies both, and an empty
    // list falls back to the default primary and secondary styles.
    val primaryStyle = buttons.firstOrNull()?.let { buttonStyle(it) } ?: primaryButtonStyle()
    val secondaryStyle = buttons.lastOrNull()?.let { buttonStyle(it) } ?: secondaryButtonStyle()
    ButtonGroup(
        orientation = Orientation.Horizontal,
        items = items,
        modifier = modifier.testTag("dispute_transaction_status_screen_button"),
        style = buttonGroupStyle(primaryButtonStyle = primaryStyle, secondaryButtonStyle = secondaryStyle),
    )
}

@Composable
fun TalbeNiaStatusScreen(
    screenParams: TalbeNiaStatusScreenParams,
    onExit: () -> Unit,
    modifier: Modifier = Modifier,
    onButtonClick: (ButtonModel) -> Unit = {},
    onItemClick: (ItemModel) -> Unit = {},
) {
    e_2.e(0, currentComposer, { onExit() }, false)

    val logo = screenParams.logo
    // Only a non-null logo of type URL positioned at TOP takes the overlay layout; a URL logo
    // elsewhere, an icon or text logo, or no logo uses showContent.
    if (logo != null && logo.type == IconType.URL && logo.position == LogoPosition.TOP) {
        showTopLogoContent(
            params = screenParams,
            modifier = modifier,
            onButtonClick = onButtonClick,
            onItemClick = onItemClick,
        )
    } else {
        showContent(
            params = screenParams,
            modifier = modifier,
            onButtonClick = onButtonClick,
            onItemClick = onItemClick,
        )
    }
}

@Composable
fun showIconLogo(
    title: String,
    iconName: String,
    subtitle: String,
) {
    val modifier = Modifier.testTag("dispute_transaction_status_screen")
    // Slashes in iconName become dots before the lookup, so "arrows/left" is looked up as
    // "arrows.left", and a name missing from the map falls back to the court icon.
    val icon = painterResource(
        viennaIconsByName().getOrDefault(iconName.replace("/", "."), ViennaR.drawable.vienna_icon_court)
    )
    val iconColor = ViennaColors.iconPrimary
    val backgroundColor = Color.Transparent
    val outlineColor = ViennaColors.outline
    val overlayColor = ViennaColors.overlay
    // The icon header uses a transparent background, unlike the text header, which fills with
    // surfaceSecondary.
    val colors = HeaderColors(iconColor, outlineColor, backgroundColor, overlayColor)
    StatusMessage(
        modifier = modifier,
        header = IconHeader(icon, colors),
        title = title,
        text = subtitle,
    )
}

@Composable
fun showTopLogoContent(
    params: TalbeNiaStatusScreenParams,
    modifier: Modifier,
    onButtonClick: (ButtonModel) -> Unit,
    onItemClick: (ItemModel) -> Unit,
) {
    // Measured height of the bottom button block, kept free at the end of the scrolling column
    val buttonsHeight = remember { mutableIntStateOf(0) }
    // The height comes from onSizeChanged in pixels and is converted with the current density; it
    // is 0 until the buttons have been measured once, and the state change then recomposes this
    // function with the real height.
    var bottomSpacerHeight = with(LocalDensity.current) { buttonsHeight.intValue.toDp() }

    Box(modifier = modifier) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .semantics {
                    // Accessibility collection info counts the items as rows in a single column;
                    // null items give 0 rows.
                    collectionInfo = CollectionInfo(rowCount = params.items?.size ?: 0, columnCount = 1)
                }
                .testTag("dispute_transaction_status_screen_items_column"),
        ) {
            params.items?.forEachIndexed { index, item ->
                showItem(item = item, index = index, onItemClick = onItemClick)
            }
            // Without buttons nothing is measured, so the spacer reserves the navigation bar's
            // bottom padding instead; the reassignment happens inside the Column content, after
            // the items are emitted.
            if (params.buttons == null) {
                bottomSpacerHeight = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
            }
            Spacer(modifier = Modifier.height(bottomSpacerHeight))
        }

        val buttons = params.buttons
        if (buttons != null) {
            // The measured height includes the navigation-bar spacer below the buttons, so the
            // scroll column's trailing spacer clears both the buttons and the bar.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .onSizeChanged { buttonsHeight.intValue = it.height },
            ) {
                showButtons(
                    buttons = buttons,
                    isLoading = params.isLoading,
                    onButtonClick = onButtonClick,
                )
                // This spacer paints the navigation bar area with the background color, so items
                // scrolled beneath the buttons are covered there.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .windowInsetsBottomHeight(WindowInsets.navigationBars)
                        .background(ViennaColors.background, RectangleShape)
                )
            }
        }
    }
}

@Composable
fun showImageLogo(
    title: String,
    url: String,
    subtitle: String,
) {
    val imageSize = 250.dp
    val density = LocalDensity.current
    val (painter, imageState) = rememberImagePainterWithState(
        url = url,
        width = imageSize,
        height = imageSize,
        placeholder = R.drawable.talbenia_status_screen_placeholder,
    )
    // imageState is cast to AsyncImagePainter.State, so rememberImagePainterWithState must return
    // that type; when its painter is non-null, it replaces painter in the header.
    val loadedPainter = (imageState as AsyncImagePainter.State).painter
    // isLoading is keyed on loadedPainter, so each new painter value starts a fresh state at true.
    // It is cleared in the same composition when the painter is non-null, and a null loadedPainter
    // keeps the header loading.
    val isLoading = remember(loadedPainter) { mutableStateOf(true) }
    if (loadedPainter != null) {
        isLoading.value = false
    }
    // Image size fitted into imageSize while keeping the painter's aspect ratio
    val displaySize = remember(painter) {
        derivedStateOf {
            val intrinsicSize = painter.intrinsicSize
            // An unspecified or non-positive intrinsic size falls back to the full 250 by 250 dp
            // box.
            if (intrinsicSize.isUnspecified || intrinsicSize.width <= 0f || intrinsicSize.height <= 0f) {
                DpSize(imageSize, imageSize)
            } else {
                with(density) {
                    // The smaller ratio keeps the image inside the box with its aspect ratio. At
                    // density 2 the box is 500 px, so a 1000 by 500 px image gets scale 0.5,
                    // becomes 500 by 250 px and is shown as 250 by 125 dp.
                    val scale = minOf(
                        imageSize.toPx() / intrinsicSize.width,
                        imageSize.toPx() / intrinsicSize.height,
                    )
                    DpSize((intrinsicSize.width * scale).toDp(), (intrinsicSize.height * scale).toDp())
                }
            }
        }
    }
    StatusMessage(
        modifier = Modifier.testTag("dispute_transaction_status_screen"),
        header = ImageHeader(loadedPainter ?: painter, isLoading.value),
        title = title,
        text = subtitle,
        imageStyle = headerImageStyle(size = displaySize.value),
    )
}

@Composable
fun showTextLogo(
    title: String,
    text: String,
    subtitle: String,
) {
    val modifier = Modifier.testTag("dispute_transaction_status_screen")
    val textColor = ViennaColors.textPrimary
    val backgroundColor = ViennaColors.surfaceSecondary
    val outlineColor = ViennaColors.outline
    val overlayColor = ViennaColors.overlay
    // Text header colors put primary text on the secondary surface, with the same outline and
    // overlay as the icon header.
    val colors = HeaderColors(textColor, outlineColor, backgroundColor, overlayColor)
    StatusMessage(
        modifier = modifier,
        header = TextHeader(text, colors),
        title = title,
        text = subtitle,
    )
}

@Composable
fun showItem(
    item: ItemModel,
    index: Int,
    onItemClick: (ItemModel) -> Unit,
) {
    // A cell is clickable, with the button role, only when the item has a deeplink; without one,
    // clicks are ignored and no chevron is shown.
    val modifier = d_2.K(
        Modifier
            .fillMaxWidth()
            .clickable(
                enabled = item.deeplink != null,
                role = Role.Button,
                onClick = { onItemClick(item) },
            ),
        index,
    ).testTag("dispute_transaction_status_screen_message_item")

    val logo = item.logo
    // Logo type picks the squircle. A URL image or named icon falls back to the more-horizontal
    // icon, text is drawn as text, and a missing logo or any other type shows that same icon
    // directly.
    val squircle = when (logo?.type) {
        IconType.URL -> urlSquircleModel(
            url = logo!!.value,
            placeholder = ViennaR.drawable.vienna_icon_more_hor,
        )
        IconType.ICON -> iconNameSquircleModel(
            iconName = logo!!.value,
            defaultIcon = ViennaR.drawable.vienna_icon_more_hor,
            color = ViennaColors.iconPrimary,
        )
        IconType.TEXT -> textSquircleModel(
            text = logo!!.value,
            color = ViennaColors.iconPrimary,
        )
        else -> iconSquircleModel(
            icon = ViennaR.drawable.vienna_icon_more_hor,
            color = ViennaColors.iconPrimary,
        )
    }

    // The description is optional; when present it is passed with Int.MAX_VALUE as the second
    // argument, and when null the cell gets null as its second content.
    val contents = CellContents(
        CellText(item.title),
        item.description?.let { CellText(it, Int.MAX_VALUE) },
    )
    val trailing = if (item.deeplink != null) {
        CellTrailing(null, painterResource(ViennaR.drawable.vienna_icon_chevron))
    } else {
        null
    }
    ViennaSquircleCell(squircle, contents, trailing, modifier)
}

@Composable
fun showContent(
    params: TalbeNiaStatusScreenParams,
    modifier: Modifier,
    onButtonClick: (ButtonModel) -> Unit,
    onItemClick: (ItemModel) -> Unit,
) {
    // The header comes first in the scaffold content, followed by one cell per item with its list
    // index; the bottom bar stays empty when buttons is null.
    StatusScreenScaffold(
        modifier = j2_2.k(modifier.fillMaxSize()),
        content = {
            showLogoStatus(params = params)
            params.items?.forEachIndexed { index, item ->
                showItem(item = item, index = index, onItemClick = onItemClick)
            }
        },
        bottomBar = {
            params.buttons?.let { buttons ->
                showButtons(
                    buttons = buttons,
                    isLoading = params.isLoading,
                    onButtonClick = onButtonClick,
                )
            }
        },
    )
}

@Composable
fun showLogoStatus(params: TalbeNiaStatusScreenParams) {
    val logo = params.logo
    // Called from showContent, so a URL logo arriving from there is one whose position is not TOP;
    // a null logo gives a header-less StatusMessage with the same test tag.
    when (logo?.type) {
        IconType.URL -> showImageLogo(
            title = params.title,
            url = logo!!.value,
            subtitle = params.subtitle,
        )
        IconType.ICON -> showIconLogo(
            title = params.title,
            iconName = logo!!.value,
            subtitle = params.subtitle,
        )
        IconType.TEXT -> showTextLogo(
            title = params.title,
            text = logo!!.value,
            subtitle = params.subtitle,
        )
        else -> StatusMessage(
            modifier = Modifier.testTag("dispute_transaction_status_screen"),
            title = params.title,
            text = params.subtitle,
        )
    }
}

@Composable
fun buttonStyle(button: ButtonModel): ButtonStyle = when (button.style) {
    ButtonStyleModel.PRIMARY -> primaryButtonStyle()
    ButtonStyleModel.SECONDARY -> secondaryButtonStyle()
}
