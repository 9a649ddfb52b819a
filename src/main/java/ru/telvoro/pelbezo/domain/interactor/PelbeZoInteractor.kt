package ru.telvoro.pelbezo.domain.interactor

import app.flow.MutableStateFlow2

interface PelbeZoInteractor {
    /**
     * The result is nullable, so collectors must handle null as well as true and false.
     */
    fun observeBannerVisibility(isPremium: Boolean): MutableStateFlow2<Boolean?>
    suspend fun loadManagerInfo()
    suspend fun loadBackupManager()
    suspend fun sendComment()
}
