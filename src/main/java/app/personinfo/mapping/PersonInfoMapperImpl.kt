/*
 * Declares the person-info mapper, keeping the resource manager and email status mapper as
 * properties while the passport issue date checker is taken only as a constructor parameter and
 * not stored.
 */
package app.personinfo.mapping

import personinfo.mapper.EmailStatusMapperImpl
import personinfo.passport.date.PassportIssueDateChecker
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.personinfo.presentation.mapper.PersonInfoMapper

internal class PersonInfoMapperImpl(
    private val resourceManager: ResourceManager,
    personInfoUpdatePassportChecker: PassportIssueDateChecker,
    private val emailStatusMapper: EmailStatusMapperImpl,
) : PersonInfoMapper
