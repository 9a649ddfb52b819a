/*
 * Renders a scrollable FAQ screen from a view model's state. FaqScreen collects the state and
 * passes it to FaqScreenBody, which shows a skeleton placeholder while loading, a content column
 * once loaded, and an empty body for any other state. The content column places the header first
 * and then each FAQ block in list order, sending text blocks and link blocks to their own
 * composables. Link clicks travel back up through the onViennaEvent callback to the view model's
 * perform. SectionLayout and PaddedColumnLayout supply the rounded surface backgrounds shared by
 * the real content and the placeholders.
 */
package app.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.compose.ConditionsClickHandler
import app.ui.layout.TitleFirstContent
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleSecondDefaults
import app.ui.layout.TitleSecondStyle
import app.ui.layout.ViennaTitleSecond
import app.ui.vienna.BulletMarker
import app.ui.vienna.BulletPointDefaults
import app.ui.vienna.BulletText
import app.ui.vienna.ButtonSkeleton
import app.ui.vienna.ViennaBulletPoint
import app.ui.vienna.ViennaSkeleton
import app.ui.vienna.viennaClickable
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.ui.util.thenIf
import app.resources8.ViennaIconIds
import app.utils.StringResources
import app.fenlelio.viewmodel.CylaFenTaxViewModel
import ru.telvoro.fenlelio.domain.entity.TextType
import ru.telvoro.fenlelio.presentation.model.CylaFenTaxEvent
import ru.telvoro.fenlelio.presentation.model.CylaFenTaxState

/**
 * Common faq block layout with padding and a rounded background
 */
@Composable
fun SectionLayout(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    // Modifier order matters here: the top padding comes before the background, so the 8dp gap
    // sits outside the rounded surface. The bottom padding comes after it, so 12dp of surface
    // shows below the content.
    Column (
        modifier = modifier
            .padding(top = 8.dp)
            .fillMaxWidth()
            .background(ColorTokens.surface, RoundedCornerShape(20.dp))
            .padding(bottom = 12.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ){
        content()
    }
}

/**
 * Renders different styles of text
 */
@Composable
fun ColumnScope.TextModelItem(
    model: CylaFenTaxState.Content.FaqBlockModel.TextModel,
    modifier: Modifier = Modifier
) {
    // Each text type gets its own spacing. Plain text has 24dp sides and 12dp vertical padding,
    // while bullets use a dot marker with 24dp sides and 8dp vertical content padding.
    when (model.textType) {
        TextType.PLAIN -> {
            StringResources.text(
                stringId = model.text,
                modifier = modifier
                    .padding(horizontal = 24.dp, vertical = 12.dp)
                    .testTag("cylafen_tax_screen_widget_text_plain_tag"),
                color = ColorTokens.textPrimary,
                style = LocalViennaTypography.current.b1Regular,
            )
        }
        TextType.BULLET -> ViennaBulletPoint(
            text = BulletText(model.text),
            marker = BulletMarker.Dot,
            modifier = modifier
                .fillMaxWidth()
                .testTag("cylafen_tax_screen_widget_text_bullet_tag"),
            style = BulletPointDefaults.style(
                contentPadding = PaddingValues(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 8.dp)
            )
        )
    }
}

/**
 * Renders text block content
 */
@Composable
fun TextBlockItem(
    block: CylaFenTaxState.Content.FaqBlockModel.TextBlock,
    modifier: Modifier = Modifier,
    onViennaEvent: (CylaFenTaxEvent) -> Unit,
) {
    // A text block holds a single text model, which is drawn inside the shared rounded section
    // with its 8dp top gap.
    SectionLayout(modifier = modifier) {
        Column {
            TextModelItem(
                model = block.model,
            )
        }
    }
}

/**
 * Renders link block content
 */
@Composable
fun LinkBlockItem(
    block: CylaFenTaxState.Content.FaqBlockModel.LinkBlock,
    modifier: Modifier = Modifier,
    onViennaEvent: (CylaFenTaxEvent) -> Unit,
) {
    // The subtitle is optional and, when present, is shown with no line limit. Clip comes before
    // background and the click modifier, so the surface is drawn with the 20dp corners. A click
    // anywhere on the card sends the block's own click event upward. The style copies the default
    // padding and overrides only the start and end to 16dp.
    ViennaTitleSecond(
        content = TitleFirstContent(
            title = TextValue(block.title),
            description = block.subtitle?.let { TextValue(it, maxLines = Int.MAX_VALUE) },
        ),
        modifier = modifier
            .padding(8.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(ColorTokens.surface)
            .viennaClickable { onViennaEvent(block.click) }
            .testTag("faq_link_widget_text_tag"),
        suffix = IconContent(
            painter = painterResource(ViennaIconIds.vienna_icon_outarrow),
        ),
        style = TitleSecondStyle(
            padding = TitleSecondStyle().padding.copy(start = 16.dp, end = 16.dp)
        ),
        colors = TitleSecondDefaults.colors(descriptionColor = ColorTokens.textPrimary),
    )
}

/**
 * Renders header block content
 */
@Composable
fun HeaderItem(
    model: CylaFenTaxState.Content.HeaderModel,
    modifier: Modifier = Modifier,
) {
    // Rendering of the header model is passed to ConditionsClickHandler, inside the header surface
    // with rounded bottom corners.
    PaddedColumnLayout(modifier) {
        ConditionsClickHandler(
            model = model,
        )
    }
}

/**
 * Header column layout with rounded bottom corners and side/bottom padding
 */
@Composable
fun PaddedColumnLayout(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    // The background is drawn before the padding, so the 24dp side and bottom insets fall inside
    // the surface. Only the bottom corners are rounded, and the top corners stay square.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                ColorTokens.surface,
                RoundedCornerShape(bottomStart = 20.dp, bottomEnd = 20.dp),
            )
            .padding(
                start = 24.dp,
                end = 24.dp,
                bottom = 24.dp,
            )
    ) {
        content()
    }
}

/**
 * Renders loaded content
 */
@Composable
fun FaqContent(
    content: CylaFenTaxState.Content,
    modifier: Modifier = Modifier,
    onViennaEvent: (CylaFenTaxEvent) -> Unit
) {
    // The header and all blocks share one scroll state, so they move together as a single page.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(ColorTokens.background)
            .verticalScroll(rememberScrollState())
            // Without a payment button nothing else keeps the content above the navigation bar
            .thenIf(content.paymentButton == null) { Modifier.navigationBarsPadding() },
    ) {
        HeaderItem(
            model = content.header,
        )
        // Blocks are drawn in list order. An empty list leaves only the header on screen.
        content.blocks.forEach { block ->
            when (block) {
                is CylaFenTaxState.Content.FaqBlockModel.TextBlock -> {
                    // The outer test tag goes on the section, while TextModelItem adds its own tag
                    // per text type, so tests can find either level.
                    TextBlockItem(
                        block = block,
                        modifier = Modifier.testTag("cylafen_tax_screen_text_widget_tag"),
                        onViennaEvent = onViennaEvent
                    )
                }
                is CylaFenTaxState.Content.FaqBlockModel.LinkBlock -> {
                    LinkBlockItem(
                        block = block,
                        modifier = Modifier.testTag("cylafen_tax_screen_link_widget_tag"),
                        onViennaEvent = onViennaEvent
                    )
                }
            }
        }
    }
}

/**
 * Renders loading placeholder page
 */
@Composable
fun FaqPreview() {
    // The placeholder follows the loaded layout: a header skeleton, two section skeletons, and a
    // third section inset by 8dp on each side. A button skeleton is aligned to the bottom of the
    // Box, over the scrolling column.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorTokens.background)
            .navigationBarsPadding()
    ) {
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            PaddedColumnLayout {
                ViennaSkeleton()
            }
            SectionPreview()
            SectionPreview()
            SectionLayout(modifier = Modifier.padding(horizontal = 8.dp)) {
                ViennaSkeleton()
            }
        }
        ButtonSkeleton(modifier = Modifier.align(Alignment.BottomCenter))
    }
}

/**
 * Screen entry-point
 */
@Composable
fun FaqScreen(
    viewModel: CylaFenTaxViewModel,
) {
    // Loading is the initial value until the state flow emits, so the first frame shows the
    // placeholder. Lifecycle-aware collection pauses while the lifecycle is below the started
    // state.
    val state = viewModel.state().collectAsStateWithLifecycle(initialValue = CylaFenTaxState.Loading)

    // Passing perform by reference gives every child the same callback for its events.
    FaqScreenBody(
        state = state.value,
        onViennaEvent = viewModel::perform
    )
}

/**
 * Screen scaffold for the given state
 */
@Composable
fun FaqScreenBody(
    state: CylaFenTaxState,
    onViennaEvent: (CylaFenTaxEvent) -> Unit
) {
    // The top and bottom bars receive the full state and events for every state, including
    // Loading.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .testTag("cylafen_tax_screen_root_tag"),
        topBar = { FaqTopBar(state = state, onViennaEvent = onViennaEvent) },
        bottomBar = { FaqBottomBar(state = state, onViennaEvent = onViennaEvent) },
    ) {
        // Any state other than Content or Loading leaves the body empty, while the scaffold still
        // draws both bars.
        when (val value = state) {
            is CylaFenTaxState.Content -> {
                FaqContent(
                    content = value,
                    modifier = Modifier,
                    onViennaEvent = onViennaEvent
                )
            }
            CylaFenTaxState.Loading -> FaqPreview()
            else -> {}
        }
    }
}

/**
 * Renders placeholder section
 */
@Composable
fun SectionPreview() {
    // This wraps a single skeleton in the same rounded section used by real text blocks, so the
    // placeholder spacing matches the loaded content.
    SectionLayout {
        ViennaSkeleton()
    }
}
