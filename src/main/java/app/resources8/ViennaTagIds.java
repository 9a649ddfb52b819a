/*
 * Three tag ids as non-final static ints, running 2132028423 through 2132028425 one apart.
 */
package app.resources8;

public abstract class ViennaTagIds {
    public static int vienna_elastic_header_scrollable_view_tag = 2132028423;
    public static int vienna_elastic_header_tag = 2132028424;
    public static int vienna_show_toolbar_after_scrolling_this_tag = 2132028425;

    public ViennaTagIds() {
    }
}
