/*
 * Acts as a Function0 factory over one shared MileTiaComponent2. Each invoke builds a new object,
 * and the kind fixed at construction decides which one.
 */
package miletia;

import app.actions.DependencyPropertyRef;
import miletia.navigation.RouterImpl;
import miletia.wiring.MileTiaApiImpl;

import kotlin.jvm.functions.Function0;

// Creates the api (kind 0) or the router (any other kind) of the module.
public final class ProviderFactory implements Function0 {
   public final int kind;
   public final MileTiaComponent2 component;

   public ProviderFactory(MileTiaComponent2 component, int kind) {
      this.kind = kind;
      this.component = component;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            // The api receives the component wrapped in a DependencyPropertyRef rather than
            // separate dependencies.
            return new MileTiaApiImpl(new DependencyPropertyRef(this.component, 14));
         default:
            // Builds the router over the core component's app router, so coreComponent must
            // already be set on the component.
            return new RouterImpl(this.component.coreComponent.getAppRouter());
      }
   }
}
