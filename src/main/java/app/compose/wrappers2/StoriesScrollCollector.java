/*
 * Collects a Flow of Boolean values and reacts only to true ones. On each true it checks
 * isStoriesCompact on the MainViewState captured at construction, not a newer state, and when that
 * is false sends ScrollScreen through onEvent, then launches SuspendActionLambda with the
 * ScrollState in the captured scope. emit returns Unit.INSTANCE right after launching, without
 * waiting for the coroutine.
 */
package app.compose.wrappers2;

import app.coroutines12.CoroutineLauncher;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

import ru.telvoro.mainv2.presentation.model.main.MainViewEvent;
import ru.telvoro.mainv2.presentation.model.main.MainViewState;
import androidx.compose.foundation.ScrollState;

// On a true value, unless stories are compact, sends ScrollScreen and launches a coroutine on the captured state.
public final class StoriesScrollCollector implements FlowCollector {
    public final MainViewState viewState;
    public final Function1 onEvent;
    public final CoroutineScope scope;
    public final ScrollState navigator;

    public StoriesScrollCollector(final MainViewState viewState, final Function1 onEvent, final CoroutineScope scope, final ScrollState navigator) {
        this.viewState = viewState;
        this.onEvent = onEvent;
        this.scope = scope;
        this.navigator = navigator;
    }

    @Override
    public final Object emit(final Object value, final Continuation continuation) {
        // A non-Boolean value throws ClassCastException and a null one fails on unboxing; false
        // values are ignored.
        if ((Boolean)value) {
            MainViewState current = this.viewState;
            if (!current.isStoriesCompact()) {
                // The event is sent before the coroutine is launched.
                this.onEvent.invoke(MainViewEvent.ScrollScreen.INSTANCE);
                CoroutineLauncher.launch(this.scope, null, null, new SuspendActionLambda(0, this.navigator, null), 3);
            }
        }

        return Unit.INSTANCE;
    }
}
