package ru.telvoro.businessmodel.recognize

/**
 * Information about the data that was recognized.
 *
 * @param value The value of the field
 * @param confidence Accuracy of recognition
 */
data class RecognitionResultFieldData(
    val value: String,
    val confidence: Double
)
