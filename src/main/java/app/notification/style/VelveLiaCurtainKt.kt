/*
 * Shows the curtain screen. The entry point applies the secure-content policy, subscribes to the
 * view model's LiveData state, builds a scrolling modifier and wires three callbacks. The content
 * composable then only draws a Surface that holds CurtainForm, built from the state and callbacks
 * it is given.
 */
package app.notification.style

import androidx.compose.foundation.layout.d
import androidx.compose.foundation.layout.k
import androidx.compose.foundation.layout.u
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.common.util.CommonComposeApi
import androidx.compose.material.Surface
import app.ui.shape.CurtainShape
import theme.ColorTokens
import minotro.VelveLiaViewModel
import ru.telvoro.velveliaV2.SecureContentPolicyActions
import ru.telvoro.velveliaV2.domain.entity.CurtainEntity
import ru.telvoro.velveliaV2.presentation.model.VelveLiaCurtainState
import scroll.rememberScrollPosition
import scroll.scrollWith

@Composable
public fun VelveLiaCurtainScreen(
    entity: CurtainEntity,
    secureContentPolicyActions: SecureContentPolicyActions,
    viewModel: VelveLiaViewModel,
) {
    // It is called in the composable body, so it runs on every composition of this screen, not
    // just once.
    secureContentPolicyActions.applyPolicy()
    // Until the LiveData emits, the state holds the initial value derived from entity.
    val state = CommonComposeApi.rememberLiveDataStateOf(
        viewModel.state(),
        VelveLiaCurtainState.provideInitialState(entity)
    )
    val scrollState = rememberScrollPosition()
    val modifier = Modifier
        .d(1f)
        .k()
        .u()
        .scrollWith(scrollState)

    VelveLiaCurtainContent(
        modifier = modifier,
        state = state.value,
        onDeeplinkClick = remember(viewModel, state) {
            // Keyed on viewModel and the state holder, so the same handler survives recomposition;
            // because it reads state.value only when clicked, it still sends the current data.
            CurtainActionHandler(viewModel, state, 0)
        },
        onOkClick = remember(viewModel, state) {
            CurtainActionHandler(viewModel, state, 1)
        },
        onDismiss = remember(viewModel) {
            { value: Boolean -> viewModel.onDismiss(value) }
        }
    )
}

@Composable
internal fun VelveLiaCurtainContent(
    modifier: Modifier,
    state: VelveLiaCurtainState,
    onDeeplinkClick: (String) -> Unit,
    onOkClick: (Boolean) -> Unit,
    onDismiss: (Boolean) -> Unit,
) {
    Surface(
        modifier = modifier.d(1f),
        shape = CurtainShape,
        color = ColorTokens.dynamicColorLowerA()
    ) {
        CurtainForm(
            curtain = state.curtain,
            onDeeplinkClick = onDeeplinkClick,
            onOkClick = onOkClick,
            onDismiss = onDismiss
        )
    }
}
