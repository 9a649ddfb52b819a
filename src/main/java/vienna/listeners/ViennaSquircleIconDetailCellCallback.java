/*
 * When invoked, asks a ViennaSquircleIconDetailCell for a press animator if caseIndex is 0 and for
 * an unpress animator otherwise. The cell is passed as the argument to its own factory method.
 */
package vienna.listeners;

import kotlin.jvm.functions.Function0;

import ru.telvoro.alrazo.widget.cell.ViennaSquircleIconDetailCell;

public final class ViennaSquircleIconDetailCellCallback implements Function0 {
    final public int caseIndex;
    final public ViennaSquircleIconDetailCell cell;
    
    /**
     * caseIndex is set once here, so each instance serves exactly one of the two animator kinds
     * for its whole life.
     */
    public ViennaSquircleIconDetailCellCallback(ViennaSquircleIconDetailCell cell, int caseIndex) {
        this.caseIndex = caseIndex;
        this.cell = cell;
    }
    
    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                int noValue = ViennaSquircleIconDetailCell.NO_VALUE;
                return cell.createPressAnimator(cell);
            }
            default: {
                int noValue = ViennaSquircleIconDetailCell.NO_VALUE;
                return cell.createUnpressAnimator(cell);
            }
        }
    }
}
