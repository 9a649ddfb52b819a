package ru.telvoro.a3payment.domain.entity

import kotlinx.serialization.Serializable

/**
 * No defaults here, so input lacking meta or requisites fails to decode.
 */
@Serializable
data class A3ViewComponent(
    val meta: Meta,
    val requisites: List<A3Requisite>
) {

    /**
     * Every field defaults to null, so absent keys decode as null.
     */
    @Serializable
    data class Meta(

        //Название формы
        val formTitle: String? = null,

        //Идентификатор категории
        val categoryId: Int? = null,

        //Идентификатор поставщика
        val providerId: Int? = null,

        //Ссылка на иконку
        val iconUrl: String? = null,

        //Идентификатор сторис
        val storyId: Int? = null
    )
}
