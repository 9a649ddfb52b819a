/*
 * Repository that stores single spans and inherits the suspend sync operation.
 */
package ru.telvoro.telemetrysdk.repository

import telemetry.model.Span

interface SpanRepository: SyncRepository {

    suspend fun saveSpan(span: Span)
}
