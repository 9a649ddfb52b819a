package ru.telvoro.lanroria.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class FullFormEntity(

    private val `organizationList`: Organization,

    private val `requestDecisionChannelEnum`: RequestDecisionChannelEnum,

    private val `applicationFormApproval`: Boolean,

    private val `personalDataApproval`: Boolean,
    ) : Parcelable {

    /**
     * foreignCitizen is a private var, so it can only be reassigned inside this class. equals,
     * hashCode and copy still include it.
     */
    @Parcelize
    @Serializable
    data class Person(

        /** Иностранный гражданин */

        private var `foreignCitizen`: Boolean,
    ) : Parcelable {

        /**
         * Only type and consistRegAddress are required. Every other field defaults to null, so
         * kotlinx.serialization treats it as optional when decoding. With default settings it also
         * leaves those null defaults out when encoding. The bare, type and type-plus-value forms
         * of each address part are stored separately, and nothing here keeps them consistent.
         */
        @Parcelize
        @Serializable
        data class Address(

            private val `type`: AddressTypeEnum,

            /** Полный адрес */

            private val `fullAddress`: String? = null,

            /**
             *  КЛАДР код
             * { в случае Ручного ввода поле отсутствует }
             */

            private val `kladr`: String? = null,

            /**
             *  Страна
             * { Если страна РФ, то нужно указать регион }
             */

            private val `country`: String? = null,

            /** Код страны */

            private val `countryCode`: String? = null,

            /** Почтовый индекс */

            private val `postCode`: String? = null,

            /** Регион (без типа) */

            private val `region`: String? = null,

            /** Регион (тип) */

            private val `regionType`: String? = null,

            /** Регион (тип + значение) */

            private val `regionWithType`: String? = null,

            /** Район (без типа) */

            private val `district`: String? = null,

            /** Район (тип) */

            private val `districtType`: String? = null,

            /** Район (тип + значение) */

            private val `districtWithType`: String? = null,

            /** Город (без типа) */

            private val `city`: String? = null,

            /** Город (тип) */

            private val `cityType`: String? = null,

            /** Город (тип + значение) */

            private val `cityWithType`: String? = null,

            /**
             *  Поселение (без типа)
             * { Населенный пункт }
             */

            private val `settlement`: String? = null,

            /**
             *  Поселение (тип)
             * { Населенный пункт }
             */

            private val `settlementType`: String? = null,

            /**
             *  Поселение (тип + значение)
             * { Населенный пункт }
             */

            private val `settlementWithType`: String? = null,

            /** Улица (без типа) */

            private val `street`: String? = null,

            /** Улица (тип) */

            private val `streetType`: String? = null,

            /** Улица (тип + значение) */

            private val `streetWithType`: String? = null,

            /** Дом */

            private val `house`: String? = null,

            /** Корпус */

            private val `block`: String? = null,

            /** Квартира */

            private val `apartment`: String? = null,

            /**
             *  Дополнительная информация
             * { напрмер, адрес удаленной точки }
             */

            private val `additionalInfo`: String? = null,

            /** совпадает с адресом регистрации */

            private val `consistRegAddress`: Boolean,
        ) : Parcelable
    }
}
