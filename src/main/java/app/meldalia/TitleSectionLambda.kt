/*
 * Wraps a title and caller-supplied content into composable lambdas, one for a card and one for a
 * scrollable screen body. In both, the title comes first and the content is then run in the same
 * column.
 */
package app.meldalia

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.text.MaxLinesText
import ui.cell.CellTitleSizeDefaults
import ui.cell.TitleAndSubtitleContent
import paddings.copyPadding
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardColumnScope
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitle
import scroll.rememberScrollState
import scroll.verticalScroll
import ucard.UcardTitle
import uiplatform.testTag
import app.ui.compose11.AnnotatedText

/**
 * Содержимое карточки: заголовок над переданным содержимым.
 */
internal fun titledUcardContent(
    title: String,
    content: @Composable ColumnScope.() -> Unit
): @Composable ViennaUcardColumnScope.() -> Unit = {
    UcardTitle(title)
    content()
}

/**
 * Содержимое экрана: прокручиваемая колонка с заголовком над переданным содержимым.
 */
internal fun titledScreenContent(
    title: String,
    content: @Composable ColumnScope.() -> Unit
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    Column(
        modifier = j2_2.k(j2_2.j(b3_2.c.padding(paddingValues).verticalScroll(rememberScrollState())))
    ) {
        // An Int.MAX_VALUE line limit lets the title wrap without truncation, and the default
        // content padding is copied with its start and end set to 24.dp.
        CellTitle(
            TitleAndSubtitleContent(MaxLinesText(AnnotatedText(title), Int.MAX_VALUE)),
            modifier = Modifier.testTag("goal_set_value_title_tag"),
            sizes = CellTitleSizeDefaults.style(
                CellTitleSizeDefaults.style().contentPadding.copyPadding(start = 24.dp, end = 24.dp)
            )
        )
        // The content sits inside the same scrolling column as the title, so they scroll together.
        content()
    }
}
