/*
 * Maps a recognition result, a map of named fields, into a passport main page entity. map
 * delegates to toPassportEntity, which reads each field by key, falls back to the _mrz key for
 * series, number, issue date and authority code, turns missing fields into empty strings, and
 * normalizes name capitalization.
 */
package passport.recognition.mapping

import ru.telvoro.businessmodel.recognize.RecognitionResultData
import ru.telvoro.businessmodel.recognize.RecognitionResultFieldData
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.sybeza.domain.entity.mitebex.PassportMainPageEntity

class PassportMainPageMapper : CoreMapper<RecognitionResultData, PassportMainPageEntity> {

    /**
     * Order matters: a space is checked before a hyphen when picking the joining separator.
     */
    val nameSeparators = arrayOf(" ", "-")

    // Capitalizes each part of a compound name, keeping the first separator found between the parts.
    fun normalizeName(name: String): String {
        val trimmedName = name.trim()

        val separator = nameSeparators.firstOrNull { trimmedName.contains(it) }

        return if (separator != null) {
            // Splits on every separator but rejoins with the first one found, so "anna-maria"
            // becomes "Anna-Maria".
            trimmedName.split(*nameSeparators)
                .joinToString(separator) { it.capitalize() }
        } else {
            trimmedName.lowercase().capitalize()
        }
    }

    /**
     * A null field or a null value yields an empty string, so a missing key never fails the
     * mapping.
     */
    fun RecognitionResultFieldData?.valueOrEmpty(): String {
        return this?.value.orEmpty()
    }

    fun RecognitionResultData.toPassportEntity(): PassportMainPageEntity {
        // The plain key wins, and the _mrz key is read only when the plain key is absent from the
        // map, not when its value is empty.
        val passportSeries = data["series"] ?: data["series_mrz"]
        val passportNumber = data["number"] ?: data["number_mrz"]
        val passportIssueDate = data["issue_date"] ?: data["issue_date_mrz"]
        val passportIssueProceedsCode = data["authority_code"] ?: data["authority_code_mrz"]

        val series = passportSeries.valueOrEmpty()
        val number = passportNumber.valueOrEmpty()
        val issueDate = passportIssueDate.valueOrEmpty()
        val issueProceedsCode = passportIssueProceedsCode.valueOrEmpty()
        val issueProceedsName = data["authority"].valueOrEmpty()
        val name = normalizeName(data["name"].valueOrEmpty())
        val surname = normalizeName(data["surname"].valueOrEmpty())
        // A missing patronymic stays empty
        val patronymic = data["patronymic"].valueOrEmpty().let { if (it.isNotEmpty()) normalizeName(it) else it }
        val birthdate = data["birthdate"].valueOrEmpty()
        val birthplace = data["birthplace"].valueOrEmpty()

        return PassportMainPageEntity(
            name,
            surname,
            patronymic,
            birthdate,
            birthplace,
            series,
            number,
            issueDate,
            issueProceedsCode,
            issueProceedsName
        )
    }

    override fun map(from: RecognitionResultData): PassportMainPageEntity {
        return from.toPassportEntity()
    }
}
