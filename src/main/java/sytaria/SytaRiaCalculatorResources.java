/*
 * Holds one mutable static int named for the calculator term suffix.
 */
package sytaria;

public abstract class SytaRiaCalculatorResources {

    public static int personalloanscommon_calculator_term_suffix = 2131886141;

}
