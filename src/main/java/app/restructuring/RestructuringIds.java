package app.restructuring;

public abstract class RestructuringIds {
    /**
     * Shares its value with container in PelmeNiaIds and SearchIds.
     */
    public static int container = 2131362397;
}
