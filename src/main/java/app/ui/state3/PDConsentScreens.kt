/*
 * Renders the personal-data consent card. PDConsentView reads the view model's state and passes
 * the view model's perform method down as the event callback. ConsentCheckbox puts a checkbox
 * section beside the header. The header shows a title, a subtitle and a paragraph with two inline
 * links. A checkbox toggle sends RetryEvent and a link tap sends ResumeEvent, so the view model
 * tells the two actions apart only by event type.
 */
package app.ui.state3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import app.ui.compose.ButtonSection
import ui.cell.CellTitleSizeDefaults
import ui.cell.TitleAndSubtitleContent
import app.passport.ui.ContainerCard
import app.vienna.link.ViennaDefaultLinkStyle
import links.buildLinkText
import livedata.rememberLiveDataState
import modifiers.clickableLinks
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitle
import ru.telvoro.welcome.R
import ru.telvoro.welcome.presentation.ui.pdconsent.PDConsentEvent
import ui.text.MaxLinesText
import theme.ColorTokens
import theme.LocalViennaTypography
import app.vienna.link.ClickableText

@Composable
fun PDConsentHeader(
    modifier: Modifier = Modifier,
    onEvent: (PDConsentEvent) -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        // The bottom padding of 12dp separates the subtitle from the consent paragraph below. The
        // horizontal padding is zero because the column already pads by 24dp.
        CellTitle(
            title = TitleAndSubtitleContent(
                title = MaxLinesText(stringResource(R.string.welcome_pd_consent_title)),
                subtitle = MaxLinesText(stringResource(R.string.welcome_pd_consent_subtitle))
            ),
            sizes = CellTitleSizeDefaults.sizes(
                PaddingValues(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 12.dp)
            ),
        )
        // Link taps become ResumeEvent here, which the view model sends on to the consent
        // document.
        ConsentLinkText(onClick = {
            onEvent(PDConsentEvent.ResumeEvent)
        })
    }
}

@Composable
fun ConsentLinkText(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val linkText = stringResource(id = R.string.welcome_pd_consent_link_text)
    // The paragraph has five segments: first part, link, second part, link, third part. Both links
    // use the same label and the same click action.
    val annotatedString = buildLinkText {
        tertiary = ViennaDefaultLinkStyle(
            ColorTokens.dynamicColorUpper(),
        )
        appendText(
            stringResource(
                id = R.string.welcome_pd_consent_text_first_part,
            ),
        )
        appendLink(
            id = linkText,
            onClick = { onClick() },
        )
        appendText(
            stringResource(
                id = R.string.welcome_pd_consent_text_second_part,
            ),
        )
        appendLink(
            id = linkText,
            onClick = { onClick() },
        )
        appendText(
            text = stringResource(
                id = R.string.welcome_pd_consent_text_third_part,
            ),
        )
    }
    // onTextLayout fills this holder after each layout pass, and clickableLinks receives it with
    // the annotated string. It is null before the first pass, and remember keeps it across
    // recompositions.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    // Only the plain text is displayed here; the link annotations reach the modifier instead.
    ClickableText(
        text = annotatedString.text,
        modifier = modifier.clickableLinks(annotatedString, layoutResult),
        style = LocalViennaTypography.current.b1Regular,
        onTextLayout = { layoutResult.value = it },
    )
}

@Composable
fun ConsentCheckbox(
    onCheckedChange: (PDConsentEvent) -> Unit,
    checked: Boolean,
) {
    // The checkbox ignores the new checked value and always sends RetryEvent. The header's link
    // taps go through the same callback as ResumeEvent.
    ContainerCard(
        leadingContent = {
            ButtonSection(
                modifier = Modifier.padding(start = 12.dp),
                checked = checked,
                onCheckedChange = { onCheckedChange(PDConsentEvent.RetryEvent) }
            )
        },
        verticalCenterContent = {
            PDConsentHeader(onEvent = onCheckedChange)
        },
    )
}

@Composable
fun PDConsentView(
    viewModel: PDConsentViewModel,
) {
    // Nothing is drawn while the LiveData holds no value.
    val state = viewModel.state().rememberLiveDataState().value ?: return
    // The checkbox shows the showLoading flag, which starts false in the view model's initial
    // state.
    ConsentCheckbox(
        onCheckedChange = viewModel::perform,
        checked = state.showLoading
    )
}
