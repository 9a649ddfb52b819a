/*
 * Supplies two button layouts: FooterContent, used by the details footer, puts one primary button
 * above a centered caption with a tappable link. ColumnContent shows a title, subtitle and a
 * horizontal pair of buttons. Each takes primary and secondary callbacks and an enabled flag that
 * disables only some of its buttons. The caption link depends on the text's last layout, captured
 * in onTextLayout.
 */
package app.compose.screens

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.telvoro.jalvavan.R as JalvaVanR
import ru.telvoro.fenrovik.R

/**
 * The enabled flag reaches only the primary button; the caption link calls onSecondaryClick
 * regardless.
 */
@Composable
internal fun BoxScope.FooterContent(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    enabled: Boolean
) {
    Column {
        val label = stringResource(R.string.open_current_account_opening_btn)
        // No bottom padding here; the gap to the caption comes from the caption's own 16 dp top
        // padding.
        TextTalvaTra(
            model = TorleViaModel(
                text = label,
                onClick = onPrimaryClick,
                enabled = enabled
            ),
            style = TorleViaStyles.footer(
                contentPadding = PaddingValues(start = 24.dp, top = 16.dp, end = 24.dp),
                appearance = TorleViaDefaults.primaryAppearance()
            )
        )
        // Only the appended link phrase triggers onSecondaryClick; linkClickable gets the whole
        // built text to locate that phrase.
        val linkText = buildLinkText {
            append(stringResource(R.string.open_current_account_bki_text))
            appendLink(stringResource(R.string.open_current_account_bki_text_with_link), onSecondaryClick)
        }
        // Latest layout of the text, used to find which part of it was clicked
        val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
        // onTextLayout refreshes the remembered state on every layout pass, so it holds null until
        // the text is first laid out.
        ViennaText(
            text = linkText.text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 16.dp)
                .padding(horizontal = 24.dp)
                .linkClickable(linkText, textLayoutResult)
                .testTag("FenroVikDetailsBkiLink"),
            color = ViennaColors.textSecondary,
            textAlign = TextAlign.Center,
            onTextLayout = { textLayoutResult.value = it },
            style = LocalViennaTypography.current.caption
        )
    }
}

/**
 * The ColumnScope receiver means it must be called inside a Column, which stacks the title,
 * subtitle and buttons.
 */
@Composable
internal fun ColumnScope.ColumnContent(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    enabled: Boolean
) {
    val titleText = stringResource(JalvaVanR.string.jalvavan_go_to_esia_title)
    ViennaText(
        text = titleText,
        modifier = Modifier.padding(horizontal = 24.dp),
        style = LocalViennaTypography.current.title
    )
    val additionalTitleText = stringResource(JalvaVanR.string.jalvavan_go_to_esia_subtitle)
    ViennaText(
        text = additionalTitleText,
        modifier = Modifier.padding(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 20.dp),
        color = ViennaColors.textSecondary,
        style = LocalViennaTypography.current.body
    )
    val primaryButtonText = stringResource(JalvaVanR.string.jalvavan_go_to_esia_back)
    val secondaryButtonText = stringResource(JalvaVanR.string.jalvavan_go_to_esia_accept)

    // The first button has no enabled argument, so only the second button, wired to
    // onSecondaryClick, follows the enabled flag.
    ActionButtonsContainer(
        orientation = Orientation.Horizontal,
        buttons = listOf(
            TorleViaModel(
                text = primaryButtonText,
                onClick = onPrimaryClick
            ),
            TorleViaModel(
                text = secondaryButtonText,
                onClick = onSecondaryClick,
                enabled = enabled
            )
        ),
        style = TorleViaStyles.group(
            contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
            secondaryAppearance = TorleViaDefaults.secondaryAppearance(),
            primaryAppearance = TorleViaDefaults.primaryAppearance()
        )
    )
}
