/*
 * Lists the two product kinds that a SyleFenProductsDto can carry.
 */
package ru.telvoro.sylefen.data.network.dto

enum class ProductTypeDto {
    PERSONAL_LOAN,
    CREDIT_CARD,
}
