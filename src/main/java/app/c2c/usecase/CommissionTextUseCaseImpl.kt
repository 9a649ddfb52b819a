/*
 * Internal implementation of CommissionTextUseCase, built around a ResourceManager passed in
 * through its constructor.
 */
package app.c2c.usecase

import ru.telvoro.c2cv2.domain.interactor.usecase.CommissionTextUseCase
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

internal class CommissionTextUseCaseImpl(private val resourceManager: ResourceManager) :
    CommissionTextUseCase
