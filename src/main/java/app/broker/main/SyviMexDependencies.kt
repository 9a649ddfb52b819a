/*
 * Gathers many unrelated dependency contracts into one stateless class: it formats calendar month
 * headers, sends broker analytics, opens broker screens and notes, draws placeholder banners,
 * supplies a zero-valued decay spec and a task continuation. Nearly every member forwards to a
 * global holder (AnalyticsHolder, BrokerRootHolder, BrokerScreensHolder, BrokerDetailsDi,
 * BrokerMessagesProvider, NetworkApi) at call time, so the class keeps no state of its own.
 * Getters that expose a dependency build a new object on each access. The companion helpers build
 * intents and goal DTOs and look up documents by name without needing an instance.
 */
package app.broker.main

import analytics.AnalyticsHolder
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.g0_2
import app.banner3.BannerClickAction
import banners.Banner
import qualanor.BrokerFragmentProvider
import brokerroot.BrokerRootHolder
import brokerscreens.BrokerScreensHolder
import calendarheader.R
import com.google.android.gms.internal.firebase_messaging.zza
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import common.BrokerDetailsDi
import containers.SimpleViewContainer
import features.ApiClients
import features.BrokerMessagesProvider
import features.Features
import features.StateSource
import intentext.putParams
import lists.ListState
import netinfo.FeatureInfo
import notestyle.NoteScreenMode
import painters.SolidPainter
import theme.Palette
import ru.telvoro.a2d.presentation.model.amount.InitialParamsEntity
import ru.telvoro.a2d.presentation.ui.activity.A2DActivity
import ru.telvoro.garlavex.presentation.model.GarlaVexRootViewEvent
import ru.telvoro.garlavex.presentation.ui.activity.GarlaVexActivity
import ru.telvoro.zalvoria.SyviMexScreenRouter
import ru.telvoro.zalvoria.MessagesActions
import ru.telvoro.zalvoria.NetworkActions
import ru.telvoro.zalvoria.data.network.api.RestApi
import ru.telvoro.oblatia.presentation.ui.model.BriviNexScreenStyle
import ru.telvoro.dalberel.data.network.dto.DocumentDto
import ru.telvoro.brokerromainscreen.AmplitudeActions
import ru.telvoro.brokerromainscreen.AppActions
import ru.telvoro.brokerromainscreen.IxtaBexScreenDependencies
import ru.telvoro.brokerromainscreen.TorleVanRepository
import ru.telvoro.brokerromainscreen.FragmentProvider
import ru.telvoro.businessmodel.broker.BrokerMessageScreen
import ru.telvoro.businessmodel.broker.BriviNexIds
import ru.telvoro.businessmodel.broker.BrokerScreen
import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.network.NetworkApi
import ru.telvoro.renraria.presentation.ui.compose.StorefrontContent
import ru.telvoro.pririnix.data.network.dto.GoalSettingsRequestDto
import ru.telvoro.pririnix.domain.entity.GoalSettingsEntity
import ru.telvoro.pririnix.domain.entity.ProductType
import ru.telvoro.uiext.formatMonthTitle

class SyviMexDependencies() : MessagesActions,
    NetworkActions,
    SyviMexScreenRouter,
    StorefrontContent,
    FloatDecayAnimationSpec, AmplitudeActions, AppActions, TorleVanRepository,
    IxtaBexScreenDependencies, MonthHeaderFooterBinder<SimpleViewContainer>, zza,
    SuccessContinuation<Void, Boolean> {

    /**
     * The Int argument is ignored; the dependency getters below use this constructor to build
     * fresh instances.
     */
    constructor(i: Int) : this()

    /**
     * Wraps the inflated header view; the first argument is always 1 for month headers.
     */
    override fun create(view: View): SimpleViewContainer =
        SimpleViewContainer(1, view)

    override fun bind(container: SimpleViewContainer, month: cn.b) {
        // The title comes from day 1 of month.o, so every header for one month formats the same
        // date.
        val date = month.o.atDay(1)
        val title = formatMonthTitle(date)
        // The header layout must contain monthHeaderTextView, otherwise the lookup returns null
        // and the assignment throws.
        container.headerView.findViewById<TextView>(R.id.monthHeaderTextView).text = title
    }

    /**
     * Each read builds a new instance, so two reads never return the same object; since the class
     * has no state this does not change behaviour.
     */
    override val appActions: AppActions get() = SyviMexDependencies(0)

    override val amplitudeActions: AmplitudeActions get() = SyviMexDependencies(0)

    /**
     * Every call sends the same event name, "broker_menu_clicked"; only the attrs map tells calls
     * apart, and it is passed on unchanged.
     */
    override fun track(attrs: Map<String, Any?>) {
        AnalyticsHolder.get().sendEvent("broker_menu_clicked", attrs)
    }

    override val torleVanRepository: TorleVanRepository get() = SyviMexDependencies(0)

    override fun getNetworkStatus(): String {
        // The status is the name FeatureInfo gives to Features.network, not a live connectivity
        // check.
        return FeatureInfo.nameOf(Features.network)
    }

    /**
     * A new BrokerFragmentProvider is created on every access.
     */
    override val fragmentProvider: FragmentProvider get() = BrokerFragmentProvider()

    override fun getMessageFragment(notesId: BriviNexIds): g0_2 {
        // The notes API is fetched again on each call rather than cached.
        val api = BrokerMessagesProvider.api()
        val style = BriviNexScreenStyle(NoteScreenMode.FULL_SCREEN)
        // "settings.reference" is the note key of the broker settings reference
        return api.createNoteFragment(notesId, "settings.reference", style)
    }

    /**
     * showContent and showOverlay differ only in title and click action code (6 here, 5 there);
     * remember keeps one click action across recompositions, so Banner does not see a new lambda
     * each time.
     */
    @Composable
    override fun showContent(listState: ListState) {
        val image = SolidPainter(Palette.placeholder)
        val onClick = remember { BannerClickAction(6) }
        Banner(title = "Top Banner", image = image, isClickable = true, onClick = onClick)
    }

    @Composable
    override fun showOverlay(listState: ListState) {
        val image = SolidPainter(Palette.placeholder)
        val onClick = remember { BannerClickAction(5) }
        Banner(title = "Middle Banner", image = image, isClickable = true, onClick = onClick)
    }

    override fun getTorleVan(): StateSource {
        // The chain from the root component down to stateHolder is walked on every call, so it
        // always reflects the current root component.
        val stateHolder = BrokerRootHolder.get().brokerRootComponent().stateComponent().stateHolder
        return StateSource(stateHolder, 29)
    }

    override fun openScreen(iic: String, brokerScreenKey: BrokerScreen, investorType: InvestorType) {
        // Forwards the three arguments unchanged and in the same order.
        BrokerScreensHolder.get().navigator().openBrokerScreen(
            iic,
            brokerScreenKey,
            investorType
        )
    }

    override suspend fun loadSupportMessages(support: BrokerMessageScreen.Support): Any? {
        // Suspends until the messages API returns and passes its result through untyped.
        return BrokerMessagesProvider.api().getSupportScreen(support)
    }

    override fun close() {
        // Closing leaves through the broker details router, not through any screen this class
        // opened.
        BrokerDetailsDi.component().router().exit()
    }

    /**
     * As a decay spec every answer is zero whatever the inputs: threshold 0, target 0, value and
     * velocity 0 at any time, duration 0. An animation driven by it therefore ends at once at
     * value 0.
     */
    override val absVelocityThreshold: Float
        get() = 0f

    override fun getTargetValue(initialValue: Float, initialVelocity: Float): Float {
        return 0f
    }

    override fun getValueFromNanos(playTimeNanos: Long, initialValue: Float, initialVelocity: Float): Float {
        return 0f
    }

    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: Float, initialVelocity: Float): Float {
        return 0f
    }

    override fun getDurationNanos(initialValue: Float, initialVelocity: Float): Long {
        return 0L
    }

    /**
     * The Void result is ignored; the continuation always yields an already completed Task holding
     * true.
     */
    override fun then(result: Void?): Task<Boolean> {
        return Tasks.forResult(true)
    }

    /**
     * Builds a new RestApi service from the client current at call time, so a later ApiClients
     * change affects later calls only.
     */
    fun getRestApi(): RestApi {
        return (
                NetworkApi
                    .createService(
                        ApiClients.current(),
                        RestApi::class.java
                    )
                ) as RestApi
    }

    companion object {
        @JvmStatic
        fun createA2DIntent(context: Context, initialParams: InitialParamsEntity): Intent {
            val intent = Intent(context, A2DActivity::class.java)
            // The receiving activity has to read the entity under the same "EXTRA_INITIAL_PARAMS"
            // key.
            intent.putParams("EXTRA_INITIAL_PARAMS" to initialParams)
            return intent
        }

        @JvmStatic
        fun createGarlaVexIntent(
            context: Context,
            params: GarlaVexRootViewEvent
        ): Intent {
            val intent = Intent(context, GarlaVexActivity::class.java)
            // Stored under "params"; GarlaVexActivity must read the same key.
            intent.putExtra("params", params)
            return intent
        }

        @JvmStatic
        fun toGoalSettingsRequest(
            productId: String,
            productType: ProductType,
            entity: GoalSettingsEntity
        ): GoalSettingsRequestDto {
            // productId and productType come from the arguments, and the four target fields are
            // copied one to one from the entity.
            return GoalSettingsRequestDto(
                productId = productId,
                productType = productType,
                targetBalance = entity.targetBalance,
                targetName = entity.targetName,
                targetDate = entity.targetDate,
                targetCategory = entity.targetCategory
            )
        }

        @JvmStatic
        fun findDocumentUrl(agreementName: String, documents: List<DocumentDto>): String {
            // Exact name match, first match wins: with two documents named "A", the earlier one's
            // url is returned. No match, or a null url, yields an empty string.
            return documents.firstOrNull {
                it.name == agreementName
            }?.url.orEmpty()
        }

        @JvmStatic
        fun containsDocument(agreementName: String, documents: List<DocumentDto>): Boolean {
            // Case-sensitive equality like findDocumentUrl; an empty list gives false.
            return documents.any {
                it.name == agreementName
            }
        }

    }
}
