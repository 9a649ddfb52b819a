/*
 * Renders a cashback offer screen from a state flow. OfferScreen collects the view model's state,
 * starting from Loading, and passes it to OfferStateContent along with the view model's perform as
 * the single event sink. OfferStateContent wraps everything in LoadingWrapper, which gets the
 * skeleton scaffold, and in its content slot picks ContentTopBar for Content or ErrorContent for
 * Error. ContentTopBar builds a navigation bar whose bottom panel stacks the offer sections in a
 * fixed order. User actions reach the caller only as CashbackOfferEvent values sent through
 * onAction.
 */
package app.elverio.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import cashback.R
import garrovo.AnswerColors
import cell.TitleFirst
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import icons.R as IconsR
import image.rememberIconPainter
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.navbar.TopAppBarWithStrings
import app.clickableicon.ViennaDefaultClickableIconModel
import app.navbar.ViennaDefaults
import ru.telvoro.quabebex.presentation.model.CashbackOfferEvent
import ru.telvoro.quabebex.presentation.model.CashbackOfferState
import skeleton.LoadingWrapper
import skeleton.createSkeletonStyle
import squircle.squircleShape
import status.StatusItem
import style.colorsByCode
import style.createLabel
import text.Text
import theme.LocalViennaTypography
import theme.ViennaColors
import toolbar.navBarWithPadding
import app.ixtario.content.TypographyStyle
import app.cashback.categories.CashbackOfferViewModel

@Composable
internal fun ContentTopBar(
    content: CashbackOfferState.Content,
    onBack: () -> Unit,
    onAction: (CashbackOfferEvent) -> Unit,
) {
    // Only the top inset is used, so the bar's content starts below the status bar while the sides
    // and bottom get no extra padding.
    val insets = WindowInsets.statusBars.asPaddingValues()
    // The same partner title is used for the expanded and collapsed states, so collapsing does not
    // change the text. A null partnerLogo is passed to the 24dp painter as an empty string,
    // together with the model's auth header. The bottom panel draws its sections top to bottom in
    // the order listed, and each TermsList draws nothing when its list is empty.
    navBarWithPadding(
        title = TitleFirstTextContainer(
            NavBarCollapsableText(
                title = AnnotatedString(content.model.partnerTitle),
                titleCollapsed = AnnotatedString(content.model.partnerTitle),
            ),
            null,
            null,
        ),
        padding = PaddingValues(top = insets.calculateTopPadding()),
        leftLogo = rememberIconPainter(
            content.model.partnerLogo.orEmpty(),
            24.dp,
            24.dp,
            null,
            null,
            false,
            content.model.authHeader,
        ),
        leftIntent = ViennaDefaultClickableIconModel(
            null,
            null,
            onBack,
            painterResource(IconsR.drawable.vienna_icon_back),
        ),
        colors = ViennaDefaults.colors(ViennaColors.background),
        titleStyle = ViennaDefaults.createTextStyle(
            ViennaColors.background,
            boxShape = squircleShape(7)
        ),
        changeIconsColor = false,
        bottomPanel = {
            AboutSection(content)
            OfferDetails(content)
            ValidityInfo(content)
            TermsButton(content, onAction)
            TermsList(content.model.realistic, R.string.increased_cashback_real_achievement)
            TermsList(content.model.expected, R.string.increased_cashback_maybe_possible)
            TermsList(content.model.forbidden, R.string.increased_cashback_cant)
        },
    )
}

@Composable
fun ErrorContent(
    onRetry: () -> Unit,
    onBack: () -> Unit,
) {
    // Shows a blank-titled top bar with a back icon, and below it a status item whose action
    // button calls onRetry.
    val insets = WindowInsets.statusBars.asPaddingValues()
    Column {
        TopAppBarWithStrings(
            contentPadding = PaddingValues(top = insets.calculateTopPadding()),
            title = "",
            navigationIcon = ViennaDefaultClickableIconModel(
                null,
                null,
                onBack,
                painterResource(IconsR.drawable.vienna_icon_back),
            ),
        )

        // navigationBarsPadding keeps the status item and its retry button clear of the system
        // navigation bar.
        StatusItem(
            modifier = Modifier.navigationBarsPadding(),
            typography = createLabel(
                style = TypographyStyle.B1_REGULAR,
                color = ViennaColors.textSecondary,
            ),
            title = stringResource(R.string.increased_cashback_error_title),
            actionText = stringResource(R.string.increased_cashback_error_button),
            onActionClick = onRetry
        )
    }
}

@Composable
fun ScreenScaffold(
    onBack: () -> Unit
) {
    // Serves as the loading placeholder. It has a blank top bar whose back icon still works, so
    // the user can leave before data arrives.
    val insets = WindowInsets.statusBars.asPaddingValues()
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBarWithStrings(
                contentPadding = PaddingValues(top = insets.calculateTopPadding()),
                title = "",
                navigationIcon = ViennaDefaultClickableIconModel(
                    null,
                    null,
                    onBack,
                    painterResource(IconsR.drawable.vienna_icon_back),
                ),
            )
        },
    ) {
        Column {
            // Draws two skeleton bars, 200dp and then 120dp wide, placed 24dp and 12dp below the
            // preceding element, to imitate a title line and a shorter subtitle.
            InfoIcon(top = 24, width = 200, start = 24, end = 24)
            InfoIcon(top = 12, width = 120, start = 24, end = 24)
        }
    }
}

@Composable
fun OfferStateContent(
    state: CashbackOfferState,
    onAction: (CashbackOfferEvent) -> Unit
) {
    // isContentVisible is false only for Loading. The skeleton scaffold is passed as the footer,
    // and its back press is mapped to OnBackClick like the other screens.
    LoadingWrapper(
        isContentVisible = state !is CashbackOfferState.Loading,
        footer = {
            ScreenScaffold(
                onBack = { onAction(CashbackOfferEvent.OnBackClick) }
            )
        }
    ) {
        // Loading and any other state fall through to else and draw nothing in the content slot.
        when (state) {
            is CashbackOfferState.Content -> {
                // onAction is passed on as well as the back lambda, so the terms button inside the
                // content can emit OnTerms.
                ContentTopBar(state, { onAction(CashbackOfferEvent.OnBackClick) }, onAction)
            }

            is CashbackOfferState.Error -> {
                // Retry and back are turned into OnRetryError and OnBackClick, leaving the view
                // model to decide what happens next.
                ErrorContent(
                    onRetry = { onAction(CashbackOfferEvent.OnRetryError) },
                    onBack = { onAction(CashbackOfferEvent.OnBackClick) },
                )
            }

            else -> Unit
        }
    }
}

@Composable
fun OfferScreen(viewModel: CashbackOfferViewModel) {
    // Loading is the initial value, so the first frame shows the skeleton before the flow emits
    // anything.
    val state by viewModel.state().collectAsState(CashbackOfferState.Loading)
    OfferStateContent(state, viewModel::perform)
}

@Composable
fun ValidityInfo(content: CashbackOfferState.Content) {
    // Shows a caption label followed by the full offer duration. The 48dp bottom padding on the
    // second text separates this block from the terms button below it.
    Text(
        text = stringResource(R.string.increased_cashback_valid),
        modifier = Modifier
            .padding(start = 24.dp, top = 12.dp, end = 24.dp),
        color = ViennaColors.textSecondary,
        typography = LocalViennaTypography.current.caption,
    )
    Text(
        text = content.model.fullOfferDuration,
        modifier = Modifier
            .padding(start = 24.dp, top = 4.dp, end = 24.dp, bottom = 48.dp),
        color = ViennaColors.textPrimary,
        typography = LocalViennaTypography.current.body,
    )
}

@Composable
fun TermsList(
    list: List<String>,
    titleRes: Int
) {
    // An empty list hides the header as well as the rows, so a section with no terms leaves no
    // empty heading.
    if (list.isNotEmpty()) {
        Text(
            text = stringResource(titleRes),
            modifier = Modifier.padding(
                start = 24.dp,
                top = 20.dp,
                end = 24.dp,
                bottom = 28.dp
            ),
            color = ViennaColors.textPrimary,
            typography = LocalViennaTypography.current.headline
        )
        // Each item becomes a row with an em dash marker followed by its text.
        list.forEach { item ->
            Row(
                modifier = Modifier.padding(
                    horizontal = 24.dp
                ).fillMaxWidth(),
            ) {
                Text(
                    text = "\u2014",
                    color = ViennaColors.textPrimary,
                    typography = LocalViennaTypography.current.body
                )
                // Items are parsed as HTML, so they may carry markup and links, with links drawn
                // in ViennaColors.link. The 16dp start padding is the gap between the dash and the
                // text.
                Text(
                    text = AnnotatedString.fromHtml(
                        item,
                        linkStyles = TextLinkStyles(SpanStyle(color = ViennaColors.link)),
                    ),
                    modifier = Modifier.padding(
                        start = 16.dp
                    ),
                    color = ViennaColors.textPrimary,
                    typography = LocalViennaTypography.current.body
                )
            }
        }
    }
}

// Shimmering skeleton block shown while the offer is loading.
@Composable
fun InfoIcon(top: Int, width: Int, start: Int, end: Int, height: Int = 18, cornerRadius: Int = 6) {
    // The skeleton brush is painted behind a Spacer of the requested size. With the defaults,
    // width 200 gives a 200 by 18dp bar with 6dp rounded corners.
    val brush = createSkeletonStyle()
    // clip comes before drawBehind in the chain, so the painted rectangle is cut to the rounded
    // shape.
    Spacer(
        modifier = Modifier
            .padding(
                start = 24.dp,
                top = top.dp,
                end = 24.dp
            )
            .size(width.dp, height.dp)
            .clip(RoundedCornerShape(cornerRadius.dp))
            .drawBehind { drawRect(brush) }
    )
}

@Composable
fun AboutSection(content: CashbackOfferState.Content) {
    // partnerAbout is parsed as HTML in the secondary text colour, with no top padding, so it sits
    // directly under the bar.
    Text(
        text = AnnotatedString.fromHtml(
            content.model.partnerAbout,
            linkStyles = TextLinkStyles(SpanStyle(color = ViennaColors.link)),
        ),
        modifier = Modifier.padding(
            start = 24.dp,
            top = 0.dp,
            end = 24.dp
        ),
        color = ViennaColors.textSecondary,
        typography = LocalViennaTypography.current.body,
    )

}

@Composable
fun OfferDetails(content: CashbackOfferState.Content) {
    // The card colour comes from popularOfferDesign's header colour code, looked up in the
    // colorsByCode map.
    val headerColorCode = content.model.popularOfferDesign?.headerColorCode
    // headerColor stays null when the design is missing, when its code is null, or when the code
    // is not a key in the map. For example, an unknown code gives a null lookup, and the card
    // falls back to cardBackground.
    val headerColor = if (headerColorCode == null) null else colorsByCode()[headerColorCode]
    Column(
        modifier = Modifier
            .padding(
                start = 8.dp,
                top = 0.dp,
                end = 8.dp,
                bottom = 8.dp
            )
            .fillMaxWidth()
            .background(
                color = headerColor ?: ViennaColors.cardBackground,
                shape = RoundedCornerShape(16.dp)
            ),
    ) {
        // Shows the offer value in the display style as the card headline, followed by the short
        // offer duration.
        Text(
            text = content.model.offerValue,
            modifier = Modifier
                .padding(start = 24.dp, top = 20.dp, end = 24.dp),
            color = ViennaColors.cardTitle,
            typography = LocalViennaTypography.current.display
        )
        Text(
            text = content.model.offerDuration,
            modifier = Modifier
                .padding(start = 24.dp, top = 4.dp, end = 24.dp, bottom = 12.dp),
            color = ViennaColors.cardSubtitle,
            typography = LocalViennaTypography.current.body
        )
        // Copying the value to a local val lets the null check smart-cast it for the painter call.
        val partnerImage = content.model.partnerImage
        if (partnerImage != null) {
            // The image fills the card width at 180dp tall, and its bottom corners are clipped to
            // 16dp to match the card's rounded background. The painter is requested at 304 by
            // 180dp with the same offer error drawable for both drawable arguments. Crop scaling
            // fills the area without letterboxing.
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height = 180.dp)
                    .clip(RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp)),
                painter = rememberIconPainter(
                    partnerImage,
                    304.dp,
                    180.dp,
                    R.drawable.increased_cashback_offer_error,
                    R.drawable.increased_cashback_offer_error,
                    false,
                    content.model.authHeader,
                ),
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
        }
    }
}

@Composable
fun TermsButton(
    content: CashbackOfferState.Content,
    onAction: (CashbackOfferEvent) -> Unit,
) {
    // Shows a row with a PDF icon. A tap emits OnTerms carrying the model's fullOfferTerm, and the
    // handler of that event decides how the terms are opened.
    TitleFirst(
        title = TitleFirstContent(
            TextValue(stringResource(R.string.increased_cashback_terms)),
            null,
        ),
        leftIcon = IconContent(
            null,
            painterResource(IconsR.drawable.vienna_icon_pdf),
        ),
        answerColors = AnswerColors.colors(answerIconsColor = ViennaColors.textPrimary),
        onClick = { onAction(CashbackOfferEvent.OnTerms(content.model.fullOfferTerm)) }
    )
}
