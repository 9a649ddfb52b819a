package ru.telvoro.alrazo.compose.screens.success.v4.content.mainInfo

import androidx.compose.runtime.Stable

/**
 * Модель контента экрана результата
 */
@Stable
interface ViennaSuccessScreenMainInfoModel
