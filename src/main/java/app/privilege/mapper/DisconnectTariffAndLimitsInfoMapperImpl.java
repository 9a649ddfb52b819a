/*
 * Declares a final implementation of the mapper interface that adds no members, relying solely on
 * the interface.
 */
package app.privilege.mapper;

import ru.telvoro.privilege.presentation.mapper.DisconnectTariffAndLimitsInfoMapper;

public final class DisconnectTariffAndLimitsInfoMapperImpl implements DisconnectTariffAndLimitsInfoMapper {
}
