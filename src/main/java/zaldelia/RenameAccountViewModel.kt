/*
 * Holds the edited account name in state and updates it on each text event. On back, it either
 * closes the screen or submits the rename. Submitting sets loading, calls the interactor with the
 * id and name, then closes; a failure clears loading and stores the error message.
 */
package zaldelia

import renameaccount.BraviTroBackClick
import renameaccount.RenameAccountEvent
import renameaccount.RenameAccountViewEvent
import renameaccount.RenameAccountViewState
import ru.telvoro.brimemex.ProductActions
import ru.telvoro.brimemex.domain.interactor.ZaldeLiaInteractor
import ru.telvoro.brimemex.infrastructure.analytics.AccountDetailsAnalyticsTracker
import ru.telvoro.brimemex.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.mvvm.typed.BaseViewModel

class RenameAccountViewModel(
    internal val accountId: Long,
    private val accountCurrentName: String,
    internal val router: Router,
    internal val resourceManager: ResourceManager,
    private val zaldeLiaInteractor: ZaldeLiaInteractor,
    private val analyticsTracker: AccountDetailsAnalyticsTracker,
    private val productActions: ProductActions
) : BaseViewModel<RenameAccountViewState, RenameAccountViewEvent>(
    initialState = RenameAccountViewState(
        isLoading = false,
        errorText = null,
        nameValue = accountCurrentName
    )
) {
    /**
     * Text events replace only nameValue and leave errorText as it is, so an error stays set after
     * further edits.
     */
    override fun perform(viewEvent: RenameAccountViewEvent) {
        when (viewEvent) {
            is BraviTroBackClick -> onBackClick()
            is RenameAccountEvent -> updateState { old: RenameAccountViewState ->
                old.copy(nameValue = viewEvent.newName)
            }
        }
    }

    private fun onBackClick() {
        // Branches are tried in order. With a non-blank, changed name and an error already shown,
        // none matches and the click does nothing.
        when {
            // A blank name closes without a request; the state is returned unchanged, so
            // updateState here only wraps router.finish.
            stateData.nameValue.isBlank() -> {
                analyticsTracker.trackScreenView("rename_account")
                updateState { old: RenameAccountViewState ->
                    router.finish()
                    old
                }
            }

            // Names that are equal after trimming also close without a request, e.g. "Savings "
            // versus "Savings".
            accountCurrentName.trim() == stateData.nameValue.trim() -> {
                analyticsTracker.trackScreenView("rename_account")
                updateState { old: RenameAccountViewState ->
                    router.finish()
                    old
                }
            }

            // A rename request is started only while no error is shown
            stateData.errorText == null -> {
                analyticsTracker.trackUpdateData()
                updateState { old: RenameAccountViewState ->
                    old.copy(isLoading = true)
                }

                // The first lambda handles failures and the second does the work, so router.finish
                // runs only if execute returns without throwing.
                launchCoroutine(
                    { error: Throwable ->
                        updateState { old: RenameAccountViewState ->
                            old.copy(isLoading = false, errorText = error.message)
                        }
                    },
                    {
                        // The name is read from state when the coroutine runs and is sent
                        // untrimmed; on success isLoading stays true while the screen finishes.
                        zaldeLiaInteractor.execute(accountId, stateData.nameValue)
                        router.finish()
                    }
                )
            }
        }
    }
}
