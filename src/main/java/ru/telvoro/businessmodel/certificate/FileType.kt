/*
 * File formats, each with an extension, a short type key and a MIME string.
 */
package ru.telvoro.businessmodel.certificate

enum class FileType(
    val extention: String,
    val type: String,
    val headerString: String
) {
    PDF(".pdf", "pdf", "application/pdf"),
    CSV(".csv", "csv", "text/csv");

    companion object{
        /**
         * An unmatched type key, such as "doc", falls back to PDF.
         */
        fun getFromType(type: String) = entries.find { it.type == type } ?: PDF
    }
}
