/*
 * Pairs the product details entity with a base URL string in one value.
 */
package ru.telvoro.calvaro.presentation.model

import ru.telvoro.calvaro.domain.entity.JalmeRenEntity

data class StateData(
    val productDetails: JalmeRenEntity,
    val baseUrl: String,
)
