/*
 * Converts a MainPageModel back into a MainPageEntity by copying the same five passport fields one
 * to one.
 */
package passport.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.eltavo.domain.entity.MainPageEntity
import ru.telvoro.eltavo.presentation.model.MainPageModel

class MainPageModelToEntityMapper : CoreMapper<Any, Any> {
    override fun map(from: Any): Any {
        // The signature accepts Any, so any input that is not a MainPageModel fails here with a
        // ClassCastException.
        with (from as MainPageModel) {
            return MainPageEntity(
                    series = series,
                    number = number,
                    issueDate = issueDate,
                    departmentCode = departmentCode,
                    issuedBy = issuedBy
            )
        }
    }
}
