/*
 * A state-transform function bound to a view model: kind 0 shows the help hint with the owner's
 * premium flag, and any other kind resets the screen to loading with the owner's title.
 */
package privilege.commission

import ru.telvoro.privilege.presentation.model.PrivilegesViewState

class PrivilegesStateUpdater(
    private val owner: PrivilegesViewModel,
    private val kind: Int,
) : (PrivilegesViewState) -> PrivilegesViewState {

    override fun invoke(state: PrivilegesViewState): PrivilegesViewState = when (kind) {
        0 -> state.copy(
            helpHintVisible = true,
            premiumPrivilegesEnabled = owner.premiumPrivilegesEnabled,
        )
        else -> state.copy(
            screenState = PrivilegesViewState.PrivilegesState.PrivilegesLoading,
            title = owner.title,
        )
    }
}
