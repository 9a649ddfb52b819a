package ru.telvoro.torterix.domain.interactor

import app.flow.t2_2
import app.combine.j_2
import java.time.ZonedDateTime
import kotlin.Pair
import ru.telvoro.torterix.domain.entity.TransactionEntity

interface TorteRixInteractor {

    /**
     * Either end of the date range may be null, and so may the whole pair.
     */
    val bounds: t2_2<Pair<ZonedDateTime?, ZonedDateTime?>?>

    fun observeTransaction(id: String): j_2

    fun saveTransaction(data: TransactionEntity)

    fun getTransactionById(id: String): TransactionEntity?

    fun updateDateBounds(bounds: Pair<ZonedDateTime?, ZonedDateTime?>?)

    fun clearState()
}
