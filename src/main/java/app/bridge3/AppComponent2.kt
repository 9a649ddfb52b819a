/*
 * Hands out dependency objects to many feature modules by implementing their dependency interfaces
 * on one class. Every method answers in one of three ways: it constructs a new object from a fixed
 * integer kind, it casts the single stored `value` to whatever type that method needs, or it
 * builds a network API client through `NetworkApi` factory calls. The only state is `value`, which
 * is set once by whichever constructor runs: any object, an `AmplitudeActions`, the shared
 * `AppComponent.getNetworkApi()` result, or nothing at all for the `Int` constructor. Because a
 * cast fails with an exception when `value` has another type or is null, a caller has to create
 * the instance with the constructor whose `value` suits the methods it will call.
 */
package app.bridge3

import android.content.Context
import android.graphics.drawable.Drawable

import apiconfig.CallAdapterType
import apiconfig.ConverterType

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.shadow.ShadowViewDelegate
import com.google.gson.Gson

import holders.Holder
import holders.PairHolder

import kotlinx.coroutines.flow.Flow

import pushapi.RestApiHolder

import ru.telvoro.appupdate.AmplitudeActions
import ru.telvoro.appupdate.infrastructure.analytics.AmplitudeAnalytics
import ru.telvoro.carddetailsv2.CardDetailsV2Dependencies
import ru.telvoro.tortezo.TorteZoDependencies
import ru.telvoro.brarivia.NotificationActions
import ru.telvoro.creditcarddetails.CreditCardDetailsDependencies
import ru.telvoro.velsavel.VelsaVelDependencies
import ru.telvoro.quasatia.QuasaTiaDependencies
import ru.telvoro.sylefen.SyleFenDependencies
import ru.telvoro.loanrepayment.LoanRepaymentDependencies
import ru.telvoro.mirovan.MiroVanDependencies
import ru.telvoro.mainv2.MainV2Dependencies
import ru.telvoro.me2me.Me2MeDependencies
import ru.telvoro.network.NetworkApi
import ru.telvoro.openloan.OpenLoanDependencies
import ru.telvoro.velvitia.BeltaTixDependencies
import ru.telvoro.eltavo.PassportDependencies
import ru.telvoro.norleren.NorlerenDependencies
import ru.telvoro.teldedex.TeldeDexDependencies
import ru.telvoro.teldedex.data.network.api.LdpApi
import ru.telvoro.tellarex.TellaRexDependencies
import ru.telvoro.taltanix.NetworkActions
import ru.telvoro.taltanix.data.network.RestApi
import ru.telvoro.refin.RefinDependencies
import ru.telvoro.ralbevan.RalbeVanDependencies
import ru.telvoro.pririnix.PririNixDependencies
import ru.telvoro.zenlator.ZenlaTorDependencies
import ru.telvoro.specialoffers.SpecialOffersDependencies
import ru.telvoro.storefront.StorefrontDependencies
import ru.telvoro.support.SupportDependencies

/**
 * One instance serves every interface listed here at once. Its methods split into two groups:
 * those that ignore `value` and work on any instance, and those that cast `value`, which work only
 * when it has the expected type.
 */
class AppComponent2 : ShadowViewDelegate,
    CardDetailsV2Dependencies,
    TorteZoDependencies,
    NotificationActions,
    CreditCardDetailsDependencies,
    VelsaVelDependencies,
    QuasaTiaDependencies,
    SyleFenDependencies,
    LoanRepaymentDependencies,
    MiroVanDependencies,
    MainV2Dependencies,
    Me2MeDependencies,
    OpenLoanDependencies,
    BeltaTixDependencies,
    PassportDependencies,
    NorlerenDependencies,
    TeldeDexDependencies,
    TellaRexDependencies,
    NetworkActions,
    RefinDependencies,
    RalbeVanDependencies,
    PririNixDependencies,
    ZenlaTorDependencies,
    SpecialOffersDependencies,
    StorefrontDependencies,
    SupportDependencies,
    AmplitudeAnalytics {

    // Object this instance was built around; which type it holds depends on the constructor and the caller.
    @JvmField
    var value: Any? = null

    /**
     * General constructor that accepts any object, including null. Which value-reading methods
     * then succeed depends entirely on the runtime type of the object passed in.
     */
    constructor(value: Any?) {
        this.value = value
    }

    /**
     * The ordinal default methods, from first through eleventh, all pass 0. Each call builds a
     * fresh object, so two calls return separate instances with the same argument.
     */
    override fun firstDefaultDependency(): DefaultDependency = DefaultDependency(0)

    override fun adapterDependency(): AdapterDependency = AdapterDependency()

    /**
     * Most `DependencyCollection` methods here pass only a kind. This one also requires `value` to
     * be a `CollectionOwner`, and the cast runs before the object is constructed, so a wrong
     * `value` means no object is built at all.
     */
    override fun dependencyCollectionOfOwner(): DependencyCollection =
        DependencyCollection(value as CollectionOwner, 14)

    /**
     * Built from a fixed kind number with no reference to `value`. It therefore works no matter
     * which constructor created this instance, including the one that leaves `value` null.
     */
    override fun dependencyKitOfKind11(): DependencyKit = DependencyKit(11)

    override fun agentDependency(): AgentDependency = AgentDependency()

    override fun dependencySuiteOfKind8(): DependencySuite = DependencySuite(8)

    override fun dependencyPackOfKind23(): DependencyPack = DependencyPack(23)

    override fun dependencyBatchOfKind12(): DependencyBatch = DependencyBatch(12)

    /**
     * Two casts in sequence. `value` must be a `Holder`, and the `Holder`'s own `value` must be a
     * `HeldClient`. `heldStore` and `heldRouter` read the same inner field as other types, so on
     * one instance they can all succeed only if that inner object satisfies every requested type.
     */
    override fun heldClient(): HeldClient = (value as Holder).value as HeldClient

    /**
     * Reads the `entry` property of a `PoolHolder` without creating anything, so repeated calls
     * return whatever that holder currently exposes. `primaryPool` and `secondaryPool` read the
     * same holder.
     */
    override fun poolEntry(): PoolEntry = (value as PoolHolder).entry

    override fun dependencyKitOfKind9(): DependencyKit = DependencyKit(9)

    override fun dependencyGroupOfKind21(): DependencyGroup = DependencyGroup(21)

    override fun dependencySetOfKind20(): DependencySet = DependencySet(20)

    override fun dependencySuiteOfKind17(): DependencySuite = DependencySuite(17)

    /**
     * Takes its `NetworkApi` from `AppComponent.getNetworkApi()` rather than from `value`, so it
     * works on any instance. It asks for coroutine call adapters and kotlinx serialization, then
     * casts the created object to `LdpApi`.
     */
    override fun getLdpApi(): LdpApi = AppComponent.getNetworkApi().createApi(
        LdpApi::class.java,
        CallAdapterType.COROUTINES,
        ConverterType.KOTLINX_SERIALIZATION
    ) as LdpApi

    override fun dependencyKitOfKind16(): DependencyKit = DependencyKit(16)

    override fun anchorDependency(): AnchorDependency = AnchorDependency()

    override fun binderDependency(): BinderDependency = BinderDependency()

    override fun bridgeDependency(): BridgeDependency = BridgeDependency()

    /**
     * Requires `value` to be a `NetworkApi`, which holds after the no-argument constructor. It
     * creates a `RestApi` with the GSON converter and the extra argument 2, then wraps the result
     * in a new `RestApiHolder` on every call.
     */
    fun createRestApiHolder(context: Context): RestApiHolder =
        RestApiHolder(NetworkApi.createApiWithConverter(value as NetworkApi, RestApi::class.java, ConverterType.GSON, 2))

    override fun dependencyPackOfKind20(): DependencyPack = DependencyPack(20)

    override fun dependencyPoolOfKind13(): DependencyPool = DependencyPool(13)

    override fun dependencyBundleOfKind17(): DependencyBundle = DependencyBundle(17)

    /**
     * Creates the same `RestApi` type as `createRestApiHolder`, but through `createApiDefault`
     * with two null arguments, the GSON converter and 22. It returns the API unwrapped and, like
     * that method, depends on `value` being a `NetworkApi`.
     */
    fun getRestApi(): RestApi =
        NetworkApi.createApiDefault(value as NetworkApi, RestApi::class.java, null, null, ConverterType.GSON, 22) as RestApi

    override fun dependencyFamilyOfKind7(): DependencyFamily = DependencyFamily(7)

    override fun dependencySuiteOfKind22(): DependencySuite = DependencySuite(22)

    override fun dependencySeriesOfKind25(): DependencySeries = DependencySeries(25)

    /**
     * A null drawable skips the block entirely, so `value` is not even cast. For a non-null
     * drawable, `value` must be a `FloatingActionButton`, which is passed together with the
     * drawable to `c`.
     */
    fun setFabDrawable(drawable: Drawable?) {
        drawable?.let { FloatingActionButton.c(value as FloatingActionButton, drawable) }
    }

    override fun brokerDependency(): BrokerDependency = BrokerDependency()

    override fun dependencyKitOfKind17(): DependencyKit = DependencyKit(17)

    override fun dependencySetOfKind5(): DependencySet = DependencySet(5)

    override fun dependencyRangeOfKind11(): DependencyRange = DependencyRange(11)

    override fun bufferDependency(): BufferDependency = BufferDependency()

    override fun dependencyCatalogOfKind3(): DependencyCatalog = DependencyCatalog(3)

    override fun carrierDependency(): CarrierDependency = CarrierDependency()

    override fun dependencySuiteOfKind19(): DependencySuite = DependencySuite(19)

    override fun secondDefaultDependency(): DefaultDependency = DefaultDependency(0)

    /**
     * Returns the `gson` instance owned by the shared network API rather than building a new one.
     * Callers therefore share that object's configuration.
     */
    override fun gson(): Gson = AppComponent.getNetworkApi().gson

    override fun channelDependency(): ChannelDependency = ChannelDependency()

    override fun clientDependency(): ClientDependency = ClientDependency()

    override fun dependencySetOfKind8(): DependencySet = DependencySet(8)

    override fun dependencyPoolOfKind24(): DependencyPool = DependencyPool(24)

    /**
     * Casts the second element of a `PairHolder`. `heldTarget` reads the same element as a
     * different type, so both can succeed on one instance only if that element is both a
     * `RosterOwner` and a `HeldTarget`.
     */
    override fun rosterOwner(): RosterOwner = (value as PairHolder).second as RosterOwner

    override fun dependencySuiteOfKind5(): DependencySuite = DependencySuite(5)

    override fun dependencySuiteOfKind12(): DependencySuite = DependencySuite(12)

    /**
     * Wraps `value` directly as a `StateOwner`. A null `value`, as left by the `Int` constructor,
     * makes the cast throw.
     */
    override fun stateOwnerDependency(): StateOwnerDependency = StateOwnerDependency(value as StateOwner)

    override fun dependencySuiteOfKind20(): DependencySuite = DependencySuite(20)

    override fun dependencyBundleOfKind12(): DependencyBundle = DependencyBundle(12)

    override fun dependencySetOfKind16(): DependencySet = DependencySet(16)

    override fun dependencySeriesOfKind26(): DependencySeries = DependencySeries(26)

    override fun dependencySetOfKind14(): DependencySet = DependencySet(14)

    override fun dependencyCatalogOfKind8(): DependencyCatalog = DependencyCatalog(8)

    override fun dependencySuiteOfKind7(): DependencySuite = DependencySuite(7)

    override fun dependencySetOfKind12(): DependencySet = DependencySet(12)

    /**
     * Needs `value` itself to be a `RosterOwner`, whereas `rosterOwner()` looks inside a
     * `PairHolder`. The two methods therefore expect differently shaped values and cannot both
     * succeed unless `value` is both types.
     */
    override fun dependencyRosterOfOwner(): DependencyRoster = DependencyRoster(value as RosterOwner)

    override fun dependencySuiteOfKind24(): DependencySuite = DependencySuite(24)

    override fun dependencyPackOfKind21(): DependencyPack = DependencyPack(21)

    override fun dependencyKitOfKind19(): DependencyKit = DependencyKit(19)

    override fun dependencySetOfKind11(): DependencySet = DependencySet(11)

    override fun connectorDependency(): ConnectorDependency = ConnectorDependency()

    override fun dependencyPackOfKind22(): DependencyPack = DependencyPack(22)

    override fun dependencyCatalogOfKind5(): DependencyCatalog = DependencyCatalog(5)

    override fun dependencySetOfKind18(): DependencySet = DependencySet(18)

    override fun dependencyPoolOfKind26(): DependencyPool = DependencyPool(26)

    /**
     * Builds its result around `value` cast to `EventOwner`. Any other runtime type makes the cast
     * throw before construction.
     */
    override fun eventOwnerDependency(): EventOwnerDependency = EventOwnerDependency(value as EventOwner)

    override fun dependencySuiteOfKind14(): DependencySuite = DependencySuite(14)

    override fun courierDependency(): CourierDependency = CourierDependency()

    override fun dependencySuiteOfKind29(): DependencySuite = DependencySuite(29)

    override fun dependencySuiteOfKind1(): DependencySuite = DependencySuite(1)

    /**
     * Shares the `FamilyOwner` cast with `dependencyFamilyOfOwnerKind6` and differs only in kind,
     * 5 versus 6. Both succeed or fail together for a given `value`.
     */
    override fun dependencyFamilyOfOwnerKind5(): DependencyFamily = DependencyFamily(value as FamilyOwner, 5)

    override fun dependencySuiteOfKind16(): DependencySuite = DependencySuite(16)

    override fun delegateDependency(): DelegateDependency = DelegateDependency()

    override fun dependencyFamilyOfOwnerKind6(): DependencyFamily = DependencyFamily(value as FamilyOwner, 6)

    override fun dependencySuiteOfKind27(): DependencySuite = DependencySuite(27)

    override fun dependencyFamilyOfKind3(): DependencyFamily = DependencyFamily(3)

    override fun dependencyPoolOfKind10(): DependencyPool = DependencyPool(10)

    /**
     * Requires an `AppComponent` instance stored in `value`. Elsewhere the class only calls
     * `AppComponent`'s static-style `getNetworkApi()` and `flowSource()`, which need no instance.
     */
    override fun dependencyRegistryOfComponent(): DependencyRegistry = DependencyRegistry(value as AppComponent)

    override fun dependencyPoolOfKind18(): DependencyPool = DependencyPool(18)

    override fun dependencyCollectionOfKind13(): DependencyCollection = DependencyCollection(13)

    override fun dependencyRegistryOfKind1(): DependencyRegistry = DependencyRegistry(1)

    override fun dependencySetOfKind4(): DependencySet = DependencySet(4)

    override fun getDispatcherDependency(): DispatcherDependency = DispatcherDependency()

    override fun dependencyCatalogOfKind6(): DependencyCatalog = DependencyCatalog(6)

    override fun dependencyCatalogOfKind4(): DependencyCatalog = DependencyCatalog(4)

    override fun dependencyKitOfKind13(): DependencyKit = DependencyKit(13)

    /**
     * Passes null for every optional factory argument, including the converter, along with 30. It
     * uses the shared network API, so it does not depend on `value`.
     */
    override fun getMe2MeRestApi(): ru.telvoro.me2me.data.network.api.RestApi =
        NetworkApi.createApiDefault(
            AppComponent.getNetworkApi(),
            ru.telvoro.me2me.data.network.api.RestApi::class.java,
            null,
            null,
            null,
            30
        ) as ru.telvoro.me2me.data.network.api.RestApi

    /**
     * The cast is done in its own statement, so a `value` that is not an `InputOwner` fails here,
     * before any `InputOwnerDependency` is created.
     */
    override fun inputOwnerDependency(): InputOwnerDependency {
        val owner = value as InputOwner
        return InputOwnerDependency(owner)
    }

    override fun dependencySetOfKind9(): DependencySet = DependencySet(9)

    override fun thirdDefaultDependency(): DefaultDependency = DefaultDependency(0)

    override fun dependencyRosterOfKind6(): DependencyRoster = DependencyRoster(6)

    override fun dependencySetOfKind7(): DependencySet = DependencySet(7)

    override fun dependencySeriesOfKind28(): DependencySeries = DependencySeries(28)

    override fun dependencyCatalogOfKind22(): DependencyCatalog = DependencyCatalog(22)

    override fun driverDependency(): DriverDependency = DriverDependency()

    override fun engineDependency(): EngineDependency = EngineDependency()

    override fun dependencySuiteOfKind26(): DependencySuite = DependencySuite(26)

    override fun dependencyCatalogOfKind21(): DependencyCatalog = DependencyCatalog(21)

    override fun dependencyPaletteOfKind4(): DependencyPalette = DependencyPalette(4)

    override fun entryDependency(): EntryDependency = EntryDependency()

    override fun facadeDependency(): FacadeDependency = FacadeDependency()

    override fun dependencyRosterOfKind7(): DependencyRoster = DependencyRoster(7)

    override fun dependencyClusterOfKind4(): DependencyCluster = DependencyCluster(4)

    override fun dependencySuiteOfKind15(): DependencySuite = DependencySuite(15)

    /**
     * Calls `observe()` on `AppComponent.flowSource()` before casting `value`. If `value` is not a
     * `PagingOwner`, that flow has already been requested when the cast throws. The returned
     * `m3_2` receives 20, the flow and the owner, and the flow is fetched again on every call.
     */
    override fun pagingDependency(): androidx.paging.m3_2 {
        val flow: Flow<*> = AppComponent.flowSource().observe()
        val owner = value as PagingOwner
        return androidx.paging.m3_2(20, flow, owner)
    }

    override fun dependencyRegistryOfKind0(): DependencyRegistry = DependencyRegistry(0)

    override fun dependencySelectionOfKind5(): DependencySelection = DependencySelection(5)

    override fun dependencyGroupOfKind22(): DependencyGroup = DependencyGroup(22)

    override fun dependencyRosterOfKind0(): DependencyRoster = DependencyRoster(0)

    override fun dependencyPoolOfKind11(): DependencyPool = DependencyPool(11)

    override fun gatewayDependency(): GatewayDependency = GatewayDependency()

    override fun dependencyCatalogOfKind9(): DependencyCatalog = DependencyCatalog(9)

    override fun guardDependency(): GuardDependency = GuardDependency()

    /**
     * Owner-based counterpart of the `dependencyKitOfKind…` methods. It needs `value` to be a
     * `KitOwner`, whereas those methods need no `value` at all.
     */
    override fun dependencyKitOfOwner(): DependencyKit {
        val owner = value as KitOwner
        return DependencyKit(owner)
    }

    override fun dependencyPaletteOfKind5(): DependencyPalette = DependencyPalette(5)

    override fun handleDependency(): HandleDependency = HandleDependency()

    override fun fourthDefaultDependency(): DefaultDependency = DefaultDependency(0)

    override fun dependencyPoolOfKind16(): DependencyPool = DependencyPool(16)

    override fun hostDependency(): HostDependency = HostDependency()

    override fun hubDependency(): HubDependency = HubDependency()

    override fun keeperDependency(): KeeperDependency = KeeperDependency()

    override fun dependencyRegistryOfKind3(): DependencyRegistry = DependencyRegistry(3)

    override fun dependencyBatchOfKind13(): DependencyBatch = DependencyBatch(13)

    /**
     * Shares the `Holder` cast with `dependencyCatalogOfHolderKind7`, differing only in the kind,
     * 0 versus 7. The other `DependencyCatalog` methods pass a kind alone.
     */
    override fun dependencyCatalogOfHolderKind0(): DependencyCatalog = DependencyCatalog(value as Holder, 0)

    override fun dependencySeriesOfKind29(): DependencySeries = DependencySeries(29)

    override fun dependencyPoolOfKind25(): DependencyPool = DependencyPool(25)

    /**
     * Reads the first element of a `PairHolder`. `heldSource` casts that same element to
     * `HeldSource`, so both succeed on one instance only when the element implements both types.
     */
    override fun heldProvider(): HeldProvider = (value as PairHolder).first as HeldProvider

    override fun dependencySuiteOfKind3(): DependencySuite = DependencySuite(3)

    override fun linkDependency(): LinkDependency = LinkDependency()

    override fun dependencyFamilyOfKind2(): DependencyFamily = DependencyFamily(2)

    /**
     * Same inner `Holder.value` field as `heldClient` and `heldRouter`, cast here to `HeldStore`.
     */
    override fun heldStore(): HeldStore = (value as Holder).value as HeldStore

    override fun dependencySetOfKind6(): DependencySet = DependencySet(6)

    /**
     * Returns the pool already held by the `PoolHolder` instead of constructing one. That differs
     * from the `dependencyPoolOfKind…` methods, which build a new pool on each call.
     */
    override fun secondaryPool(): DependencyPool = (value as PoolHolder).secondaryPool

    override fun fifthDefaultDependency(): DefaultDependency = DefaultDependency(0)

    override fun dependencyCatalogOfKind11(): DependencyCatalog = DependencyCatalog(11)

    override fun dependencySuiteOfKind0(): DependencySuite = DependencySuite(0)

    override fun locatorDependency(): LocatorDependency = LocatorDependency()

    override fun dependencySuiteOfKind11(): DependencySuite = DependencySuite(11)

    override fun managerDependency(): ManagerDependency = ManagerDependency()

    override fun dependencySetOfKind10(): DependencySet = DependencySet(10)

    override fun mediatorDependency(): MediatorDependency = MediatorDependency()

    override fun dependencyGroupOfKind17(): DependencyGroup = DependencyGroup(17)

    override fun dependencyGroupOfKind23(): DependencyGroup = DependencyGroup(23)

    override fun moduleDependency(): ModuleDependency = ModuleDependency()

    override fun monitorDependency(): MonitorDependency = MonitorDependency()

    /**
     * Third reader of `Holder.value`, this time as `HeldRouter`. A holder whose inner value is a
     * different type makes this cast throw.
     */
    override fun heldRouter(): HeldRouter = (value as Holder).value as HeldRouter

    override fun dependencyRosterOfKind3(): DependencyRoster = DependencyRoster(3)

    override fun dependencySetOfKind23(): DependencySet = DependencySet(23)

    override fun nodeDependency(): NodeDependency = NodeDependency()

    override fun dependencyBatchOfKind15(): DependencyBatch = DependencyBatch(15)

    override fun observerDependency(): ObserverDependency = ObserverDependency()

    override fun dependencySuiteOfKind2(): DependencySuite = DependencySuite(2)

    override fun dependencyCatalogOfKind1(): DependencyCatalog = DependencyCatalog(1)

    override fun sixthDefaultDependency(): DefaultDependency = DefaultDependency(0)

    override fun dependencyRosterOfKind4(): DependencyRoster = DependencyRoster(4)

    override fun dependencySuiteOfKind25(): DependencySuite = DependencySuite(25)

    override fun seventhDefaultDependency(): DefaultDependency = DefaultDependency(0)

    /**
     * Same `PairHolder.first` element that `heldProvider` reads, cast to `HeldSource` instead.
     */
    override fun heldSource(): HeldSource = (value as PairHolder).first as HeldSource

    override fun operatorDependency(): OperatorDependency = OperatorDependency()

    override fun dependencySelectionOfKind4(): DependencySelection = DependencySelection(4)

    override fun dependencySuiteOfKind21(): DependencySuite = DependencySuite(21)

    override fun dependencyKitOfKind18(): DependencyKit = DependencyKit(18)

    override fun originDependency(): OriginDependency = OriginDependency()

    override fun dependencySeriesOfKind27(): DependencySeries = DependencySeries(27)

    /**
     * Same `PairHolder.second` element that `rosterOwner` reads, cast to `HeldTarget` instead.
     */
    override fun heldTarget(): HeldTarget = (value as PairHolder).second as HeldTarget

    override fun dependencyFamilyOfKind23(): DependencyFamily = DependencyFamily(23)

    override fun outletDependency(): OutletDependency = OutletDependency()

    override fun ownerDependency(): OwnerDependency = OwnerDependency()

    override fun dependencyCatalogOfKind23(): DependencyCatalog = DependencyCatalog(23)

    override fun dependencyPoolOfKind17(): DependencyPool = DependencyPool(17)

    override fun dependencySetOfKind2(): DependencySet = DependencySet(2)

    override fun dependencySuiteOfKind28(): DependencySuite = DependencySuite(28)

    override fun pipeDependency(): PipeDependency = PipeDependency()

    override fun dependencyRegistryOfKind5(): DependencyRegistry = DependencyRegistry(5)

    override fun portDependency(): PortDependency = PortDependency()

    override fun portalDependency(): PortalDependency = PortalDependency()

    override fun dependencyRangeOfKind10(): DependencyRange = DependencyRange(10)

    override fun dependencyCollectionOfKind10(): DependencyCollection = DependencyCollection(10)

    override fun dependencySetOfKind13(): DependencySet = DependencySet(13)

    override fun dependencyGroupOfKind19(): DependencyGroup = DependencyGroup(19)

    override fun dependencyRosterOfKind5(): DependencyRoster = DependencyRoster(5)

    override fun dependencyPoolOfKind23(): DependencyPool = DependencyPool(23)

    override fun processorDependency(): ProcessorDependency = ProcessorDependency()

    override fun dependencyCatalogOfKind10(): DependencyCatalog = DependencyCatalog(10)

    override fun dependencySetOfKind22(): DependencySet = DependencySet(22)

    override fun dependencyRegistryOfKind2(): DependencyRegistry = DependencyRegistry(2)

    override fun dependencyKitOfKind14(): DependencyKit = DependencyKit(14)

    override fun dependencyCatalogOfKind2(): DependencyCatalog = DependencyCatalog(2)

    override fun dependencyPoolOfKind20(): DependencyPool = DependencyPool(20)

    override fun proxyDependency(): ProxyDependency = ProxyDependency()

    /**
     * Stores the `AmplitudeActions` exactly as the general constructor would. Kotlin chooses this
     * overload when the argument's static type is `AmplitudeActions`, and the general one
     * otherwise.
     */
    constructor(amplitudeActions: AmplitudeActions) {
        value = amplitudeActions
    }

    /**
     * After the `AmplitudeActions` constructor, this cast succeeds only if that object is also an
     * `ActionOwner`.
     */
    override fun actionOwnerDependency(): ActionOwnerDependency = ActionOwnerDependency(value as ActionOwner)

    override fun receiverDependency(): ReceiverDependency = ReceiverDependency()

    override fun dependencyPoolOfKind12(): DependencyPool = DependencyPool(12)

    /**
     * Existing pool from the same `PoolHolder` that `poolEntry` and `secondaryPool` read. Repeated
     * calls return that held reference rather than new pools.
     */
    override fun primaryPool(): DependencyPool = (value as PoolHolder).primaryPool

    override fun relayDependency(): RelayDependency = RelayDependency()

    override fun dependencyCatalogOfHolderKind7(): DependencyCatalog = DependencyCatalog(value as Holder, 7)

    override fun eighthDefaultDependency(): DefaultDependency = DefaultDependency(0)

    override fun ninthDefaultDependency(): DefaultDependency = DefaultDependency(0)

    override fun dependencySetOfKind19(): DependencySet = DependencySet(19)

    override fun dependencySuiteOfKind18(): DependencySuite = DependencySuite(18)

    override fun dependencySetOfKind3(): DependencySet = DependencySet(3)

    override fun reporterDependency(): ReporterDependency = ReporterDependency()

    override fun dependencyKitOfKind12(): DependencyKit = DependencyKit(12)

    /**
     * Mirrors `getMe2MeRestApi`, with all-null optional arguments and 30, for the passport
     * module's own `RestApi` interface. It works on any instance because it uses the shared
     * network API.
     */
    override fun getPassportRestApi(): ru.telvoro.eltavo.data.network.api.RestApi =
        NetworkApi.createApiDefault(
            AppComponent.getNetworkApi(),
            ru.telvoro.eltavo.data.network.api.RestApi::class.java,
            null,
            null,
            null,
            30
        ) as ru.telvoro.eltavo.data.network.api.RestApi

    override fun dependencyFamilyOfKind4(): DependencyFamily = DependencyFamily(4)

    override fun dependencySetOfKind17(): DependencySet = DependencySet(17)

    override fun dependencySuiteOfKind10(): DependencySuite = DependencySuite(10)

    /**
     * Wraps `value` as a `SelectionOwner`. The `dependencySelectionOfKind…` methods need no
     * `value` at all.
     */
    override fun dependencySelectionOfOwner(): DependencySelection = DependencySelection(value as SelectionOwner)

    override fun dependencyPoolOfKind14(): DependencyPool = DependencyPool(14)

    override fun dependencyBundleOfKind16(): DependencyBundle = DependencyBundle(16)

    override fun runnerDependency(): RunnerDependency = RunnerDependency()

    override fun dependencyCollectionOfKind11(): DependencyCollection = DependencyCollection(11)

    override fun dependencyBatchOfKind14(): DependencyBatch = DependencyBatch(14)

    override fun dependencyPoolOfKind15(): DependencyPool = DependencyPool(15)

    override fun scopeDependency(): ScopeDependency = ScopeDependency()

    override fun dependencySuiteOfKind13(): DependencySuite = DependencySuite(13)

    override fun dependencyFamilyOfKind1(): DependencyFamily = DependencyFamily(1)

    override fun dependencySuiteOfKind9(): DependencySuite = DependencySuite(9)

    /**
     * Another owner-wrapping factory. It throws when `value` is not a `SessionOwner`, including
     * when it is null.
     */
    override fun sessionOwnerDependency(): SessionOwnerDependency = SessionOwnerDependency(value as SessionOwner)

    override fun senderDependency(): SenderDependency = SenderDependency()

    override fun sinkDependency(): SinkDependency = SinkDependency()

    override fun dependencyCollectionOfKind12(): DependencyCollection = DependencyCollection(12)

    override fun dependencyBundleOfKind15(): DependencyBundle = DependencyBundle(15)

    /**
     * Delegates to the general constructor with the shared `NetworkApi`. That makes this the
     * constructor under which `getRestApi` and `createRestApiHolder` succeed, while every other
     * value-casting method fails unless that object also implements the type it asks for.
     */
    constructor() : this(AppComponent.getNetworkApi())

    override fun dependencyPaletteOfKind3(): DependencyPalette = DependencyPalette(3)

    override fun slotDependency(): SlotDependency = SlotDependency()

    /**
     * Unlike the kind-numbered `DependencySuite` methods, this needs `value` to be a `Holder`. It
     * passes the holder itself, not its inner value.
     */
    override fun dependencySuiteOfHolder(): DependencySuite = DependencySuite(value as Holder)

    override fun sourceDependency(): SourceDependency = SourceDependency()

    override fun dependencyGroupOfKind18(): DependencyGroup = DependencyGroup(18)

    override fun dependencyKitOfKind15(): DependencyKit = DependencyKit(15)

    override fun stationDependency(): StationDependency = StationDependency()

    override fun dependencyBundleOfKind13(): DependencyBundle = DependencyBundle(13)

    override fun tenthDefaultDependency(): DefaultDependency = DefaultDependency(0)

    override fun dependencyClusterOfKind5(): DependencyCluster = DependencyCluster(5)

    override fun dependencyGroupOfKind20(): DependencyGroup = DependencyGroup(20)

    override fun storeDependency(): StoreDependency = StoreDependency()

    override fun supplierDependency(): SupplierDependency = SupplierDependency()

    override fun switchDependency(): SwitchDependency = SwitchDependency()

    override fun targetDependency(): TargetDependency = TargetDependency()

    override fun terminalDependency(): TerminalDependency = TerminalDependency()

    override fun dependencyFamilyOfKind0(): DependencyFamily = DependencyFamily(0)

    override fun dependencyRosterOfKind1(): DependencyRoster = DependencyRoster(1)

    override fun dependencyPoolOfKind19(): DependencyPool = DependencyPool(19)

    override fun tokenDependency(): TokenDependency = TokenDependency()

    override fun toolDependency(): ToolDependency = ToolDependency()

    override fun unitDependency(): UnitDependency = UnitDependency()

    /**
     * Last of the ordinal default methods. Like the others it passes 0 and reads no state.
     */
    override fun eleventhDefaultDependency(): DefaultDependency = DefaultDependency(0)

    override fun dependencyCollectionOfKind9(): DependencyCollection = DependencyCollection(9)

    override fun dependencyBundleOfKind14(): DependencyBundle = DependencyBundle(14)

    override fun dependencySetOfKind21(): DependencySet = DependencySet(21)

    override fun vesselDependency(): VesselDependency = VesselDependency()

    override fun watcherDependency(): WatcherDependency = WatcherDependency()

    override fun workerDependency(): WorkerDependency = WorkerDependency()

    override fun wrapperDependency(): WrapperDependency = WrapperDependency()

    override fun beaconDependency(): BeaconDependency = BeaconDependency()

    override fun dependencySetOfKind15(): DependencySet = DependencySet(15)

    override fun dependencySetOfKind1(): DependencySet = DependencySet(1)

    override fun cursorDependency(): CursorDependency = CursorDependency()

    override fun dependencySuiteOfKind23(): DependencySuite = DependencySuite(23)

    /**
     * Kind-only factory that ignores `value`. It is among the methods that still work on an
     * instance made with the `Int` constructor, where `value` stays null.
     */
    override fun dependencySuiteOfKind4(): DependencySuite = DependencySuite(4)

    // Leaves value unset.
    constructor(kind: Int)
}
