/*
 * Models a closed set of four content variants (a named icon, titled text, and two boolean
 * states), serializable through both kotlinx.serialization and Java serialization.
 */
package ru.telvoro.soldetra.presentation.model

import kotlinx.serialization.Serializable

@Serializable
public sealed class RightContentModel : java.io.Serializable {

    @Serializable
    public data class Icon(val iconName: String) : RightContentModel()

    /**
     * Description defaults to null, so title-only text needs one argument.
     */
    @Serializable
    public data class Text(
        val title: String,
        val description: String? = null,
    ) : RightContentModel()

    @Serializable
    public data class Checkbox(val value: Boolean) : RightContentModel()

    @Serializable
    public data class Switcher(val value: Boolean) : RightContentModel()

}
