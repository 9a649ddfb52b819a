/*
 * Builds a restructuring screen from three stacked layers: a navigation bar, a scrollable list of
 * RestructuringFooterModel items drawn by subtype, and an optional footer pinned to the bottom.
 * The footer holds a primary button and optional agreement text with a clickable link. The footer
 * reports its measured height into remembered state, and the scrollable column pads its bottom by
 * that amount so its last items can scroll clear of the footer. Clicks on info items go to one of
 * four callbacks, chosen by list position. Dividers between items are optional.
 */
package restructuring.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import button.PrimaryButton
import designsystem.R as DesignR
import extensions.thenIf
import navbar.RestructuringNavigationBar
import navicon.NavBarIcon
import app.navbar.NavBarText
import app.navbar.NavBarTextAction
import navmodel.NavBarTitle
import restructuring.R
import text.AppText
import theme.LocalTypography
import theme.Palette

import ru.telvoro.elvaria.presentation.model.RestructuringFooterModel

/**
 * The footer is composed after the navigation bar inside the same Box, so it draws on top of the
 * body and is aligned to the bottom. The body column exists only when items is non-empty.
 */
@Composable
fun RestructuringScreen(
    title: String,
    subtitle: String?,
    items: List<RestructuringFooterModel>,
    buttonOrAgreement: RestructuringFooterModel?,
    showNavBackIcon: Boolean,
    showNavCloseIcon: Boolean = true,
    dividersInScrollableItems: Boolean = false,
    navBackCallBack: (() -> Unit)?,
    navCloseCallBack: (() -> Unit)?,
    onScrollableFirstItemClick: (RestructuringFooterModel.InfoModel) -> Unit = {},
    onScrollableSecondItemClick: (RestructuringFooterModel.InfoModel) -> Unit = {},
    onScrollableThirdItemClick: (RestructuringFooterModel.InfoModel) -> Unit = {},
    onScrollableFourthItemClick: (RestructuringFooterModel.InfoModel) -> Unit = {},
    onFooterButtonClick: (List<RestructuringFooterModel>, RestructuringFooterModel) -> Unit = { _, _ -> },
    onFooterLinkClick: (RestructuringFooterModel.AgreementModel) -> Unit = {},
) {
    val titleText = AnnotatedString(title)
    val subtitleText = subtitle?.let { AnnotatedString(it) }
    // Measured footer height, used to keep the scrollable content clear of the footer
    val footerHeightPx = remember { mutableIntStateOf(0) }
    // Converted with the current density on each recomposition. It is 0.dp until the footer is
    // first measured; for example, a 240 px footer at density 3 gives 80.dp of bottom padding.
    val footerHeight = with(LocalDensity.current) { footerHeightPx.intValue.toDp() }
    Box(modifier = j2_2.s(Modifier.fillMaxSize())) {
        // The back icon is built only when requested, and navBackCallBack is passed through even
        // if it is null.
        val navBackIcon = if (showNavBackIcon) {
            val icon = painterResource(DesignR.drawable.vienna_icon_back)
            NavBarIcon(
                stringResource(R.string.elvaria_back_content_description),
                null,
                navBackCallBack,
                icon
            )
        } else {
            null
        }
        // The close action is a localized text action rather than an icon, and it is shown by
        // default because showNavCloseIcon defaults to true.
        val navCloseIcon = if (showNavCloseIcon) {
            NavBarTextAction(
                AnnotatedString(stringResource(R.string.elvaria_close_button)),
                navCloseCallBack
            )
        } else {
            null
        }
        RestructuringNavigationBar(
            title = NavBarTitle(
                NavBarText(titleText, null),
                null,
                subtitleText?.let { NavBarText(it, null) }
            ),
            navBackIcon = navBackIcon,
            navCloseIcon = navCloseIcon,
            testTag = "restructuring_nav_bar_tag",
            mainBody = { paddingValues ->
                if (items.isNotEmpty()) {
                    // The scroll state lives only while items is non-empty. If the list empties
                    // and later refills, scrolling restarts at the top.
                    val scrollStateLocal = rememberScrollState()
                    Column(
                        modifier = Modifier
                            .verticalScroll(scrollStateLocal)
                            .padding(bottom = footerHeight),
                    ) {
                        // The index is the position in the whole list, not among items of one
                        // subtype. It drives both click routing and divider placement.
                        items.forEachIndexed { index: Int, item: RestructuringFooterModel ->
                            when (item) {
                                is RestructuringFooterModel.ImageModel -> {
                                    RestructuringImage(
                                        image = item.image,
                                        size = item.height.dp,
                                        shape = RectangleShape,
                                        modifier = Modifier.fillMaxWidth()
                                    )
                                }

                                is RestructuringFooterModel.InfoModel -> {
                                    InfoItem(
                                        title = item.title,
                                        description = item.description,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .clickable {
                                                // An InfoModel at index 2 calls the third callback
                                                // even if it is the first InfoModel in the list.
                                                // Index 4 and above match no branch, so those clicks
                                                // do nothing.
                                                when (index) {
                                                    0 -> {
                                                        onScrollableFirstItemClick.invoke(item)
                                                    }

                                                    1 -> {
                                                        onScrollableSecondItemClick.invoke(item)
                                                    }

                                                    2 -> {
                                                        onScrollableThirdItemClick.invoke(item)
                                                    }

                                                    3 -> {
                                                        onScrollableFourthItemClick.invoke(item)
                                                    }
                                                }
                                            }
                                    )
                                }

                                is RestructuringFooterModel.InputModel -> {
                                    InputTextField(
                                        model = item,
                                        modifier = Modifier.fillMaxWidth()
                                    )
                                }

                                is RestructuringFooterModel.InputVariablesListModel -> {
                                }

                                is RestructuringFooterModel.RadioButtonListModel -> {
                                    RadioButtonGroup(
                                        model = item,
                                        modifier = Modifier.fillMaxWidth()
                                    )
                                }
                            }
                            // A divider follows every item except the last. With three items and
                            // dividers enabled, lines appear after indices 0 and 1.
                            ScrollableItemDivider(dividersInScrollableItems, index, items.lastIndex)
                        }
                    }
                }
            }
        )
        // Without a footer model there is no footer, and its height state keeps its last value.
        if (buttonOrAgreement != null) {
            // The background is painted only when an agreement is present. A button-only footer
            // has no fill behind it.
            Column(
                modifier = j2_2.k(Modifier.fillMaxWidth())
                    .align(Alignment.BottomCenter)
                    .onSizeChanged {
                        // Writing the new height into state triggers recomposition, so the body's
                        // bottom padding follows every change in footer size.
                        footerHeightPx.intValue = it.height
                    }
                    .thenIf(
                        buttonOrAgreement.agreement != null,
                        Modifier.background(Palette.backgroundColor(), RectangleShape)
                    )
            ) {
                // The click lambda is remembered, keyed on the list, the callback and the footer
                // model. Its identity stays stable until one of them changes, and it always passes
                // the current list and model.
                PrimaryButton(
                    text = buttonOrAgreement.button.text,
                    onClick = remember(items, onFooterButtonClick, buttonOrAgreement) {
                        { onFooterButtonClick(items, buttonOrAgreement) }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp, vertical = 16.dp)
                        .testTag("restructuring_button_tag")
                )
                val agreement = buttonOrAgreement.agreement
                if (agreement != null) {
                    footerAgreement(
                        item = agreement,
                        onFooterLinkClick = onFooterLinkClick
                    )
                }
            }
        }
    }
}

/**
 * Draws a 1 dp line, inset 24 dp on each side, with 8 dp above it. Nothing is drawn when dividers
 * are off or for the last item.
 */
@Composable
fun ScrollableItemDivider(visible: Boolean, index: Int, lastIndex: Int) {
    if (visible && index != lastIndex) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .padding(horizontal = 24.dp)
                .height(1.dp)
                .background(Palette.dynamicColorUpperB0(), RectangleShape)
        )
    }
}

/**
 * Shows the agreement text centered. A clickable link is appended only when the model carries both
 * a link and a url, and clicking it passes the whole agreement model to onFooterLinkClick.
 */
@Composable
fun footerAgreement(
    item: RestructuringFooterModel.AgreementModel,
    onFooterLinkClick: (linkModel: RestructuringFooterModel.AgreementModel) -> Unit
) {
    // The url is only checked for null here; it is never placed in the text.
    val top = if (item.link != null && item.url != null) {
        val annotatedString = buildAnnotatedString {
            val startIndex = item.text.length + 1
            val endIndex = startIndex + item.link.length
            append(item.text)
            append(" ")
            append(item.link)
            // The link is added after all three appends, so the computed range lies within the
            // built string.
            addLink(
                LinkAnnotation.Clickable(
                    tag = "agreement",
                    styles = TextLinkStyles(
                        style = SpanStyle(color = Palette.paletteUpperD0),
                    ),
                    linkInteractionListener = remember(item, onFooterLinkClick) {
                        LinkInteractionListener {
                            onFooterLinkClick(item)
                        }
                    }
                ),
                start = startIndex,
                end = endIndex
            )
        }

        annotatedString
    } else {
        // Without both a link and a url, the text is plain with nothing clickable.
        AnnotatedString(item.text)
    }

    val contentColor = Palette.dynamicColorUpperN0()

    AppText(
        text = top,
        modifier = Modifier.fillMaxWidth().testTag("restructuring_agreement_tag"),
        color = contentColor,
        textAlign = TextAlign.Center,
        style = LocalTypography.current.b3Regular,
    )
}
