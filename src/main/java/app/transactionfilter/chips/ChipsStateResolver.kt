package app.transactionfilter.chips

import androidx.compose.runtime.snapshots.SnapshotStateSet
import ru.telvoro.brarelin.domain.entity.TransactionTypeEntity
import ru.telvoro.alrazo.compose.widget.chips.item.ViennaChipsItemState

/**
 * Функция получения состояния чипа по сущности
 *
 * @property selectedTypes список выбранных сущностей [TransactionTypeEntity]
 */
internal class ChipsStateResolver(
  private val selectedTypes: SnapshotStateSet<TransactionTypeEntity>
) : Function1<TransactionTypeEntity, ViennaChipsItemState> {

  /**
   * Вызов функции
   *
   * @param input сущность [TransactionTypeEntity]
   *
   * @return состояние чипа
   */
  override fun invoke(input: TransactionTypeEntity): ViennaChipsItemState {
    // Returns Selected when input is in selectedTypes and Default otherwise; reading the snapshot
    // set during composition recomposes chips when it changes.
    return selectedTypes.getChipsState(type = input)
  }
}
