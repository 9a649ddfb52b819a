/*
 * Serializable enum of account states, each with a numeric id; NOT_FOUND carries -1 while the
 * others use 1 to 4.
 */
package ru.telvoro.businessmodel.account

import kotlinx.serialization.Serializable

@Serializable
public enum class AccountStatus
(public var id: Int)
{
    /**
     * Открыт
     */
    OPEN(1),

    /**
     * Закрыт
     */
    CLOSED(2),

    /**
     * Формируется
     */
    IN_PROGRESS(3),

    /**
     * Временно скрыт
     */
    TEMPORARY_HIDDEN(4),

    NOT_FOUND(-1)
}
