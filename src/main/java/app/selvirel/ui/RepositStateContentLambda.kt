package app.selvirel.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.runtime.m
import cyravex.ui.ClickCallbackAdapter
import ru.telvoro.gartero.presentation.model.GarteRoState

/**
 * Index 0 draws the content slot for the current state. Index 1 is the restart that reruns
 * GarteRoStateHost.
 */
class RepositStateContentLambda : Function2<Any?, Any?, Any?> {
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
                if (composer.A(changed and 1, (changed and 3) != 2)) {
                    val state = this.state
                    val onEvent = this.onEvent
                    // Content draws RepositScreen, Error draws ErrorScreen, and Loading draws
                    // nothing here. Any other state throws.
                    if (state is GarteRoState.Content) {
                        composer.r(-1753413751)
                        RepositScreen(state, onEvent, composer, 0)
                        composer.o()
                    } else if (state == GarteRoState.Error) {
                        composer.r(-1753411145)
                        // Back (24) and refresh (25) adapters are rebuilt only when onEvent
                        // changes or their slot is empty.
                        val backChanged = composer.q(onEvent)
                        var backClick: Any? = composer.H()
                        val empty = m.a
                        if (backChanged || backClick === empty) {
                            backClick = ClickCallbackAdapter(24, onEvent)
                            composer.B(backClick)
                        }
                        val onBackClick = backClick as Function0<Unit>
                        val refreshChanged = composer.q(onEvent)
                        var refreshClick: Any? = composer.H()
                        if (refreshChanged || refreshClick === empty) {
                            refreshClick = ClickCallbackAdapter(25, onEvent)
                            composer.B(refreshClick)
                        }
                        ErrorScreen(onBackClick, refreshClick as Function0<Unit>, composer, 0)
                        composer.o()
                    } else {
                        if (state != GarteRoState.Loading) {
                            throw n.b.q(composer, -1753415327)
                        }
                        composer.r(1479015572)
                        composer.o()
                    }
                } else {
                    composer.m()
                }
                return Unit
            }
            else -> {
                // The restart always passes k_2.w(1) as the changed flags, not a stored value.
                GarteRoStateHost(state, onEvent, composer, k_2.w(1))
                return Unit
            }
        }
    }
}
