/*
 * Builds the main info screen with Jetpack Compose. MainInfoScreen reads the view model's LiveData
 * state, starting from LoadingState, and passes it to MainInfoScreenContent, which draws a
 * Scaffold whose top bar shares a nested-scroll connection with the content. For ContentState,
 * MainInfoContent stacks a header image, the category grid with the double donation text, and the
 * info section in one vertically scrolling column. LoadingState leaves the content slot empty.
 * Each click in the tree becomes a MainInfoEvent and goes back through onEvent to the view model's
 * perform.
 */
package norleren.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import ru.telvoro.norleren.domain.entity.MainInfoItemEntity
import ru.telvoro.norleren.presentation.model.CategoryModel
import ru.telvoro.norleren.presentation.model.MainInfoEvent
import ru.telvoro.norleren.presentation.model.MainInfoState

import garrovo.AnswerColors
import garrovo.ViennaSimpleCell
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import icons.R.drawable as ViennaIconIds
import interaction.pressableBackground
import app.ui.state.rememberLiveDataStateOf
import norleren.R.drawable as NorlerenDrawables
import norleren.R.string as NorlerenStrings
import systembar.ui.NavigationBarScrimEffect
import theme.ColorTokens
import theme.LocalViennaTypography
import toolbar.rememberFlowWrapper
import app.navbar.TopBarNestedScrollConnection
import norleren.transfer.viewmodel.MainInfoViewModel

/**
 * Draws a titled list with one chevron cell per item. Only the top corners are rounded, so the
 * section reads as a card that opens below the spacer above it. An empty list leaves just the
 * title.
 */
@Composable
fun InfoSection(
    title: String,
    items: List<MainInfoItemEntity>,
    onItemClick: (MainInfoItemEntity) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(
                ColorTokens.background(),
                RectangleShape
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(
                start = 24.dp,
                end = 24.dp,
                top = 20.dp
            ),
            color = ColorTokens.contentPrimary(),
            style = LocalViennaTypography.current.h2
        )
        // Cells keep the list order, and each cell's click hands back the same item object it was
        // built from.
        items.forEach { item ->
            ViennaSimpleCell(
                leftSideContent = TitleFirstContent(
                    titleText = TextValue(item.title)
                ),
                rightSideContent = IconContent(
                    icon = painterResource(
                        ViennaIconIds.vienna_icon_chevron
                    )
                ),
                onClick = { onItemClick(item) },
                colors = AnswerColors.colors(
                    backgroundColor =
                        ColorTokens.contentPrimary()
                )
            )
        }
    }
}

/**
 * Draws a fixed 80dp tile with the name on the left and the image on the right. The caller decides
 * the width through modifier.
 */
@Composable
fun CategoryItem(
    model: CategoryModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // One remembered source is shared by clickable and pressableBackground. clickable emits the
    // press interactions, and pressableBackground reads them to draw the pressed look in place of
    // the default ripple, which indication = null turns off.
    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier = modifier
            .height(80.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                role = Role.Button,
                onClick = onClick
            )
            .pressableBackground(
                interactionSource,
                ColorTokens.cardBackground(),
                ColorTokens.cardBackground(),
                shape = RoundedCornerShape(16.dp)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = model.name,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 16.dp),
            color = ColorTokens.contentPrimary(),
            style = LocalViennaTypography.current.cardTitle
        )
        // FillHeight scales the image to the tile's 80dp height, and its width follows the image's
        // aspect ratio.
        Image(
            painter = painterResource(model.imageRes),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterEnd),
            contentScale = ContentScale.FillHeight
        )
    }
}

/**
 * Joins two string resources into one paragraph and shows the second part in bold accent color.
 * Only that second part responds to taps.
 */
@Composable
fun DoubleDonationText(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val clickableContent = stringResource(
        NorlerenStrings.norleren_double_donation_text_end
    )
    val annotatedString = buildAnnotatedString {
        append(stringResource(
            NorlerenStrings.norleren_double_donation_text_start
        ))
        append(clickableContent)
        // After both appends, length is the full text length, so the style covers exactly the
        // appended end part. For example, a 30-character start and a 10-character end style
        // offsets 30 to 40.
        addStyle(
            style = SpanStyle(
                color = ColorTokens.accent(),
                fontWeight = FontWeight.Bold
            ),
            start = length - clickableContent.length,
            end = length
        )
    }
    // This uses the same arithmetic as the style span but as a closed range, e.g. 30..40. An
    // offset equal to the full length, which getOffsetForPosition can return for a tap past the
    // last character, therefore also counts.
    val clickableRange = annotatedString.length - clickableContent.length..annotatedString.length
    // Holds the latest layout reported by onTextLayout. It stays null until the first layout, and
    // taps before then are ignored.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    Text(
        text = annotatedString,
        // Нажатие срабатывает только на выделенной части текста
        modifier = modifier.pointerInput(annotatedString) {
            // pointerInput is keyed on annotatedString, so the detector restarts when the text
            // changes. The handler reads layoutResult at tap time, so it always maps positions
            // against the current layout.
            detectTapGestures { position ->
                val offset = layoutResult.value?.getOffsetForPosition(position)
                if (offset != null && offset in clickableRange) {
                    onClick()
                }
            }
        },
        color = ColorTokens.contentPrimary(),
        onTextLayout = { layoutResult.value = it },
        style = LocalViennaTypography.current.paragraph
    )
}

/**
 * Draws the card with bottom-rounded corners that continues the header strip: the donation text
 * first, then the categories in rows of two.
 */
@Composable
fun CategoryGrid(
    categories: List<CategoryModel>,
    onDoubleDonationClick: () -> Unit,
    onCategoryClick: (CategoryModel) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp))
            .background(
                ColorTokens.background(),
                RectangleShape
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DoubleDonationText(
            onClick = onDoubleDonationClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(
                    top = 4.dp,
                    bottom = 24.dp
                )
        )
        // chunked(2) splits 5 categories into rows of 2, 2 and 1. Because each tile has
        // weight(1f), a lone last tile stretches across the whole row. Every row, including the
        // last, is followed by an 8dp spacer.
        categories.chunked(2).forEach { rowCategories ->
            Row(
                modifier = Modifier.padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                rowCategories.forEach { category ->
                    CategoryItem(
                        model = category,
                        onClick = { onCategoryClick(category) },
                        modifier = Modifier.weight(1f)
                    )
                }
            }

            Spacer(Modifier.height(8.dp))
        }
    }
}

/**
 * Puts the whole screen body in one scroll container, so the image, the grid and the info section
 * scroll together.
 */
@Composable
fun MainInfoContent(
    state: MainInfoState.ContentState,
    onDoubleDonationClick: () -> Unit,
    onCategoryClick: (CategoryModel) -> Unit,
    onInfoItemClick: (MainInfoItemEntity) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // BottomCenter alignment lays the 20dp strip over the bottom edge of the image. The
        // background therefore seems to start with a curve on top of the picture.
        Box(
            contentAlignment = Alignment.BottomCenter
        ) {
            Image(
                painter = painterResource(
                    NorlerenDrawables.norleren_main
                ),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            // The strip uses the same background color as CategoryGrid, which sits right below it,
            // so the strip and the grid look like one rounded card.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(20.dp)
                    .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                    .background(
                        ColorTokens.background(),
                        RectangleShape
                    )
            )
        }
        // backgroundSecondary is what shows in the 8dp gap between the grid's rounded bottom and
        // the info section's rounded top.
        Column(
            modifier = Modifier.background(
                ColorTokens.backgroundSecondary(),
                RectangleShape
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CategoryGrid(
                categories = state.categories,
                onDoubleDonationClick = onDoubleDonationClick,
                onCategoryClick = onCategoryClick
            )
            Spacer(Modifier.height(8.dp))
            InfoSection(
                title = state.infoSectionTitle,
                items = state.infoItems,
                onItemClick = onInfoItemClick
            )
        }
        // The closing spacer adds 16dp plus the navigation bar inset, so the end of the scrolling
        // content can move clear of the navigation bar.
        Spacer(Modifier.padding(top = 16.dp).navigationBarsPadding())
    }
}

/**
 * Maps the UI state to the screen and turns each callback into the matching MainInfoEvent.
 */
@Composable
fun MainInfoScreenContent(
    state: MainInfoState,
    onEvent: (MainInfoEvent) -> Unit
) {
    // One remembered wrapper is passed to both the top bar and the Scaffold's nestedScroll, so the
    // top bar sees the content's scroll. The cast throws ClassCastException if the wrapper's
    // connection is of another type.
    val wrapper = rememberFlowWrapper()
    // The when covers both state types. ContentState draws the content with the Scaffold padding
    // applied, and LoadingState draws nothing under the top bar.
    Scaffold(
        modifier = Modifier.nestedScroll(
            wrapper.nestedScrollConnection as TopBarNestedScrollConnection
        ),
        topBar = {
            MainInfoTopBar(
                onEvent = onEvent,
                wrapper = wrapper
            )
        },
        backgroundColor = ColorTokens.background(),
        content = { scaffoldPadding ->
            when (state) {
                is MainInfoState.ContentState -> MainInfoContent(
                    state = state,
                    modifier = Modifier.padding(scaffoldPadding),
                    onDoubleDonationClick = {
                        onEvent(MainInfoEvent.DoubleDonationClick)
                    },
                    onCategoryClick = { category ->
                        onEvent(MainInfoEvent.CategoryClick(category))
                    },
                    onInfoItemClick = { item ->
                        onEvent(MainInfoEvent.MainInfoItemClick(item))
                    }
                )
                is MainInfoState.LoadingState -> Unit
            }
        }
    )
}

/**
 * Entry point that ties the view model to the stateless content composable.
 */
@Composable
fun MainInfoScreen(viewModel: MainInfoViewModel) {
    NavigationBarScrimEffect(isEnabled = true)
    // Until the LiveData emits, the screen shows LoadingState. Through the by delegate, each new
    // emitted value recomposes the screen.
    val state by rememberLiveDataStateOf(
        liveData = viewModel.state(),
        initial = MainInfoState.LoadingState
    )
    // Every MainInfoEvent goes straight to viewModel.perform. This composable keeps no state of
    // its own beyond what it reads.
    MainInfoScreenContent(
        state = state,
        onEvent = viewModel::perform
    )
}
