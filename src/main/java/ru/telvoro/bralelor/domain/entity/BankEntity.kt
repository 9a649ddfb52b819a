package ru.telvoro.bralelor.domain.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * @param isSearchUsed - флаг, который отображает что банком был воспользован, cмысла для сериализации нет
 * */
@Serializable
data class BankEntity(
    val bankId: String,
    val nameEn: String,
    val nameRu: String,
    val logo: String? = null,
    @Transient
    val isSearchUsed: Boolean = false
)
