package app.transactionfilter.chips

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateSet
import androidx.compose.ui.Modifier
import app.collections.ListWrapper
import app.passport.ui.ContainerCard
import app.ui.compose11.AnnotatedText
import theme.ColorTokens
import androidx.compose.ui.res.stringResource
import ru.telvoro.brarelin.domain.entity.TransactionTypeEntity
import chips.item.ChipsTextContainer
import chips.item.ClickableChipsItem
import ru.telvoro.alrazo.compose.widget.chips.item.ViennaChipsItemState

/**
 * Чип фильтра по типу транзакции
 *
 * @param titleRes идентификатор строкового ресурса с текстом чипа
 * @param entity сущность чипа [TransactionTypeEntity], по которому генерируется состояние чипа
 * @param chipStateOf функция получения состояния чипа [ViennaChipsItemState] по сущности [TransactionTypeEntity]
 * @param onChipClick функция обработки нажатия на чип [ClickableChipsItem]
 */
@Composable
private fun TransactionTypeChip(
  titleRes: Int,
  entity: TransactionTypeEntity,
  chipStateOf: (TransactionTypeEntity) -> ViennaChipsItemState,
  onChipClick: (TransactionTypeEntity) -> Unit
) {
  // The click lambda is remembered without keys, so it keeps the entity and onChipClick captured
  // at this chip's first composition.
  ClickableChipsItem(
    null,
    textContainer = ChipsTextContainer(AnnotatedText(stringResource(titleRes)), null),
    null,
    state = chipStateOf(entity),
    onClick = remember { { onChipClick(entity) } }
  )
}

/**
 * Блок с фильтрами по типу транзакции
 *
 * @param filters список фильтров, которые нужно отрисовать
 * @param performEvent коллбэк, который пробрасывает сущность, которая попала в состояние
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun TransactionTypeFilters(
  filters: List<TransactionTypeEntity>,
  performEvent: (TransactionTypeEntity) -> Unit
) {
  // Created once while this composable stays in composition and seeded from
  // FilterCollection(filters); later changes to filters do not reseed it.
  val selectedTypes = remember {
    SnapshotStateSet<TransactionTypeEntity>().apply {
      addAll(ListWrapper(filters))
    }
  }
  ContainerCard(
    modifier = Modifier.fillMaxWidth(),
    backgroundColor = ColorTokens.dynamicColorLowerA()
  ) {
    FlowRow {
      val lookup = ChipsStateLookup(selectedTypes = selectedTypes)
      // Chips appear in the order of filters; a click toggles selectedTypes before performEvent
      // receives the type.
      filters.forEach { entity ->
        TransactionTypeChip(
          titleRes = entity.titleRes,
          entity = entity,
          chipStateOf = lookup,
          onChipClick = { type ->
            ChipsClickConsumer(selectedTypes = selectedTypes).invoke(type)
            performEvent(type)
          }
        )
      }
    }
  }
}

/**
 * Selected only for types in the set; reading through the snapshot set lets Compose recompose
 * chips when the selection changes.
 */
internal fun SnapshotStateSet<TransactionTypeEntity>.getChipsState(type: TransactionTypeEntity) =
  when (contains(element = type)) {
    true -> ViennaChipsItemState.Selected
    false -> ViennaChipsItemState.Default
  }

/**
 * Toggles membership: a present type is removed and an absent one added, so the set never holds a
 * type twice.
 */
internal fun SnapshotStateSet<TransactionTypeEntity>.performChipsClick(chipsType: TransactionTypeEntity) {
  when (contains(element = chipsType)) {
    true -> remove(element = chipsType)
    false -> add(element = chipsType)
  }
}
