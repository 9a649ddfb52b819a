/*
 * Shows a container card holding a single ButtonItem; BottomSheet hands that item the identity
 * verification view model's onViewEvent as its onAction callback.
 */
package zalvinix.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.bravitro.mapping.BraviTroIdentityVerificationViewModel
import app.passport.ui.ContainerCard
import ru.telvoro.zalvinix.presentation.model.BraviTroTransferBottomSheetEvent

@Composable
fun BottomSheet(viewModel: BraviTroIdentityVerificationViewModel) {
    // A bound method reference is passed, so BottomSheetContent depends only on a plain function
    // type and not on the view model.
    BottomSheetContent(
        onAction = viewModel::onViewEvent,
    )
}

// The modifier is accepted but not applied to the card.
@Composable
fun BottomSheetContent(
    modifier: Modifier = Modifier,
    onAction: (BraviTroTransferBottomSheetEvent) -> Unit,
) {
    ContainerCard {
        ButtonItem(onAction)
    }
}
