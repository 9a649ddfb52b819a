/*
 * Provides one Function2 that stands in for many Compose screens and one callback, dispatching on
 * kind to decide how the captured pair and the two invocation arguments are read. Most kinds cast
 * arg0 and arg1 to a screen's state and handler types and call that composable with p1 as the
 * Composer. These calls use a constant from updateChangedFlags rather than forwarding p2. Kinds 3,
 * 17 and 28 build their UI inline, read p2 as the changed flags, and skip when the composer allows
 * it. Kind 19 is not a composable: it handles a permission result, with p1 as the granted flag and
 * p2 as a list of strings.
 */
package app.lanrelix

import talvatra.ActionButtonModel
import talvatra.TextTalvaTra
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.f3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.o3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.valnovia.launch.PribeNorContent
import app.core.flags.TordeFenStrings
import app.core.util.ActionLambda
import app.jalvavan.resources.JalvaVanStrings
import app.insurance.retail.InsuranceRetailViewModel
import app.phonecalls.CloseRationaleAction
import app.phonecalls.PhoneCallsDetectorApiImpl
import app.presenter.ReportNumberViewModel
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.bank.AddressInputField
import app.ui.bank.DropdownVariantField
import app.ui.bank.GotItSheet
import theme.ColorTokens
import app.utils.stringFor
import app.vienna.TorleViaModel
import valvinex.ui.ValviNexConditionsContent
import tortezo.state.ChooseAddressState2
import tortezo.state.NoReissueNeededState
import cashback.ui2.CashbackCategoryItem
import imageres.loadPainter
import insurance.ui2.DeletePolicySnackbar
import insurance.ui2.ErrorContent
import insurance.ui2.InsuranceRetailScreen
import paddings.copyPadding
import report.number.ui.ReportNumberBinding
import report.number.ui.ReportNumberLambda
import ru.telvoro.valnovia.presentation.model.pribenor.PribeNorState
import ru.telvoro.tortezo.presentation.model.DropdownVariantModel
import ru.telvoro.zallelix.domain.entity.CashbackCategoryEntity
import ru.telvoro.sollabex.presentation.model.BraviTroAgreementState
import ru.telvoro.sollabex.presentation.model.BraviTroEsiaState
import ru.telvoro.sollabex.presentation.model.BraviTroOnboardingState
import ru.telvoro.sollabex.presentation.model.BraviTroSetupState
import ru.telvoro.insurancepolicy.presentation.ui.compose.InsuranceColors
import ru.telvoro.insurancepolicy.presentation.ui.compose.InsuranceDetailsContent
import ru.telvoro.fenvero.presentation.model.valvinex.ValviNexConditionsState
import ru.telvoro.dalvinia.presentation.model.AccountModel
import ru.telvoro.dalvinia.presentation.model.ConnectAccountToEvlaRenState
import ru.telvoro.dalvinia.presentation.model.deviceslist.ConnectedDevicesListState
import ru.telvoro.tordefen.presentation.model.reportnumber.ReportNumberState
import ru.telvoro.tordefen.presentation.ui.compose.reportnumber.ReportNumberScreenContent
import ru.telvoro.universalbottomsheet.presentation.ui.UniBottomSheetFragment
import ru.telvoro.alrazo.compose.widget.banners.v2.ViennaBannerSStyle
import evlaren.connectaccount.compose.AccountItem
import evlaren.connectaccount.compose.ConnectAccountContent
import evlaren.connectaccount.compose.ContentView
import evlaren.connectaccount.compose.DevicesContent
import uitest.withTestTag
import unibottomsheet.model.SheetContentModel
import alrazo.banners.ViennaBannerSCloseButton
import alrazo.layout.contentPaddings
import brideren.IconSquircle
import brideren.StatusItemSquircle
import androidx.compose.foundation.layout.CurrentWindowInsets

/**
 * Two-argument lambda for several Compose screens; [kind] selects which screen it draws or
 * which callback it runs with the captured [arg0] and [arg1].
 */
public class ComposeLambda(
    val kind: Int,
    val arg0: Any?,
    val arg1: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Reorders its arguments into the primary constructor and does not store the third Int, so
     * ComposeLambda(a, b, 0, 5) behaves like ComposeLambda(5, a, b).
     */
    public constructor(arg0: Any?, arg1: Any?, unused: Int, kind: Int) : this(kind, arg0, arg1)

    /**
     * Fixes kind to 28, whose branch casts arg0 to ReportNumberState and arg1 to a one-argument
     * function, so these parameter types always match what that branch expects.
     */
    public constructor(
        arg1: Function1<*, *>,
        arg0: ReportNumberState,
    ) : this(28, arg0, arg1)

    /**
     * Every cast is unchecked at construction, so a kind paired with arguments of the wrong types
     * fails with ClassCastException only when invoke runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any kind without its own branch, including values past 28, falls through to
        // ValviNexConditionsContent.
        when (kind) {
            // Kinds 0 to 2 and 4 to 13 each forward arg0 as the screen state and arg1 as a
            // one-argument event handler. p2 is ignored here.
            0 -> showAgreementDetail(
                arg0 as BraviTroAgreementState.AgreementDetailState,
                arg1 as Function1<Any?, Unit>,
                p1 as Composer,
                updateChangedFlags(1),
            )
            1 -> showAgreementState(
                arg0 as BraviTroAgreementState,
                arg1 as Function1<Any?, Unit>,
                p1 as Composer,
                updateChangedFlags(1),
            )
            2 -> showUrlState(
                arg0 as BraviTroAgreementState.UrlState,
                arg1 as Function1<Any?, Unit>,
                p1 as Composer,
                updateChangedFlags(1),
            )
            // Kind 3 draws a status item with an icon, title and subtitle, and adds a retry button
            // only when the state asks for one.
            3 -> {
                val state = arg0 as BraviTroEsiaState.StatusState
                val function = arg1 as Function1<Any?, Unit>
                val composer = p1 as Composer
                val changed = p2 as Int
                // Runs the body unless the composer can skip. For example, changed = 2 gives (2
                // and 3) == 2, so the first argument is false and the group may be skipped.
                // changed = 0 makes it true, so the item is always recomposed.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = b3_2.d(Modifier, 1.0F)
                    // The painter and the four colour tokens are composable reads, so they must
                    // happen inside this executing branch with this composer.
                    val painter = loadPainter(state.iconResId, composer, 0)
                    val iconPrimary = ColorTokens.iconPrimary(composer)
                    val backgroundPrimary = ColorTokens.backgroundPrimary(composer)
                    val backgroundSecondary = ColorTokens.backgroundSecondary(composer)
                    val iconSecondary = ColorTokens.iconSecondary(composer)
                    val colors = DefaultViennaSquircleColors(backgroundPrimary, backgroundSecondary, iconPrimary, iconSecondary)
                    val icon = IconSquircle(painter, colors)
                    val title = state.title
                    val button: TorleViaModel?
                    if (state.isTryAgainVisible) {
                        // Each branch of the if opens its own replace group with a distinct key,
                        // so the slot contents stay separate when isTryAgainVisible flips. The
                        // else branch opens an empty group to keep the group structure matching.
                        composer.startReplaceGroup(1968875257)
                        val text = stringFor(composer, JalvaVanStrings.jalvavan_try_again)
                        // Uses the non-short-circuit or so both changed calls always run. Each
                        // call records its value in the composer, and skipping one would leave the
                        // stored values out of step.
                        val invalid = composer.changed(function) or composer.changed(state)
                        var onClick = composer.rememberedValue()
                        // Reuses the stored click handler unless the function or state changed, or
                        // nothing was stored yet (Composer.Empty). Without this, every
                        // recomposition would create a new handler.
                        if (invalid || onClick == Composer.Empty) {
                            onClick = ActionLambda(6, function, state)
                            composer.updateRememberedValue(onClick)
                        }
                        button = TorleViaModel(12, text, onClick as Function0<Unit>, false)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1969146848)
                        composer.endReplaceGroup()
                        button = null
                    }
                    // button is null when retry is hidden, so the status item then shows no
                    // button.
                    StatusItemSquircle(modifier, icon, title, state.subtitle, button, null, null, composer, 6, 96)
                } else {
                    // Nothing relevant changed, so the composer keeps the previously emitted
                    // content for this group.
                    composer.skipToGroupEnd()
                }
            }
            4 -> OnboardingErrorScreen(
                arg0 as BraviTroOnboardingState.ErrorState,
                arg1 as Function1<Any?, Unit>,
                p1 as Composer,
                updateChangedFlags(1),
            )
            5 -> OnboardingContent(
                arg0 as BraviTroOnboardingState,
                arg1 as Function1<Any?, Unit>,
                p1 as Composer,
                updateChangedFlags(1),
            )
            6 -> OnboardingContentScreen(
                arg0 as BraviTroOnboardingState.Content,
                arg1 as Function1<Any?, Unit>,
                p1 as Composer,
                updateChangedFlags(1),
            )
            7 -> OnboardingBusinessErrorScreen(
                arg0 as BraviTroOnboardingState.BusinessErrorState,
                arg1 as Function1<Any?, Unit>,
                p1 as Composer,
                updateChangedFlags(1),
            )
            8 -> SetupErrorScreen(
                arg0 as BraviTroSetupState.ErrorState,
                arg1 as Function1<Any?, Unit>,
                p1 as Composer,
                updateChangedFlags(1),
            )
            9 -> SetupContent(
                arg0 as BraviTroSetupState,
                arg1 as Function1<Any?, Unit>,
                p1 as Composer,
                updateChangedFlags(1),
            )
            10 -> SetupBusinessErrorScreen(
                arg0 as BraviTroSetupState.BusinessErrorState,
                arg1 as Function1<Any?, Unit>,
                p1 as Composer,
                updateChangedFlags(1),
            )
            11 -> SetupContentScreen(
                arg0 as BraviTroSetupState.Content,
                arg1 as Function1<Any?, Unit>,
                p1 as Composer,
                updateChangedFlags(1),
            )
            12 -> DropdownVariantField(
                arg0 as DropdownVariantModel,
                arg1 as Function1<Any?, Unit>,
                p1 as Composer,
                updateChangedFlags(1),
            )
            13 -> AddressInputField(
                arg0 as ChooseAddressState2,
                arg1 as Function1<Any?, Unit>,
                p1 as Composer,
                updateChangedFlags(1),
            )
            // Kinds 14, 16, 17 and 21 take a zero-argument callback as arg1 rather than a
            // one-argument handler.
            14 -> GotItSheet(
                arg0 as NoReissueNeededState,
                arg1 as Function0<Unit>,
                p1 as Composer,
                updateChangedFlags(1),
            )
            // Kind 15 calls the content function on the captured fragment itself, with arg1 as the
            // sheet model.
            15 -> (arg0 as UniBottomSheetFragment).BottomSheetContent(
                arg1 as SheetContentModel,
                p1 as Composer,
                updateChangedFlags(1),
            )
            16 -> CashbackCategoryItem(
                arg0 as CashbackCategoryEntity,
                arg1 as Function0<Unit>,
                p1 as Composer,
                updateChangedFlags(1),
            )
            17 -> {
                val style = arg0 as ViennaBannerSStyle
                val function = arg1 as Function0<Unit>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The fixed test tag gives UI tests a stable way to find the close button.
                    ViennaBannerSCloseButton(
                        style,
                        function,
                        withTestTag(Modifier, "ViennaBannerSCloseButton"),
                        composer,
                        384,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            18 -> PribeNorContent(
                arg0 as PribeNorState,
                arg1 as Function1<Any?, Unit>,
                p1 as Composer,
                updateChangedFlags(1),
            )
            // Kind 19 is a permission result callback, not a composable, and its p1 and p2 are
            // plain values, not a Composer and flags.
            19 -> {
                val api = arg0 as PhoneCallsDetectorApiImpl
                val state = arg1 as MutableState<Boolean>
                val granted = p1 as Boolean
                val showRationale = p2 as List<String>
                // The flag is cleared before either outcome is handled, so it ends up false
                // whether or not permission was granted.
                state.value = false
                if (granted) {
                    // Both lazy dependencies are resolved at call time. On a grant only the use
                    // case is told, and on a denial only the router opens the rationale with the
                    // list from p2 and two close actions built with different integers.
                    api.permissionsResultUseCaseLazy.value.onPermissionsResult(true)
                } else {
                    api.routerLazy.value.openPermissionRationale(
                        showRationale,
                        CloseRationaleAction(api, 0),
                        CloseRationaleAction(api, 1),
                    )
                }
            }
            // Kinds 20, 21 and 25 pass different constants to updateChangedFlags than the other
            // delegating kinds. These values are forwarded as they are.
            20 -> DeletePolicySnackbar(
                arg0 as Long?,
                arg1 as Function1<Any?, Unit>,
                p1 as Composer,
                updateChangedFlags(7),
            )
            21 -> ErrorContent(
                arg0 as InsuranceColors,
                arg1 as Function0<Unit>,
                p1 as Composer,
                updateChangedFlags(7),
            )
            // In kinds 22 and 27, arg1 is a view model or screen content instead of a callback.
            22 -> InsuranceRetailScreen(
                arg0 as InsuranceDetailsContent,
                arg1 as InsuranceRetailViewModel,
                p1 as Composer,
                updateChangedFlags(1),
            )
            23 -> ConnectAccountContent(
                arg0 as ConnectAccountToEvlaRenState,
                arg1 as Function1<Any?, Unit>,
                p1 as Composer,
                updateChangedFlags(1),
            )
            24 -> ContentView(
                arg0 as ConnectAccountToEvlaRenState.Content,
                arg1 as Function1<Any?, Unit>,
                p1 as Composer,
                updateChangedFlags(1),
            )
            // Kind 25 receives the Modifier through arg1 instead of building one.
            25 -> AccountItem(
                arg0 as AccountModel,
                arg1 as Modifier,
                p1 as Composer,
                updateChangedFlags(49),
            )
            26 -> DevicesContent(
                arg0 as ConnectedDevicesListState.Data,
                arg1 as Function1<Any?, Unit>,
                p1 as Composer,
                updateChangedFlags(1),
            )
            27 -> ReportNumberBinding(
                arg0 as ReportNumberViewModel,
                arg1 as ReportNumberScreenContent,
                p1 as Composer,
                updateChangedFlags(1),
            )
            // Kind 28 draws the report-number action button, with padding that keeps it above the
            // system bars and the keyboard.
            28 -> {
                val function = arg1 as Function1<Any?, Unit>
                val state = arg0 as ReportNumberState
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val text = stringFor(composer, TordeFenStrings.secure_bank_report_number_cta)
                    // Only the function is checked, because the stored handler captures only the
                    // function and not the state.
                    val invalid = composer.changed(function)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick == Composer.Empty) {
                        onClick = ReportNumberLambda(1, function)
                        composer.updateRememberedValue(onClick)
                    }
                    // The loading flag is recomputed on every execution and is never remembered,
                    // so the button follows the current status.
                    val isLoading = state.status == ReportNumberState.Status.Loading
                    val button = ActionButtonModel(text, onClick as Function0<Unit>, false, isLoading, null, 44)
                    // The default content paddings are computed first, and then only their bottom
                    // value is replaced below.
                    val padding = contentPaddings(null, false, null, 0.0F, null, composer, 31).paddingValues
                    val insetsViews = o3_2.w
                    val primaryInsets = CurrentWindowInsets.navigationBars(composer)
                    val secondaryInsets = CurrentWindowInsets.ime(composer)
                    // The new bottom value is derived from the navigation-bar and IME insets read
                    // above, plus 16. For example, if that inset value is 24, the bottom padding
                    // becomes 40.
                    TextTalvaTra(
                        button,
                        null,
                        false,
                        contentPaddings(
                            copyPadding(
                                padding,
                                0.0F,
                                0.0F,
                                0.0F,
                                j2_2.f(f3_2(primaryInsets, secondaryInsets), composer).a() + 16,
                                7,
                            ),
                            false,
                            null,
                            0.0F,
                            null,
                            composer,
                            30,
                        ),
                        null,
                        composer,
                        0,
                        22,
                    )
                } else {
                    // As in kinds 3 and 17, a skippable call keeps the button emitted last time.
                    composer.skipToGroupEnd()
                }
            }
            else -> ValviNexConditionsContent(
                arg0 as ValviNexConditionsState,
                arg1 as Function1<Any?, Unit>,
                p1 as Composer,
                updateChangedFlags(1),
            )
        }
        // Every kind returns Unit, including the permission callback, so callers get no result
        // from the branch that ran.
        return Unit
    }
}
