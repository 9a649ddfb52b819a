package ru.telvoro.businessmodel

/**
 * Тип запуска сканера документов
 * */
enum class OcrLaunchType {
    /**
     * Declaration order sets the ordinals, so reordering changes anything that relies on ordinal
     * values.
     */
    PROOF_INCOME,
    LOAN_FORM,
    PROOF_INCOME_NDFL,
}
