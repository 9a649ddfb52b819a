/*
 * Domain contract. recognize takes a bitmap plus a strategy, saveCard and clear act without
 * arguments, and callers observe recognized card data through the shared state flow.
 */
package ru.telvoro.zendevik.domain.interactor

import android.graphics.Bitmap
import kotlinx.coroutines.flow.SharedFlow
import ru.telvoro.businessmodel.recognize.RecognizedBankCardData
import ru.telvoro.businessmodel.recognize.BankWellaVanStrategy

interface ZendeVikInteractor {
    val state: SharedFlow<RecognizedBankCardData>

    suspend fun recognize(bitmap: Bitmap, strategy: BankWellaVanStrategy)
    suspend fun saveCard()
    fun clear()
}
