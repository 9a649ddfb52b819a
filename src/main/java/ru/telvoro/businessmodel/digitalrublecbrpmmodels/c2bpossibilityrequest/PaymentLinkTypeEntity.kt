package ru.telvoro.businessmodel.digitalrublecbrpmmodels.c2bpossibilityrequest

/**
 * Declaration order fixes ordinal values, so reordering constants changes ordinal() and compareTo
 * results.
 */
enum class PaymentLinkTypeEntity {
    /**
     * Статический QR код.
     */
    QR_STATIC,

    /**
     * Динамический QR код.
     */
    QR_DYNAMIC,

    /**
     * Кассовый код.
     */
    QR_CASHIER,
}
