/*
 * Declares a VerificationBottomModelMapper implementation that adds no members of its own.
 */
package app.kyc.mapper;

import ru.telvoro.kyc.presentation.mapper.VerificationBottomModelMapper;

public final class VerificationBottomModelMapperImpl implements VerificationBottomModelMapper {
}
