/*
 * Declares one suspending fetch for stub products that returns a Result of Unit.
 */
package ru.telvoro.mainproductscache

internal interface StubActions {
    suspend fun fetchStubProducts(): Result<Unit>
}
