/*
 * Stores one row's variable coefficients as a singly linked list in ascending variable id order,
 * threaded through three parallel arrays (ids, values, next slots) that double in size when no
 * slot is free. An insert walks the list to find the last smaller id and splices the new node
 * after it. A removal unlinks the node and can mark its slot free so a later insert reuses it.
 * Each insert or removal also updates the variable's pivot count and its link back to the owning
 * row. The id-to-variable table in the shared holder turns stored ids back into variables for
 * reads by position and for printing.
 */
package app.solver;

import app.brinenor.DispatchHolder;
import app.info.Utils2;
import app.util.CommonUtils2;

import androidx.constraintlayout.core.ArrayRow$ArrayRowVariables;

import java.util.Arrays;

import kotlin.text.g_2;

/**
 * Coefficients of a row, kept as a linked list sorted by variable id inside parallel arrays.
 */
public final class ArrayLinkedVariables implements ArrayRow$ArrayRowVariables {
    /**
     * Current length of the three arrays; doubled whenever an insert finds no free slot.
     */
    public int capacity;

    /**
     * Holds indexedVariables, the table indexed by stored id that turns a list entry back into its
     * variable.
     */
    public final DispatchHolder system;

    /**
     * While not full, the slot most recently handed out; once full, a freed slot set by removals,
     * so the next insert tries it first. It is -1 when no slot has been handed out.
     */
    public int tail = -1;
    public float[] values;

    /**
     * Slot of the first entry, which has the smallest id, or -1 when the list is empty.
     */
    public int head = -1;

    public final LinearRow owner;

    /**
     * True once every slot up to the array length has been handed out; allocation then switches
     * from tail+1 to reusing freed slots.
     */
    public boolean full;
    /**
     * Number of linked entries; every list walk also stops after this many steps.
     */
    public int size;
    /**
     * Variable id per slot, ascending along the links; -1 marks a slot freed by j.
     */
    public int[] variableIds;
    /**
     * Slot of the next entry for each slot, or -1 at the end of the list.
     */
    public int[] nextIndices;

    /**
     * Starts with eight slots and an empty list; the row and holder are fixed for life.
     */
    public ArrayLinkedVariables(LinearRow linearRow, DispatchHolder dispatchHolder) {
        this.size = 0;
        this.capacity = 8;
        this.variableIds = new int[8];
        this.nextIndices = new int[8];
        this.values = new float[8];
        this.head = -1;
        this.tail = -1;
        this.full = false;
        this.owner = linearRow;
        this.system = dispatchHolder;
    }

    /**
     * Sets a variable's coefficient, replacing any existing value; a zero coefficient removes the
     * variable instead and detaches this row from it.
     */
    @Override
    public final void a(SolverVariable solverVariable, float f) {
        if (f == 0.0f) {
            j(solverVariable, true);
            return;
        }
        int i = this.head;
        LinearRow row = this.owner;
        // Empty list: the entry goes into slot 0 as the only node.
        if (i == -1) {
            this.head = 0;
            this.values[0] = f;
            this.variableIds[0] = solverVariable.priority;
            this.nextIndices[0] = -1;
            solverVariable.pivotCount++;
            solverVariable.addRow(row);
            this.size++;
            if (!this.full) {
                int i2 = this.tail + 1;
                this.tail = i2;
                int[] iArr = this.variableIds;
                if (i2 >= iArr.length) {
                    this.full = true;
                    this.tail = iArr.length - 1;
                    return;
                }
                return;
            }
            return;
        }
        int i3 = 0;
        int i4 = i;
        int i5 = -1;
        // Walk in id order; i5 ends as the last node with a smaller id, which will precede a new
        // node, or stays -1 if the new id is the smallest. The size bound stops the walk even if
        // the links are stale.
        while (i4 != -1 && i3 < this.size) {
            int i6 = this.variableIds[i4];
            int i7 = solverVariable.priority;
            if (i6 == i7) {
                this.values[i4] = f;
                return;
            }
            if (i6 < i7) {
                i5 = i4;
            }
            i4 = this.nextIndices[i4];
            i3++;
        }
        // Pick a free slot: the one after the tail, a freed one, or a new one after growing
        int i8 = this.tail;
        int i9 = i8 + 1;
        // When full, the tail slot is reused only if it was freed (id -1); otherwise i8 becomes
        // the array length, which forces a scan or growth.
        if (this.full) {
            int[] iArr2 = this.variableIds;
            if (iArr2[i8] != -1) {
                i8 = iArr2.length;
            }
        } else {
            i8 = i9;
        }
        int[] iArr3 = this.variableIds;
        // No fresh slot is left but there are fewer entries than slots, so take the first slot
        // marked -1.
        if (i8 >= iArr3.length && this.size < iArr3.length) {
            for (int i10 = 0; i10 < this.variableIds.length; i10++) {
                if (this.variableIds[i10] == -1) {
                    i8 = i10;
                    break;
                }
            }
        }
        int[] iArr4 = this.variableIds;
        // No free slot at all: every array doubles and the new node takes the first index past the
        // old length. Tail is set one below that index, so the increment further down lands on it.
        if (i8 >= iArr4.length) {
            i8 = iArr4.length;
            int i11 = this.capacity * 2;
            this.capacity = i11;
            this.full = false;
            this.tail = i8 - 1;
            this.values = Arrays.copyOf(this.values, i11);
            this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
            this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
        }
        this.variableIds[i8] = solverVariable.priority;
        this.values[i8] = f;
        // Example: ids 2 and 5 sit in slots 0 and 1, tail is 1, and id 3 is inserted. Slot 2 is
        // used, next[2] takes next[0]=1 and next[0] becomes 2, giving 2 -> 3 -> 5. With no smaller
        // id, the node becomes the new head.
        if (i5 != -1) {
            int[] iArr5 = this.nextIndices;
            iArr5[i8] = iArr5[i5];
            iArr5[i5] = i8;
        } else {
            this.nextIndices[i8] = this.head;
            this.head = i8;
        }
        solverVariable.pivotCount++;
        solverVariable.addRow(row);
        int i12 = this.size + 1;
        this.size = i12;
        if (!this.full) {
            this.tail++;
        }
        int[] iArr6 = this.variableIds;
        // Mark the list full once the entries fill the arrays or tail reaches the end, clamping
        // tail to the last slot.
        if (i12 >= iArr6.length) {
            this.full = true;
        }
        if (this.tail >= iArr6.length) {
            this.full = true;
            this.tail = iArr6.length - 1;
        }
    }

    /**
     * Reports whether the variable has an entry, matching by id.
     */
    @Override
    public final boolean b(SolverVariable solverVariable) {
        int i = this.head;
        if (i != -1) {
            int i2 = 0;
            while (i != -1 && i2 < this.size) {
                if (this.variableIds[i] == solverVariable.priority) {
                    return true;
                }
                i = this.nextIndices[i];
                i2++;
            }
        }
        return false;
    }

    /**
     * Returns the variable at position i in id order, or null when i is past the end.
     */
    @Override
    public final SolverVariable c(int i) {
        int i2 = this.head;
        for (int i3 = 0; i2 != -1 && i3 < this.size; i3++) {
            if (i3 == i) {
                return ((SolverVariable[]) this.system.indexedVariables)[this.variableIds[i2]];
            }
            i2 = this.nextIndices[i2];
        }
        return null;
    }

    /**
     * Detaches this row from every listed variable, then resets to an empty list so allocation
     * restarts from slot 0.
     */
    @Override
    public final void clear() {
        int i = this.head;
        for (int i2 = 0; i != -1 && i2 < this.size; i2++) {
            SolverVariable solverVariable = ((SolverVariable[]) this.system.indexedVariables)[this.variableIds[i]];
            if (solverVariable != null) {
                solverVariable.removeRow(this.owner);
            }
            i = this.nextIndices[i];
        }
        this.head = -1;
        this.tail = -1;
        this.full = false;
        this.size = 0;
    }

    /**
     * Substitutes the given row for its basic variable. It reads that variable's coefficient here,
     * removes the variable, then adds each term of the other row scaled by that coefficient, and
     * returns the coefficient so the caller can scale the constant. Example: with x at 2 here and
     * the other row holding y:1 and z:-1, this row gains y +2 and z -2, and 2 is returned.
     */
    @Override
    public final float d(LinearRow linearRow, boolean z) {
        float fE = e(linearRow.variable);
        j(linearRow.variable, z);
        ArrayRow$ArrayRowVariables arrayRow$ArrayRowVariables = linearRow.variables;
        int iI = arrayRow$ArrayRowVariables.i();
        for (int i = 0; i < iI; i++) {
            SolverVariable solverVariableC = arrayRow$ArrayRowVariables.c(i);
            f(solverVariableC, arrayRow$ArrayRowVariables.e(solverVariableC) * fE, z);
        }
        return fE;
    }

    /**
     * Coefficient of the variable, or 0 when it has no entry.
     */
    @Override
    public final float e(SolverVariable solverVariable) {
        int i = this.head;
        for (int i2 = 0; i != -1 && i2 < this.size; i2++) {
            if (this.variableIds[i] == solverVariable.priority) {
                return this.values[i];
            }
            i = this.nextIndices[i];
        }
        return 0.0f;
    }

    /**
     * Adds an amount to the variable's coefficient and inserts the variable if it is absent; z
     * chooses whether a removal also detaches this row from the variable.
     */
    @Override
    public final void f(SolverVariable solverVariable, float f, boolean z) {
        int i;
        // Amounts this close to zero are ignored
        if (f > -0.001f && f < 0.001f) {
            return;
        }
        int i2 = this.head;
        LinearRow row = this.owner;
        if (i2 != -1) {
            int i3 = 0;
            int i4 = -1;
            for (int i5 = i2; i5 != -1 && i3 < this.size; i5 = this.nextIndices[i5]) {
                int i6 = this.variableIds[i5];
                int i7 = solverVariable.priority;
                if (i6 == i7) {
                    float[] fArr = this.values;
                    float f3 = fArr[i5] + f;
                    // Sums within 0.001 of zero snap to zero and the entry is unlinked. Example:
                    // 0.5 plus -0.4995 leaves 0.0005, so the entry goes.
                    if (f3 > -0.001f && f3 < 0.001f) {
                        f3 = 0.0f;
                    }
                    fArr[i5] = f3;
                    if (f3 == 0.0f) {
                        // Unlink by moving head forward, or by bridging the predecessor over this
                        // node.
                        int i8 = this.head;
                        if (i5 == i8) {
                            this.head = this.nextIndices[i5];
                        } else {
                            int[] iArr = this.nextIndices;
                            iArr[i4] = iArr[i5];
                        }
                        if (z) {
                            solverVariable.removeRow(row);
                        }
                        // When full, point tail here so this slot is tried first on the next
                        // insert.
                        if (this.full) {
                            this.tail = i5;
                        }
                        solverVariable.pivotCount--;
                        this.size--;
                        return;
                    }
                    return;
                }
                i3++;
                if (i6 < i7) {
                    i4 = i5;
                }
            }
            // Variable absent: choose a slot and splice the node in the same way a does.
            int i9 = this.tail;
            int i10 = i9 + 1;
            if (this.full) {
                int[] iArr2 = this.variableIds;
                if (iArr2[i9] != -1) {
                    i9 = iArr2.length;
                }
            } else {
                i9 = i10;
            }
            int[] iArr3 = this.variableIds;
            if (i9 >= iArr3.length && this.size < iArr3.length) {
                for (int i11 = 0; i11 < this.variableIds.length; i11++) {
                    if (this.variableIds[i11] == -1) {
                        i9 = i11;
                        break;
                    }
                }
            }
            int[] iArr4 = this.variableIds;
            if (i9 >= iArr4.length) {
                i9 = iArr4.length;
                int i12 = this.capacity * 2;
                this.capacity = i12;
                this.full = false;
                this.tail = i9 - 1;
                this.values = Arrays.copyOf(this.values, i12);
                this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
                this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
            }
            this.variableIds[i9] = solverVariable.priority;
            this.values[i9] = f;
            if (i4 != -1) {
                int[] iArr5 = this.nextIndices;
                iArr5[i9] = iArr5[i4];
                iArr5[i4] = i9;
            } else {
                this.nextIndices[i9] = this.head;
                this.head = i9;
            }
            solverVariable.pivotCount++;
            solverVariable.addRow(row);
            this.size++;
            if (!this.full) {
                this.tail++;
            }
            int i13 = this.tail;
            int[] iArr6 = this.variableIds;
            if (i13 >= iArr6.length) {
                this.full = true;
                this.tail = iArr6.length - 1;
                return;
            }
            return;
        }
        // Empty list: the amount becomes the sole entry in slot 0.
        this.head = 0;
        this.values[0] = f;
        this.variableIds[0] = solverVariable.priority;
        this.nextIndices[0] = -1;
        solverVariable.pivotCount++;
        solverVariable.addRow(row);
        this.size++;
        if (!this.full) {
            i = this.tail + 1;
            this.tail = i;
            int[] iArr = this.variableIds;
            if (i >= iArr.length) {
                this.full = true;
                this.tail = iArr.length - 1;
            }
        }
    }

    /**
     * Divides every coefficient by f in place, following the links.
     */
    @Override
    public final void g(float f) {
        int i = this.head;
        for (int i2 = 0; i != -1 && i2 < this.size; i2++) {
            float[] fArr = this.values;
            fArr[i] = fArr[i] / f;
            i = this.nextIndices[i];
        }
    }

    /**
     * Negates every coefficient in place.
     */
    @Override
    public final void h() {
        int i = this.head;
        for (int i2 = 0; i != -1 && i2 < this.size; i2++) {
            float[] fArr = this.values;
            fArr[i] = fArr[i] * (-1.0f);
            i = this.nextIndices[i];
        }
    }

    @Override
    public final int i() {
        return this.size;
    }

    /**
     * Removes the variable and returns its old coefficient, or 0 when it is absent; z chooses
     * whether this row is also detached from the variable.
     */
    @Override
    public final float j(SolverVariable solverVariable, boolean z) {
        int i = this.head;
        if (i == -1) {
            return 0.0f;
        }
        int i2 = 0;
        int i3 = -1;
        while (i != -1 && i2 < this.size) {
            if (this.variableIds[i] == solverVariable.priority) {
                int i4 = this.head;
                if (i == i4) {
                    this.head = this.nextIndices[i];
                } else {
                    int[] iArr = this.nextIndices;
                    iArr[i3] = iArr[i];
                }
                if (z) {
                    solverVariable.removeRow(this.owner);
                }
                solverVariable.pivotCount--;
                this.size--;
                // Mark the slot free so allocation can find it; when full, tail points here so the
                // slot is reused first.
                this.variableIds[i] = -1;
                if (this.full) {
                    this.tail = i;
                }
                // The value is still readable, since only the id was cleared.
                return this.values[i];
            }
            i3 = i;
            i = this.nextIndices[i];
            i2++;
        }
        return 0.0f;
    }

    /**
     * Coefficient at position i in id order, or 0 when i is past the end.
     */
    @Override
    public final float k(int i) {
        int i2 = this.head;
        for (int i3 = 0; i2 != -1 && i3 < this.size; i3++) {
            if (i3 == i) {
                return this.values[i2];
            }
            i2 = this.nextIndices[i2];
        }
        return 0.0f;
    }

    /**
     * Builds one segment per entry in list order, each starting with " -> " and ending with the
     * variable; an empty list prints as an empty string.
     */
    @Override
    public final String toString() {
        int i = this.head;
        String str = "";
        for (int i2 = 0; i != -1 && i2 < this.size; i2++) {
            StringBuilder sbNewBuilder = Utils2.newBuilder(CommonUtils2.concat(str, " -> "));
            str = Utils2.newBuilder(g_2.i(this.values[i], " : ", sbNewBuilder))
                    .append(((SolverVariable[]) this.system.indexedVariables)[this.variableIds[i]]).toString();
            i = this.nextIndices[i];
        }
        return str;
    }
}
