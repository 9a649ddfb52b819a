/*
 * Abstract base implementing CoreMapper, adding no members of its own.
 */
package app.currency4;

import ru.telvoro.core.mapper.CoreMapper;

public abstract class BaseCoreMapper implements CoreMapper {
}
