package ru.telvoro.daldevan.domain.repo

import app.flow.ValueFlow

/**
 * Pairs an observable flow with a value that can be read and written directly.
 */
interface ValueFlowRepository<T> {
    val flow: ValueFlow<T>
    var value: T
}
