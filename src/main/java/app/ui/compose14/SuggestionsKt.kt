/*
 * Shows the "often searched" block of the search start screen: a localized title above a chip per
 * suggestion, and a separate four-row skeleton for loading. SuggestionsSection joins the two parts
 * by passing SuggestionList into OftenSearchedHeader as its content slot, and it turns a chip tap
 * into a SearchResultEvents.SuggestionClick sent through onEvent. LoadingPlaceholder is
 * independent and only draws placeholder rows.
 */
package app.ui.compose14

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.tordalix.ChipsSurface
import app.tordalix.DefaultViennaTordaLixStyle
import app.category.ui.commonModifier
import ui.cell.TitleAndSubtitleContent
import app.ui.cell.compactSize
import app.ui.compose11.AnnotatedText
import app.ui.compose9.buildColorScheme
import ui.text.MaxLinesText
import theme.ColorTokens
import chips.item.ChipsItemFactory
import chips.item.ChipsTextContainer
import ru.telvoro.search.R
import ru.telvoro.search.presentation.model.results.SuggestionModel
import ru.telvoro.alrazo.compose.widget.cell.title.v1.cellTitle
import search.state.InitialContentState
import vienna.skeleton.SkeletonItem
import vienna.skeleton.SkeletonSingleModel
import vienna.skeleton.SkeletonStyles

@Composable
fun SuggestionsSection(
    content: InitialContentState,
    onEvent: (Any) -> Unit
) {
    OftenSearchedHeader(
        content = {
            SuggestionList(
                list = content.suggestionList,
                onClick = { onEvent(SearchResultEvents.SuggestionClick(it)) }
            )
        }
    )
}

@Composable
fun OftenSearchedHeader(content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = Modifier.commonModifier(PaddingValues(vertical = 8.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        cellTitle(
            title = TitleAndSubtitleContent(
                title = MaxLinesText(stringResource(R.string.search_often_searched))
            ),
            textSizeModifier = compactSize(PaddingValues(24.dp, 12.dp, 24.dp, 12.dp))
        )

        // Calling the slot with this Column's scope stacks the chips directly below the title,
        // inside the same padding.
        content.invoke(this)
    }
}

@Composable
fun SuggestionList(
    list: List<SuggestionModel>,
    onClick: (SuggestionModel) -> Unit
) {
    // Each chip's click lambda captures its own suggestion, so a tap reports exactly that entry.
    // An empty list still draws the header, with no chips.
    val items = list.map { suggestion ->
        ChipsItemFactory.create(
            ChipsTextContainer(AnnotatedText(suggestion.name), null),
            null,
            null,
            null,
            null,
            buildColorScheme(
                contentColor = ColorTokens.dynamicColorLowerI()
            ),
            { onClick(suggestion) }
        )
    }

    ChipsSurface(
        items = items,
        style = DefaultViennaTordaLixStyle(PaddingValues(16.dp, 8.dp, 16.dp, 8.dp), 8.dp, 8.dp)
    )
}

@Composable
fun LoadingPlaceholder() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(4.dp))
        // Always draws four identical skeleton rows, whatever the expected number of suggestions,
        // with 4.dp spacers above and below the group.
        repeat(4) {
            SkeletonItem(
                model = SkeletonSingleModel(
                    PaddingValues(16.dp, 4.dp, 16.dp, 4.dp),
                    null,
                    40.dp,
                    16.dp,
                    SkeletonStyles.createSkeletonStyle(),
                    false,
                    false
                )
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
    }
}
