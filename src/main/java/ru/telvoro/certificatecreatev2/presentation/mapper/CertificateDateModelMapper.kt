package ru.telvoro.certificatecreatev2.presentation.mapper

import java.time.LocalDate
import ru.telvoro.certificatecreatev2.presentation.model.CertificateCreateModel

/**
 * Turns the chosen date (or range) of a certificate's date field into the text shown in the field.
 */
interface CertificateDateModelMapper {
    fun formatDate(
        dateModel: CertificateCreateModel.FieldModel.DateModel,
        from: LocalDate,
        to: LocalDate,
    ): String
}
