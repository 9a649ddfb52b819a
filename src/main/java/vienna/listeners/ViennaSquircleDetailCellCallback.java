/*
 * Creates a ViennaSquircleDetailCell animator on invoke. caseIndex 0 gives createPressAnimator and
 * any other value gives createUnpressAnimator, and in both cases the cell is passed to its own
 * method.
 */
package vienna.listeners;

import kotlin.jvm.functions.Function0;

import ru.telvoro.alrazo.widget.cell.ViennaSquircleDetailCell;

public final class ViennaSquircleDetailCellCallback implements Function0 {
    final public int caseIndex;
    final public ViennaSquircleDetailCell cell;
    
    /**
     * Since caseIndex is final, one instance always produces the same animator kind however often
     * it is invoked.
     */
    public ViennaSquircleDetailCellCallback(ViennaSquircleDetailCell cell, int caseIndex) {
        this.caseIndex = caseIndex;
        this.cell = cell;
    }
    
    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                int none = ViennaSquircleDetailCell.NONE;
                return cell.createPressAnimator(cell);
            }
            default: {
                int none = ViennaSquircleDetailCell.NONE;
                return cell.createUnpressAnimator(cell);
            }
        }
    }
}
