/*
 * Selects one of thirty Compose bodies by the integer screenIndex and runs it from a single
 * three-argument invoke, so one class can serve as many different content lambdas. In every branch
 * p2 is cast to the Composer. Where p1 is read, it is the value the body needs: a ContentItem,
 * Bundle, Modifier, DividerStyle, ViennaNotificationData or ViennaUcardColumnScope. Where p3 is
 * read, it is the Int of changed flags. Several branches repeat the same steps: a flags test
 * through composer.shouldExecute with composer.skipToGroupEnd on the skip path, objects cached in
 * the composer's remembered slot and rebuilt on Composer.Empty or a changed check, a ViewModel
 * resolved from the current ViewModelStoreOwner, and a layout node opened by
 * composer.startReusableNode and closed by composer.endNode. All branches but 27 end by returning
 * Unit.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.chat.screen

import text.TextComposables
import androidx.core.os.BundleCompat
import android.os.Bundle
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.j_2
import androidx.datastore.preferences.protobuf.q1_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import obvezo.AlraLixResources
import app.accruals.ui.ViewModelArgsFactory
import app.actions3.AlternativeScreen
import app.actions3.SuccessCloseScreen
import app.actions3.UiHelpers
import app.ixtario.content.TypographyStyle
import app.bundle.BundleFactory
import app.teltalia.resources.StringIds as TeltaLiaStringIds
import app.cardform.ui.HistoryRoute
import app.brimemex.ui.DefaultPointerHandler
import app.certificate.ui.AttachStateContent
import app.command.ViennaNotificationWithPaddingValues
import app.common.ui.ScreenHelpers
import app.common3.CommonUtils2
import app.compose.support.ComposeSupportHelpers
import app.compose9.ViewModelStoreOwners
import app.flows2.WhoCallsSdkFacade
import app.goal.settings.DispatchingLambda
import app.mainv2.MainV2ComponentHolder
import app.navigation11.StateReducerLambda
import androidx.compose.ui.input.pointer.pointerInput
import app.providers3.ProviderFactory
import app.resources8.ViennaIconIds
import app.squircle.compose.createColors
import app.squircle.compose.createStatusBadgeDimensions
import app.state3.InitializerRegistry
import app.ucard2.UcardDefaults
import app.ucard2.ucardTitles
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.utils.StringResources
import app.viewmodel.extras.EmptyCreationExtras
import androidx.lifecycle.viewmodel.CreationExtras
import app.compose6.BackgroundModifiers
import teltalia.operations.OperationsViewModel
import tortezo.presentation.AlternativeInformationViewModel
import tortezo.presentation.CardBlockViewModel
import tortezo.presentation.SuccessCloseViewModel
import cashorder2.StringIds as CashOrderStringIds
import app.strings.StringIds as CcDetailsStrings
import certificate.viewmodel.ReferencesViewModel
import certificate2.CertificateComponentHolder
import certificate2.CertificateStringIds
import ru.telvoro.brarivia.domain.entity.CertificateCategoryEntity
import content.ContentItem
import content.ContentItems
import divider.DividerDimens
import divider.DividerStyle
import brasavo.card.SectionList
import brasavo.card.ScreenContentLambda
import app.cache.state.ComposerUtils
import app.cache.state.composeIn
import loanrequest.MiroVanHolder
import norleren.transfer.viewmodel.MainInfoViewModel
import norleren.transfer.viewmodel.NorlerenCategoriesViewModel
import norleren.ui.MainInfoScreen
import norleren.ui.NorlerenTitleScreen
import ru.telvoro.norleren.presentation.model.NorlerenCategoriesEvent
import galvitra.GalviTraScreen
import galvitra.presentation.GalviTraViewModel
import app.allrequests.RequestConstants
import app.ui.compose11.AnnotatedText
import ru.telvoro.brarivia.presentation.navigation.Router
import ru.telvoro.productrenamev2.domain.entity.ProductToRenameEntity
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardColumnScope
import ru.telvoro.alrazo.compose.widget.notification.ViennaNotificationData
import app.ui.vienna.ViennaUiUtils
import androidx.compose.runtime.currentComposer
import shape.ShapeConstants
import zaldemex.ZaldeMexIds
import app.data.ModifierDefaults
import graphics.paint.asPainter

/**
 * Composable content lambdas for screens, sheets and widgets, selected by [screenIndex].
 * Arguments are the receiver or value, the [Composer] and the changed flags.
 */
class ScreenComposableDispatcher(@JvmField val screenIndex: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The casts are not checked against screenIndex beforehand. A p1, p2 or p3 of the wrong type
     * for the chosen branch throws ClassCastException at its cast, before that branch composes
     * anything. Remembered slots are positional, so the number and order of
     * composer.rememberedValue and changedInstance calls inside a branch must stay the same from
     * one composition to the next.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // topStart is read on every call, whatever the branch. Only branches 11 and 19 pass it on,
        // to s_2.d. Branch 26 builds its policy from androidx.compose.ui.b.g instead.
        val topStart = androidx.compose.ui.b.a
        // modifierCompanion is the starting value of the modifier chains in branches 1, 11, 12,
        // 13, 16, 17, 19, 20 and 25. Branch 26 starts its node modifier from b3_2.c instead.
        val modifierCompanion = j_2.b
        // Compared by identity with composer.rememberedValue(). A match means nothing is stored
        // yet at this slot position, so the branch builds its object and writes it with
        // composer.updateRememberedValue before using it.
        val emptySlot = Composer.Empty
        // Indexes 0 to 28 each have their own body, and any other value, negative or above 28,
        // runs the else body. For example, screenIndex = 29 and screenIndex = -1 both build
        // MainInfoViewModel.
        when (screenIndex) {
            // p1 is the ContentItem to render. It also supplies the composer.changed test when the
            // caller left bits 1 and 2 of the flags clear.
            0 -> {
                val item = p1 as ContentItem
                val composer = p2 as Composer
                var changed = p3 as Int
                // When bits 1 and 2 of changed (mask 6) are both clear, one of them is set from
                // composer.changed(item): 4 when it returns true, 2 otherwise. For example, changed = 0
                // becomes 4 or 2. changed = 18 (0x12) already has bit 1 set and is left as is.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(item)) 4 else 2)
                }
                // The second argument is false only when changed and 0x13 is exactly 18, meaning
                // bit 0 is clear and bits 1 and 4 are set. changed = 18 gives false, while 19 or 4
                // gives true. When composer.shouldExecute returns false, composer.skipToGroupEnd() runs instead of
                // rendering.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Only bits 1 to 3 of the flags (mask 0xe) are handed to Render. With changed
                    // = 0x13 it receives 2, and with changed = 4 it receives 4.
                    ContentItems.Render(item, null, null, composer, changed and 0xe, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // p1 is not read. The title comes from ccdetails_rename_card_title, drawn with the
            // headline style and the textPrimary tint.
            1 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // Mask 0x11 keeps only bits 0 and 4, and the first argument is false only for a
                // masked value of exactly 16. changed = 16 or 0x16 gives false, while 0, 1 or 17
                // gives true. The same test appears in every branch that has no receiver to check.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val text = StringResources.getString(composer, CcDetailsStrings.ccdetails_rename_card_title)
                    val tint = ColorTokens.textPrimary(composer)
                    val style = composer.consume(LocalViennaTypography).headline
                    // padding fills three of the four float slots of j2_2.p, and the second slot
                    // gets 4f. Changing padding therefore changes all three at once.
                    val padding = 16f
                    val modifier =
                        b3_2.d(j2_2.p(modifierCompanion, padding, 4f, padding, padding), 1.0f)
                    // The Ints after the composer are the literals 0 and 504. They do not come
                    // from changed, so edits to this branch's flags test do not reach them.
                    TextComposables.text(text, modifier, tint, 0, 0, 0, null, null, style, composer, 0, 504)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // p1 is not read. SectionList is run through composeIn with the composer only when the
            // flags test passes.
            2 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composeIn(composer) { SectionList() }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // p1 must be the Bundle carrying ATTACH_FILES. p3 is not read and there is no skip
            // test, so the branch runs in full on each call.
            3 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                // A missing ATTACH_FILES key, or a value that is not a List, throws
                // IllegalArgumentException naming the key before any component is created.
                val argument = bundle.get("ATTACH_FILES")
                val value = argument as? List<*>
                    ?: throw IllegalArgumentException("No value found by key: ATTACH_FILES. Check argument KEY and value type")
                // A fresh category-screen component is created from the attachment list on every
                // call. Only the content lambda below goes through ComposerUtils.rememberLambda.
                @Suppress("UNCHECKED_CAST")
                val attachComponent = CertificateComponentHolder.INSTANCE.component
                    .createCategoryScreen(value as List<CertificateCategoryEntity>)
                // AttachStateContent receives 2 and the new component. attachBlock wraps its call
                // so that rememberLambda gets a @Composable () -> Unit.
                val attachContent = AttachStateContent(2, attachComponent)
                val attachBlock: @Composable () -> Unit = { attachContent() }
                // The Int key is a fixed literal, and it differs from the keys in branch 7
                // (-2123209539) and branch 8 (-1509216504).
                val content = ComposerUtils.rememberLambda(1826992285, attachBlock, composer)
                // content is called with currentComposer and 0 inside the viennaSurface lambda, so
                // the attach content is composed within the surface.
                composeIn(composer) { ViennaUiUtils.viennaSurface { content(currentComposer, 0) } }
            }

            // p1 must be the Bundle, and p3 is not read. Either String key missing or of another
            // type throws before the router is fetched.
            4 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                val argument = bundle.get("DURATION")
                // DURATION and DURATION_DESCRIPTION are read directly from the bundle. Both must be
                // Strings, or the branch throws IllegalArgumentException.
                val durationValue = argument as? String
                    ?: throw IllegalArgumentException("No value found by key: DURATION. Check argument KEY and value type")
                val descriptionValue = bundle.get("DURATION_DESCRIPTION") as? String
                    ?: throw IllegalArgumentException("No value found by key: DURATION_DESCRIPTION. Check argument KEY and value type")
                val iconId = ViennaIconIds.vienna_icon_seal_stamp
                // The router is fetched from the certificate component on every call.
                // composer.changedInstance compares it by identity with the instance seen on the
                // previous composition: the same router object twice gives false, and the stored
                // onBack is reused.
                val router = CertificateComponentHolder.INSTANCE.component.getRouter()
                val routerChanged = composer.changedInstance(router)
                var onBack = composer.rememberedValue()
                // A new router::onBack reference is stored when composer.changedInstance(router) returns true or the
                // slot still holds Composer.Empty. Otherwise the value from composer.rememberedValue() is passed as onBack
                // unchanged.
                if (routerChanged || onBack === emptySlot) {
                    val reference = router::onBack
                    composer.updateRememberedValue(reference)
                    onBack = reference
                }
                // Arguments reach com.bumptech.glide.c_2.n in this order: the icon id, 0, the
                // composer, the DURATION text, the DURATION_DESCRIPTION text and onBack. Branch 6
                // fills the same two String slots with its title and decline reason.
                com.bumptech.glide.c_2.n(
                    iconId,
                    0,
                    composer,
                    durationValue,
                    descriptionValue,
                    onBack as Function0<*>
                )
            }

            // Resolves ReferencesViewModel from the bundle and passes it to q1_2.d with the
            // composer and 0.
            5 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                // bundleChanged receives the raw flags, the bundle, the literal name "bundle" and
                // the composer. Its Boolean decides below whether a fresh ViewModelArgsFactory
                // replaces the stored one.
                val bundleChanged = CommonUtils2.bundleChanged(p3 as Int, bundle, "bundle", composer, bundle)
                var args = composer.rememberedValue()
                // A new ViewModelArgsFactory is stored when bundleChanged is true or the slot
                // holds Composer.Empty. The first argument is 24 here and 25 to 28 in the other bundle-driven
                // screens, so none of these screens share a factory.
                if (bundleChanged || args === emptySlot) {
                    args = ViewModelArgsFactory(24, bundle)
                    composer.updateRememberedValue(args)
                }
                // A composition with no ViewModelStoreOwner throws IllegalStateException here.
                // This happens after the factory is remembered but before any ViewModel is
                // created.
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // An owner that implements HasDefaultViewModelProviderFactory passes its default
                // creation extras through, and any other owner gets EmptyCreationExtras.EMPTY.
                // Every ViewModel branch makes the same choice.
                val extras =
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyCreationExtras.EMPTY
                // createViewModel receives the class, InitializerRegistry(2) and args cast to
                // (CreationExtras) -> ReferencesViewModel. obtainViewModel then gets that result
                // with the owner, a null third argument, the extras and the composer, and its
                // return value is cast back to ReferencesViewModel.
                val vm = ComposeSupportHelpers.obtainViewModel(
                    ReferencesViewModel::class,
                    owner,
                    null,
                    CommonUtils2.createViewModel(
                        ReferencesViewModel::class.java,
                        InitializerRegistry(2),
                        args as (CreationExtras) -> ReferencesViewModel
                    ),
                    extras,
                    composer
                ) as ReferencesViewModel
                q1_2.d(vm, composer, 0)
            }

            // p1 must be the Bundle, and p3 is not read. Unlike branch 4, a missing key here does
            // not throw.
            6 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                // DECLINE_REASON is optional. When it is absent, the text falls back to the
                // brarivia_ordering_again string.
                var declineReason = bundle.getString("DECLINE_REASON")
                if (declineReason == null) {
                    // Each path calls composer.startReplaceGroup once with its own constant, and composer.endReplaceGroup()
                    // follows both paths, so the calls stay paired whichever path runs.
                    composer.startReplaceGroup(573542526)
                    declineReason = StringResources.getString(
                        composer,
                        CertificateStringIds.brarivia_ordering_again
                    )
                } else {
                    composer.startReplaceGroup(573541286)
                }
                composer.endReplaceGroup()
                // The title always comes from brarivia_rejection_title. Only the second String
                // depends on the bundle.
                val title = StringResources.getString(composer, CertificateStringIds.brarivia_rejection_title)
                val iconId = ViennaIconIds.vienna_icon_heart_broken
                // As in branch 4, the router is fetched on each call and compared by identity
                // before onBack is reused or rebuilt.
                val router = CertificateComponentHolder.INSTANCE.component.getRouter()
                val routerChanged = composer.changedInstance(router)
                var onBack = composer.rememberedValue()
                // Same rule as the duration sheet: the reference is rebuilt on a true from
                // composer.changedInstance(router) or an Composer.Empty slot. The last constructor argument is 11 here and
                // 10 there.
                if (routerChanged || onBack === emptySlot) {
                    val reference = router::onBack
                    composer.updateRememberedValue(reference)
                    onBack = reference
                }
                // Same call shape as branch 4, with vienna_icon_heart_broken, the rejection title
                // and declineReason in the icon and two String slots.
                com.bumptech.glide.c_2.n(
                    iconId,
                    0,
                    composer,
                    title,
                    declineReason,
                    onBack as Function0<*>
                )
            }

            // Composes the certificate component's content inside viennaSurface, as in branch 3
            // but with no bundle input. p1 and p3 are not read.
            7 -> {
                val composer = p2 as Composer
                val component = CertificateComponentHolder.INSTANCE.component
                // A new ScreenContentLambda over the component, with 1 as its second argument, is
                // built on every call before rememberLambda receives it under its fixed key.
                val content = ComposerUtils.rememberLambda(-2123209539, ScreenContentLambda(component, 1), composer)
                composeIn(composer) { ViennaUiUtils.viennaSurface { content(currentComposer, 0) } }
            }

            8 -> {
                val composer = p2 as Composer
                // requireComponent is called on every composition. The returned component's router
                // is the value captured, together with 2, in the ScreenContentLambda below.
                val router = MiroVanHolder.requireComponent().getRouter()
                val content = ComposerUtils.rememberLambda(-1509216504, ScreenContentLambda(router, 2), composer)
                // content takes the fourth slot of ThreeSlotContainer, after two nulls and
                // RequestConstants.primaryOption. Then come 0L, the composer and the literals 3456
                // and 19.
                ScreenHelpers.ThreeSlotContainer(
                    null,
                    null,
                    RequestConstants.primaryOption,
                    content,
                    0L,
                    composer,
                    3456,
                    19
                )
            }

            // p1 must be the Bundle, and p3 is not read.
            9 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                // The class token makes the lookup typed. An absent key yields null, which ends in
                // the exception below.
                val keyValue = BundleCompat.getParcelable(
                    bundle,
                    "productToRenameBundleKey",
                    ProductToRenameEntity::class.java
                )
                // A null result from BundleCompat.getParcelable for productToRenameBundleKey throws
                // IllegalArgumentException before any ViewModel work starts.
                val productToRename = keyValue
                    ?: throw IllegalArgumentException("Required value was null.")
                val entityChanged = composer.changedInstance(productToRename)
                var args = composer.rememberedValue()
                // DispatchingLambda(productToRename, 5) is rebuilt when composer.changedInstance returns true
                // for the entity or the slot holds Composer.Empty. Otherwise the stored lambda is passed to
                // createViewModel again.
                if (entityChanged || args === emptySlot) {
                    // DispatchingLambda keeps productToRename and 5. It is stored in the slot and
                    // later cast to (CreationExtras) -> GalviTraViewModel.
                    args = DispatchingLambda(productToRename, 5)
                    composer.updateRememberedValue(args)
                }
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras =
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyCreationExtras.EMPTY
                val vm = ComposeSupportHelpers.obtainViewModel(
                    GalviTraViewModel::class,
                    owner,
                    null,
                    CommonUtils2.createViewModel(
                        GalviTraViewModel::class.java,
                        InitializerRegistry(2),
                        args as (CreationExtras) -> GalviTraViewModel
                    ),
                    extras,
                    composer
                ) as GalviTraViewModel
                // GalviTraScreen receives the resolved vm inside composeIn.
                composeIn(composer) { GalviTraScreen(vm) }
            }

            // p1 is the Modifier handed to TelneVex. It is also what composer.changed tests when
            // bits 1 and 2 of the flags are clear.
            10 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(modifier)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The actions object is looked up on each executing pass and is not
                    // remembered. Only onClick is cached.
                    val actions = MainV2ComponentHolder.instance.mainV2Component.getTelneVexActions()
                    var onClick = composer.rememberedValue()
                    // ProviderFactory(7) depends on nothing read in this call. It is built only
                    // while the slot holds Composer.Empty and is reused after that.
                    if (onClick === emptySlot) {
                        onClick = ProviderFactory(7)
                        composer.updateRememberedValue(onClick)
                    }
                    // onClick is cast to () -> Unit, so the stored ProviderFactory(7) is what
                    // TelneVex receives as its click action. The modifier is passed through
                    // unchanged.
                    composeIn(composer) { actions.TelneVex(onClick as () -> Unit, modifier) }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // p1 is not read. The node steps run only when the flags test passes; otherwise the
            // whole group is skipped.
            11 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Emits an empty layout node
                    val policy = s_2.d(topStart, false)
                    // hashCode and map are read before composer.startReusableNode(), so they reflect the composer
                    // before this block's calls begin.
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val map = composer.currentCompositionLocalMap
                    // materialize receives the composer and the bare companion. Its result is the
                    // last value written to the node, after the policy, map and hash.
                    val modifier = BundleFactory.materialize(composer, modifierCompanion)
                    val factory = ModifierDefaults.defaultLayoutScope
                    // If composer.applier returns null, k_2.j() is called and then a
                    // NullPointerException is always thrown, so none of the calls below run.
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // composer.inserting picks composer.createNode(factory) or composer.useNode(), but never both. The
                    // five k_2 calls then run in the same order on either path. composer.endNode() at
                    // the end pairs with composer.startReusableNode() above.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Five calls follow, each with the composer and one ModifierDefaults scope,
                    // carrying in turn the policy, the composition-local map, the hash, no value
                    // at all (k_2.q) and the materialized modifier. Branches 19 and 26 use the
                    // same order.
                    k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer, map, ModifierDefaults.defaultPlacementScope)
                    k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope)
                    k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    k_2.t(composer, modifier, ModifierDefaults.defaultLookaheadScope)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // p1 is the DividerStyle. Only its color is read, and it also supplies the
            // composer.changed test.
            12 -> {
                val style = p1 as DividerStyle
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(style)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The chain starts at j2_2.o with 0.0f, DividerDimens.verticalPadding and 1,
                    // then b3_2.d with 1.0f, then b3_2.e with DividerDimens.thickness. background
                    // is applied last, with style.color and ShapeConstants.defaultShape.
                    val modifier7 = BackgroundModifiers.background(
                        b3_2.e(
                            b3_2.d(j2_2.o(
                                    modifierCompanion, 0.0f, DividerDimens.verticalPadding, 1), 1.0f),
                            DividerDimens.thickness
                        ),
                        style.color,
                        ShapeConstants.defaultShape
                    )
                    // The finished modifier goes to s_2.a with the composer and 0. No other
                    // content is passed.
                    s_2.a(modifier7, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // p1 is not read. Shows account_requisites_title with the headline style.
            13 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val text = StringResources.getString(composer, AlraLixResources.account_requisites_title)
                    // The chain is built inside out: b3_2.d with 1.0f, then j2_2.o with 24f, 0.0f
                    // and 2, then j2_2.q with 20f in its fourth float slot and 7 last.
                    val modifier =
                        j2_2.q(j2_2.o(b3_2.d(
                            modifierCompanion, 1.0f), 24f, 0.0f,
                                2
                            ), 0.0f, 0.0f, 0.0f, 20f, 7)
                    val style = composer.consume(LocalViennaTypography).headline
                    // 0L goes where branches 1 and 16 pass a ColorTokens value. The composer is
                    // followed by 48 and 508, where branch 1 passes 0 and 504.
                    TextComposables.text(text, modifier, 0L, 0, 0, 0, null, null, style, composer, 48, 508)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // p1 is not read, and nothing is drawn on either path.
            14 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // Nothing is emitted when composer.shouldExecute returns true. Only the false path does
                // anything, which is to call composer.skipToGroupEnd().
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                }
            }

            // Same steps as branch 5, with 25 as the factory's first argument, OperationsViewModel
            // as the type and HistoryRoute as the screen.
            15 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                val bundleChanged = CommonUtils2.bundleChanged(p3 as Int, bundle, "bundle", composer, bundle)
                var args = composer.rememberedValue()
                if (bundleChanged || args === emptySlot) {
                    args = ViewModelArgsFactory(25, bundle)
                    composer.updateRememberedValue(args)
                }
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras =
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyCreationExtras.EMPTY
                val vm = ComposeSupportHelpers.obtainViewModel(
                    OperationsViewModel::class,
                    owner,
                    null,
                    CommonUtils2.createViewModel(
                        OperationsViewModel::class.java,
                        InitializerRegistry(2),
                        args as (CreationExtras) -> OperationsViewModel
                    ),
                    extras,
                    composer
                ) as OperationsViewModel
                // HistoryRoute is given the vm inside composeIn.
                composeIn(composer) { HistoryRoute(vm) }
            }

            // p1 is not read. Shows norlafen_no_item_in_current_month_message in the textSecondary
            // tint with the body style.
            16 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // b3_2.d with 1.0f is applied first, then j2_2.q with 42f and 16f in its
                    // second and fourth float slots, 0.0f in the others and 5 last.
                    val modifier =
                        j2_2.q(b3_2.d(modifierCompanion, 1.0f), 0.0f, 42f, 0.0f, 16f, 5)
                    val text = StringResources.getString(
                        composer,
                        TeltaLiaStringIds.norlafen_no_item_in_current_month_message
                    )
                    // The 3 after the tint matches branch 17, while branches 1, 13 and 25 pass 0
                    // in that slot. The style is read from LocalViennaTypography inline.
                    TextComposables.text(text, modifier, ColorTokens.textSecondary(composer), 3, 0, 0, null, null,
                        composer.consume(LocalViennaTypography).body, composer, 48, 496)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // There is no flags test. p3 is never read, so this text is built and drawn on every
            // call, and p1 is not read either.
            17 -> {
                val composer = p2 as Composer
                val text = StringResources.getString(composer, ZaldeMexIds.transfer_limits_amount_input_error)
                val modifier = b3_2.d(modifierCompanion, 1.0f)
                // ColorTokens.textError is the theme Color, unlike the packed textPrimary and
                // textSecondary elsewhere in this dispatcher.
                val tint = composeIn(composer) { ColorTokens.textError }
                val style = composer.consume(LocalViennaTypography).body
                // The trailing 48 and 496 are the same as in branch 16's text call.
                TextComposables.text(text, modifier, tint, 3, 0, 0, null, null, style, composer, 48, 496)
            }

            // p1 is not read, and nothing is drawn on either path.
            18 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // Same as branch 14: the true path emits nothing, and the false path calls
                // composer.skipToGroupEnd().
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                }
            }

            // p1 is not read. Builds the same node as branch 11, from the same topStart and
            // modifierCompanion.
            19 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Emits an empty layout node
                    val policy = s_2.d(topStart, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val map = composer.currentCompositionLocalMap
                    val modifier = BundleFactory.materialize(composer, modifierCompanion)
                    val factory = ModifierDefaults.defaultLayoutScope
                    // Same null rule as the layout block in branch 11: a null from composer.applier
                    // always ends in a thrown NullPointerException after k_2.j().
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Keep this setter order in step with branches 11 and 26, which write the same
                    // five values in the same sequence.
                    k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer, map, ModifierDefaults.defaultPlacementScope)
                    k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope)
                    k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    k_2.t(composer, modifier, ModifierDefaults.defaultLookaheadScope)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // p1 is the notification data, and its text, icon and colors are read. p3 is not read,
            // and there is no skip test.
            20 -> {
                val data = p1 as ViennaNotificationData
                val composer = p2 as Composer
                // A new AnnotatedText is made from data.text on each call.
                val notificationText = AnnotatedText(data.text)
                // A null icon stays null through the safe call and reaches the notification as a
                // null painter.
                val icon = data.icon?.asPainter()
                // The four floats alternate 8f and 16f.
                val paddingValues = p2_2(8f, 16f, 8f, 16f)
                var colors = data.colors
                if (colors == null) {
                    // Same pairing as the decline-reason branch: one composer.startReplaceGroup per path, then a
                    // single composer.endReplaceGroup().
                    composer.startReplaceGroup(-793322948)
                    // StringResources.defaultNotificationColors() is used only when data.colors is
                    // null. Otherwise data.colors is passed as it is.
                    colors = StringResources.defaultNotificationColors()
                } else {
                    composer.startReplaceGroup(-793324467)
                }
                composer.endReplaceGroup()
                // The interaction source and the dimensions keep their defaults.
                composeIn(composer) {
                    // The modifier is j2_2.s applied to modifierCompanion, and colors is passed by
                    // name.
                    ViennaNotificationWithPaddingValues(
                        notificationText,
                        icon,
                        paddingValues,
                        j2_2.s(modifierCompanion),
                        colors = colors,
                    )
                }
            }

            // Same steps as branch 5, with 26, AlternativeInformationViewModel and
            // AlternativeScreen.
            21 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                val bundleChanged = CommonUtils2.bundleChanged(p3 as Int, bundle, "bundle", composer, bundle)
                var args = composer.rememberedValue()
                if (bundleChanged || args === emptySlot) {
                    args = ViewModelArgsFactory(26, bundle)
                    composer.updateRememberedValue(args)
                }
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras =
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyCreationExtras.EMPTY
                val vm = ComposeSupportHelpers.obtainViewModel(
                    AlternativeInformationViewModel::class,
                    owner,
                    null,
                    CommonUtils2.createViewModel(
                        AlternativeInformationViewModel::class.java,
                        InitializerRegistry(2),
                        args as (CreationExtras) -> AlternativeInformationViewModel
                    ),
                    extras,
                    composer
                ) as AlternativeInformationViewModel
                composeIn(composer) { AlternativeScreen(vm) }
            }

            // Same steps as branch 5, with 27 and CardBlockViewModel.
            22 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                val bundleChanged = CommonUtils2.bundleChanged(p3 as Int, bundle, "bundle", composer, bundle)
                var args = composer.rememberedValue()
                if (bundleChanged || args === emptySlot) {
                    args = ViewModelArgsFactory(27, bundle)
                    composer.updateRememberedValue(args)
                }
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras =
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyCreationExtras.EMPTY
                val vm = ComposeSupportHelpers.obtainViewModel(
                    CardBlockViewModel::class,
                    owner,
                    null,
                    CommonUtils2.createViewModel(
                        CardBlockViewModel::class.java,
                        InitializerRegistry(2),
                        args as (CreationExtras) -> CardBlockViewModel
                    ),
                    extras,
                    composer
                ) as CardBlockViewModel
                // UiHelpers.StatusScreen is called directly with the composer and 0, not through
                // composeIn as in branches 15, 21 and 23.
                UiHelpers.StatusScreen(vm, composer, 0)
            }

            // Same steps as branch 5, with 28, SuccessCloseViewModel and SuccessCloseScreen.
            23 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                val bundleChanged = CommonUtils2.bundleChanged(p3 as Int, bundle, "bundle", composer, bundle)
                var args = composer.rememberedValue()
                if (bundleChanged || args === emptySlot) {
                    args = ViewModelArgsFactory(28, bundle)
                    composer.updateRememberedValue(args)
                }
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras =
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyCreationExtras.EMPTY
                val vm = ComposeSupportHelpers.obtainViewModel(
                    SuccessCloseViewModel::class,
                    owner,
                    null,
                    CommonUtils2.createViewModel(
                        SuccessCloseViewModel::class.java,
                        InitializerRegistry(2),
                        args as (CreationExtras) -> SuccessCloseViewModel
                    ),
                    extras,
                    composer
                ) as SuccessCloseViewModel
                composeIn(composer) { SuccessCloseScreen(vm) }
            }

            // p1 is not read.
            24 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Separator receives null, 0, the composer and 1.
                    WhoCallsSdkFacade.Separator(null, 0, composer, 1)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // p1 is not read. Shows cashorder_not_enough_money_on_card with the headline style and
            // a 0L color.
            25 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val text = StringResources.getString(composer, CashOrderStringIds.cashorder_not_enough_money_on_card)
                    val padding = 16f
                    // padding 16f is used twice, as the first float of j2_2.o and the last float
                    // of j2_2.q. 8f fills the second float slot of j2_2.q, and 2 and 5 are the
                    // trailing Ints.
                    val modifier =
                        j2_2.q(j2_2.o(modifierCompanion, padding, 0.0f,
                                2
                            ), 0.0f, 8f, 0.0f, padding, 5
                        )
                    val style = composer.consume(LocalViennaTypography).headline
                    TextComposables.text(text, modifier, 0L, 0, 0, 0, null, null, style, composer, 48, 508)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // p1 is the ucard column scope. It receives ucardTitles and then a layout node holding
            // the badge, and it also feeds the composer.changed test.
            26 -> {
                val columnScope = p1 as ViennaUcardColumnScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(columnScope)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The title string is cashorder_card_title.
                    val titleText = StringResources.getString(composer, CashOrderStringIds.cashorder_card_title)
                    val defaultSpacing = UcardDefaults.defaultSpacing
                    // defaultTextStyles receives 0.0f, 0, 59, TypographyStyle.B1_MEDIUM and null.
                    // Its result goes to ucardTitles as size.
                    val defaultTextStyles = UcardDefaults.defaultTextStyles(
                        0.0f,
                        0,
                        59,
                        TypographyStyle.B1_MEDIUM,
                        null
                    )
                    // subtitle and colors keep their defaults.
                    composeIn(composer) {
                        columnScope.ucardTitles(title = titleText, size = defaultTextStyles)
                    }
                    // The node's modifier starts from b3_2.c, and its policy is built from
                    // androidx.compose.ui.b.g with false.
                    val modifier = b3_2.c
                    val policy = s_2.d(androidx.compose.ui.b.g, false)
                    // As in branch 11, the hash and map are read before
                    // composer.startReusableNode().
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val map = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materialize(composer, modifier)
                    val factory = ModifierDefaults.defaultLayoutScope
                    // Same null rule as in branches 11 and 19. This block's modifier is
                    // b3_2.c, not the bare companion, and its policy is
                    // built from androidx.compose.ui.b.g rather than topStart.
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer, map, ModifierDefaults.defaultPlacementScope)
                    k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope)
                    k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                    // The painter for vienna_icon_hand_cash_1 is loaded after the five setters,
                    // with the composer and 0.
                    val painter = BundleFactory.painterResource(ViennaIconIds.vienna_icon_hand_cash_1, composer, 0)
                    val badgeData = composeIn(composer) { createStatusBadgeDimensions() }
                    // createColors gets backgroundAccent first and textPrimary second.
                    val colorData = composeIn(composer) {
                        createColors(ColorTokens.backgroundAccent(), ColorTokens.textPrimary())
                    }
                    // The badge is emitted after the setters and before composer.endNode(), so it falls
                    // inside the l()/i() pair. ucardTitles runs before composer.startReusableNode() and sits
                    // outside that pair.
                    com.bumptech.glide.c_2.r(
                        painter,
                        badgeData,
                        null,
                        null,
                        false,
                        false,
                        colorData,
                        null,
                        null,
                        null,
                        composer,
                        8,
                        956
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // p1 is the Modifier to extend. p3 is not read, and there is no skip test.
            27 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(710176501)
                // Unit is the only key passed to pointerInput, so the key is equal on every call
                // and never causes a restart by itself.
                val unit = Unit
                var handler = composer.rememberedValue()
                // DefaultPointerHandler is stored only while the slot still holds Composer.Empty. Later calls
                // reuse whatever composer.rememberedValue() returns, and modifier plays no part in deciding
                // whether to replace it.
                if (handler === emptySlot) {
                    handler = DefaultPointerHandler
                    composer.updateRememberedValue(handler)
                }
                // This is the only branch that returns a value other than Unit. It returns what
                // Modifier.pointerInput gives back, and composer.endReplaceGroup() has already run to
                // pair with composer.startReplaceGroup(710176501), so the trailing return Unit is not reached
                // here.
                val result = modifier.pointerInput(unit, handler as PointerInputEventHandler)
                composer.endReplaceGroup()
                return result
            }

            // p1 and p3 are not read.
            28 -> {
                val composer = p2 as Composer
                // These args have no key: StateReducerLambda(0) is stored once while the slot
                // holds Composer.Empty and reused after that.
                var args = composer.rememberedValue()
                if (args === emptySlot) {
                    args = StateReducerLambda(0)
                    composer.updateRememberedValue(args)
                }
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras =
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyCreationExtras.EMPTY
                // Same owner and extras steps as branch 5, with NorlerenCategoriesViewModel as the
                // type.
                val vm = ComposeSupportHelpers.obtainViewModel(
                    NorlerenCategoriesViewModel::class,
                    owner,
                    null,
                    CommonUtils2.createViewModel(
                        NorlerenCategoriesViewModel::class.java,
                        InitializerRegistry(2),
                        args as (CreationExtras) -> NorlerenCategoriesViewModel
                    ),
                    extras,
                    composer
                ) as NorlerenCategoriesViewModel
                val vmChanged = composer.changedInstance(vm)
                // This read comes after the args read and composer.changedInstance(vm), so it uses
                // a later slot. Reordering these calls would hand each block another block's
                // stored value.
                var onEvent = composer.rememberedValue()
                // The event reference is rebuilt whenever composer.changedInstance(vm) returns true. This way a
                // different ViewModel instance never receives a reference built around the
                // previous one.
                if (vmChanged || onEvent === emptySlot) {
                    // A reference to the vm's perform(NorlerenCategoriesEvent).
                    val reference = vm::perform
                    composer.updateRememberedValue(reference)
                    onEvent = reference
                }
                // NorlerenTitleScreen receives only the event callback, not the vm itself.
                composeIn(composer) {
                    NorlerenTitleScreen(onEvent as (NorlerenCategoriesEvent) -> Unit)
                }
            }

            else -> {
                // p1 and p3 are not read, and only the composer is used.
                val composer = p2 as Composer
                var args = composer.rememberedValue()
                if (args === emptySlot) {
                    // Like branch 28, the args are stored once while the slot holds Composer.Empty.
                    // StateReducerLambda takes 1 here instead of 0.
                    args = StateReducerLambda(1)
                    composer.updateRememberedValue(args)
                }
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras =
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyCreationExtras.EMPTY
                // Same owner and extras steps as branch 5, with MainInfoViewModel as the type.
                val vm = ComposeSupportHelpers.obtainViewModel(
                    MainInfoViewModel::class,
                    owner,
                    null,
                    CommonUtils2.createViewModel(
                        MainInfoViewModel::class.java,
                        InitializerRegistry(2),
                        args as (CreationExtras) -> MainInfoViewModel
                    ),
                    extras,
                    composer
                ) as MainInfoViewModel
                // MainInfoScreen is given the vm inside composeIn.
                composeIn(composer) { MainInfoScreen(vm) }
            }
        }
        // Every branch except 27 ends here, including the skip paths and the branches that draw
        // nothing. Branches that throw do not reach it.
        return Unit
    }
}
