package ru.telvoro.businessmodel.goal

/**
 * Модель для продуктов, открытых в рамках флоу открытия цели
 * @property type Тип продукта
 * @property name Название продукта
 * */
data class OpenedProductModel(
    val type: OpenedProductType,
    val name: String,
)
