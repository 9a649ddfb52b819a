package ru.telvoro.talsara.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.talsara.domain.entity.XSellProductEntity

/** Ответ со списком продуктов для допродажи. */
@Serializable
data class XSellProductsResponseDto(
    val products: List<XSellProductEntity>,
)
