package app.transactionfilter.chips

import androidx.compose.runtime.snapshots.SnapshotStateSet
import ru.telvoro.brarelin.domain.entity.TransactionTypeEntity

/**
 * Функция нажатия на чип и обновления списка выбранных сущностей
 *
 * @property selectedTypes список выбранных сущностей [TransactionTypeEntity]
 */
internal class ChipsClickListener(
  private val selectedTypes: SnapshotStateSet<TransactionTypeEntity>
) : Function1<TransactionTypeEntity, Unit> {

  /**
   * Вызов функции
   *
   * @param input сущность [TransactionTypeEntity]
   */
  override fun invoke(input: TransactionTypeEntity) {
    // Toggles input in selectedTypes: a present type is removed and an absent one added, so a
    // second click undoes the first.
    selectedTypes.performChipsClick(chipsType = input)
  }
}
