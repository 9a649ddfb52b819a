package ru.telvoro.lanroria.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import app.lanroria.LanroRiaStrings

/**
 * Holds no state of its own and only groups the nested form types.
 */
@Serializable
@Parcelize
class FullFormEntity() : Parcelable {
    @Serializable
    @Parcelize
    class Organization() : Parcelable {
        @Serializable
        @Parcelize
        data class GarsaRo(
            val type: GarsaRoTypeEnum,
            val methodOfRealization: MethodOfRealizationEnum?,
            val description: String,
        ) : Parcelable {
            /**
             * Encoded by constant name rather than titleRes, so the string resource can change
             * freely, but renaming a constant changes the encoded value.
             */
            enum class MethodOfRealizationEnum(val titleRes: Int) {
                RETAIL(LanroRiaStrings.lanroria_nature_of_activity_retail_type),
                WHOLESALE(LanroRiaStrings.lanroria_nature_of_activity_wholesale_type),
                WHOLESALE_AND_RETAIL(LanroRiaStrings.lanroria_nature_of_activity_whole_sale_and_retail_type),
            }

            /**
             * Also encoded by name, so renaming a constant breaks previously encoded data.
             */
            enum class GarsaRoTypeEnum {
                SALE_OF_GOODS,
                SERVICE,
                PRODUCTION_OF_PRODUCTS
            }
        }

        @Serializable
        @Parcelize
        data class Okved(
            val main: Boolean,
            val code: String,
            val name: String,
        ) : Parcelable
    }
}
