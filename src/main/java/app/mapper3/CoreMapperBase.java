/*
 * Abstract class that implements CoreMapper and declares no members of its own.
 */
package app.mapper3;

import ru.telvoro.core.mapper.CoreMapper;

public abstract class CoreMapperBase implements CoreMapper {
}
