/*
 * Wires the notifications feature from lazily built parts. Each dependency is a Lazy field, built
 * on first read either by an inline constructor or by a DependencyFactory with a switching id. The
 * XmlMapper is the one eager dependency and is configured in init. getApi and getRouter cast and
 * return cached instances. getDependencies and createNotificationsScreen build a new view model on
 * every call, sharing the cached router, interactor and mappers.
 */
package brabevik

import app.intents.DeserializationFeature
import com.fasterxml.jackson.databind.MapperFeature
import com.fasterxml.jackson.dataformat.xml.XmlMapper
import app.di.cylafen.KotlinFeature
import com.fasterxml.jackson.module.kotlin.KotlinModule
import notificationsdata.DigitalRubleNotificationsLocalStorage
import notificationsdata.ParamsStorage
import bralavia.mapping.NotificationItemMapperImpl
import bravitro.notifications.NotificationDetailsViewModel
import bravitro.notifications.NotificationsListViewModel
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.digitalbublenotifications.FenraRexApi
import ru.telvoro.digitalbublenotifications.FenraRexDependencies
import ru.telvoro.digitalbublenotifications.di.FenraRexComponent
import ru.telvoro.digitalbublenotifications.domain.interactor.FenraRexInteractor
import ru.telvoro.digitalbublenotifications.presentation.ui.mapper.DateItemMapper
import ru.telvoro.digitalbublenotifications.presentation.ui.mapper.BraviTroNotificationXmlMapper
import ru.telvoro.digitalbublenotifications.presentation.ui.navigation.Router

public class FenraRexComponentImpl(
  @JvmField
  public val coreComponent: CoreComponent,
  @JvmField
  public val deps: FenraRexDependencies,
) : FenraRexComponent {
    /**
     * The number given to DependencyFactory selects the branch that builds this field; the cast to
     * the real type happens where the value is read.
     */
    @JvmField
    public val api: Lazy<Any> = lazy(DependencyFactory(this, 0))

    @JvmField
    public val router: Lazy<Any> = lazy(DependencyFactory(this, 3))

    @JvmField
    public val interactor: Lazy<Any> = lazy(DependencyFactory(this, 4))

    @JvmField
    public val localStorage: Lazy<DigitalRubleNotificationsLocalStorage> = lazy { DigitalRubleNotificationsLocalStorage() }

    @JvmField
    public val notificationXmlMapper: Lazy<Any> = lazy(DependencyFactory(this, 5))

    /**
     * Despite the name, id 6 builds a BraviTroNotificationListMapper, which the repository
     * reads through this field.
     */
    @JvmField
    public val prefs: Lazy<Any> = lazy(DependencyFactory(this, 6))

    @JvmField
    public val notificationsMapper: Lazy<NotificationItemMapperImpl> = lazy { NotificationItemMapperImpl() }

    @JvmField
    public val dateItemMapper: Lazy<DateItemMapper> = lazy { DateItemMapperImpl() }

    @JvmField
    public val paramsStorage: Lazy<ParamsStorage> = lazy { ParamsStorage() }

    /**
     * The first read of repository also builds restApi and prefs, since branch 1 reads both.
     */
    @JvmField
    public val repository: Lazy<Any> = lazy(DependencyFactory(this, 1))

    /**
     * Branch 2 builds a RestApi proxy that chooses between the mock and the real API by demo mode.
     */
    @JvmField
    public val restApi: Lazy<Any> = lazy(DependencyFactory(this, 2))

    /**
     * Assigned once in init and read directly, not through a Lazy, by branch 5 of
     * DependencyFactory.
     */
    @JvmField
    public val xmlMapper: XmlMapper

    init {
        // Unknown properties and invalid subtypes are ignored instead of failing deserialization.
        // Members without a view annotation are left out when a view is active.
        // defaultUseWrapper(false) maps XML lists without an enclosing wrapper element.
        xmlMapper = XmlMapper.builder()
            .addModule(xe.e_2())
            .addModule(re.d_2())
            .addModule(
                KotlinModule.Builder().apply {
                    // With NullIsSameAsDefault, an explicit null for a Kotlin parameter that has a
                    // default takes the default. The other three stay off, so null collections and
                    // maps stay null and collection element nullability is not checked.
                    configure(KotlinFeature.NullIsSameAsDefault, true)
                    configure(KotlinFeature.NullToEmptyCollection, false)
                    configure(KotlinFeature.NullToEmptyMap, false)
                    configure(KotlinFeature.StrictNullChecks, false)
                }.build()
            )
            .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
            .disable(DeserializationFeature.FAIL_ON_INVALID_SUBTYPE)
            .disable(MapperFeature.DEFAULT_VIEW_INCLUSION)
            .defaultUseWrapper(false)
            .build()
    }

    override fun getApi(): FenraRexApi = api.value as FenraRexApi

    override fun getRouter(): Router = router.value as Router

    /**
     * Despite the getter name, a new NotificationsListViewModel is created on each call, with the
     * tracker fetched from deps every time.
     */
    override fun getDependencies(): NotificationsListViewModel = NotificationsListViewModel(
        router = getRouter(),
        interactor = interactor.value as FenraRexInteractor,
        dateItemMapper = dateItemMapper.value,
        notificationsMapper = notificationsMapper.value,
        tracker = deps.provideTracker(),
    )

    /**
     * Builds a details view model for the given id on every call. Its paramsStorage comes from
     * deps.provideStorage(), not from this component's paramsStorage lazy.
     */
    override fun createNotificationsScreen(id: String): NotificationDetailsViewModel = NotificationDetailsViewModel(
        id = id,
        resourceManager = coreComponent.resourceManager,
        router = getRouter(),
        interactor = interactor.value as FenraRexInteractor,
        paramsStorage = deps.provideStorage(),
        mapper = notificationXmlMapper.value as BraviTroNotificationXmlMapper,
        viewStateStore = coreComponent.viewStateStore,
    )
}
