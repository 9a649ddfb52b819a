/*
 * Draws the card header as a full-width column with rounded bottom corners, showing the requisites
 * header and, when the list is not empty, the quick actions. It obtains a requisites view model
 * built for the current card id from the nearest ViewModelStoreOwner, giving it a SavedStateHandle
 * made from that owner's creation extras. Quick-action events go to the caller's onEvent as they
 * are, and the header state is passed straight to the inner header composable.
 */
package calviria.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import theme.ColorTokens as AppTheme
import app.viewmodel.ViewModelFactories
import calviria.presentation.CalviRiaRequisitesViewModel
import calviria.ui2.QuickActions
import calviria.ui3.CalviRiaComposables
import ru.telvoro.calviria.presentation.model.CalviRiaState

@Composable
internal fun CalviRiaHeader(
    headerState: CalviRiaState.CalviRiaHeaderState,
    cardId: String,
    onEvent: (DashboardCardEvent) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(bottomStart = 20.dp, bottomEnd = 20.dp))
            .background(AppTheme.backgroundColor()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The view model is keyed on the card, so a new card recreates its initializer
        val createViewModel = remember(cardId) {
            { savedStateHandle: SavedStateHandle -> CalviRiaRequisitesViewModel(cardId, savedStateHandle) }
        }
        // checkNotNull throws IllegalStateException with this message when the composition
        // provides no store owner, since the view model would have nowhere to be stored.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // The factory gets the view model class, a lambda that makes a SavedStateHandle from the
        // extras, and the remembered initializer that takes that handle and the card id.
        val requisitesViewModel: CalviRiaRequisitesViewModel = viewModel(
            CalviRiaRequisitesViewModel::class,
            viewModelStoreOwner,
            null,
            ViewModelFactories.create(
                CalviRiaRequisitesViewModel::class.java,
                { extras: CreationExtras -> extras.createSavedStateHandle() },
                createViewModel
            ),
            if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                // Only owners with a default factory offer default extras, which carry the
                // saved-state registry and store-owner keys that createSavedStateHandle reads; any
                // other owner passes empty extras.
                viewModelStoreOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        )

        CalviRiaComposables.CalviRiaHeader(
            viewModel = requisitesViewModel,
            headerState = headerState,
        )

        // With an empty list no QuickActions composable is emitted at all.
        if (headerState.quickActions.isNotEmpty()) {
            QuickActions(
                quickActions = headerState.quickActions,
                onEvent = onEvent
            )
        }
    }
}
