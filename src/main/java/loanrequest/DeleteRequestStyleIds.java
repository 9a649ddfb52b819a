/*
 * Two adjacent named int ids for the delete request dialog's button and theme styles.
 */
package loanrequest;

public abstract class DeleteRequestStyleIds {
    public static int DeleteRequestDialogButton = 2132083068;
    public static int DeleteRequestDialogTheme = 2132083069;
}
