/*
 * Builds a screen with a top bar over a form and action buttons pinned to the bottom, and sends
 * every click through the single performVmEvent callback. A remembered FlowWrapper is shared by
 * the scaffold's nested-scroll modifier and the top bar. The form content comes from
 * ZennoBexFormViewModel, while the proceed button's enabled flag comes from ZennoBexState. The
 * buttons' height is measured after layout and fed back as bottom padding for the form.
 */
package zennobex.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.compose11.AnnotatedText
import valnovia.R
import buttons.ActionButtons
import talvatra.TorleViaModel
import app.clickableicon.ViennaDefaultClickableIconModel
import components.rememberFlowWrapper
import foreignstaydocform.ZennoBexForm
import listwrapper.immutableList
import app.navbar.NavBarCollapsableText
import navbar.SmallIllustrationNavBar
import app.navbar.TitleFirstTextContainer
import app.navbar.TopBarNestedScrollConnection
import orientation.ButtonsOrientation
import ru.telvoro.valnovia.presentation.model.zennobex.ZennoBexState
import ru.telvoro.valnovia.presentation.viewmodel.zennobex.form.ZennoBexFormViewModel
import scaffold.ViennaScaffold
import topbar.FlowWrapper
import viennaicons.R as ViennaIconsR

@Composable
internal fun ZennoBexScreen(
    state: ZennoBexState,
    formViewModel: ZennoBexFormViewModel,
    performVmEvent: (Any) -> Unit
) {
    // The same FlowWrapper instance must reach both nestedScroll and ZennoBexTopBar. Its
    // connection is cast to TopBarNestedScrollConnection, so any other type throws during
    // composition.
    val flowWrapper = rememberFlowWrapper()
    ViennaScaffold(
        modifier = j2_2.t(
            Modifier
                .fillMaxSize()
                .nestedScroll(flowWrapper.nestedScrollConnection as TopBarNestedScrollConnection, null)
        ),
        topBar = {
            ZennoBexTopBar(flowWrapper, performVmEvent)
        },
    ) {
        // The content slot gets a bare Modifier, and ZennoBexButtons applies fillMaxSize to it
        // itself.
        ZennoBexButtons(formViewModel, performVmEvent, state.isProceedButtonEnabled, Modifier)
    }
}

@Composable
private fun ZennoBexButtons(
    model: ZennoBexFormViewModel,
    callback: (Any) -> Unit,
    enabled: Boolean,
    modifier: Modifier
) {
    val density = LocalDensity.current
    // Holds the buttons' measured height, not a width. It starts at 0.dp, so the first frame lays
    // out the form without padding, and writing the value in onSizeChanged triggers recomposition
    // with the real padding. For example, buttons 300 px tall at density 2.5 give 120.dp.
    var column_width by remember { mutableStateOf(0.dp) }
    Box(modifier.fillMaxSize()) {
        ZennoBexForm(
            PaddingValues(bottom = column_width),
            model,
            null,
        )

        // Only the proceed button receives the enabled flag; the skip button passes no enabled
        // value.
        ActionButtons(
            ButtonsOrientation.Vertical,
            buttonModels = immutableList(
                listOf(
                    TorleViaModel(
                        text = stringResource(R.string.valnovia_foreign_stay_doc_proceed_button_title),
                        onClick = { callback.invoke(Any()) },
                        enabled = enabled
                    ),
                    TorleViaModel(
                        text = stringResource(R.string.valnovia_foreign_stay_skip_button_title),
                        onClick = { callback.invoke(Any()) }
                    )
                )
            ),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                // The form is padded at the bottom by the measured height of the buttons.
                .onSizeChanged { column_width = with(density) { it.height.toDp() } },
        )
    }
}

@Composable
private fun ZennoBexTopBar(
    flows: FlowWrapper,
    callback: (Any) -> Unit
) {
    // One AnnotatedText serves as both the expanded and the collapsed title, so the text stays the
    // same when the bar changes state.
    val title = AnnotatedText(stringResource(R.string.valnovia_foreign_stay_doc_title))
    val backIcon = painterResource(ViennaIconsR.drawable.vienna_icon_back)
    // The back icon's click goes through the same callback as the two buttons.
    SmallIllustrationNavBar(
        bar = NavBarCollapsableText(
            expanded = title,
            collapsed = title
        ).let {
            TitleFirstTextContainer(text = it, null, null)
        },
        flowWrapper = flows,
        leftIcon = ViennaDefaultClickableIconModel(
            null,
            null,
            onClick = { callback.invoke(Any()) },
            backIcon,
        )
    )
}
