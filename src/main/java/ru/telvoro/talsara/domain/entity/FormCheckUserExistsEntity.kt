package ru.telvoro.talsara.domain.entity

import kotlinx.serialization.Serializable

/**
 * Данные для проверки, существует ли пользователь
 *
 * @property birthDate Дата рождения
 * @property firstName Имя
 * @property lastName Фаимилия
 * @property middleName Отчество
 * @property mobilePhone Номер телефона
 */
@Serializable
data class FormCheckUserExistsEntity(
    val birthDate: String,
    val firstName: String,
    val lastName: String,
    val middleName: String,
    val mobilePhone: String
)
