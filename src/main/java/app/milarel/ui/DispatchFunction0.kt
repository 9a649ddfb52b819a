/*
 * Packs many zero-argument actions into one Function0. The constructor stores a target and a
 * caseIndex, and invoke casts target to the type that case expects and runs that single action.
 * Most cases pass a back, exit, close or click step to a fragment, view model, router or navigator
 * and return Unit. A few return a value instead: a Boolean, a property, a new DAO or route API,
 * screen params, or a decoded GIF result. Case 19 carries most of the logic. It decodes a GIF from
 * a decoder's source and configures the animated drawable from the image options. The caller must
 * pair target and caseIndex correctly, because a wrong type fails with a cast exception when
 * invoke runs.
 */
package app.milarel.ui

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Movie
import android.graphics.Picture

import garlavex.flow.AccrualsByInnViewModel
import garlavex.flow.AccrualsCoroutine
import app.actions3.UiHelpers
import backnavigation.BackAction
import bottomsheet.BottomSheetNavigatorImpl
import ixtario.adapters.ErrorItemDelegate
import coil3.decode.ImageSource
import coil3.gif.AnimatedTransformation
import compression.LogSession
import compression.LogWriter
import app.drawable.DrawableCallback
import app.auth.mapping.ForgotSecretWordViewModel
import gifdecoder.AnimatedDrawable
import gifdecoder.GifExtraKeys
import gifdecoder.GifImageDecoder
import app.ui.helpers3.AppHelpers
import imageextras.ImageExtras
import imageoptions.ImageOptionKeys
import imageoptions.ImageOptions
import app.common.ActionSuspendLambda
import sybeza.resources.SybeZaIds
import auth.mapping.OtpViewState
import app.mitebex.PassportReviewViewModel
import app.mitebex.MiteBexViewModel
import norleren.transfer.viewmodel.TransferViewModel
import popups.FenviRixPopup
import privilege.details.presentation.ValviNexIssuePolicyViewModel
import app.renraria.db.ValbeVanDaoImpl
import refinance.calculator.RefinanceLoadLoansViewModel
import rootcheck.actions.RootedDeviceActionHandler
import secretword.ForgotSecretWordBackEvent
import shared.DecodeOutcome
import shared.FragmentNavigation
import app.carddelivery.map2.StateMapper
import app.subscription.mapping3.SubscriptionTooltipViewModel
import belnolor.di.BelnoLorRouteComponentImpl
import belnolor.impl.BelnoLorRouteApiImpl
import vpn.VPNStatus
import ru.telvoro.businessmodel.creditcard.NortaRenInfoEntity
import ru.telvoro.qualetra.NetworkActions
import ru.telvoro.velbezo.presentation.model.VelbeZoPropositionsScreenParams
import ru.telvoro.velbezo.presentation.ui.fragment.VelbeZoPropositionsFragment
import ru.telvoro.sybeza.presentation.model.pledgelocation.MortgagePledgeLocationEvent
import ru.telvoro.sybeza.presentation.ui.fragment.MortgagePersonalDataAgreementFragment
import ru.telvoro.sybeza.presentation.ui.fragment.MortgagePledgeLocationSelectFragment
import ru.telvoro.fenvero.presentation.model.valvinex.IssuePolicyClickedEvent
import ru.telvoro.tortelix.data.database.api.ValbeVanDatabase_Impl
import ru.telvoro.rmobile.view.card.CardCreditDetailsServiceView
import ru.telvoro.rmobile.view.card.CardDetailsInfoView
import ru.telvoro.rootcheck.presentation.model.DeviceRootedEvent
import ru.telvoro.galrodex.presentation.model.SubscriptionInProfileTooltipViewEvent
import ru.telvoro.lorvimex.presentation.model.LorviMexEvent
import ru.telvoro.lorvimex.presentation.ui.fragment.LorviMexFragment
import ru.telvoro.ui.view.openproduct.UiProductPropositionsListView
import ru.telvoro.webview.presentation.ui.activity.WebViewActivity
import app.coroutines12.CoroutineLauncher

// Runs the action selected by caseIndex against target.
class DispatchFunction0(
    val target: Any?,
    val caseIndex: Int,
) : Function0<Any?> {
    /**
     * No state is kept between calls. Each invoke reads caseIndex again, and any index outside
     * 0..28, negatives included, falls to the else branch and expects a
     * ValviNexIssuePolicyViewModel.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val fragment = target as MortgagePersonalDataAgreementFragment
                // This case pops the fragment through the navigator found for it, rather than
                // sending an event to a view model as case 1 does.
                FragmentNavigation.findNavigator(fragment).back()
                Unit
            }

            1 -> {
                val fragment = target as MortgagePledgeLocationSelectFragment
                fragment.viewModel.handleViewEvent(MortgagePledgeLocationEvent.BackClick)
                Unit
            }

            2 -> {
                val viewModel = target as ForgotSecretWordViewModel
                val viewEvent = ForgotSecretWordBackEvent
                // The when matches the single event just assigned, so this case always ends in
                // router.exit().
                when (viewEvent) {
                    ForgotSecretWordBackEvent -> {
                        viewModel.router.exit()
                        Unit
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            3 -> {
                val state = target as OtpViewState
                // This case returns a Boolean, not Unit. For example, a non-null counterTextState
                // with isEmailConfirmation false gives true, while a null counter gives false.
                state.counterTextState != null && !state.isEmailConfirmation
            }

            4 -> {
                val viewModel = target as RefinanceLoadLoansViewModel
                // The timer is stopped with true first, then the state is replaced with a
                // StateMapper, and only then does the router exit.
                viewModel.requestTimer.stop(true)
                viewModel.updateState(StateMapper(26))
                viewModel.router.exit()
                Unit
            }

            5 -> {
                val painter = target as lf.b
                // This case builds and returns a DrawableCallback that wraps the target, passing
                // 1, rather than performing an action.
                DrawableCallback(painter, 1)
            }

            6 -> {
                ((target as CardCreditDetailsServiceView).serviceClickRelay).onNext(Unit)
                Unit
            }

            7 -> {
                val view = target as CardDetailsInfoView
                view.infoClickRelay.onNext(Unit)
                // 8 is View.GONE, so the notification layout is hidden after the click is emitted.
                // This case returns null, not Unit.
                view.activatedNotificationLayout.visibility = 8
                null
            }

            8 -> {
                val activity: Activity = target as WebViewActivity
                activity.finish()
                Unit
            }

            9 -> {
                val popup = target as FenviRixPopup
                popup.fenviRixActions.dismiss()
                Unit
            }

            10 -> {
                val actions = target as NetworkActions
                // This case only returns the ldpApi property, and nothing is called on it.
                actions.ldpApi
            }

            11 -> {
                // The LogSession is passed as the argument to VPNStatus.stop, not used as its
                // receiver.
                VPNStatus.stop(target as LogSession)
                Unit
            }

            12 -> {
                val writer = target as LogWriter
                writer.cancel()
                Unit
            }

            13 -> {
                val database = target as ValbeVanDatabase_Impl
                // Each invocation builds a new DAO over the given database, so repeated calls
                // return distinct instances.
                ValbeVanDaoImpl(database)
            }

            14 -> {
                val viewModel = target as SubscriptionTooltipViewModel
                viewModel.handleEvent(SubscriptionInProfileTooltipViewEvent.TooltipShown)
                Unit
            }

            15 -> {
                val delegate = target as ErrorItemDelegate
                // This invokes the delegate's stored refresh callback, which takes no arguments.
                delegate.onRefreshClick.invoke()
                Unit
            }

            16 -> {
                val viewModel = target as AccrualsByInnViewModel
                // This starts a coroutine on the view model, with an AccrualsCoroutine built from
                // the view model, null and 2 as its block.
                viewModel.launchCoroutine(block = AccrualsCoroutine(viewModel, null, 2))
                Unit
            }

            17 -> {
                val fragment = target as LorviMexFragment
                fragment.viewModel.handleEvent(LorviMexEvent.BackClick)
                Unit
            }

            18 -> {
                (target as BackAction).navigator.back()
                Unit
            }

            19 -> {
                val decoder = target as GifImageDecoder
                val imageSource: ImageSource = decoder.source
                val options: ImageOptions = decoder.options
                // use closes the decoded source after decodeStream has read it, including when
                // decoding throws.
                val movie: Movie? = UiHelpers.decodeGzipSource(imageSource, true).use {
                    Movie.decodeStream(it.source().inputStream())
                }
                // A null movie, or one with zero or negative width or height, is rejected here, so
                // the rest of this case works with a positive-size movie.
                if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
                    throw IllegalStateException("Failed to decode GIF.")
                }
                // The config is chosen in order. RGB_565 applies only to an opaque movie when
                // allowRgb565 is true. Otherwise a hardware request becomes ARGB_8888. Otherwise
                // the bitmapConfig extra is used as is, so a transparent GIF with a non-hardware
                // request keeps that request.
                val config: Bitmap.Config =
                    if (movie.isOpaque && ImageExtras.getExtra(options, ImageOptionKeys.allowRgb565) as Boolean) {
                        Bitmap.Config.RGB_565
                    } else if (AppHelpers.isHardwareConfig(ImageOptionKeys.bitmapConfigOf(options))) {
                        Bitmap.Config.ARGB_8888
                    } else {
                        ImageExtras.getExtra(options, ImageOptionKeys.bitmapConfig) as Bitmap.Config
                    }

                val drawable = AnimatedDrawable(movie, config, options.scale)
                val repeatCountKey = GifExtraKeys.repeatCount
                // The repeat count is applied only when the extra differs from -2, and values
                // below -1 throw. For example, 3 sets repeatCount to 3, -2 leaves the drawable's
                // own value, and -5 throws.
                if ((ImageExtras.getExtra(options, repeatCountKey) as Number).toInt() != -2) {
                    val repeatCount = (ImageExtras.getExtra(options, repeatCountKey) as Number).toInt()
                    if (repeatCount < -1) {
                        throw IllegalArgumentException("Invalid repeatCount: $repeatCount")
                    }
                    drawable.repeatCount = repeatCount
                }

                @Suppress("UNCHECKED_CAST")
                val onStart = ImageExtras.getExtra(options, GifExtraKeys.onAnimationStart) as Function0<Unit>?
                @Suppress("UNCHECKED_CAST")
                val onEnd = ImageExtras.getExtra(options, GifExtraKeys.onAnimationEnd) as Function0<Unit>?
                if (onStart != null || onEnd != null) {
                    drawable.callbacks.add(na.f_2(onStart, onEnd))
                }

                val transformation =
                    ImageExtras.getExtra(options, GifExtraKeys.animatedTransformation) as AnimatedTransformation?
                drawable.animatedTransformation = transformation
                // With a transformation, an empty movie-sized Picture is recorded, opacity is
                // taken from a() while recording is open, and the flag is set. Without one, all
                // three fields are reset, so they always change together.
                if (transformation != null && drawable.movie.width() > 0 && drawable.movie.height() > 0) {
                    val frameMovie: Movie = drawable.movie
                    val picture = Picture()
                    picture.beginRecording(frameMovie.width(), frameMovie.height())
                    drawable.pixelOpacity = transformation.a()
                    picture.endRecording()
                    drawable.transformationPicture = picture
                    drawable.isTransformationRecorded = true
                } else {
                    drawable.transformationPicture = null
                    drawable.pixelOpacity = ma.k_2.UNCHANGED
                    drawable.isTransformationRecorded = false
                }
                // Invalidation comes after every field is set, so the next draw sees the final
                // configuration.
                drawable.invalidateSelf()
                // The drawable is wrapped as an image in a DecodeOutcome, with false as the second
                // value.
                DecodeOutcome(ImageExtras.toImage(drawable), false)
            }

            20 -> {
                val viewModel = target as MiteBexViewModel
                // Cases 20 and 21 both return to the same loan request summary destination, each
                // from a different view model.
                viewModel.router.returnTo(SybeZaIds.loanRequestSummaryFragment)
                Unit
            }

            21 -> {
                val viewModel = target as PassportReviewViewModel
                viewModel.router.returnTo(SybeZaIds.loanRequestSummaryFragment)
                Unit
            }

            22 -> {
                val component = target as BelnoLorRouteComponentImpl
                // Each invocation builds a new route API from the component's templates API and
                // core router.
                BelnoLorRouteApiImpl(
                    component.dependencies.templatesApi(),
                    component.core.router()
                )
            }

            23 -> {
                val view = target as UiProductPropositionsListView
                // This launches an ActionSuspendLambda for the view on the view's own scope,
                // passing null, null and 3.
                CoroutineLauncher.launch(view.scope, null, null, ActionSuspendLambda(view, null, 29), 3)
                Unit
            }

            24 -> {
                val handler = target as RootedDeviceActionHandler
                val viewEvent = DeviceRootedEvent.WebLinkClicked
                // As in case 2, the event is fixed, so this case always opens the web link.
                when (viewEvent) {
                    DeviceRootedEvent.WebLinkClicked -> {
                        handler.router.openWebLink()
                        Unit
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            25 -> {
                val navigatorImpl = target as BottomSheetNavigatorImpl
                // This case closes through the wrapped navigator instead of taking a back step.
                navigatorImpl.navigator.close()
                Unit
            }

            26 -> {
                val viewModel = target as TransferViewModel
                viewModel.router.exit()
                Unit
            }

            27 -> {
                val fragment = target as VelbeZoPropositionsFragment
                // requireArguments throws if the fragment has no arguments. A missing key and a
                // value of the wrong type both make as? yield null, and the elvis then throws.
                val bundle = fragment.requireArguments()
                val value: Any? = bundle.get("PARAMS_KEY")
                val params = value as? VelbeZoPropositionsScreenParams
                    ?: throw IllegalArgumentException("No value found by key: PARAMS_KEY. Check argument KEY and value type")
                params
            }

            28 -> {
                // This case only checks the type: it returns target itself and throws for any
                // other type.
                target as NortaRenInfoEntity
            }

            else -> {
                // Every unmatched caseIndex lands here, so a wrong index with another target type
                // fails at this cast.
                val viewModel = target as ValviNexIssuePolicyViewModel
                viewModel.perform(IssuePolicyClickedEvent)
                Unit
            }
        }
    }
}
