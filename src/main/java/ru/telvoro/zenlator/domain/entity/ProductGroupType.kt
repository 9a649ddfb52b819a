/*
 * String constants that name product groups.
 */
package ru.telvoro.zenlator.domain.entity

object ProductGroupType {
    /**
     * Each constant is a compile-time string, so it can appear in annotations and as a when-branch
     * value.
     */
    const val UNKNOWN = "UNKNOWN"

    const val SAVING_ACCOUNTS = "SAVING_ACCOUNTS"
    const val CURRENCY_ACCOUNTS = "CURRENCY_ACCOUNTS"
    const val CURRENT_ACCOUNTS = "CURRENT_ACCOUNTS"
    const val DEPOSITS = "DEPOSITS"

    const val INVESTMENTS = "INVESTMENTS"
    const val CLIENT_ASSETS = "CLIENT_ASSETS"
}
