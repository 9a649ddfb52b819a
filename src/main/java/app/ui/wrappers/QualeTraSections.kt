/*
 * Draws the section headings and the content body of the QualeTra info view. SectionList emits one
 * full-width text cell per string in list order, and SectionTitle gives each cell the secondary
 * container token for both fill and border. ContentBody places a header and a state-driven content
 * lambda inside a ContainerCard with shared background.
 */
package app.ui.wrappers

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.ColorTokens
import app.compose.screens4.CaseDispatchFunction
import app.passport.ui.ContainerCard
import app.ui.lambdas.StateContentLambda
import app.ui.lambdas.TopBarLambda
import app.ui.model.ImmutableItems
import app.ui.state.SystemBarsEffect
import app.ui.styles.CellStyles
import app.ui.layout.TextValue as CellText
import app.ui.textcell.TextCell
import app.ui.textcell.TextCellVariant
import ru.telvoro.qualetra.presentation.model.info.QualeTraEvent
import ru.telvoro.qualetra.presentation.model.info.QualeTraViewState

/**
 * An empty list draws nothing.
 */
@Composable
fun SectionList(sections: ImmutableItems<String>) {
    for (section in sections.items) {
        SectionTitle(text = section)
    }
}

@Composable
fun SectionTitle(
    modifier: Modifier = Modifier,
    text: String,
) {
    val content = CellText(text)
    val fillModifier = modifier.fillMaxWidth()
    val containerColor = ColorTokens.secondaryContainerColor()
    val borderColor = ColorTokens.secondaryContainerColor()
    // These two values give 24 dp of padding at start and end and 8 dp at top and bottom.
    val vertical = 8.dp
    val horizontal = 24.dp
    val style = CellStyles.textCellStyle(
        PaddingValues(horizontal, vertical, horizontal, vertical),
        containerColor,
        Color.Transparent,
        borderColor,
        0.dp,
    )
    // TextCell gets the Primary variant, with null as its second argument.
    TextCell(content, null, TextCellVariant.Primary, fillModifier, style)
}

/**
 * If the caller passes no onEvent, a CaseDispatchFunction is remembered once and used in its
 * place.
 */
@Composable
fun ContentBody(
    state: QualeTraViewState.Content,
    onEvent: (QualeTraEvent) -> Unit = remember { CaseDispatchFunction(6) },
) {
    // QualeTraScreen makes the same SystemBarsEffect(true) call.
    SystemBarsEffect(true)
    val innerPadding = PaddingValues(top = 4.dp, bottom = 8.dp)
    // The header lambda gets onEvent and false, and the content lambda gets the whole Content
    // state.
    ContainerCard(
        innerPadding = innerPadding,
        background = QualeTraSingletons.background,
        header = rememberComposableLambda(773919786, true, TopBarLambda(onEvent, false, 9)),
        content = rememberComposableLambda(-1581931070, true, StateContentLambda(state, 26)),
    )
}
