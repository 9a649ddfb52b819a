package ru.telvoro.certificatecreatev2.domain.entity

/* Enum c id`шками справок */
enum class CertificateIdType(val id: Long) {
    /**
     * ids are explicit and not contiguous (0, 1, 40, 42), so ordinal cannot stand in for id.
     */
    ABOUT_ACCOUNT_TRANSACTIONS_CERTIFICATE_ID(0L), //Справка о движении по счету
    ABOUT_AVAILABLE_BALANCE_CERTIFICATE_ID(1L), //Справка о доступном остатке
    ABOUT_OPENED_ACCOUNTS_WITHOUT_BALANCE_CERTIFICATE(40L), //Cправка об открытых счетах без остатков
    ABOUT_SAVINGS_INCOME_CERTIFICATE(42L), //Cправка об отсутствии начисленных процентов по вкладу
}
