/*
 * Connects the view model to the layouts. ElveRioScreenForViewModel reads the view model's state
 * and routes every event to perform, and ElveRioScreen maps each ElveRioState to a layout. Loading
 * and Content both go through Illustration, which wraps the stacked card pieces in an illustrated
 * header with a close action. DisputeLoading replaces the whole screen with DisputeLoadingScreen.
 * Events flow up only through onEvent, and none of these composables keeps state of its own.
 */
package app.compose.elverio

import androidx.camera.core.e_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import dispute.DisputeLoadingScreen
import header.HeaderActions
import header.HeaderDefaults
import header.HeaderText
import header.HeaderTexts
import icons.R as IconsR
import welvitro.R
import ru.telvoro.securebankmoneyblock.presentation.model.elverio.ElveRioEvent
import ru.telvoro.securebankmoneyblock.presentation.model.elverio.ElveRioState
import screen.IllustrationScreen
import text.localizedString
import theme.ColorTokens
import toolbar.toolbarActions
import app.coroutines.tasks.ElveRioViewModel

// Corner radius shared by the widget backgrounds
val horizontalPadding = 20.dp

@Composable
fun Illustration(
    onEvent: (ElveRioEvent) -> Unit,
    isPlaceholder: Boolean,
    content: @Composable () -> Unit
) {
    // isPlaceholder picks the placeholder artwork and also drives isLoading on IllustrationScreen,
    // so both switch together.
    val illustration = if (isPlaceholder) {
        painterResource(R.drawable.securebankmoneyblock_ill_header_placeholder)
    } else {
        painterResource(R.drawable.securebankmoneyblock_ill_hard_block)
    }
    val header = HeaderTexts(
        HeaderText(
            AnnotatedString(localizedString(R.string.securebankmoneyblock_block_hard_title)),
            AnnotatedString(localizedString(R.string.securebankmoneyblock_block_hard_title))
        ),
        null,
        HeaderText(
            AnnotatedString(localizedString(R.string.securebankmoneyblock_block_hard_subtitle)),
            null
        )
    )
    val dimensions = HeaderDefaults.dimensions(
        contentPadding = PaddingValues(24.dp, 24.dp, 24.dp, 12.dp)
    )
    val toolbarColors = HeaderDefaults.colors(
        titleColor = ColorTokens.toolbarContent,
        navigationIconColor = ColorTokens.toolbarContent,
        subtitleColor = ColorTokens.toolbarContent,
        actionIconColor = ColorTokens.toolbarContent
    )
    val background = HeaderDefaults.background(
        gradientColors = listOf(ColorTokens.toolbarBackground, ColorTokens.toolbarBackground)
    )
    // The toolbar's close icon sends ElveRioEvent.Close, the same event DisputeLoadingScreen's
    // close action sends.
    val actions = toolbarActions(
        icon = painterResource(IconsR.drawable.vienna_icon_closecancelx),
        onClick = { onEvent(ElveRioEvent.Close) }
    )
    IllustrationScreen(
        illustration = illustration,
        header = header,
        actions = HeaderActions(actions),
        background = background,
        toolbarColors = toolbarColors,
        dimensions = dimensions,
        isLoading = isPlaceholder,
        content = { content() }
    )
}

@Composable
fun ElveRioScreen(
    state: ElveRioState,
    onEvent: (ElveRioEvent) -> Unit
) {
    // Resume is sent on every ON_RESUME, including the first one after the screen appears, so the
    // view model is told each time the screen comes back to the foreground.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        onEvent(ElveRioEvent.Resume)
    }
    e_2.e({ onEvent(ElveRioEvent.Back) }, false)
    // Child order inside each branch sets the stacking: the top-rounded list or placeholder comes
    // first, then the fully rounded DisputeWidget in Content, then the bottom-rounded button.
    when (state) {
        ElveRioState.Loading -> Illustration(
            onEvent = { event -> onEvent(event) },
            isPlaceholder = true
        ) {
            LoadingPlaceholder()
            UnblockButton(state = state, onEvent = onEvent)
        }
        ElveRioState.DisputeLoading -> DisputeLoadingScreen(
            onClose = { onEvent(ElveRioEvent.Close) }
        )
        is ElveRioState.Content -> Illustration(
            onEvent = { event -> onEvent(event) },
            isPlaceholder = false
        ) {
            BulletList(state = state)
            DisputeWidget(onEvent = onEvent)
            UnblockButton(state = state, onEvent = onEvent)
        }
    }
}

@Composable
fun ElveRioScreenForViewModel(
    viewModel: ElveRioViewModel
) {
    // A null state value returns early, so nothing is drawn until the view model emits its first
    // non-null state.
    val state = viewModel.state().collectAsState().value ?: return
    ElveRioScreen(
        state = state,
        onEvent = viewModel::perform
    )
}
