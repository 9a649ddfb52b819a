/*
 * Empty abstract base that implements CoreMapper, so subclasses take on that interface without
 * adding members here.
 */
package core.mapper;

import ru.telvoro.core.mapper.CoreMapper;

public abstract class AbstractCoreMapper implements CoreMapper {
}
