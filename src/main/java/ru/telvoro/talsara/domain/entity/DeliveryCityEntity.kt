package ru.telvoro.talsara.domain.entity

/*
  Объект содержит информацию о городе
 */
internal data class DeliveryCityEntity(
        val key: String,
        val name: String
)
