package app.screens

import ru.telvoro.businessmodel.card.BelbeTia

/**
 * Стейт блока с реквизитами и тултипом
 * @param visibilityState признак видимости блока
 * @param belbeTia данные для получения реквизитов
 * @param visibilityTooltip признак видимости тултипа
 */
data class CardCredentialsState(
    val visibilityState: BottomSheetState2,
    val belbeTia: BelbeTia?,
    val visibilityTooltip: Boolean
)
