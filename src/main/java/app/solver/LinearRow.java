/*
 * Represents one linear equation for the solver: an optional basic variable, a constant, and a
 * coefficient list held in an ArrayLinkedVariables bound to this row. Builders fill the list for
 * inequality rows and error terms, and setBasicVariable solves the equation for a chosen variable
 * by rescaling. substituteVariable and updateFromRow fold known variables or other rows into this
 * one. When substitution leaves no terms, the row marks itself done and flags the system.
 */
package app.solver;

import app.brinenor.DispatchHolder;
import app.info.Utils2;
import app.util.CommonUtils2;

import androidx.constraintlayout.core.ArrayRow$ArrayRowVariables;

import java.util.ArrayList;

public class LinearRow {
    public final ArrayList extraVariables;
    /**
     * Basic variable the row is solved for; null until setBasicVariable runs.
     */
    public SolverVariable variable;

    /**
     * Set once substitution leaves the term list empty.
     */
    public boolean done;
    public float constant;
    public final ArrayRow$ArrayRowVariables variables;

    public LinearRow(DispatchHolder dispatchHolder) {
        this.variable = null;
        this.constant = 0.0f;
        this.extraVariables = new ArrayList<>();
        this.done = false;
        this.variables = new ArrayLinkedVariables(this, dispatchHolder);
    }

    /**
     * Adds two new error variables from the system, one with coefficient +1 and one with -1.
     */
    public final void addError(LinearSystem linearSystem, int i) {
        SolverVariable solverVariableJ = linearSystem.createErrorVariable(i);
        this.variables.a(solverVariableJ, 1.0f);
        SolverVariable solverVariableJ2 = linearSystem.createErrorVariable(i);
        this.variables.a(solverVariableJ2, -1.0f);
    }

    /**
     * Writes the first variable against the other two with a constant of |i|; a negative i flips
     * every sign so the constant stays non-negative. An i of 0 leaves the constant unchanged.
     * Example: i = -4 gives constant 4 and terms +1, -1, -1.
     */
    public final void createRowLowerThan(SolverVariable solverVariable, SolverVariable solverVariable2, SolverVariable solverVariable3, int i) {
        boolean z = false;
        if (i != 0) {
            if (i < 0) {
                i = -i;
                z = true;
            }
            this.constant = i;
        }
        if (z) {
            this.variables.a(solverVariable, 1.0f);
            this.variables.a(solverVariable2, -1.0f);
            this.variables.a(solverVariable3, -1.0f);
        } else {
            this.variables.a(solverVariable, -1.0f);
            this.variables.a(solverVariable2, 1.0f);
            this.variables.a(solverVariable3, 1.0f);
        }
    }

    /**
     * Works like createRowLowerThan, except the third variable takes the opposite sign. Example: i
     * = 3 gives constant 3 and terms -1, +1, -1.
     */
    public final void createRowGreaterThan(SolverVariable solverVariable, SolverVariable solverVariable2, SolverVariable solverVariable3, int i) {
        boolean z = false;
        if (i != 0) {
            if (i < 0) {
                i = -i;
                z = true;
            }
            this.constant = i;
        }
        if (z) {
            this.variables.a(solverVariable, 1.0f);
            this.variables.a(solverVariable2, -1.0f);
            this.variables.a(solverVariable3, 1.0f);
        } else {
            this.variables.a(solverVariable, -1.0f);
            this.variables.a(solverVariable2, 1.0f);
            this.variables.a(solverVariable3, -1.0f);
        }
    }

    /**
     * Pivot search that excludes no variable beyond those flagged in zArr.
     */
    public SolverVariable getPivotCandidate(boolean[] zArr) {
        return pickPivot(zArr, null);
    }

    /**
     * True only with no basic variable, a zero constant and no terms.
     */
    public boolean isEmpty() {
        return this.variable == null && this.constant == 0.0f && this.variables.i() == 0;
    }

    // Picks the slack or error variable with the most negative coefficient
    public final SolverVariable pickPivot(boolean[] zArr, SolverVariable solverVariable) {
        int iI = this.variables.i();
        SolverVariable solverVariableC = null;
        float f = 0.0f;
        for (int i = 0; i < iI; i++) {
            float fK = this.variables.k(i);
            if (fK < 0.0f) {
                SolverVariable solverVariableC2 = this.variables.c(i);
                // zArr, indexed by variable id, excludes flagged variables, and null excludes
                // none; on equal coefficients the first one found is kept.
                if ((zArr == null || !zArr[solverVariableC2.priority]) && solverVariableC2 != solverVariable) {
                    VariableType variableType = solverVariableC2.type;
                    if ((variableType == VariableType.SLACK || variableType == VariableType.ERROR) && fK < f) {
                        solverVariableC = solverVariableC2;
                        f = fK;
                    }
                }
            }
        }
        return solverVariableC;
    }

    /**
     * Moves any previous basic variable back into the terms at -1. It then takes the new variable
     * out of the terms and divides the constant and all terms by the negated coefficient it had.
     * Example: a coefficient of -2 divides everything by 2, and -1 leaves the row unchanged.
     */
    public final void setBasicVariable(SolverVariable solverVariable) {
        SolverVariable solverVariable2 = this.variable;
        if (solverVariable2 != null) {
            this.variables.a(solverVariable2, -1.0f);
            this.variable.index = -1;
            this.variable = null;
        }
        float fJ = this.variables.j(solverVariable, true) * (-1.0f);
        this.variable = solverVariable;
        if (fJ == 1.0f) {
            return;
        }
        this.constant /= fJ;
        this.variables.g(fJ);
    }

    /**
     * Acts only on variables marked updated: adds the variable's constant times its coefficient to
     * this row's constant, then drops the variable from the terms.
     */
    public final void substituteVariable(LinearSystem linearSystem, SolverVariable solverVariable, boolean z) {
        if (solverVariable.updated) {
            float fE = this.variables.e(solverVariable);
            this.constant += solverVariable.constant * fE;
            this.variables.j(solverVariable, z);
            if (z) {
                solverVariable.removeRow(this);
            }
            if (this.variables.i() == 0) {
                this.done = true;
                linearSystem.hasSimplifiedRow = true;
            }
        }
    }

    /**
     * Replaces the other row's basic variable with that row's terms, then adds its constant scaled
     * by the coefficient d returns.
     */
    public void updateFromRow(LinearSystem linearSystem, LinearRow linearRow, boolean z) {
        float fD = this.variables.d(linearRow, z);
        this.constant += linearRow.constant * fD;
        if (z) {
            linearRow.variable.removeRow(this);
        }
        // Unlike substituteVariable, done is set here only when a basic variable exists.
        if (this.variable != null && this.variables.i() == 0) {
            this.done = true;
            linearSystem.hasSimplifiedRow = true;
        }
    }

    /**
     * Prints as "variable = constant" followed by signed terms; a coefficient of 1 prints without
     * its number, and a row with nothing printed ends in 0.0.
     */
    @Override
    public String toString() {
        String str = this.variable == null ? "0" : "" + this.variable;
        String strConcat = CommonUtils2.concat(str, " = ");
        float f = this.constant;
        boolean z = false;
        if (f != 0.0f) {
            StringBuilder sbNewBuilder = Utils2.newBuilder(strConcat);
            sbNewBuilder.append(this.constant);
            strConcat = sbNewBuilder.toString();
            z = true;
        }
        int iI = this.variables.i();
        for (int i = 0; i < iI; i++) {
            SolverVariable solverVariableC = this.variables.c(i);
            if (solverVariableC != null) {
                float fK = this.variables.k(i);
                if (fK != 0.0f) {
                    String string = solverVariableC.toString();
                    if (!z) {
                        if (fK < 0.0f) {
                            strConcat = CommonUtils2.concat(strConcat, "- ");
                            fK *= -1.0f;
                        }
                    } else if (fK > 0.0f) {
                        strConcat = CommonUtils2.concat(strConcat, " + ");
                    } else {
                        strConcat = CommonUtils2.concat(strConcat, " - ");
                        fK *= -1.0f;
                    }
                    strConcat = fK == 1.0f ? CommonUtils2.concat(strConcat, string) : strConcat + fK + " " + string;
                    z = true;
                }
            }
        }
        return !z ? CommonUtils2.concat(strConcat, "0.0") : strConcat;
    }
}
