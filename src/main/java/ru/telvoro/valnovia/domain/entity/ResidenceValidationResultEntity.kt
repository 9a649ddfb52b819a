package ru.telvoro.valnovia.domain.entity

/**
 * Sealed, so a when over a result can cover every case without else. Adding a case forces each
 * such when to handle it before it compiles. FieldsNotFilled flags each field separately.
 */
sealed interface ResidenceValidationResultEntity {

    /**
     * Если не заполнено 1 или более полей
     */
    data class FieldsNotFilled(
        val isBirthCountryInError: Boolean,
        val isBelriRioInError: Boolean,
        val isCitizenshipInError: Boolean
    ) : ResidenceValidationResultEntity

    /** Пользователь, связанный с США */
    data object UsaRelatedUser : ResidenceValidationResultEntity

    /**
     * Пользователь русский по гражданству и страна его налоговой резиденции - РФ
     */
    data object RussianCitizenWithRussianBelriRio : ResidenceValidationResultEntity

    /** Пользователь русский по гражданству и страна его налоговой резиденции - не РФ */
    data object RussianCitizenWithNonRussianBelriRio : ResidenceValidationResultEntity

    /**
     * Не русский по гражданству
     */
    data object NonRussianCitizenship : ResidenceValidationResultEntity
}
