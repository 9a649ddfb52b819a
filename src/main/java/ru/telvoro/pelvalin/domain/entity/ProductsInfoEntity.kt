/*
 * Serializable wrapper for brokerage product info, which is null when the input omits it.
 */
package ru.telvoro.pelvalin.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ProductsInfoEntity(val brokerage: BrokerageProduct? = null)
