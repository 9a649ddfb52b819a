/*
 * Three widget states (loading, error and loaded balance) that all carry isEditable through the
 * sealed base, so it can be read without matching the subtype.
 */
package ru.telvoro.balanceV2.presentation.model.balancewidget

import androidx.compose.runtime.Immutable
import ru.telvoro.businessmodel.balance.BalanceVisibility
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed class BalanceWidgetState(
  open val isEditable: Boolean,
) : CoreViewState {

  data class Loading(
    override val isEditable: Boolean,
  ) : BalanceWidgetState(isEditable)

  data class Error(
    override val isEditable: Boolean,
  ) : BalanceWidgetState(isEditable)

  /**
   * balanceSemantics defaults to the displayed balance text unless a caller passes something else,
   * and both tooltips are off unless set.
   */
  data class Balance(
    override val isEditable: Boolean,
    val balance: String,
    val balanceVisibility: BalanceVisibility,
    val isShowVisibilityButton: Boolean,
    val visibilityTooltipText: String? = null,
    val balanceSemantics: String = balance,
    val showBalanceSettingsTooltip: Boolean = false,
  ) : BalanceWidgetState(isEditable) {
    /**
     * It is computed once at construction and declared in the body, so equals and copy ignore it.
     */
    val isVisible = (balanceVisibility == BalanceVisibility.Visible)
  }
}
