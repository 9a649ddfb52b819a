package ru.telvoro.galrodex.domain.interactor

import androidx.paging.m3_2

interface SubscriptionInProfileTooltipInteractor {

    /**
     * Read-only here; dismissTooltip is the only way this interface changes it.
     */
    val shouldShowTooltip: m3_2<Boolean>

    fun dismissTooltip()
}
