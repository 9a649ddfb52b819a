/*
 * Supplies the bodies of several composable content slots behind one three-argument function
 * object. The caseIndex field picks which body invoke runs, and the captured and padding fields
 * carry each instance's data. invoke casts captured and its first two arguments to the types the
 * chosen branch expects and takes the Composer from the second argument. It then emits a tip, a
 * snackbar, a notification, a grid screen or a scrolling column of squircle cells, or hands a
 * modifier to a captured composable lambda. Branches 3 to 6 also read an Int flag word from the
 * third argument and can skip to the group end; the other branches ignore it.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.authsettings.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.runtime.Composer
import app.bindings.DispatchingFunction
import app.bundle.BundleFactory
import app.command.ViennaNotifications
import app.cache.state.ComposableLambda
import app.compose.ops.ComposableBlocks
import app.compose6.BackgroundModifiers
import app.graphics.shapes.ShapeTokens
import theme.ColorTokens
import app.lambdas.CallbackLambda
import app.layout.PaddingCopies
import app.retention.RetentionScreens
import app.snackbar2.SnackBarKt
import app.snackbar2.ViennaSnackBarKt
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.colors.SquircleCellKt
import app.ui.colors.SquircleIconModel
import app.ui.helpers3.AppHelpers
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.SingleTextContent
import app.ui.layout.TextValue
import app.ui.modifiers.TagModifiers
import app.data.ModifierDefaults

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

import ru.telvoro.sydetia.presentation.model.retention.gridscreen.RetentionGridScreenState
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonConfirmState
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonLinkedLoanState
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonPromoConditionModel
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonPromoState
import ru.telvoro.alrazo.compose.widget.notification.ViennaNotificationData
import ru.telvoro.alrazo.compose.widget.snackBar.v1.ViennaSnackBarData

/**
 * Any caller that builds an instance must pair caseIndex with a captured value of the type its
 * branch casts to. A mismatch fails with ClassCastException only when invoke runs, not at
 * construction.
 */
class ComposeContentLambda : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Selects the branch in invoke. Values 0 to 6 each have their own body, and every other value
     * falls to the notification branch, which needs a Ref.BooleanRef as captured.
     */
    val caseIndex: Int
    /**
     * Used by every branch as the one per-instance number. For example, it is added to 16 for the
     * notification padding and added to a value of the incoming PaddingValues for the snackbar
     * style.
     */
    val padding: Float
    val captured: Any?

    constructor(padding: Float, captured: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.padding = padding
        this.captured = captured
    }

    /**
     * Sets the same three fields as the other constructor with the first two parameters swapped,
     * so callers can pass captured first. The order of the assignments has no effect because the
     * fields are independent.
     */
    constructor(captured: Any?, padding: Float, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.captured = captured
        this.padding = padding
    }

    /**
     * p2 is the Composer in every branch. p1 is the branch's scope, data or padding values, and p3
     * is read as the Int flag word only in branches 3 to 6. Every branch returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Sentinel that the composer returns from rememberedValue for a slot that has never been
        // written. Branches 0 and 2 compare against it by identity to decide whether to build and
        // store a new callback.
        val emptyValue = androidx.compose.runtime.Composer.Empty
        // Read only by the column branches 3 to 5, as the second argument when the measure policy
        // is built.
        val horizontalAlignment = androidx.compose.ui.b.m
        // Starting value for every modifier chain built below.
        val modifierCompanion = androidx.compose.ui.j_2.b
        when (caseIndex) {
            0 -> {
                // Both button callbacks below are built from this one captured function.
                val function = captured as Function1<*, *>
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val f = 8f
                // 8f goes in the first three float positions and the padding field in the fourth,
                // so only that last value varies between instances.
                val modifier = j2_2.p(modifierCompanion, f, f, f, padding)
                val title = AppHelpers.stringResource(
                    composer,
                    AuthSettingsStrings.authsettings_password_reminder_title,
                )
                val subtitle = AppHelpers.stringResource(
                    composer,
                    AuthSettingsStrings.authsettings_password_reminder_subtitle,
                )
                val dismissText = AppHelpers.stringResource(
                    composer,
                    AuthSettingsStrings.authsettings_password_reminder_dismiss_button,
                )
                val renewText = AppHelpers.stringResource(
                    composer,
                    AuthSettingsStrings.authsettings_password_reminder_renew_button,
                )
                // Both remembered callbacks are keyed on the same function. When a new function
                // arrives, both are rebuilt; otherwise the stored instances are reused, so
                // ViennaTip gets the same callback objects across recompositions.
                val dismissChanged = composer.changed(function)
                var dismissAction = composer.rememberedValue()
                if (dismissChanged || dismissAction === emptyValue) {
                    dismissAction = CallbackLambda(8, function)
                    composer.updateRememberedValue(dismissAction)
                }
                val onDismiss = dismissAction as Function0<Unit>
                // The two remember steps must stay in this order, because each rememberedValue and
                // updateRememberedValue pair reads and writes the next slot in sequence. Swapping
                // them would hand each callback the other's stored instance on the next
                // composition.
                val renewChanged = composer.changed(function)
                var renewAction = composer.rememberedValue()
                if (renewChanged || renewAction === emptyValue) {
                    renewAction = CallbackLambda(9, function)
                    composer.updateRememberedValue(renewAction)
                }
                // The arguments are positional: title, subtitle, dismiss text and renew text come
                // first, then the dismiss and renew callbacks, then null for the four parameters
                // after them.
                ViennaTipKt.ViennaTip(
                    modifier,
                    title,
                    subtitle,
                    dismissText,
                    renewText,
                    onDismiss,
                    renewAction as Function0<Unit>,
                    null,
                    null,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    3968,
                )
                return Unit
            }

            1 -> {
                val lambda = captured as ComposableLambda
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                // padding goes in the third of the four float positions, with 11 as the trailing
                // argument. The resulting modifier is the only one handed to the captured lambda,
                // together with the composer and 0.
                lambda.invoke(j2_2.q(modifierCompanion, 0f, 0f, padding, 0f, 11), composer, 0)
                return Unit
            }

            2 -> {
                val values = captured as PaddingValues
                // Here p1 is the snackbar data rather than a scope. The subtitle, title, button
                // text and icon all come straight from it.
                val data = p1 as ViennaSnackBarData
                val composer = p2 as Composer
                // The tag is a fixed literal, so every snackbar from this branch carries the same
                // tag.
                val modifier = TagModifiers.tag(modifierCompanion, "delete_snackbar_tag")
                val subtitle = data.subtitle
                val title = data.title
                val buttonText = data.buttonText
                // Keyed with changedInstance on data, so the action is rebuilt whenever a
                // different ViennaSnackBarData object arrives, even if it equals the previous one.
                val changed = composer.changedInstance(data)
                var action = composer.rememberedValue()
                if (changed || action === emptyValue) {
                    // Describes the no-argument performAction method of this data instance by its
                    // class, name and signature. The result is stored as the remembered action and
                    // cast below to a plain no-argument callback for the snackbar.
                    val performAction = DispatchingFunction(
                        0,
                        data,
                        ViennaSnackBarData::class.java,
                        "performAction",
                        "performAction()V",
                        0,
                        0,
                    )
                    composer.updateRememberedValue(performAction)
                    action = performAction
                }
                val function = action as KFunction<*>
                // The fourth padding position receives values.a() plus padding. For example,
                // values.a() of 16 with padding 8 passes 24 there.
                val snackBarStyle = SnackBarKt.defaultSnackBarStyle(
                    PaddingCopies.copy(values, 0f, 0f, 0f, values.a() + padding, 7),
                    null,
                    0L,
                    composer,
                    8190,
                )
                // The content slot is a SnackBarContentLambda over the same data, passed through
                // ComposableBlocks.remember with a fixed key.
                ViennaSnackBarKt.ViennaSnackBar(
                    subtitle,
                    data.icon,
                    modifier,
                    title,
                    buttonText,
                    function as Function0<Unit>,
                    ComposableBlocks.remember(-1435930228, SnackBarContentLambda(data, 1), composer),
                    snackBarStyle,
                    composer,
                    1573248,
                    0,
                )
                return Unit
            }

            3 -> {
                // Branches 3, 4 and 5 share this structure. They differ only in the list they
                // read, the replace group key and the text content of each cell.
                val content = captured as ThirdPersonConfirmState.Content
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                // p3 is the incoming flag word. Bits 1 and 2 are filled in here only if the caller
                // left both of them clear.
                var intValue = p3 as Int
                if ((intValue and 6) == 0) {
                    // Adds 4 when values changed since the last composition and 2 when it did not.
                    // For example, an incoming 16 with unchanged values becomes 18 and takes the
                    // skip path, while with changed values it becomes 20, whose masked value 16
                    // lets the body run.
                    intValue = intValue or if (composer.changed(values)) 4 else 2
                }
                // The masked value 18 (bits 1 and 4 set, bit 0 clear) makes the second argument
                // false, and then the else branch calls composer.skipToGroupEnd() and emits nothing.
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    // values is folded into the chain before scroll is applied. The scroll state
                    // comes through the composer, so it is tied to this position in the
                    // composition.
                    val modifier = BackgroundModifiers.scroll(
                        j2_2.l(b3_2.c(modifierCompanion, 1.0f), values),
                        BackgroundModifiers.rememberScroll(0, composer, 1),
                        false,
                        14,
                    )
                    val measurePolicy = androidx.compose.foundation.layout.z_2.a(
                        androidx.compose.foundation.layout.i_2.c,
                        horizontalAlignment,
                        composer,
                        0,
                    )
                    // These are read before startReusableNode, so they belong to the column's own
                    // position and locals. They are then passed to the calls that run after the
                    // node is created or reused.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materialize(composer, modifier)
                    val factory = ModifierDefaults.defaultLayoutScope
                    // Emits the column layout node
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                        // The throw happens before startReusableNode, so no node or group has been
                        // opened when the applier is null.
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // createNode runs only while the composer is inserting new content; on
                    // recomposition the existing node is reused through useNode. The calls after
                    // this run in both cases.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // These five calls run on every pass that reaches the body. Each one pairs a
                    // value computed above with one of the ModifierDefaults scopes.
                    androidx.compose.runtime.k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope)
                    androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                    androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                    // The replace group brackets a variable number of cells, so a change in list
                    // length stays inside it. It must be closed by endReplaceGroup before the
                    // trailing call and endNode.
                    composer.startReplaceGroup(-955773797)
                    val conditions: List<ThirdPersonConfirmState.Content.Condition> = content.conditions
                    // The loop runs over a size read once. An empty list emits no cells but still
                    // emits the column and the trailing call after the group.
                    val size = conditions.size
                    for (i in 0 until size) {
                        val condition = conditions[i]
                        val icon = BundleFactory.iconPainter(condition.iconRes, composer, 0)
                        // The four color tokens are read again for every cell, all through the
                        // composer. They are passed to DefaultViennaSquircleColors in the order
                        // background, disabled background, icon, disabled icon, which is not the
                        // order in which they are read.
                        val background = ColorTokens.squircleBackground(composer)
                        val iconColor = ColorTokens.squircleIcon(composer)
                        val disabledBackground = ColorTokens.squircleDisabledBackground(composer)
                        val disabledIcon = ColorTokens.squircleDisabledIcon(composer)
                        val squircleColors = DefaultViennaSquircleColors(
                            background,
                            disabledBackground,
                            iconColor,
                            disabledIcon,
                        )
                        val iconModel = SquircleIconModel(icon, squircleColors, null, false, false, null, 60)
                        val title = condition.title
                        val titleText = TextValue(title)
                        val description = condition.description
                        val descriptionText = TextValue(description)
                        // DescriptionFirstContent receives the description text before the title
                        // text.
                        SquircleCellKt.SquircleCell(
                            iconModel,
                            DescriptionFirstContent(descriptionText, titleText),
                            null,
                            null,
                            false,
                            false,
                            null,
                            null,
                            null,
                            null,
                            composer,
                            0,
                            1020,
                        )
                    }
                    composer.endReplaceGroup()
                    // This call comes after endReplaceGroup but before endNode, so it is a child
                    // of the column that always follows the last cell. Its only varying input is
                    // the padding field.
                    j2_2.c(composer, b3_2.e(modifierCompanion, padding))
                    composer.endNode()
                } else {
                    // On the skip path nothing inside the column is composed, including the cells
                    // and the trailing call.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                // Same flow as branch 3: the same flag folding, the same column node and the same
                // description-then-title cells, but with its own replace group key.
                val content = captured as ThirdPersonLinkedLoanState.Content
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var intValue = p3 as Int
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (composer.changed(values)) 4 else 2
                }
                // Same skip test as branch 3. A masked value of 18 after folding sends control to
                // skipToGroupEnd.
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    val modifier = BackgroundModifiers.scroll(
                        j2_2.l(b3_2.c(modifierCompanion, 1.0f), values),
                        BackgroundModifiers.rememberScroll(0, composer, 1),
                        false,
                        14,
                    )
                    val measurePolicy = androidx.compose.foundation.layout.z_2.a(
                        androidx.compose.foundation.layout.i_2.c,
                        horizontalAlignment,
                        composer,
                        0,
                    )
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materialize(composer, modifier)
                    val factory = ModifierDefaults.defaultLayoutScope
                    // Emits the column layout node
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope)
                    androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                    androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                    // This key differs from the keys in branches 3 and 5, so the three column
                    // bodies keep separate slot groups.
                    composer.startReplaceGroup(475927657)
                    val conditions: List<ThirdPersonConfirmState.Content.Condition> = content.conditions
                    val size = conditions.size
                    for (i in 0 until size) {
                        val condition = conditions[i]
                        val icon = BundleFactory.iconPainter(condition.iconRes, composer, 0)
                        val background = ColorTokens.squircleBackground(composer)
                        val iconColor = ColorTokens.squircleIcon(composer)
                        val disabledBackground = ColorTokens.squircleDisabledBackground(composer)
                        val disabledIcon = ColorTokens.squircleDisabledIcon(composer)
                        val squircleColors = DefaultViennaSquircleColors(
                            background,
                            disabledBackground,
                            iconColor,
                            disabledIcon,
                        )
                        val iconModel = SquircleIconModel(icon, squircleColors, null, false, false, null, 60)
                        val title = condition.title
                        val titleText = TextValue(title)
                        val description = condition.description
                        val descriptionText = TextValue(description)
                        SquircleCellKt.SquircleCell(
                            iconModel,
                            DescriptionFirstContent(descriptionText, titleText),
                            null,
                            null,
                            false,
                            false,
                            null,
                            null,
                            null,
                            null,
                            composer,
                            0,
                            1020,
                        )
                    }
                    composer.endReplaceGroup()
                    j2_2.c(composer, b3_2.e(modifierCompanion, padding))
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            5 -> {
                // Same column flow as branches 3 and 4, but each cell shows only the description,
                // through SingleTextContent with a null second argument.
                val state = captured as ThirdPersonPromoState
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var intValue = p3 as Int
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (composer.changed(values)) 4 else 2
                }
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    val modifier = BackgroundModifiers.scroll(
                        j2_2.l(b3_2.c(modifierCompanion, 1.0f), values),
                        BackgroundModifiers.rememberScroll(0, composer, 1),
                        false,
                        14,
                    )
                    val measurePolicy = androidx.compose.foundation.layout.z_2.a(
                        androidx.compose.foundation.layout.i_2.c,
                        horizontalAlignment,
                        composer,
                        0,
                    )
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materialize(composer, modifier)
                    val factory = ModifierDefaults.defaultLayoutScope
                    // Emits the column layout node
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope)
                    androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                    androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                    composer.startReplaceGroup(1920375581)
                    val conditions: List<ThirdPersonPromoConditionModel> = state.conditions
                    val size = conditions.size
                    for (i in 0 until size) {
                        val model = conditions[i]
                        val icon = BundleFactory.iconPainter(model.iconRes, composer, 0)
                        val background = ColorTokens.squircleBackground(composer)
                        val iconColor = ColorTokens.squircleIcon(composer)
                        val disabledBackground = ColorTokens.squircleDisabledBackground(composer)
                        val disabledIcon = ColorTokens.squircleDisabledIcon(composer)
                        val squircleColors = DefaultViennaSquircleColors(
                            background,
                            disabledBackground,
                            iconColor,
                            disabledIcon,
                        )
                        val iconModel = SquircleIconModel(icon, squircleColors, null, false, false, null, 60)
                        val description = model.description
                        val descriptionText = TextValue(description)
                        SquircleCellKt.SquircleCell(
                            iconModel,
                            SingleTextContent(descriptionText, null),
                            null,
                            null,
                            false,
                            false,
                            null,
                            null,
                            null,
                            null,
                            composer,
                            0,
                            1020,
                        )
                    }
                    composer.endReplaceGroup()
                    j2_2.c(composer, b3_2.e(modifierCompanion, padding))
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                // Unlike the column branches, this branch passes all layout to RetentionGridScreen
                // and only builds its modifier: a background in state.backgroundColor with
                // ShapeTokens.rectangle, followed by scroll.
                val state = captured as RetentionGridScreenState
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                val intValue = p3 as Int
                // p3 is not folded here and values is never read. The mask is 0x11, so a masked
                // value of 16 (bit 4 set, bit 0 clear) skips straight to composer.skipToGroupEnd().
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    // padding is passed as the second argument and the state itself as the third.
                    RetentionScreens.RetentionGridScreen(
                        BackgroundModifiers.scroll(
                            BackgroundModifiers.background(
                                modifierCompanion,
                                state.backgroundColor,
                                ShapeTokens.rectangle,
                            ),
                            BackgroundModifiers.rememberScroll(0, composer, 1),
                            false,
                            14,
                        ),
                        padding,
                        state,
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // ref.element is read again on each invocation. Because Ref is an object, a change
                // to element made through another reference to it takes effect at the next
                // composition of this content.
                val ref = captured as Ref.BooleanRef
                val data = p1 as ViennaNotificationData
                val composer = p2 as Composer
                val text = data.text
                val f = 24f
                // Worked example: padding 8 gives f1 = 24, so p2_2 receives 24, 24, 24, 24. With
                // padding 0 it receives 24, 16, 24, 16.
                val f1 = padding + 16
                val paddingValues = p2_2(
                    f,
                    f1,
                    f,
                    f1,
                )
                // Each branch passes its own constant to composer.startReplaceGroup before picking colors. The
                // single composer.endReplaceGroup() after the branch follows whichever branch ran.
                val colors = if (ref.element) {
                    composer.startReplaceGroup(-1408262175)
                    // When element is true, the colors are obtained without the composer;
                    // otherwise notificationColors reads them through it.
                    AppHelpers.getDefaultNotificationColors()
                } else {
                    composer.startReplaceGroup(-1408261727)
                    AppHelpers.notificationColors(composer)
                }
                composer.endReplaceGroup()
                ViennaNotifications.ViennaNotificationPadded(
                    text,
                    paddingValues,
                    data.icon,
                    null,
                    colors,
                    null,
                    composer,
                    432,
                    352,
                )
                return Unit
            }
        }
    }
}
