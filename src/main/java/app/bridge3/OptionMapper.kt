/*
 * Maps an Option by applying MappingFunction(12) to its value through the Option's own map.
 */
package app.bridge3

import app.compose7.MappingFunction
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.core.utils.Option

class OptionMapper : CoreMapper<Option<Any?>, Any?> {
    override fun map(from: Option<Any?>): Any? {
        return from.map(MappingFunction(12))
    }
}
