/*
 * Compose UI helpers for a banking app: an OTP confirmation button, a three-section screen
 * container, and composition-time tracking of keyed list items, plus plain helpers for DI
 * components, card accessibility text, amount formatting and package version codes. The composable
 * functions use Compose's restart-group protocol directly: they pack per-argument change flags
 * into a `dirty` int, skip their body when every flag reports "same", and register a lambda that
 * re-invokes them on recomposition. The list path runs in order: `mapItemsWithStates` creates two
 * remembered key sets, wraps each item through `wrapItemState`, then hands the wrapped list and
 * the same sets to `observeItems`, which fills `seenKeys` and attaches one `ItemTrackingEffect`
 * per item.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.common.ui

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import androidx.compose.foundation.layout.b3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.runtime.n0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.j_2
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.z_2
import accountclose.ui.ComposeDelegateLambda
import app.buttons.ProgressButtons
import app.bundle.BundleFactory
import app.cache.state.ComposerUtils
import app.callbacks.ActionCallback
import app.compat.VersionCodes
import app.compose14.ComposeLambda
import app.compose6.BackgroundModifiers
import app.mitetec.AppCoreDependencies
import app.data.ModifierDefaults
import app.di8.PdfViewerComponentImpl
import app.effects.ItemTrackingEffect
import app.inappupdate.di.InAppUpdateComponentImpl
import app.inappupdate.di.InAppUpdateSpecificModuleImpl
import app.items.KeyedItem
import app.mainv2.MainV2Strings
import app.matching.Candidate
import app.ui.content3.ContentLambda
import app.ui.shapes.BasicShapes
import theme.ColorTokens
import compose.components.ComponentLambda
import ui.layout.stacked.ThreeSectionMeasurePolicy
import java.io.File
import kotlin.text.StringsKt
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardMainType
import ru.telvoro.businessmodel.card.CardPaymentSystem
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.inappupdate.InAppUpdateDependencies
import ru.telvoro.otpv2.presentation.model.inputs.OtpAutoConfirmationInputModel
import ru.telvoro.pdfviewer.PdfViewerDependencies
import ru.telvoro.uiext.NumberFormats

/**
 * Subclasses supply `accepts` and `create`; the companion's static helpers need no instance.
 */
abstract class ScreenHelpers {

    companion object {
        @JvmStatic
        fun OtpAutoConfirmation(
            model: OtpAutoConfirmationInputModel,
            onConfirmed: () -> Unit,
            onResend: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            // The group key is fixed per function so the slot table can match this call's groups
            // across recompositions.
            val restartComposer = composer.startRestartGroup(472613109)
            // `model` is always compared with `changed`, not only when the caller left its flag
            // bits empty, so bit 2 (value 4) means changed and bit 1 (value 2) means same. The
            // caller's own flags are ORed in.
            var dirty = (if (restartComposer.changed(model)) 4 else 2) or changed
            // Bits 4–6 belong to `onConfirmed` (32 = changed, 16 = same) and bits 7–9 to
            // `onResend` (256 / 128). They are only computed when the caller left that group at
            // zero.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (restartComposer.changedInstance(onConfirmed)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (restartComposer.changedInstance(onResend)) 256 else 128)
            }
            // Mask 0x93 keeps the "same" bits of all three arguments plus bit 0. For example,
            // dirty = 2 | 16 | 128 = 146 equals the target, so the body is skipped unless
            // `shouldExecute` is forced by bit 0.
            if (restartComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val title = model.title
                val subtitle = model.subtitle
                val modifier = b3_2.d(j_2.b, 1.0f)
                val loading = model.isLoading
                val enabled = model.isEnabled
                // Each test isolates one argument's three-bit group and checks for the "changed"
                // pattern, so a change to any of the three arguments rebuilds the click callback.
                val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
                var onClick = restartComposer.rememberedValue()
                // The stored ActionCallback is reused across passes. It is rebuilt only when an
                // argument is flagged or the slot still holds Composer.Empty.
                if (invalid || onClick === Composer.Empty) {
                    onClick = ActionCallback(model, onConfirmed, onResend, 27)
                    restartComposer.updateRememberedValue(onClick)
                }
                // The button receives the model's title, subtitle, loading and enabled values; the
                // remaining slots are passed as false or null, and 3072 is the caller flag word
                // passed through unchanged.
                ProgressButtons.ProgressButton(
                    title,
                    subtitle,
                    onClick as () -> Unit,
                    modifier,
                    false,
                    loading,
                    enabled,
                    null,
                    null,
                    null,
                    null,
                    restartComposer,
                    3072
                )
            } else {
                // Nothing changed, so the previously emitted button is kept as it is.
                restartComposer.skipToGroupEnd()
            }
            val scope = restartComposer.endRestartGroup()
            if (scope != null) {
                // The restart lambda captures the original arguments and the original `changed`,
                // so a state-driven recomposition re-enters this same function with identical
                // inputs.
                scope.updateScope(ComposeLambda(model, onConfirmed, onResend, changed, 18) as (Composer, Int) -> Unit)
            }
        }

        @JvmStatic
        fun createInAppUpdateFeature(
            coreDependencies: AppCoreDependencies,
            dependencies: InAppUpdateDependencies
        ): InAppUpdateComponentImpl {
            // The feature-specific module is built first because the component takes it together
            // with the same two dependency objects.
            val updateComponent: InAppUpdateSpecificModuleImpl = InAppUpdateSpecificModuleImpl(coreDependencies, dependencies)
            return InAppUpdateComponentImpl(updateComponent, coreDependencies, dependencies)
        }

        @JvmStatic
        fun createPdfViewerFeature(
            coreComponent: CoreComponent,
            dependencies: PdfViewerDependencies
        ): PdfViewerComponentImpl {
            // The PDF viewer component needs only the core component and its dependencies, with no
            // intermediate module.
            return PdfViewerComponentImpl(coreComponent, dependencies)
        }

        @JvmStatic
        fun observeItems(
            items: ArrayList<KeyedItem>,
            relatedItems: List<*>,
            seenKeys: MutableSet<Any?>,
            trackedKeys: MutableSet<Any?>,
            composer: Composer,
            changed: Int
        ) {
            val restartComposer = composer.startRestartGroup(-720826424)
            var dirty: Int
            // Bits 1–3 hold the `items` flag; if the caller already set them, `changed` is taken
            // as is and `items` is not compared again.
            if ((changed and 6) == 0) {
                dirty = (if (restartComposer.changedInstance(items)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (restartComposer.changedInstance(relatedItems)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (restartComposer.changedInstance(seenKeys)) 256 else 128)
            }
            // `trackedKeys` uses bits 10–12: 2048 marks it changed, 1024 marks it same.
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (restartComposer.changedInstance(trackedKeys)) 2048 else 1024)
            }
            // Mask 0x493 adds the fourth argument's "same" bit. With all four reported same, dirty
            // & 0x493 = 2 + 16 + 128 + 1024 = 1170 and the loop is skipped.
            if (restartComposer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                // Both lists are passed through `k_2.s` with the composer, and the results are
                // what each effect and its invalidation check receive.
                val itemsState = k_2.s(items, restartComposer)
                val relatedState = k_2.s(relatedItems, restartComposer)
                val size = items.size
                // Remembered slots are read positionally, so each iteration consumes the next
                // slot. The number and order of items therefore decide which stored effect each
                // item gets back.
                for (index in 0 until size) {
                    val key = items[index].key
                    // `seenKeys` is mutated during composition; once the body runs, every current
                    // item's key is in the set, and duplicates collapse because it is a set.
                    seenKeys.add(key)
                    // `toList()` copies the list at this iteration, so later changes to `items` do
                    // not alter what this iteration passes on.
                    val snapshot = items.toList()
                    // The effect is rebuilt when this item's key, either key set, or either state
                    // holder differs from what the composer last recorded at this position.
                    val invalid = restartComposer.changed(itemsState) or restartComposer.changedInstance(key) or
                            restartComposer.changedInstance(seenKeys) or restartComposer.changedInstance(trackedKeys) or
                            restartComposer.changed(relatedState)
                    // On first composition the slot holds `Composer.Empty`, which forces creation
                    // even when nothing is flagged.
                    var effect = restartComposer.rememberedValue()
                    if (invalid || effect === Composer.Empty) {
                        val created = ItemTrackingEffect(key, seenKeys, trackedKeys, itemsState, relatedState)
                        restartComposer.updateRememberedValue(created)
                        effect = created
                    }
                    // The key and list snapshot are passed with the remembered effect for this
                    // item.
                    n0_2.a(key, snapshot, effect as Function1<*, *>, restartComposer)
                }
            } else {
                restartComposer.skipToGroupEnd()
            }
            val scope = restartComposer.endRestartGroup()
            if (scope != null) {
                // The restart lambda carries the four arguments, the caller's `changed` and the
                // constant 3.
                scope.updateScope(ComposeDelegateLambda(items, relatedItems, seenKeys, trackedKeys, changed, 3) as (Composer, Int) -> Unit)
            }
        }

        /*
         * Lays out optional top, scrollable middle and bottom sections over a background color.
         */
        @JvmStatic
        fun ThreeSlotContainer(
            modifier: Modifier?,
            topContent: ((Composer, Int) -> Unit)?,
            midContent: ((Composer, Int) -> Unit)?,
            bottomContent: ((Composer, Int) -> Unit)?,
            color: Long,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            // Parameters without defaults and the `defaults` bitmask drive the setup below. Bit 0
            // is modifier, bit 1 top, bit 3 bottom, bit 4 color; `midContent` has no default bit.
            val restartComposer = composer.startRestartGroup(-950140404)
            // A defaulted argument is marked "same" up front (6, 0x30, 0xc00), since its real
            // value is resolved later inside the defaults block.
            val modifierDefault = defaults and 1
            var currentModifier: Modifier? = modifier
            var dirty: Int
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (restartComposer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val topDefault = defaults and 2
            var currentTop = topContent
            if (topDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (restartComposer.changedInstance(topContent)) 32 else 16)
            }
            // `midContent` is always compared when the caller left its flags empty, because it has
            // no default to fall back on.
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (restartComposer.changedInstance(midContent)) 256 else 128)
            }
            val bottomDefault = defaults and 8
            var currentBottom = bottomContent
            if (bottomDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (restartComposer.changedInstance(bottomContent)) 2048 else 1024)
            }
            var currentColor = color
            // A defaulted color is never compared and always counts as same (8192); a passed color
            // is compared against the previous composition (16384 if changed).
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if ((defaults and 0x10) == 0 && restartComposer.changed(color)) 16384 else 8192)
            }
            // Mask 0x2493 covers bit 0 and the "same" bit of all five parameters; 9362 = 2 + 16 +
            // 128 + 1024 + 8192 means everything was reported same.
            if (restartComposer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                restartComposer.startDefaults()
                val base = j_2.b
                // When bit 0 of `changed` is set and defaults are still valid, the defaults group
                // is skipped and the values already passed in are kept. This is why the restart
                // lambda below passes the resolved `current*` values rather than the raw
                // arguments.
                if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
                    restartComposer.skipToGroupEnd()
                } else {
                    // Defaulted sections become null, which later selects their empty replace
                    // group; a defaulted color comes from the theme's `ColorTokens`.
                    if (modifierDefault != 0) {
                        currentModifier = base
                    }
                    if (topDefault != 0) {
                        currentTop = null
                    }
                    if (bottomDefault != 0) {
                        currentBottom = null
                    }
                    if ((defaults and 0x10) != 0) {
                        currentColor = ColorTokens.dynamicColorLowerG(restartComposer)
                    }
                }
                restartComposer.endDefaults()
                // The measure policy is stored once on first composition and reused unchanged
                // afterwards.
                var cachedPolicy = restartComposer.rememberedValue()
                if (cachedPolicy === Composer.Empty) {
                    cachedPolicy = ThreeSectionMeasurePolicy.Default
                    restartComposer.updateRememberedValue(cachedPolicy)
                }
                val policy = cachedPolicy as MeasurePolicy
                // `!!` relies on the defaults block having replaced a defaulted modifier with
                // `base`. A caller that passes null without setting bit 0 fails here.
                val contentModifier = BackgroundModifiers.background(
                    currentModifier!!.l(b3_2.c),
                    currentColor,
                    BasicShapes.backgroundShape
                )
                val keyHash = restartComposer.compositeKeyHashCode.hashCode()
                val locals = restartComposer.currentCompositionLocalMap
                val materialized = BundleFactory.materializeModifier(restartComposer, contentModifier)
                val factory = ModifierDefaults.defaultLayoutScope
                // A node is created on first insertion and reused on later passes. The setters
                // that follow apply the policy, composition locals, key hash and modifier to it,
                // and sections are emitted as its children.
                restartComposer.startReusableNode()
                if (restartComposer.inserting) {
                    restartComposer.createNode(factory)
                } else {
                    restartComposer.useNode()
                }
                val setMeasurePolicy = ModifierDefaults.defaultMeasureScope
                k_2.t(restartComposer, policy, setMeasurePolicy)
                val setLocals = ModifierDefaults.defaultPlacementScope
                k_2.t(restartComposer, locals, setLocals)
                val setKeyHash = ModifierDefaults.defaultDrawScope
                k_2.i(restartComposer, keyHash, setKeyHash)
                val applyOnCreated = ModifierDefaults.defaultPointerScope
                k_2.q(restartComposer, applyOnCreated)
                val setModifier = ModifierDefaults.defaultLookaheadScope
                k_2.t(restartComposer, materialized, setModifier)
                val alignment = androidx.compose.ui.b.a
                // Null and non-null sections use different group keys, so a slot switching between
                // absent and present replaces its group instead of reusing mismatched slots. Each
                // present section gets its own child node.
                if (currentTop == null) {
                    restartComposer.startReplaceGroup(-268610770)
                    restartComposer.endReplaceGroup()
                } else {
                    restartComposer.startReplaceGroup(-268610769)
                    val sectionModifier = z_2.e(base, "topContent")
                    val sectionPolicy = androidx.compose.foundation.layout.s_2.d(alignment, false)
                    val sectionHash = restartComposer.compositeKeyHashCode.hashCode()
                    val sectionLocals = restartComposer.currentCompositionLocalMap
                    val sectionMaterialized = BundleFactory.materializeModifier(restartComposer, sectionModifier)
                    restartComposer.startReusableNode()
                    if (restartComposer.inserting) {
                        restartComposer.createNode(factory)
                    } else {
                        restartComposer.useNode()
                    }
                    k_2.t(restartComposer, sectionPolicy, setMeasurePolicy)
                    k_2.t(restartComposer, sectionLocals, setLocals)
                    ComposerUtils.setKeyHash(sectionHash, restartComposer, setKeyHash, restartComposer, applyOnCreated)
                    k_2.t(restartComposer, sectionMaterialized, setModifier)
                    currentTop.invoke(restartComposer, 0)
                    restartComposer.endNode()
                    restartComposer.endReplaceGroup()
                }
                if (midContent == null) {
                    restartComposer.startReplaceGroup(-268457072)
                    restartComposer.endReplaceGroup()
                } else {
                    restartComposer.startReplaceGroup(-268457071)
                    // Only the middle section scrolls; its scroll state is remembered with initial
                    // position 0, so the offset survives recomposition.
                    val sectionModifier = BackgroundModifiers.verticalScroll(
                        z_2.e(base, "midContent"),
                        BackgroundModifiers.rememberScrollState(0, restartComposer, 1),
                        false,
                        14
                    )
                    val sectionPolicy = androidx.compose.foundation.layout.s_2.d(alignment, false)
                    val sectionHash = restartComposer.compositeKeyHashCode.hashCode()
                    val sectionLocals = restartComposer.currentCompositionLocalMap
                    val sectionMaterialized = BundleFactory.materializeModifier(restartComposer, sectionModifier)
                    restartComposer.startReusableNode()
                    if (restartComposer.inserting) {
                        restartComposer.createNode(factory)
                    } else {
                        restartComposer.useNode()
                    }
                    k_2.t(restartComposer, sectionPolicy, setMeasurePolicy)
                    k_2.t(restartComposer, sectionLocals, setLocals)
                    ComposerUtils.setKeyHash(sectionHash, restartComposer, setKeyHash, restartComposer, applyOnCreated)
                    k_2.t(restartComposer, sectionMaterialized, setModifier)
                    midContent.invoke(restartComposer, 0)
                    restartComposer.endNode()
                    restartComposer.endReplaceGroup()
                }
                if (currentBottom == null) {
                    restartComposer.startReplaceGroup(-268183125)
                    restartComposer.endReplaceGroup()
                } else {
                    restartComposer.startReplaceGroup(-268183124)
                    val sectionModifier = z_2.e(base, "bottomContent")
                    val sectionPolicy = androidx.compose.foundation.layout.s_2.d(alignment, false)
                    val sectionHash = restartComposer.compositeKeyHashCode.hashCode()
                    val sectionLocals = restartComposer.currentCompositionLocalMap
                    val sectionMaterialized = BundleFactory.materializeModifier(restartComposer, sectionModifier)
                    restartComposer.startReusableNode()
                    if (restartComposer.inserting) {
                        restartComposer.createNode(factory)
                    } else {
                        restartComposer.useNode()
                    }
                    k_2.t(restartComposer, sectionPolicy, setMeasurePolicy)
                    k_2.t(restartComposer, sectionLocals, setLocals)
                    ComposerUtils.setKeyHash(sectionHash, restartComposer, setKeyHash, restartComposer, applyOnCreated)
                    k_2.t(restartComposer, sectionMaterialized, setModifier)
                    currentBottom.invoke(restartComposer, 0)
                    restartComposer.endNode()
                    restartComposer.endReplaceGroup()
                }
                // This closes the outer container node, after all three optional children have
                // been emitted inside it.
                restartComposer.endNode()
            } else {
                restartComposer.skipToGroupEnd()
            }
            val scope = restartComposer.endRestartGroup()
            if (scope != null) {
                // The lambda carries the resolved modifier, sections and color together with the
                // original `changed` and `defaults`.
                scope.updateScope(ComponentLambda(
                    currentModifier,
                    currentTop,
                    midContent,
                    currentBottom,
                    currentColor,
                    changed,
                    defaults
                ) as (Composer, Int) -> Unit)
            }
        }

        @JvmStatic
        fun describeCardStatus(card: Card, resourceManager: ResourceManager, titleSemanticDescription: Int): String {
            // Produces the accessibility description by filling the `titleSemanticDescription`
            // resource with a status text, a payment-system text and `card.semanticsPan`.
            return resourceManager.getFormattedString(
                titleSemanticDescription,
                if (card.isTemporaryBlocked) resourceManager.getString(MainV2Strings.main_v2_semantics_card_status_blocked)
                else if (StringsKt.q(card.product, "Sticker"))
                    resourceManager.getString(MainV2Strings.main_v2_semantics_card_status_sticker)
                else if (card.digital) resourceManager.getString(MainV2Strings.main_v2_semantics_card_status_virtual)
                else if (card.mainId == CardMainType.SUPPLEMENTARY)
                    resourceManager.getString(MainV2Strings.main_v2_semantics_card_status_extra)
                else "",
                if (card.paymentSystemId == CardPaymentSystem.MIR)
                    resourceManager.getString(MainV2Strings.main_v2_semantics_card_status_mir)
                else "",
                card.semanticsPan
            )
        }

        @JvmStatic
        fun wrapItemState(
            item: KeyedItem,
            relatedItems: List<*>,
            seenKeys: MutableSet<Any?>,
            trackedKeys: MutableSet<Any?>,
            composer: Composer,
            changed: Int
        ): KeyedItem {
            composer.startReplaceGroup(-1239021605)
            val relatedState = k_2.s(relatedItems, composer)
            val key = item.key
            // The movable group is keyed by the item's key, so the remembered function created
            // inside follows its item when the list is reordered.
            composer.startMovableGroup(-993800456, key)
            // The wrapper pairs the original item with a function that
            // `ComposerUtils.rememberUpdatedFunction` produces under a fixed key. That function
            // captures both key sets, the item's key, the related state, the related list and the
            // item.
            val wrapped = KeyedItem(
                item,
                ComposerUtils.rememberUpdatedFunction(
                    -1349345695,
                    ContentLambda(trackedKeys, key, seenKeys, relatedState, relatedItems, item),
                    composer
                )
            )
            composer.endMovableGroup()
            composer.endReplaceGroup()
            return wrapped
        }

        @JvmStatic
        fun formatAmount(amount: Double, currency: Currency?): String {
            // The normalized, formatted number, a single space and the currency symbol are joined;
            // a null currency passes a null symbol to `concat`.
            return ComposerUtils.concat(
                NumberFormats.format(NumberFormats.normalize(amount)),
                " ",
                currency?.symbol
            )
        }

        @JvmStatic
        fun externalMediaDirs(context: Context): Array<File> {
            // Returns the platform's array of external media directories for this context.
            return context.externalMediaDirs
        }

        @JvmStatic
        fun versionCodeOf(info: PackageInfo): Long {
            // `longVersionCode` exists from API 28. Older devices read the int `versionCode` and
            // widen it to Long.
            if (Build.VERSION.SDK_INT >= 28) {
                return VersionCodes.longVersionCode(info)
            }
            return info.versionCode.toLong()
        }

        @JvmStatic
        fun mapItemsWithStates(
            items: List<KeyedItem>,
            relatedItems: List<*>,
            composer: Composer,
            changed: Int
        ): ArrayList<KeyedItem> {
            // The two sets are remembered in fixed order before the replace group, so the first
            // slot is always `seenKeys` and the second `trackedKeys`. Reordering these reads would
            // swap them on existing compositions.
            var seenSlot = composer.rememberedValue()
            val empty = Composer.Empty
            if (seenSlot === empty) {
                seenSlot = LinkedHashSet<Any?>()
                composer.updateRememberedValue(seenSlot)
            }
            val seenKeys = seenSlot as MutableSet<Any?>
            // Both sets are created once per composition position and then shared by every item
            // wrapper and by `observeItems`.
            var trackedSlot = composer.rememberedValue()
            if (trackedSlot === empty) {
                trackedSlot = LinkedHashSet<Any?>()
                composer.updateRememberedValue(trackedSlot)
            }
            val trackedKeys = trackedSlot as MutableSet<Any?>
            composer.startReplaceGroup(110758886)
            val result: ArrayList<KeyedItem>
            // Random-access lists are read by index and others through an iterator. Both paths add
            // wrapped items in source order, with capacity equal to the input size.
            if (items is RandomAccess) {
                result = ArrayList(items.size)
                val size = items.size
                var index = 0
                while (index < size) {
                    // `changed and 0x70` forwards only the caller's three flag bits for
                    // `relatedItems`, which is also the second argument of the callee.
                    result.add(wrapItemState(items[index], relatedItems, seenKeys, trackedKeys, composer, changed and 0x70))
                    index++
                }
            } else {
                result = ArrayList(items.size)
                val iterator = items.iterator()
                while (iterator.hasNext()) {
                    result.add(wrapItemState(iterator.next(), relatedItems, seenKeys, trackedKeys, composer, changed and 0x70))
                }
            }
            composer.endReplaceGroup()
            // Tracking runs after every item is wrapped, so `observeItems` sees the final wrapped
            // list and fills `seenKeys` with its keys.
            observeItems(result, relatedItems, seenKeys, trackedKeys, composer, changed and 0x70)
            return result
        }
    }

    /**
     * Subclasses decide whether a given `Candidate` qualifies.
     */
    abstract fun accepts(value: Candidate): Boolean

    /**
     * Subclasses supply the produced value, which may be null.
     */
    abstract fun create(): Any?
}
