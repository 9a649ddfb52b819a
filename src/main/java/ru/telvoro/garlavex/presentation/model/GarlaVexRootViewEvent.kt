package ru.telvoro.garlavex.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.garlavex.domain.entity.GarlaVexParams
import ru.telvoro.businessmodel.accruals.IdentifierType
import ru.telvoro.core.mvvm.CoreViewEvent

/** События сценария. */
sealed interface GarlaVexRootViewEvent : CoreViewEvent, Parcelable {

    /**
     * Открыть начисление.
     *
     * @property params аргументы для просмотра начисления
     * @property entryPoint точка входа
     */
    @Parcelize
    data class OpenAccrual(
        val params: GarlaVexParams,
        val sourceAccountId: Long,
        val entryPoint: String,
    ) : GarlaVexRootViewEvent

    @Parcelize
    data class OpenFnsAccrual(
        val uuid: String?,
        val entryPoint: String,
    ) : GarlaVexRootViewEvent

    /**
     * Open the entrance with only an entry point. Unlike OpenAccrualsEntrance, it carries no
     * identifier type.
     */
    @Parcelize
    data class OpenTaxesEntrance(
        val entryPoint: String
    ) : GarlaVexRootViewEvent

    /**
     * Открыть вход в начисления.
     *
     * @property identifierType тип идентификатора
     * @property entryPoint точка входа
     */
    @Parcelize
    data class OpenAccrualsEntrance(
        val identifierType: IdentifierType,
        val entryPoint: String,
    ) : GarlaVexRootViewEvent
}
