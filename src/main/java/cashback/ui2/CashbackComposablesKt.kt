/*
 * Builds a titled list of cashback categories and the card for one category, using direct Composer
 * calls. RalveTorList opens a restart group and uses the changed flags to decide whether to run
 * its body. The body emits one layout node that holds a headline title and a lazy column, and the
 * column's item content is cached in the composition. CashbackCategoryItem emits a clickable node
 * holding a logo behind a skeleton and two text lines. Both functions then register a restart
 * lambda with the same arguments, so the runtime can rerun each one on its own. Every start call
 * is paired with its end call in the same order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package cashback.ui2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.k_2
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.j_2
import app.bundle.BundleFactory
import cashbackres.Strings
import app.compose10.LazyListContent
import app.compose6.ClickableModifier
import imageloading.ImageStates
import images.LogoImageContent
import app.cache.state.ComposableLambda
import app.cache.state.ComposerUtils
import app.compose.common.OperationsLazyContent
import nodes.NodeFactory
import app.data.ModifierDefaults
import persistent.ItemList
import app.lanrelix.ComposeLambda
import ru.telvoro.zallelix.domain.entity.CashbackCategoryEntity
import vienna.skeleton.SkeletonKt
import styles.TypographyStyle
import app.utils.StringResources
import text.TextComposables
import theme.ColorTokens
import app.ui.theme2.ViennaTypography
import app.ui.theme2.LocalViennaTypography
import app.compose.wrap.ComposableLambdaWrapper

fun RalveTorList(
    categories: ItemList,
    onCategoryClick: (CashbackCategoryEntity) -> Unit,
    composer: Composer,
    changedFlags: Int
) {
    // The constant key identifies this group in the slot table, and endRestartGroup below closes
    // it; every path between the two must leave the groups balanced.
    val composerImpl = composer.startRestartGroup(1251603721)
    // Each parameter has its own bit field. categories sets 4 when it differs from the stored
    // value and 2 when it is equal, onCategoryClick uses 32 and 16, and the caller's bits in
    // changedFlags are kept.
    val dirty = changedFlags or (if (composerImpl.changed(categories)) 4 else 2) or
        (if (composerImpl.changedInstance(onCategoryClick)) 32 else 16)
    // Masking with 0x13 keeps the force bit and the two "equal" bits, so the body is skipped only
    // when the result is 18. Example with changedFlags 0 and a new categories list: dirty is 4 or
    // 16 = 20, masked to 16, and the body runs.
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val companion = j_2.b
        val modifier = j2_2.q(b3_2.d(companion, 1.0f), 0.0f, 32f, 0.0f, 0.0f, 13)
        val measurePolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composerImpl, 0)
        val hashCode = composerImpl.compositeKeyHashCode.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = BundleFactory.materialize(composerImpl, modifier)
        val factory: NodeFactory = ModifierDefaults.defaultLayoutScope
        // Everything emitted until endNode becomes a child of this node.
        composerImpl.startReusableNode()
        // On first composition a node is created from factory; on recomposition the existing node
        // is reused. The k_2 calls then receive the measure policy, local map, key hash and
        // materialized modifier.
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        k_2.t(composerImpl, measurePolicy, ModifierDefaults.defaultMeasureScope)
        k_2.t(composerImpl, localMap, ModifierDefaults.defaultPlacementScope)
        k_2.i(composerImpl, hashCode, ModifierDefaults.defaultDrawScope)
        k_2.q(composerImpl, ModifierDefaults.defaultPointerScope)
        k_2.t(composerImpl, materialized, ModifierDefaults.defaultLookaheadScope)
        // The title text comes from the string resource and uses the headline style read from
        // LocalViennaTypography.
        val title = StringResources.stringResource(composerImpl, Strings.zallelix_result_more_cashback_title)
        val titleStyle: TypographyStyle =
            (composerImpl.consume(LocalViennaTypography) as ViennaTypography).headline
        val horizontal = 24f
        TextComposables.text(
            title, j2_2.o(companion, horizontal, 0.0f, 2), 0L, 0, 0, 0, null, null, titleStyle, composerImpl, 48, 508
        )
        val listModifier = b3_2.d(companion, 1.0f)
        val vertical = 16f
        val contentPadding = p2_2(horizontal, vertical, horizontal, vertical)
        val spacing = i_2.g(vertical)
        // The cached list content is rebuilt only when one of the arguments changed
        val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
        // rememberedValue returns the stored slot value, or Composer.Empty on first composition,
        // so the content lambda is built once and replaced only when invalid is true.
        var content = composerImpl.rememberedValue()
        // Example: if only onCategoryClick changed, dirty and 0x70 equals 32, so a new
        // OperationsLazyContent replaces the stored lambda.
        if (invalid || content === androidx.compose.runtime.Composer.Empty) {
            content = OperationsLazyContent(categories, onCategoryClick, 3)
            composerImpl.updateRememberedValue(content)
        }
        // The slot value is typed Any, so it is cast to the builder function type that the column
        // takes.
        @Suppress("UNCHECKED_CAST")
        LazyListContent.column(
            listModifier, null, contentPadding, false, spacing, null, null, false, null,
            content as Function1<Any?, Unit>, composerImpl, 24966, 490
        )
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    // endRestartGroup may return no scope. When a scope is returned, it receives a lambda that
    // calls this function again with the same categories, callback and changedFlags.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ComposableLambdaWrapper(categories, onCategoryClick, changedFlags, 1) as (Composer, Int) -> Unit)
    }
}

/**
 * Emits the card for one entity and calls function0 when the card is clicked.
 */
fun CashbackCategoryItem(
    entity: CashbackCategoryEntity,
    function0: () -> Unit,
    composer: Composer,
    changedFlags: Int
) {
    val composerImpl = composer.startRestartGroup(953216717)
    // Both entity and function0 are compared with J. The field values match those used in
    // RalveTorList.
    val dirty = (if (composerImpl.changedInstance(entity)) 4 else 2) or changedFlags or
        (if (composerImpl.changedInstance(function0)) 32 else 16)
    // The skip rule matches the list: the body is skipped only when both entity and function0
    // report equal and no force bit is set.
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val companion = j_2.b
        val modifier = b3_2.r(companion, 132f)
        // The interaction source is the stored slot value when one exists; otherwise it comes from
        // GeneralUtils.rememberInteractionSource.
        val remembered = composerImpl.rememberedValue()
        val clickable = ClickableModifier.clickable(
            modifier,
            (if (remembered === androidx.compose.runtime.Composer.Empty) GeneralUtils.rememberInteractionSource(composerImpl) else remembered) as MutableInteractionSource,
            null, false, null, null, function0, 28
        )
        val measurePolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composerImpl, 0)
        val hashCode = composerImpl.compositeKeyHashCode.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = BundleFactory.materialize(composerImpl, clickable)
        val factory: NodeFactory = ModifierDefaults.defaultLayoutScope
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        k_2.t(composerImpl, measurePolicy, ModifierDefaults.defaultMeasureScope)
        k_2.t(composerImpl, localMap, ModifierDefaults.defaultPlacementScope)
        k_2.i(composerImpl, hashCode, ModifierDefaults.defaultDrawScope)
        k_2.q(composerImpl, ModifierDefaults.defaultPointerScope)
        k_2.t(composerImpl, materialized, ModifierDefaults.defaultLookaheadScope)
        // The state's value is read as a nullable ImageBitmap. Reading it in the body ties this
        // group to the state, so isLoaded is recomputed when the bitmap arrives.
        val logoState: MutableState<*> =
            ImageStates.loadImage(entity.image.logo, null, null, null, null, composerImpl, 0, 30)
        val isLoaded = (logoState.value as ImageBitmap?) != null
        // The logo lambda is remembered under its own key and captures logoState.
        val logoContent: ComposableLambda =
            ComposerUtils.rememberContent(1969886042, LogoImageContent(logoState, 4, 0.toByte()), composerImpl)
        // Shows the placeholder until the logo bitmap is available
        SkeletonKt.skeleton(isLoaded, null, CashbackPlaceholders.skeletonContent, logoContent, composerImpl, 3456, 2)
        val name = entity.name
        val typographyLocal = LocalViennaTypography
        val nameStyle: TypographyStyle = (composerImpl.consume(typographyLocal) as ViennaTypography).body
        // The first line shows entity.name in body style. The second line below shows entity.name
        // again in caption style, with the color from ColorTokens.secondaryText.
        TextComposables.text(
            name, j2_2.q(companion, 0.0f, 12f, 0.0f, 0.0f, 13), 0L, 0, 2, 0, null, null, nameStyle,
            composerImpl, 196656, 476
        )
        val name1 = entity.name
        val color = ColorTokens.secondaryText(composerImpl)
        val captionStyle: TypographyStyle = (composerImpl.consume(typographyLocal) as ViennaTypography).caption
        TextComposables.text(
            name1, j2_2.q(companion, 0.0f, 4f, 0.0f, 0.0f, 13), color, 0, 2, 0, null, null, captionStyle,
            composerImpl, 196656, 472
        )
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    // The restart lambda captures entity, function0 and changedFlags, so a recomposition of this
    // card reuses the same inputs.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ComposeLambda(entity, function0, changedFlags, 16) as (Composer, Int) -> Unit)
    }
}
