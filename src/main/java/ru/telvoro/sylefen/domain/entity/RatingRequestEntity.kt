/*
 * Plain data carriers for a rating request: applicant name, phone, passport, consent and offer
 * flags, and a structured registration address. The nested types only group fields; nothing here
 * validates or converts values.
 */
package ru.telvoro.sylefen.domain.entity

/**
 * No field has a default, so every argument must be given; only middleName and propositionDateEnd
 * accept null.
 */
data class RatingRequestEntity(

    /**
     * Имя
     */
    val firstName: String,

    /**
     * Фамилия
     */
    val lastName: String,

    /**
     * Отчество
     */
    val middleName: String?,

    /**
     * Номер телефона
     */
    val mobilePhone: String,

    /**
     * Паспортные данные
     */
    val passportData: PassportData,

    /**
     * Согласие на использование БКИ
     */
    val agreementBKI: Boolean,

    /**
     * Адрес регистрации
     */
    val registrationAddress: AddressEntity,

    /**
     * Признак наличия предложения
     */
    val hasProposition: Boolean,

    /**
     * Дата окончания действия предложения
     */
    val propositionDateEnd: String?

) {

    /**
     * Dates and codes are kept as plain non-null strings with no format checked.
     */
    data class PassportData(
        val passportSeries: String,
        val passportNumber: String,
        val passportIssueDate: String,
        val passportIssuePlace: String,
        val passportIssueCode: String
    )

    /**
     * Only value, region and kladr are required; the other parts default to null and may be
     * omitted.
     */
    data class AddressEntity(
        /**
         * Полный адрес в виде одной строки
         */
        val value: String,

        /**
         * Индекс
         */
        val zip: String? = null,

        /**
         * Регион
         */
        val region: DictionaryNameRequired,

        /**
         * Район
         */
        val district: Dictionary? = null,

        /**
         * Город
         */
        val city: Dictionary? = null,

        /**
         * Населенный пункт
         */
        val settlement: Dictionary? = null,

        /**
         * Улица
         */
        val street: Dictionary? = null,

        /**
         * Дом
         */
        val house: String? = null,

        /**
         * Корпус/строение
         */
        val block: String? = null,

        /**
         * Квартира/офис
         */
        val flat: String? = null,

        /**
         * Кладр код
         */
        val kladr: String
    )

    /**
     * Both parts may be null, so Dictionary() is a valid value.
     */
    data class Dictionary(
        val code: String? = null,
        val name: String? = null
    )

    /**
     * Same shape as Dictionary, but name cannot be null.
     */
    data class DictionaryNameRequired(
        val code: String? = null,
        val name: String
    )
}
