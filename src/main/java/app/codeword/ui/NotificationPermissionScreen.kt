/*
 * Composes a notification-permission prompt. An outer column holds a vertically scrolling inner
 * column with a bell image and a title and description taken from viewState's resource ids. Below
 * the scrolling part sit a primary button labeled from viewState.buttonTextRes and a secondary
 * button with a fixed label. Both buttons send events through performVmEvent via remembered click
 * lambdas. Nodes are emitted inline, so each startReusableNode must be matched by an endNode in
 * the same order: the inner column closes before the buttons and the outer one closes last. When
 * neither argument has changed, the body is skipped and the previous output stays.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.codeword.ui

import text.TextComposables
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composer
import app.auth.state2.RequestNotificationsViewState
import app.auth4.Drawables
import app.auth4.SsoStrings
import app.brokerage.TestTagModifier
import app.messages.Utils2
import app.ui.compose12.UiHelpers
import theme.ColorTokens
import app.ui.theme2.ViennaTypography
import app.ui.theme2.LocalViennaTypography
import app.utils.StringResources
import torlevia.TorleViaDefaults
import composehelpers.KeyHashSetter
import composeui.MultiHolder2
import graphics.ColorValueTokens
import graphics.FloatUtils2
import app.compose6.BackgroundModifiers

object NotificationPermissionScreen {

    @JvmStatic
    fun NotificationPermissionContent(viewState: RequestNotificationsViewState, performVmEvent: (Any?) -> Unit, composer: Composer, changed: Int) {
        // Opens a restart group with a fixed key; endRestartGroup must close it on both the
        // execute and the skip path, which is why that call comes after the if/else.
        val restartComposer = composer.startRestartGroup(2099796854)
        // Each parameter gets its own bit slot in dirty: viewState reports 4 when changed and 2
        // when not, performVmEvent reports 32 or 16, and the caller's changed bits are kept.
        val dirty = changed or (if (restartComposer.changed(viewState)) 4 else 2) or
            (if (restartComposer.changedInstance(performVmEvent)) 32 else 16)
        // Runs the body unless both arguments are reported unchanged and bit 0 does not force a
        // pass; for example 2 or 16 gives 18, (dirty and 19) equals 18, and the group is skipped.
        if (restartComposer.shouldExecute((dirty and 19) != 18, dirty and 1)) {
            val screenModifier = j2_2.q(
                j2_2.t(BackgroundModifiers.background(b3_2.c, ColorTokens.background, ColorValueTokens.rectShape)),
                0.0f, 44f, 0.0f, 8f, 5
            )
            // Shared by the outer column's side value and the title's top value, so changing it
            // moves both.
            val horizontalPadding = 24f
            val paddedModifier = j2_2.o(screenModifier, horizontalPadding, 0.0f, 2)
            val arrangement = androidx.compose.foundation.layout.i_2.c
            val alignment = androidx.compose.ui.b.m
            // Outer column node, emitted inline
            val measurePolicy = androidx.compose.foundation.layout.z_2.a(arrangement, alignment, restartComposer, 0)
            // The key hash, composition locals and materialized modifier are captured before the
            // node starts and are then applied to it through MultiHolder2's setters.
            val keyHash = java.lang.Long.hashCode(restartComposer.compositeKeyHashCode)
            val localMap = restartComposer.currentCompositionLocalMap
            val materializedModifier = Utils2.materialize(restartComposer, paddedModifier)
            val constructor = MultiHolder2.constructor
            restartComposer.startReusableNode()
            // On first composition a new node is created from MultiHolder2.constructor; on later
            // passes the existing node is reused, so the setters that follow update it in place.
            if (restartComposer.inserting) {
                restartComposer.createNode(constructor)
            } else {
                restartComposer.useNode()
            }
            val setMeasurePolicy = MultiHolder2.setMeasurePolicy
            androidx.compose.runtime.k_2.t(restartComposer, measurePolicy, setMeasurePolicy)
            val setLocalMap = MultiHolder2.setLocalMap
            androidx.compose.runtime.k_2.t(restartComposer, localMap, setLocalMap)
            val setKeyHash = MultiHolder2.setKeyHash
            androidx.compose.runtime.k_2.i(restartComposer, keyHash, setKeyHash)
            val keyHashUpdate = MultiHolder2.keyHashUpdate
            androidx.compose.runtime.k_2.q(restartComposer, keyHashUpdate)
            val setModifier = MultiHolder2.setModifier
            androidx.compose.runtime.k_2.t(restartComposer, materializedModifier, setModifier)
            val modifierCompanion = androidx.compose.ui.j_2.b
            val fullWidth = b3_2.d(modifierCompanion, 1.0f)
            val column = androidx.compose.foundation.layout.b0_2.a
            // The inner column takes a scroll state remembered in this composition, so its scroll
            // position survives recomposition; the buttons are emitted outside this column.
            val scrollModifier = BackgroundModifiers.verticalScroll(
                column.c(1.0f, fullWidth, true),
                BackgroundModifiers.rememberScroll(0, restartComposer, 1),
                false, 14
            )
            // Inner scrollable column node, emitted inline
            val innerMeasurePolicy = androidx.compose.foundation.layout.z_2.a(arrangement, alignment, restartComposer, 0)
            val innerKeyHash = java.lang.Long.hashCode(restartComposer.compositeKeyHashCode)
            val innerLocalMap = restartComposer.currentCompositionLocalMap
            val innerMaterializedModifier = Utils2.materialize(restartComposer, scrollModifier)
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(constructor)
            } else {
                restartComposer.useNode()
            }
            androidx.compose.runtime.k_2.t(restartComposer, innerMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.k_2.t(restartComposer, innerLocalMap, setLocalMap)
            // Applies the inner node's key hash through the same setter pair that the outer node
            // used in two separate calls.
            KeyHashSetter.apply(innerKeyHash, restartComposer, setKeyHash, restartComposer, keyHashUpdate)
            androidx.compose.runtime.k_2.t(restartComposer, innerMaterializedModifier, setModifier)
            j2_2.c(restartComposer, column.c(1.0f, modifierCompanion, true))
            val bellModifier = column.b(androidx.compose.ui.b.n, modifierCompanion)
            BackgroundModifiers.image(Utils2.painter(Drawables.sso_notifications_bell, restartComposer, 0), null, bellModifier, null, null, 0.0f, null, restartComposer, 56, 120)
            val titleModifier = TestTagModifier.testTag(b3_2.d(j2_2.q(modifierCompanion, 0.0f, horizontalPadding, 0.0f, 0.0f, 13), 1.0f), "notification_title_tag")
            val title = StringResources.stringRes(restartComposer, viewState.titleRes)
            val typographyLocal = LocalViennaTypography
            // Reading the typography through consume ties this group to LocalViennaTypography, so
            // a new typography value recomposes the texts.
            val titleStyle = (restartComposer.consume(typographyLocal) as ViennaTypography).title
            val textColor = ColorTokens.primaryText
            TextComposables.text(title, titleModifier, textColor, 3, 0, 0, null, null, titleStyle, restartComposer, 48, 496)
            val descriptionModifier = b3_2.d(j2_2.q(modifierCompanion, 0.0f, 16f, 0.0f, 0.0f, 13), 1.0f)
            TextComposables.text(
                StringResources.stringRes(restartComposer, viewState.descriptionRes), descriptionModifier, textColor, 3, 0, 0, null, null,
                (restartComposer.consume(typographyLocal) as ViennaTypography).body, restartComposer, 48, 496
            )
            j2_2.c(restartComposer, column.c(2.0f, modifierCompanion, true))
            // Closes the inner scrolling column; the buttons emitted after this belong to the
            // outer column, below the scrollable content.
            restartComposer.endNode()
            val allowModifier = TestTagModifier.testTag(b3_2.d(modifierCompanion, 1.0f), "allow_notification_button_tag")
            val allowText = StringResources.stringRes(restartComposer, viewState.buttonTextRes)
            // Extracts performVmEvent's slot; 32 means it changed since the last composition.
            val eventBits = dirty and 112
            val allowChanged = eventBits == 32
            // Remembered values are read slot by slot in call order, so the allow and secondary
            // click lambdas must keep this order on every pass; a new lambda is built on first
            // composition or when performVmEvent changed, otherwise the stored one is reused.
            var allowClick = restartComposer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (allowChanged || allowClick === empty) {
                allowClick = Function0Holder(10, performVmEvent)
                restartComposer.updateRememberedValue(allowClick)
            }
            UiHelpers.TorleVia(allowText, allowClick as Function0<*>, allowModifier, false, false, false, null, null, null, restartComposer, 384, 1016)
            val secondaryModifier = j2_2.q(b3_2.d(modifierCompanion, 1.0f), 0.0f, 12f, 0.0f, 0.0f, 13)
            // Unlike the primary button, this label is a fixed resource and does not come from
            // viewState.
            val secondaryText = StringResources.stringRes(restartComposer, SsoStrings.sso_request_notifications_secondary_title)
            val secondaryAppearance = TorleViaDefaults.withColor(
                TorleViaDefaults.forStyle(FloatUtils2.baseStyle, textColor, restartComposer, 6),
                0L, restartComposer, 0, 6
            )
            val secondaryChanged = eventBits == 32
            var secondaryClick = restartComposer.rememberedValue()
            if (secondaryChanged || secondaryClick === empty) {
                secondaryClick = Function0Holder(11, performVmEvent)
                restartComposer.updateRememberedValue(secondaryClick)
            }
            UiHelpers.TorleVia(secondaryText, secondaryClick as Function0<*>, secondaryModifier, false, false, false, null, secondaryAppearance, null, restartComposer, 384, 760)
            // Closes the outer column node opened at the start of the body.
            restartComposer.endNode()
        } else {
            restartComposer.skipToGroupEnd()
        }
        // After the group ends, a non-null scope is given a lambda that calls this composable
        // again with the same viewState, performVmEvent and changed, so it can recompose on its
        // own.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(EventMapper2(viewState, performVmEvent, changed, 3) as (Composer, Int) -> Unit)
        }
    }
}
