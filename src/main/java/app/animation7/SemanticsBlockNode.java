/*
 * A modifier node that applies semantics by running its semanticsConfig lambda on the receiver.
 * Traversal finds it under the AccountCloseStateMachine singleton key.
 */
package app.animation7;

import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import compose.layout.ModifierNode;

import app.coroutines3.LambdaDispatcher;

public final class SemanticsBlockNode extends ModifierNode implements TraversableNode, SemanticsModifierNode {
   public LambdaDispatcher semanticsConfig;

   @Override
   public final Object getTraverseKey() {
      return AccountCloseStateMachine.INSTANCE;
   }

   @Override
   public final void applySemantics(SemanticsPropertyReceiver receiver) {
      // semanticsConfig is not set in this class, so it must be assigned before semantics are
      // applied, or this call throws.
      this.semanticsConfig.invoke(receiver);
   }

   @Override
   public final boolean z0() {
      return true;
   }
}
