/*
 * Draws a full-screen success page with an image, state-dependent texts and a bottom button, for
 * the two states SuccessCloseInLimitState and SuccessCloseOutOfLimitState. SuccessCloseScreen
 * observes the view model and hands a non-null state to SuccessCloseBody. SuccessCloseBody
 * installs a back handler and a scaffold, with SuccessCloseButton as the bottom bar and
 * SuccessCloseContent as the content. The state is read twice: the button picks its label from it,
 * and the content picks InLimitContent or OutOfLimitContent. The button calls doAction on the view
 * model, and a system back press calls onClose.
 */
package app.actions3

import calremex.SuccessCloseInLimitState
import calremex.SuccessCloseOutOfLimitState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.activity.compose.BackHandler
import talvatra.TextTalvaTra
import talvatra.TorleViaModel
import app.common.util.CommonFactories
import app.compose.support.ComposeSupportHelpers
import app.tortezo.di.DrawableIds
import app.tortezo.di.StringIds
import app.compose7.ScaffoldLayout
import app.resources8.ViennaIconIds
import app.utils.StringResources
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import bottomsheet2.ButtonDefaults
import tortezo.presentation.SuccessCloseViewModel
import paddingutils.copyPaddingWithDefaults
import ru.telvoro.tortezo.presentation.ui.alternative.model.SuccessCloseState

@Composable
fun SuccessCloseButton(state: SuccessCloseState, onClick: () -> Unit) {
    val buttonDefaultStyle = ButtonDefaults.talvaTraStyle()
    val buttonStyle = ButtonDefaults.talvaTraStyle(
        padding = buttonDefaultStyle.padding.copyPaddingWithDefaults(
            top = 16.dp,
            bottom = 16.dp
        )
    )

    // This when is used as an expression, so it compiles only while these two objects cover every
    // SuccessCloseState; a new state value would need a label here.
    val text = when (state) {
        SuccessCloseInLimitState ->
            StringResources.stringResource(StringIds.tortezo_success_close_in_limit_button)
        SuccessCloseOutOfLimitState ->
            StringResources.stringResource(StringIds.tortezo_success_close_out_of_limit_button)
    }

    // Unlike the buttons of the other two screens, this one gets no modifier and so no extra
    // horizontal padding.
    TextTalvaTra(
        model = TorleViaModel(
            text = text,
            onClick = onClick,
        ),
        buttonStyle = buttonStyle,
    )
}

@Composable
fun InLimitContent() {
    // The title is capped at three lines, as in OutOfLimitContent; the in-limit form follows it
    // with two icon rows instead of a subtitle.
    StringResources.Text(
        text = StringResources.stringResource(StringIds.tortezo_success_close_in_limit_title),
        modifier = Modifier.padding(horizontal = 24.dp),
        style = LocalViennaTypography.current.h2,
        maxLines = 3,
    )

    Spacer(modifier = Modifier.height(24.dp))

    ComposeSupportHelpers.TitledChevronSection(
        modifier = Modifier.padding(
            horizontal = 24.dp,
            vertical = 12.dp
        ),
        icon = ViennaIconIds.vienna_icon_blocked,
        text = StringResources.stringResource(StringIds.tortezo_success_close_in_limit_description1)
    )

    ComposeSupportHelpers.TitledChevronSection(
        modifier = Modifier.padding(
            horizontal = 24.dp,
            vertical = 12.dp
        ),
        icon = ViennaIconIds.vienna_icon_card,
        text = StringResources.stringResource(StringIds.tortezo_success_close_in_limit_description2)
    )
}

@Composable
fun OutOfLimitContent() {
    StringResources.Text(
        text = StringResources.stringResource(StringIds.tortezo_success_close_out_of_limit_title),
        modifier = Modifier.padding(horizontal = 24.dp),
        style = LocalViennaTypography.current.h2,
        maxLines = 3,
    )

    Spacer(modifier = Modifier.height(16.dp))

    // The subtitle uses the body style and its own color token, and sits 16.dp under the title
    // instead of the 24.dp gap used before the in-limit rows.
    StringResources.Text(
        text = StringResources.stringResource(StringIds.tortezo_success_close_out_of_limit_subtitle),
        modifier = Modifier.padding(horizontal = 24.dp),
        style = LocalViennaTypography.current.b1Regular,
        color = ColorTokens.dynamicColorUpperN0(),
        maxLines = 3,
    )
}

@Composable
fun SuccessCloseContent(
    padding: PaddingValues,
    state: SuccessCloseState
) {
    // The scaffold padding is applied before verticalScroll, so it stays outside the scrolling
    // area and the content scrolls only within the padded space.
    val contentModifier = Modifier
        .fillMaxSize()
        .padding(padding)
        .verticalScroll(rememberScrollState())

    Column(
        modifier = contentModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.weight(1f))

        Image(
            painter = painterResource(id = DrawableIds.tortezo_card_close_success),
            contentDescription = null,
            modifier = Modifier.padding(horizontal = 24.dp),
        )

        Spacer(modifier = Modifier.height(24.dp))

        // This is the same two-way choice as the button label, so the text block and the button
        // always follow one state.
        when (state) {
            SuccessCloseInLimitState -> InLimitContent()
            SuccessCloseOutOfLimitState -> OutOfLimitContent()
        }

        Spacer(modifier = Modifier.weight(1f))
    }
}

@Composable
fun SuccessCloseScreen(viewModel: SuccessCloseViewModel) {
    val state by CommonFactories.rememberLiveDataState(viewModel.state())

    // A null state draws nothing, and because BackHandler lives inside SuccessCloseBody, back
    // presses are intercepted only once a state has arrived.
    state?.let {
        SuccessCloseBody(
            state = it,
            onNavigateAction = { viewModel.doAction() },
            onBackPressed = { viewModel.onClose() }
        )
    }
}

@Composable
fun SuccessCloseBody(
    state: SuccessCloseState,
    onNavigateAction: () -> Unit,
    onBackPressed: () -> Unit
) {
    // Routes the system back press to onBackPressed while this composable is in composition, since
    // the screen draws no back button of its own.
    BackHandler(onBack = onBackPressed)

    val modifier = j2_2.t(
        j2_2.s(Modifier.fillMaxSize())
    ).background(
        color = ColorTokens.dynamicColorLowerG()
    )

    ScaffoldLayout.Scaffold(
        modifier = modifier,
        bottomBar = {
            SuccessCloseButton(
                state = state,
                onClick = onNavigateAction
            )
        }
    ) { padding ->
        SuccessCloseContent(padding, state)
    }
}
