package ru.telvoro.lanroria.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class FullFormEntity : Parcelable {

    @Serializable
    @Parcelize
    data class Tariff(
        val servicePackage: ServicePackageEnum,
        val paymentMethod: PaymentMethodEnum?,
    ) : Parcelable {

        /**
         * Priority ignores declaration order: OPTIMUM ranks 1 though declared second, so ordinal
         * is no substitute.
         */
        enum class ServicePackageEnum(val priority: Int) {
            START_099(priority = 3),
            OPTIMUM(priority = 1),
            MAXIMUM(priority = 2),
            CURRENCY(priority = 4)
        }

        /**
         * Constant names are the serialized form, so renaming one changes it.
         */
        enum class PaymentMethodEnum {
            STANDARD_1, ADVANCE_12
        }
    }
}
