/*
 * Lists the four widget states that SubscriptionWidgetEntity requires as its state field.
 */
package ru.telvoro.galrodex.domain.entity

enum class SubscriptionWidgetState {
    ACTIVE,
    AVAILABLE,
    STOPPED,
    NOT_AVAILABLE
}
