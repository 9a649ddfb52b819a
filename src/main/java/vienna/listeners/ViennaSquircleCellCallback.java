/*
 * Returns a press animator for a ViennaSquircleCell when caseIndex is 0 and an unpress animator
 * for any other value. The cell is both receiver and argument of the factory call.
 */
package vienna.listeners;

import kotlin.jvm.functions.Function0;

import ru.telvoro.alrazo.widget.cell.ViennaSquircleCell;

public final class ViennaSquircleCellCallback implements Function0 {
    final public int caseIndex;
    final public ViennaSquircleCell cell;
    
    /**
     * The branch is fixed at construction; every invoke on this instance asks the cell for the
     * same kind of animator.
     */
    public ViennaSquircleCellCallback(ViennaSquircleCell cell, int caseIndex) {
        this.caseIndex = caseIndex;
        this.cell = cell;
    }
    
    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                int zero = ViennaSquircleCell.ZERO;
                return cell.createPressAnimator(cell);
            }
            default: {
                int zero = ViennaSquircleCell.ZERO;
                return cell.createUnpressAnimator(cell);
            }
        }
    }
}
