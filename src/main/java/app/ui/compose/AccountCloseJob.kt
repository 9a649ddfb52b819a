/*
 * Runs one of two suspend actions chosen at construction: with a scope argument it may launch a
 * progress animation, and with a Boolean argument it starts watching account updates in the view
 * model and pushes a state change. The constructor picks the kind and fills the shared fields, and
 * invoke casts its argument and those fields back to the types that kind stored, so passing the
 * wrong argument type fails with a ClassCastException.
 */
package app.ui.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import androidx.lifecycle.viewModelScope
import app.accountdetails2.AccountDetailsViewModel
import app.coroutine.tasks.StatefulSuspendLambda
import app.coroutines12.CoroutineLauncher
import app.flow.CollectingFlow
import app.flow.FlowUtils
import zalvinix.ui.ComposeLambdaSwitch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.telvoro.accountdetailsv2.presentation.model.WelviTroState
import ru.telvoro.businessmodel.account.AccountCloseStatus

public class AccountCloseJob : suspend (Any?) -> Unit {

    // 0: receives a CoroutineScope and starts the progress animation, 1: receives a Boolean and updates the account state
    val kind: Int
    val viewModel: AccountDetailsViewModel?
    val closeStatus: Any?
    val blockState: Any?
    val shouldStart: Boolean

    public constructor(
        viewModel: AccountDetailsViewModel,
        closeStatus: AccountCloseStatus,
        blockState: WelviTroState,
    ) {
        this.kind = 1
        this.viewModel = viewModel
        this.closeStatus = closeStatus
        this.blockState = blockState
        this.shouldStart = false
    }

    public constructor(
        shouldStart: Boolean,
        stateHolder: Animatable<Float, AnimationVector1D>,
        progressState: MutableFloatState,
    ) {
        this.kind = 0
        this.viewModel = null
        this.closeStatus = stateHolder
        this.blockState = progressState
        this.shouldStart = shouldStart
    }

    override suspend fun invoke(argument: Any?) {
        when (kind) {
            0 -> {
                val scope = argument as CoroutineScope
                // When shouldStart is false nothing is launched and invoke returns at once.
                if (shouldStart) {
                    CoroutineLauncher.launch(
                        scope,
                        null,
                        null,
                        ProgressAnimationJob(
                            closeStatus as Animatable<Float, AnimationVector1D>,
                            blockState as MutableFloatState,
                            0
                        ),
                        3
                    )
                }
            }
            else -> {
                val value = argument as Boolean
                // Non-null for this kind: only the account constructor sets kind to 1, and it
                // always stores a view model.
                val viewModel = this.viewModel!!
                val closeStatus = this.closeStatus as AccountCloseStatus
                val blockState = this.blockState as WelviTroState

                val flow: Flow<*> = viewModel.accountDetailsInteractor.observeUpdates()
                // The collector is launched in viewModelScope rather than in any caller scope, so
                // it keeps running while the view model lives, and every call of this kind starts
                // another one.
                val collectingFlow = CollectingFlow(flow, StatefulSuspendLambda(viewModel, closeStatus, blockState, null, 8), 1)
                FlowUtils.launchIn(collectingFlow, viewModel.viewModelScope)

                viewModel.updateState(ComposeLambdaSwitch(viewModel, closeStatus, value, blockState, 14))
            }
        }
    }
}
