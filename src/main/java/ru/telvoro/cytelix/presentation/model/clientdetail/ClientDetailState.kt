/*
 * Holds the immutable view state for a client detail screen, split into the client's header info
 * and a detail section. The detail section carries an optional tip, an optional block of
 * transactions, a transfer-for-confirmation block and a list of setting rows. The @Immutable marks
 * tell Compose that these values do not change after creation.
 */
package ru.telvoro.cytelix.presentation.model.clientdetail

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.cytelix.presentation.model.TransactionInfoModel

@Immutable
data class ClientDetailState(
    val clientInfoState: ClientInfoState,
    val detailState: DetailState
) : CoreViewState {

    @Immutable
    data class ClientInfoState(
        val logoUrl: String?,
        val name: String,
        val placeholderText: String,
        val description: String
    )

    /**
     * The tip and top block are nullable, so either may be absent. The transfer-for-confirmation
     * and settings states are always present.
     */
    @Immutable
    data class DetailState(
        val tipState: TipState?,
        val topBlockState: TopBlockState?,
        val transferForConfirmationState: TransferForConfirmationState,
        val settingsState: SettingsState
    ) {

        @Immutable
        data class SettingsState(
            val items: List<SettingModel>
        ) {

            /**
             * The isClickable default of true means a row is clickable unless the builder passes
             * false.
             */
            data class SettingModel(
                val title: String,
                val subtitle: String?,
                @DrawableRes val icon: Int,
                val type: SettingType,
                val isClickable: Boolean = true
            ) {
                enum class SettingType {
                    OPEN_CONDITIONS,
                    CHANGE_CONDITIONS,
                    CANCEL_PROTECTION,
                    ATM_WITHDRAWAL
                }
            }

        }

        @Immutable
        data class TipState(
            val title: String,
            val subtitle: String,
            val buttonText: String?,
            val actionType: TipActionType?,
        ) {
            /**
             * Nothing here ties a non-null actionType to a non-null buttonText, so either can be
             * set without the other.
             */
            enum class TipActionType {
                RESPOND_CHANGE_CONDITIONS,
                ROLLBACK_CHANGE_CONDITIONS,
                ROLLBACK_CANCEL_PROTECTION,
            }
        }

        @Immutable
        data class TopBlockState(
            val title: String,
            val transactions: List<TransactionInfoModel>
        )

        @Immutable
        data class TransferForConfirmationState(
            val title: String,
            val subtitle: String?,
            val transactions: List<TransactionInfoModel>?
        )
    }
}
