/*
 * Describes content as an ordered list of serializable components, each tagged with a type and
 * carrying optional text, link, icon and number fields.
 */
package ru.telvoro.teldara.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class FenveRoEntity(
    val components: List<ComponentEntity>
) {
    /**
     * Only type is required; every other field defaults to null, so serialized input may omit any
     * of them.
     */
    @Serializable
    data class ComponentEntity(
        val type: ComponentType,
        val title: String? = null,
        val subtitle: String? = null,
        val text: String? = null,
        val height: Int? = null,
        val link: String? = null,
        val icon: String? = null,
        val number: Int? = null,
    ) {

        @Serializable
        enum class ComponentType {
            TITLE,
            PRIMARY_BUTTON,
            TEXT,
            BULLET_POINT
        }
    }
}
