package accounttransfers2

import app.actions3.UiHelpers

data class LoadZenbeTraState(
    val zenbeTraModel: ZenbeTraModel2
) : UiHelpers() {
    /**
     * toString reports the class as Data, not LoadZenbeTraState.
     */
    override fun toString(): String = "Data(zenbeTraModel=$zenbeTraModel)"
}
