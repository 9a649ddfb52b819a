/*
 * Implements AppealsPageMapper as an empty final class that adds no members of its own.
 */
package appeals;

import ru.telvoro.appeals.domain.mapper.AppealsPageMapper;

public final class AppealsPageMapperImpl implements AppealsPageMapper {
}
