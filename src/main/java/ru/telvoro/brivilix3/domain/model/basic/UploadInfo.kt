/*
 * Pairs an optional file with its MIME type, which defaults to empty.
 */
package ru.telvoro.brivilix3.domain.model.basic

import java.io.File

class UploadInfo(
    val file: File? = null,
    val mimeType: String = "",
)
