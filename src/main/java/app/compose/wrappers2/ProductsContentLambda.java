/*
 * Replays a call to FavoriteProductsKt.FavoriteProductsContent as a Function2. The constructor
 * stores every argument of that call except the composer and the two flag words. Given a Composer,
 * invoke passes them back in the same order, with the two flag words run through k_2.w. The stored
 * values include the products content state, the card delivery and loan request models, the item
 * list, a flow and the callbacks for the screen.
 */
package app.compose.wrappers2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import ru.telvoro.mainv2.LoanRequestActions;
import ru.telvoro.mainv2.presentation.model.main.MainViewState;

import app.cache.state.l_2;

public final class ProductsContentLambda implements Function2 {
   public final MainViewState.ProductsState.Content content;
   public final boolean isEnabled;
   public final MainViewState.CardDeliveryModel cardDeliveryModel;
   public final LoanRequestActions loanRequestActions;
   public final List items;
   public final l_2 onSelectFirst;
   public final l_2 onSelectSecond;
   public final Function0 onRetry;
   public final Function1 onItemClick;
   public final Function1 onSearch;
   public final Function1 onFilter;
   public final Flow stateFlow;
   public final Function1 onAction;
   public final Function1 onClose;
   public final Function2 onConfirm;
   public final Function1 onDismiss;
   public final l_2 onNavigate;
   public final boolean isVisible;
   /**
    * Changed flags from the original call. Invoke sets bit 0 before passing them on.
    */
   public final int changedFlags;
   /**
    * Passed on through k_2.w with no bit added.
    */
   public final int defaultFlags;

   /**
    * Parameters follow the exact order of the FavoriteProductsContent call in invoke, minus
    * composer, changed and defaults. Reordering here without reordering there would silently swap
    * same-typed values, such as the several Function1 callbacks, because the raw types give the
    * compiler nothing to check.
    */
   public ProductsContentLambda(
      MainViewState.ProductsState.Content content,
      boolean isEnabled,
      MainViewState.CardDeliveryModel cardDeliveryModel,
      LoanRequestActions loanRequestActions,
      List items,
      l_2 onSelectFirst,
      l_2 onSelectSecond,
      Function0 onRetry,
      Function1 onItemClick,
      Function1 onSearch,
      Function1 onFilter,
      Flow stateFlow,
      Function1 onAction,
      Function1 onClose,
      Function2 onConfirm,
      Function1 onDismiss,
      l_2 onNavigate,
      boolean isVisible,
      int changedFlags,
      int defaultFlags
   ) {
      this.content = content;
      this.isEnabled = isEnabled;
      this.cardDeliveryModel = cardDeliveryModel;
      this.loanRequestActions = loanRequestActions;
      this.items = items;
      this.onSelectFirst = onSelectFirst;
      this.onSelectSecond = onSelectSecond;
      this.onRetry = onRetry;
      this.onItemClick = onItemClick;
      this.onSearch = onSearch;
      this.onFilter = onFilter;
      this.stateFlow = stateFlow;
      this.onAction = onAction;
      this.onClose = onClose;
      this.onConfirm = onConfirm;
      this.onDismiss = onDismiss;
      this.onNavigate = onNavigate;
      this.isVisible = isVisible;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // The low bit of changedFlags is forced on before k_2.w; for example, 4 becomes 5.
      // defaultFlags gets no such change.
      int changed = k_2.w(this.changedFlags | 1);
      int defaults = k_2.w(this.defaultFlags);
      // Arguments go out in the stored order, with composer inserted after isVisible and the two
      // flag words last.
      FavoriteProductsKt.FavoriteProductsContent(
         this.content,
         this.isEnabled,
         this.cardDeliveryModel,
         this.loanRequestActions,
         this.items,
         this.onSelectFirst,
         this.onSelectSecond,
         this.onRetry,
         this.onItemClick,
         this.onSearch,
         this.onFilter,
         this.stateFlow,
         this.onAction,
         this.onClose,
         this.onConfirm,
         this.onDismiss,
         this.onNavigate,
         this.isVisible,
         composer,
         changed,
         defaults
      );
      return Unit.INSTANCE;
   }
}
