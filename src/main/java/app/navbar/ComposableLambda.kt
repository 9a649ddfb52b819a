/*
 * Routes one two-argument function type to thirty bodies chosen by caseIndex, so one class can act
 * as the lambda for many call sites. Each case casts target to the type it expects and reads p1
 * and p2 as its own inputs. Cases 0, 2 and 13 write a float into scroll or animation state. The
 * other cases treat p1 as the Composer and render a screen or widget for target. No state is kept
 * between calls, every call returns Unit, and a target or argument of the wrong type throws
 * ClassCastException at its cast.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.navbar

import app.cache.state.ComposerUtils
import accountarrestui.PaymentWidgets
import app.calriro.ui.CalriRoComposables
import belbevik.ui.AgreementComposables
import additionalcardui.CardRecipientScreens
import additionalcardui.ClientNotExistScreens
import belbevik.ui.ProcurationCardComposables
import belbevik.ui.RefuseProcurationCardComposables
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import evridex.EvriDexViewModel
import app.melvavo.MelvaVoViewModel
import app.categories.CategoryViewModel
import app.changecategory.ChangeCategoryViewModel
import app.pellaza.PellaZaViewModel
import clickableiconui.ClickableIconComposables
import ui.components.GraphicsLayerHolder
import app.transactionhistory.createcategory.CreateCategoryViewModel
import graphics.modifiers.AlphaModifiers
import app.compose7.IconComposable
import livedata.LiveDataStates
import obvitix.ElreBexPurchaseViewModel
import nsgsinglepurchaseui.ElreBexPurchaseScreens
import app.openapp.viewmodel.OpenAppViewModel
import openappui.OpenAppScreens
import app.bundle.BundleFactory
import melvolio.personalinfo.AgreementViewModel
import melvolio.personalinfo.CardRecipientViewModel
import melvolio.personalinfo.ClientNotExistViewModel
import melvolio.personalinfo.ProcurationCardCheckViewModel
import melvolio.personalinfo.RefuseProcurationCardViewModel
import profile.viewmodel.MainCustomBarWidgetViewModel
import profile.viewmodel.SettingsPresenter
import profileui.ProfileBarWidgets
import profileui.ProfileBars
import ru.telvoro.privivo.presentation.model.ErrorState
import ru.telvoro.privivo.presentation.model.paymentwidget.PaymentWidgetModel
import ru.telvoro.calriro.domain.entity.CalriRoEntity
import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.renraria.presentation.model.RenraRiaState
import ru.telvoro.renraria.presentation.ui.fragment.RenraRiaFragment
import ru.telvoro.valdetor.presentation.model.InfoBottomSheetState
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarScrollBehavior
import ru.telvoro.alrazo.compose.widget.utils.clickableIcon.ViennaClickableIconModel
import screens.EvriDexComposables
import screens.MelvaVoContent
import screens.CategoryManagementContent
import screens.ChangeCategoryScreens
import screens.PellaZaScreens
import screens.CreateCategoryScreens
import screens.EldeRiaScreens
import app.squircle.compose.DefaultViennaSquircleColors
import brideren.IconSquircle
import brideren.StatusItemSquircle
import renraria.viewmodel.RenraRiaViewModel
import storefrontui.StorefrontContentLambda
import tariffsui.InfoBottomSheets
import app.templates.presenter.TemplatesViewModel
import templatesui.TemplatesScreens
import app.brokerage.TestTagModifier
import theme.ColorTokens
import elderia.EldeRiaViewModel
import app.utils.StringResources
import app.resources8.ViennaIconIds
import app.ui.vienna.ViennaUiUtils

/**
 * target is the object a case acts on and caseIndex picks the case. Both are fixed at
 * construction, so one instance always runs the same branch. Values 0 to 28 each select their own
 * case, and any other value, negative ones included, falls to the last branch.
 */
class ComposableLambda(
    val target: Any?,
    val caseIndex: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * The middle Int is dropped, so ComposableLambda(x, 5, 3) behaves like ComposableLambda(x, 3).
     */
    constructor(target: Any?, unused: Int, caseIndex: Int) : this(target, caseIndex)

    /**
     * p1 and p2 are untyped so that one signature fits both the state-update cases and the
     * composable cases. In the cases that ignore p2, any value, null included, is accepted for it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // A null behaviour or a null state makes this case do nothing, but p1 and p2 are
                // still cast first, so wrong types throw even then.
                val m = target as ViennaNavBarScrollBehavior?
                p1 as Density
                val height = p2 as Float

                // The minimum is the negated height, so a height of 56f gives a minimum of -56f.
                m?.state?.setMinimum(-height)
            }
            1 -> {
                val m = target as ViennaClickableIconModel
                val composer = p1 as Composer
                val changed = p2 as Int
                // The first argument is false only when the low two bits of changed are exactly 2,
                // which lets the composer skip this body. changed = 2 is eligible to skip, while
                // changed = 0 or 3 passes true. The same test guards cases 3, 6 and 16.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Tags the icon with ViennaNavBar.ACTION_ICON, so changing that string breaks
                    // anything that looks the icon up by the tag.
                    ClickableIconComposables.ViennaDefaultClickableIconComposable(
                        TestTagModifier.testTag(Modifier, "ViennaNavBar.ACTION_ICON"),
                        m,
                        0L,
                        composer,
                        6,
                        4
                    )
                } else {
                    // Reached when the composer allows skipping, so the output of the earlier
                    // composition of this group is kept.
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val animatedState = target as ClampedAnimatedState
                // p2 is ignored, and nothing here limits the value that is written.
                animatedState.current.value = p1 as Float
            }
            3 -> {
                val m = target as RenraRiaFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The view model behind viewModelLazy must be a RenraRiaViewModel, or this
                    // cast throws.
                    val viewModel = m.viewModelLazy.value as RenraRiaViewModel

                    // The state starts as RenraRiaState.Loading until the LiveData from
                    // viewModel.state() supplies a value, so the content first draws the loading
                    // state.
                    val state = LiveDataStates.rememberLiveDataStateOf(
                        viewModel.state(),
                        RenraRiaState.Loading,
                        composer,
                        48
                    )

                    // The content lambda is built from case 1 of StorefrontContentLambda and is
                    // given both the fragment and the observed state.
                    ViennaUiUtils.ViennaBackground(
                        null,
                        null,
                        0.0f,
                        ComposerUtils.rememberUpdatedFunction(
                            -1120121643,
                            StorefrontContentLambda(1, m, state),
                            composer
                        ),
                        composer,
                        3072,
                        7
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val m = target as MainCustomBarWidgetViewModel
                // This case and the similar ones below ignore p2 and run no skip check here. They
                // pass the cast target straight to its screen or widget composable.
                ProfileBarWidgets.ProfileBarWidget(m, p1 as Composer, k_2.w(1))
            }
            5 -> {
                val m = target as SettingsPresenter
                ProfileBars.ProfileBar(m, p1 as Composer, k_2.w(1))
            }
            6 -> {
                val m = target as ErrorState
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Builds the heart-broken icon for the status item, whose title and subtitle
                    // come from the resource ids held by the ErrorState.
                    val icon = BundleFactory.painterResource(
                        ViennaIconIds.vienna_icon_heart_broken,
                        composer,
                        0
                    )
                    val lowerI = ColorTokens.dynamicColorLowerI(composer)
                    val upperM0 = ColorTokens.dynamicColorUpperM0(composer)
                    val lowerH = ColorTokens.dynamicColorLowerH(composer)
                    val upperI0 = ColorTokens.dynamicColorUpperI0(composer)
                    // The colors go to DefaultViennaSquircleColors as lowerI, lowerH, upperM0,
                    // upperI0, which is not the order they are read in. Keep that argument order
                    // when editing.
                    val iconSquircle = IconSquircle(
                        icon,
                        DefaultViennaSquircleColors(lowerI, lowerH, upperM0, upperI0)
                    )

                    // The title and subtitle strings are resolved again on each composition from
                    // the error's resource ids.
                    StatusItemSquircle(
                        b3_2.d(Modifier, 1.0f),
                        iconSquircle,
                        StringResources.stringResource(composer, m.titleResId),
                        StringResources.stringResource(composer, m.subtitleResId),
                        null,
                        null,
                        null,
                        composer,
                        6,
                        112
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val m = target as PaymentWidgetModel
                PaymentWidgets.PaymentProgress(m, p1 as Composer, k_2.w(1))
            }
            8 -> {
                val m = target as CalriRoEntity.Description
                CalriRoComposables.DescriptionWidget(m, p1 as Composer, k_2.w(1))
            }
            9 -> {
                val m = target as CalriRoEntity.Table
                CalriRoComposables.TableWidget(m, p1 as Composer, k_2.w(1))
            }
            10 -> {
                val m = target as ElreBexPurchaseViewModel
                ElreBexPurchaseScreens.ElreBexPurchaseScreen(m, p1 as Composer, k_2.w(1))
            }
            11 -> {
                val m = target as InfoBottomSheetState
                InfoBottomSheets.InfoBottomSheet(m, p1 as Composer, k_2.w(1))
            }
            12 -> {
                val m = target as InfoBottomSheetState.Data
                InfoBottomSheets.InfoBottomSheetContent(m, p1 as Composer, k_2.w(1))
            }
            13 -> {

                val size = p1 as Float

                val holder = target as GraphicsLayerHolder

                // floatState must be a MutableFloatState; any other type throws here.
                val floatState = holder.floatState as MutableFloatState

                // p2 is ignored, and p1 becomes the new value of the holder's float state.
                floatState.floatValue = size
            }
            14 -> {
                val m = target as OpenAppViewModel
                OpenAppScreens.OpenAppScreen(m, p1 as Composer, k_2.w(1))
            }
            15 -> {
                val m = target as TemplatesViewModel
                TemplatesScreens.TemplatesScreen(m, p1 as Composer, k_2.w(1))
            }
            16 -> {
                val m = target as SybeZaComponent2
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // A container height of 56 gives a top offset of (56 - 24) / 2 = 16f.
                    val topIconOffset = ((m.containerHeight - 24) / 2).toFloat()

                    val painter = BundleFactory.painterResource(
                        ViennaIconIds.vienna_icon_arrows_top_down,
                        composer,
                        0
                    )

                    // An end inset of 4 gives an end offset of 4 + 12 = 16f.
                    val endIconOffset = (m.endInset + 12).toFloat()
                    IconComposable.icon(
                        painter,
                        null,
                        AlphaModifiers.alpha(
                            j2_2.q(Modifier, 0.0f, topIconOffset, endIconOffset, 0.0f, 9),
                            0.0f
                        ),
                        0L,
                        composer,
                        56,
                        8
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            17 -> {
                val m = target as CategoryEntity
                // Unlike the neighbouring cases, this one passes 7 rather than 1 to k_2.w.
                EvriDexComposables.CategoryTransactionsScreen(m, p1 as Composer, k_2.w(7))
            }
            18 -> {
                val m = target as EvriDexViewModel
                EvriDexComposables.EvriDexScreen(m, p1 as Composer, k_2.w(1))
            }
            19 -> {
                val m = target as MelvaVoViewModel
                MelvaVoContent.MelvaVoScreen(m, p1 as Composer, k_2.w(1))
            }
            20 -> {
                val m = target as CategoryViewModel
                CategoryManagementContent.CategoryManagementScreen(m, p1 as Composer, k_2.w(1))
            }
            21 -> {
                val m = target as ChangeCategoryViewModel
                ChangeCategoryScreens.ChangeCategoryScreen(m, p1 as Composer, k_2.w(1))
            }
            22 -> {
                val m = target as PellaZaViewModel
                PellaZaScreens.PellaZaScreen(m, p1 as Composer, k_2.w(1))
            }
            23 -> {
                val m = target as CreateCategoryViewModel
                CreateCategoryScreens.CreateCategoryScreen(m, p1 as Composer, k_2.w(1))
            }
            24 -> {
                val m = target as EldeRiaViewModel
                EldeRiaScreens.EldeRiaScreen(m, p1 as Composer, k_2.w(1))
            }
            25 -> {
                val m = target as AgreementViewModel
                AgreementComposables.AgreementScreen(m, p1 as Composer, k_2.w(1))
            }
            26 -> {
                val m = target as ProcurationCardCheckViewModel
                ProcurationCardComposables.ProcurationCardScreen(m, p1 as Composer, k_2.w(1))
            }
            27 -> {
                val m = target as RefuseProcurationCardViewModel
                RefuseProcurationCardComposables.RefuseProcurationCardScreen(m, p1 as Composer, k_2.w(1))
            }
            28 -> {
                val m = target as CardRecipientViewModel
                CardRecipientScreens.CardRecipientScreen(m, p1 as Composer, k_2.w(1))
            }
            else -> {
                // Reached for caseIndex 29 and for every value outside 0 to 28.
                val m = target as ClientNotExistViewModel
                ClientNotExistScreens.ClientNotExistScreen(m, p1 as Composer, k_2.w(1))
            }
        }
        // Each case ends here, so the function always returns Unit, whatever the branch.
        return Unit
    }
}
