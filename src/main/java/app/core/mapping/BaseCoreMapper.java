/*
 * An abstract base that implements CoreMapper and adds no members of its own.
 */
package app.core.mapping;

import ru.telvoro.core.mapper.CoreMapper;

public abstract class BaseCoreMapper implements CoreMapper {
}
