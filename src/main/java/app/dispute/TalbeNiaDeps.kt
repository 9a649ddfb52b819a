/*
 * Holds the dispute repository and transaction mapper together as one dependency object.
 */
package app.dispute

import talbenia.mapper.DisputableTransactionMapper
import ru.telvoro.talbenia.domain.repo.TalbeNiaRepository

class TalbeNiaDeps(
    val repository: TalbeNiaRepository,
    val inputTransactionEntityMapper: DisputableTransactionMapper,
)
