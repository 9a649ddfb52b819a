/*
 * Builds a press or unpress animator for a ViennaIconDetailCell when invoked. caseIndex 0 selects
 * createPressAnimator and every other value selects createUnpressAnimator, with the cell given as
 * the argument to its own method.
 */
package vienna.listeners;

import kotlin.jvm.functions.Function0;

import ru.telvoro.alrazo.widget.cell.ViennaIconDetailCell;

public final class ViennaIconDetailCellCallback implements Function0 {
    final public int caseIndex;
    final public ViennaIconDetailCell cell;
    
    /**
     * caseIndex is final, so the branch is chosen once per instance; a second animator kind needs
     * a second instance.
     */
    public ViennaIconDetailCellCallback(ViennaIconDetailCell cell, int caseIndex) {
        this.caseIndex = caseIndex;
        this.cell = cell;
    }
    
    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                int defaultValue = ViennaIconDetailCell.defaultValue;
                return cell.createPressAnimator(cell);
            }
            default: {
                int defaultValue = ViennaIconDetailCell.defaultValue;
                return cell.createUnpressAnimator(cell);
            }
        }
    }
}
