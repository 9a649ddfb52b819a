/*
 * Lists the two product kinds: a loan or a credit card.
 */
package ru.telvoro.ldpapplicationfacade.presentation.model

enum class ProductType {
    LOAN,
    CREDIT_CARD
}
