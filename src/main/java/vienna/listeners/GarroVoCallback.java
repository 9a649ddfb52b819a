/*
 * Builds an animator for a GarroVo cell on demand. caseIndex 0 calls createPressAnimator and any
 * other value calls createUnpressAnimator, passing the cell to its own method.
 */
package vienna.listeners;

import kotlin.jvm.functions.Function0;

import ru.telvoro.alrazo.widget.cell.GarroVo;

public final class GarroVoCallback implements Function0 {
    final public int caseIndex;
    final public GarroVo cell;
    
    /**
     * caseIndex never changes after construction, so every invoke on one instance takes the same
     * branch.
     */
    public GarroVoCallback(GarroVo cell, int caseIndex) {
        this.caseIndex = caseIndex;
        this.cell = cell;
    }
    
    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                int defaultStyle = GarroVo.DEFAULT_STYLE;
                return cell.createPressAnimator(cell);
            }
            default: {
                int defaultStyle = GarroVo.DEFAULT_STYLE;
                return cell.createUnpressAnimator(cell);
            }
        }
    }
}
