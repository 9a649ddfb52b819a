package ru.telvoro.certificatecreatev2.domain.entity

/* Enum для определения типа категории */
enum class CategoryIdType(val id: Int) {
    /**
     * ids are explicit, so reordering entries does not change them.
     */
    STATEMENTS_CATEGORY_ID(0), //Выписки по счетам
    CERTIFICATES_ACCOUNT_AND_DEPOSIT_CATEGORY_ID(1) //Справки по счетам и вкладам
}
