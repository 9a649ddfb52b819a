/*
 * Declares suspending calls to load a screen, save an application and fetch by code, each
 * returning an untyped, nullable result.
 */
package ru.telvoro.plmarketplace.domain.repository

import ru.telvoro.plmarketplace.domain.entity.ScreenType

interface MarketplaceRepository {
    suspend fun loadScreen(screenType: ScreenType): Any?
    suspend fun saveApplication(): Any?
    suspend fun fetchByCode(code: String): Any?
}
