/*
 * Acts as both the content slot and the restart callback for GarteRoStateHost, with index choosing
 * the role. The content role dispatches on state: Content draws RepositScreen, and Error draws
 * ErrorScreen with back and refresh callbacks remembered from onEvent. Loading emits an empty
 * group, and any other value throws.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.selvirel.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import cyravex.ui.ClickCallbackAdapter
import ru.telvoro.gartero.presentation.model.GarteRoState
import app.util.ext.GeneralUtils

/**
 * Index 0 draws the content slot for the current state. Index 1 is the restart that reruns
 * GarteRoStateHost.
 */
class RepositStateContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * 0 for the content slot and 1 for the restart; set only by which constructor is used.
     */
    @JvmField val index: Int
    @JvmField val state: GarteRoState
    @JvmField val onEvent: Function1<Any?, Unit>

    constructor(state: GarteRoState, onEvent: Function1<Any?, Unit>) {
        index = 0
        this.state = state
        this.onEvent = onEvent
    }

    // Restart variant: recomposes the host with forced changed flags.
    constructor(state: GarteRoState, onEvent: Function1<Any?, Unit>, changed: Int) {
        index = 1
        this.state = state
        this.onEvent = onEvent
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        when (index) {
            0 -> {
                // The slot receives only the force bit and a same marker in its low two bits, so
                // it skips exactly when they read 2.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val state = this.state
                    val onEvent = this.onEvent
                    if (state is GarteRoState.Content) {
                        // Each state has its own replace-group key, so switching between Content,
                        // Error and Loading discards the previous branch's slots instead of
                        // reusing them.
                        composer.startReplaceGroup(-1753413751)
                        RepositScreen(state, onEvent, composer, 0)
                        composer.endReplaceGroup()
                    } else if (state == GarteRoState.Error) {
                        composer.startReplaceGroup(-1753411145)
                        // Each changed call and rememberedValue read takes the next slot, so both
                        // callbacks are rebuilt whenever onEvent differs by equals. Adapter 24
                        // becomes onBackClick and adapter 25 becomes the refresh callback.
                        val backChanged = composer.changed(onEvent)
                        var backClick: Any? = composer.rememberedValue()
                        val empty = Composer.Empty
                        if (backChanged || backClick === empty) {
                            backClick = ClickCallbackAdapter(24, onEvent)
                            composer.updateRememberedValue(backClick)
                        }
                        val onBackClick = backClick as Function0<Unit>
                        val refreshChanged = composer.changed(onEvent)
                        var refreshClick: Any? = composer.rememberedValue()
                        if (refreshChanged || refreshClick === empty) {
                            refreshClick = ClickCallbackAdapter(25, onEvent)
                            composer.updateRememberedValue(refreshClick)
                        }
                        ErrorScreen(onBackClick, refreshClick as Function0<Unit>, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        if (state != GarteRoState.Loading) {
                            throw GeneralUtils.noWhenBranch(composer, -1753415327)
                        }
                        composer.startReplaceGroup(1479015572)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Reruns the whole host with the captured state and onEvent, not only this content
                // slot.
                GarteRoStateHost(state, onEvent, composer, k_2.w(1))
                return Unit
            }
        }
    }
}
