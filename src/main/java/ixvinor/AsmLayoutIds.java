/*
 * Holds one mutable static int identifier named for the ixvinor layout.
 */
package ixvinor;

public abstract class AsmLayoutIds {
    public static int ixvinor_fmt = 2131558477;
}
