/*
 * Lazily builds an animator for a GarroVoInput. caseIndex 0 returns createPressAnimator and any
 * other value returns createUnpressAnimator, with the input passed to its own method.
 */
package vienna.listeners;

import kotlin.jvm.functions.Function0;

import ru.telvoro.alrazo.widget.cell.GarroVoInput;

public final class GarroVoInputCallback implements Function0 {
    final public int caseIndex;
    final public GarroVoInput input;
    
    /**
     * Each instance keeps one caseIndex, so repeated invoke calls always ask for the same kind of
     * animator.
     */
    public GarroVoInputCallback(GarroVoInput input, int caseIndex) {
        this.caseIndex = caseIndex;
        this.input = input;
    }
    
    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                int defaultZero = GarroVoInput.DEFAULT_ZERO;
                return input.createPressAnimator(input);
            }
            default: {
                int defaultZero = GarroVoInput.DEFAULT_ZERO;
                return input.createUnpressAnimator(input);
            }
        }
    }
}
