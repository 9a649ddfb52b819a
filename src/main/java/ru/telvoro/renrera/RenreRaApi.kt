package ru.telvoro.renrera

interface RenreRaApi {
    /**
     * Failures come back wrapped in Result, not thrown.
     */
    suspend fun getRenreRa(): Result<RenreRaModel>
    suspend fun toggleFavorite(safeBoxId: Int, isFavorite: Boolean): Result<Unit>
    fun selectSafeBoxDetails(id: Int)
    fun openPdfViewer(url: String, fileName: String)
}
