/*
 * Holds one static int resource id, fragment_container.
 */
package loanrepayment.impl;

public abstract class IdResources {
    public static int fragment_container =2131362818;
}
