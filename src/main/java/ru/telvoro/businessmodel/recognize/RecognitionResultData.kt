package ru.telvoro.businessmodel.recognize

/**
 * Information about the recognized document.
 *
 * @param type The type of the document that was recognized
 * @param data The information specified in the document
 * @param entryPoint the entry point (if applicable)
 * @param source the source (if applicable)
 */
data class RecognitionResultData(
    val type: String,
    val data: Map<String, RecognitionResultFieldData>,
    val entryPoint: String? = null,
    val source: String? = null,
) {
    companion object {
        /**
         * Result with an empty type and no fields, with entryPoint and source left null.
         */
        val EMPTY = RecognitionResultData("", emptyMap())
    }
}
