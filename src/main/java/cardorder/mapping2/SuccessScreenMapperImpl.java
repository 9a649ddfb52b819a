/*
 * Implements SuccessScreenMapper without declaring any members of its own.
 */
package cardorder.mapping2;

import ru.telvoro.cardorder.presentation.mapper.SuccessScreenMapper;

public final class SuccessScreenMapperImpl implements SuccessScreenMapper {
}
