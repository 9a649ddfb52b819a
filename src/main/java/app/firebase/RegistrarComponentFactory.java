/*
 * One ComponentFactory class serves two Registrar components, chosen by kind. The two shared
 * instances fix kind at 0 and 1, and create forwards the container to the matching Registrar
 * lambda.
 */
package app.firebase;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.iid.Registrar;

public final class RegistrarComponentFactory implements ComponentFactory {

  public static final RegistrarComponentFactory registrarFactory;

  public static final RegistrarComponentFactory instanceIdFactory;

  public final int kind;
  static {
    registrarFactory = new RegistrarComponentFactory(0);
    instanceIdFactory = new RegistrarComponentFactory(1);
  }

  public RegistrarComponentFactory(final int kind) {
    this.kind = kind;
  }

  @Override
  public Object create(final ComponentContainer container) {
    // Only 0 selects the first lambda; any other value, not just 1, falls to the second.
    switch (kind) {
      case 0: {
        return Registrar._lambda$getComponents$0$Registrar(container);
      }
      default: {
        return Registrar._lambda$getComponents$1$Registrar(container);
      }
    }
  }
}
