/*
 * Exposes products as a star-projected StateFlow, so collectors see each value only as Any?.
 */
package ru.telvoro.brarelin

import kotlinx.coroutines.flow.StateFlow

interface MainProductsCacheActions {

    fun getProducts(): StateFlow<*>
}
