package ru.telvoro.soldetra.presentation.model.cell

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

/**
 * Implements both kotlinx and Java serialization, so each subclass and each field type must
 * support both.
 */
@Serializable
@Immutable
internal sealed class CellModel : java.io.Serializable {

    /**
     * Only label and actions have defaults, so only they may be left out of the serialized form.
     */
    @Serializable
    @Immutable
    internal data class InputField(
        val value: String?,
        val type: Type,
        val label: String? = null,
        val key: String,
        val configuration: Configuration,
        val actions: List<Action>? = null
    ) : CellModel() {

        /**
         * Also implements java.io.Serializable because InputField holds it as a field, and Java
         * serialization fails on a field whose type is not serializable.
         */
        @Serializable
        @Immutable
        internal sealed class Configuration : java.io.Serializable {

            @Serializable
            @Immutable
            internal data class Number(
                val groupSeparator: String?,
                val decimalSeparator: String?,
                val decimalScale: Int?,
                val prefix: String?,
                val suffix: String?
            ) : Configuration()

            @Serializable
            @Immutable
            internal data class Text(
                val maxLines: Int?,
                val mask: String?
            ) : Configuration()
        }
    }

}
