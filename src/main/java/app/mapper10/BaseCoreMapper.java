/*
 * Empty abstract base so subclasses implement CoreMapper without extra members.
 */
package app.mapper10;

import ru.telvoro.core.mapper.CoreMapper;

public abstract class BaseCoreMapper implements CoreMapper {
}
