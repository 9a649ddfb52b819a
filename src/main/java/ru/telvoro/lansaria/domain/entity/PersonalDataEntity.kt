package ru.telvoro.lansaria.domain.entity

/**
 * Сущность для информации о физическом лице.
 *
 * Содержит данные о лицах и данные о продукте.
 */
data class PersonalDataEntity(
    val personData: List<PersonDataEntity>,
    val productData: ProductDataEntity,
)
