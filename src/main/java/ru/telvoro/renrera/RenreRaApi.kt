/*
 * Feature operations: loading data and toggling favorites are suspend calls returning Result,
 * while selection and PDF opening are plain calls.
 */
package ru.telvoro.renrera

import ru.telvoro.renrera.domain.entity.RenreRaEntity

interface RenreRaApi {
    suspend fun getRenreRa(): Result<RenreRaEntity>
    suspend fun toggleFavorite(safeBoxId: Int, isFavorite: Boolean): Result<Unit>
    fun selectSafeBoxDetails(id: Int)
    fun openPdfViewer(url: String, fileName: String)
}
