/*
 * Contract exposing banner state plus a suspending fetch that reports failure through Result.
 */
package ru.telvoro.zenlator.domain.interactor

import app.flow.b2_2

interface GhostBannerInteractor {
    val banner: b2_2<BannerState>
    suspend fun fetchBanner(): Result<Unit>
}
