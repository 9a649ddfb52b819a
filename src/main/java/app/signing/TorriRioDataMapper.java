/*
 * Marker implementation of DataMapper that declares no members of its own.
 */
package app.signing;

import ru.telvoro.torririo.data.mapper.DataMapper;

public final class TorriRioDataMapper implements DataMapper {}
