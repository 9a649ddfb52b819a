/*
 * Implements FieldTypeMapper over a UserDetailsDataStorage, which is kept internal so code in the
 * same module can reach it.
 */
package prilevex

import javax.inject.Inject
import ru.telvoro.personinfo.data.datastorage.UserDetailsDataStorage
import ru.telvoro.personinfo.presentation.mapper.personinfov2.FieldTypeMapper

class SessionFieldTypeMapper @Inject constructor(
    internal val sessionStorage: UserDetailsDataStorage,
) : FieldTypeMapper {

}
