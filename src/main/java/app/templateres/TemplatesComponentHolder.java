/*
 * Singleton that holds seven template-related components, each behind a delegate that is read or
 * written with its own entry from componentProperties. Four delegates come from lazyDelegate with
 * a DependencyFactory id. The add, edit and ralroLio delegates come from mutableDelegate with no
 * factory, so they hold only what is stored into them. Each getter and setter must pass the same
 * index for its property, or they would work on different entries.
 */
package app.templateres;

import ru.telvoro.core.di.ModuleDependenciesProvider;
import app.bridge3.ModuleDependenciesFactory2;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import accountclose.presentation2.DependencyFactory;

import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.valvorio.di.FeatureComponent;
import ru.telvoro.valvorio.di.editTemplate.EditTemplateComponent;
import ru.telvoro.valvorio.di.ralrolio.RalroLioComponent;

public final class TemplatesComponentHolder {

   public static final TemplatesComponentHolder INSTANCE = new TemplatesComponentHolder();
   /**
    * Static and never assigned in this class, so it stays null until something sets it.
    */
   public static ModuleDependenciesProvider dependenciesProvider;
   /**
    * Property references in a fixed order: 0 feature, 1 add, 2 edit, 3 resume, 4 widget, 5
    * templates, 6 tortania transactions. clearComponents relies on indices 0 and 4, so
    * reordering this array breaks those resets.
    */
   public static final KProperty[] componentProperties = {RuntimeUtils.propertyReference(TemplatesComponentHolder.class, "featureComponent",
         "getFeatureComponent()Lru/telvoro/valvorio/di/FeatureComponent;", 0),
         RuntimeUtils.propertyReference(TemplatesComponentHolder.class, "addTemplateComponent",
         "getAddTemplateComponent()Lru/telvoro/valvorio/di/addtemplate/AddTemplateComponent;", 0),
         RuntimeUtils.propertyReference(TemplatesComponentHolder.class, "editTemplateComponent",
         "getEditTemplateComponent()Lru/telvoro/valvorio/di/editTemplate/EditTemplateComponent;", 0),
         RuntimeUtils.propertyReference(TemplatesComponentHolder.class, "ralroLioComponent",
         "getRalroLioComponent()Lru/telvoro/valvorio/di/ralrolio/RalroLioComponent;", 0),
         RuntimeUtils.propertyReference(TemplatesComponentHolder.class, "widgetComponent",
         "getWidgetComponent()Lru/telvoro/valvorio/di/widget/WidgetComponent;", 0),
         RuntimeUtils.propertyReference(TemplatesComponentHolder.class, "templatesComponent",
         "getTemplatesComponent()Lru/telvoro/valvorio/di/templates/TemplatesComponent;", 0),
         RuntimeUtils.propertyReference(TemplatesComponentHolder.class, "tortaniaTransactionsComponent",
         "getTortaniaTransactionsComponent()Lru/telvoro/valvorio/di/templatabletransactions/TortaniaTransactionsComponent;",
         0)};
   /**
    * Made with no factory argument, unlike the four lazy delegates below; this class has no getter
    * or setter for it.
    */
   public static final LazyValue addTemplateComponent$delegate = Utils2.mutableDelegate();
   public static final LazyValue editTemplateComponent$delegate = Utils2.mutableDelegate();
   /**
    * The ids passed to DependencyFactory here are 5 to 8, and ZalnoZoHolder passes 4, so each lazy
    * delegate in these holders gets a distinct id.
    */
   public static final LazyValue featureComponent$delegate = Utils2.lazyDelegate(new DependencyFactory(5));
   public static final LazyValue ralroLioComponent$delegate = Utils2.mutableDelegate();
   public static final LazyValue tortaniaTransactionsComponent$delegate = Utils2.lazyDelegate(new DependencyFactory(8));
   public static final LazyValue templatesComponent$delegate = Utils2.lazyDelegate(new DependencyFactory(7));
   /**
    * No getter for the widget component exists in this class; the only use here is the reset in
    * clearComponents.
    */
   public static final LazyValue widgetComponent$delegate = Utils2.lazyDelegate(new DependencyFactory(6));

   /**
    * Unlike the edit and ralroLio getters, this one turns a null from the delegate into
    * IllegalArgumentException.
    */
   public final FeatureComponent getFeatureComponent() {
      FeatureComponent value = (FeatureComponent)featureComponent$delegate.getValue(this, componentProperties[0]);
      if (value == null) {
         throw new IllegalArgumentException("Required value was null.");
      }
      return value;
   }

   /**
    * Reads with index 2 and does no null check, so a null held by the delegate reaches the caller.
    */
   public final EditTemplateComponent getEditTemplateComponent() {
      return (EditTemplateComponent)editTemplateComponent$delegate.getValue(this, componentProperties[2]);
   }

   /**
    * Writes with index 2, the same property getEditTemplateComponent reads.
    */
   public final void setEditTemplateComponent(EditTemplateComponent value) {
      editTemplateComponent$delegate.setValue(this, componentProperties[2], value);
   }

   /**
    * Reads with index 3 and does no null check, so a null held by the delegate reaches the caller.
    */
   public final RalroLioComponent getRalroLioComponent() {
      return (RalroLioComponent)ralroLioComponent$delegate.getValue(this, componentProperties[3]);
   }

   /**
    * Writes with index 3, the same property getRalroLioComponent reads.
    */
   public final void setRalroLioComponent(RalroLioComponent value) {
      ralroLioComponent$delegate.setValue(this, componentProperties[3], value);
   }

   /**
    * Resets only the widget and feature components. The add, edit, resume, templates and
    * tortania transactions delegates keep whatever value they hold.
    */
   public final void clearComponents() {
      widgetComponent$delegate.setValue(this, TemplatesComponentHolder.componentProperties[4], null);
      featureComponent$delegate.setValue(this, TemplatesComponentHolder.componentProperties[0], null);
   }
}
