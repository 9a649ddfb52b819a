/*
 * Click handler for a family policy that sends one view event to onEvent per call. The
 * constructor's argument order sets the mode. Policy first gives mode 0, which sends ReissueClick
 * with the policy id when the policy needs reissue, and otherwise PolicyClick with its document
 * URL. onEvent first gives mode 1, which always sends ReissueClick.
 */
package insurance.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.insurancepolicy.presentation.model.FamilyPoliciesViewEvent;
import ru.telvoro.insurancepolicy.presentation.model.FamilyPolicyModel;

public final class FamilyPolicyClickAction implements Function0
{
   public final FamilyPolicyModel policy;
   public final Function1 onEvent;
   public final int mode;

   public FamilyPolicyClickAction(Function1 onEvent, FamilyPolicyModel policy) {
      this.mode = 1;
      this.onEvent = onEvent;
      this.policy = policy;
   }

   @Override
   public final Object invoke() {
      if (mode == 0) {
         if (policy.getNeedReissue()) {
            onEvent.invoke(new FamilyPoliciesViewEvent.ReissueClick(policy.getId()));
         } else {
            onEvent.invoke(new FamilyPoliciesViewEvent.PolicyClick(policy.getDocumentUrl()));
         }
      } else {
         onEvent.invoke(new FamilyPoliciesViewEvent.ReissueClick(policy.getId()));
      }

      return Unit.INSTANCE;
   }

   public FamilyPolicyClickAction(FamilyPolicyModel policy, Function1 onEvent) {
      this.mode = 0;
      this.policy = policy;
      this.onEvent = onEvent;
   }
}
