/*
 * Defines a synchronous isExpiringSoon check on a java.util.Date, returning a non-null Boolean.
 */
package ru.telvoro.ccdetails.domain.usecase

import java.util.Date

interface CardExpiryTooltipUseCase {

    fun isExpiringSoon(date: Date): Boolean
}
