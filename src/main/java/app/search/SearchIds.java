package app.search;

public abstract class SearchIds {
    /**
     * Same value as container in PelmeNiaIds and RestructuringIds.
     */
    public static int container = 2131362397;
}
