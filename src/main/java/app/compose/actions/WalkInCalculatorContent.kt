/*
 * Renders one of seven composable bodies, chosen by the kind fixed at construction, each taking a
 * scope, a Composer and an Int flag word through invoke. Kinds 0 to 2 emit a Column node by hand
 * and place one child per element of items: text for kinds 0 and 2, and term cells for kind 1.
 * Kind 3 hands items to ProductStubsSection. Kind 4 draws labeled cells numbered from 1, and kind
 * 5 passes one account to IntentExtras. Every other kind emits a Column of insurance condition
 * cells built on a padding and scroll modifier. The element type each branch casts to must match
 * what items holds.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose.actions

import text.TextComposables
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import app.brokerage.TestTagModifier

import app.compose6.BackgroundModifiers

import app.bundle.BundleFactory

import app.compose.wrappers2.ProductStubsSection

import app.sheets2.SheetComponents

import app.intents.IntentExtras

import app.squircle.compose.DefaultViennaSquircleColors

import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell

import app.ui.layout.DescriptionFirstContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent

import app.layout.createListItemStyle

import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.ui.theme2.ViennaTypography


import app.util2.ListFormatter

import app.data.ModifierDefaults

import garrovo.ViennaSimpleCell

import ru.telvoro.cardless.domain.entity.AccountEntity
import ru.telvoro.sybeza.presentation.model.insurance.InsuranceConditionModel
import ru.telvoro.ui.view.openproduct.ProductTermModel

/**
 * Both fields are vals read on every invoke, so new items or a new kind need a new instance. Kinds
 * 0, 1, 2 and the last branch index items by position, which keeps each element paired with its
 * index in the test tags. Any kind outside 0 to 5, including negative values, falls to the last
 * branch.
 */
class WalkInCalculatorContent(
        @JvmField val items: List<*>,
        @JvmField val kind: Int,
) : Function3<Any, Any, Any, Unit> {
        /**
         * Each branch first casts p1 to the scope it expects (AnimatedVisibilityScope,
         * ColumnScope, LazyItemScope or PaddingValues), p2 to Composer and p3 to Int. A mismatched
         * argument throws ClassCastException before anything is emitted.
         */
        override fun invoke(p1: Any, p2: Any, p3: Any) {
                when (kind) {
                        0 -> {
                                p1 as AnimatedVisibilityScope
                                val composer = p2 as Composer
                                p3 as Int
                                // Column node emitted with explicit composer calls
                                val measurePolicy = z_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                                // The key hash, the local map and the materialized modifier are
                                // read before the node is started, and they are handed to the k_2
                                // calls after the node exists.
                                val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                                val localMap = composer.currentCompositionLocalMap
                                val materialized = BundleFactory.materializeModifier(composer, Modifier)
                                val factory = ModifierDefaults.defaultLayoutScope
                                // If composer.applier is null, k_2.j() runs and a NullPointerException
                                // is thrown before any node is started.
                                if (composer.applier == null) {
                                        k_2.j()
                                        throw NullPointerException()
                                }
                                // composer.startReusableNode() through composer.endNode() bracket one Column node, and
                                // composer.r() and composer.endReplaceGroup() bracket the item loop inside it.
                                // Both pairs must stay balanced and nested in this order.
                                composer.startReusableNode()
                                // composer.inserting is true while new content is being inserted,
                                // so a node is built from factory. On a later recomposition the
                                // existing node is taken over with useNode() instead.
                                if (composer.inserting) {
                                        composer.createNode(factory)
                                } else {
                                        composer.useNode()
                                }
                                // These five k_2 calls each pair one value gathered above with a
                                // ModifierDefaults entry. They run after the node is created or
                                // reused and before any child is emitted.
                                k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope)
                                k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                                k_2.i(composer, compositeKeyHash, ModifierDefaults.defaultDrawScope)
                                k_2.q(composer, ModifierDefaults.defaultPointerScope)
                                k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                                // The integer key marks this replace group. Each Column branch
                                // uses its own constant, so the groups of different kinds are told
                                // apart.
                                composer.startReplaceGroup(824602847)
                                // size is read once before the loop. For an empty list the body
                                // never runs, and the Column is emitted with no children.
                                val size = items.size
                                for (index in 0 until size) {
                                        // Each element must be a String. Any other type throws
                                        // ClassCastException at that index, after the earlier
                                        // elements have already been emitted.
                                        val item = items[index] as String
                                        val paddedModifier = j2_2.o(Modifier, 24f, 0f, 2)
                                        // Tag example: index 0 gives
                                        // walk_in_calculator_loaner_requirement_item_0 and index 2
                                        // gives walk_in_calculator_loaner_requirement_item_2. Tags
                                        // follow list positions, so reordering items changes which
                                        // text carries which tag.
                                        val tag = String.format("walk_in_calculator_loaner_requirement_item_%d", index)
                                        val taggedModifier = TestTagModifier.testTag(paddedModifier, tag)
                                        // Color and typography are read from the composer on every
                                        // iteration. b2Regular comes from the value consumed
                                        // through LocalViennaTypography, and the cast throws if
                                        // that local holds something other than ViennaTypography.
                                        TextComposables.text(
                                                item,
                                                taggedModifier,
                                                ColorTokens.dynamicColorUpperM0(composer),
                                                0,
                                                0,
                                                0,
                                                null,
                                                null,
                                                (composer.consume(LocalViennaTypography) as ViennaTypography).b2Regular,
                                                composer,
                                                0,
                                                504,
                                        )
                                }
                                // The group opened before the loop is closed first and the node
                                // second, mirroring the order in which they were opened.
                                composer.endReplaceGroup()
                                composer.endNode()
                        }

                        // Uses the same Column scaffolding as kind 0 with a different group key.
                        // Its children are cells built from ProductTermModel elements rather than
                        // plain text.
                        1 -> {
                                p1 as AnimatedVisibilityScope
                                val composer = p2 as Composer
                                p3 as Int
                                val measurePolicy = z_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                                val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                                val localMap = composer.currentCompositionLocalMap
                                val materialized = BundleFactory.materializeModifier(composer, Modifier)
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
                                k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope)
                                k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                                k_2.i(composer, compositeKeyHash, ModifierDefaults.defaultDrawScope)
                                k_2.q(composer, ModifierDefaults.defaultPointerScope)
                                k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                                composer.startReplaceGroup(1892555610)
                                val size = items.size
                                for (index in 0 until size) {
                                        // Elements must be ProductTermModel. Value and description
                                        // are each wrapped in TextValue, and
                                        // DescriptionFirstContent receives the description first
                                        // and the value second.
                                        val item = items[index] as ProductTermModel
                                        val valueText = TextValue(item.value)
                                        val descriptionText = TextValue(item.description)
                                        val content = DescriptionFirstContent(descriptionText, valueText)
                                        // Tag example: index 3 gives
                                        // walk_in_calculator_term_item_3. The tag sits on a bare
                                        // Modifier, so unlike kinds 0 and 2 no j2_2.o call is
                                        // applied to these cells.
                                        val tag = String.format("walk_in_calculator_term_item_%d", index)
                                        ViennaSimpleCell(
                                                content,
                                                null,
                                                TestTagModifier.testTag(Modifier, tag),
                                                false,
                                                false,
                                                null,
                                                null,
                                                null,
                                                null,
                                                composer,
                                                0,
                                                506,
                                        )
                                }
                                composer.endReplaceGroup()
                                composer.endNode()
                        }

                        // Has the same shape as kind 0 and differs only in the group key
                        // 1157625229 and the required_doc tag prefix. Edits to one of these two
                        // text branches do not carry over to the other.
                        2 -> {
                                p1 as AnimatedVisibilityScope
                                val composer = p2 as Composer
                                p3 as Int
                                val measurePolicy = z_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                                val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                                val localMap = composer.currentCompositionLocalMap
                                val materialized = BundleFactory.materializeModifier(composer, Modifier)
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
                                k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope)
                                k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                                k_2.i(composer, compositeKeyHash, ModifierDefaults.defaultDrawScope)
                                k_2.q(composer, ModifierDefaults.defaultPointerScope)
                                k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                                composer.startReplaceGroup(1157625229)
                                val size = items.size
                                for (index in 0 until size) {
                                        val item = items[index] as String
                                        val paddedModifier = j2_2.o(Modifier, 24f, 0f, 2)
                                        val tag = String.format("walk_in_calculator_required_doc_item_%d", index)
                                        val taggedModifier = TestTagModifier.testTag(paddedModifier, tag)
                                        TextComposables.text(
                                                item,
                                                taggedModifier,
                                                ColorTokens.dynamicColorUpperM0(composer),
                                                0,
                                                0,
                                                0,
                                                null,
                                                null,
                                                (composer.consume(LocalViennaTypography) as ViennaTypography).b2Regular,
                                                composer,
                                                0,
                                                504,
                                        )
                                }
                                composer.endReplaceGroup()
                                composer.endNode()
                        }

                        3 -> {
                                p1 as AnimatedVisibilityScope
                                val composer = p2 as Composer
                                p3 as Int
                                // No node or group is emitted here. items goes to
                                // ProductStubsSection without any cast, and 0 is passed where the
                                // other composables receive a flag word.
                                ProductStubsSection(items, composer, 0)
                        }

                        4 -> {
                                p1 as ColumnScope
                                val composer = p2 as Composer
                                val changed = p3 as Int
                                // The condition is false only when bit 4 is set and bit 0 is
                                // clear. For example, changed = 16 gives false, while 17 or 0
                                // gives true. When it is false, composer.skipToGroupEnd() runs and nothing is
                                // drawn.
                                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                                        // Each element is cast to String and paired with its
                                        // 1-based position as text, so items [a, b] get the labels
                                        // "1" and "2". No node is emitted around them, so the
                                        // cells go straight into the caller's ColumnScope.
                                        items.forEachIndexed { index, item ->
                                                SheetComponents.labeledCell(
                                                        item as String,
                                                        (index + 1).toString(),
                                                        composer,
                                                        0,
                                                )
                                        }
                                } else {
                                        composer.skipToGroupEnd()
                                }
                        }

                        5 -> {
                                p1 as LazyItemScope
                                val composer = p2 as Composer
                                val changed = p3 as Int
                                // Uses the same check as kind 4: only a masked value of 16 (bit 4
                                // set, bit 0 clear) takes the skip branch. For example, changed =
                                // 16 calls composer.skipToGroupEnd(), while changed = 17 draws.
                                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                                        // The single padding value of 8 is passed three times,
                                        // with 0f in the fourth position of j2_2.q.
                                        val padding = 8f
                                        val paddingModifier = j2_2.q(Modifier, padding, padding, padding, 0f, 8)
                                        // items is read here only through
                                        // ListFormatter(items).first(), and its result is cast to
                                        // AccountEntity. A result of any other type throws
                                        // ClassCastException.
                                        IntentExtras(
                                                ListFormatter(items).first() as AccountEntity,
                                                false,
                                                null,
                                                paddingModifier,
                                                composer,
                                                3504,
                                        )
                                } else {
                                        composer.skipToGroupEnd()
                                }
                        }

                        else -> {
                                // Any kind outside 0 to 5 lands here, and p1 must then be
                                // PaddingValues.
                                val paddingValues = p1 as PaddingValues
                                val composer = p2 as Composer
                                var changed = p3 as Int
                                // When bits 1 and 2 are both clear, they are filled from
                                // composer.changed(paddingValues): 4 if it returns true, 2 otherwise.
                                // This way the check below always sees one of them set.
                                if ((changed and 6) == 0) {
                                        changed = changed or if (composer.changed(paddingValues)) 4 else 2
                                }
                                // Worked example: changed = 16 with
                                // composer.changed(paddingValues) false becomes 18, masks to 18
                                // and skips. If that call returns true, changed becomes 20, masks
                                // to 16 and the body runs. Bit 2 is outside the 0x13 mask, so it
                                // matters only in that it leaves bit 1 clear.
                                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                                        // j2_2.l receives b3_2.c and paddingValues. Its result
                                        // goes into BackgroundModifiers.verticalScroll together
                                        // with a state from
                                        // BackgroundModifiers.rememberScrollState, which is
                                        // created under this composer.
                                        val rootModifier = BackgroundModifiers.verticalScroll(
                                                j2_2.l(b3_2.c, paddingValues),
                                                BackgroundModifiers.rememberScrollState(0, composer, 1),
                                                false,
                                                14,
                                        )
                                        val measurePolicy = z_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                                        val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                                        val localMap = composer.currentCompositionLocalMap
                                        // Unlike kinds 0 to 2, the modifier materialized here is
                                        // rootModifier rather than a bare Modifier. This way the
                                        // padding and scroll wrapping built above reach the Column
                                        // node.
                                        val materialized = BundleFactory.materializeModifier(composer, rootModifier)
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
                                        k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope)
                                        k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                                        k_2.i(composer, compositeKeyHash, ModifierDefaults.defaultDrawScope)
                                        k_2.q(composer, ModifierDefaults.defaultPointerScope)
                                        k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                                        // A distinct key again keeps this loop group apart from
                                        // those of kinds 0 to 2.
                                        composer.startReplaceGroup(-1962634956)
                                        val size = items.size
                                        for (index in 0 until size) {
                                                // Elements must be InsuranceConditionModel. Each
                                                // icon is loaded through
                                                // BundleFactory.painterResource, and the title is
                                                // the cell's only text, since TitleFirstContent gets
                                                // null as its second part.
                                                val element = items[index] as InsuranceConditionModel
                                                val leadingIcon = BundleFactory.painterResource(element.icon, composer, 0)
                                                // All four colors are read again for every element.
                                                // The locals are declared as topStart, bottomStart,
                                                // topEnd, bottomEnd but passed to
                                                // DefaultViennaSquircleColors as topStart, topEnd,
                                                // bottomStart, bottomEnd, so edits must follow the
                                                // argument order, not the declaration order.
                                                val topStartColor = ColorTokens.dynamicColorLowerI(composer)
                                                val bottomStartColor = ColorTokens.dynamicColorUpperM0(composer)
                                                val topEndColor = ColorTokens.dynamicColorLowerH(composer)
                                                val bottomEndColor = ColorTokens.dynamicColorUpperI0(composer)
                                                val colors = DefaultViennaSquircleColors(
                                                        topStartColor,
                                                        topEndColor,
                                                        bottomStartColor,
                                                        bottomEndColor,
                                                )
                                                val iconModel = SquircleIconModel(leadingIcon, colors, null, false, false, null, 60)
                                                val title = element.title
                                                val titleText = TextValue(title)
                                                // createListItemStyle is called inside the
                                                // arguments, so a style is built for each element
                                                // rather than once before the loop.
                                                ViennaSquircleCell(
                                                        iconModel,
                                                        TitleFirstContent(titleText, null),
                                                        null,
                                                        null,
                                                        false,
                                                        false,
                                                        null,
                                                        null,
                                                        createListItemStyle(
                                                                null,
                                                                0f,
                                                                null,
                                                                0f,
                                                                null,
                                                                null,
                                                                null,
                                                                null,
                                                                composer,
                                                                32767,
                                                        ),
                                                        null,
                                                        composer,
                                                        0,
                                                        764,
                                                )
                                        }
                                        // With an empty items list the group and the node still
                                        // open and close, leaving the Column with no children.
                                        composer.endReplaceGroup()
                                        composer.endNode()
                                } else {
                                        // Reached only when the masked flag value is 18, so the
                                        // whole Column, including the scroll state it would
                                        // remember, is left as it was.
                                        composer.skipToGroupEnd()
                                }
                        }
                }
        }
}
