/*
 * Pairs a star-projected StateFlow getter with a confirm call returning Unit?.
 */
package ru.telvoro.jaltaro

import kotlinx.coroutines.flow.StateFlow

/**
 * Действия деталей
 */
interface DrDetailsActions {
    fun getDetailsState(): StateFlow<*>
    fun confirm(): Unit?
}
