package app.bridge3;

import ru.telvoro.core.mapper.CoreMapper;

/**
 * Implements CoreMapper.
 */
public abstract class CoreMapperBase implements CoreMapper {
}
