/*
 * Renders the storefront as one vertically scrolling column: a banner area comes first, then one
 * section per job, each made of a title and that job's categories. A category is either a single
 * full-width card 120dp tall or a pair of equal-width cards 204dp tall set side by side. Every
 * card sends taps to the same handler as a CategoryCardTap event that carries the tapped category.
 * Test tags are built from the job index, the category's index in that job and the position inside
 * a pair, so each card has its own tag.
 */
package renraria.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bumptech.glide.c_2
import icon.IconDefaults
import app.icons.IconImages
import brimemex.compose.clickableBanner
import ru.telvoro.tortelix.BannerActions
import ru.telvoro.tortelix.presentation.model.ProductCategoryUiModel
import ru.telvoro.tortelix.presentation.model.ProductJobUiModel
import ru.telvoro.tortelix.presentation.model.RenraRiaState
import text.ViennaText
import theme.ColorTokens
import theme.toTextStyle
import app.ixtario.content.TypographyStyle
import app.ucard2.DefaultViennaUcardColors
import app.ucard2.ViennaUcardComposables

/**
 * Always shows the title and shows the subtitle only when it is present, with a 4dp gap above it;
 * each text is capped at two lines.
 */
@Composable
private fun CategoryCardContent(category: ProductCategoryUiModel.Single, modifier: Modifier) {
    Column(
        modifier = modifier,
    ) {
        category.title.ViennaText(
            modifier = Modifier.fillMaxWidth().testTag("products_storefront_card_title_tag"),
            style = TypographyStyle.B1_MEDIUM.toTextStyle(),
            color = ColorTokens.textPrimary(),
            maxLines = 2,
        )
        // Copying the property into a local val lets the null check below smart-cast it, so the
        // same single read is both checked and drawn.
        val subtitle = category.subtitle
        if (subtitle != null) {
            Spacer(modifier = Modifier.height(4.dp))
            subtitle.ViennaText(
                modifier = Modifier.fillMaxWidth().testTag("products_storefront_card_subtitle_tag"),
                style = TypographyStyle.B3_REGULAR.toTextStyle(),
                color = ColorTokens.textSecondary(),
                maxLines = 2,
            )
        }
    }
}

/**
 * The fixed 204dp height is chained after the caller's modifier, so the weight set by the pair row
 * still sets the width.
 */
@Composable
private fun VerticalCategoryCard(
    category: ProductCategoryUiModel.Single,
    testTag: String,
    uiEventHandler: (RenraRiaEvent) -> Unit,
    modifier: Modifier,
) {
    SingleCategoryCard(
        category = category,
        testTag = testTag,
        uiEventHandler = uiEventHandler,
        modifier = modifier.height(204.dp),
        content = { categoryModifier -> CategoryCardContent(category, categoryModifier) },
    )
}

/**
 * Shared card wrapper. Content padding is zero, so spacing comes only from the content's own
 * modifiers. A tap always sends CategoryCardTap with this card's category.
 */
@Composable
private fun SingleCategoryCard(
    category: ProductCategoryUiModel.Single,
    testTag: String,
    uiEventHandler: (RenraRiaEvent) -> Unit,
    modifier: Modifier,
    content: @Composable (Modifier) -> Unit,
) {
    ViennaUcardComposables.Ucard(
        modifier = modifier
            .testTag(testTag)
            .clickableBanner(ColorTokens.ripple(), remember { MutableInteractionSource() }, onClick = {
                uiEventHandler(RenraRiaEvent.CategoryCardTap(category))
            }),
        colors = DefaultViennaUcardColors.colors(ColorTokens.cardBackground()),
        dimensions = DefaultViennaUcardColors.dimensions(contentPadding = PaddingValues(0.dp)),
        actions = emptyList(),
        content = content,
    )
}

/**
 * For example, jobIdx 1 and categoryIdx 2 give the tag "products_storefront_horizontal_card_1_2".
 */
@Composable
private fun HorizontalCategoryCard(
    category: ProductCategoryUiModel.Single,
    jobIdx: Int,
    categoryIdx: Int,
    uiEventHandler: (RenraRiaEvent) -> Unit,
) {
    SingleCategoryCard(
        category = category,
        testTag = "products_storefront_horizontal_card_%s_%s".format(jobIdx, categoryIdx),
        uiEventHandler = uiEventHandler,
        modifier = Modifier.height(120.dp).padding(horizontal = 8.dp),
        content = { categoryModifier -> CategoryCardContent(category, categoryModifier) },
    )
}

@Composable
private fun CategoryIcon(modifier: Modifier, icon: Int) {
    // Records the icon resource id in semantics under drawableId, so a test can check which
    // drawable is shown.
    val iconModifier = modifier
        .padding(end = 16.dp, bottom = 16.dp)
        .semantics { drawableId = icon }
        .testTag("products_storefront_card_icon_tag")
    c_2.r(
        painterResource(icon),
        IconDefaults.style(),
        iconModifier,
        colors = IconDefaults.colors(ColorTokens.iconContainer(), ColorTokens.textPrimary()),
    )
}

/**
 * Asks for the named image at no less than 175 by 88 and returns the painter from its state, which
 * may be null.
 */
@Composable
private fun String.imagePainter(): Painter? {
    val (_, state) = IconImages.rememberImage(
        name = this,
        minW = 175,
        minH = 88,
    )
    return state.painter
}

/**
 * The title uses H2 style, wraps to at most three lines and ends with an ellipsis; its tag carries
 * the job index.
 */
@Composable
private fun JobTitle(
    title: String,
    jobIdx: Int,
) = title.ViennaText(
    modifier = Modifier
        .fillMaxWidth()
        .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 20.dp)
        .testTag("products_storefront_job_title_%s".format(jobIdx)),
    style = TypographyStyle.H2.toTextStyle(),
    color = ColorTokens.textPrimary(),
    overflow = TextOverflow.Ellipsis,
    maxLines = 3,
)

/**
 * Each card takes weight 1f, so the two split the row width evenly. pairIdx is the pair's index in
 * the job's category list, not a count of pairs: job 0 with a pair at index 3 gives the tags
 * "..._0_3_0" and "..._0_3_1".
 */
@Composable
private fun CategoryPairRow(
    category: ProductCategoryUiModel.Pair,
    jobIdx: Int,
    pairIdx: Int,
    uiEventHandler: (RenraRiaEvent) -> Unit,
) {
    Row(
        // Both cards of a pair take the height of the taller one.
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        VerticalCategoryCard(
            category = category.firstItem,
            testTag = "products_storefront_vertical_card_%s_%s_%s".format(jobIdx, pairIdx, 0),
            uiEventHandler = uiEventHandler,
            modifier = Modifier.weight(1f),
        )
        VerticalCategoryCard(
            category = category.secondItem,
            testTag = "products_storefront_vertical_card_%s_%s_%s".format(jobIdx, pairIdx, 1),
            uiEventHandler = uiEventHandler,
            modifier = Modifier.weight(1f),
        )
    }
}

@Composable
private fun JobSection(
    job: ProductJobUiModel,
    jobIdx: Int,
    uiEventHandler: (RenraRiaEvent) -> Unit,
) {
    JobTitle(title = job.title, jobIdx = jobIdx)
    // Spacers go only between categories, so the first card sits directly under the title.
    job.categories.forEachIndexed { idx, category ->
        if (idx > 0) {
            Spacer(modifier = Modifier.height(8.dp))
        }
        when (category) {
            is ProductCategoryUiModel.Single -> HorizontalCategoryCard(category, jobIdx, idx, uiEventHandler)
            is ProductCategoryUiModel.Pair -> CategoryPairRow(category, jobIdx, idx, uiEventHandler)
        }
    }
}

/**
 * Padding is applied after verticalScroll, so the 32dp sits at the end of the scrolled content
 * rather than outside the viewport.
 */
@Composable
internal fun StorefrontContent(
    state: RenraRiaState.Content,
    onEvent: (RenraRiaEvent) -> Unit,
    bannerActions: BannerActions,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(bottom = 32.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        // The banner is composed before the jobs, so it always scrolls at the top of the column.
        bannerActions.Content(true)
        state.jobs.forEachIndexed { jobIdx, job ->
            JobSection(job, jobIdx, onEvent)
        }
    }
}
