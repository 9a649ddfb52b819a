package ru.telvoro.c2cv2.domain.interactor.transfer

import ru.telvoro.c2cv2.domain.entity.TransferEntity

interface GetInitialTransferEntityUseCase {

    /**
     * Must be called from a coroutine, and a null result has to be handled.
     */
    suspend fun getInitialTransferEntity(): TransferEntity?
}
