/*
 * Flattens a digital profile DTO, which has a profile part and a passport part, into one domain
 * entity.
 */
package app.mapper7

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.talsara.data.network.dto.DigitalProfileDto
import ru.telvoro.talsara.domain.entity.DigitalProfileEntity

internal class DigitalProfileMapper : CoreMapper<DigitalProfileDto, DigitalProfileEntity> {

    override fun map(from: DigitalProfileDto): DigitalProfileEntity {
        // Personal fields, email included, come from profile, and the document fields come from
        // passport, where issued becomes issueDate and division becomes departmentCode. The gender
        // match is case-sensitive, so a lowercase "m" gives null.
        return with(from) {
            // Gender "M" gives "муж" and "F" gives "жен"; any other value, including null, gives
            // null. No registration address is mapped.
            // The name parts come from name, patronymic and surname.
            DigitalProfileEntity(name = profile.name,
                                 patronymic = profile.patronymic,
                                 surname = profile.surname,
                                 gender = when (profile.gender) {
                                     "M" -> "муж"
                                     "F" -> "жен"
                                     else -> null
                                 },
                                 birthDate = profile.birthDate,
                                 birthPlace = profile.birthPlace,
                                 citizenship = profile.citizenship,
                                 series = passport.series,
                                 number = passport.number,
                                 issueDate = passport.issued,
                                 issuedBy = passport.issuedBy,
                                 departmentCode = passport.division,
                                 email = profile.email,
                                 registrationAddress = null)
        }
    }
}
