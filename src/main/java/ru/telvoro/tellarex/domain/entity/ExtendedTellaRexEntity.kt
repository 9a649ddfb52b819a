package ru.telvoro.tellarex.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.proposition.OpenPropositionParams

/**
 * Расширение модели [TellaRexEntity]
 * дополнительными полями.
 *
 * @param propositionEntity см. [TellaRexEntity]
 * @param sourceScreenName имя экрана, с которого открыто предложение
 * @param openPropositionParams параметры открытия предложения
 * */
@Parcelize
data class ExtendedTellaRexEntity(
    val propositionEntity: TellaRexEntity,
    val sourceScreenName: String,
    val openPropositionParams: OpenPropositionParams? = null,
) : Parcelable
