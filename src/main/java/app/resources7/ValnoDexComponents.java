/*
 * Keeps one shared set of component objects in static lazy properties, each paired by index with a
 * descriptor from properties. Three getters, for ValnoDex, BelnoLor and Template, build their
 * component on first call. They use the static dependenciesProvider and the core component from
 * AppComponentHolder, store the result, then return what the property reads back. The BelnoLor
 * getter first makes sure the ValnoDex component exists and builds on it. The remaining getters
 * and setters only read or write the stored value. dependenciesProvider must be assigned before
 * any building getter runs, or that getter throws IllegalArgumentException.
 */
package app.resources7;

import app.bridge3.ModuleDependenciesFactory3;

import app.common.ui.ComponentFactory2;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import appcomponent.AppComponentHolder;

import app.di.cylafen.CommonUtils2;

import app.info.Utils2;

import app.support2.SharedFactories;

import app.valnodex.di2.BelnoLorComponentHolder;

import accountclose.presentation2.DependencyFactory;

import kotlin.reflect.KProperty;

import ru.telvoro.core.CoreApplication;
import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.valnodexV2.ValnoDexDependencies;
import ru.telvoro.valnodexV2.di.belnolor.BelnoLorComponent;
import ru.telvoro.valnodexV2.di.contactsbanksflow.ContactsBanksFlowComponent;
import ru.telvoro.valnodexV2.di.template.TemplateComponent;
import ru.telvoro.valnodexV2.di.transfer.AnotherScreenSelectedAccountComponent;
import ru.telvoro.valnodexV2.di.transfer.TransferComponent;
import ru.telvoro.valnodexV2.di.valnodex.ValnoDexComponent;

import drameza.TransferTemplateComponent;

public final class ValnoDexComponents {
  /**
   * Each build reads this once, calls get() and casts the result to ValnoDexDependencies; when it
   * is null, the building getters throw instead.
   */
  public static ModuleDependenciesFactory3 dependenciesProvider;

  public static ModuleDependenciesFactory3 fallbackDependenciesProvider;

  /**
   * Six descriptors, each a property name plus getter signature, passed by index: 0 valnoDex, 1
   * contactsBanksFlow, 2 transfer, 3 anotherScreenSelectedAccount, 4 belnoLor, 5 template. That
   * order must match the LazyValue each accessor uses.
   */
  public static final KProperty[] properties = new KProperty[] { Utils2.mutableProperty(ValnoDexComponents.class, "valnoDexComponent", "getValnoDexComponent()Lru/telvoro/valnodexV2/di/valnodex/ValnoDexComponent;", 0), Utils2.mutableProperty(ValnoDexComponents.class, "contactsBanksFlowComponent", "getContactsBanksFlowComponent()Lru/telvoro/valnodexV2/di/contactsbanksflow/ContactsBanksFlowComponent;", 0), Utils2.mutableProperty(ValnoDexComponents.class, "transferComponent", "getTransferComponent()Lru/telvoro/valnodexV2/di/transfer/TransferComponent;", 0), Utils2.mutableProperty(ValnoDexComponents.class, "anotherScreenSelectedAccount", "getAnotherScreenSelectedAccount()Lru/telvoro/valnodexV2/di/transfer/AnotherScreenSelectedAccountComponent;", 0), Utils2.mutableProperty(ValnoDexComponents.class, "belnoLorComponent", "getBelnoLorComponent()Lru/telvoro/valnodexV2/di/belnolor/BelnoLorComponent;", 0), Utils2.mutableProperty(ValnoDexComponents.class, "templateComponent", "getTemplateComponent()Lru/telvoro/valnodexV2/di/template/TemplateComponent;", 0) };

  /**
   * All state lives in static fields, so every instance reads and writes the same components.
   */
  public static final ValnoDexComponents instance = new ValnoDexComponents();

  public static final LazyValue valnoDexComponentProperty = RuntimeUtils.createDefaultProvider();

  /**
   * Built from a DependencyFactory instead of the default provider; getContactsBanksFlowComponent2
   * has no build step, and it throws IllegalArgumentException whenever this property reads null.
   */
  public static final LazyValue contactsBanksFlowComponentProperty = RuntimeUtils.createProvider(new DependencyFactory(18));

  public static final LazyValue transferComponentProperty = RuntimeUtils.createDefaultProvider();

  public static final LazyValue anotherScreenSelectedAccountProperty = RuntimeUtils.createDefaultProvider();

  public static final LazyValue belnoLorComponentProperty = RuntimeUtils.createDefaultProvider();

  public static final LazyValue templateComponentProperty = RuntimeUtils.createDefaultProvider();

  // Creates and caches the component on first access; needs the dependencies provider to be set.
  public final BelnoLorComponent getBelnoLorComponent2() {
    BelnoLorComponent belnoLorComponent = (BelnoLorComponent)belnoLorComponentProperty.getValue(this, properties[4]);
    if (belnoLorComponent == null) {
      ModuleDependenciesFactory3 moduleDependenciesFactory3 = dependenciesProvider;
      if (moduleDependenciesFactory3 != null) {
        ValnoDexDependencies valnoDexDependencies = (ValnoDexDependencies)moduleDependenciesFactory3.get();
        CoreApplication coreApplication = CoreApplication.instance;
        CoreComponent coreComponent = AppComponentHolder.getInstance().getCoreComponent();
        // Builds the ValnoDex component first if it is absent, so a first call here can create and
        // cache two components, and BelnoLor is built on that cached instance.
        ValnoDexComponent valnoDexComponent = getValnoDexComponent2();
        BelnoLorComponentHolder belnoLorComponentHolder = SharedFactories.createBelnoLorComponent(coreComponent, valnoDexDependencies, valnoDexComponent);
        // The holder is stored, then read back and cast to BelnoLorComponent, so the caller gets
        // exactly what the property holds after the store.
        belnoLorComponentProperty.setValue(this, properties[4], belnoLorComponentHolder);
        BelnoLorComponent belnoLorComponent1 = (BelnoLorComponent)belnoLorComponentProperty.getValue(this, properties[4]);
        if (belnoLorComponent1 != null)
          return belnoLorComponent1; 
        throw new IllegalArgumentException("Required value was null.");
      } 
      // Reached when dependenciesProvider is null; the message matches the one for a null
      // read-back, so the two cases look alike.
      throw new IllegalArgumentException("Required value was null.");
    } 
    return belnoLorComponent;
  }

  public final ContactsBanksFlowComponent getContactsBanksFlowComponent2() {
    ContactsBanksFlowComponent contactsBanksFlowComponent = (ContactsBanksFlowComponent)contactsBanksFlowComponentProperty.getValue(this, properties[1]);
    if (contactsBanksFlowComponent != null)
      return contactsBanksFlowComponent; 
    throw new IllegalArgumentException("Required value was null.");
  }

  // Creates and caches the component on first access; needs the dependencies provider to be set.
  public final TemplateComponent getTemplateComponent3() {
    TemplateComponent templateComponent = (TemplateComponent)templateComponentProperty.getValue(this, properties[5]);
    if (templateComponent == null) {
      CoreApplication coreApplication = CoreApplication.instance;
      // Unlike the other builders, this fetches the core component before the provider null check,
      // so AppComponentHolder is called even when the method then throws.
      CoreComponent coreComponent = AppComponentHolder.getInstance().getCoreComponent();
      ModuleDependenciesFactory3 moduleDependenciesFactory3 = dependenciesProvider;
      if (moduleDependenciesFactory3 != null) {
        // Stored through setTemplateComponent, which takes a TransferTemplateComponent, then read
        // back and cast to TemplateComponent, so the built object must be both types.
        setTemplateComponent(ComponentFactory2.createValnoDexComponent(coreComponent, (ValnoDexDependencies)moduleDependenciesFactory3.get()));
        TemplateComponent templateComponent1 = (TemplateComponent)templateComponentProperty.getValue(this, properties[5]);
        if (templateComponent1 != null)
          return templateComponent1; 
        throw new IllegalArgumentException("Required value was null.");
      } 
      throw new IllegalArgumentException("Required value was null.");
    } 
    return templateComponent;
  }

  public final TransferComponent getTransferComponent3() {
    // Returns the stored value as is, possibly null; nothing in this class builds a transfer
    // component.
    return (TransferComponent)transferComponentProperty.getValue(this, properties[2]);
  }

  // Creates and caches the component on first access; needs the dependencies provider to be set.
  public final ValnoDexComponent getValnoDexComponent2() {
    ValnoDexComponent valnoDexComponent = (ValnoDexComponent)valnoDexComponentProperty.getValue(this, properties[0]);
    if (valnoDexComponent == null) {
      ModuleDependenciesFactory3 moduleDependenciesFactory3 = dependenciesProvider;
      if (moduleDependenciesFactory3 != null) {
        ValnoDexDependencies valnoDexDependencies = (ValnoDexDependencies)moduleDependenciesFactory3.get();
        CoreApplication coreApplication = CoreApplication.instance;
        CoreComponent coreComponent = AppComponentHolder.getInstance().getCoreComponent();
        valnoDexComponentProperty.setValue(this, properties[0], CommonUtils2.createValnoDexComponent(coreComponent, valnoDexDependencies));
        ValnoDexComponent valnoDexComponent1 = (ValnoDexComponent)valnoDexComponentProperty.getValue(this, properties[0]);
        if (valnoDexComponent1 != null)
          return valnoDexComponent1; 
        throw new IllegalArgumentException("Required value was null.");
      } 
      throw new IllegalArgumentException("Required value was null.");
    } 
    return valnoDexComponent;
  }

  /** The stored transfer-by-phone component, or null; unlike getValnoDexComponent2 it never creates one. */
  public final ValnoDexComponent getValnoDexComponent() {
    return (ValnoDexComponent)valnoDexComponentProperty.getValue(this, properties[0]);
  }

  public final void setValnoDexComponent(ValnoDexComponent value) {
    // getValnoDexComponent2 builds only when the property reads back null, so a value stored here
    // is returned by it instead of a new one.
    valnoDexComponentProperty.setValue(this, properties[0], value);
  }

  public final AnotherScreenSelectedAccountComponent getAnotherScreenSelectedAccount() {
    // Plain read with no build step or null check, unlike the building getters.
    return (AnotherScreenSelectedAccountComponent)anotherScreenSelectedAccountProperty.getValue(this, properties[3]);
  }

  public final void setAnotherScreenSelectedAccount(AnotherScreenSelectedAccountComponent value) {
    anotherScreenSelectedAccountProperty.setValue(this, properties[3], value);
  }

  public final void setTemplateComponent(TransferTemplateComponent value) {
    // getTemplateComponent3 casts what this stores to TemplateComponent, so a value that is not
    // also a TemplateComponent makes that getter throw ClassCastException.
    templateComponentProperty.setValue(this, properties[5], value);
  }
}
