/*
 * Runs one of two coroutine actions on BranchSelectionViewModel, chosen by callerId: 0 settles the
 * bottom sheet half-open and ends loading, and any other value refreshes the user's location.
 */
package app.address

import app.scroll.fling.BottomSheetPosition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ru.telvoro.talsara.presentation.model.commands.BranchSelectionCommand

class MapSheetLambda(
    private val mviDelegate: BranchSelectionViewModel,
    private val callerId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (callerId) {
            0 -> {
                mviDelegate.updateState { copy(sheetState = BottomSheetPosition.PARTIALLY_EXPANDED) }
                // The state changes first, loading clears 100 ms later, and then the same position
                // is posted as a command.
                delay(100L)
                mviDelegate.updateState { copy(isLoading = false) }

                mviDelegate.commands.post(
                    BranchSelectionCommand.UpdateBottomSheetState(
                        BottomSheetPosition.PARTIALLY_EXPANDED
                    )
                )
            }

            else -> {
                // A null location leaves the state untouched.
                mviDelegate.locationHandler.fetchLocation()?.let { location ->
                    mviDelegate.updateState {
                        this.copy(
                            userLocation = location,
                        )
                    }
                }
            }
        }
    }
}
