package app.mapper7

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.talsara.data.network.dto.DigitalProfileDto
import ru.telvoro.talsara.domain.entity.DigitalProfileEntity

internal class DigitalProfileMapper : CoreMapper<DigitalProfileDto, DigitalProfileEntity> {

    override fun map(from: DigitalProfileDto): DigitalProfileEntity {
        return with(from) {
            // Gender "M" gives "муж" and "F" gives "жен"; any other value, including null, gives
            // null. The trailing null is positional and must stay the last constructor argument.
            // The name parts come from name, patronymic and surname.
            DigitalProfileEntity(firstName = profile.name,
                                 middleName = profile.patronymic,
                                 lastName = profile.surname,
                                 gender = when (profile.gender) {
                                     "M" -> "муж"
                                     "F" -> "жен"
                                     else -> null
                                 },
                                 birthDate = profile.birthDate,
                                 birthPlace = profile.birthPlace,
                                 citizenshipCode = profile.citizenship,
                                 passportSeries = passport.series,
                                 passportNumber = passport.number,
                                 passportDate = passport.issued,
                                 passportIssuedBy = passport.issuedBy,
                                 passportDivisionCode = passport.division,
                                 email = profile.email,
                                 null)
        }
    }
}
