/*
 * Contract that answers with a Boolean whether a tooltip should be shown.
 */
package ru.telvoro.appeals.infrastructure.checker

internal interface AppealsTooltipChecker {

    fun shouldShowTooltip(): Boolean
}
