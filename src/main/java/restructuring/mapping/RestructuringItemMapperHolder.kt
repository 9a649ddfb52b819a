/*
 * Holds an item mapper readable within the module and a private footer mapper.
 */
package restructuring.mapping

import elvaria.RestructuringItemMapper
import restructuring.mapper.RestructuringFooterMapper

class RestructuringItemMapperHolder(
    internal val itemMapper: RestructuringItemMapper,
    private val footerMapper: RestructuringFooterMapper
)
