/*
 * Reads the fields of the passport review form back into a passport main-page entity, looking each
 * value up by its item id. A missing item or value becomes an empty string. Both dates are
 * rewritten from day.month.year order to year-month-day order, and the combined series-and-number
 * field is split in two.
 */
package app.mortgage.mapper

import dateutils.convertDateFormat
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.sybeza.domain.entity.mitebex.PassportMainPageEntity
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexItemModel
import ru.telvoro.sybeza.presentation.model.mitebex.getAsItem
import ru.telvoro.sybeza.presentation.model.mitebex.valueOrEmpty

class PassportMainPageMapper : CoreMapper<List<MiteBexItemModel>, PassportMainPageEntity> {
    override fun map(from: List<MiteBexItemModel>): PassportMainPageEntity {
        val passportSerialNumberItems =
            from.getAsItem("code_number_id")?.value?.trim()?.split(" ")
        val issueDate = from.getAsItem("issue_date_id")?.value
        val dateOfBirth = from.getAsItem("birth_date_id")?.value
        // Dashes are removed later, so 123-456 is stored as 123456.
        val departmentCode = from.getAsItem("department_code_id")?.value

        return PassportMainPageEntity(
            series = passportSerialNumberItems?.first() ?: "",
            number = passportSerialNumberItems?.last() ?: "",
            issueDate = issueDate?.convertDateFormat("dd.MM.yyyy", "yyyy-MM-dd") ?: "",
            departmentCode = departmentCode?.replace("-", "")?.trim() ?: "",
            issuedBy = from.getAsItem("issued_by_id").valueOrEmpty(),
            name = from.getAsItem("name_id").valueOrEmpty(),
            surname = from.getAsItem("surname_id").valueOrEmpty(),
            patronymic = from.getAsItem("patronymic_id").valueOrEmpty(),
            birthDate = dateOfBirth?.convertDateFormat("dd.MM.yyyy", "yyyy-MM-dd") ?: "",
            birthPlace = from.getAsItem("birth_place_id").valueOrEmpty()
        )
    }
}
