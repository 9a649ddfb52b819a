/*
 * Builds a MainPageEntity from recognised fields. Each plain key is preferred, its _mrz
 * counterpart is the fallback, and empty strings replace any missing value.
 */
package recognition.mapper

import ru.telvoro.businessmodel.recognize.RecognitionResultData
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.eltavo.domain.entity.MainPageEntity

class MainPageRecognitionMapper : CoreMapper<RecognitionResultData, MainPageEntity> {

    fun toMainPageEntity(from: RecognitionResultData): MainPageEntity {
        // The _mrz key is used only when the plain key is absent. If the plain entry exists but
        // its value is null, the result is "" rather than the _mrz value.
        val series = (from.data["series"]
            ?: from.data["series_mrz"])?.value
            ?: ""
        val number = (from.data["number"]
            ?: from.data["number_mrz"])?.value
            ?: ""
        val issueDate = (from.data["issue_date"]
            ?: from.data["issue_date_mrz"])?.value
            ?: ""
        val authorityCode =  (from.data["authority_code"]
            ?: from.data["authority_code_mrz"])?.value
            ?: ""
        // The issuing authority has no _mrz fallback.
        val authority = from.data["authority"]?.value ?: ""

        // authorityCode is stored as departmentCode and authority as issuedBy.
        return MainPageEntity(
            series = series,
            number = number,
            issueDate = issueDate,
            departmentCode = authorityCode,
            issuedBy = authority
        )
    }

    override fun map(from: RecognitionResultData): MainPageEntity = toMainPageEntity(from)
}
