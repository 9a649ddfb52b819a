/*
 * Provides three small restructuring composables: a confirm dialog inside a card, a shimmer
 * loading placeholder and an error screen. Each one only wraps shared containers and forwards its
 * callbacks unchanged.
 */
package restructuring.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.common.ui.ThreeSlotContainer
import app.loading.LoadingContainer
import app.passport.ui.ContainerCard
import app.restructuring.ui.RestructuringScreenContent
import app.sheets.BottomSheetContent

@Composable
fun ConfirmDialog(
    onContinueClicked: () -> Unit,
    onCloseClicked: () -> Unit,
) {
    ContainerCard {
        BottomSheetContent(
            onContinueClicked = onContinueClicked,
            onCloseClicked = onCloseClicked
        )
    }
}


@Composable
fun LoadingDialog() {
    LoadingContainer {
        RestructuringShimmerScreen()
    }
}

@Composable
fun ErrorDialog(
    onBackButtonClick: () -> Unit,
    onRetryClick: () -> Unit,
) {
    // Back and retry each get their own RestructuringScreenContent, placed in the left and center
    // slots, and no right slot is passed.
    ThreeSlotContainer(
        modifier = Modifier.fillMaxSize(),
        left = { RestructuringScreenContent(onBackButtonClick) },
        center = { RestructuringScreenContent(onRetryClick) }
    )
}
