/*
 * Maps each CalculatorOperation ordinal to a fixed case number from 1 to 5 (PLUS, MINUS, MULTIPLY,
 * DIVIDE, EQUALS), so a switch over operations branches on these numbers instead of raw ordinals.
 * Constants not listed here, or missing at run time, map to 0.
 */
package app.operator;

import app.calculator.CalculatorOperation;

public abstract class OperatorSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        final int[] iArr = new int[CalculatorOperation.values().length];
        // Each entry has its own try, so one constant missing at run time only leaves its own slot
        // 0 and the rest are still filled.
        try {
            iArr[CalculatorOperation.PLUS.ordinal()] = 1;
        } catch (final NoSuchFieldError unused) {
        }
        try {
            iArr[CalculatorOperation.MINUS.ordinal()] = 2;
        } catch (final NoSuchFieldError unused2) {
        }
        try {
            iArr[CalculatorOperation.MULTIPLY.ordinal()] = 3;
        } catch (final NoSuchFieldError unused3) {
        }
        try {
            iArr[CalculatorOperation.DIVIDE.ordinal()] = 4;
        } catch (final NoSuchFieldError unused4) {
        }
        try {
            iArr[CalculatorOperation.EQUALS.ordinal()] = 5;
        } catch (final NoSuchFieldError unused5) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
