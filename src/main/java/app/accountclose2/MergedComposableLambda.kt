/*
 * Lets one function object stand in for many composable lambdas: the integer id picked at
 * construction decides which body invoke runs, and three captured values supply that body's
 * inputs. Most bodies cast the captured values, take the first call argument as the Composer and
 * hand everything to one screen or item composable. A few bodies build UI in place: the transfer
 * shortcut list, the person info scaffold, a circle button, a scrollable padded container, the
 * smart answer card and the privilege list, each behind the Composer skip check and using
 * remembered click callbacks. The body for id 7 is not composable and turns two float anchor
 * positions into a threshold.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.accountclose2

import app.cache.state.ComposerUtils
import resources.ComposeResources
import app.bundle.BundleFactory
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.l3_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.Density
import app.cache.state.ComposableLambda
import app.compose.lambdas.BoundComposable
import app.compose.lambdas.BoundComposableContent
import app.compose.lambdas.StateCallback
import app.data.ModifierDefaults
import compose.modifiers.NestedScrollModifiers
import app.compose.scroll.ScrollModifiers
import app.compose.style.StyleConverters
import app.compose.support.CircleButtons
import app.utils.StringResources
import text.TextComposables
import app.compose.unit.DpValue
import app.compose.util.LambdaInvoker
import app.compose7.IconComposable
import app.compose7.ScaffoldLayout
import app.compose.widgets.TextButtonStyles
import app.velvelia.ui.CurtainCallbacks
import app.velvelia.ui.CurtainContent
import app.graphics.painter.BitmapImagePainter
import app.image.loader.ImageLoading
import app.lambda.indexed.IndexedCallback
import app.lambda.simple.SimpleCallback
import app.navbar.ScrollBehavior
import app.navbar.TopBarNestedScrollConnection
import app.lansaria.state.EditorState
import app.lansaria.ui.BankCardFormScreen
import app.lansaria.ui.DropdownVariantItem
import app.lansaria.ui.FormEditor
import app.lansaria.ui.FormFieldContentView
import app.personinfo.state.ContactItemState
import app.personinfo.state.ContactsState
import app.privilege.ui.BannerContent
import app.privilege.ui.PrivilegeClickCallback
import app.privilege.ui.items.PrivilegeItems
import app.search.SearchDrawables
import app.search.SearchStrings
import ui.components3.ExpandableText
import app.search.ui.results.AccountCashbackItem
import app.search.ui.results.AccountDetailsItem
import app.search.ui.results.CardActionItem
import app.search.ui.results.CardDetailsItem
import app.search.ui.results.GeneralItem
import app.search.ui.results.PaymentProviderItem
import app.search.ui.results.SmartAnswerFeedback
import app.search.ui.results.TariffsItem
import app.search.ui.results.TransactionItem
import app.sheet.model.SheetState
import app.sheet.ui.SheetContent
import androidx.compose.ui.text.input.TextFieldValue
import app.transferbyphonewidget.ui.TransferClickCallback
import app.transferbyphonewidget.ui.TransferWidgetColors
import app.transferbyphonewidget.ui.TransferWidgetStrings
import app.uikit.sheet.ThresholdSelector
import app.squircle.compose.DefaultViennaSquircleColors
import app.uikit.squircle.SquircleDefaults
import app.uikit.squircle.button.IconSquircleContent
import app.uikit.squircle.button.ImageSquircleContent
import app.ui.squircle.SquircleButtonDefaults
import app.ui.squircle.SquircleButtonModel
import app.uikit.squircle.button.TextSquircleContent
import app.uikit.squircle.list.SquircleButtonList
import app.uikit.squircle.list.SquircleListDefaults
import app.alrazo.button.CircleButtonColors
import app.alrazo.button.CircleButtonIcon
import app.alrazo.button.PainterButtonIcon
import app.alrazo.icons.ViennaDrawables
import theme.ViennaColors
import app.ui.theme2.ViennaTypography
import theme.LocalViennaTypography
import app.alrazo.typography.TextStyleType
import ru.telvoro.sydetia.presentation.model.success.SuccessState
import ru.telvoro.velveliaV2.SecureContentPolicyActions
import ru.telvoro.velveliaV2.domain.entity.CurtainEntity
import ru.telvoro.lansaria.presentation.model.DropdownEditorVariantModel
import ru.telvoro.lansaria.presentation.model.FormFieldContentModel
import ru.telvoro.lansaria.presentation.model.state.BankCardFormState
import ru.telvoro.lansaria.presentation.ui.compose.OnDropdownItemClickListener
import ru.telvoro.personinfo.domain.entity.RegionEntity
import ru.telvoro.personinfo.presentation.state.PersonInfoState
import ru.telvoro.personinfo.presentation.ui.fragment.ChangeContactsFragment
import ru.telvoro.personinfo.presentation.ui.fragment.ChangeRegionFragment
import ru.telvoro.personinfo.presentation.ui.fragment.PersonInfoFragment
import ru.telvoro.premiumcommon.presentation.model.PrivilegeItemViewType
import ru.telvoro.privilege.presentation.model.BannerModel
import ru.telvoro.privilege.presentation.model.PrivilegeModel
import ru.telvoro.privilege.presentation.ui.compose.PrivilegesScreenContent
import ru.telvoro.search.presentation.model.results.AccountCashbackModel
import ru.telvoro.search.presentation.model.results.AccountDetailsModel
import ru.telvoro.search.presentation.model.results.GeneralModel
import ru.telvoro.search.presentation.model.results.PaymentProviderModel
import ru.telvoro.search.presentation.model.results.SmartAnswerModel
import ru.telvoro.search.presentation.model.results.TariffsModel
import ru.telvoro.search.presentation.model.results.TransactionModel
import ru.telvoro.search.presentation.model.results.cardaction.CardActionModel
import ru.telvoro.search.presentation.model.results.carddetails.CardDetailsModel
import ru.telvoro.search.presentation.ui.compose.SearchScreenContent
import ru.telvoro.transferbyphonewidget.presentation.model.ZenbeTraModel
import ru.telvoro.uiv2.compose.mapbottomsheet.ThresholdConfig
import ru.telvoro.alrazo.compose.widget.button.circleButton.ViennaCircleButtonStyle

/**
 * Several composable lambdas merged into one class: [id] selects the body that [invoke]
 * runs with the three captured values [first], [second] and [third].
 */
@Suppress("UNCHECKED_CAST")
class MergedComposableLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val id: Int,
) : (Any?, Any?) -> Any? {

    // The fourth argument is ignored; the last one selects the body.
    constructor(first: Any?, second: Any?, third: Any?, ignored: Int, id: Int) : this(first, second, third, id)

    /**
     * Both call arguments are untyped. In the composable bodies p1 is the Composer and p2 the
     * changed flags Int, which only the bodies with their own skip check read. For id 7 they are
     * the two float anchor positions. A captured value or argument of the wrong type fails with
     * ClassCastException at its cast, before any composition work starts. Composable bodies return
     * Unit, and id 7 returns whatever computeThreshold yields.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val start = androidx.compose.ui.b.m
        // Composer.Empty is what rememberedValue returns when the slot holds nothing yet. Each
        // remember block below compares against it by identity to detect the first composition.
        val empty = Composer.Empty
        when (id) {
            // Ids 0, 2 to 6, 8 to 13, 15, 16, 19 to 24 and 26 to 28 only cast the captured values
            // and forward them with the Composer to a single composable. These bodies never read
            // p2, so skipping is left to the callee.
            0 -> {
                val state = first as SuccessState
                val onFirstAction = second as Function0<Unit>
                val onSecondAction = third as Function0<Unit>
                val composer = p1 as Composer
                SuccessScreen.content(state, onFirstAction, onSecondAction, composer, k_2.w(1))
                return Unit
            }
            1 -> {
                // Builds one squircle button model per entry of model.transfers, in list order,
                // and hands the list to SquircleButtonList. The entry's list index is built into
                // each click callback, so onTransferClick learns which entry was tapped.
                val model = first as ZenbeTraModel
                val modifier = second as Modifier
                val onTransferClick = third as Function1<Any?, Unit>
                val composer = p1 as Composer
                val changed = p2 as Int
                // Compose skip check: the low two bits of changed equal 2 only when the caller
                // reports no changed parameters. So changed = 2 passes false and lets the composer
                // skip to the group end with the previous output, while changed = 0 passes true
                // and forces the body to run.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // This replace group wraps the whole mapping, so the varying number of
                    // per-entry groups stays under one key. It closes before SquircleButtonList is
                    // called, keeping the list call outside the per-entry structure.
                    composer.startReplaceGroup(68573452)
                    // mapIndexed keeps output order equal to input order. Every branch opens and
                    // closes its own replace group with a distinct key, so an entry that changes
                    // kind does not read slots left by another kind.
                    val buttons = model.transfers.mapIndexed { index, transfer ->
                        when (transfer) {
                            // Skeleton placeholders get empty text and an empty label. Unlike the
                            // other kinds, they pass true as the fourth model argument.
                            ZenbeTraModel.LastTransferModel.Skeleton -> {
                                composer.startReplaceGroup(1136818039)
                                val content = TextSquircleContent("", null, null, 48)
                                // This callback has no keys, so it is created once on first
                                // composition and reused while this group stays in place. It is
                                // never given onTransferClick.
                                var onClick = composer.rememberedValue()
                                if (onClick === empty) {
                                    onClick = SimpleCallback(21)
                                    composer.updateRememberedValue(onClick)
                                }
                                val button = SquircleButtonModel(content, "", null, true, onClick as Function0<Unit>)
                                composer.endReplaceGroup()
                                button
                            }
                            is ZenbeTraModel.LastTransferModel.ContactLastTransfer -> {
                                // Contacts try a photo button first. button stays null when there
                                // is no photo or the loaded bitmap is null, and that null is then
                                // replaced by the initials button, so this branch always yields a
                                // non-null model.
                                composer.startReplaceGroup(1137434567)
                                val photo = transfer.photo
                                var button: SquircleButtonModel?
                                if (photo == null) {
                                    // The empty groups in the null branches keep both outcomes
                                    // under different keys. Switching between having and not
                                    // having a photo then replaces the group instead of reading
                                    // mismatched slots.
                                    composer.startReplaceGroup(1137435651)
                                    composer.endReplaceGroup()
                                    button = null
                                } else {
                                    composer.startReplaceGroup(1137435652)
                                    // The bitmap is read from a remembered state. While its value
                                    // is null the contact falls through to the initials button;
                                    // once the value becomes non-null, the recomposition triggered
                                    // by that state read takes the image branch.
                                    val bitmap = ImageLoading.rememberBitmap(photo, composer, 0).value as ImageBitmap?
                                    if (bitmap == null) {
                                        composer.startReplaceGroup(-1522613359)
                                        composer.endReplaceGroup()
                                        button = null
                                    } else {
                                        composer.startReplaceGroup(-1522613358)
                                        val painter = BitmapImagePainter(bitmap)
                                        val content = ImageSquircleContent(painter, null, null, 60)
                                        val name = transfer.name
                                        // Using or rather than || makes both changed calls run on
                                        // every pass. Each call consumes a composer slot, and
                                        // short-circuiting would shift the slots read after it.
                                        // The callback is rebuilt when either the click handler or
                                        // the index differs from the last composition.
                                        val needsUpdate = composer.changed(onTransferClick) or composer.changed(index)
                                        var onClick = composer.rememberedValue()
                                        if (needsUpdate || onClick === empty) {
                                            onClick = IndexedCallback(onTransferClick, index, 27)
                                            composer.updateRememberedValue(onClick)
                                        }
                                        button = SquircleButtonModel(content, name, null, false, onClick as Function0<Unit>)
                                        composer.endReplaceGroup()
                                    }
                                    composer.endReplaceGroup()
                                }
                                // Without a loaded photo the contact is shown by its initials.
                                if (button == null) {
                                    // The initials button uses the avatar colors and the same
                                    // index-keyed remember pattern as the image button, with the
                                    // contact name as label.
                                    composer.startReplaceGroup(1138132253)
                                    val initials = transfer.initials
                                    val colors = TransferWidgetColors.avatarColors(composer)
                                    val content = TextSquircleContent(initials, null, colors, 28)
                                    val name = transfer.name
                                    val needsUpdate = composer.changed(onTransferClick) or composer.changed(index)
                                    var onClick = composer.rememberedValue()
                                    if (needsUpdate || onClick === empty) {
                                        onClick = IndexedCallback(onTransferClick, index, 28)
                                        composer.updateRememberedValue(onClick)
                                    }
                                    button = SquircleButtonModel(content, name, null, false, onClick as Function0<Unit>)
                                    composer.endReplaceGroup()
                                } else {
                                    // When the image button was built, this empty group takes the
                                    // place of the initials group so the group sequence stays
                                    // stable across recompositions.
                                    composer.startReplaceGroup(1560712091)
                                    composer.endReplaceGroup()
                                }
                                composer.endReplaceGroup()
                                button
                            }
                            is ZenbeTraModel.LastTransferModel.ToOthers -> {
                                composer.startReplaceGroup(1138768435)
                                // The to-others entry shows an icon resource with the avatar
                                // colors and a localized title in place of a contact name.
                                val icon = ComposeResources.painterResource(ViennaDrawables.vienna_icon_to_person, composer, 0)
                                val colors = TransferWidgetColors.avatarColors(composer)
                                val content = IconSquircleContent(icon, null, colors, 28)
                                val title = StringResources.stringResource(composer, TransferWidgetStrings.transferbyphonewidget_to_others)
                                val needsUpdate = composer.changed(onTransferClick) or composer.changed(index)
                                var onClick = composer.rememberedValue()
                                if (needsUpdate || onClick === empty) {
                                    onClick = IndexedCallback(onTransferClick, index, 29)
                                    composer.updateRememberedValue(onClick)
                                }
                                val button = SquircleButtonModel(content, title, null, false, onClick as Function0<Unit>)
                                composer.endReplaceGroup()
                                button
                            }
                            is ZenbeTraModel.LastTransferModel.ToMySelf -> {
                                composer.startReplaceGroup(1139430502)
                                val icon = ComposeResources.painterResource(ViennaDrawables.vienna_icon_heart, composer, 0)
                                val background = ViennaColors.accentBackground
                                val contentColor = ViennaColors.primaryContent
                                val surface = ViennaColors.surface(composer)
                                val accentContent = ViennaColors.accentContent(composer)
                                // The to-myself colors mix plain theme values (accent background,
                                // primary content) with values read through the composer (surface,
                                // accent content).
                                val colors = DefaultViennaSquircleColors(background, surface, contentColor, accentContent)
                                val content = IconSquircleContent(icon, null, colors, 28)
                                val title = StringResources.stringResource(composer, TransferWidgetStrings.transferbyphonewidget_to_myself)
                                val needsUpdate = composer.changed(onTransferClick) or composer.changed(index)
                                var onClick = composer.rememberedValue()
                                if (needsUpdate || onClick === empty) {
                                    // This branch builds a TransferClickCallback instead of an
                                    // IndexedCallback, but it is keyed on the same two inputs, the
                                    // handler and the index.
                                    onClick = TransferClickCallback(onTransferClick, index, 0)
                                    composer.updateRememberedValue(onClick)
                                }
                                val button = SquircleButtonModel(content, title, null, false, onClick as Function0<Unit>)
                                composer.endReplaceGroup()
                                button
                            }
                        }
                    }
                    composer.endReplaceGroup()
                    val textStyle = TextStyleType.B1_MEDIUM
                    val spacing = 16f
                    // spacing = 16 goes both into the list style and into the button dimensions,
                    // so changing the variable moves both together. The text style for the buttons
                    // is B1_MEDIUM.
                    SquircleButtonList.content(
                        buttons,
                        SquircleListDefaults.listStyle(
                            12f, spacing,
                            SquircleButtonDefaults.style(
                                0f,
                                SquircleDefaults.dimensions(56f, spacing, textStyle, 0f, null, null, composer, 120),
                                composer, 191
                            ),
                            composer, 12
                        ),
                        b3_2.g(modifier, 125f, 0f, 2), composer, 0, 0
                    )
                } else {
                    // Skipping leaves the previous list in place; no button models or callbacks
                    // are rebuilt.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val entity = first as CurtainEntity
                val actions = second as SecureContentPolicyActions
                val callbacks = third as CurtainCallbacks
                val composer = p1 as Composer
                CurtainContent.content(entity, actions, callbacks, composer, k_2.w(1))
                return Unit
            }
            3 -> {
                val state = first as BankCardFormState
                val onEvent = second as Function1<Any?, Unit>
                val modifier = third as Modifier
                val composer = p1 as Composer
                BankCardFormScreen.content(state, onEvent, modifier, composer, k_2.w(385))
                return Unit
            }
            4 -> {
                val model = first as FormFieldContentModel
                val onEvent = second as Function1<Any?, Unit>
                val modifier = third as Modifier
                val composer = p1 as Composer
                FormFieldContentView.content(model, onEvent, modifier, composer, k_2.w(1))
                return Unit
            }
            5 -> {
                val model = first as DropdownEditorVariantModel
                val listener = second as OnDropdownItemClickListener
                val modifier = third as Modifier
                val composer = p1 as Composer
                DropdownVariantItem.content(model, listener, modifier, composer, k_2.w(1))
                return Unit
            }
            6 -> {
                val state = first as EditorState
                val onEvent = second as Function1<Any?, Unit>
                val modifier = third as Modifier
                val composer = p1 as Composer
                FormEditor.content(state, onEvent, modifier, composer, k_2.w(385))
                return Unit
            }
            // Threshold lookup. Each float position must be a key of anchors, because getValue
            // throws NoSuchElementException for a missing key. The selector receives the two
            // anchored values and returns a ThresholdConfig, which computes the result from the
            // density and both positions. Example: with anchors {0f to A, 500f to B}, moving from
            // 0f to 500f asks the selector for the config between A and B.
            7 -> {
                val anchors = first as Map<Float, Any?>
                val thresholds = second as ThresholdSelector
                val density = third as Density
                val from = p1 as Float
                val to = p2 as Float
                return (thresholds.invoke(anchors.getValue(from), anchors.getValue(to)) as ThresholdConfig)
                    .computeThreshold(density, from, to)
            }
            8 -> {
                val state = first as SheetState
                val onDismiss = second as Function0<Unit>
                val onEvent = third as Function1<Any?, Unit>
                val composer = p1 as Composer
                SheetContent.content(state, onDismiss, onEvent, composer, k_2.w(1))
                return Unit
            }
            9 -> {
                val modifier = first as Modifier
                val onDismiss = second as Function0<Unit>
                val onEvent = third as Function1<Any?, Unit>
                val composer = p1 as Composer
                SheetContent.container(modifier, onDismiss, onEvent, composer, k_2.w(1))
                return Unit
            }
            // The fragment bodies (ids 10 to 13, 15 and 16) call member composables on the
            // captured fragment instance. The lambda therefore keeps that fragment reachable for
            // as long as the lambda itself is held.
            10 -> {
                val fragment = first as ChangeContactsFragment
                val state = second as ContactsState
                val onEvent = third as Function1<Any?, Unit>
                val composer = p1 as Composer
                fragment.contactsScreen(state, onEvent, composer, k_2.w(1))
                return Unit
            }
            11 -> {
                val fragment = first as ChangeRegionFragment
                val query = second as TextFieldValue
                val onQueryChange = third as Function1<Any?, Unit>
                val composer = p1 as Composer
                fragment.searchField(query, onQueryChange, composer, k_2.w(49))
                return Unit
            }
            12 -> {
                val fragment = first as ChangeRegionFragment
                val entity = second as RegionEntity
                val onRegionClick = third as Function1<Any?, Unit>
                val composer = p1 as Composer
                fragment.regionItem(entity, onRegionClick, composer, k_2.w(1))
                return Unit
            }
            13 -> {
                val fragment = first as ChangeRegionFragment
                val query = second as TextFieldValue
                val regions = third as List<Any?>
                val composer = p1 as Composer
                fragment.regionList(query, regions, composer, k_2.w(1))
                return Unit
            }
            14 -> {
                val behavior = first as ScrollBehavior
                val fragment = second as PersonInfoFragment
                val state = third as PersonInfoState
                val composer = p1 as Composer
                val changed = p2 as Int
                // Builds the person info scaffold, with scroll events from its content routed
                // through the behavior's nested scroll connection and the background color taken
                // from the theme.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // behavior.connection must be a TopBarNestedScrollConnection; any other type
                    // throws ClassCastException here.
                    val modifier = NestedScrollModifiers.nestedScroll(
                        b3_2.c, behavior.connection as TopBarNestedScrollConnection, null
                    )
                    val containerColor = ViennaColors.background(composer)
                    // Both content lambdas go through ComposerUtils.rememberUpdatedFunction, each
                    // with its own fixed integer key. The first binds the fragment and behavior,
                    // the second binds the state and fragment.
                    ScaffoldLayout.scaffold(
                        modifier, null,
                        ComposerUtils.rememberUpdatedFunction(1413704689, BoundComposable(12, fragment, behavior), composer),
                        null, null, null, 0, false, null, 0f, 0L, 0L, 0L, containerColor, 0L,
                        ComposerUtils.rememberUpdatedFunction(140737258, BoundComposableContent(27, state, fragment), composer),
                        composer, 384, 12582912, 98298
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val fragment = first as PersonInfoFragment
                val state = second as PersonInfoState
                val onEvent = third as Function1<Any?, Unit>
                val composer = p1 as Composer
                fragment.personInfoScreen(state, onEvent, composer, k_2.w(1))
                return Unit
            }
            16 -> {
                val fragment = first as PersonInfoFragment
                val itemState = second as ContactItemState
                val modifier = third as Modifier
                val composer = p1 as Composer
                fragment.contactItem(itemState, modifier, composer, k_2.w(1))
                return Unit
            }
            17 -> {
                // A null icon reaches the type check below and throws
                // NoWhenBranchMatchedException, so callers must capture a non-null
                // CircleButtonIcon.
                val icon = first as CircleButtonIcon?
                val interactionSource = second as MutableInteractionSource
                val style = third as ViennaCircleButtonStyle
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (icon !is CircleButtonIcon) {
                        throw NoWhenBranchMatchedException()
                    }
                    // The button draws the icon's painter and takes its tint from the icon itself.
                    val buttonIcon = PainterButtonIcon(icon.painter)
                    val tint: Long
                    if (icon is CircleButtonIcon) {
                        composer.startReplaceGroup(-987360544)
                        composer.endReplaceGroup()
                        tint = icon.tint
                    } else {
                        composer.startReplaceGroup(-987356600)
                        tint = ViennaColors.iconTint(composer)
                        composer.endReplaceGroup()
                    }
                    // The colors are built from that tint plus 0L. The button uses the captured
                    // interaction source and style, and the remaining arguments are null or false.
                    CircleButtons.circleButton(
                        buttonIcon, null, interactionSource, null, false, false, false, style,
                        CircleButtonColors.colors(tint, 0L, composer, 30), composer, 3456, 242
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                val contentPadding = first as PaddingValues
                val content = second as ComposableLambda
                val bottomInset = third as MutableState<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The modifier chain starts from the companion, adds vertical scrolling with a
                    // scroll state remembered from position 0, applies contentPadding, and passes
                    // the current bottom inset as the last of four values. Reading
                    // bottomInset.value during composition makes this body recompose when the
                    // inset changes.
                    val modifier = j2_2.q(
                        j2_2.l(
                            ScrollModifiers.verticalScroll(
                                b3_2.d(androidx.compose.ui.j_2.b, 1f),
                                ScrollModifiers.rememberScrollState(0, composer, 1), false, 14
                            ),
                            contentPadding
                        ),
                        0f, 0f, 0f, (bottomInset.value as DpValue).value, 7
                    )
                    // The layout node is emitted by hand. Measure policy, composite key hash,
                    // composition locals and the materialized modifier are gathered first; then
                    // the node is started and each value is written into it in a fixed order.
                    val measurePolicy = z_2.a(i_2.c, start, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, modifier)
                    val factory = ModifierDefaults.defaultLayoutScope
                    // Node creation needs an applier. Without one, the body throws
                    // NullPointerException instead of emitting a node.
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // On first composition (inserting) a new node is created from the factory. On
                    // recomposition the existing node is reused and only the written values are
                    // updated.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer, locals, ModifierDefaults.defaultPlacementScope)
                    k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                    // The captured content lambda runs last, inside the node just started, so
                    // whatever it emits lands within this container.
                    LambdaInvoker.invokeInScope(6, content, androidx.compose.foundation.layout.b0_2.a, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                val model = first as AccountCashbackModel
                val onClick = second as Function1<Any?, Unit>
                val onEvent = third as Function1<Any?, Unit>
                val composer = p1 as Composer
                AccountCashbackItem.content(model, onClick, onEvent, composer, k_2.w(1))
                return Unit
            }
            20 -> {
                val model = first as AccountDetailsModel
                val onClick = second as Function1<Any?, Unit>
                val onEvent = third as Function1<Any?, Unit>
                val composer = p1 as Composer
                AccountDetailsItem.content(model, onClick, onEvent, composer, k_2.w(1))
                return Unit
            }
            21 -> {
                val model = first as CardActionModel
                val onClick = second as Function1<Any?, Unit>
                val onEvent = third as Function1<Any?, Unit>
                val composer = p1 as Composer
                CardActionItem.content(model, onClick, onEvent, composer, k_2.w(1))
                return Unit
            }
            22 -> {
                val model = first as CardDetailsModel
                val onClick = second as Function1<Any?, Unit>
                val onEvent = third as Function1<Any?, Unit>
                val composer = p1 as Composer
                CardDetailsItem.content(model, onClick, onEvent, composer, k_2.w(1))
                return Unit
            }
            23 -> {
                val model = first as GeneralModel
                val onClick = second as Function1<Any?, Unit>
                val onEvent = third as Function1<Any?, Unit>
                val composer = p1 as Composer
                GeneralItem.content(model, onClick, onEvent, composer, k_2.w(1))
                return Unit
            }
            24 -> {
                val model = first as PaymentProviderModel
                val onClick = second as Function1<Any?, Unit>
                val onEvent = third as Function1<Any?, Unit>
                val composer = p1 as Composer
                PaymentProviderItem.content(model, onClick, onEvent, composer, k_2.w(1))
                return Unit
            }
            25 -> {
                val model = first as SmartAnswerModel
                val expanded = second as MutableState<Boolean>
                val content = third as SearchScreenContent
                val composer = p1 as Composer
                val changed = p2 as Int
                // Smart answer card: one container node holding, in this order, the title, the
                // expandable text, an optional comment row with an icon and an optional feedback
                // widget.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifierCompanion = androidx.compose.ui.j_2.b
                    val modifier = b3_2.d(modifierCompanion, 1f)
                    val measurePolicy = z_2.a(i_2.c, start, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, modifier)
                    val factory = ModifierDefaults.defaultLayoutScope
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
                    val setMeasurePolicy = ModifierDefaults.defaultMeasureScope
                    k_2.t(composer, measurePolicy, setMeasurePolicy)
                    val setLocals = ModifierDefaults.defaultPlacementScope
                    k_2.t(composer, locals, setLocals)
                    val setKeyHash = ModifierDefaults.defaultDrawScope
                    k_2.i(composer, keyHash, setKeyHash)
                    val reuseHandler = ModifierDefaults.defaultPointerScope
                    k_2.q(composer, reuseHandler)
                    val setModifier = ModifierDefaults.defaultLookaheadScope
                    k_2.t(composer, materialized, setModifier)
                    // The 24 horizontal and 12 vertical values are shared by the title, the text
                    // (horizontal only) and the comment row, so their insets change together.
                    val horizontalPadding = 24f
                    val verticalPadding = 12f
                    val titleModifier = j2_2.p(modifierCompanion, horizontalPadding, verticalPadding, horizontalPadding, 16)
                    val title = model.title
                    val contentColor = ViennaColors.primaryContent
                    val typographyLocal = LocalViennaTypography
                    TextComposables.text(
                        title, titleModifier, contentColor, 0, 0, 0, null, null,
                        (composer.consume(typographyLocal) as ViennaTypography).title, composer, 0, 504
                    )
                    val textModifier = j2_2.o(modifierCompanion, horizontalPadding, 0f, 2)
                    val text = model.text
                    val showMore = StringResources.stringResource(composer, SearchStrings.search_smart_answer_show_more_button)
                    val isExpanded = expanded.value
                    // The toggle is keyed on the expanded state object, not its value, so it is
                    // rebuilt only when a different MutableState is captured. Flipping the value
                    // reuses the same callback, and reading expanded.value above makes the card
                    // recompose on each toggle.
                    val stateChanged = composer.changed(expanded)
                    var onToggle = composer.rememberedValue()
                    if (stateChanged || onToggle === empty) {
                        onToggle = StateCallback(expanded, 1)
                        composer.updateRememberedValue(onToggle)
                    }
                    // The show-more label comes from string resources. The button style is derived
                    // from SmartAnswerFeedback.baseStyle with the card's content color.
                    ExpandableText.content(
                        textModifier, text, showMore, isExpanded, onToggle as Function1<Boolean, Unit>, 6, contentColor,
                        StyleConverters.fromColors(
                            TextButtonStyles.create(SmartAnswerFeedback.baseStyle, contentColor, 0L, 0L, composer, 6, 12),
                            0L, composer, 30
                        ),
                        composer, 196614, 0
                    )
                    // The comment row appears only when model.comment is non-null. Both branches
                    // open a replace group with its own key, so adding or removing a comment does
                    // not disturb the slots of the feedback section after it.
                    if (model.comment != null) {
                        composer.startReplaceGroup(664613127)
                        val commentModifier = j2_2.n(modifierCompanion, horizontalPadding, verticalPadding)
                        // The row is a second node nested inside the card's node. It is built with
                        // the same setter sequence and the same node factory, and closed with
                        // endNode before its replace group ends.
                        val rowPolicy = v2_2.a(i_2.a, androidx.compose.ui.b.j, composer, 0)
                        val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                        val rowLocals = composer.currentCompositionLocalMap
                        val rowMaterialized = BundleFactory.materializeModifier(composer, commentModifier)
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
                        k_2.t(composer, rowPolicy, setMeasurePolicy)
                        k_2.t(composer, rowLocals, setLocals)
                        androidx.compose.runtime.k_2.i(composer, rowKeyHash, setKeyHash); androidx.compose.runtime.k_2.q(composer, reuseHandler)
                        k_2.t(composer, rowMaterialized, setModifier)
                        val aiIcon = ComposeResources.painterResource(SearchDrawables.search_icon_ai, composer, 0)
                        val iconModifier = b3_2.m(j2_2.q(modifierCompanion, 0f, 0f, 6f, 0f, 11), 20f)
                        val centerVertically = androidx.compose.ui.b.k
                        // The icon comes before the comment text, which uses the caption style
                        // from the current typography.
                        IconComposable.icon(aiIcon, null, iconModifier.l(l3_2(centerVertically)), contentColor, composer, 56, 0)
                        TextComposables.text(
                            model.comment, null, contentColor, 0, 0, 0, null, null,
                            (composer.consume(typographyLocal) as ViennaTypography).caption, composer, 0, 506
                        )
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(665454002)
                        composer.endReplaceGroup()
                    }
                    // The feedback section follows the same two-key pattern as the comment row,
                    // and is present only when model.feedbackWidgetType is non-null.
                    if (model.feedbackWidgetType != null) {
                        composer.startReplaceGroup(665510484)
                        j2_2.c(composer, b3_2.e(modifierCompanion, 4f))
                        // The feedback widget receives the captured screen content object, the
                        // widget type and the redesign flag from the model.
                        SmartAnswerFeedback.feedbackWidget(content, model.feedbackWidgetType, model.isRedesignEnabled, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(665662322)
                        composer.endReplaceGroup()
                    }
                    // Closes the card node started before the title, after both optional sections
                    // have been emitted inside it.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            26 -> {
                val model = first as TariffsModel
                val onClick = second as Function1<Any?, Unit>
                val onEvent = third as Function1<Any?, Unit>
                val composer = p1 as Composer
                TariffsItem.content(model, onClick, onEvent, composer, k_2.w(1))
                return Unit
            }
            // Here the third captured value is a ComposableLambda handed on as content, not a
            // click or event callback.
            27 -> {
                val model = first as TransactionModel
                val onClick = second as Function1<Any?, Unit>
                val trailing = third as ComposableLambda
                val composer = p1 as Composer
                TransactionItem.content(model, onClick, trailing, composer, k_2.w(385))
                return Unit
            }
            28 -> {
                val model = first as BannerModel
                val onClick = second as Function1<Any?, Unit>
                val modifier = third as Modifier
                val composer = p1 as Composer
                BannerContent.content(model, onClick, modifier, composer, k_2.w(385))
                return Unit
            }
            else -> {
                // Any id not matched above, including negative ones, lands here and composes the
                // privilege list.
                val privileges = first as List<PrivilegeModel>
                val content = second as PrivilegesScreenContent
                val onPrivilegeClick = third as Function2<Any?, Any?, Unit>
                val composer = p1 as Composer
                val changed = p2 as Int
                // Items are emitted in list order without an enclosing group or key per item, so
                // each item's position in the list ties it to its slots.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    privileges.forEachIndexed { index, model ->
                        // Click callbacks get the one-based position of the item.
                        val position = index + 1
                        // Each item type has its own replace group key and callback variant 0, 1
                        // or 2. A model that changes type therefore swaps its whole group.
                        when (model.itemType) {
                            PrivilegeItemViewType.BIG -> {
                                composer.startReplaceGroup(498746004)
                                // The callback is rebuilt when the click handler, the one-based
                                // position or the model itself changes. For the third item in the
                                // list it captures position 3.
                                val needsUpdate = composer.changed(onPrivilegeClick) or composer.changed(position) or composer.changed(model)
                                var onClick = composer.rememberedValue()
                                if (needsUpdate || onClick === empty) {
                                    onClick = PrivilegeClickCallback(onPrivilegeClick, position, model, 0)
                                    composer.updateRememberedValue(onClick)
                                }
                                PrivilegeItems.bigItem(model, content, onClick as Function0<Unit>, null, composer, 0)
                                composer.endReplaceGroup()
                            }
                            PrivilegeItemViewType.SMALL -> {
                                composer.startReplaceGroup(499024818)
                                val needsUpdate = composer.changed(onPrivilegeClick) or composer.changed(position) or composer.changed(model)
                                var onClick = composer.rememberedValue()
                                if (needsUpdate || onClick === empty) {
                                    onClick = PrivilegeClickCallback(onPrivilegeClick, position, model, 1)
                                    composer.updateRememberedValue(onClick)
                                }
                                PrivilegeItems.smallItem(model, content, onClick as Function0<Unit>, null, composer, 0, 8)
                                composer.endReplaceGroup()
                            }
                            PrivilegeItemViewType.WIDE -> {
                                composer.startReplaceGroup(499304531)
                                val needsUpdate = composer.changed(onPrivilegeClick) or composer.changed(position) or composer.changed(model)
                                var onClick = composer.rememberedValue()
                                if (needsUpdate || onClick === empty) {
                                    onClick = PrivilegeClickCallback(onPrivilegeClick, position, model, 2)
                                    composer.updateRememberedValue(onClick)
                                }
                                PrivilegeItems.wideItem(model, content, onClick as Function0<Unit>, null, composer, 0)
                                composer.endReplaceGroup()
                            }
                        }
                    }
                } else {
                    // Skipping keeps the previously composed items and their remembered callbacks.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
