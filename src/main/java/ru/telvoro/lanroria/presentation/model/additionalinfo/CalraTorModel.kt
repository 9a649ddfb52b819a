/*
 * Holds one country's tax-number entry as a list item for a delegate adapter: the country, TIN,
 * SSN and other-reason inputs wrapped as validatable fields, plus an error flag, an absence flag
 * and the chosen source and absence reason.
 */
package ru.telvoro.lanroria.presentation.model.additionalinfo

import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.lanroria.domain.entity.FullFormEntity.CrmData.Crs.CalraTor.ReasonOfAbsenceEnum
import ru.telvoro.lanroria.domain.entity.FullFormEntity.CrmData.Crs.CalraTor.CalraTorSourceEnum
import ru.telvoro.lanroria.infrastructure.ValidatableField

/**
 * Without arguments, every input starts as an empty string and both flags start false, while
 * source and reasonOfAbsence default to non-null values; being a data class, equality compares all
 * ten properties.
 */
data class CalraTorModel(
    val countryName: String,
    val countryCode: String,
    val tin: ValidatableField<String> = ValidatableField(""),
    val ssn: ValidatableField<String> = ValidatableField(""),
    val tinError: Boolean = false,
    val tinIsAbsent: Boolean = false,
    val source: CalraTorSourceEnum? = CalraTorSourceEnum.CITIZENSHIP_USA,
    val reasonOfAbsence: ReasonOfAbsenceEnum? = ReasonOfAbsenceEnum.NOT_ASSIGN_TIN,
    val otherReason: ValidatableField<String> = ValidatableField("")
) : DelegateAdapter.ItemType
