/*
 * Pairs a read-only StateFlow with a read-write value property of the same type T.
 */
package ru.telvoro.daldevan.domain.repo

import kotlinx.coroutines.flow.StateFlow

interface ValueFlowRepository<T> {
    val flow: StateFlow<T>
    var value: T
}
