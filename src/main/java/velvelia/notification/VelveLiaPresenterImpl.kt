/*
 * Presents infrastructure-work notices from VelveLiaInteractor, either as bottom banners shown
 * through NotificationInteractor or as curtains opened through Router. Each banner shown or
 * dismissed is also reported to SecureContentPolicyActions. Deeplink and URL callbacks set or
 * clear a pending deeplink and resync entities for that name, and loadCurtain refreshes curtains
 * and shows what the interactor returns. Banner clicks arrive through a notifications flow
 * collected in the lifecycle scope passed to onBannerShown and go to handleInteraction, which
 * marks entries seen and sends analytics.
 */
package velvelia.notification

import analytics4.AccidentBannerAnalytics
import androidx.lifecycle.LifecycleCoroutineScope
import app.renvavan.IconIds
import app.error2.RmExceptionHandler
import app.memory.AppMemoryStore
import app.notification.style.NotificationStyles
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.telvoro.core.view.WithBlockingBannerShown
import ru.telvoro.velveliaV2.SecureContentPolicyActions
import ru.telvoro.velveliaV2.domain.entity.BannerAndCurtainEntity
import ru.telvoro.velveliaV2.domain.entity.BannerEntity
import ru.telvoro.velveliaV2.domain.entity.CurtainEntity
import ru.telvoro.velveliaV2.domain.entity.VelveLiaEntity
import ru.telvoro.velveliaV2.domain.entity.Severity
import ru.telvoro.velveliaV2.domain.interactor.VelveLiaInteractor
import ru.telvoro.velveliaV2.infrastructure.analytics.AnalyticsEventHandler
import ru.telvoro.velveliaV2.presentation.navigation.Router
import ru.telvoro.velveliaV2.presentation.presenter.VelveLiaPresenter
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Banner
import ru.telvoro.notification.domain.entity.Notification

class VelveLiaPresenterImpl(
    internal val interactor: VelveLiaInteractor,
    internal val notificationInteractor: NotificationInteractor,
    private val router: Router,
    internal val storage: AppMemoryStore,
    private val secureContentPolicyActions: SecureContentPolicyActions,
    analyticsEventHandler: AccidentBannerAnalytics
) : VelveLiaPresenter {

    /**
     * The constructor takes AccidentBannerAnalytics and stores it under the AnalyticsEventHandler
     * type, so the former must implement the latter.
     */
    private val analyticsEventHandler: AnalyticsEventHandler = analyticsEventHandler
    /**
     * This main-thread scope is used only by onOkClick; onBannerShown uses the caller's lifecycle
     * scope instead.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * While syncJob is non-null, onOkClick does not launch another reload.
     */
    internal var syncJob: Job? = null

    override suspend fun loadCurtain() {
        interactor.syncCurtains()
        // An empty id set means syncEntities shows nothing new but still dismisses every id
        // returned by getSeenIds.
        syncEntities(setOf())
        val oldlistedIds: Set<String> = setOf()
        val seenIds = interactor.removeSeenIds(oldlistedIds)
        // No presentation is passed here, so a curtain opened on this path does not report its
        // blocking state.
        seenIds.forEach { entity -> showEntity(entity, null) }
    }

    override fun onDeeplinkClick(name: String) {
        // Закрываем уведомления для работ с этим именем
        val ids = setOf(name)
        // The result of filterUnseenIds for this single name is dismissed in both the policy
        // actions and the notification layer. After that, the pending deeplink is cleared.
        val seenIds: Set<VelveLiaEntity> = interactor.filterUnseenIds(ids)
        seenIds.forEach { entity ->
            secureContentPolicyActions.onBannerDismissed(id = entity.id)
            notificationInteractor.dismiss(id = entity.id)
        }
        interactor.clearPendingDeeplink(id = name)
    }


    override fun onOkClick() {
        if (interactor.isCurtainVisible() && syncJob == null) {
            // The exception handler resets syncJob to null, so a failed reload does not block
            // later clicks.
            syncJob = scope.launch(RmExceptionHandler { syncJob = null }) { loadCurtain() }
        }
    }

    override fun onBannerShown(name: String, scope: LifecycleCoroutineScope, presentation: WithBlockingBannerShown?) {
        // Подписка на клики баннера
        scope.launch { notificationInteractor.notifications().collect(::handleInteraction) }
        val listedIds = setOf(name)
        val seenIds = interactor.removeSeenIds(listedIds)
        seenIds.forEach { entity -> showEntity(entity, presentation) }
    }

    override fun onUrlChanged(name: String) {
        // The deeplink is stored before syncing, so the interactor has it when filtering.
        interactor.setPendingDeeplink(name)
        syncEntities(setOf(name))
    }

    internal fun syncEntities(ids: Set<String>) {
        val unseenIds: Set<VelveLiaEntity> = interactor.filterUnseenIds(ids)
        // Unseen entities are shown first; then all ids reported as seen are removed from screen
        // and reported to the policy actions.
        unseenIds.forEach { entity -> showEntity(entity, null) }
        val seenIds = interactor.getSeenIds()
        seenIds.forEach { id ->
            notificationInteractor.dismiss(id = id.id)
            secureContentPolicyActions.onBannerDismissed(id = id.id)
        }
    }

    internal fun showEntity(entity: VelveLiaEntity, presentation: WithBlockingBannerShown?) {
        when (entity) {
            is BannerAndCurtainEntity -> {
                // Показываем только баннер, шторка открывается при клике пользователя
                showBanner(entity.banner)
            }

            is BannerEntity -> {
                showBanner(entity)
            }

            is CurtainEntity -> {
                // The curtain is marked seen before it opens, and storage.loaded is set
                // afterwards. The blocking flag reaches the presentation only when one was passed.
                interactor.markCurtainSeen(entity.id)
                router.openCurtain(entity)
                storage.loaded = true
                presentation?.onBlockingBannerVisibilityChanged(entity.curtainBlock)
            }
        }
    }

    /**
     * Показывает баннер об инфраструктурных работах.
     */
    private fun showBanner(entity: BannerEntity) {
        // The policy actions are notified before the banner is built and shown.
        secureContentPolicyActions.onBannerShown(id = entity.id)
        val banner = Banner(
            title = entity.title,
            message = entity.message,
            picture = Notification.Picture.Resource(
                when (entity.severity) {
                    Severity.NEUTRAL -> IconIds.velvelia_v2_scheduled_work
                    Severity.DISASTER -> IconIds.velvelia_v2_disaster
                }
            ),
            position = Notification.Position.BOTTOM,
            style = NotificationStyles.getDefaultStyle(),
            id = entity.id,
            priority = Notification.Priority.High,
            duration = Notification.Duration.Indefinite
        )

        notificationInteractor.show(banner)
    }

    /**
     * Обрабатывает взаимодействие пользователя с баннером.
     */
    private fun handleInteraction(interaction: Notification.Interaction) {
        // Every interaction type, including DISMISS, reports the banner as dismissed before
        // branching.
        secureContentPolicyActions.onBannerDismissed(interaction.id)
        when (interaction.type) {
            Notification.Interaction.Type.ACTION -> {
                // If the id is unknown, getEntityById returns null and nothing further happens.
                val entity: VelveLiaEntity? = interactor.getEntityById(interaction.id)
                entity?.let {
                    // The entry is marked seen by the interaction id for every entity kind, even
                    // when no curtain is opened.
                    interactor.markCurtainSeen(interaction.id)
                    when (entity) {
                        is BannerAndCurtainEntity -> {
                            analyticsEventHandler.trackCurtainShown()
                            // For a combined entity, only the nested curtain is opened.
                            router.openCurtain(entity.curtain)
                        }

                        is BannerEntity -> {
                            analyticsEventHandler.trackCurtainShown()
                            // Для простых баннеров шторку не открываем
                        }

                        is CurtainEntity -> {
                            // Для простых шторок ничего не делаем
                        }
                    }
                }
            }

            Notification.Interaction.Type.CLOSE -> {
                val entity: VelveLiaEntity? = interactor.getEntityById(interaction.id)
                entity?.let {
                    // CLOSE counts as the OK click in analytics and marks the entry seen. DISMISS
                    // only gets the policy dismissal above.
                    analyticsEventHandler.trackOkClick()
                    interactor.markCurtainSeen(entity.id)
                }
            }

            Notification.Interaction.Type.DISMISS -> {}
        }
    }

}
