/*
 * Turns a disable-warning state into a status screen and hosts that screen with snackbar support.
 * DisableWarningScreen waits for the view model's LiveData to hold a state. It then connects the
 * view model's commands to a handler and draws a Scaffold. One snackbar host state is created per
 * composition and passed both to the command handler and to the Scaffold's snackbar slot.
 * DisableWarningContent builds the title and description block and two buttons from the state,
 * then places them over a background bitmap filled with the palette colour.
 */
package app.compose3

import android.graphics.Bitmap
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import theme.ColorTokens
import app.compose.lambdas.ViennaSuccessScreenAnimationSpec
import app.zenrorix.GarteRoIconIds
import app.intents.IntentExtras
import app.snackbar2.SnackBar
import app.snackbar2.SnackBarDefaults
import app.snackbar2.SnackBarHostState
import app.compose.support.ComposeSupportHelpers
import app.livedata.RequestQueueHolder
import app.ui.state.rememberLiveDataState
import app.broker.notes.RepositDisableWarningViewModel
import app.ui.helpers3.AppHelpers
import app.ui.binding7.UiHelpers
import app.async.CalroRiaDefaults
import app.vienna.TorleViaModel
import app.ui.compose3.ComposeScreenRenderer
import ru.telvoro.gartero.presentation.model.warning.RepositDisableWarningState

@Composable
fun DisableWarningContent(
    modifier: Modifier,
    state: RepositDisableWarningState,
    onCancelClick: () -> Unit,
    onDisableClick: () -> Unit,
) {
    val paletteUpperC = ColorTokens.paletteUpperC
    val configuration = LocalConfiguration.current
    // Screen width and height both size the bitmap, so each must be positive, because
    // Bitmap.createBitmap rejects a zero dimension.
    val w = configuration.screenWidthDp
    val h = configuration.screenHeightDp

    // Screen-sized background filled with the palette colour, created once per composition
    val backgroundBitmap = remember {
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            .also { it.eraseColor(paletteUpperC.toArgb()) }
    }

    val resId = GarteRoIconIds.gartero_ic_disable_warning
    val animateDrawable = ViennaSuccessScreenAnimationSpec(
        paletteUpperC,
        paletteUpperC,
        0
    )
    val mainInfo = AppHelpers.createMainInfoState(
        titleText = state.title,
        description = state.description,
    )
    // The disable button shows the loading flag from the state, while the cancel button built
    // below always passes loading = false.
    val disableButton = TorleViaModel(
        4,
        text = state.disableButtonText,
        onClick = onDisableClick,
        loading = state.isDisableButtonLoading
    )

    IntentExtras.StatusScreen(
        id = resId,
        backgroundColor = backgroundBitmap,
        modifier = modifier,
        animateDrawable = animateDrawable,
        content = UiHelpers.rememberScreenContent(
            mainInfo,
            null,
            TorleViaModel(12, text = state.cancelButtonText, onClick = onCancelClick, loading = false),
            disableButton,
            CalroRiaDefaults.buttonsStyle(),
        ),
        bottomContent = null,
    )
}

@Composable
fun DisableWarningScreen(
    viewModel: RepositDisableWarningViewModel,
) {
    // The state stays null until the LiveData emits, so nothing below is composed before then.
    val state by rememberLiveDataState(viewModel.state())
    // Created once per composition and shared, so commands and the Scaffold's host refer to the
    // same snackbar queue.
    val snackHostState = remember { SnackBarHostState() }
    val coroutineScope = rememberCoroutineScope()

    state?.let {
        ComposeSupportHelpers.observeCommands(
            RequestQueueHolder(viewModel.commands),
            remember(coroutineScope) {
                SwitchLambda(
                    kind = 0,
                    scope = coroutineScope,
                    hostState = snackHostState,
                )
            }
        )

        Scaffold(
            snackbarHost = { scaffoldHostState ->
                WarningContentLambda(
                    hostState = snackHostState,
                    kind = 0,
                )(scaffoldHostState)
            },
            content = { padding ->
                ComposeScreenRenderer(
                    kind = 24,
                    argA = it,
                    argB = viewModel,
                )(padding)
            }
        )
    }
}

@Composable
fun SnackbarHost(snackbarHostState: SnackBarHostState) {
    // Each queued snackbar's data is drawn with the app's SnackBar composable.
    SnackBarDefaults.SnackBarHost(
        snackBarHostState = snackbarHostState,
        snackBar = { snackBarData -> SnackBar(snackBarData) },
    )
}
