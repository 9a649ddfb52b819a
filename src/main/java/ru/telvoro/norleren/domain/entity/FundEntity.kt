package ru.telvoro.norleren.domain.entity

import java.net.URI

import kotlinx.serialization.Serializable

/**
 * Фонд
 *
 * @property title название фонда
 * @property body описание фонда
 * @property image иллюстрация фонда, загруженная по ссылке
 * @property link ссылка на страницу фонда
 * @property formattedUrl ссылка на хост фонда
 */
@Serializable
data class FundEntity(
    val title: String,
    val body: String,
    val image: String,
    val link: String,
) {
    val formattedUrl: String = URI(link)
        .host
}
