/*
 * Models account widgets as a serializable sealed hierarchy in which each variant has an order, a
 * type and its own content, with defaults so absent JSON fields still decode. Table, Description
 * and Tip fix their type and mark it transient, so it is never read or written, while Action takes
 * its type from the data.
 */
package ru.telvoro.fenrovik.domain.entity.widget

import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import ru.telvoro.businessmodel.vienna.ViennaIconShortName

@Serializable
sealed class AccountWidgetEntity {
    abstract val type: AccountWidgetType
    abstract val order: Int
    /**
     * A new random UUID is made for every instance; it lies outside the data class constructors,
     * so equals and copy ignore it.
     */
    val id: String = UUID.randomUUID().toString()

    @Serializable
    data class Table(
        @Transient
        override val type: AccountWidgetType = AccountWidgetType.Table,
        override val order: Int = 0,
        val headers: List<String> = emptyList(),
        val values: List<List<String>> = emptyList()
    ) : AccountWidgetEntity()

    @Serializable
    data class Description(
        @Transient
        override val type: AccountWidgetType = AccountWidgetType.Description,
        override val order: Int = 0,
        val header: String = "",
        val value: String = ""
    ) : AccountWidgetEntity()

    @Serializable
    data class Tip(
        @Transient
        override val type: AccountWidgetType = AccountWidgetType.Tip,
        override val order: Int = 0,
        val text: String = ""
    ) : AccountWidgetEntity()

    /**
     * Action's type defaults to Unknown when the data omits it, and iconName uses the serial key
     * imageLink.
     */
    @Serializable
    data class Action(
        override val order: Int = 0,
        override val type: AccountWidgetType = AccountWidgetType.Unknown,
        @SerialName("imageLink")
        val iconName: ViennaIconShortName = ViennaIconShortName(""),
        val route: AccountRoute = AccountRoute(""),
        val url: String = "",
        val text: String = "",
    ) : AccountWidgetEntity()
}
