/*
 * Renders either the contacts screen or the contacts list as a Function2 called with a Composer,
 * choosing by switchId.
 */
package app.operators.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.prideno.presentation.model.contactsoperators.ContactsState;

public final class ContactsComposable implements Function2 {
  // Selects which contacts composable invoke() renders.
  public final int switchId;

  public final ContactsState state;

  public final Function1 onAction;

  public ContactsComposable(ContactsState state, Function1 onAction, int flags, int switchId) {
    this.switchId=switchId;
    this.state=state;
    this.onAction=onAction;
  }

  @Override
  public final Object invoke(Object ascendants, Object params) {
    Object object=ascendants;
    ((Number)params).intValue();
    // switchId 0 breaks out to ContactsScreen below, and every other value returns after
    // ContactsList. Both calls pass updateChangedFlags(1) rather than the incoming params value,
    // which is only unboxed.
    switch(this.switchId) {
      default:
        ContactsContent2.ContactsList(this.state,this.onAction,(Composer)object,RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
      case 0:
        break;
    }
    ContactsContent2.ContactsScreen(this.state,this.onAction,(Composer)object,RecomposeScopeImplKt.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
