/*
 * Packs many unrelated interface implementations into one class: each constructor records an
 * integer kind and stores one object in source, and each method casts source to the type it needs
 * and forwards the call to it. Only the methods that match the stored object can run; any other
 * fails at its cast with a ClassCastException. The animation constructors build spring specs or
 * tables of arc segments, and the animation methods delegate to a wrapped VectorizedFloatSpec.
 * Other groups forward to adapters, routers, a transfer-forms holder, a ViewStructure, a
 * CompletionSource or a suspended continuation. Many provider methods ignore source and return a
 * fresh object, some built with a fixed integer.
 */
package app.factory2

import adapter.StatefulAdapter
import analytics.ScreenAnalytics
import android.os.Bundle
import android.view.ViewStructure
import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.ReadableConfig
import androidx.compose.animation.core.Animations
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec
import androidx.fragment.app.g0_2
import androidx.paging.DifferCallback
import androidx.viewpager2.adapter.FragmentStateAdapter
import animation.AnimationTables
import animation.ArcSegment
import animation.MotionVector
import animation.SpringFloatSpec
import camera.CameraQuirkSet
import components.Components
import continuations.ResumableContinuation
import outline.AccountsNavigator
import outline.AccountsProvider
import outline.AnalyticsTracker
import outline.AppGraph
import outline.CardsProvider
import outline.ClientProvider
import outline.ConfirmationProvider
import outline.ContactsProvider
import outline.DocumentsProvider
import outline.EventListeners
import outline.FeatureActions
import outline.FlowLaunchers
import outline.FormAdapter
import outline.FormHost
import outline.LimitsProvider
import outline.LinkRouter
import outline.NavigationAdapter
import outline.NavigationHost
import outline.NetworkProvider
import outline.NotificationsProvider
import outline.PaymentsProvider
import outline.ProductsProvider
import outline.ProfileProvider
import outline.ScanAdapter
import outline.ScanHost
import outline.ScreenFactories
import outline.SessionProvider
import outline.SettingsStore
import outline.SharedProviders
import outline.TariffsProvider
import outline.TransferFormsHolder
import outline.TransfersProvider
import endpoints.EndpointConfig
import feature.FeatureComponent
import fragments.FragmentProvider
import handlers.DisposeHandler
import highrisk.HighRiskMessagesRepository
import holders.DependencyBundle
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import mappers.SalaryAccountTermsEntityMapper
import messageitems.MessageItem
import messages.HighRiskMessage
import providers.LazyProvider
import routing.RouterSource
import ru.telvoro.a2a.AccountFragmentActions
import ru.telvoro.a2d.A2DDependencies
import ru.telvoro.a2d.data.network.api.RestApi
import ru.telvoro.accountclose.AccountCloseDependencies
import ru.telvoro.taldaza.TaldaZaDependencies
import ru.telvoro.dranevia.DraneViaApi
import ru.telvoro.brokerromainscreen.IxtaBexScreenApi
import ru.telvoro.brokerromainscreen.presentation.navigation.Router
import ru.telvoro.ixtario.domain.entity.survey.BrokerSurveyStatus
import ru.telvoro.businessmodel.broker.BrokerScreen
import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.businessmodel.card.PrileTraSource
import ru.telvoro.zalsavan.ZalsaVanDependencies
import ru.telvoro.c2cv2.C2CApi
import ru.telvoro.c2cv2.C2CDependencies
import ru.telvoro.c2cv2.data.network.api.EcomRestApi
import ru.telvoro.bravanix.BravaNixDependencies
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.elrovex.AmplitudeActions
import ru.telvoro.elrovex.infrastructure.analytics.AnalyticsEventHandler
import ru.telvoro.personinfo.infrastructure.analytics.PersonInfoAnalyticsEventHandler
import ru.telvoro.salaryaccount.domain.entity.SalaryAccountTermsEntity
import ru.telvoro.salaryaccount.domain.interactor.SalaryAccountTermsInteractor
import ru.telvoro.valnodexV2.infrastructure.analytics.AntifraudAmplitudeAnalytics
import salary.SalaryAccountRepository
import spec.VectorizedFloatSpec
import tasks.CompletionSource
import vienna.Drawables
import vienna.Styles
import ru.telvoro.dranevia.presentation.navigation.Router as DraneViaRouter
import ru.telvoro.c2cv2.data.network.api.RestApi as RestApi2
import ru.telvoro.c2cv2.presentation.navigation.Router as C2CRouter
import ru.telvoro.personinfo.AmplitudeActions as PersonInfoAmplitudeActions
import ru.telvoro.salaryaccount.data.network.api.RestApi as SalaryRestApi
import ru.telvoro.valnodexV2.AmplitudeActions as ValnoDexAmplitudeActions

/**
 * Shared implementation of many small interfaces; [kind] tells which constructor built
 * the instance and so how [source] is to be read.
 */
class DependencyFactory :
    VectorizedFiniteAnimationSpec<MotionVector>,
    Animations,
    DifferCallback,
    SalaryAccountTermsInteractor,
    DraneViaApi,
    PersonInfoAnalyticsEventHandler,
    AnalyticsEventHandler,
    SingleObserver<Any>,
    IxtaBexScreenApi,
    ReadableConfig,
    C2CApi,
    AntifraudAmplitudeAnalytics,
    AccountFragmentActions,
    A2DDependencies,
    AccountCloseDependencies,
    TaldaZaDependencies,
    ZalsaVanDependencies,
    C2CDependencies,
    BravaNixDependencies {

    /**
     * Set once by every constructor. Only get and screenAnalytics branch on it; every other method
     * relies on the caller having used the constructor that matches it.
     */
    @JvmField
    val kind: Int

    /**
     * Null by default and publicly writable. The generic constructors accept any object, so
     * nothing ties its runtime type to kind.
     */
    @JvmField
    var source: Any? = null

    /**
     * Leaves source null, so any method that casts source fails until a caller assigns it.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Pairs any object with any kind without checking that they match; the first place a mismatch
     * shows is the cast inside a later method call.
     */
    constructor(source: Any?, kind: Int) {
        this.kind = kind
        this.source = source
    }

    constructor(amplitude: AmplitudeActions) {
        kind = 14
        source = amplitude
    }

    constructor(amplitudeActions: ValnoDexAmplitudeActions) {
        kind = 21
        source = amplitudeActions
    }

    constructor(router: RouterSource) {
        kind = 20
        source = router
    }

    /**
     * Kind 19 holds the formatter that mapMessages uses. The pattern adds milliseconds and an ISO
     * 8601 offset such as +03:00 (or Z for UTC), and Locale.US keeps the digits ASCII.
     */
    constructor() {
        kind = 19
        source = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSXXX", Locale.US)
    }

    /**
     * Keeps the repository under kind 7; loadSalaryAccountTerms later reads its api from it.
     */
    constructor(repository: SalaryAccountRepository, salaryAccountTermsEntityMapper: SalaryAccountTermsEntityMapper) {
        kind = 7
        source = repository
    }

    constructor(amplitudeActions: PersonInfoAmplitudeActions) {
        kind = 12
        source = amplitudeActions
    }

    /**
     * Stores the first provider as source under kind 16.
     */
    constructor(router: LazyProvider, selectedTabInteractor: LazyProvider) {
        kind = 16
        source = router
    }

    constructor(highriskMessagesRepository: HighRiskMessagesRepository) {
        kind = 9
        source = highriskMessagesRepository
    }

    /**
     * Looks the torch quirk up once, here, and keeps that result instead of querying the set on
     * each call.
     */
    constructor(quirks: CameraQuirkSet) {
        kind = 0
        source = quirks.get(TorchFlashRequiredFor3aUpdateQuirk::class.java)
    }

    /**
     * Builds one row of arc segments per pair of neighbouring time points; mode 3 flips
     * the direction of the previous arc.
     */
    constructor(modes: IntArray, timePoints: FloatArray, values: Array<FloatArray>) {
        kind = 1
        // One segment per neighbouring pair of time points, so 4 time points give 3 segments.
        // values needs a row for every time point and modes needs an entry for every segment. A
        // single time point gives an empty table; an empty array gives -1, which makes
        // arrayOfNulls throw.
        val segmentCount = timePoints.size - 1
        val arcs = arrayOfNulls<Array<ArcSegment>>(segmentCount)
        // lastDirection remembers the last 1-or-2 direction. Modes 0, 4 and 5 set arcMode without
        // touching it, and an unlisted mode keeps the previous arcMode. Example: modes [2, 0, 3]
        // give arcModes 2, 3, 1, because mode 3 flips the remembered 2, not the 3 used for mode 0.
        var lastDirection = 1
        var arcMode = 1
        for (index in 0 until segmentCount) {
            when (modes[index]) {
                0 -> arcMode = 3
                1 -> {
                    lastDirection = 1
                    arcMode = lastDirection
                }
                2 -> {
                    lastDirection = 2
                    arcMode = lastDirection
                }
                3 -> {
                    lastDirection = if (lastDirection == 1) 2 else 1
                    arcMode = lastDirection
                }
                4 -> arcMode = 4
                5 -> arcMode = 5
            }
            val start = values[index]
            val end = values[index + 1]
            val startTime = timePoints[index]
            val endTime = timePoints[index + 1]
            // Rounds the number of value pairs up; a row of 4 values gives 2 segments, read from
            // offsets 0 and 2.
            val pairCount = start.size / 2 + start.size % 2
            arcs[index] = Array(pairCount) { pair ->
                val offset = pair * 2
                ArcSegment(arcMode, startTime, endTime, start[offset], start[offset + 1], end[offset], end[offset + 1])
            }
        }
        // Every slot is filled by the loop, so source ends as a fully populated
        // Array<Array<ArcSegment>>.
        source = arcs
    }

    constructor(router: LazyProvider) {
        kind = 8
        source = router
    }

    /**
     * Kind 4 is the outer wrapper, and the animations it wraps are a kind 2 or kind 3 instance.
     * With no visibility threshold, one spring with a 0.01 threshold serves every dimension
     * through get.
     */
    constructor(dampingRatio: Float, stiffness: Float, visibilityThreshold: MotionVector?) {
        kind = 4
        AnimationTables.values
        // The animation methods and isInfinite cast source to VectorizedFloatSpec, which this
        // branch supplies.
        val animations = if (visibilityThreshold != null) {
            DependencyFactory(visibilityThreshold, dampingRatio, stiffness)
        } else {
            DependencyFactory(dampingRatio, stiffness)
        }
        source = VectorizedFloatSpec(animations)
    }

    /**
     * Builds one spring per dimension, each with that dimension's threshold; a two-value vector
     * gives two specs, and get(0) and get(1) select them.
     */
    constructor(visibilityThreshold: MotionVector, dampingRatio: Float, stiffness: Float) {
        kind = 2
        val size = visibilityThreshold.size()
        source = Array(size) { i ->
            SpringFloatSpec(dampingRatio, stiffness, visibilityThreshold.valueAt(i))
        }
    }

    /**
     * Kind 3 holds a single spring; get returns it for every index.
     */
    constructor(dampingRatio: Float, stiffness: Float) {
        kind = 3
        source = SpringFloatSpec(dampingRatio, stiffness, 0.01f)
    }

    /**
     * Builds a new component from the shared graph on each call; commonFeatureComponent makes the
     * same call.
     */
    override fun featureComponent(): FeatureComponent {
        return Components.featureComponent(AppGraph.instance)
    }

    override fun sharedProvider20(): SharedProviders {
        return SharedProviders(20)
    }

    override fun screenFactory24(): ScreenFactories {
        return ScreenFactories(24)
    }

    /**
     * Skips the notification when itemCount is zero or negative. Otherwise the whole adapter
     * content is marked changed, whatever the position.
     */
    override fun E(
        position: Int,
        itemCount: Int
    ) {
        if (itemCount > 0) {
            StatefulAdapter.notifyContentChanged(source as StatefulAdapter)
        }
    }

    /**
     * Same rule as E: any positive count marks the whole StatefulAdapter changed.
     */
    override fun F(
        position: Int,
        itemCount: Int
    ) {
        if (itemCount > 0) {
            StatefulAdapter.notifyContentChanged(source as StatefulAdapter)
        }
    }

    override fun accountsNavigator(): AccountsNavigator {
        return AccountsNavigator()
    }

    override fun flowLauncher18(): FlowLaunchers {
        return FlowLaunchers(18)
    }

    /**
     * Same rule as E and F.
     */
    override fun J0(
        position: Int,
        itemCount: Int
    ) {
        if (itemCount > 0) {
            StatefulAdapter.notifyContentChanged(source as StatefulAdapter)
        }
    }

    /**
     * Requires a TransferFormsHolder source and forwards to its transferApi, like the other
     * transfer methods here.
     */
    override fun attachFields(fragmentProvider: FragmentProvider, compositeAdapter: CompositeAdapter) {
        (source as TransferFormsHolder).transferApi.attachFields(fragmentProvider, compositeAdapter)
    }

    override fun sharedProvider28(): SharedProviders {
        return SharedProviders(28)
    }

    override fun sharedProvider14(): SharedProviders {
        return SharedProviders(14)
    }

    /**
     * Reads the base URL from the current network settings on every call, so a changed setting
     * shows up in the next config.
     */
    override fun endpointConfig(): EndpointConfig {
        return EndpointConfig(NetworkProvider.networkApi().settings().baseUrl())
    }

    override fun flowLauncher19(): FlowLaunchers {
        return FlowLaunchers(19)
    }

    /**
     * Builds the service with create, while the other REST accessors here use createService.
     */
    override fun ecomRestApi(): EcomRestApi {
        return NetworkProvider.networkApi().create(EcomRestApi::class.java)
    }

    override fun flowLauncher20(): FlowLaunchers {
        return FlowLaunchers(20)
    }

    override fun observeResults(fragmentProvider: FragmentProvider): Flow<Unit> {
        return (source as TransferFormsHolder).transferApi.observeResults(fragmentProvider)
    }

    override fun sharedProvider15(): SharedProviders {
        return SharedProviders(15)
    }

    /**
     * Needs the kind 4 wrapper, like every animation method here; it only renames the arguments
     * and delegates.
     */
    override fun T(
        timeNanos: Long,
        initialValue: MotionVector,
        targetValue: MotionVector,
        initialVelocity: MotionVector
    ): MotionVector {
        return (source as VectorizedFloatSpec).T(
            timeNanos = timeNanos,
            initialValue = initialValue,
            targetValue = targetValue,
            initialVelocity = initialVelocity,
        )
    }

    override fun sharedProvider26(): SharedProviders {
        return SharedProviders(26)
    }

    override fun navigate(
        fragmentProvider: FragmentProvider,
        extraNavigationLevels: Int,
        replaceHistory: Boolean
    ) {
        (source as TransferFormsHolder).transferApi.navigate(
            fragmentProvider,
            extraNavigationLevels,
            replaceHistory
        )
    }

    /**
     * DependencyBundle slots are read by position: first is the LinkRouter, second the
     * AnalyticsTracker and third the SettingsStore.
     */
    override fun settingsStore(): SettingsStore {
        return (source as DependencyBundle).third as SettingsStore
    }

    override fun screenFactory25(): ScreenFactories {
        return ScreenFactories(25)
    }

    override fun sharedProvider17(): SharedProviders {
        return SharedProviders(17)
    }

    override fun a2dRestApi(): RestApi {
        return NetworkProvider.networkApi().createService(RestApi::class.java)
    }

    override fun a0(
        durationNanos: Long,
        initialValue: MotionVector,
        targetValue: MotionVector,
        initialVelocity: MotionVector
    ): MotionVector {
        return (source as VectorizedFloatSpec).a0(
            targetValue = targetValue,
            durationNanos = durationNanos,
            initialValue = initialValue,
            initialVelocity = initialVelocity,
        )
    }

    override fun screenFactory27(): ScreenFactories {
        return ScreenFactories(27)
    }

    /**
     * The cast still runs, so a source that is not a VectorizedFloatSpec throws here instead of
     * returning false.
     */
    override val isInfinite: Boolean
        get() {
            source as VectorizedFloatSpec
            return false
        }

    override fun sessionProvider(): SessionProvider {
        return SessionProvider()
    }

    /**
     * The ViewStructure methods below all cast source directly, so they need an instance whose
     * source is a ViewStructure.
     */
    fun getExtras(): Bundle {
        return (source as ViewStructure).extras
    }

    override fun featureAction1(): FeatureActions {
        return FeatureActions(1)
    }

    override fun sharedProvider22(): SharedProviders {
        return SharedProviders(22)
    }

    override fun profileProvider(): ProfileProvider {
        return ProfileProvider()
    }

    /**
     * Suspends on the API call, and any exception it throws propagates to the caller. It copies
     * the product title's name and number into Product and maps each tariff block to its caption
     * and description, keeping their order.
     */
    suspend fun loadSalaryAccountTerms(tariffId: Long): SalaryAccountTermsEntity {
        val dto = ((source as SalaryAccountRepository).api as SalaryRestApi).getTariffTerms(tariffId)
        val product = SalaryAccountTermsEntity.Product(dto.productTitle.name, dto.productTitle.number)
        val tariffBlocks = dto.tariffBlocks.map { block ->
            SalaryAccountTermsEntity.TariffBlock(block.caption, block.description)
        }
        return SalaryAccountTermsEntity(product, tariffBlocks)
    }

    override fun analyticsTracker(): AnalyticsTracker {
        return (source as DependencyBundle).second as AnalyticsTracker
    }

    override fun sharedProvider27(): SharedProviders {
        return SharedProviders(27)
    }

    override fun productsProvider(): ProductsProvider {
        return ProductsProvider()
    }

    override fun commonFeatureComponent(): FeatureComponent {
        return Components.featureComponent(AppGraph.instance)
    }

    override fun cardsProvider(): CardsProvider {
        return CardsProvider()
    }

    /**
     * For kind 2, index selects a per-dimension spring and must be below the threshold vector's
     * size. Any other kind returns the same single spring for every index, which only works when
     * source is one SpringFloatSpec (kind 3).
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(index: Int): FloatAnimationSpec {
        return when (kind) {
            2 -> (source as Array<SpringFloatSpec>)[index]
            else -> source as SpringFloatSpec
        }
    }

    override fun getConfig(): Config {
        return source as Config
    }

    override fun featureAction2(): FeatureActions {
        return FeatureActions(2)
    }

    override fun accountsProvider(): AccountsProvider {
        return AccountsProvider()
    }

    override fun eventListener23(): EventListeners {
        return EventListeners(23)
    }

    /**
     * Forwards with null as the second argument.
     */
    override fun openSelection(fragmentProvider: FragmentProvider) {
        (source as TransferFormsHolder).transferApi.openSelection(fragmentProvider, null)
    }

    override fun eventListener24(): EventListeners {
        return EventListeners(24)
    }

    override fun paymentsProvider(): PaymentsProvider {
        return PaymentsProvider()
    }

    override fun sharedProvider18(): SharedProviders {
        return SharedProviders(18)
    }

    override fun transfersProvider(): TransfersProvider {
        return TransfersProvider()
    }

    override fun sharedProvider16(): SharedProviders {
        return SharedProviders(16)
    }

    override fun createFragment(showProgress: Boolean): g0_2 {
        return (source as TransferFormsHolder).transferApi.createFragment(showProgress)
    }

    /**
     * Keeps the input order, and an empty list gives an empty result. Each timestamp is taken as
     * epoch milliseconds and formatted in the formatter's time zone. The list is presized to the
     * message count.
     */
    fun mapMessages(messages: List<HighRiskMessage>): ArrayList<MessageItem> {
        val items = ArrayList<MessageItem>(messages.size)
        for (message in messages) {
            val date = (source as SimpleDateFormat).format(Date(message.timestamp))
            items.add(MessageItem(message.type, message.title, date, message.text, message.action))
        }
        return items
    }

    override fun screenFactory23(): ScreenFactories {
        return ScreenFactories(23)
    }

    override fun sharedProvider19(): SharedProviders {
        return SharedProviders(19)
    }

    /**
     * Resolves the router through the provider on every call rather than caching it.
     */
    fun openBrokerScreen(
        iic: String,
        brokerScreenKey: BrokerScreen,
        investorType: InvestorType
    ) {
        ((source as LazyProvider).invoke() as Router).openBrokerScreen(iic, brokerScreenKey, investorType)
    }

    /**
     * Same lazy lookup as openBrokerScreen, but cast to the other feature's router.
     */
    fun openRefillScreen(type: InvestorType) {
        ((source as LazyProvider).invoke() as DraneViaRouter).openRefill(type)
    }

    override fun navigationAdapter(): NavigationAdapter {
        return NavigationAdapter(source as NavigationHost)
    }

    /**
     * Requires a CompletionSource source; setException forwards to the same object.
     */
    fun setResult(result: Any?) {
        (source as CompletionSource).setResult(result)
    }

    override fun sharedProvider23(): SharedProviders {
        return SharedProviders(23)
    }

    fun setClassName(className: String?) {
        (source as ViewStructure).setClassName(className)
    }

    /**
     * With onSubscribe and onSuccess, this bridges an Rx Single to a suspended continuation: the
     * single error resumes the continuation with a failure.
     */
    override fun onError(e: Throwable) {
        (source as ResumableContinuation).resumeWith(Result.failure(e))
    }

    /**
     * Registers a handler on the continuation, built with the Disposable, so cancelling the
     * waiting coroutine reaches the subscription.
     */
    override fun onSubscribe(d: Disposable) {
        (source as ResumableContinuation).invokeOnCancellation(DisposeHandler(d, 29))
    }

    /**
     * Resumes the continuation with the emitted value.
     */
    override fun onSuccess(t: Any) {
        (source as ResumableContinuation).resumeWith(Result.success(t))
    }

    /**
     * Both branches build a new ScreenAnalytics, so the result does not depend on kind.
     */
    override fun screenAnalytics(): ScreenAnalytics {
        return when (kind) {
            27 -> ScreenAnalytics()
            else -> ScreenAnalytics()
        }
    }

    fun setContentDescription(description: String?) {
        (source as ViewStructure).setContentDescription(description)
    }

    override fun documentsProvider(): DocumentsProvider {
        return DocumentsProvider()
    }

    override fun limitsProvider(): LimitsProvider {
        return LimitsProvider()
    }

    /**
     * Passes 0 for both scroll offsets, so only position and size are set.
     */
    fun setDimens(left: Int, top: Int, width: Int, height: Int) {
        (source as ViewStructure).setDimens(left, top, 0, 0, width, height)
    }

    override fun getDurationNanos(
        initialValue: MotionVector,
        targetValue: MotionVector,
        initialVelocity: MotionVector
    ): Long {
        return (source as VectorizedFloatSpec).getDurationNanos(
            initialValue = initialValue,
            targetValue = targetValue,
            initialVelocity = initialVelocity,
        )
    }

    override fun screenFactory26(): ScreenFactories {
        return ScreenFactories(26)
    }

    fun setException(exception: Exception) {
        (source as CompletionSource).setException(exception)
    }

    /**
     * Passes null for the package and type names, so only the id and entry name are recorded.
     */
    fun setId(id: Int, entryName: String?) {
        (source as ViewStructure).setId(id, null, null, entryName)
    }

    override fun sharedProvider24(): SharedProviders {
        return SharedProviders(24)
    }

    fun setText(text: CharSequence?) {
        (source as ViewStructure).setText(text)
    }

    override fun sharedProvider13(): SharedProviders {
        return SharedProviders(13)
    }

    override fun featureAction0(): FeatureActions {
        return FeatureActions(0)
    }

    /**
     * Passes 0 for the foreground colour, background colour and style flags.
     */
    fun setTextStyle(size: Float) {
        (source as ViewStructure).setTextStyle(size, 0, 0, 0)
    }

    override fun linkRouter(): LinkRouter {
        return (source as DependencyBundle).first as LinkRouter
    }

    override fun getEndVelocity(
        initialValue: MotionVector,
        targetValue: MotionVector,
        initialVelocity: MotionVector
    ): MotionVector {
        return (source as VectorizedFloatSpec).getEndVelocity(
            initialValue = initialValue,
            targetValue = targetValue,
            initialVelocity = initialVelocity,
        )
    }

    /**
     * The parameter shadows the field, which is why the router is read through this.source.
     */
    override fun openPrileTra(source: PrileTraSource) {
        ((this.source as RouterSource).invoke() as C2CRouter).openTransfer(source)
    }

    override fun sharedProvider25(): SharedProviders {
        return SharedProviders(25)
    }

    override fun sharedProvider21(): SharedProviders {
        return SharedProviders(21)
    }

    /**
     * Gives back the wrapped ViewStructure, after the same cast the setter methods use.
     */
    fun toViewStructure(): ViewStructure {
        return source as ViewStructure
    }

    override fun sharedProvider29(): SharedProviders {
        return SharedProviders(29)
    }

    override fun flowLauncher21(): FlowLaunchers {
        return FlowLaunchers(21)
    }

    override fun formAdapter(): FormAdapter {
        return FormAdapter(source as FormHost)
    }

    override fun c2cRestApi(): RestApi2 {
        return NetworkProvider.networkApi().createService(RestApi2::class.java)
    }

    override fun clientProvider(): ClientProvider {
        return ClientProvider()
    }

    override fun contactsProvider(): ContactsProvider {
        return ContactsProvider()
    }

    override fun confirmationProvider(): ConfirmationProvider {
        return ConfirmationProvider()
    }

    override fun scanAdapter(): ScanAdapter {
        return ScanAdapter(source as ScanHost)
    }

    override fun tariffsProvider(): TariffsProvider {
        return TariffsProvider()
    }

    override fun notificationsProvider(): NotificationsProvider {
        return NotificationsProvider()
    }

    companion object {

        /**
         * Calls the listeners in list order; an exception from one stops the ones after it.
         */
        @JvmStatic
        fun invokeAll(listeners: List<FragmentStateAdapter.FragmentTransactionCallback.OnPostEventListener>) {
            listeners.forEach { it.onPost() }
        }

        @JvmStatic
        fun surveyStatusIcon(status: BrokerSurveyStatus): Int = when (status) {
            BrokerSurveyStatus.NEW -> Drawables.vienna_icon_task
            BrokerSurveyStatus.PASSED -> Drawables.vienna_icon_task_done
            BrokerSurveyStatus.FAILED -> Drawables.vienna_icon_task_undone
        }

        @JvmStatic
        fun surveyStatusBackground(status: BrokerSurveyStatus): Int = when (status) {
            BrokerSurveyStatus.NEW -> Styles.ViennaSquircleSeattlePrimary
            BrokerSurveyStatus.PASSED -> Styles.ViennaSquircleMiami
            BrokerSurveyStatus.FAILED -> Styles.ViennaSquircleNice
        }
    }
}
