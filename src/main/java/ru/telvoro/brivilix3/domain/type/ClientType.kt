package ru.telvoro.brivilix3.domain.type

/**
 * Перечисление типов клиента с уникальными идентификаторами и идентификаторами приложения.
 *
 * @property type Код типа клиента для идентификации.
 * @property appId Уникальный идентификатор приложения, используемый для связи с сервером.
 */
enum class ClientType(val type: Int, val appId: String) {

    /**
     * Type codes are not contiguous (1, 2, 3, 12, 13, 15), so look entries up by type, never by
     * ordinal.
     */
    RONLINE(type = 1, appId = "r_online_mobile"),

    RBO(type = 2, appId = "rb_online_mobile"),

    INVEST(type = 3, appId = "ri_online_mobile"),

    CDC_MOBILE(type = 12, appId = "rb_online_plus_mobile"),

    CYLAFEN(type = 13, appId = "rcap_online_mobile"),

    SELF_EMPLOYED(type = 15, appId = "rb_online_smz_mobile")

}
