/*
 * Builds the main screen's top bar from a caller-supplied title composable and two icon buttons,
 * notifications and search, and hands them to CustomBarView.show. showTopBar computes
 * per-parameter change bits and skips its body when nothing changed. Otherwise it assembles the
 * buttons inside a replace group, with the notifications badge and its spoken description driven
 * by the unread count i. The object also creates four ComposableLambda values once, at
 * initialization, and every reader shares them.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose.wrappers2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ixtario.content.ScreenComponents
import app.bravanix.compose.LambdaDispatcher
import app.compose.support.ComposeSupportHelpers
import app.mainv2.MainV2Strings
import app.navigation6.ScreenContentLambda
import app.resources8.ViennaIconIds
import app.ui.custombar.CustomBarIconButton
import app.ui.compose4.IndicatorDefaults
import app.ui.compose4.IndicatorModel
import app.ui.compose4.IndicatorValue
import vienna.custombar.CustomBarView
import app.compose.semantics.ButtonSemanticsModel
import theme.ColorTokens
import app.uiv2.UiV2Strings
import app.bundle.BundleFactory
import app.cache.state.ComposableLambda
import app.cache.state.ComposerUtils
import app.utils.StringResources
import app.brokerage.TestTagModifier

object TopBarWidgets {
    /**
     * Each of these four lambdas is created once when TopBarWidgets is first used, so callers get
     * the same instance on every read.
     */
    val actionsTopBarLambda = ComposableLambda(
        ScreenContentLambda(7),
        false,
        -1306747975
    )
    val contentTopBarLambda = ComposableLambda(
        ScreenContentLambda(8),
        false,
        529787141
    )
    val notificationsTopBarLambda = ComposableLambda(
        LambdaDispatcher(25),
        false,
        -2023449644
    )
    val searchTopBarLambda = ComposableLambda(
        ScreenContentLambda(6),
        false,
        387328282
    )

    /**
     * i is the unread-notification count. onNotificationsClick and onSearchClick go straight into
     * the buttons, content becomes the title lambda, and i2 is the caller's flag word.
     */
    fun showTopBar(
        i: Int,
        onNotificationsClick: () -> Unit,
        onSearchClick: () -> Unit,
        modifier: Modifier,
        content: Function2<*, *, *>,
        composer: Composer,
        i2: Int
    ) {
        val composerImpl = composer.startRestartGroup(-650278907)
        // The slots are i 2/4, onNotificationsClick 16/32, onSearchClick 128/256, modifier
        // 1024/2048 and content 8192/16384. A slot is compared only when i2 left it zero; the
        // callbacks and content are compared by instance, i and modifier by equality.
        var i3 = if ((i2 and 6) == 0) {
            (if (composerImpl.changed(i)) 4 else 2) or i2
        } else {
            i2
        }

        if ((i2 and 48) == 0) {
            i3 = i3 or if (composerImpl.changedInstance(onNotificationsClick)) 32 else 16
        }
        if ((i2 and 384) == 0) {
            i3 = i3 or if (composerImpl.changedInstance(onSearchClick)) 256 else 128
        }
        if ((i2 and 3072) == 0) {
            i3 = i3 or if (composerImpl.changed(modifier)) 2048 else 1024
        }
        if ((i2 and 24576) == 0) {
            i3 = i3 or if (composerImpl.changedInstance(content)) 16384 else 8192
        }
        // 9362 is 2+16+128+1024+8192, bit 0 plus every lower flag. When bit 0 is clear and all
        // five checks gave their lower value, only composerImpl.skipToGroupEnd() runs.
        if (!composerImpl.shouldExecute((9362 and i3) != 9362, i3 and 1)) {
            composerImpl.skipToGroupEnd()
        } else {
            // The bar colours come from backgroundPrimary, the same token later read as
            // borderColor for the indicator style.
            val topBarColors = ComposeSupportHelpers.topBarColors(
                ColorTokens.backgroundPrimary(composerImpl),
                composerImpl
            )
            // The tag is added to a copy; the restart lambda still stores the caller's untagged
            // modifier.
            val modifier1 = TestTagModifier.testTag(modifier, "top_bar_test_tag")
            // content is wrapped in AccountsLoadLambda, remembered under a fixed key and later
            // passed to CustomBarView.show as the title lambda.
            val titleLambda = ComposerUtils.rememberComposableLambda(
                617462754,
                AccountsLoadLambda(0, content),
                composerImpl
            )
            // The button list is built with composable calls, so building it runs inside its own
            // replace group.
            composerImpl.startReplaceGroup(2064106945)
            val buttons = buildList {
                // The unread count is only announced when there are unread notifications.
                val unreadDescription: String
                if (i > 0) {
                    composerImpl.startReplaceGroup(1554098134)
                    unreadDescription = gr.g_2.w0(
                        MainV2Strings.main_v2_semantics_notifications_unread,
                        arrayOf<Any>(i),
                        composerImpl
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    // With no unread notifications, this branch still opens an empty group and
                    // leaves the description empty. For example, i = 0 builds
                    // notificationDescription from the icon label and "".
                    composerImpl.startReplaceGroup(1554203627)
                    composerImpl.endReplaceGroup()
                    unreadDescription = ""
                }
                val notificationIcon = BundleFactory.painterResource(
                    ViennaIconIds.vienna_icon_notification,
                    composerImpl,
                    0
                )
                val notificationTint = ColorTokens.iconPrimary(composerImpl)
                // The first flag is i > 0, while IndicatorValue always carries i: i = 0 gives
                // false with value 0, and i = 5 gives true with 5.
                val indicatorModel = IndicatorModel(
                    i > 0,
                    IndicatorValue(i),
                    true,
                    8
                )
                val borderColor = ColorTokens.backgroundPrimary(composerImpl)
                val indicatorStyle = IndicatorDefaults.style(
                    0L,
                    0L,
                    g1.y_2(2f, j3.m0_2(borderColor)),
                    null,
                    0L,
                    composerImpl,
                    123
                )
                val notificationDescription = a0.k0_2.C(
                    StringResources.stringResource(composerImpl, MainV2Strings.main_v2_semantics_icon_notifications),
                    unreadDescription
                )
                // Both buttons get this same next-screen action label.
                val notificationAction = StringResources.stringResource(
                    composerImpl,
                    UiV2Strings.ui_v2_semantics_action_next_screen
                )
                // Notifications is added first, so it comes before search in buttons. It is the
                // only button given an indicator model, an indicator style and a test tag.
                add(
                    CustomBarIconButton(
                        notificationIcon,
                        notificationTint,
                        onNotificationsClick,
                        indicatorModel,
                        indicatorStyle,
                        ButtonSemanticsModel(
                            notificationDescription,
                            notificationAction,
                            "top_bar_notifications_icon_tag"
                        ),
                        8
                    )
                )
                val searchIcon = BundleFactory.painterResource(
                    ViennaIconIds.vienna_icon_search,
                    composerImpl,
                    0
                )
                val searchTint = ColorTokens.iconPrimary(composerImpl)
                val searchDescription = StringResources.stringResource(
                    composerImpl,
                    MainV2Strings.main_v2_semantics_icon_search
                )
                val searchAction = StringResources.stringResource(
                    composerImpl,
                    UiV2Strings.ui_v2_semantics_action_next_screen
                )
                add(
                    CustomBarIconButton(
                        searchIcon,
                        searchTint,
                        onSearchClick,
                        null,
                        null,
                        ButtonSemanticsModel(searchDescription, searchAction, null, 4),
                        56
                    )
                )
            }
            composerImpl.endReplaceGroup()
            CustomBarView.show(
                modifier1,
                null,
                titleLambda,
                null,
                buttons,
                ScreenComponents.topBarStyle(topBarColors, composerImpl, 6),
                composerImpl,
                3456,
                2
            )
        }
        // The restart lambda is built from the original i2 and modifier, not from i3 or modifier1.
        val scopeUpdate = composerImpl.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(AccountTransfersProvider(
                i,
                onNotificationsClick,
                onSearchClick,
                modifier,
                content,
                i2,
                0
            ) as (Composer, Int) -> Unit)
        }
    }
}
