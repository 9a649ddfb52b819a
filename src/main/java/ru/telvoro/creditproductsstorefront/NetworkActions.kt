package ru.telvoro.creditproductsstorefront

/**
 * Actions to work with network requests
 */
internal interface NetworkActions {

    /**
     * Api link to Storefront
     */
    val baseUrl: String

}
