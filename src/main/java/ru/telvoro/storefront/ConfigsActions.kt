/*
 * Three boolean switches the storefront queries: experiment, storefront and open-loan.
 */
package ru.telvoro.storefront

interface ConfigsActions {
    fun isExperimentEnabled(): Boolean
    fun isStorefrontEnabled(): Boolean
    fun isOpenLoanEnabled(): Boolean
}
