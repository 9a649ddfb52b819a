/*
 * Copies a fixed set of inputs into a shared DialogCallbacks object and then asks the controller's
 * item scope to refresh from it. When the selection flag changes, the scope is reset before any
 * fields are written. The three info values are read from DialogState at call time, so each
 * invocation pushes the latest values.
 */
package app.navigation7

class ViewStateUpdater(
    private val state : DialogCallbacks,
    private val selected : Boolean,
    private val onBackClick : () -> Unit,
    private val onForwardClick : () -> Unit,
    private val enabled: Boolean,
    private val onRetry : () -> Unit,
    private val onDismiss : () -> Unit,
    private val infoFlows : DialogState
): () -> Unit {


    override fun invoke() {
        // The reset runs only on a real change of selection. Repeated calls with the same flag
        // keep the scope's existing state.
        if(state.selected != selected){
            state.selected = selected
            state.controller?.itemScope?.reset()
        }
        val list = state
        // Callbacks are stored under different names: onBackClick becomes onSkip, onForwardClick
        // becomes onDismiss, onRetry becomes onConfirm, and onDismiss becomes onCancel.
        list.onSkip = onBackClick
        list.onDismiss = onForwardClick
        list.setEnabled(enabled)
        list.onConfirm = onRetry
        list.onCancel = onDismiss
        val infoFlows = infoFlows
        // These reads take the current values at this moment. A later change in the states is not
        // seen until this updater is invoked again.
        val currentInfo = infoFlows.dataState.value
        val backInfo = infoFlows.itemsState.value
        val forwardInfo = infoFlows.extrasState.value
        list.currentInfo = currentInfo
        list.backInfo = backInfo
        list.forwardInfo = forwardInfo
        // The update runs after all fields are assigned, so the scope sees a complete state. A
        // null controller or item scope skips both the reset and the update.
        state.controller?.itemScope?.update(state)
        return
    }
}
