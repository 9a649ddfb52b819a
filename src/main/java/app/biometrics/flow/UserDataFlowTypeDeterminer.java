package app.biometrics.flow;

import ru.telvoro.valnovia.domain.usecase.DetermineUserDataFlowTypeUseCase;

/**
 * Default implementation for determining user data flow type.
 */
public final class UserDataFlowTypeDeterminer implements DetermineUserDataFlowTypeUseCase {
}
