/*
 * An empty calendar interface that declares no members to implement.
 */
package ru.telvoro.talsara.infrastructure.calendar

public interface CalendarManager {
}
