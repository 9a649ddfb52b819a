/*
 * Three writable static ints with consecutive values, 2130903130 through 2130903132.
 */
package app.search;

public abstract class SearchArrays {
    public static int search_cashback_months_short = 2130903130;
    public static int search_loader_texts = 2130903131;
    public static int search_placeholder_texts = 2130903132;
}
