/*
 * Stores each value it receives from a flow on a FundRedemptionPresenter, either as the fund
 * account unwrapped from a list item or as the user account. It then refreshes the presenter state
 * and calls cancelScope on the scope it was given.
 */
package fund.redemption.form;

import app.coroutines12.CoroutineScopeUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

import ru.telvoro.ixveren.domain.entity.FundAccountEntity;
import ru.telvoro.ixveren.domain.entity.UserAccountEntity;
import ru.telvoro.ixveren.presentation.model.FundAccountListItem;

public final class FundAccountCollector implements FlowCollector {
   // 0 collects a fund account list item, any other value a user account
   public final int mode;
   public final FundRedemptionPresenter $viewModel;
   public final CoroutineScope $scope;

   public FundAccountCollector(FundRedemptionPresenter viewModel, CoroutineScope scope, int mode) {
      this.mode = mode;
      this.$viewModel = viewModel;
      this.$scope = scope;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      switch (this.mode) {
         case 0: {
            FundAccountEntity fundAccount = ((FundAccountListItem)value).getSourceItem();
            this.$viewModel.fundAccount = fundAccount;
            // The field is assigned before updateState so that the refreshed state sees the new
            // account. A value of the wrong type for the mode throws ClassCastException at the
            // cast.
            this.$viewModel.updateState();
            CoroutineScopeUtils.cancelScope(this.$scope, null);
            return Unit.INSTANCE;
         }
         default: {
            UserAccountEntity userAccount = (UserAccountEntity)value;
            this.$viewModel.userAccount = userAccount;
            this.$viewModel.updateState();
            // cancelScope comes last, so the stored account and the refreshed state are in place
            // before the supplied scope is cancelled.
            CoroutineScopeUtils.cancelScope(this.$scope, null);
            return Unit.INSTANCE;
         }
      }
   }
}
