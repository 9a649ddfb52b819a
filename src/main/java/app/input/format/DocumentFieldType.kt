package app.input.format

/**
 * The mask a document field's input takes. The first five are in the order of the [DocumentMask]
 * types (0 card ID … 4 SNILS); [NONE] takes no mask.
 */
enum class DocumentFieldType {
    CARD_ID_NUMBER,
    DATE,
    PASSPORT_ISSUED_BY_CODE,
    PASSPORT_NUMBER,
    SNILS,
    NONE,
}
