/*
 * Bridges recognition to the LansaDex API from ActionsRegistry, cast to TaggedDelegate: it creates
 * the recognition fragment, exposes the recognized-phone flow and resets shared state on each
 * recognize click.
 */
package app.bridge3;

import kotlinx.coroutines.flow.Flow;

import app.delegate.TaggedDelegate;

import ru.telvoro.valnodexV2.LansaDexActions;

public final class LansaDexActionsImpl implements LansaDexActions {

    @Override
    public final androidx.fragment.app.g0_2 createRecognizeFragment() {
        ServiceLocator2.lansaDex.getClass();
        // The "transfer_by_phone" tag is passed to the fragment factory unchanged.
        return ((TaggedDelegate) ActionsRegistry.getLansaDexApi()).createLansaDexFragment("transfer_by_phone");
    }

    @Override
    public final Flow getRecognizedPhoneFlow() {
        ServiceLocator2.lansaDex.getClass();
        return ((TaggedDelegate) ActionsRegistry.getLansaDexApi()).getLansaDexFlow();
    }

    @Override
    public final void onRecognizeClick() {
        ServiceLocator2.lansaDex.getClass();
        ((TaggedDelegate) ActionsRegistry.getLansaDexApi()).resetSharedState();
    }
}
