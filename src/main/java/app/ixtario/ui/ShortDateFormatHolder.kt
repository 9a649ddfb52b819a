/*
 * Keeps a day.month.two-digit-year date formatter; the TermFormatter parameter is accepted but not
 * stored.
 */
package app.ixtario.ui

import java.time.format.DateTimeFormatter

import app.calculator.slider.TermFormatter

internal class ShortDateFormatHolder(
    loanTermHandler: TermFormatter
) {

    private val shortDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yy")

}
