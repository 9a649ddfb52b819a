/*
 * Wraps a ProductCodeEntity as an identifier; the code is required, with no default.
 */
package ru.telvoro.velbezo.domain.entity

data class ProductIdEntity(
    val productCode: ProductCodeEntity,
)
