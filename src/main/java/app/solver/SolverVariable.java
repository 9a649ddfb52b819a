/*
 * Holds one variable of a LinearSystem: scalar state, two nine-float arrays and a growable list of
 * the LinearRow objects it appears in. addRow and removeRow maintain that list, while resolve and
 * updateFromRow push a change through every listed row and then empty the list. reset returns the
 * object to its starting values so it can be reused.
 */
package app.solver;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
    public boolean dirty;
    public float constant;
    public int priority = -1;
    public int index = -1;
    public int usageCount = 0;
    public boolean updated = false;
    public final float[] matrixA = new float[9];
    public final float[] matrixB = new float[9];
    public LinearRow[] rows = new LinearRow[16];
    public int rowCount = 0;
    public int pivotCount = 0;
    public VariableType type;

    public SolverVariable(VariableType type) {
        this.type = type;
    }

    /**
     * Rows are compared by identity, so adding the same row twice keeps one entry. On the 17th
     * distinct row the array grows from 16 to 32 slots.
     */
    public final void addRow(LinearRow linearRow) {
        int i = 0;
        while (i < this.rowCount) {
            if (rows[i] == linearRow) {
                return;
            }
            i++;
        }
        if (this.rowCount >= rows.length) {
            rows = Arrays.copyOf(rows, 2 * rows.length);
        }
        rows[rowCount] = linearRow;
        this.rowCount += 1;
    }

    /**
     * Removes only the first identical entry by shifting later entries left; a row not in the list
     * leaves everything unchanged.
     */
    public final void removeRow(LinearRow linearRow) {
        int count = this.rowCount;
        for (int i = 0; i < count; i++) {
            if (rows[i] == linearRow) {
                // Shift the following rows one slot to the left
                while (i < count - 1) {
                    rows[i] = rows[i + 1];
                    ++i;
                }
                rowCount = -1 + rowCount;
                return;
            }
        }
    }

    public final void reset() {
        type = VariableType.UNKNOWN;
        usageCount = 0;
        priority = -1;
        index = -1;
        constant = 0.0f;
        updated = false;
        int count = rowCount;
        if (0 < count) {
            int i = 0;
            do {
                rows[i] = null;
                i++;
            } while (i < count);
        }
        rowCount = 0;
        pivotCount = 0;
        dirty = false;
        Arrays.fill(matrixB, 0.0F);
    }

    /**
     * Orders by ascending priority: priorities 2 and 5 give 2 − 5 = −3, so this variable sorts
     * first.
     */
    @Override
    public final int compareTo(Object other) {
        final SolverVariable solverVariable = (SolverVariable) other;
        return this.priority - solverVariable.priority;

    }

    /**
     * The constant is stored and index cleared before the rows are visited, so the new value is
     * already in place when each row's substituteVariable runs.
     */
    public final void resolve(LinearSystem linearSystem, float n) {
        constant = n;
        updated = true;
        // count is read once, so the loop covers exactly the rows present at the start even if the
        // called rows change rowCount. Afterwards the list is emptied without nulling its slots.
        int count = rowCount;
        index = -1;
        if (0 < count) {
            int i = 0;
            do {
                rows[i].substituteVariable(linearSystem, this, false);
                i++;
            } while (i < count);
        }
        rowCount = 0;
    }

    /**
     * Follows the same pattern as resolve: each listed row is updated from linearRow, and then the
     * list is emptied.
     */
    public final void updateFromRow(LinearSystem linearSystem, LinearRow linearRow) {
        int count = rowCount;
        if (0 < count) {
            int i = 0;
            do {
                rows[i].updateFromRow(linearSystem, linearRow, false);
                i++;
            } while (i < count);
        }
        rowCount = 0;
    }

    @Override
    public final String toString() {
        return priority + "";
    }
}
