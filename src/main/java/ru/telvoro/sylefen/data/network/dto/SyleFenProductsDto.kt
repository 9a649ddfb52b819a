/*
 * productType is nullable with no default, so every products entry can carry an unset type.
 */
package ru.telvoro.sylefen.data.network.dto

data class SyleFenProductsDto(
    val productType: ProductTypeDto?
)
