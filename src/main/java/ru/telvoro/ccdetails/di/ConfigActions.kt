/*
 * Eleven synchronous Boolean flag getters. None takes arguments, so no answer is keyed by card or
 * account.
 */
package ru.telvoro.ccdetails.di

interface ConfigActions {

    fun getCurrencyModuleEnabled(): Boolean

    fun getNewMainScreenEnabled(): Boolean

    fun getNewA2ATransfer(): Boolean

    fun getNewCardOperations(): Boolean

    fun getSbpA2A(): Boolean

    fun getSiteFilials(): Boolean

    fun getSiteLoans(): Boolean

    fun getResolutionMobileNewEnabled(): Boolean

    fun getSbpPrileTra(): Boolean

    fun isStoriesEnabled(): Boolean

    fun isCashbackEnabled(): Boolean
}
