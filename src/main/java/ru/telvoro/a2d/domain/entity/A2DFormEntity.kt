/*
 * Serializable model of a form draft: an identifier plus a view holding optional title metadata
 * and a list of requisites.
 */
package ru.telvoro.a2d.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.inputform.Requisite

@Serializable
data class A2DFormEntity(
    val draftId: String,
    val view: ViewComponent
) {
    @Serializable
    data class ViewComponent(
        val meta: Meta? = null,
        val requisites: List<Requisite>
    ) {
        @Serializable
        data class Meta(
            val formTitle: String? = null
        )
    }
}
