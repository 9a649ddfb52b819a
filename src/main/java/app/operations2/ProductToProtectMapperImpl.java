/*
 * Implements ProductToProtectMapper without declaring any members of its own.
 */
package app.operations2;

import ru.telvoro.cytelix.presentation.mapper.ProductToProtectMapper;

public final class ProductToProtectMapperImpl implements ProductToProtectMapper {
}
