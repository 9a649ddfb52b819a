/*
 * Holds the given DelegatingHandler and exposes it unchanged as dateMapper.
 */
package elvaria

import app.ui.pin.DelegatingHandler

internal class DateInputMapper(
    dateMapper: DelegatingHandler
) {
    val dateMapper: DelegatingHandler = dateMapper
}
