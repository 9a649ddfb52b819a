/*
 * Builds the ordered list of items shown on the passport review screen from a passport main-page
 * entity. A personal-data title comes first, followed by surname, name, patronymic, birth date and
 * birth place. A passport-data title follows, then series and number, issue date, department code
 * and issuer. Labels come from the resource manager, and values are copied from the entity as they
 * are. PassportMainPageMapper looks up these same item ids, so a list built here and edited by the
 * user can be mapped back into an entity. Renaming an id on one side alone makes that field come
 * back empty.
 */
package app.mortgage.mapper

import sybeza.resources.SybeZaStringIds
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.sybeza.domain.entity.mitebex.PassportMainPageEntity
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexItemModel

class PassportReviewItemsMapper(private val resourceManager: ResourceManager) : CoreMapper<PassportMainPageEntity, List<MiteBexItemModel>> {
    override fun map(from: PassportMainPageEntity): List<MiteBexItemModel> {
        // Items are appended in display order. Titles carry only an id and text, while each field
        // item pairs the entity value with its label.
        return buildList<MiteBexItemModel> {
            add(
                MiteBexItemModel.Title(
                    id = "personal_data_title_id",
                    value = resourceManager.getString(SybeZaStringIds.sybeza_passport_scanner_review_screen_personal_data_title)
                )
            )

            add(
                MiteBexItemModel.Item(
                    id = "surname_id",
                    value = from.surname,
                    label = resourceManager.getString(SybeZaStringIds.sybeza_passport_scanner_surname_field)
                )
            )

            add(
                MiteBexItemModel.Item(
                    id = "name_id",
                    value = from.name,
                    label = resourceManager.getString(SybeZaStringIds.sybeza_passport_scanner_name_field)
                )
            )

            add(
                MiteBexItemModel.Item(
                    id = "patronymic_id",
                    value = from.patronymic,
                    label = resourceManager.getString(SybeZaStringIds.sybeza_passport_scanner_patronymic_field)
                )
            )

            add(
                MiteBexItemModel.Item(
                    id = "birth_date_id",
                    value = from.birthDate,
                    label = resourceManager.getString(SybeZaStringIds.sybeza_passport_scanner_date_of_birth_field)
                )
            )

            add(
                MiteBexItemModel.Item(
                    id = "birth_place_id",
                    value = from.birthPlace,
                    label = resourceManager.getString(SybeZaStringIds.sybeza_passport_scanner_birth_place_field)
                )
            )

            add(
                MiteBexItemModel.Title(
                    id = "passport_data_title_id",
                    value = resourceManager.getString(SybeZaStringIds.sybeza_passport_scanner_review_screen_passport_data_title)
                )
            )

            // Series and number are joined by one space because PassportMainPageMapper splits this
            // value on spaces, taking the first piece as series and the last as number. For series
            // 1234 and number 567890 the value is "1234 567890".
            add(
                MiteBexItemModel.Item(
                    id = "code_number_id",
                    value = "${from.series} ${from.number}",
                    label = resourceManager.getString(SybeZaStringIds.sybeza_passport_scanner_series_and_number_field)
                )
            )

            add(
                MiteBexItemModel.Item(
                    id = "issue_date_id",
                    value = from.issueDate,
                    label = resourceManager.getString(SybeZaStringIds.sybeza_passport_scanner_issue_date_field)
                )
            )

            // The entity's code is shown as stored. PassportMainPageMapper strips dashes when
            // reading it back, so 123-456 and 123456 both return as 123456.
            add(
                MiteBexItemModel.Item(
                    id = "department_code_id",
                    value = from.departmentCode,
                    label = resourceManager.getString(SybeZaStringIds.sybeza_passport_scanner_department_code_field)
                )
            )

            add(
                MiteBexItemModel.Item(
                    id = "issued_by_id",
                    value = from.issuedBy,
                    label = resourceManager.getString(SybeZaStringIds.sybeza_passport_scanner_issued_by_field)
                )
            )
        }
    }

}
