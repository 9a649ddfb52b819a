/*
 * Implements InlinedLinksParser with an empty body that adds no members.
 */
package app.links;

import ru.telvoro.torririo.domain.mapper.InlinedLinksParser;

public final class InlinedLinksParserImpl implements InlinedLinksParser {
}
