/*
 * Holds an error screen's optional title, subtitle, navigation type and buttons as nested data
 * that kotlinx.serialization can decode and Android can pass as a Parcelable.
 */
package ru.telvoro.businessmodel.zalsavan

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so input missing any key still decodes; the button list itself and
 * its entries may be null.
 */
@Parcelize
@Serializable
public data class ErrorDetails(
    public val title: String? = null,
    public val subtitle: String? = null,
    public val navigationType: String? = null,
    public val buttons: List<Button?>? = null,
) : Parcelable {

    @Parcelize
    @Serializable
    public data class Button(
        public val title: String? = null,
        public val action: Action? = null,
        public val style: String? = null,
    ) : Parcelable {

        /**
         * Type and value are unchecked strings here.
         */
        @Parcelize
        @Serializable
        public data class Action(
            public val type: String? = null,
            public val value: String? = null,
        ) : Parcelable
    }
}
