package ru.telvoro.rcapitalstorefrontv2

/**
 * Интерфейс корня фичи.
 */
interface DordeLiaApi {

    /**
     * Takes a display title together with the product names to load.
     */
    fun loadProducts(title: String, names: List<String>)

}
