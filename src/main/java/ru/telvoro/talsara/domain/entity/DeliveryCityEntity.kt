package ru.telvoro.talsara.domain.entity

/*
  Объект содержит информацию о городе
 */
data class DeliveryCityEntity(
        val key: String,
        val name: String
)
