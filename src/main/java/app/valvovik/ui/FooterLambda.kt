/*
 * Builds the loan screen's footer and an alpha-animating modifier. loanFooterButtons returns a
 * BoxScope lambda that assembles a list of TorleViaModel button models and hands it to a
 * vertically oriented ActionButtonsContainer with a fixed test tag. animatedOnEvents keeps one
 * remembered Animatable as the layer alpha. It animates that value to 1f on every emission of
 * events while enabled is true, and to 1f or 0f whenever key or active changes.
 */
package app.valvovik.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import animation.Animatable
import buttons.ActionButtonsContainer
import talvatra.TorleViaModel
import app.flow.Flow2
import app.coroutines3.Orientation
import graphics.withLayer
import app.utils.StringResources
import signing.SyriDorStringIds
import testing.testTag

/** Footer content of the loan screen: the confirm button and, when requested, the cancel button. */
public fun loanFooterButtons(
    onConfirmClick: () -> Unit,
    isConfirmLoading: Boolean,
    showCancelButton: Boolean,
    onCancelClick: () -> Unit
): @Composable BoxScope.() -> Unit = {
    val buttons = buildList {
        // The confirm model is always added, and always first in the list.
        add(
            TorleViaModel(
                text = StringResources.getString(
                    SyriDorStringIds.syridor_loan_ao_confirmation_button_text
                ),
                onClick = onConfirmClick,
                isLoading = isConfirmLoading
            )
        )
        // Without the flag the list holds only the confirm button.
        if (showCancelButton) {
            add(
                TorleViaModel(
                    text = StringResources.getString(
                        SyriDorStringIds.syridor_loan_ao_cancel_button_text
                    ),
                    onClick = onCancelClick
                )
            )
        }
    }
    ActionButtonsContainer(
        Orientation.Vertical,
        buttons,
        Modifier.testTag("loan_screen_button_container_tag")
    )
}

/** Drives a layer animation from [events] and the [active] flag while [enabled] holds. */
public fun Modifier.animatedOnEvents(
    enabled: Boolean,
    events: Flow2,
    key: String,
    active: Boolean
): Modifier = composed {
    // remember keeps one Animatable, starting at 0f, across recompositions so the alpha is not
    // reset.
    val animatable = remember { Animatable(0f) }
    // The collector below starts once and is never restarted, so it reads enabled through this
    // state to see the latest value.
    val enabledState = rememberUpdatedState(enabled)
    // Keyed on Unit, so collection starts when the modifier enters composition and is not
    // restarted by later parameter changes.
    LaunchedEffect(Unit) {
        events.collect {
            if (enabledState.value) animatable.animateTo(1f)
        }
    }
    // Restarts on any change of key or active. For example, active true and enabled true animates
    // to 1f, while active true and enabled false animates to 0f.
    LaunchedEffect(key, active) {
        animatable.animateTo(if (active && enabledState.value) 1f else 0f)
    }
    // Reading animatable.value inside the layer block ties the layer alpha to the running
    // animation.
    Modifier.withLayer { alpha = animatable.value }
}
