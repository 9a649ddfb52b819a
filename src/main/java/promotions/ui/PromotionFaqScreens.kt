/*
 * Renders the promotion FAQ. FaqScreen collects the view model's state stream and passes the
 * current model to FaqContent. FaqContent wraps FaqScreenBody in a full-width surface with a
 * nested-scroll connection. FaqItemCell draws one question and answer pair: a title cell followed
 * by a description cell in the secondary text color.
 */
package promotions.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import content.TextContent
import app.ui.layout.TextValue
import faq.BaseViewModel
import ru.telvoro.promotions.presentation.model.FaqModel
import ru.telvoro.promotions.presentation.model.PromotionFaqState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.TitleCell
import scroll.rememberScreenNestedScrollConnection
import shapes.ShapeTokens
import garrovo.AnswerColors
import garrovo.ViennaSimpleCell
import simplecell.ViennaSimpleCellFactory
import theme.ColorTokens
import app.ui.layout.TitleFirstContent
import ui.cell.CellTitleSizeDefaults
import titlecell.TitleCellModel

@Composable
fun FaqContent(model: FaqModel) {

    val modifier = Modifier
        .fillMaxWidth()
        .nestedScroll(rememberScreenNestedScrollConnection())
        .testTag("promotion_faq_screen_tag")

    Surface(
        modifier = modifier,
        shape = ShapeTokens.surface,
        color = ColorTokens.backgroundPrimary,
    ) {
        FaqScreenBody(model)
    }
}

@Composable
fun FaqScreen(viewModel: BaseViewModel) {
    // Until the stream emits, the screen shows a state built from a default FaqModel.
    val state = viewModel.state().collectAsState(PromotionFaqState(FaqModel()))
    FaqContent(state.value.model)
}

@Composable
fun FaqItemCell(model: FaqModel.Item) {
    // Both cells use the same 8dp side padding, so the question and answer line up. The title's
    // bottom inner padding is only 4dp, which keeps it close to its answer.
    val titleModifier = Modifier.padding(start = 8.dp, end = 8.dp)
    val title = TitleCellModel(TitleFirstContent(stringResource(model.titleResId)))
    TitleCell(
        title,
        null,
        titleModifier,
        style = CellTitleSizeDefaults.style(PaddingValues(16.dp, 12.dp, 16.dp, 4.dp)),
    )
    // The extra 12dp bottom padding on the answer separates one FAQ item from the next.
    val descriptionModifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 12.dp)
    val text2 = TextValue(stringResource(model.descriptionResId))
    val text1 = TextContent(text2, null)
    val cellStyle = ViennaSimpleCellFactory.style(PaddingValues(16.dp, 12.dp, 16.dp, 12.dp))
    ViennaSimpleCell(
        text1,
        null,
        descriptionModifier,
        style = cellStyle,
        colors = AnswerColors.colors(ColorTokens.textSecondary),
    )
}
