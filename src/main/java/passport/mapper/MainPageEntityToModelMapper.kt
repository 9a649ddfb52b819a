/*
 * Converts a MainPageEntity into a MainPageModel by copying the five passport fields one to one.
 */
package passport.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.eltavo.domain.entity.MainPageEntity
import ru.telvoro.eltavo.presentation.model.MainPageModel

class MainPageEntityToModelMapper : CoreMapper<Any, Any> {
    override fun map(from: Any): Any {
        // The signature accepts Any, so any input that is not a MainPageEntity fails here with a
        // ClassCastException.
        with (from as MainPageEntity) {
            return MainPageModel(
                    series = series,
                    number = number,
                    issueDate = issueDate,
                    departmentCode = departmentCode,
                    issuedBy = issuedBy
            )
        }
    }
}
