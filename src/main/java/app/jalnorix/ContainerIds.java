/*
 * Holds one public, non-final static int named container.
 */
package app.jalnorix;

public abstract class ContainerIds {
    public static int container = 2131362397;
}
