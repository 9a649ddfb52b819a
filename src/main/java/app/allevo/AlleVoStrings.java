/*
 * Groups four mutable static int constants under string-style names for lookup.
 */
package app.allevo;

public abstract class AlleVoStrings {

    public static int allevo_error_btn = 2132026586;
    public static int allevo_error_subtitle = 2132026587;
    public static int allevo_tariff_pdf_terms = 2132026588;
    public static int allevo_title = 2132026589;
}
