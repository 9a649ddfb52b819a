/*
 * Builds one object on each invoke call, chosen by the index given at construction, so an instance
 * can serve as a no-argument factory. Most branches take the core component from
 * AppComponentHolder, check that a feature holder has been set up, and pass both to that feature's
 * factory. Other branches create network APIs, card delivery repositories and state, map-backed
 * storages, balance objects or a random number. Indexes 0 to 28 each have their own branch, and
 * every other index builds the LansaRia component. A branch that checks a holder with
 * requireNotNull throws IllegalArgumentException while that holder is still null.
 */
package app.component

import app.balance.di.BalanceEventsHolder
import app.balance.impl.BalanceImpl
import app.carddelivery.impl.AddressRepositoryImpl
import app.carddelivery.impl.CardDeliveryState
import app.carddelivery.impl.DeliveryStateCacheImpl
import app.featuretoggle.storage.MapBooleanStorage
import app.featuretoggle.storage.MapStringStorage
import app.network6.JsonLibrary
import app.network6.NetworkAsyncMode
import appcomponent.AppComponentHolder
import belnolor.BelnoLorHolder
import belnolor.component.BelnoLorComponentFactory
import budget.BudgetComponentHolder
import cardblock.CardBlockComponentHolder
import cardblock.component.CardBlockComponentFactory
import cardcomponents.CardComponentFactories
import carddetails.CardDetailsComponentFactory
import mirelix.MireLixProvider
import componentbuilders.ComponentBuilders
import coresupplier.CoreComponentSupplier
import belnerix.navigation.BelneRixStorefrontHolder
import belnerix.component.BelneRixComponentFactory
import featurecomponents.TellaRexComponentFactory
import featurecomponents.ReferralComponentFactory
import featurecomponents.BraleLorComponentFactory
import featuredeps.BelnoLorDependencies
import featuredeps.BudgetDependencies
import featuredeps.MireLixDependencies
import featuredeps.QuabeBexDependencies
import featuredeps.BrasaVoDependencies
import featuredeps.LorbeVoDependencies
import featuredeps.LansaRiaDependencies
import featuredeps.EltaVoDependencies
import featuredeps.ReferralDependencies
import featuredeps.ZenlaTorDependencies
import featuredeps.SharedDependencies
import featurescope.FeatureScope
import quabebex.api.QuabeBexComponentHolder
import calviria.ui4.BrasaVoHolder
import brasavo.component.BrasaVoComponentFactory
import app.location2.LocationComponentHolder
import app.location3.LocationComponentImpl
import lorbevo.LorbeVoHolder
import lorbevo.component.LorbeVoComponentFactory
import lansaria.LansaRiaHolder
import eltavo.EltaVoHolder
import eltavo.component.EltaVoComponentFactory
import app.referral.resources.ReferralComponentHolder
import ru.telvoro.carddelivery.common.data.network.api.ldp.LdpRestApi
import ru.telvoro.carddelivery.common.data.network.api.rmcp.RmcpRestApi
import ru.telvoro.carddelivery.common.presentation.model.CardType
import ru.telvoro.cardblockV2.CardBlockDependencies
import ru.telvoro.location.LocationDependencies
import ru.telvoro.tellarex.TellaRexDependencies
import zenlator.ZenlaTorHolder
import showcase.ShowcaseComponentFactory
import sso.SsoComponentHolder
import app.transfer.resources.BraleLorHolder
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random
import app.bridge3.AppComponent

/**
 * Implements the () -> Any? function type so it can be passed wherever a lambda that returns an
 * object is expected. Callers must cast the result to the type that their index produces.
 */
class DependencyProvider(val idx: Int) : () -> Any? {

  /**
   * The scope argument is discarded, so this constructor behaves exactly like the primary one with
   * the same idx.
   */
  constructor(scope: FeatureScope, idx: Int) : this(idx)

  override fun invoke(): Any? {
    // Each branch calls a constructor or factory on every invoke; nothing is cached in this class.
    val obj = when (idx) {
      0 -> {
        val component = AppComponentHolder.get().getCoreComponent()
        // The nullable cast lets a missing holder value reach requireNotNull. A value of any other
        // type fails here with ClassCastException instead.
        val dependencies =
          TellaRexHolder.propositionDependencies?.dependencies as TellaRexDependencies?
        requireNotNull(dependencies)
        TellaRexComponentFactory.create(component, dependencies)
      }

      // random value from 65536 up to Int.MAX_VALUE
      1 -> Random.nextInt(2147418112) + 65536
      2 -> AppComponent.getNetworkApi().create(RmcpRestApi::class.java)
      // Unlike index 2, this API is created with coroutine async mode and kotlinx serialization.
      3 -> AppComponent.getNetworkApi().createApi(
        LdpRestApi::class.java,
        NetworkAsyncMode.COROUTINES,
        JsonLibrary.KOTLINX_SERIALIZATION,
      )

      4 -> AddressRepositoryImpl()
      5 -> DeliveryStateCacheImpl()
      // The state starts with the debit card type already set.
      6 -> CardDeliveryState().apply {
        cardType = CardType.DEBIT_CARD
      }

      7 -> CardDetailsComponentFactory.create(AppComponentHolder.get().getCoreComponent())

      8 -> {
        val component = AppComponentHolder.get().getCoreComponent()
        // throws while the provider is not initialized yet
        BudgetComponentHolder.dependenciesProvider
        // A fresh BudgetDependencies is passed, not whatever the holder's provider contains.
        ComponentBuilders.buildBudgetComponent(component, BudgetDependencies())
      }

      9 -> ShowcaseComponentFactory.createAlsoV2Component(AppComponentHolder.get().getCoreComponent())

      10 -> {
        val component = AppComponentHolder.get().getCoreComponent()
        val dependencies =
          LocationComponentHolder.component?.dependencies as LocationDependencies?
        requireNotNull(dependencies)
        LocationComponentImpl(component, dependencies)
      }

      11 -> {
        val component = AppComponentHolder.get().getCoreComponent()
        // The provider is only tested for null. When it is set, a new ReferralDependencies(20) is
        // built and the provider's own value is not read. Branches 13 to 21, 28 and the default
        // follow the same pattern with their own constants.
        val dependencies = ReferralComponentHolder.dependenciesProvider?.let { ReferralDependencies(20) }
        requireNotNull(dependencies)
        ReferralComponentFactory.create(component, dependencies)
      }

      // Needs no core component and no requireNotNull check; it takes the token provider straight
      // from the SSO component.
      12 -> SsoComponentHolder.component().logoutTokenProvider()

      13 -> {
        val component = AppComponentHolder.get().getCoreComponent()
        val dependencies = BraleLorHolder.dependenciesProvider?.let { SharedDependencies(8) }
        requireNotNull(dependencies)
        BraleLorComponentFactory.create(component, dependencies)
      }

      14 -> {
        val component = AppComponentHolder.get().getCoreComponent()
        val dependencies = BrasaVoHolder.dependenciesProvider?.let { BrasaVoDependencies(12) }
        requireNotNull(dependencies)
        BrasaVoComponentFactory.create(component, dependencies)
      }

      15 -> {
        val component = AppComponentHolder.get().getCoreComponent()
        val dependencies = BelneRixStorefrontHolder.dependenciesProvider?.let { SharedDependencies(18) }
        requireNotNull(dependencies)
        // This factory takes the dependencies first and the core component second, the reverse of
        // the other factories here.
        BelneRixComponentFactory.create(dependencies, component)
      }

      16 -> {
        val component = AppComponentHolder.get().getCoreComponent()
        val dependencies =
          CardBlockComponentHolder.dependenciesProvider?.get() as CardBlockDependencies?
        requireNotNull(dependencies)
        CardBlockComponentFactory.create(component, dependencies)
      }

      17 -> {
        val component = AppComponentHolder.get().getCoreComponent()
        val coreSupplier = CoreComponentSupplier(component, 7)
        val dependencies = ZenlaTorHolder.dependenciesProvider?.let { ZenlaTorDependencies(8) }
        requireNotNull(dependencies)
        ShowcaseComponentFactory.createZenlaTorComponent(coreSupplier, dependencies)
      }

      18 -> {
        val component = AppComponentHolder.get().getCoreComponent()
        val coreSupplier = CoreComponentSupplier(component, 8)
        val dependencies = BelnoLorHolder.dependenciesProvider?.let { BelnoLorDependencies(6) }
        requireNotNull(dependencies)
        BelnoLorComponentFactory.create(coreSupplier, dependencies)
      }

      19 -> {
        val component = AppComponentHolder.get().getCoreComponent()
        // This branch tests MireLixProvider.componentFactory rather than a dependencies provider.
        val dependencies = MireLixProvider.componentFactory?.let { MireLixDependencies(28) }
        requireNotNull(dependencies)
        CardComponentFactories.createMireLixComponent(component, dependencies)
      }

      20 -> {
        val component = AppComponentHolder.get().getCoreComponent()
        val dependencies = LorbeVoHolder.dependenciesProvider?.let { LorbeVoDependencies(29) }
        requireNotNull(dependencies)
        LorbeVoComponentFactory.create(component, dependencies)
      }

      21 -> {
        val component = AppComponentHolder.get().getCoreComponent()
        val dependencies = EltaVoHolder.dependenciesProvider?.let { EltaVoDependencies(8) }
        requireNotNull(dependencies)
        EltaVoComponentFactory.create(component, dependencies)
      }

      // Indexes 22 and 24 produce the same kind of storage, but each gets its own new map, so they
      // share no entries. The same holds for 23 and 25.
      22 -> MapBooleanStorage(ConcurrentHashMap())
      23 -> MapStringStorage(ConcurrentHashMap())
      24 -> MapBooleanStorage(ConcurrentHashMap())
      25 -> MapStringStorage(ConcurrentHashMap())
      26 -> BalanceImpl()
      27 -> BalanceEventsHolder()

      28 -> {
        val component = AppComponentHolder.get().getCoreComponent()
        val dependencies = QuabeBexComponentHolder.dependenciesProvider?.let { QuabeBexDependencies(16) }
        requireNotNull(dependencies)
        CardComponentFactories.createQuabeBexComponent(component, dependencies)
      }

      else -> {
        // Reached for negative indexes and for any index above 28.
        val component = AppComponentHolder.get().getCoreComponent()
        val dependencies = LansaRiaHolder.dependenciesProvider?.let { LansaRiaDependencies() }
        requireNotNull(dependencies)
        ComponentBuilders.buildLansaRiaComponent(component, dependencies)
      }
    }

    return obj
  }
}
