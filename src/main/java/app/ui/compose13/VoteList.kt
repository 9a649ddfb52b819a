/*
 * Renders a voting card. VoteList lays out a column of options on a rounded card and gives each
 * vote a remembered click handler before passing it to VoteItem. VoteItem picks a color style from
 * the vote's model type and the selected id. For statistic votes it wraps VoteButtonContent and a
 * VoteProgressBar in a node of their own; for any other vote it renders VoteButtonContent alone.
 * Each composable opens a restart group, folds parameter changes into a dirty mask, then runs or
 * skips its body, and finally registers a restart lambda that carries the same arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose13

import resources.ComposeResources
import app.bundle.BundleFactory
import text.TextComposables
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import android.content.Context
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.h_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.foundation.layout.z1_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.runtime.n0_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.j_2
import androidx.compose.ui.layout.MeasurePolicy
import animation.AnimationSpecs
import clipping.ClipModifiers
import app.compose6.BackgroundModifiers
import geometry.ShapeDefaults
import groups.GroupHelpers
import indicators.IconViews
import indicators.ProgressIndicators
import interaction.ClickableModifiers
import layoutnode.NodeFactory
import app.data.ModifierDefaults
import painting.ImagePainter
import platform.PlatformLocals
import preconditions.Preconditions
import recomposition.ContentRestartLambda
import restartlambdas.VoteItemRestartLambda
import restarts.VoteListRestartLambda
import ru.telvoro.stories.presentation.model.Vote
import ru.telvoro.stories.presentation.model.VoteStatisticModel
import ru.telvoro.stories.presentation.model.VoteWithCorrectAnswerModel
import ru.telvoro.stories.presentation.model.VoteWithoutCorrectAnswerModel
import semantics.ElementRole
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import textstyle.TextAppearance
import theme.AppColors
import theme.ViennaTypography
import theme.LocalViennaTypography
import votecolors.DefaultVoteColors
import votestyles.VoteColorStyle

/**
 * These styles are created once at file level and shared by every VoteItem. DEFAULT_STYLE stays in
 * use when no vote is selected or when none of VoteItem's branches matches.
 */
@JvmField
val DEFAULT_STYLE = DefaultVoteColors(18)

@JvmField
val SELECTED_STATISTIC_STYLE = VoteColorStyle(6)

@JvmField
val CORRECT_STYLE = VoteColorStyle(4)

@JvmField
val INCORRECT_STYLE = VoteColorStyle(5)

@JvmField
val SELECTED_STYLE = VoteColorStyle(3)

/**
 * A single vote option. Once a vote was cast ([selectedVoteId] is set) the option is colored
 * by how it relates to the chosen one; statistic votes additionally show a progress bar.
 */
fun VoteItem(vote: Vote, onClick: () -> Unit, selectedVoteId: Long?, composer: Composer, changed: Int) {
    val currentComposer: Composer = composer.startRestartGroup(653782009)
    var dirty: Int
    // When the caller's bits for a parameter are zero, the composer is asked, and the flag is the
    // larger value on a change (4, 32, 256) or the smaller one otherwise (2, 16, 128). When those
    // bits are nonzero, the caller's bits are used as given.
    if ((changed and 6) == 0) {
        dirty = (if (currentComposer.changed(vote)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (currentComposer.changedInstance(onClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (currentComposer.changed(selectedVoteId)) 256 else 128)
    }
    // 146 is 2 or 16 or 128, so the body is skipped only when all three parameters report
    // unchanged. For example, a new selectedVoteId contributes 256 instead of 128, the masked
    // value drops to 18, and the body runs.
    if (currentComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        var colors: ColorProvider = DEFAULT_STYLE
        // Order matters. Once any vote is selected, an option marked correctAnswer always gets
        // CORRECT_STYLE, even if it was not chosen. A chosen wrong option (for example id 7
        // selected, correctAnswer false) gets INCORRECT_STYLE. The other model types color only
        // the option whose id matches selectedVoteId.
        if (selectedVoteId != null) {
            val withCorrectAnswer = vote is VoteWithCorrectAnswerModel
            if (withCorrectAnswer && (vote as VoteWithCorrectAnswerModel).correctAnswer) {
                colors = CORRECT_STYLE
            } else if (withCorrectAnswer && selectedVoteId == (vote as VoteWithCorrectAnswerModel).id) {
                colors = INCORRECT_STYLE
            } else if (vote is VoteWithoutCorrectAnswerModel && selectedVoteId == vote.id) {
                colors = SELECTED_STYLE
            } else if (vote is VoteStatisticModel && selectedVoteId == vote.id) {
                colors = SELECTED_STATISTIC_STYLE
            }
        }
        val emptyModifier = j_2.b
        // The chain is built from the inside out: first the clickable part with onClick, then a
        // clip to a 16 dp rounded shape, then the style's background color. The onClick change
        // flag is shifted left by 21 into the clickable's own changed mask.
        val modifier = BackgroundModifiers.background(
            ClipModifiers.clip(
                ClickableModifiers.clickable(
                    b3_2.d(emptyModifier, 1.0f), 0.0f, null, null, false, null, ElementRole(0), onClick,
                    currentComposer, ((dirty shl 21) and 0xe000000) or 6, 95,
                ),
                RoundedCornerShape(16f.dp),
            ),
            colors.backgroundColor(currentComposer),
            ShapeDefaults.rectangle,
        )
        // Statistic votes get their own node that carries the styled modifier. VoteButtonContent
        // is then called with defaults 4, so its row falls back to the empty modifier and does not
        // apply the background and click a second time.
        if (vote is VoteStatisticModel) {
            currentComposer.startReplaceGroup(-856415768)
            val measurePolicy: MeasurePolicy =
                androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
            val compositeKeyHash = currentComposer.compositeKeyHashCode.hashCode()
            val localMap: androidx.compose.runtime.CompositionLocalMap = currentComposer.currentCompositionLocalMap
            val materializedModifier = BundleFactory.materializeModifier(currentComposer, modifier)
            val nodeFactory: NodeFactory = ModifierDefaults.defaultLayoutScope
            currentComposer.startReusableNode()
            // inserting is true on first composition, when a new node is created from the factory.
            // On later passes the existing node is reused.
            if (currentComposer.inserting) {
                currentComposer.createNode(nodeFactory)
            } else {
                currentComposer.useNode()
            }
            k_2.t(currentComposer, measurePolicy, ModifierDefaults.defaultMeasureScope)
            k_2.t(currentComposer, localMap, ModifierDefaults.defaultPlacementScope)
            k_2.i(currentComposer, compositeKeyHash, ModifierDefaults.defaultDrawScope)
            k_2.q(currentComposer, ModifierDefaults.defaultPointerScope)
            k_2.t(currentComposer, materializedModifier, ModifierDefaults.defaultLookaheadScope)
            // Both branches open and close a replace group with its own key, so the composer can
            // tell them apart when selectedVoteId switches between null and a value.
            if (selectedVoteId != null) {
                currentComposer.startReplaceGroup(-1012741071)
                // The bar uses the option's own background color and receives vote.id, so showing
                // a different vote resets its animation. The 0L base color does not reach the bar:
                // changed 3072 has bit 1 clear, so VoteProgressBar replaces it with
                // AppColors.baseColor.
                VoteProgressBar(
                    vote.id, vote.votePercent, colors.backgroundColor(currentComposer),
                    b3_2.e(b3_2.d(emptyModifier, 1.0f), 44f), 0L, currentComposer, 3072,
                )
                currentComposer.endReplaceGroup()
            } else {
                currentComposer.startReplaceGroup(-1012411448)
                currentComposer.endReplaceGroup()
            }
            // (dirty shl 3) and 0x1c00 moves selectedVoteId's flag into the slot that
            // VoteButtonContent tests with 0xc00. 256 becomes 2048 and 128 becomes 1024, so
            // VoteButtonContent trusts the flag and does not compare the value again.
            VoteButtonContent(
                colors, vote.buttonText, null, selectedVoteId, vote.votePercent, currentComposer,
                (dirty shl 3) and 0x1c00, 4,
            )
            currentComposer.endNode()
            currentComposer.endReplaceGroup()
        } else {
            currentComposer.startReplaceGroup(-855778842)
            // Here the styled modifier goes straight to the row. defaults 16 forces the percent to
            // null, so no percent label is shown.
            VoteButtonContent(
                colors, vote.buttonText, modifier, selectedVoteId, null, currentComposer,
                (dirty shl 3) and 0x1c00, 16,
            )
            currentComposer.endReplaceGroup()
        }
    } else {
        // When nothing changed, skipToGroupEnd keeps the content emitted earlier.
        currentComposer.skipToGroupEnd()
    }
    // When endRestartGroup returns a scope, the lambda stored on it lets the composer rerun
    // VoteItem alone with the original arguments and changed mask.
    val restartScope = currentComposer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(VoteItemRestartLambda(vote, onClick, selectedVoteId, changed, 23) as (Composer, Int) -> Unit)
    }
}

/** Row with the option text; after voting it also shows the style's icon and the vote percent. */
fun VoteButtonContent(
    colors: ColorProvider,
    text: String,
    modifier: Modifier?,
    selectedVoteId: Long?,
    percent: Int?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val currentComposer: Composer = composer.startRestartGroup(-2072047776)
    var dirty: Int
    if ((changed and 6) == 0) {
        // Bit 8 of changed chooses an instance comparison for colors instead of an equality
        // comparison.
        dirty = (if (if ((changed and 8) == 0) currentComposer.changed(colors) else currentComposer.changedInstance(colors)) 4 else 2) or
            changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (currentComposer.changed(text)) 32 else 16)
    }
    // Bit 4 of defaults means the caller left out modifier, and bit 16 means it left out percent.
    // Those slots are marked unchanged (0x180, 0x6000) without asking the composer. Their real
    // default values are filled in only inside the executing branch.
    val modifierDefault = defaults and 4
    var contentModifier: Modifier?
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
        contentModifier = modifier
    } else if ((changed and 0x180) == 0) {
        contentModifier = modifier
        dirty = dirty or (if (currentComposer.changed(modifier)) 256 else 128)
    } else {
        contentModifier = modifier
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (currentComposer.changed(selectedVoteId)) 2048 else 1024)
    }
    val percentDefault = defaults and 0x10
    var percentValue: Int?
    if (percentDefault != 0) {
        dirty = dirty or 0x6000
        percentValue = percent
    } else if ((changed and 0x6000) == 0) {
        percentValue = percent
        dirty = dirty or (if (currentComposer.changed(percent)) 16384 else 8192)
    } else {
        percentValue = percent
    }
    // 9362 is 2, 16, 128, 1024 and 8192 combined, so the body is skipped only when all five
    // parameter slots report unchanged.
    if (currentComposer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        val emptyModifier = j_2.b
        if (modifierDefault != 0) {
            contentModifier = emptyModifier
        }
        if (percentDefault != 0) {
            percentValue = null
        }
        val paddedModifier = j2_2.m(contentModifier, 12f)
        val rowPolicy: MeasurePolicy = v2_2.a(i_2.a, androidx.compose.ui.b.j, currentComposer, 0)
        val compositeKeyHash = currentComposer.compositeKeyHashCode.hashCode()
        val localMap: androidx.compose.runtime.CompositionLocalMap = currentComposer.currentCompositionLocalMap
        val materializedModifier = BundleFactory.materializeModifier(currentComposer, paddedModifier)
        val nodeFactory: NodeFactory = ModifierDefaults.defaultLayoutScope
        currentComposer.startReusableNode()
        if (currentComposer.inserting) {
            currentComposer.createNode(nodeFactory)
        } else {
            currentComposer.useNode()
        }
        k_2.t(currentComposer, rowPolicy, ModifierDefaults.defaultMeasureScope)
        k_2.t(currentComposer, localMap, ModifierDefaults.defaultPlacementScope)
        k_2.i(currentComposer, compositeKeyHash, ModifierDefaults.defaultDrawScope)
        k_2.q(currentComposer, ModifierDefaults.defaultPointerScope)
        k_2.t(currentComposer, materializedModifier, ModifierDefaults.defaultLookaheadScope)
        val contentColor = colors.contentColor(currentComposer)
        val typographyLocal: ProvidableCompositionLocal<*> = LocalViennaTypography
        val textStyle: TextAppearance = (currentComposer.consume(typographyLocal) as ViennaTypography).bodyText
        // The weight of 1f is checked to be positive before use, as the message states, and
        // coerceAtMost caps it at Float.MAX_VALUE.
        if (!(1.0f > 0.0)) {
            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        // (dirty shr 3) and 0xe moves the text change flag into the lowest slot: 32 becomes 4 and
        // 16 becomes 2.
        TextComposables.text(
            text, z1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true), contentColor, 0, 0, 0, null, null, textStyle,
            currentComposer, (dirty shr 3) and 0xe, 504,
        )
        // The icon and the percent label appear only after a vote was selected. Before that, an
        // empty replace group stands in.
        if (selectedVoteId != null) {
            currentComposer.startReplaceGroup(1264900672)
            val icon = colors.iconRes()
            // A style may have no icon. Its absence still gets a keyed empty group, so the
            // composer can tell the two layouts apart.
            if (icon == null) {
                currentComposer.startReplaceGroup(1264922185)
                currentComposer.endReplaceGroup()
            } else {
                currentComposer.startReplaceGroup(1264922186)
                val painter: ImagePainter = ComposeResources.painterResource(icon.toInt(), currentComposer, 0)
                val iconColor = colors.contentColor(currentComposer)
                IconViews.icon(painter, null, b3_2.m(emptyModifier, 20f), iconColor, currentComposer, 440, 0)
                currentComposer.endReplaceGroup()
            }
            // percentValue is non-null only for statistic votes, because the other call site
            // forces it to null through defaults. A value of 42 renders as "42%", set after the
            // text with a leading offset.
            if (percentValue != null) {
                currentComposer.startReplaceGroup(1265258381)
                val percentText = "$percentValue%"
                val percentColor = colors.contentColor(currentComposer)
                val percentStyle: TextAppearance = (currentComposer.consume(typographyLocal) as ViennaTypography).bodyText
                TextComposables.text(
                    percentText, j2_2.q(emptyModifier, 8f, 0.0f, 0.0f, 0.0f, 14), percentColor, 0, 0, 0, null, null,
                    percentStyle, currentComposer, 48, 504,
                )
                currentComposer.endReplaceGroup()
            } else {
                currentComposer.startReplaceGroup(1265511558)
                currentComposer.endReplaceGroup()
            }
            currentComposer.endReplaceGroup()
        } else {
            currentComposer.startReplaceGroup(1265521478)
            currentComposer.endReplaceGroup()
        }
        currentComposer.endNode()
    } else {
        currentComposer.skipToGroupEnd()
    }
    val restartScope = currentComposer.endRestartGroup()
    if (restartScope != null) {
        // changed and defaults are passed on unchanged, so a restart repeats the same default
        // handling.
        restartScope.updateScope(ContentRestartLambda(colors, text, contentModifier, selectedVoteId, percentValue, changed, defaults) as (Composer, Int) -> Unit)
    }
}

/** Column of vote options on a rounded card. */
fun VoteList(
    votes: List<Vote>,
    onClickVote: (Vote) -> Unit,
    modifier: Modifier,
    selectedVoteId: Long?,
    composer: Composer,
    changed: Int,
) {
    val currentComposer: Composer = composer.startRestartGroup(-305857796)
    // votes, onClickVote and selectedVoteId are each compared here. modifier is not compared, so
    // its slot keeps whatever bits the caller passed in changed.
    val dirty = changed or (if (currentComposer.changedInstance(votes)) 4 else 2) or (if (currentComposer.changedInstance(onClickVote)) 32 else 16) or
        (if (currentComposer.changed(selectedVoteId)) 2048 else 1024)
    // 1170 is 2, 16, 128 and 1024 combined. The body is skipped only when the three compared
    // parameters report unchanged and the caller's changed carries 128 for modifier.
    if (currentComposer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        // The context is read once per pass and captured in every click handler built below.
        val context = currentComposer.consume(PlatformLocals.localContext) as Context
        val spacing = 16f
        val arrangement: h_2 = i_2.g(spacing)
        // The caller's modifier is clipped to a 24 dp rounded shape and filled with the card
        // background before the remaining modifiers are applied. The same 16f spacing also feeds
        // the arrangement.
        val cardModifier = b3_2.d(
            j2_2.m(
                BackgroundModifiers.background(
                    ClipModifiers.clip(modifier, RoundedCornerShape(24f.dp)),
                    AppColors.cardBackground,
                    ShapeDefaults.rectangle,
                ),
                spacing,
            ),
            1.0f,
        )
        val columnPolicy: MeasurePolicy = z_2.a(arrangement, androidx.compose.ui.b.m, currentComposer, 6)
        val compositeKeyHash = currentComposer.compositeKeyHashCode.hashCode()
        val localMap: androidx.compose.runtime.CompositionLocalMap = currentComposer.currentCompositionLocalMap
        val materializedModifier = BundleFactory.materializeModifier(currentComposer, cardModifier)
        val nodeFactory: NodeFactory = ModifierDefaults.defaultLayoutScope
        currentComposer.startReusableNode()
        if (currentComposer.inserting) {
            currentComposer.createNode(nodeFactory)
        } else {
            currentComposer.useNode()
        }
        k_2.t(currentComposer, columnPolicy, ModifierDefaults.defaultMeasureScope)
        k_2.t(currentComposer, localMap, ModifierDefaults.defaultPlacementScope)
        k_2.i(currentComposer, compositeKeyHash, ModifierDefaults.defaultDrawScope)
        k_2.q(currentComposer, ModifierDefaults.defaultPointerScope)
        // Votes are visited in list order, and each element yields exactly one VoteItem call.
        val iterator = GroupHelpers.setModifierAndIterate(
            currentComposer, materializedModifier, ModifierDefaults.defaultLookaheadScope, 771460041, votes,
        )
        while (iterator.hasNext()) {
            val vote = iterator.next() as Vote
            // A handler is rebuilt when selectedVoteId changed (2048 in the 0x1c00 slot), when
            // onClickVote changed (32), or when this vote or the context differ from the
            // remembered comparison. Otherwise the remembered handler is reused, so VoteItem's
            // changedInstance(onClick) sees the same instance and can skip.
            val shouldUpdate = ((dirty and 0x1c00) == 2048) or ((dirty and 0x70) == 32) or
                currentComposer.changed(vote) or currentComposer.changedInstance(context)
            var onClick = currentComposer.rememberedValue()
            if (shouldUpdate || onClick == androidx.compose.runtime.Composer.Empty) {
                // The handler captures selectedVoteId, onClickVote, vote and context, and is
                // stored in this slot for the next pass.
                val clickHandler = n_2(11, selectedVoteId, onClickVote, vote, context)
                currentComposer.updateRememberedValue(clickHandler)
                onClick = clickHandler
            }
            // (dirty shr 3) and 0x380 moves selectedVoteId's flag from 2048 or 1024 to 256 or 128,
            // which is VoteItem's slot for it. vote and onClick get zero bits, so VoteItem
            // compares them itself.
            VoteItem(vote, onClick as () -> Unit, selectedVoteId, currentComposer, (dirty shr 3) and 0x380)
        }
        currentComposer.endReplaceGroup()
        currentComposer.endNode()
    } else {
        currentComposer.skipToGroupEnd()
    }
    val restartScope = currentComposer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(VoteListRestartLambda(votes, onClickVote, modifier, selectedVoteId, false, changed, 18) as (Composer, Int) -> Unit)
    }
}

/** Progress bar that animates to [percent] of its width. */
fun VoteProgressBar(
    voteId: Long,
    percent: Int,
    color: Long,
    modifier: Modifier,
    baseColor: Long,
    composer: Composer,
    changed: Int,
) {
    var currentBaseColor = baseColor
    val currentComposer: Composer = composer.startRestartGroup(364076743)
    // baseColor gets 0x2000 without any comparison. 9362 includes that bit and the 0x400 modifier
    // bit taken from the caller. With VoteItem's 3072, the body therefore skips only when voteId,
    // percent and color all report unchanged.
    val dirty = changed or (if (currentComposer.changed(voteId)) 4 else 2) or (if (currentComposer.changed(percent)) 32 else 16) or
        (if (currentComposer.changed(color)) 256 else 128) or 0x2000
    if (currentComposer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        currentComposer.startDefaults()
        val dirtyAfterDefaults: Int
        // When bit 1 of changed is set and the defaults are still valid, the passed baseColor is
        // kept. Otherwise it is replaced by AppColors.baseColor. Both paths clear the baseColor
        // slot with 0xe000.inv().
        if ((changed and 1) != 0 && !currentComposer.defaultsInvalid) {
            currentComposer.skipToGroupEnd()
            dirtyAfterDefaults = dirty and 0xe000.inv()
        } else {
            currentBaseColor = AppColors.baseColor(currentComposer)
            dirtyAfterDefaults = dirty and 0xe000.inv()
        }
        currentComposer.endDefaults()
        // A new vote id restarts the bar from zero.
        val voteChanged = (dirtyAfterDefaults and 0xe) == 4
        // A fresh Animatable starting at 0 is remembered on first composition or when voteId
        // reports changed (slot value 4). Otherwise the same instance keeps its progress across
        // recompositions.
        var remembered = currentComposer.rememberedValue()
        val empty: Any = androidx.compose.runtime.Composer.Empty
        if (voteChanged || remembered == empty) {
            remembered = AnimationSpecs.createAnimatable(0.0f)
            currentComposer.updateRememberedValue(remembered)
        }
        val animatable = remembered as Animatable<Float, AnimationVector1D>
        // The indicator draws the animatable's current value rather than percent. percent reaches
        // the bar only through the effect built below.
        ProgressIndicators.linearProgress(
            (animatable.currentValue() as Number).toFloat(), modifier, currentBaseColor, color, currentComposer,
            0x30 or ((dirtyAfterDefaults shl 3) and 0x1c00),
        )
        // The effect is rebuilt when percent changed (slot value 32) or when the animatable is a
        // new instance, for example after a vote switch. Kind 0 with percent 35 animates towards
        // 0.35 using the longer tween duration.
        val effectChanged = ((dirtyAfterDefaults and 0x70) == 32) or currentComposer.changedInstance(animatable)
        var effect = currentComposer.rememberedValue()
        if (effectChanged || effect == empty) {
            effect = ProgressAnimationLambda(animatable, percent, 0)
            currentComposer.updateRememberedValue(effect)
        }
        n0_2.d(currentComposer, Unit, effect as Function2<*, *, *>)
    } else {
        currentComposer.skipToGroupEnd()
    }
    val restartScope = currentComposer.endRestartGroup()
    if (restartScope != null) {
        // The lambda carries currentBaseColor as resolved above, together with the original
        // changed mask.
        restartScope.updateScope(VoteProgressBarRestartLambda(voteId, percent, color, modifier, currentBaseColor, changed) as (Composer, Int) -> Unit)
    }
}
