package ru.telvoro.businessmodel.recognize

/**
 * Typing of the documents on which recognition is performed.
 */
sealed class RecognitionType(val documentTypes: List<String>, val engineType: RecognitionEngineType) {
    /**
     * Recognition of a payment card.
     */
    data object BankCard : RecognitionType(
        listOf(
            "bank_card.enabled",
            "bank_card.embossed.enabled"
        ), engineType = RecognitionEngineType.CODE
    )

    /**
     * Recognition of various types of `QR` codes.
     *
     * @param codes list of supported `QR` code types
     */
    data class QrCode(val codes: List<QrAllowType>) : RecognitionType(
        listOf("barcode.enabled") + codes.map { "barcode.${it.name}.enabled" }, engineType = RecognitionEngineType.CODE
    )

    /**
     * Recognition of the phone number.
     */
    data object PhoneNumber : RecognitionType(
        listOf(
            "code_text_line.enabled",
            "code_text_line.phone_number.enabled"
        ), engineType = RecognitionEngineType.CODE
    )

    /**
     * Recognition of a passport.
     */
    data object RuPassportMain : RecognitionType(
        listOf("rus.passport.national"), engineType = RecognitionEngineType.ID
    )

    /**
     * Recognition of the registration with passport.
     */
    data object RuPassportRegistration : RecognitionType(
        listOf("rus.passport.registration"), engineType = RecognitionEngineType.ID
    )
}
