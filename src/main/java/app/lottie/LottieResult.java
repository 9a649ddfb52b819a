/*
 * Implements LottieCompositionResult by holding the composition and the progress in two state
 * fields that start as null, plus three derived values built from ActiveOffersHolder cases 0, 1
 * and 3. getValue reads compositionState, so it returns null until something stores a composition
 * there.
 */
package app.lottie;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.j0_2;
import androidx.compose.runtime.k_2;

import app.coroutines12.ClientInfoHolder;
import app.coroutines12.CoroutineLauncher;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.LottieCompositionResult;

public final class LottieResult implements LottieCompositionResult {

    /**
     * Each instance gets its own ClientInfoHolder from CoroutineLauncher.create() when it is
     * constructed.
     */
    public final ClientInfoHolder scope = CoroutineLauncher.create();

    // ==================== State Holders ====================
    public final MutableState compositionState;
    public final MutableState progressState;

    public final j0_2 compositionDerived;
    public final j0_2 progressDerived;
    public final j0_2 errorDerived;

    // ==================== Constructor ====================
    public LottieResult() {
        compositionState = k_2.o(null);
        progressState = k_2.o(null);

        k_2.g(new ActiveOffersHolder(this, 2));

        compositionDerived = k_2.g(new ActiveOffersHolder(this, 0));
        progressDerived = k_2.g(new ActiveOffersHolder(this, 1));
        errorDerived = k_2.g(new ActiveOffersHolder(this, 3));
    }

    @Override
    public final LottieComposition getValue() {
        return (LottieComposition) compositionState.getValue();
    }
}
