/*
 * Final DataMapper implementation that declares no members of its own.
 */
package app.calnorix;

import ru.telvoro.torririo.data.mapper.DataMapper;

public final class SignDataMapper implements DataMapper {
}
