/*
 * Button state that only carries a click callback.
 */
package zh5

import state.ViennaIconButtonState

data class Self(
    val onClick: () -> Unit,
) : ViennaIconButtonState()
