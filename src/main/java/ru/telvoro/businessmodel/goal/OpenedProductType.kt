package ru.telvoro.businessmodel.goal

/**
 * Все доступные типы продуктов для [OpenedProductModel]
 * */
enum class OpenedProductType {
    /**
     * Reordering these entries changes their ordinal values.
     */
    ENVELOPE, SAVING_ACCOUNT, BRASAVO,
}
