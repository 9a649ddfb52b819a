/*
 * Declares one stateless event object, sent to ask that a condition description be retried.
 */
package ru.telvoro.privilege.presentation.model.commission

import ru.telvoro.core.mvvm.CoreViewEvent

internal object ConditionDescriptionV2RetryEvent : CoreViewEvent
