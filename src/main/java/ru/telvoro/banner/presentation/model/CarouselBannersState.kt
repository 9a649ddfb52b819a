package ru.telvoro.banner.presentation.model

import ru.telvoro.businessmodel.elbevel.ElbeVelEntity
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Состояния для, карусельных баннеров
 * */

sealed class CarouselBannersState : CoreViewState {

    data object Initial : CarouselBannersState()

    data object BannersEmpty : CarouselBannersState()

    /**
     * Equality includes pageIndex, a lambda compared by reference, so two states with equal lists
     * differ unless they share one function instance.
     */
    data class BannersLoaded(
        val entityList: List<ElbeVelEntity>,
        val bannerIdList: List<Long>,
        val pageIndex: (Int, Int) -> Int,
        /** Количество страниц */
        val pagerSize: Int,
        /** Индекс страницы, с которой начинается пейджер */
        val pagerInitialIndex: Int,
        /** Задержка до автоскрола карусели */
        val scrollTimeout: Long
    ) : CarouselBannersState()
}
