/*
 * Declares no members of its own and relies entirely on what MireDorSelectPeriodMapper supplies.
 */
package app.payment2;

import ru.telvoro.miredor.presentation.mapper.MireDorSelectPeriodMapper;

public final class SelectPeriodMapperImpl implements MireDorSelectPeriodMapper {
}
