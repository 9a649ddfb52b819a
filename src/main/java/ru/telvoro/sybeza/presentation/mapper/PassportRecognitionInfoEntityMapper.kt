/*
 * Declares how a PassportRecognitionInfoEntity is built from a passport main page, a list
 * formatter of any element type and an optional uploaded-file result.
 */
package ru.telvoro.sybeza.presentation.mapper

import app.util2.ListFormatter
import ru.telvoro.sybeza.domain.entity.MortgageUploadedFileEntity
import ru.telvoro.sybeza.domain.entity.PassportRecognitionInfoEntity
import ru.telvoro.sybeza.domain.entity.mitebex.PassportMainPageEntity

internal interface PassportRecognitionInfoEntityMapper {
    /**
     * uploadedFileResult is nullable, so implementations must handle the case where no file was
     * uploaded.
     */
    fun map(
        mainPageEntity: PassportMainPageEntity,
        formatter: ListFormatter<*>,
        uploadedFileResult: MortgageUploadedFileEntity?
    ): PassportRecognitionInfoEntity
}
