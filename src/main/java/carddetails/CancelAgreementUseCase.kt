/*
 * Runs one suspend body, chosen by caseId, over values fixed at construction. Each constructor
 * picks a case and stores its inputs in firstArg, secondArg, intArg and resumePoint, and invoke
 * casts those fields back to the types that branch expects. The branches cover card and banner
 * state, the subscription promo flag, quote form and chart loading, client applications and
 * agreement status, PDF page rendering, progress and countdown animations, image loading,
 * location, download cancellation and payment date calculation. Most branches end with Unit, while
 * cases 4, 9, 13 and 14 and the fallback return their fetched value. A field that holds the wrong
 * type for the chosen case fails at its cast.
 */
package carddetails

import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.paging.k1_2
import androidx.paging.m3_2
import amountinput.AmountInputViewModel
import animation.AnimationSpecs
import animations.Easings
import animations.FloatAnimation
import torvelin.TeldeViaDelegate
import cardactions.CardActionHandler
import cardstate.CardStateReducer
import obvavik.PaymentDateRemoteSource
import coroutineutils.CoroutineChecks
import coroutineutils.Delays
import downloads.DownloadCanceller
import flowbuilders.FlowBuilder
import flows.DerivedFlow
import app.flow.FlowUtils
import app.flow.IndexedFlow
import geolocation.LocationFetcher
import glideexecutors.DirectExecutors
import glideoptions.LoaderOptions
import glidetargets.BlockingImageTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import loadstate.DataState
import loadstate.IdleState
import loadstate.LoadingState
import pdfpages.PdfPageItemHolder
import pdfpages.PdfSinglePageHolder
import permissions.PermissionDenied
import permissions.PermissionGranted
import quotedetails.QuoteDetailsViewModel
import quotedetails.QuoteFormCollector
import quotedetails.QuoteFormCombiner
import quotedetails.QuoteFormLoader
import ru.telvoro.elrarix.domain.entity.TeldeViaScreen
import ru.telvoro.elrarix.ui.model.QuoteDetailsParams
import ru.telvoro.dalrarel.data.network.dto.chart.ChartDetailsRequest
import ru.telvoro.dalrarel.presentation.model.details.tabs.FormDataUpdated
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.galrodex.SubscriptionAvailable
import ru.telvoro.core.exception.PermissionDeniedException
import ru.telvoro.filedownloaderV2.domain.entity.DownloadEntity
import ru.telvoro.filedownloaderV2.domain.entity.DownloadStatus
import ru.telvoro.galrodex.domain.entity.isNullOrBlank
import ru.telvoro.cytelix.domain.entity.ClientApplicationEntity
import ru.telvoro.cytelix.domain.entity.ClientApplicationType
import subscriptionpromo.SubscriptionPromoLoader
import trustapplications.ClientApplicationsLoader
import trusthandscreen.CyteLixViewModel

/**
 * Runs one of several coroutine bodies, picked by [caseId], over the stored arguments.
 */
class CancelAgreementUseCase private constructor(
    val caseId: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    var intArg: Int,
    var resumePoint: Int
) {

    /**
     * Builds case 17: firstState is the flag cleared first, secondState is nulled afterwards, and
     * delayMillis goes to intArg.
     */
    constructor(delayMillis: Int, firstState: MutableState<*>, secondState: MutableState<*>) :
        this(17, firstState, secondState, delayMillis, 0)

    /**
     * Builds case 1; only secondArg is used and firstArg stays null.
     */
    constructor(promoLoader: SubscriptionPromoLoader) : this(1, null, promoLoader, 0, 0)

    /**
     * Builds case 7 with the card in firstArg and the handler in secondArg.
     */
    constructor(handler: CardActionHandler, intArg: Int, card: Card) : this(7, card, handler, intArg, 0)

    constructor(firstArg: Any?, intArg: Int, secondArg: Any?, caseId: Int) :
        this(caseId, firstArg, secondArg, intArg, 0)

    /**
     * Leaves firstArg null, so it suits only cases that read secondArg and intArg alone.
     */
    constructor(secondArg: Any?, intArg: Int, caseId: Int) : this(caseId, null, secondArg, intArg, 0)

    constructor(firstArg: Any?, secondArg: Any?, intArg: Int, caseId: Int) :
        this(caseId, firstArg, secondArg, intArg, 0)

    /**
     * Builds case 13 and stores height in intArg and width in resumePoint, so case 13 passes them
     * to its target as width first, then height.
     */
    constructor(delegate: TeldeViaDelegate, url: String, width: Int, height: Int) :
        this(13, delegate, url, height, width)

    /**
     * Builds case 0 with the card in firstArg and the carousel scope in secondArg.
     */
    constructor(card: Card, viewModel: BannerCarouselScope) : this(0, card, viewModel, 0, 0)

    /**
     * [argument] is the coroutine scope for the PDF page cases and the page offset for case 10.
     */
    suspend operator fun invoke(argument: Any?): Any? {
        // Branches that fall through to the end return Unit; the others return from inside the
        // branch.
        when (caseId) {
            0 -> {
                val card = firstArg as Card
                val viewModel = secondArg as BannerCarouselScope
                // Non-digital cards end the call at once, before any settings or interactor call.
                if (!card.digital) return Unit
                // Both the settings flag and the interactor must allow adding; if either refuses,
                // no state update is made.
                val allowed = viewModel.settings.isOrderAddCardEnabled() &&
                    viewModel.orderAddCardInteractor.canAddCard(card)
                if (!allowed) return Unit
                val added = viewModel.orderAddCardInteractor.isCardAdded(card)
                if (added || allowed) {
                    viewModel.updateState(CardStateReducer(viewModel, added, 3))
                }
            }

            1 -> {
                secondArg as SubscriptionPromoLoader
                val amplitudeActions = secondArg.amplitudeActions
                // Reads only the first availability value; a null result or any state other than
                // SubscriptionAvailable sets the property to "no".
                when (val state = FlowUtils.firstOrNull(secondArg.repository.observeAvailability())) {
                    is SubscriptionAvailable -> {
                        if (state.isOfferAvailable()) {
                            val promo = secondArg.repository.getPromo()
                            // The promo is stored in promoState before the analytics property is
                            // set, even when it is blank.
                            secondArg.promoState.value = promo
                            amplitudeActions.setUserProperty(
                                "has_subscription_promo",
                                if (promo.isNullOrBlank()) "no" else "yes"
                            )
                        } else {
                            amplitudeActions.setUserProperty("has_subscription_promo", "no")
                        }
                    }

                    else -> {
                        amplitudeActions.setUserProperty("has_subscription_promo", "no")
                    }
                }
            }

            2 -> {
                val securityId = (secondArg as QuoteDetailsParams).securityId
                val viewModel = firstArg as QuoteDetailsViewModel
                val params = viewModel.params
                val formEvents = viewModel.formEvents
                val quoteFlow = IndexedFlow(viewModel.quotesRepository.observeQuote(securityId), 2)
                val securityFlow = DerivedFlow(formEvents, viewModel, securityId, 3)
                // In preview mode the status and flag flows are built from LoadingState and false
                // instead of from the form events.
                val statusFlow = if (params.isPreview) {
                    FlowBuilder(LoadingState, 3)
                } else {
                    FlowBuilder(androidx.paging.t2_2(formEvents, QuoteFormLoader(viewModel, null), 4), 4)
                }
                val flagFlow: Flow<*> = if (params.isPreview) {
                    FlowBuilder(false, 3)
                } else {
                    m3_2(10, formEvents, viewModel)
                }
                // Joins the quote, security, status and flag flows, and QuoteFormCombiner receives
                // intArg.
                val combined = com.bumptech.glide.d_2.B(
                    quoteFlow,
                    securityFlow,
                    statusFlow,
                    flagFlow,
                    QuoteFormCombiner(intArg, null)
                )
                // Starting value with all three states IdleState, a zero count and false.
                val initial = FormDataUpdated(IdleState, IdleState, IdleState, 0, false)
                DerivedFlow(initial, combined, k1_2(viewModel, null, 1))
                    .collect(QuoteFormCollector(viewModel, 0))
            }

            3 -> {
                val viewModel = firstArg as QuoteDetailsViewModel
                val param = secondArg as ChartDetailsRequest
                // The chart is marked loading for intArg first; if getChart throws, the DataState
                // update never runs.
                viewModel.updateChart(LoadingState, intArg)
                val chart = viewModel.quotesRepository.getChart(param)
                viewModel.updateChart(DataState(chart), intArg)
            }

            4 -> {
                val clientId = intArg
                val applicationType = firstArg as ClientApplicationType
                val cyteLix = (secondArg as ClientApplicationsLoader).repository
                return when (applicationType) {
                    ClientApplicationType.DEFENDER -> listOf(cyteLix.getDefenderApplication())
                    ClientApplicationType.PROTECTED -> cyteLix.getProtectedApplications()
                }.filterNotNull()
                    .first { it.stage.agreementId == clientId }
            }

            5 -> {
                val scope = argument as CoroutineScope
                val holder = secondArg as PdfPageItemHolder
                val pageResult = holder.pageLoader(intArg).result
                // The scope's context is checked after the page load and before any view is
                // touched.
                CoroutineChecks.ensureActive(scope.coroutineContext)
                pageResult.onSuccess { bitmap ->
                    val newHeight = (bitmap.height.toDouble() *
                        holder.binding.pageImage.width /
                        bitmap.width).toInt()

                    holder.onHeightMeasured(newHeight)
                    holder.binding.pageImage.also { imageView ->
                        imageView.layoutParams.height = newHeight
                        imageView.setImageBitmap(bitmap)
                    }
                }
                pageResult.exceptionOrNull()?.let { error ->
                    error.message
                    // The failure is wrapped in a new Exception; with no listener set it is
                    // dropped.
                    holder.errorListener?.onError(Exception(error))
                }
            }

            6 -> {
                val scope = argument as CoroutineScope
                val d = secondArg as PdfSinglePageHolder
                val pageResult = d.pageLoader(intArg).result
                CoroutineChecks.ensureActive(scope.coroutineContext)
                pageResult.onSuccess { bitmap ->
                    val newHeight = (bitmap.height.toDouble() *
                        d.binding.pageImage.width /
                        bitmap.width).toInt()
                    d.onHeightMeasured(newHeight)
                    d.binding.pageImage.also { imageView ->
                        imageView.layoutParams.height = newHeight
                        imageView.setImageBitmap(bitmap)
                    }

                    // Centers the page vertically only in pageMode 1 and only when it is shorter
                    // than the container; with a container of 1600 and a page of 1000 the top
                    // padding becomes 300, while the bottom padding stays as it was.
                    if (d.pageMode == 1 && newHeight < d.containerHeight) {
                        val desireVerticalPadding = (d.containerHeight - newHeight) / 2
                        d.binding.single.also { layout ->
                            layout.setPadding(
                                layout.paddingLeft,
                                desireVerticalPadding,
                                layout.paddingRight,
                                layout.paddingBottom
                            )
                        }
                    }
                }
                pageResult.exceptionOrNull()?.let { error ->
                    error.message
                    d.errorListener?.onError(Exception(error))
                }
            }

            7 -> {
                secondArg as CardActionHandler
                // Passes intArg and the stored card to the handler.
                secondArg.handle(
                    intArg,
                    firstArg as Card
                )
            }

            8 -> {
                val entity = secondArg as ClientApplicationEntity
                val viewModel = firstArg as CyteLixViewModel
                // The alert flag is cleared before the status call, so it stays cleared even if
                // that call throws.
                viewModel.updateState {
                    copy(isCheckAgreementAlert = false)
                }
                viewModel.interactor.setAgreementStatus(intArg)
                // Protected applications close the screen; any other type reloads the view model.
                if (entity.type == ClientApplicationType.PROTECTED) {
                    viewModel.router.close()
                } else {
                    viewModel.reload()
                }
            }

            9 -> {
                val yesId = intArg
                val viewModel = firstArg as CyteLixViewModel
                // Returns whatever submitApplication gives for intArg and the stored application
                // type.
                return viewModel.interactor
                    .submitApplication(yesId, secondArg as ClientApplicationType)
            }

            10 -> {
                // The offset is stored in resumePoint, so the last value passed stays on the
                // instance.
                resumePoint = (argument as Number).toInt()
                val progress = firstArg as MutableFloatState
                val pagerState = secondArg as MutableIntState
                // Progress falls as the offset grows: an offset of 2 with intArg 10 and a pager
                // value of 6 gives 1 - 2 / 4 = 0.5, and the ratio is clamped to 0..1 before it is
                // subtracted.
                progress.floatValue = 1 - ((resumePoint * 1f) / (intArg - pagerState.intValue))
                    .coerceIn(0f, 1f)
            }

            11 -> {
                val viewModel = firstArg as AmountInputViewModel
                val suggest = secondArg as List<Double>
                // intArg indexes the suggestion list, so a value outside it throws
                // IndexOutOfBoundsException.
                viewModel.actions.selectAmount(suggest[intArg])
            }

            12 -> {
                val bannerCardId = intArg
                val bannerInteractor = (firstArg as TeldeViaDelegate).bannerInteractor
                val bannerScreen = secondArg as TeldeViaScreen
                when (bannerScreen) {
                    // Both showcase screens hide the banner in showcaseBanners; every other screen
                    // uses otherBanners.
                    TeldeViaScreen.SHOWCASE,
                    TeldeViaScreen.NBZ_SHOWCASE,
                        -> bannerInteractor.showcaseBanners.hideBanner(bannerCardId)

                    else -> bannerInteractor.otherBanners.hideBanner(bannerCardId)
                }
            }

            13 -> {
                val url: String = secondArg as String
                val requestManager = com.bumptech.glide.b.c(
                    (firstArg as TeldeViaDelegate).context
                )
                val uri: Uri = Uri.parse(url)
                val builder = requestManager.c(Drawable::class.java)
                var request = builder.G(uri)
                if (uri != null && "android.resource" == uri.scheme) {
                    request = builder.z(request)
                }
                val timedRequest = request.q(LoaderOptions.timeout, 3000) as com.bumptech.glide.n_2<Drawable>
                // resumePoint holds the width and intArg the height, as set by the four-argument
                // constructor.
                val target = BlockingImageTarget<Drawable>(resumePoint, intArg)
                timedRequest.E(target, target, timedRequest, DirectExecutors.direct)
                // The drawable obtained from the target is the value this case returns.
                return target.get()
            }

            14 -> {
                secondArg as LocationFetcher
                return when (val ability = secondArg.permissionChecker.checkPermission()) {
                    is PermissionDenied -> {
                        // A denied permission becomes a PermissionDeniedException that carries the
                        // denial info, so the location is never requested.
                        throw PermissionDeniedException(ability.info)
                    }

                    is PermissionGranted -> {
                        // The location result for intArg is what this case returns.
                        secondArg.requestLocation(intArg)
                    }
                }
            }

            15 -> {
                val canceller = secondArg as DownloadCanceller
                // A missing record skips both the status update and the file delete.
                val item: DownloadEntity? = canceller.downloadRepo.getDownload(intArg)
                if (item != null) {
                    // The record is marked CANCELED before its file is deleted.
                    canceller.downloadRepo.updateDownload(intArg, DownloadStatus.CANCELED)
                    canceller.fileStorage
                        .delete(item.path, item.fileName)
                }
                // The notification for intArg is cancelled whether or not a record was found.
                canceller.notifications
                    .cancel(intArg)
            }

            16 -> {
                val animatable = firstArg as FloatAnimation
                // Counts down to zero over intArg seconds: 5 gives a 5000 ms tween with the
                // countdown easing.
                animatable.animateTo(
                    0f,
                    AnimationSpecs.tween(durationMillis = intArg * 1000, easing = Easings.countdown)
                )
                // The callback is read from the state only after animateTo returns, so a callback
                // replaced during the animation is the one that runs.
                val date = (secondArg as MutableState<() -> Unit>).value
                date.invoke()
            }

            17 -> {
                val shouldShowCalendar = firstArg as MutableState<Boolean>
                shouldShowCalendar.value = false
                if (!shouldShowCalendar.value) {
                    // Waits intArg, converted to Long, before the second state is cleared.
                    Delays.delay(intArg.toLong())
                }
                (secondArg as MutableState<Any?>).value = null
            }

            else -> {
                // Handles every caseId not matched above, so any other value passed to the generic
                // constructors lands here and needs a PaymentDateRemoteSource in firstArg and a
                // String in secondArg.
                val service = (firstArg as PaymentDateRemoteSource).api
                val fplCode = secondArg as String
                // Returns the calculation for the stored code and the chosen day held in intArg.
                return service.getCalculationWithChosenDay(fplCode, intArg)
            }
        }
        return Unit
    }
}
