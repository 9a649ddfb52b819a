/*
 * Abstract CoreMapper implementation that adds no members of its own.
 */
package app.mapper9;

import ru.telvoro.core.mapper.CoreMapper;

public abstract class AccountMapper implements CoreMapper {

}
