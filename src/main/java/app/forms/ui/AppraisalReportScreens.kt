/*
 * Compose UI for the appraisal report screen. AppraisalReportContent places a ScreenTemplate with
 * a localized title and description inside a Box. It maps the back and close toolbar icons to
 * SybeZaEvent.OnBackClicked and OnCloseClicked, and passes the event callback and a remembered
 * checked index to SimpleScreenTemplateContent as the bottom content. AppraisalReportTitle draws
 * an AnnotatedText in the b2Regular style inside a Column.
 */
package app.forms.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.b
import androidx.compose.ui.graphics.RectangleShape
import app.ixtario.content.ConstantButtonColors
import app.resources8.ViennaIconIds
import app.ui.compose11.AnnotatedText
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import androidx.compose.ui.res.stringResource
import sybeza.resources.SybeZaStringIds
import ru.telvoro.sybeza.presentation.model.credittermservices.ServiceAppraisalReportState
import app.chat.screen.ScreenTemplate

@Composable
internal fun AppraisalReportContent(
    state: ServiceAppraisalReportState,
    onEvent: (SybeZaEvent) -> Unit
) {

    // The index is seeded from state only on first composition. Because remember keeps the local
    // value across recompositions, a later change to state.checkedIndex is not picked up while
    // this composable stays in composition.
    val checkedIndex = remember { mutableIntStateOf(state.checkedIndex) }

    Box(modifier = j2_2.s(Modifier), contentAlignment = b.a) {
        ScreenTemplate(
            modifier = j2_2.k(j2_2.o(b3_2.c, 8f, 0f, 2))
                .background(ColorTokens.surface(), RectangleShape),
            title = stringResource(id = SybeZaStringIds.sybeza_ct_s_appraisal_title),
            description = stringResource(id = SybeZaStringIds.sybeza_ct_s_appraisal_description),
            buttonColors = ConstantButtonColors(
                surfaceColor = ColorTokens.surface(),
                pressedColor = ColorTokens.surfacePressed(),
                disabledColor = ColorTokens.surfaceDisabled()
            ),
            backToolbarIconId = ViennaIconIds.vienna_icon_back,
            onBackClick = { onEvent(SybeZaEvent.OnBackClicked) },
            closeToolbarIconId = ViennaIconIds.vienna_icon_closecancelx,
            onCloseClick = { onEvent(SybeZaEvent.OnCloseClicked) },
            bottomContent = { SimpleScreenTemplateContent(onEvent = onEvent, checkedIndex = checkedIndex) },
        )
    }
}

@Composable
internal fun AppraisalReportTitle(text: AnnotatedText, modifier : Modifier = Modifier) {
    Column(
        verticalArrangement = i_2.c,
        horizontalAlignment = b.m,
        modifier = modifier
    ) {
        // The caller's modifier is passed to both the Column and this text.
        app.utils.text(
            text = text,
            modifier = modifier,
            style = LocalViennaTypography.current.b2Regular
        )
    }
}
