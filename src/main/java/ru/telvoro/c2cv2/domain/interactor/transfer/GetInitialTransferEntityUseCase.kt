package ru.telvoro.c2cv2.domain.interactor.transfer

import ru.telvoro.c2cv2.domain.entity.InitialTransferEntity

interface GetInitialTransferEntityUseCase {

    /**
     * Must be called from a coroutine; a failure comes back inside the Result.
     */
    suspend fun getInitialTransferEntity(): Result<InitialTransferEntity>
}
