/*
 * Exposes one shared holder for two dependency components, each read or written through a delegate
 * Property object paired with its KProperty metadata. The static block builds the metadata array
 * first, then INSTANCE, then the two delegates, and each accessor picks its metadata by array
 * position.
 */
package app.a2d;

import kotlin.reflect.KProperty;

import app.a2d2.A2DTemplateComponentImpl;
import app.bridge3.ModuleProviderFactory;
import app.common4.RuntimeUtils;
import app.delegate.Property;
import app.di.factory2.ComponentFactory3;
import app.info.Utils2;
import ru.telvoro.a2d.di.A2DComponent;

public final class A2DComponentProvider {
    public static ModuleProviderFactory moduleProviderFactory;
    public static final Property componentDelegate;
    public static final Property templateComponentDelegate;
    // Metadata of the two delegated component properties
    public static final KProperty[] delegatedProperties;
    public static final A2DComponentProvider INSTANCE;
   static {
      // Position matters here: index 0 describes a2DTemplateComponent and index 1 describes
      // a2DComponent, and the accessors below hard-code those indexes, so reordering the array
      // would hand each delegate the wrong property.
      delegatedProperties = new KProperty[]{
              Utils2.mutableProperty(A2DComponentProvider.class, "a2DTemplateComponent", "getA2DTemplateComponent()Lru/telvoro/a2d/di/template/A2DTemplateComponent;", 0),
              Utils2.mutableProperty(A2DComponentProvider.class, "a2DComponent", "getA2DComponent()Lru/telvoro/a2d/di/A2DComponent;", 0)};
      INSTANCE = new A2DComponentProvider();
      templateComponentDelegate = RuntimeUtils.createDefaultProvider();
      // Unlike the template delegate, this one is built from a ComponentFactory3 object; the
      // template delegate is written by setA2DTemplateComponent.
      componentDelegate = RuntimeUtils.createProvider(new ComponentFactory3(7));
   }

    public final A2DComponent getA2DComponent() {
        KProperty property = delegatedProperties[1];
        Property delegate = componentDelegate;
        A2DComponent a2DComponent = (A2DComponent) delegate.getValue(this, property);

        // A null from the delegate becomes an IllegalArgumentException, so this getter never
        // returns null.
        if (a2DComponent == null) {
            throw new IllegalArgumentException("Required value was null.");
        } else {
            return a2DComponent;
        }
    }

    public final void setA2DTemplateComponent(A2DTemplateComponentImpl templateComponent) {
        // Index 0 is the a2DTemplateComponent metadata built in the static block.
        KProperty property = delegatedProperties[0];
        templateComponentDelegate.setValue(this, property, templateComponent);
    }
}
