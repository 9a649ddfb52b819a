/*
 * Runs one of many composable bodies, chosen by an integer fixed when the switch object is built,
 * so a single class can serve as many different three-argument composable lambdas. Every call
 * casts its three untyped arguments per branch into a receiver or navigation argument, a Composer
 * and an Int of flags. Screen branches follow one order: remember an initializer, find the current
 * ViewModelStoreOwner, obtain a view model through a factory built from that initializer, then
 * compose the screen with it. Other branches emit list headers, a buttons row, a notification,
 * snack bars or plain surfaces. Missing owners or navigation arguments end in an exception.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.events10

import text.TextComposables
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.compose.ui.node.ComposeUiNode
import accruals.ui.AccrualProviderComposables
import accruals.ui.Title
import accruals.ui.DefaultValueProvider
import accruals.AccrualsStrings
import android.os.Bundle
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.daldevan.ui.TitleCell
import app.bravitro.transfers.DaldeVanStringIds
import app.torlemex.BanksErrorViewModel
import app.biometrics.auth.BiometricsStringIds
import buttons.ButtonColors
import buttons.ButtonsKt
import cache.CacheEntry
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import garrovo.ViennaSimpleCell
import app.compose7.ChatSurface
import app.compose7.RequestGate
import app.common3.CommonUtils2
import animation.tooling.ComparatorFactory
import app.compose.support.ComposeSupportHelpers
import app.cache.state.ComposerUtils
import app.cache.state.composeIn
import androidx.compose.runtime.currentComposer
import ru.telvoro.loandetails.presentation.model.LoanEarlyRepaymentEvent
import ru.telvoro.loandetails.presentation.model.SharedLoanDetailsEvent
import app.viewmodel.extras.EmptyCreationExtras
import app.coroutine.context.DeepLinkArgs
import app.ui.dispatch4.ActionDispatcher
import app.compose.lambda2.ErrorScreen
import formatting.StringFormatter
import iconbuttons.IconDefaults
import app.resources8.ViennaIconIds
import app.torratix.QualeTraStrings
import app.ui.lambdas3.LambdaDispatcher
import loandetails.impl.LoanDetailsComponentHolder
import loandetails.ui.LoanDetailsScreens
import loandetails.ui.LoanEarlyRepaymentContent
import loandetails.ui.SharedLoanDetailsScreen
import app.talvonex.loan.LoanDetailsViewModel
import app.talvonex.loan.LoanEarlyRepaymentViewModel
import app.talvonex.loan.SharedLoanDetailsViewModel
import app.command.ViennaNotifications
import cache.primary.PrimaryValueHolders
import app.bundle.BundleFactory
import rewardfactory.RewardInitializer
import composables2.ComposableLambdas
import app.codec.constants.RouteScreen
import ru.telvoro.zalvoria.presentation.model.taxstatus.TaxStatusChangeContent
import ru.telvoro.zalvoria.presentation.model.taxstatus.TaxStatusDependsContent
import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.loandetails.presentation.model.LoanDetailsParams
import ru.telvoro.loandetails.presentation.model.LoanDetailsState
import ru.telvoro.loandetails.presentation.model.LoanEarlyRepaymentState
import ru.telvoro.loandetails.presentation.model.SharedLoanDetailsState
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardColumnScope
import ru.telvoro.alrazo.compose.widget.notification.ViennaNotificationData
import ru.telvoro.alrazo.compose.widget.snackBar.v1.ViennaSnackBarData
import app.snackbar2.SnackBarDefaults
import app.snackbar2.SnackBarKt
import app.authsettings.ui.ViennaSnackBarContent
import app.common.util.CommonFactories
import app.ui.compose11.AnnotatedText
import app.utils.StringResources
import fenlelio.compose.RequestTaxWelteZa
import fenlelio.di.PortfolioNavigator
import fenlelio.routes.CylaFenTaxRoute
import fenlelio.routes.RequestTaxCertificateRoute
import fenlelio.routes.RequestTaxCertificateSuccessRoute
import app.ui.composables.FaqScreen
import taxscreens.SuccessScreenKt
import app.operations.ui.ScreenComposeLambda
import app.fenlelio.viewmodel.CylaFenTaxViewModel
import app.fenlelio.viewmodel.RequestTaxCertificateViewModel
import theme.ColorTokens
import theme.TypographyScheme
import app.ui.theme2.LocalViennaTypography
import app.ui.vienna.ViennaUiUtils
import app.compose9.ViewModelStoreOwners

/**
 * Holds no state besides the index, which alone picks the branch on each invoke; two instances
 * with the same index behave the same way.
 */
class ComposeLambdaSwitch(
    val index: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * A wrong argument type in any branch fails at its cast with a ClassCastException before
     * anything is composed; p3 is cast to Int even in branches that never read it, so a non-Int
     * value still fails there.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Indices 0 to 28 have their own branches; any other value, negative or too large, falls
        // into the final branch that shows the shared loan details screen.
        when (index) {
            0 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                // The result of CommonUtils2.bundleChanged, together with an empty slot, decides
                // whether the remembered initializer below must be replaced, so a changed bundle
                // produces a RewardInitializer built from the new bundle.
                val changed = CommonUtils2.bundleChanged(p3 as Int, bundle, "bundle", composer, bundle)
                // Reads the next slot of the composition; Composer.Empty there means this is the
                // first composition at this point, so a value must be created and written back.
                var initializer = composer.rememberedValue()
                if (changed || initializer === Composer.Empty) {
                    initializer = RewardInitializer(21, bundle)
                    // Writing the new initializer back is what keeps it across recompositions;
                    // without this write every recomposition would find the slot empty and build
                    // it again.
                    composer.updateRememberedValue(initializer)
                }
                // Screens in this branch, and in every branch that looks up an owner, must be
                // hosted under a ViewModelStoreOwner; none found means an IllegalStateException
                // instead of a screen.
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // The factory wraps the remembered initializer: it is cast to a function of
                // CreationExtras and called with the extras, and its result is cast to the
                // requested view model class. Default creation extras come from the owner when it
                // offers them, otherwise EmptyCreationExtras.INSTANCE is used.
                val screenViewModel = ComposeSupportHelpers.obtainViewModel(
                    CashbackRewardViewModel::class, owner, null,
                    viewModelFactory { addInitializer(CashbackRewardViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as CashbackRewardViewModel } },
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE,
                    composer
                ) as CashbackRewardViewModel
                // The reward screen is composed with the obtained view model only after the lookup
                // succeeded, so a missing owner never reaches this call.
                composeIn(composer) { rewardScreen(screenViewModel) }
            }
            1 -> {
                // The route and the flags are only cast, never read; the cast still rejects a
                // value of another type.
                p1 as CylaFenTaxRoute
                val composer = p2 as Composer
                p3 as Int
                // No change check here: the slot is filled once, so the ComparatorFactory instance
                // stays the same for as long as this slot lives.
                var initializer = composer.rememberedValue()
                if (initializer === Composer.Empty) {
                    initializer = ComparatorFactory(28)
                    composer.updateRememberedValue(initializer)
                }
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val screenViewModel = ComposeSupportHelpers.obtainViewModel(
                    CylaFenTaxViewModel::class, owner, null,
                    viewModelFactory { addInitializer(CylaFenTaxViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as CylaFenTaxViewModel } },
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE,
                    composer
                ) as CylaFenTaxViewModel
                // The view model obtained above is the only input the FAQ screen receives in this
                // branch.
                composeIn(composer) { FaqScreen(screenViewModel) }
            }
            2 -> {
                p1 as RequestTaxCertificateRoute
                val composer = p2 as Composer
                p3 as Int
                // Same pattern as the previous branch, with a different ComparatorFactory argument
                // and the certificate request view model.
                var initializer = composer.rememberedValue()
                if (initializer === Composer.Empty) {
                    initializer = ComparatorFactory(27)
                    composer.updateRememberedValue(initializer)
                }
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val screenViewModel = ComposeSupportHelpers.obtainViewModel(
                    RequestTaxCertificateViewModel::class, owner, null,
                    viewModelFactory { addInitializer(RequestTaxCertificateViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as RequestTaxCertificateViewModel } },
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE,
                    composer
                ) as RequestTaxCertificateViewModel
                composeIn(composer) { RequestTaxWelteZa(screenViewModel) }
            }
            3 -> {
                p1 as RequestTaxCertificateSuccessRoute
                val composer = p2 as Composer
                p3 as Int
                // The router is fetched from PortfolioNavigator.holder on each composition;
                // changedInstance compares by identity, so only a different router instance
                // rebinds the back action.
                val router = PortfolioNavigator.holder.get().router()
                val changed = composer.changedInstance(router)
                var onBack = composer.rememberedValue()
                if (changed || onBack === Composer.Empty) {
                    // The bound reference captures this router instance, so the success screen's
                    // back action goes to the router current at the last rebind.
                    onBack = router::back
                    composer.updateRememberedValue(onBack)
                }
                // The remembered reference is cast back to a no-argument function and passed with
                // a flags value of 0.
                SuccessScreenKt.SuccessScreen(onBack as () -> Unit, composer, 0)
            }
            4 -> {
                p1 as Bundle
                val composer = p2 as Composer
                p3 as Int
                // The bundle is ignored; the main content is drawn inside viennaSurface and called
                // with the current composer and flags of 0.
                composeIn(composer) { ViennaUiUtils.viennaSurface { ComposableLambdas.mainContent(currentComposer, 0) } }
            }
            5 -> {
                p1 as Bundle
                val composer = p2 as Composer
                p3 as Int
                // Same shape as the previous branch, drawing the details content instead.
                composeIn(composer) { ViennaUiUtils.viennaSurface { ComposableLambdas.detailsContent(currentComposer, 0) } }
            }
            6 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                p3 as Int
                // The route screen lambda is built from the bundle and remembered under a fixed
                // integer key, then drawn inside the surface like the plain content branches.
                val content = ComposerUtils.rememberLambda(-427427764, RouteScreen(13, bundle), composer)
                composeIn(composer) { ViennaUiUtils.viennaSurface { content(currentComposer, 0) } }
            }
            7 -> {
                p1 as Bundle
                val composer = p2 as Composer
                p3 as Int
                // Same surface wrapper as the other bundle branches, with the extra content and
                // the bundle ignored.
                composeIn(composer) { ViennaUiUtils.viennaSurface { ComposableLambdas.extraContent(currentComposer, 0) } }
            }
            8 -> {
                p1 as ViennaUcardColumnScope
                val composer = p2 as Composer
                val flags = p3 as Int
                // The first argument is true unless bits 0x11 of the flags equal exactly 16; for
                // flags 16 it is false, for flags 17 or 0 it is true. A false result from
                // shouldExecute skips the whole group.
                if (!composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                val data = p1 as ViennaNotificationData
                val composer = p2 as Composer
                p3 as Int
                // The notification text is wrapped in AnnotatedText before being passed on, and
                // the colors come from StringResources.notificationColors.
                val text = AnnotatedText(data.text)
                val colors = StringResources.notificationColors()
                // The same 8 and 16 values are passed as the horizontal and vertical padding
                // pairs, here and in the snack bar branch.
                val horizontal = 8f
                val vertical = 16f
                ViennaNotifications.ViennaNotification(
                    text, null, p2_2(horizontal, vertical, horizontal, vertical), j2_2.s(Modifier),
                    null, colors, null, composer, 3504, 352
                )
            }
            10 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                // Same flag test as the earlier card branch, here with a lazy item receiver.
                if (!composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    composer.skipToGroupEnd()
                }
            }
            11 -> {
                p1 as ViennaUcardColumnScope
                val composer = p2 as Composer
                val flags = p3 as Int
                // Unlike the earlier card branch, a true result here emits a layout node with its
                // children; a false one skips the group.
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // Column layout node emitted inline: measure policy, locals, key hash and modifier
                    val fillWidth = b3_2.c
                    val measurePolicy = z_2.a(androidx.compose.foundation.layout.i_2.g, androidx.compose.ui.b.m, composer, 6)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, fillWidth)
                    val factory = ComposeUiNode.Constructor
                    // A null applier ends the branch here: k_2.j() is called and a
                    // NullPointerException is thrown, so no node is started.
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    // startReusableNode must be matched by the endNode call below; every call
                    // between them emits a child of this node.
                    composer.startReusableNode()
                    // On first insertion a new node is created from ComposeUiNode.Constructor; on
                    // recomposition the existing node is reused and only its properties are
                    // updated below.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Each call pairs one of the values computed above with the ComposeUiNode
                    // setter that applies it, in this order.
                    k_2.t(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    k_2.i(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    k_2.t(composer, materialized, ComposeUiNode.SetModifier)
                    // The explanation text uses bodyStyle from the typography read through
                    // LocalViennaTypography; the consumed value is cast to TypographyScheme, so a
                    // provider of another type fails here.
                    TextComposables.text(
                        StringResources.string(composer, AccrualsStrings.accruals_v2_accruals_empty_how_it_works), null, 0L, 0, 0, 0,
                        null, null, (composer.consume(LocalViennaTypography) as TypographyScheme).bodyStyle, composer, 0, 510
                    )
                    // Called between the text and the icon with a modifier built from Modifier and
                    // 24f.
                    j2_2.c(composer, b3_2.m(Modifier, 24f))
                    // The painter, the icon size and the colors built from the icon and background
                    // color tokens are the inputs of the icon call that follows.
                    val icon = BundleFactory.painter(ViennaIconIds.vienna_icon_forwardarrowright, composer, 0)
                    val iconColors = IconDefaults.colors(ColorTokens.iconColor(composer), ColorTokens.iconBackgroundColor(composer), 0L, 0L, composer, 12)
                    com.bumptech.glide.c_2.r(
                        icon, IconDefaults.defaultSize(composer), null, null, false, false, iconColors, null, null,
                        null, composer, 8, 956
                    )
                    // Closes the node opened by startReusableNode; the text, the j2_2.c call and
                    // the icon end up as its children.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            12 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val modifier = j2_2.m(Modifier, 8f)
                    val text = StringResources.string(composer, AccrualsStrings.accruals_v2_all_invoices_paid)
                    val icon = ViennaIconIds.vienna_icon_checkmark
                    val content = ColorTokens.contentColor(composer)
                    val container = ColorTokens.containerColor(composer)
                    // The container color is passed twice, so the second and third colors of the
                    // button are the same.
                    val colors = ButtonColors(content, container, container)
                    val iconContent = AccrualProviderComposables.iconContent
                    var onClick = composer.rememberedValue()
                    // The click handler is remembered once with no change key, so the same
                    // DefaultValueProvider(1) instance is kept across recompositions.
                    if (onClick === Composer.Empty) {
                        onClick = DefaultValueProvider(1)
                        composer.updateRememberedValue(onClick)
                    }
                    // The remembered handler is cast to Function0 before being passed as the
                    // button's click action; the button receives the all-invoices-paid text and
                    // the checkmark icon.
                    ButtonsKt.TertiaryButton(
                        text, icon, iconContent, modifier, onClick as Function0<*>, false, null, null, colors,
                        composer, 28032, 224
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            13 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // The string is resolved through the composer, so it follows the current
                    // resources on each composition before being shown as a Title.
                    val title = StringResources.string(composer, AccrualsStrings.accruals_v2_by_address_title)
                    composeIn(composer) { Title(title) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            14 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // Same header branch as above with the by-document title string.
                    val title = StringResources.string(composer, AccrualsStrings.accruals_v2_by_document_title)
                    composeIn(composer) { Title(title) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            15 -> {
                val data = p1 as ViennaSnackBarData
                val composer = p2 as Composer
                p3 as Int
                val subtitle = data.subtitle
                val remembered = composer.rememberedValue()
                // An empty slot leads to DeepLinkArgs.rememberInteractionSource; otherwise the
                // value already in the slot is used. Either result is cast to
                // MutableInteractionSource, so a slot holding another type fails here.
                val interactionSource = (if (remembered === Composer.Empty) DeepLinkArgs.rememberInteractionSource(composer) else remembered) as MutableInteractionSource
                val title = data.title
                val buttonText = data.buttonText
                // Identity comparison: a new ViennaSnackBarData instance rebinds performAction
                // even if its contents are equal, keeping the action tied to the data currently
                // shown.
                val changed = composer.changedInstance(data)
                var onAction = composer.rememberedValue()
                if (changed || onAction === Composer.Empty) {
                    onAction = data::performAction
                    composer.updateRememberedValue(onAction)
                }
                // The extra snack bar content is built from the same data and remembered under a
                // fixed integer key.
                val additionalContent = ComposerUtils.rememberLambda(1765537509, ViennaSnackBarContent(data, 3), composer)
                val horizontal = 8f
                val vertical = 16f
                // Unlike the later snack bar branch, this one passes additional content and a
                // style built by SnackBarDefaults.style with the padding pairs.
                SnackBarKt.ViennaSnackBar(
                    subtitle, interactionSource, null, title, buttonText, onAction as Function0<*>, additionalContent,
                    SnackBarDefaults.style(p2_2(horizontal, vertical, horizontal, vertical), null, 0L, composer, 8190), composer, 1572912, 4
                )
            }
            16 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // Header for the internal list, resolved from DaldeVanStringIds and drawn as a
                    // TitleCell.
                    val title = StringResources.string(composer, DaldeVanStringIds.daldevan_list_internal_title)
                    composeIn(composer) { TitleCell(title) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            17 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // Same header branch with the external list title.
                    val title = StringResources.string(composer, DaldeVanStringIds.daldevan_list_external_title)
                    composeIn(composer) { TitleCell(title) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            18 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                // An empty result from StringFormatter.checkAndRememberedValue leads to a new
                // ActionDispatcher(16) being stored as the view model initializer.
                var initializer = StringFormatter.checkAndRememberedValue(p3 as Int, bundle, "bundle", composer)
                if (initializer === Composer.Empty) {
                    initializer = ActionDispatcher(16)
                    composer.updateRememberedValue(initializer)
                }
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val screenViewModel = ComposeSupportHelpers.obtainViewModel(
                    BanksErrorViewModel::class, owner, null,
                    viewModelFactory { addInitializer(BanksErrorViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as BanksErrorViewModel } },
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE,
                    composer
                ) as BanksErrorViewModel
                // The error screen is composed with the view model obtained above.
                composeIn(composer) { ErrorScreen(screenViewModel) }
            }
            19 -> {
                val requestGate = p1 as RequestGate
                val composer = p2 as Composer
                var flags = p3 as Int
                // When bits 6 are clear the caller has said nothing about requestGate, so the
                // composer decides: 4 if it changed, 2 if not. Starting from flags 16 with an
                // unchanged gate gives 18, and 18 and 0x13 is 18, so the first shouldExecute
                // argument is false; a changed gate gives 20, masked to 16, which is true.
                if ((flags and 6) == 0) {
                    flags = flags or (if (!composer.changed(requestGate)) 2 else 4)
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // Only the parameter bits, flags and 0xe, are forwarded; for flags 20 that is
                    // 4, telling ChatSurface.Content the gate changed.
                    ChatSurface.Content(requestGate, null, null, composer, flags and 0xe, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            20 -> {
                val chatBot = p1 as RequestGate
                val composer = p2 as Composer
                var flags = p3 as Int
                // Same flag computation and chat content as the previous branch, kept under a
                // separate index.
                if ((flags and 6) == 0) {
                    flags = flags or (if (!composer.changed(chatBot)) 2 else 4)
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    ChatSurface.Content(chatBot, null, null, composer, flags and 0xe, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            21 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // Only the left side content is given; every other cell parameter keeps its
                    // default.
                    val message = StringResources.string(composer,
                        BiometricsStringIds.valnovia_check_data_incorrect_data_message)
                    // The message is resolved through the composer and wrapped in TextValue before
                    // being handed to the cell.
                    composeIn(composer) { ViennaSimpleCell(TitleFirstContent(TextValue(message), null)) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            22 -> {
                val data = p1 as ViennaSnackBarData
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    // With bit 8 clear the data is compared by equality through changed; with bit
                    // 8 set it is compared by identity through changedInstance. For flags 0 and
                    // new data that compares unequal, the result is 4; for equal data it is 2.
                    flags = flags or (if (if ((flags and 8) == 0) composer.changed(data) else composer.changedInstance(data)) 4 else 2)
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    val subtitle = data.subtitle
                    val title = data.title
                    val buttonText = data.buttonText
                    // Recomputes whether the data changed from the flags: flags 4 gives 4 and 0xe
                    // equal to 4, so true; flags 2 gives false unless bit 8 is set and the
                    // instance differs, so the remembered action is kept.
                    val changed = (flags and 0xe) == 4 || ((flags and 8) != 0 && composer.changedInstance(data))
                    var onAction = composer.rememberedValue()
                    if (changed || onAction === Composer.Empty) {
                        onAction = data::performAction
                        composer.updateRememberedValue(onAction)
                    }
                    // The interaction source comes from the data itself, and no additional content
                    // or style is passed, unlike the other snack bar branch.
                    SnackBarKt.ViennaSnackBar(
                        subtitle, data.interactionSource, null, title, buttonText, onAction as Function0<*>, null, null,
                        composer, 0, 196
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            23 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val text = StringResources.string(composer, QualeTraStrings.qualetra_debit_card_btm_sheet_title)
                    // Uses the title style from the typography, with the same cast to
                    // TypographyScheme as the other text branches.
                    val style = (composer.consume(LocalViennaTypography) as TypographyScheme).titleStyle
                    TextComposables.text(
                        text, j2_2.q(j2_2.o(b3_2.d(Modifier, 1.0f), 24f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 20f, 7), 0L, 0, 0, 0,
                        null, null, style, composer, 48, 508
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            24 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                // The value comes from StringFormatter.checkAndGet for this key; a missing value
                // and a value of the wrong type both end in the IllegalArgumentException below,
                // which names the key.
                val value = StringFormatter.checkAndGet(p3 as Int, bundle, "bundle", "tax_status_change_content_key")
                val taxStatusChangeContent = value as? TaxStatusChangeContent
                    ?: throw IllegalArgumentException("No value found by key: tax_status_change_content_key. Check argument KEY and value type")
                // The content lambda is built from the parsed change content and remembered under
                // a fixed integer key, then drawn inside the surface.
                val content = ComposerUtils.rememberLambda(1316001580, ScreenComposeLambda(taxStatusChangeContent, 7), composer)
                composeIn(composer) { ViennaUiUtils.viennaSurface { content(currentComposer, 0) } }
            }
            25 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                // Same flow as the previous branch with the depends key, the depends content type
                // and its own ScreenComposeLambda argument.
                val value = StringFormatter.checkAndGet(p3 as Int, bundle, "bundle", "tax_status_depends_content_key")
                val taxStatusDependsContent = value as? TaxStatusDependsContent
                    ?: throw IllegalArgumentException("No value found by key: tax_status_depends_content_key. Check argument KEY and value type")
                val content = ComposerUtils.rememberLambda(1255137476, ScreenComposeLambda(taxStatusDependsContent, 8), composer)
                composeIn(composer) { ViennaUiUtils.viennaSurface { content(currentComposer, 0) } }
            }
            26 -> {
                p1 as Bundle
                val composer = p2 as Composer
                p3 as Int
                // The bundle is ignored; this branch only wraps PrimaryValueHolders.content in the
                // surface.
                composeIn(composer) { ViennaUiUtils.viennaSurface { PrimaryValueHolders.content(currentComposer, 0) } }
            }
            27 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                p3 as Int
                // Read straight from the bundle; the as? cast turns both an absent key and a value
                // of another type into the IllegalArgumentException below.
                val value = bundle.get("loan_details_model_arg")
                val loanDetailsParams = value as? LoanDetailsParams
                    ?: throw IllegalArgumentException("No value found by key: loan_details_model_arg. Check argument KEY and value type")
                // A different params instance rebuilds the LambdaDispatcher initializer so the
                // factory below uses the new params.
                val changed = composer.changedInstance(loanDetailsParams)
                var initializer = composer.rememberedValue()
                if (changed || initializer === Composer.Empty) {
                    initializer = LambdaDispatcher(loanDetailsParams, 12)
                    composer.updateRememberedValue(initializer)
                }
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // This branch builds its factory with CommonFactoriesHolder.factory from the class
                // and the initializer, where the other screen branches use viewModelFactory.
                val vm = ComposeSupportHelpers.obtainViewModel(
                    LoanDetailsViewModel::class, owner, null,
                    CommonFactoriesHolder.factory(LoanDetailsViewModel::class.java, initializer),
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE,
                    composer
                ) as LoanDetailsViewModel
                // The view model's state is collected as Compose state; its current value is cast
                // to LoanDetailsState and may be null.
                val state = composeIn(composer) { CommonFactories.collectAsState(vm.state()) }.value as LoanDetailsState?
                if (state == null) {
                    // A null state opens and closes an empty group; the two branches use keys one
                    // apart, so a switch between null and a state replaces the group instead of
                    // reusing its slots.
                    composer.startReplaceGroup(-2104008149)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-2104008148)
                    // The loan details component is looked up on each composition with the loanId
                    // of the current state.
                    val loanDetailsComponent = LoanDetailsComponentHolder.holder.get().loanDetailsComponent(state.loanId)
                    val vmChanged = composer.changedInstance(vm)
                    var onEvent = composer.rememberedValue()
                    if (vmChanged || onEvent === Composer.Empty) {
                        // Rebound only when the view model instance changes, so events from the
                        // screen go to the view model currently in use.
                        onEvent = vm::perform
                        composer.updateRememberedValue(onEvent)
                    }
                    // The remembered handler is cast to a one-argument function and passed with
                    // flags of 0.
                    LoanDetailsScreens.LoanDetailsScreen(state, loanDetailsComponent, onEvent as Function1<*, *>, composer, 0)
                    composer.endReplaceGroup()
                }
            }
            28 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                p3 as Int
                // Uses the same loan_arg key as the final branch; the two differ only in the
                // second CacheEntry argument and the view model and screen they drive.
                val value = bundle.get("loan_arg")
                val loan = value as? Loan
                    ?: throw IllegalArgumentException("No value found by key: loan_arg. Check argument KEY and value type")
                // A new Loan instance, compared by identity, rebuilds CacheEntry(loan, 0) as the
                // initializer.
                val changed = composer.changedInstance(loan)
                var initializer = composer.rememberedValue()
                if (changed || initializer === Composer.Empty) {
                    initializer = CacheEntry(loan, 0)
                    composer.updateRememberedValue(initializer)
                }
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val vm = ComposeSupportHelpers.obtainViewModel(
                    LoanEarlyRepaymentViewModel::class, owner, null,
                    viewModelFactory { addInitializer(LoanEarlyRepaymentViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as LoanEarlyRepaymentViewModel } },
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE,
                    composer
                ) as LoanEarlyRepaymentViewModel
                // Same null-state handling as the loan details branch, with its own pair of group
                // keys one apart.
                val state = composeIn(composer) { CommonFactories.collectAsState(vm.state()) }.value as LoanEarlyRepaymentState?
                if (state == null) {
                    composer.startReplaceGroup(1301640524)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1301640525)
                    val vmChanged = composer.changedInstance(vm)
                    var onEvent = composer.rememberedValue()
                    if (vmChanged || onEvent === Composer.Empty) {
                        // The reference is stored in the slot first and then used, so later
                        // recompositions with the same view model reuse it.
                        val reference = vm::perform
                        composer.updateRememberedValue(reference)
                        onEvent = reference
                    }
                    // Composed only with a non-null state, together with the remembered perform
                    // reference cast to an event handler.
                    composeIn(composer) { LoanEarlyRepaymentContent(state, onEvent as (LoanEarlyRepaymentEvent) -> Unit) }
                    composer.endReplaceGroup()
                }
            }
            else -> {
                // Reached for every index not listed above; reads loan_arg and builds
                // CacheEntry(loan, 1) as the initializer for the shared loan details view model.
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                p3 as Int
                val value = bundle.get("loan_arg")
                val loan = value as? Loan
                    ?: throw IllegalArgumentException("No value found by key: loan_arg. Check argument KEY and value type")
                val changed = composer.changedInstance(loan)
                var initializer = composer.rememberedValue()
                if (changed || initializer === Composer.Empty) {
                    initializer = CacheEntry(loan, 1)
                    composer.updateRememberedValue(initializer)
                }
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val vm = ComposeSupportHelpers.obtainViewModel(
                    SharedLoanDetailsViewModel::class, owner, null,
                    viewModelFactory { addInitializer(SharedLoanDetailsViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as SharedLoanDetailsViewModel } },
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE,
                    composer
                ) as SharedLoanDetailsViewModel
                // Null state again yields an empty group, so nothing is shown until the view model
                // publishes a state.
                val state = composeIn(composer) { CommonFactories.collectAsState(vm.state()) }.value as SharedLoanDetailsState?
                if (state == null) {
                    composer.startReplaceGroup(404440829)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(404440830)
                    val vmChanged = composer.changedInstance(vm)
                    var onEvent = composer.rememberedValue()
                    if (vmChanged || onEvent === Composer.Empty) {
                        val reference = vm::perform
                        composer.updateRememberedValue(reference)
                        onEvent = reference
                    }
                    // Composed only when a state exists, with the remembered perform reference
                    // cast to the shared event handler.
                    composeIn(composer) { SharedLoanDetailsScreen(state, onEvent as (SharedLoanDetailsEvent) -> Unit) }
                    composer.endReplaceGroup()
                }
            }
        }
        // Every branch that does not throw ends here, so callers always receive Unit.
        return Unit
    }
}
