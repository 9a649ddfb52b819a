/*
 * Keeps one static LazyValue slot per dependency component of the c2c graph, each paired by array
 * position with a KProperty descriptor in delegates, and exposes typed getters that read a slot
 * through its descriptor. Some slots get a provider built from a numbered DependencyProvider or
 * C2CDependencyProvider, the rest a default provider. Only getNewCardComponent builds a value
 * itself: on first use it combines the cards and transfer components through CardsGraphFactory and
 * stores the result back into its slot. Each getter throws IllegalArgumentException instead of
 * returning null, so the slots it reads must hold values before it runs.
 */
package c2c;

import app.jalnorix.DependencyProvider;
import app.bridge3.ModuleProviderFactory;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.info.Utils2;

import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.c2cv2.di.graph.cards.CardsComponent;
import ru.telvoro.c2cv2.di.graph.cards.CardsGraphFactory;
import ru.telvoro.c2cv2.di.graph.cards.NewCardComponent;
import ru.telvoro.c2cv2.di.graph.cards.NewCardComponentImpl;
import ru.telvoro.c2cv2.di.graph.feature.C2CFeatureComponent;
import ru.telvoro.c2cv2.di.graph.transfer.TransferComponent;

public final class C2CComponents {
  /**
   * Descriptors passed to each LazyValue as the property argument, in this order: 0
   * c2cTemplateComponent, 1 c2cFeatureComponent, 3 transferComponent, 7 cardsComponent, 8
   * newCardComponent, 9 templateComponent. The getters hard-code these indexes, so reordering the
   * array would pair a slot with the wrong descriptor.
   */
  public static final KProperty[] delegates;

  /**
   * Sole instance; the getters are instance methods but read only static slots, passing this as
   * the owner argument to LazyValue.
   */
  public static final C2CComponents INSTANCE;

  public static final LazyValue c2cTemplateComponentLazy;

  public static final LazyValue c2cFeatureComponentLazy;

  public static final LazyValue c2cInitialParamsComponentLazy;

  public static final LazyValue transferComponentLazy;

  public static final LazyValue sourceSelectedCardComponentLazy;

  public static final LazyValue destSelectedCardComponentLazy;

  public static final LazyValue checksComponentLazy;

  public static final LazyValue cardsComponentLazy;

  public static final LazyValue newCardComponentLazy;

  public static final LazyValue templateComponentLazy;

  public static ModuleProviderFactory scope;

  static {
    delegates = new KProperty[]{Utils2.mutableProperty(C2CComponents.class, "c2cTemplateComponent", "getC2cTemplateComponent()Lru/telvoro/c2cv2/di/graph/feature/C2CTemplateComponent;", 0), Utils2.mutableProperty(C2CComponents.class, "c2cFeatureComponent", "getC2cFeatureComponent()Lru/telvoro/c2cv2/di/graph/feature/C2CFeatureComponent;", 0), Utils2.mutableProperty(C2CComponents.class, "c2cInitialParamsComponent", "getC2cInitialParamsComponent()Lru/telvoro/c2cv2/di/graph/feature/C2CInitialParamsComponent;", 0), Utils2.mutableProperty(C2CComponents.class, "transferComponent", "getTransferComponent()Lru/telvoro/c2cv2/di/graph/transfer/TransferComponent;", 0), Utils2.mutableProperty(C2CComponents.class, "sourceSelectedCardComponent", "getSourceSelectedCardComponent()Lru/telvoro/c2cv2/di/graph/feature/SelectedCardComponent;", 0), Utils2.mutableProperty(C2CComponents.class, "destSelectedCardComponent", "getDestSelectedCardComponent()Lru/telvoro/c2cv2/di/graph/feature/SelectedCardComponent;", 0), Utils2.mutableProperty(C2CComponents.class, "checksComponent", "getChecksComponent()Lru/telvoro/c2cv2/di/graph/checks/ChecksComponent;", 0), Utils2.mutableProperty(C2CComponents.class, "cardsComponent", "getCardsComponent()Lru/telvoro/c2cv2/di/graph/cards/CardsComponent;", 0), Utils2.mutableProperty(C2CComponents.class, "newCardComponent", "getNewCardComponent()Lru/telvoro/c2cv2/di/graph/cards/NewCardComponent;", 0), Utils2.mutableProperty(C2CComponents.class, "templateComponent", "getTemplateComponent()Lru/telvoro/c2cv2/di/graph/feature/C2CTemplateComponent;", 0)};
    INSTANCE = new C2CComponents();
    // Slots made by createDefaultProvider receive no factory argument, unlike the createProvider
    // slots; getNewCardComponent treats a null read from its default slot as not built yet.
    c2cTemplateComponentLazy = RuntimeUtils.createDefaultProvider();
    c2cFeatureComponentLazy = RuntimeUtils.createProvider(new DependencyProvider(26));
    c2cInitialParamsComponentLazy = RuntimeUtils.createDefaultProvider();
    transferComponentLazy = RuntimeUtils.createDefaultProvider();
    sourceSelectedCardComponentLazy = RuntimeUtils.createProvider(new DependencyProvider(27));
    destSelectedCardComponentLazy = RuntimeUtils.createProvider(new DependencyProvider(28));
    checksComponentLazy = RuntimeUtils.createProvider(new DependencyProvider(29));
    cardsComponentLazy = RuntimeUtils.createDefaultProvider();
    newCardComponentLazy = RuntimeUtils.createDefaultProvider();
    templateComponentLazy = RuntimeUtils.createProvider(new C2CDependencyProvider(0));
  }

  @NotNull
  public final NewCardComponent getNewCardComponent() {
    // Returns the cached component when slot 8 holds one; otherwise slot 7 (cards) and the
    // transfer component must both be present, or IllegalArgumentException is thrown before
    // anything is stored.
    KProperty property = delegates[8];
    NewCardComponent cardsComponent = (NewCardComponent)newCardComponentLazy.getValue(this, property);
    if (cardsComponent == null) {
      property = delegates[7];
      CardsComponent cardsComponentH = (CardsComponent)cardsComponentLazy.getValue(this, property);
      if (cardsComponentH == null) {
        throw new IllegalArgumentException("Required value was null.");
      }
      // Builds the component on first access and stores it in the delegate
      NewCardComponentImpl createdComponent = CardsGraphFactory.create(cardsComponentH, getTransferComponent());
      newCardComponentLazy.setValue(this, delegates[8], createdComponent);
      // Reads the slot again rather than returning createdComponent, so the caller gets what the
      // delegate holds after setValue, and a null there still ends in the same exception.
      property = delegates[8];
      NewCardComponent newCardComponent = (NewCardComponent)newCardComponentLazy.getValue(this, property);
      if (newCardComponent == null) {
        throw new IllegalArgumentException("Required value was null.");
      }
      return newCardComponent;
    }
    else {
      return cardsComponent;
    }
  }

  @NotNull
  public final C2CFeatureComponent getC2cFeatureComponent() {
    // Slot 1 is backed by the provider from DependencyProvider(26); a null from it is raised as
    // IllegalArgumentException, not returned.
    KProperty property = delegates[1];
    C2CFeatureComponent featureComponent = (C2CFeatureComponent)c2cFeatureComponentLazy.getValue(this, property);
    if (featureComponent == null) {
      throw new IllegalArgumentException("Required value was null.");
    } else {
      return featureComponent;
    }
  }

  @NotNull
  public final TransferComponent getTransferComponent() {
    // Slot 3 comes from a default provider, so a transfer component must already be stored there;
    // a first call to getNewCardComponent fails here too when it is not.
    KProperty property = delegates[3];
    TransferComponent transferComponent = (TransferComponent)transferComponentLazy.getValue(this, property);
    if (transferComponent == null) {
      throw new IllegalArgumentException("Required value was null.");
    }
    return transferComponent;
  }
}
