/*
 * Shared immutable java.time formatter for a two-digit day, two-digit month and four-digit year
 * separated by dashes.
 */
package app.date3;

import java.time.format.DateTimeFormatter;

public abstract class DateFormats {

    public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy");

}
