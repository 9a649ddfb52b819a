/*
 * Renders the cross-sell product details screen in Compose. ProductDetailsScreen collects the view
 * model's state and, once it is non-null, passes it with a remembered viewModel::perform to
 * ProductDetailsContent. ProductDetailsContent draws an image nav bar and a vertical container of
 * activate and back buttons whose clicks go through onEvent. BenefitList feeds a lazy list from a
 * remembered content lambda built over benefits and onClick, BenefitItem draws one benefit as a
 * squircle cell with colors resolved from a color map, and ChevronIconButton draws a labelled cell
 * with a chevron. Every function records change bits per parameter, allows skipping only when all
 * are unchanged, and re-registers itself when endRestartGroup returns a scope.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import app.icons.IconImages
import buttonappearance.ButtonAppearance
import torlevia.DefaultTorleViaAppearance
import talvatra.TalvaTraKt
import talvatra.TorleViaModel
import torlevia.TorleViaDefaults
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import garrovo.AnswerColors
import garrovo.ViennaSimpleCell
import clickableicon.ClickableIconModel
import app.common.ui.UiHelpersKt
import composablelambda.ComposeUtilsRef
import app.accountclose.events.DispatchLambda2
import app.ui.compose11.AnnotatedText
import gestures.LayoutOrientation
import graphics.ColorValue
import app.resources8.ViennaIconIds
import app.compose10.LazyListContent
import app.common3.CommonUtils2
import app.brokerage.CompositionLocals
import app.brokerage.CompositionLocals2
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.screen2.ViennaNavBarKt
import app.bundle.BundleFactory
import app.productorder.ProductOrderStrings
import app.connection.StringUtils
import ru.telvoro.talsara.presentation.model.DorriVanItemModel
import ru.telvoro.talsara.presentation.model.event.XSellProductDetailsEvent
import ru.telvoro.talsara.presentation.model.state.XSellProductDetailsState
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.colors.SquircleCellKt
import app.ui.colors.SquircleIconModel
import app.utils.StringResources
import app.data.ModifierDefaults
import annotated.StringTemplate
import app.address.XSellProductDetailsViewModel

/**
 * Static composable members; each takes the Composer and a requestCode whose low bits the caller
 * may have pre-filled.
 */
object XSellProductDetailsKt {

    /**
     * Benefit cell with a squircle icon, its title and subtitle.
     */
    @JvmStatic
    fun BenefitItem(
        benefit: DorriVanItemModel.ProductDetailsData.Benefit,
        composer: Composer,
        requestCode: Int
    ) {
        val composerImpl = composer.startRestartGroup(-799392398)
        // There is only one parameter: benefit reports 4 when changed and 2 when not, so (flags
        // and 3) equals 2 exactly when benefit is unchanged and bit 1 is clear.
        val flags = (if (composerImpl.changed(benefit)) 4 else 2) or requestCode
        if (!composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
            composerImpl.skipToGroupEnd()
        } else {
            // The context is read from a composition local and used only to turn the logo name
            // into a drawable id.
            val context = composerImpl.consume(CompositionLocals.context) as Context
            val colorMap = UiHelpersKt.colorMap(composerImpl)
            val iconColorValue = benefit.icon.color
            // Background color: a color-map hit supplies its value, and a miss falls back to
            // ColorTokens.iconBackground.
            val backgroundColor = colorMap[iconColorValue] as ColorValue?
            val backgrndColor = if (backgroundColor == null) {
                // Each branch opens its own replace group with a distinct key, including the empty
                // one on the hit path, so the two branches always sit in separate groups.
                composerImpl.startReplaceGroup(583057477)
                val defaultBgColor = ColorTokens.iconBackground(composerImpl)
                composerImpl.endReplaceGroup()
                defaultBgColor
            } else {
                composerImpl.startReplaceGroup(583055524)
                composerImpl.endReplaceGroup()
                backgroundColor.value
            }
            val colorMapLogo = UiHelpersKt.colorMap(composerImpl)
            // bgColor holds the map entry for logoColor, not the background. A miss falls back to
            // ColorTokens.iconTint.
            val bgColor = colorMapLogo[benefit.icon.logoColor] as ColorValue?
            val iconColorValueLogo = if (bgColor == null) {
                composerImpl.startReplaceGroup(583060900)
                val defaultLogoColor = ColorTokens.iconTint(composerImpl)
                composerImpl.endReplaceGroup()
                defaultLogoColor
            } else {
                composerImpl.startReplaceGroup(583058823)
                composerImpl.endReplaceGroup()
                bgColor.value
            }
            // The painter's drawable id comes from the logo name resolved against the context.
            val rPainter = BundleFactory.painter(
                StringUtils.drawableId(context, benefit.icon.logo),
                composerImpl,
                0
            )
            // The squircle colors combine the resolved background and logo colors with two token
            // colors.
            val squircleColors = DefaultViennaSquircleColors(
                backgrndColor,
                ColorTokens.squircleSecondary(composerImpl),
                iconColorValueLogo,
                ColorTokens.squircleTertiary(composerImpl)
            )
            // The icon model pairs the painter with these colors, and the cell's title and
            // subtitle come from the benefit.
            val squircleIconModel = SquircleIconModel(rPainter, squircleColors, null, false, false, null, 60)
            SquircleCellKt.squircleCell(
                squircleIconModel,
                TitleFirstContent(
                    TextValue(benefit.title),
                    TextValue(benefit.subtitle)
                ),
                null,
                null,
                false,
                false,
                null,
                null,
                null,
                null,
                composerImpl,
                0,
                1020
            )
        }
        val endRestartGroup = composerImpl.endRestartGroup()
        if (endRestartGroup != null) {
            // SingleArgRecomposer with tag 9 replays this call with the same benefit and
            // requestCode.
            endRestartGroup.updateScope(SingleArgRecomposer(benefit, requestCode, 9) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Lazy list built from [benefits].
     */
    @JvmStatic
    fun BenefitList(
        benefits: List<*>,
        onClick: () -> Unit,
        modifier: Modifier,
        composer: Composer,
        requestCode: Int
    ) {
        val composerImpl = composer.startRestartGroup(729673627)
        // The slots are: benefits 4/2, onClick 32/16 and modifier 256/128.
        val flags = requestCode or
                (if (composerImpl.changed(benefits)) 4 else 2) or
                (if (composerImpl.changedInstance(onClick)) 32 else 16) or
                (if (composerImpl.changed(modifier)) 256 else 128)
        if (!composerImpl.shouldExecute((flags and 0x93) != 146, flags and 1)) {
            composerImpl.skipToGroupEnd()
        } else {
            // The content lambda is rebuilt when benefits changed (4 under mask 14) or onClick
            // changed (32 under mask 112). A change to modifier alone keeps the stored lambda.
            var flagsChanged = false
            if ((flags and 14) == 4) {
                flagsChanged = true
            }
            if ((flags and 112) == 32) {
                flagsChanged = true
            }
            var hasDispatchedEvent = composerImpl.rememberedValue()
            if (flagsChanged || hasDispatchedEvent === androidx.compose.runtime.Composer.Empty) {
                // DispatchLambda2 with tag 4 captures benefits and onClick and becomes the lazy
                // list's content.
                hasDispatchedEvent = DispatchLambda2(4, benefits, onClick)
                composerImpl.updateRememberedValue(hasDispatchedEvent)
            }
            // (flags shr 6) and 14 moves modifier's slot into the first slot of
            // LazyListContent.content. A changed modifier's 256 becomes 4, and an unchanged 128
            // becomes 2.
            LazyListContent.content(
                modifier,
                null,
                null,
                false,
                null,
                null,
                null,
                false,
                null,
                hasDispatchedEvent as Function1<Any?, Unit>,
                composerImpl,
                (flags shr 6) and 14,
                510
            )
        }
        val ec = composerImpl.endRestartGroup()
        if (ec != null) {
            // ThreeArgRecomposer with tag 15 replays this call with benefits, onClick, modifier
            // and the original requestCode.
            ec.updateScope(ThreeArgRecomposer(benefits, onClick, modifier, requestCode, 15) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Cell showing [label] with a trailing chevron icon.
     */
    @JvmStatic
    fun ChevronIconButton(
        requestCode: Int,
        composer: Composer,
        label: String,
        onClick: () -> Unit
    ) {
        val composerImpl = composer.startRestartGroup(928674332)
        // Even though requestCode and composer come first in the signature, label uses the first
        // slot (4/2) and onClick the second (32/16).
        val flags = (if (composerImpl.changed(label)) 4 else 2) or
                requestCode or
                (if (composerImpl.changedInstance(onClick)) 32 else 16)
        // Skipping needs both slots unchanged and bit 1 clear: 2+16 gives 18 under mask 0x13.
        if (!composerImpl.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            composerImpl.skipToGroupEnd()
        } else {
            // The cell colors set ColorTokens.cellBackground as the sixth argument and 0L for the
            // first five.
            val buttonColors = AnswerColors.colors(
                0L,
                0L,
                0L,
                0L,
                0L,
                ColorTokens.cellBackground(composerImpl),
                composerImpl,
                31
            )
            // The label becomes the cell title and a chevron painter the trailing icon. (flags shl
            // 15) and 0x380000 moves onClick's 32 to 1048576, the slot of the cell's seventh
            // argument, which is onClick.
            ViennaSimpleCell.cell(
                TitleFirstContent(TextValue(label), null),
                IconContent(
                    null,
                    BundleFactory.painter(ViennaIconIds.vienna_icon_chevron, composerImpl, 0),
                    null,
                    12
                ),
                null,
                false,
                false,
                null,
                onClick,
                null,
                buttonColors,
                composerImpl,
                (flags shl 15) and 0x380000,
                188
            )
        }
        val ec = composerImpl.endRestartGroup()
        if (ec != null) {
            // LabelActionRecomposer replays this call with label, onClick and the original
            // requestCode.
            ec.updateScope(LabelActionRecomposer(label, onClick, requestCode, 0) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Collects the view model state and shows the product details once it is available.
     */
    @JvmStatic
    fun ProductDetailsScreen(
        viewModel: XSellProductDetailsViewModel,
        composer: Composer,
        requestCode: Int
    ) {
        val composerImpl = composer.startRestartGroup(1518266093)
        // There is one slot: viewModel reports 4 when a different instance arrives and 2
        // otherwise.
        val flags = (if (composerImpl.changedInstance(viewModel)) 4 else 2) or requestCode
        if (!composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
            composerImpl.skipToGroupEnd()
        } else {
            // The collected value is read on each execution and cast to the nullable state type.
            val collectStateLocal = AnnotatedText.collectState(viewModel.state(), composerImpl)
            val mutableState = collectStateLocal.value as XSellProductDetailsState?
            if (mutableState == null) {
                composerImpl.startReplaceGroup(364867093)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(364738319)
                // The perform reference is stored and reused until the viewModel instance changes.
                // Because of that, ProductDetailsContent sees the same onEvent across
                // recompositions and need not rebuild its own stored callbacks.
                val hasViewModel = composerImpl.changedInstance(viewModel)
                var hasBeenSet = composerImpl.rememberedValue()
                if (hasViewModel || hasBeenSet === androidx.compose.runtime.Composer.Empty) {
                    val perform = viewModel::perform
                    composerImpl.updateRememberedValue(perform)
                    hasBeenSet = perform
                }
                // requestCode 0 leaves every slot for ProductDetailsContent to compare itself.
                ProductDetailsContent(
                    mutableState,
                    hasBeenSet as Function1<XSellProductDetailsEvent, Unit>,
                    composerImpl,
                    0
                )
                composerImpl.endReplaceGroup()
            }
        }
        val updateScope = composerImpl.endRestartGroup()
        if (updateScope != null) {
            updateScope.updateScope(SingleArgRecomposer(viewModel, requestCode, 10) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Product details: picture header with nav bar, and the activate and back buttons.
     */
    @JvmStatic
    fun ProductDetailsContent(
        state: XSellProductDetailsState,
        onEvent: Function1<XSellProductDetailsEvent, Unit>,
        composer: Composer,
        requestCode: Int
    ) {
        val composerImpl = composer.startRestartGroup(1022440150)
        // The slots are: state 4/2 and onEvent 32/16.
        val flags = requestCode or
                (if (composerImpl.changed(state)) 4 else 2) or
                (if (composerImpl.changedInstance(onEvent)) 32 else 16)
        if (!composerImpl.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            composerImpl.skipToGroupEnd()
        } else {
            // The header image is requested for pictureUrl at 196 by 196, and only the first
            // component of the result is used as the painter.
            val pictureUrl = state.pictureUrl
            var flagsUrl = 0
            val size = 196f
            val imagePainter = IconImages.image(
                pictureUrl,
                size,
                size,
                null,
                null,
                false,
                0,
                composerImpl,
                432,
                504
            ).component1()
            val rowMeasurePolicy = androidx.compose.foundation.layout.s_2.d(
                androidx.compose.ui.b.a,
                false
            )
            val longCompositeKeyHash = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
            val localMap = composerImpl.currentCompositionLocalMap
            val modifier = BundleFactory.materialize(
                composerImpl,
                androidx.compose.foundation.layout.b3_2.c
            )
            val node = ModifierDefaults.defaultLayoutScope
            // This opens the outer layout node. Measure policy, locals, key hash and modifier must
            // be written in this order before any child, and the endNode at the end of the branch
            // closes the node after the button container.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(node)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.k_2.t(composerImpl, rowMeasurePolicy, ModifierDefaults.defaultMeasureScope)
            androidx.compose.runtime.k_2.t(composerImpl, localMap, ModifierDefaults.defaultPlacementScope)
            androidx.compose.runtime.k_2.i(composerImpl, longCompositeKeyHash, ModifierDefaults.defaultDrawScope)
            androidx.compose.runtime.k_2.q(composerImpl, ModifierDefaults.defaultPointerScope)
            androidx.compose.runtime.k_2.t(composerImpl, modifier, ModifierDefaults.defaultLookaheadScope)
            // Density is read here so the size updater below can be rebuilt when it changes.
            val density = composerImpl.consume(CompositionLocals2.density) as Density
            // This int state is shared: the nav bar content lambda and the size updater on the
            // bottom container both receive it.
            val hasMutableState = composerImpl.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            val intMutableState = (if (hasMutableState === empty) {
                kotlin.text.g_2.f(0, composerImpl)
            } else {
                hasMutableState
            }) as MutableState<Int>
            val painter1 = BundleFactory.painter(ViennaIconIds.vienna_icon_back, composerImpl, 0)
            // flagsUrl becomes 1 only when onEvent changed (32 under mask 112), and it decides
            // whether the back callback is rebuilt.
            if ((flags and 112) == 32) {
                flagsUrl = 1
            }
            val hasBeenSet = composerImpl.rememberedValue()
            // ClickCallbackFactory with tag 24 wraps onEvent as the click of the back icon, and it
            // is reused until onEvent changes.
            val h = (if (flagsUrl != 0 || hasBeenSet === empty) {
                ClickCallbackFactory(24, onEvent).also {
                    composerImpl.updateRememberedValue(it)
                }
            } else {
                hasBeenSet
            }) as Function0<Unit>
            val navBarStartIcon = ClickableIconModel(null, null, h, painter1)
            val navBarContainer = NavBarCollapsableText(
                StringTemplate(state.title),
                StringTemplate(state.title)
            )
            // A null subtitle puts null into the third part of the title container.
            val s = state.subtitle
            val navBarContainer2 = if (s == null) {
                null
            } else {
                NavBarCollapsableText(
                    StringTemplate(s),
                    StringTemplate(s)
                )
            }
            val navBarTitleContainer = TitleFirstTextContainer(navBarContainer, null, navBarContainer2)
            // The custom nav bar content is ComposeLambdaNavBar with tag 2, capturing state,
            // onEvent and the shared int state.
            val customContentBlock =
                ComposeUtilsRef.lambda(
                    -335203026,
                    ComposeLambdaNavBar(
                        state,
                        onEvent,
                        intMutableState,
                        2
                    ),
                    composerImpl
                )
            // imageNavBar combines the header painter, the title container, the back icon and the
            // content lambda, followed by three flag integers.
            ViennaNavBarKt.imageNavBar(
                imagePainter,
                navBarTitleContainer,
                null,
                null,
                navBarStartIcon,
                null,
                false,
                null,
                null,
                null,
                null,
                0L,
                null,
                null,
                customContentBlock,
                composerImpl,
                8,
                12582912,
                130940
            )
            val modifierBottom = androidx.compose.foundation.layout.b3_2.d(
                androidx.compose.foundation.layout.j2_2.k(androidx.compose.ui.j_2.b),
                1.0f
            )
            val horizontalAlignment = androidx.compose.ui.b.h
            val centerAlignment = androidx.compose.foundation.layout.w_2.a.g(
                modifierBottom,
                horizontalAlignment
            )
            // MagnifierSizeUpdater with tag 1 captures density and the shared int state and is
            // rebuilt only when density changes. d0_2.h then applies it to the aligned bottom
            // modifier.
            val hasMeasured = composerImpl.changed(density)
            val hasBeenSet2 = composerImpl.rememberedValue()
            val logContent = (if (hasMeasured || hasBeenSet2 === empty) {
                MagnifierSizeUpdater(density, intMutableState, 1).also {
                    composerImpl.updateRememberedValue(it)
                }
            } else {
                hasBeenSet2
            }) as Function1<Any?, Unit>
            val modifier3 = androidx.compose.ui.layout.d0_2.h(centerAlignment, logContent)
            val orientation = LayoutOrientation.Vertical
            // The primary appearance is kept only when the activate button is enabled and not yet
            // activated. Otherwise it becomes null and is replaced by the secondary one. For
            // example, enabled true and activated true gives the secondary appearance.
            var buttonAppearance: ButtonAppearance? =
                DefaultTorleViaAppearance.primary(null, 0L, null, composerImpl, 0, 7)
            if (!state.isActivateButtonEnabled || state.isActivated) {
                buttonAppearance = null
            }
            // Each branch opens a replace group with its own key, and both groups are closed by
            // the single endReplaceGroup after the if.
            if (buttonAppearance == null) {
                composerImpl.startReplaceGroup(-473124197)
                buttonAppearance = DefaultTorleViaAppearance.secondary(null, 0L, composerImpl, 0, 7)
            } else {
                composerImpl.startReplaceGroup(-473129374)
            }
            composerImpl.endReplaceGroup()
            val buttonColors = TorleViaDefaults.style(
                null,
                null,
                0.0f,
                buttonAppearance,
                null,
                composerImpl,
                191
            )
            val e = StringResources.string(
                composerImpl,
                ProductOrderStrings.talsara_xsell_product_activate_button_title
            )
            // The activate button shows a loading state taken from isActivateLoading.
            val isActivateLoading = state.isActivateLoading
            val i = flags and 0x70
            // The activate (tag 25) and back (tag 26) callbacks are rebuilt only when onEvent
            // changed. needNewAction is recomputed from the same i before the second check.
            var needNewAction = i == 32
            val mutAction = composerImpl.rememberedValue()
            val i2 = (if (needNewAction || mutAction === empty) {
                ClickCallbackFactory(25, onEvent).also {
                    composerImpl.updateRememberedValue(it)
                }
            } else {
                mutAction
            }) as Function0<Unit>
            val activateUxModel = TorleViaModel(e, i2, false, isActivateLoading, null, 44)
            // This uses the same condition as the appearance choice, so the activate model exists
            // exactly when the primary appearance was kept.
            val buttonModel = if (state.isActivateButtonEnabled && !state.isActivated) {
                activateUxModel
            } else {
                null
            }
            val e2 = StringResources.string(
                composerImpl,
                ProductOrderStrings.talsara_xsell_product_back_button_title
            )
            needNewAction = i == 32
            val mutBackAction = composerImpl.rememberedValue()
            val i3 = (if (needNewAction || mutBackAction === empty) {
                ClickCallbackFactory(26, onEvent).also {
                    composerImpl.updateRememberedValue(it)
                }
            } else {
                mutBackAction
            }) as Function0<Unit>
            // listOfNotNull drops a null activate model, so the container holds either the
            // activate and back buttons or the back button alone. For example,
            // isActivateButtonEnabled false leaves one button.
            val model = listOfNotNull(
                buttonModel,
                TorleViaModel(e2, i3, false, false, null, 60)
            )
            // The buttons are laid out vertically, with the style computed from the chosen
            // appearance.
            TalvaTraKt.container(
                orientation,
                CommonUtils2.checkList("list", model, model),
                modifier3,
                false,
                buttonColors,
                composerImpl,
                6,
                8
            )
            // Closes the outer layout node opened before the nav bar.
            composerImpl.endNode()
        }
        val ec = composerImpl.endRestartGroup()
        if (ec != null) {
            // TwoArgRecomposer with tag 21 replays this call with state, onEvent and the original
            // requestCode.
            ec.updateScope(TwoArgRecomposer(state, onEvent, requestCode, 21) as (Composer, Int) -> Unit)
        }
    }
}
