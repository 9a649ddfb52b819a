/*
 * Supplies the current date and time, with time zone, to callers.
 */
package ru.telvoro.sellezo

import java.time.ZonedDateTime

public interface MainActions {

    public fun getCurrentDateTime(): ZonedDateTime
}
