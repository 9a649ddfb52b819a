/*
 * Packs many small lambda bodies into one function class, where the constructor's kind fixes which
 * body every call of the same instance runs. Each branch casts the captured target, and p1 where
 * it is used, to the type that branch expects, so a wrong pairing fails with ClassCastException.
 * Some branches build view models from fragment arguments or component holders. Others return a
 * copied state object, run side effects and return Unit, or build Compose transitions. Kinds 0 to
 * 28 have their own branches, and any other value disposes the target.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.successoperation

import accounttransfers3.AccountTransfersComponentHolder
import belbevik.BelbeVikComponents
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.layout.e0_2
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.IntOffset
import app.authsettings.flow.AuthorizedDevicesViewModel
import app.broker.model.BannerItem
import app.cache.dto.CacheStorageDto
import app.cache.impl.DataCacheImpl
import app.torratix.QualeTraComponentProvider
import app.core.flags.TordeFenComponentHolder
import app.coroutines.dispatch.SpecialOffersViewModel
import app.milarel.CreditTermServicesAppraisalViewModel
import app.event.SecureStoriesViewModel
import app.feedback3.ContentState2
import app.logging2.LoggerHolder
import app.navigation4.Nav3HostGraphSpec
import app.navigation4.NavGraphConfig
import app.offset.OffsetLayout
import app.offset.OffsetState
import app.passport.scanner.PassportPhotoRecognitionCoroutine
import app.passport.scanner.MiteBexViewModel
import qrscanner.QrScannerDependencies2
import app.tordefen.TordeFenFragment
import app.stories.StoriesViewModelProvider
import meldalia.replenishment.GroupMeldaLiaViewModel
import banners.BannerManager
import broker.banners.TorveLinImpl
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import app.broker.notes.GarteRoViewModel
import bribetor.ClosingFormState
import bribetor.TransitionDirection
import io.reactivex.disposables.Disposable
import specialoffers4.SpecialOffersStringResources
import ru.telvoro.accounttransfers.presentation.model.AccountTransfersScreenParams
import ru.telvoro.accounttransfers.presentation.model.topup.RalbeLioScreenParams
import ru.telvoro.accounttransfers.presentation.ui.fragment.RalbeLioFragment
import ru.telvoro.accounttransfers.presentation.ui.fragment.AccountTransfersFragment
import ru.telvoro.belbevik.domain.entity.FlowInfo
import ru.telvoro.meldalia.presentation.model.group.GroupMeldaLiaState
import ru.telvoro.elrarix.domain.entity.TeldeViaScreen
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.recognize.ParsedQRScanResultEntityV2
import ru.telvoro.qualetra.domain.entity.InstallmentProfile
import ru.telvoro.qualetra.domain.entity.PresetCalculationParam
import ru.telvoro.qualetra.domain.entity.ProfileEntity
import ru.telvoro.qualetra.presentation.ui.fragment.info.QualeTraInfoBottomSheetFragment
import ru.telvoro.qualetra.presentation.ui.fragment.info.QualeTraInfoFragment
import ru.telvoro.core.exception.RmException
import ru.telvoro.zalvinix.presentation.model.esia.BraviTroEsiaState
import ru.telvoro.notification.domain.entity.TopNotification
import ru.telvoro.sybeza.presentation.model.milarel.LoanMilaRelModel
import ru.telvoro.sybeza.presentation.model.milarel.LoanMilaRelState
import ru.telvoro.sybeza.presentation.model.credittermservices.ServiceAppraisalReportState
import ru.telvoro.passportupdatingv2.presentation.model.state.MiteBexState
import ru.telvoro.elvaria.presentation.model.RestructuringParams
import ru.telvoro.qrscanner.presentation.ui.fragment.QrDetectUrlLinkFragment
import ru.telvoro.specialoffers.presentation.model.SpecialOffersState
import ru.telvoro.valnodexV2.domain.entity.Pam
import ru.telvoro.valnodexV2.presentation.model.transfer.TransferState

/** Runs one of several small function bodies, chosen by [kind], on the captured [target]. */
class DispatchingFunction1(
    val target: Any?,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * The result type changes with kind. Side-effect branches return Unit, and the other branches
     * return a view model, a state, a string or a transition.
     */
    override fun invoke(p1: Any?): Any? = when(kind) {
        // Runs a zero-argument target and drops its result, so callers always get Unit.
        0 -> {
            (target as Function0<*>).invoke()
            Unit
        }
        1 -> {
            val viewModel = target as SpecialOffersViewModel
            val state = p1 as SpecialOffersState
            // Content stays on screen with refreshing turned off, after a negative top
            // notification with the refresh-error string. Any other state becomes Error.
            if (state is SpecialOffersState.Content) {
                val msg = viewModel.resourceManager.getString(SpecialOffersStringResources.specialoffers_refresh_error)
                viewModel.notificationInteractor.show(TopNotification(msg, colors = TopNotification.Colors.Negative))
                state.copy(isRefreshing = false)
            } else {
                SpecialOffersState.Error
            }
        }
        // Calls the provider's factory and casts the result to the stories view model.
        2 -> (target as StoriesViewModelProvider).viewModelFactory.invoke() as SecureStoriesViewModel
        // Returns the target unchanged, after checking its type.
        3 -> target as Nav3HostGraphSpec
        4 -> {
            val fragment = target as QrDetectUrlLinkFragment
            // A missing url argument falls back to an empty string. A missing or wrongly typed
            // operation type becomes null, because the cast uses as?.
            QrScannerDependencies2.get().qrDetectUrlLinkViewModel(
                fragment.requireArguments().getLong("arg_account_id"),
                fragment.requireArguments().getString("arg_url") ?: "",
                fragment.requireArguments().get("arg_operation_type") as? ParsedQRScanResultEntityV2.SuccessParsedByBackendQr.OperationType
            )
        }
        5 -> {
            val change = p1 as PointerInputChange
            // The change is consumed only when the observer's call returns true. Otherwise other
            // pointer handlers can still see it.
            if ((target as MouseSelectionObserver).e(change.position)) {
                change.consume()
            }
            Unit
        }
        // Throws IllegalArgumentException if params_key is absent or holds another type. Kind 7
        // follows the same rule.
        6 -> AccountTransfersComponentHolder.get().ralbeLioViewModel(
                (target as RalbeLioFragment).requireArguments().get("params_key") as? RalbeLioScreenParams
                    ?: throw IllegalArgumentException("No value found by key: params_key. Check argument KEY and value type")
            )
        7 -> AccountTransfersComponentHolder.get().accountTransfersViewModel(
                (target as AccountTransfersFragment).requireArguments().get("params_key") as? AccountTransfersScreenParams
                    ?: throw IllegalArgumentException("No value found by key: params_key. Check argument KEY and value type")
        )
        8 -> {
            val dto = p1 as CacheStorageDto<*>
            // Keeps the cached data but pairs it with fresh validity from the auditor, so the
            // entry counts as new again.
            val validity = (target as DataCacheImpl).validityAuditor.createValidity()
            CacheStorageDto(dto.data, validity)
        }
        9 -> BelbeVikComponents.get().belbeVikViewModel(target as FlowInfo)
        10 -> {
            val viewModel = target as GarteRoViewModel
            val exception = p1 as RmException
            // Logs first, then pushes a failure result that wraps the exception into the state,
            // then tracks analytics with the view model's source.
            LoggerHolder.logError()
            viewModel.updateStateFromIo(
                StateUpdate(
                    ResultHolder(Result.failure<Any?>(exception))
                )
            )
            viewModel.analytics.track(viewModel.source)
            Unit
        }
        11 -> {
            val state = target as OffsetState
            // For example, with offset 10, a delta of 5 and bounds 0 to 12, total is 15 and
            // coerced is 12. Primary gets 12, secondary gets the 3 past the bound, and offset
            // stores the unclamped 15.
            val total = state.offset.value + p1 as Float
            val coerced = total.coerceIn(state.minOffset, state.maxOffset)
            state.layout.value as OffsetLayout
            state.primaryOffset.value = coerced + 0.0f
            state.secondaryOffset.value = total - coerced
            state.offset.value = total
            Unit
        }
        // Loads the URL held by the ESIA state into the WebView that is passed in.
        12 -> {
            (p1 as WebView).loadUrl((target as BraviTroEsiaState.UrlState).url)
        }
        13 -> {
            val entity = target as Pam.PamEntity
            (p1 as TransferState).copy(
                isLoading = false,
                isSymbolShown = entity.channelEntity.id.value == 2
            )
        }
        // Swaps the captured model into the incoming state.
        14 -> (p1 as LoanMilaRelState).copy(model = target as LoanMilaRelModel)
        15 -> (p1 as ServiceAppraisalReportState).copy(
                (target as CreditTermServicesAppraisalViewModel).milaRel.appraisalReportType?.ordinal ?: -1
            )
        16 -> e0_2(target as AuthorizedDevicesViewModel, 8)
        17 -> {
            val viewModel = target as MiteBexViewModel
            val files = p1 as List<*>
            // Clears the picker lock and shows the recognizing state before decoding.
            // files.first() throws on an empty list.
            viewModel.photoPickerCloseLock = false
            viewModel.updateState(MiteBexState.GalleryImageBeingRecognized)
            val bitmap = viewModel.filePickerActions.decodeBitmap(files.first() as Uri)
            if (bitmap != null) {
                // Starts recognition only if the first picked URI decodes to a bitmap. Otherwise
                // the state becomes cannot-be-recognized.
                viewModel.launchCoroutine(viewModel.recognitionScope, PassportPhotoRecognitionCoroutine(viewModel, bitmap, null))
            } else {
                viewModel.updateState(MiteBexState.GalleryImageCannotBeRecognized)
            }
            Unit
        }
        // requireNotNull throws IllegalArgumentException when replenishments is null.
        18 -> GroupMeldaLiaState.Content(
                requireNotNull((target as GroupMeldaLiaViewModel).replenishments).replenishmentGroups
            )
        // Copies the content state with toneType cleared.
        19 -> (target as ContentState2).copy(toneType = null)
        // p1 must be a string resource id.
        20 -> (target as Resources).getString(p1 as Int)
        21 -> {
            val scope = p1 as AnimatedContentTransitionScope<*>
            when ((target as ClosingFormState).direction()) {
                // Forward slides both the incoming and the outgoing content toward Start over a
                // 300 ms tween.
                TransitionDirection.FORWARD -> {
                    val spec = tween<IntOffset>(300)
                    val enter = scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start, spec)
                    val exit = scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start, spec)
                    enter togetherWith exit
                }
                // Backward slides toward End with the same 300 ms timing, so it mirrors forward.
                TransitionDirection.BACKWARD -> {
                    val spec = tween<IntOffset>(300)
                    val enter = scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End, spec)
                    val exit = scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End, spec)
                    enter togetherWith exit
                }
                // NONE swaps the content with no animation.
                TransitionDirection.NONE -> {
                    EnterTransition.None togetherWith ExitTransition.None
                }
            }
        }
        // Writes the start params into the bundle under start_arg. Kind 23 writes answer params
        // under answer_arg.
        22 -> (p1 as Bundle).putParcelable("start_arg", target as RestructuringParams.Start)
        23 -> (p1 as Bundle).putParcelable("answer_arg", target as RestructuringParams.Answer)
        24 -> {
            val banners = target as TorveLinImpl
            val item = p1 as BannerItem
            val id = item.banner.id
            val screen = item.screen
            // Items on SHOWCASE and NBZ_SHOWCASE screens request banners through the showcase
            // interactor. Items on every other screen go to the portfolio interactor.
            when (screen) {
                TeldeViaScreen.SHOWCASE, TeldeViaScreen.NBZ_SHOWCASE ->
                    (banners.showcaseBannersInteractor.invoke() as BannerManager).requestBanners(id, screen)
                else -> (banners.portfolioBannersInteractor.invoke() as BannerManager).requestBanners(id, screen)
            }
            Unit
        }
        25 -> {
            // Passes the fragment's showActivateButton flag into the view model factory.
            TordeFenComponentHolder.get().tordeFenViewModel((target as TordeFenFragment).showActivateButton)
        }
        26 -> target as NavGraphConfig
        27 -> {
            val fragment = target as QualeTraInfoBottomSheetFragment
            // Reading each lazy's value forces it to initialize. The third and fourth values may
            // be null, and kind 28 does the same with an InstallmentProfile instead of a
            // ProfileEntity.
            QualeTraComponentProvider.get().qualeTraInfoBottomSheetViewModel(fragment.primaryLazy.value as Card, fragment.secondaryLazy.value as ProfileEntity, fragment.tertiaryLazy.value as PresetCalculationParam?, fragment.quaternaryLazy.value as String?)
        }
        28 -> {
            val fragment = target as QualeTraInfoFragment
            QualeTraComponentProvider.get().qualeTraInfoViewModel(fragment.primaryLazy.value as Card, fragment.secondaryLazy.value as InstallmentProfile, fragment.tertiaryLazy.value as PresetCalculationParam?, fragment.quaternaryLazy.value as String?)
        }
        else -> (target as Disposable).dispose()
    }
}
