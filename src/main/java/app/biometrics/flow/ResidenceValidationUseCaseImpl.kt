/*
 * Declares the ValidateResidenceUseCase implementation, which holds its
 * ResidenceValidationConfigEntity as a module-internal property.
 */
package app.biometrics.flow

import ru.telvoro.valnovia.domain.entity.ResidenceValidationConfigEntity
import ru.telvoro.valnovia.domain.usecase.ValidateResidenceUseCase

class ResidenceValidationUseCaseImpl(
    internal val config: ResidenceValidationConfigEntity,
) : ValidateResidenceUseCase
