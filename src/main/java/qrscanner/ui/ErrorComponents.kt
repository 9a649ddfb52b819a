/*
 * Shows a QR scanner error either as a full-screen sheet or as a card, using state from
 * QrScannerErrorViewModel. ErrorScreen collects the view model's state, draws nothing while it is
 * null, and sends every UI event to perform. ErrorContent picks the variant from state.push. Both
 * variants use the same banner (icon, title and description) and the same button area. The button
 * area shows no button, one button or the first two buttons, depending on how many the state
 * holds. Each button's Style maps to a TorleVia appearance, and the button container color follows
 * push so it matches the surface behind it.
 */
package qrscanner.ui

import talvatra.TalvaTra
import talvatra.ActionButtonsContainer
import talvatra.TorleViaModel
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.navbar.ViennaTopAppBar
import app.passport.ui.ContainerCard
import bottomsheet2.ButtonDefaults
import app.squircle.compose.SquircleColors
import theme.ColorTokens
import app.util.ext.copy
import qrscanner.viewmodel.QrScannerErrorViewModel
import app.resources8.ViennaIconIds
import ru.telvoro.qrscanner.presentation.model.QrScannerErrorEvent
import ru.telvoro.qrscanner.presentation.model.QrScannerErrorState
import scaffold.ViennaScaffold
import app.clickableicon.ViennaDefaultClickableIconModel
import torlevia.TorleViaAppearance
import torlevia.TorleViaDefaults
import brideren.IconSquircle
import brideren.StatusItem

/**
 * Full error screen composable
 */
@Composable
fun ErrorScreen(
    viewModel: QrScannerErrorViewModel
) {
    // collectAsState recomposes the screen every time the view model emits a new state.
    val state by viewModel.state().collectAsState()

    // A delegated property cannot be smart cast, so binding it to the local currentState is what
    // lets the else branch pass a non-null state.
    when (val currentState = state) {
        // While the state is null nothing is drawn, but the DisposableEffect below is still
        // registered, so disposal still sends CloseSheet.
        null -> {}
        else -> {
            ErrorContent(
                state = currentState,
                onEvent = viewModel::perform
            )
        }
    }

    // Keyed on Unit, the effect is set up once for each entry into composition. Its onDispose runs
    // when ErrorScreen leaves composition, so CloseSheet reaches the view model however the screen
    // is removed.
    DisposableEffect(Unit) {
        onDispose {
            viewModel.perform(QrScannerErrorEvent.CloseSheet)
        }
    }
}

/**
 * Error content: full-screen variant for push, card variant otherwise
 */
@Composable
fun ErrorContent(
    state: QrScannerErrorState,
    onEvent: (QrScannerErrorEvent) -> Unit
) {
    // When push is true the sheet fills the container over the background color. Otherwise the
    // card variant is shown. The buttons pick their container color from the same flag.
    if (state.push) {
        Box(
            modifier = b3_2.c.background(ColorTokens.background)
        ) {
            ErrorSheet(
                state = state,
                onEvent = onEvent
            )
        }
    } else {
        // Card variant
        ErrorCard(
            state = state,
            onEvent = onEvent
        )
    }
}

@Composable
fun ErrorCard(
    state: QrScannerErrorState,
    onEvent: (QrScannerErrorEvent) -> Unit
) {
    // The card puts 4dp above the banner and 24dp below the buttons, with the buttons directly
    // under the banner.
    ContainerCard(
        modifier = j2_2.t(Modifier),
        contentPadding = PaddingValues(top = 4.dp, bottom = 24.dp)
    ) {
        ErrorBanner(
            title = state.title,
            description = state.description
        )
        ErrorButtons(
            state = state,
            onEvent = onEvent
        )
    }
}

@Composable
fun ErrorSheet(
    state: QrScannerErrorState,
    onEvent: (QrScannerErrorEvent) -> Unit
) {
    // The scaffold puts the back button in the top bar and the buttons in the bottom bar, with the
    // banner as the main content between them.
    ViennaScaffold(
        modifier = j2_2.t(b3_2.c),
        topBar = {
            BackButton(
                onClick = { onEvent(QrScannerErrorEvent.CloseSheet) }
            )
        },
        content = {
            ErrorBanner(
                title = state.title,
                description = state.description
            )
        },
        bottomBar = {
            // Error buttons
            ErrorButtons(
                state = state,
                onEvent = onEvent
            )
        }
    )
}

@Composable
private fun BackButton(
    onClick: () -> Unit
) {
    // The empty title leaves only the back icon visible. Its click sends CloseSheet through the
    // lambda passed from ErrorSheet.
    ViennaTopAppBar(
        title = "",
        navigationIcon = ViennaDefaultClickableIconModel(
            null,
            null,
            onClick,
            painterResource(ViennaIconIds.vienna_icon_back)
        )
    )
}

@Composable
private fun ErrorBanner(
    title: String,
    description: String
) {
    // The banner wraps the broken-heart icon in a squircle, sets both enabled and disabled colors,
    // and adds 24dp horizontal padding.
    StatusItem(
        b3_2.c.padding(horizontal = 24.dp),
        IconSquircle(
            painterResource(ViennaIconIds.vienna_icon_heart_broken),
            SquircleColors(
                background = ColorTokens.statusBackground,
                content = ColorTokens.iconTint,
                disabledBackground = ColorTokens.statusBackgroundDisabled,
                disabledContent = ColorTokens.iconTintDisabled
            )
        ),
        title,
        description
    )
}

@Composable
private fun ErrorButtons(
    state: QrScannerErrorState,
    onEvent: (QrScannerErrorEvent) -> Unit
) {
    // The size checks pick the layout. Zero buttons render nothing, one renders SingleButton, and
    // two or more render DualButtons, where a third button would be ignored.
    when {
        state.buttons.size == 1 -> {
            // Single button
            SingleButton(
                state = state,
                onClick = onEvent
            )
        }
        state.buttons.size > 1 -> {
            // Two buttons stacked vertically
            DualButtons(
                state = state,
                onEvent = onEvent
            )
        }
        else -> {}
    }
}

@Composable
private fun SingleButton(
    state: QrScannerErrorState,
    onClick: (QrScannerErrorEvent) -> Unit
) {
    // Index 0 exists because ErrorButtons only calls this when the list has exactly one button.
    val button = state.buttons[0]
    val text = button.text
    val loading = button.isLoading
    val onButtonClick = { onClick(QrScannerErrorEvent.ButtonClick(button)) }
    val size = TorleViaDefaults.size()

    // The click sends ButtonClick carrying the button model, so the handler knows which button was
    // pressed. The button is never disabled and shows loading whenever isLoading is set. Only the
    // bottom padding is replaced, with 32dp, and the other sides keep their defaults.
    TalvaTra(
        actionButton = TorleViaModel(
            text = button.text,
            onClick = { onClick(QrScannerErrorEvent.ButtonClick(button)) },
            disabled = false,
            loading = button.isLoading
        ),
        params = ButtonDefaults.containerParams(
            contentPadding = ButtonDefaults.containerParams().contentPadding.copy(bottom = 32.dp),
            containerColor = if (state.push) {
                ColorTokens.background
            } else {
                ColorTokens.surface
            },
            appearance = button.buttonStyle()
        )
    )
}

@Composable
private fun DualButtons(
    state: QrScannerErrorState,
    onEvent: (QrScannerErrorEvent) -> Unit
) {
    // Indexes 0 and 1 exist because ErrorButtons only calls this when size > 1. Any buttons after
    // index 1 are not shown.
    val primaryButton = state.buttons[0]
    val secondaryButton = state.buttons[1]

    // The list order sets the roles: the first button gets primaryAppearance and the second gets
    // secondaryAppearance.
    ActionButtonsContainer(
        orientation = Orientation.Vertical,
        buttons = listOf(
            TorleViaModel(
                text = primaryButton.text,
                onClick = { onEvent(QrScannerErrorEvent.ButtonClick(primaryButton)) },
                disabled = false,
                loading = primaryButton.isLoading
            ),
            TorleViaModel(
                text = secondaryButton.text,
                onClick = { onEvent(QrScannerErrorEvent.ButtonClick(secondaryButton)) },
                disabled = false,
                loading = secondaryButton.isLoading
            )
        ),
        params = ButtonDefaults.dualContainerParams(
            contentPadding = PaddingValues(horizontal = 24.dp, vertical = 16.dp),
            containerColor = if (state.push) {
                ColorTokens.background
            } else {
                ColorTokens.surface
            },
            primaryAppearance = primaryButton.buttonStyle(),
            secondaryAppearance = secondaryButton.buttonStyle()
        )
    )
}

@Composable
private fun QrScannerErrorState.ButtonModel.buttonStyle(): TorleViaAppearance {
    // The when is an expression over Style, so it must cover every value. Adding a new Style value
    // needs a new branch here.
    return when (this.style) {
        QrScannerErrorState.ButtonModel.Style.Accent -> TorleViaDefaults.accentAppearance()
        QrScannerErrorState.ButtonModel.Style.Secondary -> TorleViaDefaults.secondaryAppearance()
        QrScannerErrorState.ButtonModel.Style.Ghost -> TorleViaDefaults.ghostAppearance()
    }
}
