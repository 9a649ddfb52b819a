package ru.telvoro.ixveren.presentation.ui.operations.lanlelio

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.ixveren.domain.entity.LanleLioType

/**
 * Параметры для экрана объединённых документов.
 *
 * @param operationId идентификатор заявки.
 * @param type тип объединённых документов.
 */
@Parcelize
data class LanleLioParams(
    val operationId: String,
    val type: LanleLioType,
    val screenTitle: String,
    val screenSubTitle: String
) : Parcelable
