/*
 * Renders a bonus-details screen whose header shows a title and message from view-model state and
 * whose body is a paged list of bonus items and disclaimers. BonusDetailsScreen collects the view
 * model's paging flow and state, then hands both to BonusDetailsContent, which places
 * GalveTraContent inside a large nav bar. GalveTraContent picks the body from the item count and
 * the source refresh state: the list, a skeleton, an empty-result status or a retryable error
 * screen. Back and retry taps go to the view model as BonusDetailsEvent values through one onEvent
 * callback.
 */
package app.dispatch7

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import garrovo.ViennaSimpleCell
import cell.ViennaSimpleCellColors
import cell.ViennaSimpleCellDimensions
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import cellcontent.TitleFirstContent
import app.clickableicon.ViennaDefaultClickableIconModel
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import navbarscreen.ViennaLargeNavBar
import app.common.ui.buildColorTokenMap
import mimemex.R
import resourceutils.drawableIdByName
import ru.telvoro.mimemex.presentation.model.GalveTraModel
import ru.telvoro.mimemex.presentation.model.event.BonusDetailsEvent
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoRightSideContent
import skeleton.animatedSkeletonColor
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors
import statusview.ViennaSquircleImage
import text.SimpleText
import text.textResource
import theme.ColorTokens
import theme.LocalViennaTypography
import app.ixtario.content.TypographyStyle
import viennaicons.R as ViennaIconsR
import app.referral.BonusDetailsViewModel

/**
 * Draws one bonus card: a cell with the referral name and reward text plus icon on the right,
 * followed by product name and description lines. When reward is null, the right-side text is
 * empty and the reward color falls back to the default.
 */
@Composable
fun BonusItemCell(item: GalveTraModel.BonusItem, modifier: Modifier) {

    // Icon resource is looked up at runtime from the name carried by the item, not from a
    // compile-time R reference.
    val resId = drawableIdByName(LocalContext.current, item.icon.name)

    // Reward and icon colors come from the token map, falling back to the default text color
    val rewardColor = buildColorTokenMap()[item.reward?.color] ?: ColorTokens.dynamicColorUpperN0()
    val iconColor = buildColorTokenMap()[item.icon.color] ?: ColorTokens.dynamicColorUpperN0()

    // Background is applied before the vertical padding, so the rounded 16dp card also covers the
    // 16dp top and bottom gaps.
    Column(
        modifier = modifier
            .background(ColorTokens.dynamicColorLowerH(), RoundedCornerShape(16.dp))
            .padding(vertical = 16.dp)
    ) {

        val titleFirst = TitleFirstContent(
            TextValue(item.referralName),
            null
        )

        val rightSide = GarroVoRightSideContent(
            text = AnnotatedString(item.reward?.text.orEmpty()),
            iconContent = IconContent(
                null,
                painterResource(resId),
            )
        )

        ViennaSimpleCell(
            firstTextContainer = titleFirst,
            rightSide = rightSide,
            cellDimensions = ViennaSimpleCellDimensions.create(
                contentPaddings = PaddingValues(horizontal = 16.dp),
                titleTextStyle = TypographyStyle.H3,
                subtitleTextStyle = TypographyStyle.B1_REGULAR
            ),
            colors = ViennaSimpleCellColors.create(
                text = rewardColor,
                background = ColorTokens.dynamicColorUpperN0(),
                leftIcon = iconColor
            )
        )

        // Product name gets 4dp of bottom padding to separate it from the description line below.
        SimpleText(
            text          = item.productName,
            modifier         = Modifier.padding(
                start = 16.dp,
                end = 16.dp,
                bottom = 4.dp
            ),
            color            = ColorTokens.dynamicColorUpperP0(),
            style        = LocalViennaTypography.current.b2Regular,
        )

        SimpleText(
            text    = item.description,
            modifier = Modifier.padding(horizontal = 16.dp),
            style  = LocalViennaTypography.current.b2Regular
        )
    }
}

@Composable
fun BonusDetailsContent(
    title: String,
    message: String,
    galveTra: LazyPagingItems<GalveTraModel>,
    onEvent: (BonusDetailsEvent) -> Unit
){
    // The same title string fills both forms of the collapsible nav bar text, and the message sits
    // under it.
    ViennaLargeNavBar(
        illustration = painterResource(R.drawable.bonus_details_image),
        textContainer = TitleFirstTextContainer(
            NavBarCollapsableText(AnnotatedString(title), AnnotatedString(title)),
            AnnotatedString(message),
            null
        ),
        modifier = Modifier.fillMaxSize(),
        navIcon = ViennaDefaultClickableIconModel(
            null,
            "onNavIconClick",
            { onEvent(BonusDetailsEvent.OnBackClick) },
            painterResource(ViennaIconsR.drawable.vienna_icon_back)
        ),
        illustrationStyle = ViennaDefaults.illustrationStyle(ColorTokens.staticColorLowerH),
        textContainerStyle = ViennaDefaults.textContainerStyle(
            contentPadding = PaddingValues(24.dp, 16.dp, 24.dp, 16.dp),
            typography = TypographyStyle.B1_REGULAR,
            textColor = ColorTokens.dynamicColorUpperN0()
        ),
        content = {
            GalveTraContent(
                galveTra,
                { onEvent(BonusDetailsEvent.OnRetryClick) },
                Modifier
            )
        }
    )
}

@Composable
fun BonusDetailsScreen(viewModel: BonusDetailsViewModel) {
    // Paging items are collected before the null check, so the paging flow is collected even while
    // state is still null.
    val galveTra = viewModel.galveTra.collectAsLazyPagingItems()
    val state = viewModel.state().collectAsState().value
    // Nothing is drawn until the view model publishes a non-null state.
    if (state != null) {
        BonusDetailsContent(state.bonusTitle, state.bonusMessage, galveTra, viewModel::perform)
    }
}

@Composable
fun GalveTraContent(
    galveTra: LazyPagingItems<GalveTraModel>,
    onRetry: () -> Unit,
    modifier: Modifier
) {
    // Uses the source refresh state only, so the first-load outcome of the paging source decides
    // the empty-list view.
    val loadState = galveTra.loadState.source.refresh

    Box(modifier = modifier.fillMaxSize().navigationBarsPadding()) {
        // Once any item is present, the list is shown regardless of the refresh state, so a later
        // refresh error does not replace loaded content.
        if (galveTra.itemCount != 0) {
            PageLoadError(retryController = galveTra)
        } else {
            // With no items yet, the refresh state decides what is shown
            when (loadState) {
                // Example: first load in progress gives the skeleton; load finished with zero
                // items gives the empty status; load failed gives the error screen with the retry
                // callback.
                LoadState.Loading -> GalveTraSkeleton()
                is LoadState.NotLoading -> ErrorStatus(modifier = Modifier.align(Alignment.Center))
                is LoadState.Error -> LoadErrorScreen(Modifier.align(Alignment.Center), onRetry)
            }
        }
    }
}

/**
 * Lays out loaded items by index and, when appending the next page fails, adds one trailing text
 * row with a page-load error message.
 */
@Composable
fun PageLoadError(
    retryController: LazyPagingItems<GalveTraModel>,
    modifier: Modifier = Modifier,
) {
    val errorText = textResource(R.string.referral_invite_friends_bonus_details_load_page_error)
    LazyColumn(
        modifier = modifier
            .background(ColorTokens.dynamicColorLowerG(), RectangleShape),
        contentPadding = PaddingValues(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {

        // Indexing the paging items reports access to the pager, which is what drives loading of
        // further pages as the user scrolls. Null entries and any other model types produce no
        // row.
        items(count = retryController.itemCount) { index ->
            when (val historyItem = retryController[index]) {
                is GalveTraModel.BonusItem -> BonusItemCell(historyItem, Modifier)
                is GalveTraModel.Disclaimer -> DisclaimerText(historyItem)
                else -> Unit
            }
        }

        // Only an append failure adds the error row; refresh failures are handled by
        // GalveTraContent instead.
        if (retryController.loadState.append is LoadState.Error) {
            item {
                SimpleText(
                    text = errorText,
                    style = LocalViennaTypography.current.b2Regular,
                )
            }
        }
    }
}

/**
 * Placeholder layout for the first load: one 72dp block followed by six 108dp blocks.
 */
@Composable
fun GalveTraSkeleton(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .background(ColorTokens.dynamicColorLowerG(), RectangleShape)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        SkeletonItem(height = 72)
        repeat(6) {
            SkeletonItem(height = 108)
        }
    }
}

/**
 * Shown when the first load succeeded but returned no items.
 */
@Composable
fun ErrorStatus(modifier: Modifier) {
    ViennaSquircleImage(
        modifier = modifier.fillMaxWidth(),
        title = textResource(R.string.referral_invite_friends_bonus_details_error_status_title),
        content = textResource(R.string.referral_invite_friends_bonus_details_error_status_subtitle),
        picture = painterResource(ViennaIconsR.drawable.vienna_icon_offer),
        squircleColors = ViennaSquircleColors(
            picture = ColorTokens.dynamicColorUpperI0(),
            background = ColorTokens.dynamicColorLowerH(),
            mask = ColorTokens.dynamicColorUpperM0(),
            border = ColorTokens.dynamicColorBorder()
        )
    )
}

@Composable
fun DisclaimerText(disclaimer: GalveTraModel.Disclaimer) {

    // Background comes before the padding, so the text sits 16dp inside the rounded card.
    Box(
        modifier = Modifier
            .background(ColorTokens.dynamicColorSurfaceSecondary(), RoundedCornerShape(16.dp))
            .padding(16.dp)
    ) {
        SimpleText(
            text = disclaimer.text,
            color = ColorTokens.dynamicColorTextSecondary(),
            style = LocalViennaTypography.current.b2Regular
        )
    }
}

@Composable
fun SkeletonItem(height: Int) {
    // Color is read from the animated value on every recomposition, so all skeleton blocks pulse
    // together.
    val color = animatedSkeletonColor().value
    // Padding precedes height and background, so each block is its given height plus an uncolored
    // 8dp top gap; a 108dp block takes 116dp in total.
    Box(
        modifier = Modifier
            .padding(start = 8.dp, top = 8.dp, end = 8.dp)
            .height(height.dp)
            .fillMaxWidth()
            .background(color, RoundedCornerShape(16.dp))
    )
}
