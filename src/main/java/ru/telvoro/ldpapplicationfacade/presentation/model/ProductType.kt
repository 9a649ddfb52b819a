package ru.telvoro.ldpapplicationfacade.presentation.model

internal enum class ProductType {
    LOAN,
    CREDIT_CARD
}
