/*
 * Declares a mapping from a calendar date to its display string.
 */
package ru.telvoro.notificationhistoryv2.presentation.mapper

import java.time.LocalDate

import ru.telvoro.core.mapper.CoreMapper

interface DateItemMapper : CoreMapper<LocalDate, String>
