package ru.telvoro.digitalrublepassword.presentation.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

/**
 * Модель для экрана восстановления доступа к аккаунту цифрового рубля.
 *
 * @param title тайтл
 * @param subtitle подтайтл
 * @param exitButtonText текст для кнопки выхода
 */
@Immutable
data class BraviTroAccountRecoveryModel(
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    @StringRes val exitButtonText: Int,
)
