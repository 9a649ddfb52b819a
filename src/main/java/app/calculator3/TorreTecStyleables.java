package app.calculator3;

/**
 * Each index constant is the position of its attribute within the TorreTecSuggestionsView array,
 * so reordering the array breaks every lookup by index.
 */
public abstract class TorreTecStyleables {
    public static int TorreTecSuggestionsView_eventToProcess = 0;
    public static int TorreTecSuggestionsView_isLastView = 1;
    public static int TorreTecSuggestionsView_isRequired = 2;
    public static int TorreTecSuggestionsView_queryHint = 3;
    public static int[] TorreTecSuggestionsView = new int[]{2130969268, 2130969481, 2130969487, 2130969973};
}
