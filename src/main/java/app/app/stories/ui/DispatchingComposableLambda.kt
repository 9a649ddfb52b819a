/*
 * Implements one Function3 that renders many unrelated Compose screen fragments, and invoke picks
 * the fragment from caseIndex: indices 0 through 28 run an inline branch or a private render
 * method, and any other index runs the final branch. The three constructor values carry each
 * case's captured state and callbacks, and they are cast to whatever types that case expects.
 * Invoke's parameters carry the per-call input (padding, a modifier or a scope), the Composer and
 * the changed-flags integer. Most cases first ask composer.shouldExecute whether to run or to skip
 * to the group end, then emit layout nodes by hand with the start-node, setter and end-node
 * sequence. Callback lambdas are cached in remembered slots and rebuilt only when an input they
 * capture changes. Case 0 returns the value built from its incoming Modifier, and every other case
 * returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.stories.ui

import app.ui.compose.m1_2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b2_2
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.foundation.layout.z1_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.n0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.d0_2
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.compose.screens4.u_2
import app.animation3.e0_2
import app.compose6.q_2
import app.compose7.j1_2
import app.compose7.u5_2
import app.navbar.t_2
import java.time.LocalDate
import app.templates.presenter.x_2
import app.datepicker.internal.p_2
import ru.telvoro.jalnorix.presentation.model.TransferRequisiteModel
import ru.telvoro.zalvoria.presentation.model.profile.MelneTiaViewState
import ru.telvoro.budget.presentation.model.othercategories.OtherCategoriesState
import ru.telvoro.businessmodel.vienna.infrastructure.getDrawableRes
import ru.telvoro.talmevel.FeedbackActions
import ru.telvoro.finpicker.CommonUiWidgetActions
import ru.telvoro.finpicker.presentation.model.FinPickerState
import ru.telvoro.quabebex.presentation.model.CategoryModel
import ru.telvoro.soldetra.presentation.model.FooterModel
import ru.telvoro.lanroria.domain.entity.SignDetailsEntity
import ru.telvoro.personinfo.presentation.model.personinfov2.CardModel
import ru.telvoro.pelbezo.presentation.model.CommentState
import ru.telvoro.pelbezo.presentation.model.FeedbackState
import ru.telvoro.pelbezo.presentation.ui.compose.ManagerColors
import ru.telvoro.privilege.presentation.model.PrivilegesViewState
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectSurveyViewState
import ru.telvoro.privilege.presentation.ui.compose.PrivilegesScreenContent
import ru.telvoro.teldedex.presentation.model.FamilyState
import ru.telvoro.solsalin.presentation.model.RalneTroState
import ru.telvoro.search.presentation.model.results.RecipientsTransfersModel
import ru.telvoro.taxdeduction.FaqActions
import ru.telvoro.taxdeduction.presentation.model.TaxDeductionViewState
import ru.telvoro.alrazo.compose.widget.custombar.v2.common.ViennaCustomBarTitleStyle
import ru.telvoro.alrazo.compose.widget.custombar.v2.small.ViennaCustomViewStyle
import app.personinfo.ui.n_2
import app.ralmeto.ui.o_2
import app.vellelin.v_2
import app.ui.cell.j0_2
import androidx.compose.ui.node.ComposeUiNode
import app.bundle.BundleFactory
import app.cache.state.ComposerUtils
import androidx.compose.animation.core.Animatable
import app.utils.StringResources
import androidx.compose.ui.text.AnnotatedString
import app.brokerage.TestTagModifier
import app.compose6.BackgroundModifiers
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.CurrentWindowInsets
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import app.util.ext.GeneralUtils
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.Orientation

/**
 * Composable lambda shared by several screens; [caseIndex] selects which content is emitted.
 */
class DispatchingComposableLambda(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Serves caseIndex 12 and emits one column node. Inside it are a spacer with rounded lower
     * corners and then content chosen by viewState.amountState. arg0, arg1 and arg2 must be a
     * TaxDeductionViewState, a FaqActions and a one-argument callback, and p1 must be a
     * PaddingValues, or the casts throw ClassCastException. The state objects are fixed when this
     * instance is constructed, so the method reads their properties again on every pass that is
     * not skipped.
     */
    private fun renderAmountSection(p1: Any?, p2: Any?, p3: Any?): Any? {
        val viewState = arg0 as TaxDeductionViewState
        val faqActions = arg1 as FaqActions
        val onAction = arg2 as Function1<Any?, Unit>
        val paddingValues = p1 as PaddingValues
        val composer = p2 as Composer
        var changedFlags = p3 as Int
        // The bits under mask 6 describe p1. When both bits are zero the caller has left the
        // padding's change status open, so the composer is asked directly: 4 marks it changed and
        // 2 marks it the same. For example, incoming flags 0 with unchanged padding become 2, and
        // 2 & 0x13 = 2 is not 18, so the body below still runs.
        if ((changedFlags and 6) == 0) {
            changedFlags = changedFlags or (if (composer.changed(paddingValues)) 4 else 2)
        }
        // The mask 0x13 keeps bits 0, 1 and 4, and the test is false only when exactly bits 1 and
        // 4 remain (18). Example: the caller passes 0x10 and the padding is unchanged, which adds
        // 2. Then 0x12 & 0x13 = 18, so false is handed to composer.shouldExecute. Had the padding changed, 4
        // would be added instead: 0x14 & 0x13 = 0x10, and the test is true. When A returns false,
        // the else branch skips the whole group.
        if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
            val backgroundColor = wg5.a_2.c(composer)
            val rectangle = RectangleShape
            val modifierCompanion = androidx.compose.ui.j_2.b
            // The background is applied to the bare Modifier companion before the padding and the
            // vertical scroll are layered on. The scroll state comes from rememberScrollState(0,
            // ...) called here, not from a constructor value, so its position is kept in this
            // group's slots and starts at 0 when the group is first composed.
            val modifier = BackgroundModifiers.verticalScroll(
                j2_2.l(BackgroundModifiers.background(modifierCompanion, backgroundColor, rectangle), paddingValues),
                BackgroundModifiers.rememberScrollState(0, composer, 1),
                false,
                14,
            )
            // The column measure policy is built before the node starts because the setter calls
            // after node creation need it. Its arrangement is i_2.g(8f) and its alignment is b.m,
            // and flag 6 is passed with them.
            val columnPolicy = z_2.a(androidx.compose.foundation.layout.i_2.g(8f), androidx.compose.ui.b.m, composer, 6)
            // The key hash, the composition locals and the materialized modifier are all read
            // before startReusableNode. They therefore describe the slot position this column is
            // about to occupy, and they are handed to the node right after it is created or
            // reused.
            val keyHash = composer.currentCompositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = BundleFactory.materializeModifier(composer, modifier)
            val nodeFactory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                androidx.compose.runtime.k_2.j()
            }
            // Opens the column node. The endNode after the amount-state branches must match it, or
            // the emitted node tree and the slot table fall out of step.
            composer.startReusableNode()
            // composer.inserting is true when this position is composed for the first time, and
            // then a fresh node comes from ComposeUiNode.Constructor. On later passes the existing
            // node is kept with useNode rather than being rebuilt.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // The four values go through k_2.t or k_2.i together with their ComposeUiNode setters
            // on every pass, in the same order as every other node in this class. The
            // ApplyOnDeactivatedNodeAssertion call sits between the key hash and the modifier.
            androidx.compose.runtime.k_2.t(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            androidx.compose.runtime.k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
            androidx.compose.runtime.k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            androidx.compose.runtime.k_2.t(composer, materializedModifier, ComposeUiNode.SetModifier)
            // cornerRadius is passed as a plain 20f size to b3_2.e, and converted to dp it becomes
            // the two bottom corner radii of the shape. The top corners get 0.dp, so only the
            // lower edge of this spacer is rounded.
            val cornerRadius = 20f
            j2_2.c(
                composer,
                BackgroundModifiers.background(
                    b3_2.d(b3_2.e(modifierCompanion, cornerRadius), 1.0f),
                    wg5.a_2.a(composer),
                    RoundedCornerShape(0.dp, 0.dp, cornerRadius.dp, cornerRadius.dp),
                ),
            )
            // Each amount state opens a replace group with its own key. Switching between Loading,
            // Error, Content and Hidden therefore replaces the previous branch's slots rather than
            // matching them against different content.
            val amountState = viewState.amountState
            if (amountState == TaxDeductionViewState.AmountState.Loading) {
                composer.startReplaceGroup(-44708290)
                t05.d_2.d(composer, 0)
                t05.d_2.e(faqActions, composer, 0)
                composer.endReplaceGroup()
            } else if (amountState == TaxDeductionViewState.AmountState.Error) {
                composer.startReplaceGroup(-44533264)
                // Error is the only branch that hands onAction to its view together with
                // faqActions and never calls t05.d_2.e. So the FAQ block that Loading, Content and
                // Hidden all show is absent while the error is displayed.
                t05.d_2.c(onAction, faqActions, composer, 0)
                composer.endReplaceGroup()
            } else if (amountState is TaxDeductionViewState.AmountState.Content) {
                composer.startReplaceGroup(-44396213)
                // Content is tested with is because it carries data, while the other three states
                // are compared with ==. The value is cast again from viewState.amountState before
                // being passed together with onAction.
                t05.d_2.b(viewState.amountState as TaxDeductionViewState.AmountState.Content, onAction, composer, 0)
                t05.d_2.e(faqActions, composer, 0)
                composer.endReplaceGroup()
            } else {
                // Any amount state other than Loading, Error, Content or Hidden gets here and
                // throws the exception built by GeneralUtils.noWhenBranch. A new state type
                // therefore needs its own branch above this check.
                if (amountState != TaxDeductionViewState.AmountState.Hidden) {
                    throw GeneralUtils.noWhenBranch(composer, -1109822340)
                }
                composer.startReplaceGroup(-44109773)
                t05.d_2.e(faqActions, composer, 0)
                composer.endReplaceGroup()
            }
            // Closes the column node opened before the branches. Each branch has already closed
            // its own replace group, so group and node nesting both balance.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Serves caseIndex 14 with a box node tagged "fin_picker_content" that holds exactly one of
     * three filter views, picked from state.filters. arg0, arg1 and arg2 must be a FinPickerState,
     * a CommonUiWidgetActions and a callback, and p1 must be the padding applied inside the tag.
     */
    private fun renderFinPickerContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val state = arg0 as FinPickerState
        val actions = arg1 as CommonUiWidgetActions
        val onAction = arg2 as Function1<Any?, Unit>
        val paddingValues = p1 as PaddingValues
        val composer = p2 as Composer
        var changedFlags = p3 as Int
        // This is the same padding flag derivation as in renderAmountSection. Only when the caller
        // left both bits under mask 6 clear does the composer's changed check add 4 for new
        // padding or 2 for the same padding.
        if ((changedFlags and 6) == 0) {
            changedFlags = changedFlags or (if (composer.changed(paddingValues)) 4 else 2)
        }
        if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
            val modifier = TestTagModifier.testTag(j2_2.l(b3_2.c, paddingValues), "fin_picker_content")
            // The box measure policy uses alignment b.a with false as its second argument, and it
            // is built before the node is started so it can go straight to SetMeasurePolicy.
            val boxPolicy = s_2.d(androidx.compose.ui.b.a, false)
            val keyHash = composer.currentCompositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = BundleFactory.materializeModifier(composer, modifier)
            val nodeFactory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                androidx.compose.runtime.k_2.j()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.k_2.t(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            androidx.compose.runtime.k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
            androidx.compose.runtime.k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            androidx.compose.runtime.k_2.t(composer, materializedModifier, ComposeUiNode.SetModifier)
            val filters = state.filters
            if (filters is FinPickerState.FiltersState.Content) {
                composer.startReplaceGroup(-1958722875)
                // The Content branch hands the filters, state.product, both action holders and
                // onAction to th2.a_2.a in a single call, with no cached lambdas.
                th2.a_2.a(state.filters as FinPickerState.FiltersState.Content, state.product, actions, onAction, composer, 0)
                composer.endReplaceGroup()
            } else if (filters is FinPickerState.FiltersState.Error) {
                composer.startReplaceGroup(-1958714378)
                // Each Error field is read through a fresh cast of state.filters. The icon is
                // converted to a drawable resource id with getDrawableRes before being passed on.
                val iconRes = (state.filters as FinPickerState.FiltersState.Error).icon.getDrawableRes()
                val title = (state.filters as FinPickerState.FiltersState.Error).title
                val text = (state.filters as FinPickerState.FiltersState.Error).text
                val centerButtonTitle = (state.filters as FinPickerState.FiltersState.Error).centerButtonTitle
                val bottomButtonTitle = (state.filters as FinPickerState.FiltersState.Error).bottomButtonTitle
                // composer.changed stores its argument in its own slot, so each cached lambda gets
                // its own call. The second check at the bottom-button slot compares onAction with
                // its own stored copy, independent of the first.
                val callbackChanged = composer.changed(onAction)
                var centerClick = composer.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                // The center-button lambda is rebuilt when onAction has changed, or when the slot
                // still holds Composer.Empty on first composition. Otherwise the cached instance
                // is reused, so jf5.e_2.k receives the same function object across passes.
                if (callbackChanged || centerClick == empty) {
                    centerClick = tg0.e_2(19, onAction)
                    composer.updateRememberedValue(centerClick)
                }
                val onCenterClick = centerClick as Function0<Unit>
                val callbackChangedAgain = composer.changed(onAction)
                var bottomClick = composer.rememberedValue()
                if (callbackChangedAgain || bottomClick == empty) {
                    // The bottom-button lambda is made by the same factory as the center one. The
                    // two differ only in the number passed, 20 instead of 19.
                    bottomClick = tg0.e_2(20, onAction)
                    composer.updateRememberedValue(bottomClick)
                }
                jf5.e_2.k(
                    iconRes,
                    title,
                    text,
                    centerButtonTitle,
                    bottomButtonTitle,
                    onCenterClick,
                    bottomClick as Function0<Unit>,
                    composer,
                    0,
                )
                composer.endReplaceGroup()
            } else {
                // Anything other than Content, Error or Skeleton throws through
                // GeneralUtils.noWhenBranch before a group is opened, so the box node is left open
                // when that exception propagates.
                if (filters != FinPickerState.FiltersState.Skeleton) {
                    throw GeneralUtils.noWhenBranch(composer, -1958724316)
                }
                composer.startReplaceGroup(-1958697887)
                th2.c_2.a(composer, 0)
                composer.endReplaceGroup()
            }
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Serves caseIndex 15 with a row node that holds an optional title and, nested inside it, a
     * box for optional trailing content. arg0 is a nullable si5.c_2, arg1 a ViennaCustomViewStyle
     * and arg2 a nullable composable taking a Composer and flags. p1 is never read.
     */
    private fun renderCustomBarContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val titleContent = arg0 as si5.c_2?
        val style = arg1 as ViennaCustomViewStyle
        val trailingContent = arg2 as Function2<Composer, Int, Unit>?
        val composer = p2 as Composer
        val changedFlags = p3 as Int
        // The flags are used exactly as passed because p1 is ignored. Mask 0x11 keeps bits 0 and
        // 4, and the test is false only when the result is 16. For example, flags 16 give 16 and
        // shouldExecute is told nothing changed, while flags 0 or 17 give something other than 16
        // and it is told to run.
        if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
            val rowPolicy = v2_2.a(androidx.compose.foundation.layout.i_2.a, androidx.compose.ui.b.j, composer, 0)
            val keyHash = composer.currentCompositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val modifierCompanion = androidx.compose.ui.j_2.b
            val materializedModifier = BundleFactory.materializeModifier(composer, modifierCompanion)
            val nodeFactory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                androidx.compose.runtime.k_2.j()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // The setter references and nodeFactory are kept in locals because the nested box node
            // started later reuses the same ones.
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            androidx.compose.runtime.k_2.t(composer, rowPolicy, setMeasurePolicy)
            val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.k_2.t(composer, localMap, setCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            androidx.compose.runtime.k_2.i(composer, keyHash, setKeyHash)
            val initNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            androidx.compose.runtime.k_2.q(composer, initNode)
            val setModifier = ComposeUiNode.SetModifier
            androidx.compose.runtime.k_2.t(composer, materializedModifier, setModifier)
            // A null title still opens and closes a group, with a key one below the non-null
            // branch. The box that follows then sits at the same slot position whether or not a
            // title is shown.
            if (titleContent == null) {
                composer.startReplaceGroup(-1689852666)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1689852665)
                si5.d_2.a(titleContent, j2_2.q(modifierCompanion, 0.0f, 0.0f, style.h(), 0.0f, 11), style, composer, 0)
                composer.endReplaceGroup()
            }
            // The inner box is configured entirely from the style: style.b() gives its alignment,
            // style.k() goes to b3_2.g, and style.l() is combined last through j2_2.l.
            val alignment = style.b()
            val widthModifier = b3_2.g(modifierCompanion, style.k(), 0.0f, 2)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            val contentModifier = j2_2.l(
                e0_2.b(widthModifier.then(z1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true)), null, 3),
                style.l(),
            )
            // The key hash and locals are read again after the row has started, because the nested
            // box occupies its own position and needs values for that position, not the row's.
            val boxPolicy = s_2.d(alignment, false)
            val contentKeyHash = composer.currentCompositeKeyHashCode.hashCode()
            val contentLocalMap = composer.currentCompositionLocalMap
            val materializedContentModifier = BundleFactory.materializeModifier(composer, contentModifier)
            if (composer.applier == null) {
                androidx.compose.runtime.k_2.j()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.k_2.t(composer, boxPolicy, setMeasurePolicy)
            androidx.compose.runtime.k_2.t(composer, contentLocalMap, setCompositionLocals)
            androidx.compose.runtime.k_2.i(composer, contentKeyHash, setKeyHash); androidx.compose.runtime.k_2.q(composer, initNode)
            androidx.compose.runtime.k_2.t(composer, materializedContentModifier, setModifier)
            // Both branches start a group, with different keys, and share the single
            // endReplaceGroup below. A null trailingContent leaves its group empty while keeping
            // the nesting balanced.
            if (trailingContent == null) {
                composer.startReplaceGroup(665425952)
            } else {
                composer.startReplaceGroup(-255629311)
                // trailingContent is invoked with changed flags 0, so it receives no change
                // information from this call and makes its own decisions about skipping.
                trailingContent.invoke(composer, 0)
            }
            composer.endReplaceGroup()
            // Two endNode calls close the inner box first and then the row, the reverse of the
            // order in which they were started.
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Serves caseIndex 16 with a column node made of a top spacer, one row per category, and a
     * bottom spacer sized from the navigation bar insets. arg0 must be a ScrollState, arg1 a List
     * and arg2 a callback, and p1 must be the padding.
     */
    private fun renderCategoryList(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scrollState = arg0 as ScrollState
        val categories = arg1 as List<*>
        val onAction = arg2 as Function1<Any?, Unit>
        val paddingValues = p1 as PaddingValues
        val composer = p2 as Composer
        var changedFlags = p3 as Int
        if ((changedFlags and 6) == 0) {
            changedFlags = changedFlags or (if (composer.changed(paddingValues)) 4 else 2)
        }
        if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
            val backgroundColor = wg5.a_2.g(composer)
            val rectangle = RectangleShape
            val modifierCompanion = androidx.compose.ui.j_2.b
            // The ScrollState comes from arg0 rather than being remembered here. Its position
            // therefore belongs to whoever constructed this instance and can be shared with code
            // outside this lambda.
            val modifier = BackgroundModifiers.verticalScroll(
                j2_2.l(BackgroundModifiers.background(modifierCompanion, backgroundColor, rectangle), paddingValues),
                scrollState,
                false,
                14,
            )
            val columnPolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composer, 0)
            val keyHash = composer.currentCompositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = BundleFactory.materializeModifier(composer, modifier)
            val nodeFactory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                androidx.compose.runtime.k_2.j()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.k_2.t(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            androidx.compose.runtime.k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
            androidx.compose.runtime.k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            androidx.compose.runtime.k_2.t(composer, materializedModifier, ComposeUiNode.SetModifier)
            j2_2.c(composer, b3_2.e(modifierCompanion, 8f))
            // All category rows share one replace group, and no per-item key is given. Rows are
            // therefore matched by position, so inserting a category ahead of others makes every
            // later row line up with different slots.
            composer.startReplaceGroup(641107932)
            // The size is read once before the loop, and an empty list emits no rows, leaving only
            // the two spacers. Each element is cast to CategoryModel, so an element of any other
            // type throws ClassCastException at that index.
            val size = categories.size
            for (index in 0 until size) {
                tj2.d_2.d(categories[index] as CategoryModel, onAction, composer, 0)
            }
            composer.endReplaceGroup()
            // The bottom spacer's size is 24 plus the value read through .a() from the navigation
            // bar insets. It is recomputed on every pass that runs the body, so it follows changes
            // in the insets.
            j2_2.c(
                composer,
                b3_2.e(
                    modifierCompanion,
                    j2_2.f(CurrentWindowInsets.navigationBars(composer), composer).a() + 24,
                ),
            )
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Serves caseIndex 17 with a column of two requisite fields, an account number and then a BIC.
     * There is no shouldExecute check, so the column is emitted in full on every invocation. p1
     * and p3 are never read, and arg0 and arg2 must both be TransferRequisiteModel values.
     */
    private fun renderTransferRequisiteFields(p1: Any?, p2: Any?, p3: Any?): Any? {
        val accountNumber = arg0 as TransferRequisiteModel
        val onCopy = arg1 as Function1<Any?, Unit>
        val bic = arg2 as TransferRequisiteModel
        val composer = p2 as Composer
        val columnPolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composer, 0)
        val keyHash = composer.currentCompositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = BundleFactory.materializeModifier(composer, androidx.compose.ui.j_2.b)
        val nodeFactory = ComposeUiNode.Constructor
        if (composer.applier == null) {
            androidx.compose.runtime.k_2.j()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.k_2.t(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.k_2.t(composer, materializedModifier, ComposeUiNode.SetModifier)
        // Only the account field gets a formatter, cu4.c_2(3), which is created afresh on every
        // invocation rather than remembered.
        val accountHint = StringResources.stringResource(composer, em0.f_2.blocking_accounts_close_transfer_balance_number_account_hint)
        val accountFormatter = cu4.c_2(3)
        // Each field's copy lambda has its own changed check and remembered slot, because
        // composer.changed records the value in a slot of its own. The factory numbers 10 and 11
        // are the only difference between the two lambdas.
        val callbackChanged = composer.changed(onCopy)
        var accountClick = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (callbackChanged || accountClick == empty) {
            accountClick = tm0.d_2(10, onCopy)
            composer.updateRememberedValue(accountClick)
        }
        // The account field receives the formatter and a final argument of 0. The BIC field below
        // receives null for the formatter and 4 as its final argument.
        o_2.f(accountNumber, accountHint, accountFormatter, accountClick as Function0<Unit>, composer, 0, 0)
        val bicHint = StringResources.stringResource(composer, em0.f_2.blocking_accounts_close_transfer_balance_bic_hint)
        val callbackChangedAgain = composer.changed(onCopy)
        var bicClick = composer.rememberedValue()
        if (callbackChangedAgain || bicClick == empty) {
            bicClick = tm0.d_2(11, onCopy)
            composer.updateRememberedValue(bicClick)
        }
        o_2.f(bic, bicHint, null, bicClick as Function0<Unit>, composer, 0, 4)
        composer.endNode()
        return Unit
    }

    /**
     * Serves caseIndex 18 with a scrolling column that holds a comment field. arg0 must be a
     * ScrollState, arg1 a CommentState and arg2 a callback. commentState is fixed when this
     * instance is constructed, so its text and premium flag are read from that same object on
     * every pass.
     */
    private fun renderCommentField(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scrollState = arg0 as ScrollState
        val commentState = arg1 as CommentState
        val onAction = arg2 as Function1<Any?, Unit>
        val paddingValues = p1 as PaddingValues
        val composer = p2 as Composer
        var changedFlags = p3 as Int
        if ((changedFlags and 6) == 0) {
            changedFlags = changedFlags or (if (composer.changed(paddingValues)) 4 else 2)
        }
        if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
            // The same scrollState both drives the column's verticalScroll and is passed to
            // tn3.g_2.c, so the container and the field work with one scroll position.
            val modifier = BackgroundModifiers.verticalScroll(j2_2.l(b3_2.c, paddingValues), scrollState, false, 14)
            val columnPolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composer, 0)
            val keyHash = composer.currentCompositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = BundleFactory.materializeModifier(composer, modifier)
            val nodeFactory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                androidx.compose.runtime.k_2.j()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.k_2.t(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            androidx.compose.runtime.k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
            androidx.compose.runtime.k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            androidx.compose.runtime.k_2.t(composer, materializedModifier, ComposeUiNode.SetModifier)
            val commentText = commentState.commentText
            val premium = commentState.isPremium
            val callbackChanged = composer.changed(onAction)
            var onCommentChange = composer.rememberedValue()
            if (callbackChanged || onCommentChange == androidx.compose.runtime.Composer.Empty) {
                // The change lambda is cached and rebuilt only when onAction changes, or on first
                // composition when the slot still holds Composer.Empty. The field therefore keeps
                // one function object while the callback stays the same.
                onCommentChange = tj2.g_2(18, onAction)
                composer.updateRememberedValue(onCommentChange)
            }
            tn3.g_2.c(commentText, scrollState, premium, onCommentChange as Function1<Any?, Unit>, composer, 0)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Serves caseIndex 19 with a scrolling column whose background color comes from colors.a().
     * The column shows either the feedback form or the sent confirmation. arg0, arg1 and arg2 must
     * be ManagerColors, a FeedbackState and a callback.
     */
    private fun renderFeedbackContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val colors = arg0 as ManagerColors
        val feedbackState = arg1 as FeedbackState
        val onAction = arg2 as Function1<Any?, Unit>
        val paddingValues = p1 as PaddingValues
        val composer = p2 as Composer
        var changedFlags = p3 as Int
        if ((changedFlags and 6) == 0) {
            changedFlags = changedFlags or (if (composer.changed(paddingValues)) 4 else 2)
        }
        if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
            // The padding is applied before the background, so the colored area fills only the
            // padded region. The scroll state is remembered here starting at 0, not received from
            // outside.
            val modifier = BackgroundModifiers.verticalScroll(
                BackgroundModifiers.background(j2_2.l(b3_2.c, paddingValues), colors.a(), RectangleShape),
                BackgroundModifiers.rememberScrollState(0, composer, 1),
                false,
                14,
            )
            val columnPolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composer, 0)
            val keyHash = composer.currentCompositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = BundleFactory.materializeModifier(composer, modifier)
            val nodeFactory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                androidx.compose.runtime.k_2.j()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.k_2.t(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            androidx.compose.runtime.k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
            androidx.compose.runtime.k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            androidx.compose.runtime.k_2.t(composer, materializedModifier, ComposeUiNode.SetModifier)
            // Content gets onAction, while FeedbackSent gets only the state and flags 6. Any other
            // FeedbackState throws through GeneralUtils.noWhenBranch while the column node is
            // still open.
            if (feedbackState is FeedbackState.Content) {
                composer.startReplaceGroup(-597416281)
                tn3.k_2.b(feedbackState, onAction, composer, 0)
                composer.endReplaceGroup()
            } else {
                if (feedbackState !is FeedbackState.FeedbackSent) {
                    throw GeneralUtils.noWhenBranch(composer, -597417716)
                }
                composer.startReplaceGroup(-597413704)
                tn3.k_2.e(feedbackState, composer, 6)
                composer.endReplaceGroup()
            }
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Serves caseIndex 20 without emitting a node of its own: it only builds list padding and
     * content and hands both to n1.b.a. The padding comes from arg0, because p1 is never read, and
     * arg1 must be an OtherCategoriesState.
     */
    private fun renderOtherCategories(p1: Any?, p2: Any?, p3: Any?): Any? {
        val contentPadding = arg0 as PaddingValues
        val state = arg1 as OtherCategoriesState
        val onAction = arg2 as Function1<Any?, Unit>
        val composer = p2 as Composer
        val changedFlags = p3 as Int
        if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
            val insets = CurrentWindowInsets.systemBars(composer)
            // p52.a_2.K combines contentPadding with the value j2_2.f derives from the system bar
            // insets. The system bar insets are passed through b2_2 with 32.
            val listPadding = p52.a_2.K(contentPadding, j2_2.f(b2_2(insets, 32), composer))
            val isContent = state is OtherCategoriesState.Content
            // Kotlin's Boolean or does not short-circuit, so both composer.changed calls always
            // run and claim their slots. With || a true first result would skip the second call
            // and shift every later slot.
            val changed = composer.changed(state) or composer.changed(onAction)
            var listContent = composer.rememberedValue()
            if (changed || listContent == androidx.compose.runtime.Composer.Empty) {
                listContent = tz3.c_2(3, state, onAction)
                composer.updateRememberedValue(listContent)
            }
            // isContent is the eighth argument, so whether the state is Content is passed on
            // separately from the list content lambda.
            n1.b.a(
                null, null, listPadding, false, null, null, null, isContent, null,
                listContent as Function1<Any?, Unit>, composer, 0, 379,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Serves caseIndex 21 with a box node holding a survey list and, when the next button is
     * visible, a gradient strip. arg0 must be a DisconnectSurveyViewState.ContentState, and arg1
     * and arg2 must be callbacks.
     */
    private fun renderDisconnectSurveyContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val contentState = arg0 as DisconnectSurveyViewState.ContentState
        val onOptionClick = arg1 as Function1<Any?, Unit>
        val onAction = arg2 as Function1<Any?, Unit>
        val paddingValues = p1 as PaddingValues
        val composer = p2 as Composer
        var changedFlags = p3 as Int
        if ((changedFlags and 6) == 0) {
            changedFlags = changedFlags or (if (composer.changed(paddingValues)) 4 else 2)
        }
        if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
            val modifierCompanion = androidx.compose.ui.j_2.b
            val modifier = j2_2.l(modifierCompanion, paddingValues)
            val boxPolicy = s_2.d(androidx.compose.ui.b.a, false)
            val keyHash = composer.currentCompositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = BundleFactory.materializeModifier(composer, modifier)
            val nodeFactory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                androidx.compose.runtime.k_2.j()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.k_2.t(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            androidx.compose.runtime.k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
            androidx.compose.runtime.k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            androidx.compose.runtime.k_2.t(composer, materializedModifier, ComposeUiNode.SetModifier)
            val fillMaxSize = b3_2.c
            val bottomPadding = 16f
            // bottomPadding (16) is used twice: as the last value given to j2_2.b for the list's
            // padding, and later as the size argument of the gradient's modifier.
            val listPadding = j2_2.b(0.0f, 0.0f, 0.0f, bottomPadding, 7)
            val itemSpacing = androidx.compose.foundation.layout.i_2.g(8f)
            // contentState is compared with changedInstance, while the callbacks are compared with
            // changed. All three checks run because of the non-short-circuit or, and any of them
            // being true rebuilds the list content lambda.
            val changed = composer.changedInstance(contentState) or composer.changed(onOptionClick) or
                composer.changed(onAction)
            var listContent = composer.rememberedValue()
            if (changed || listContent == androidx.compose.runtime.Composer.Empty) {
                listContent = v_2(contentState, onOptionClick, onAction, 15)
                composer.updateRememberedValue(listContent)
            }
            n1.b.a(
                fillMaxSize, null, listPadding, false, itemSpacing, null, null, false, null,
                listContent as Function1<Any?, Unit>, composer, 24966, 490,
            )
            // Both outcomes open a group with their own key, and the hidden case leaves its group
            // empty, so the box's slot layout is the same either way.
            if (contentState.isNextButtonVisible) {
                composer.startReplaceGroup(1553939169)
                val bottomAlignment = androidx.compose.ui.b.h
                val fadeModifier = b3_2.e(
                    b3_2.d(with(w_2.a) { modifierCompanion.align(bottomAlignment) }, 1.0f),
                    bottomPadding,
                )
                // The gradient starts at the transparent color and ends at fadeColor. Because it
                // is emitted after the list inside the same box, it is placed after the list's
                // content.
                val transparent = j3.s_2.g
                val fadeColor = wg5.a_2.d
                // Gradient fade above the next button
                s_2.a(
                    q_2.d(
                        fadeModifier,
                        hc3.h_2.J(listOf(j3.s_2(transparent), j3.s_2(fadeColor)), 0.0f, 0.0f, 14),
                        null,
                        6,
                    ),
                    composer,
                    0,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1554408137)
                composer.endReplaceGroup()
            }
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Serves caseIndex 22 with a list tagged "profile_list_tag". arg0 must be a list state of type
     * n1.y_2 and is passed straight to n1.b.a, so the scroll position is owned by whoever built
     * this instance.
     */
    private fun renderMelneTiaList(p1: Any?, p2: Any?, p3: Any?): Any? {
        val listState = arg0 as n1.y_2
        val viewState = arg1 as MelneTiaViewState
        val onAction = arg2 as Function1<Any?, Unit>
        val paddingValues = p1 as PaddingValues
        val composer = p2 as Composer
        var changedFlags = p3 as Int
        if ((changedFlags and 6) == 0) {
            changedFlags = changedFlags or (if (composer.changed(paddingValues)) 4 else 2)
        }
        if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
            val fillMaxSize = b3_2.c
            // The background is applied to the fill modifier before the padding and the test tag
            // are added, so the colored area extends under the padding.
            val modifier = TestTagModifier.testTag(
                j2_2.l(BackgroundModifiers.background(fillMaxSize, wg5.a_2.c(composer), RectangleShape), paddingValues),
                "profile_list_tag",
            )
            // The list content lambda is rebuilt when viewState or onAction changes. Both checks
            // always run, so neither one can shift the slots of the other.
            val changed = composer.changed(viewState) or composer.changed(onAction)
            var listContent = composer.rememberedValue()
            if (changed || listContent == androidx.compose.runtime.Composer.Empty) {
                listContent = uo2.a0_2(2, viewState, onAction)
                composer.updateRememberedValue(listContent)
            }
            n1.b.a(
                modifier, listState, null, false, null, null, null, false, null,
                listContent as Function1<Any?, Unit>, composer, 0, 508,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Serves caseIndex 23 with a draggable box holding an error message, and there is no skip
     * check, so it is emitted on every invocation. arg0 must be a u5_2, arg1 a Map of anchors and
     * arg2 a MutableFloatState. p1 and p3 are never read.
     */
    private fun renderNotificationContainer(p1: Any?, p2: Any?, p3: Any?): Any? {
        val dragState = arg0 as u5_2
        val anchors = arg1 as Map<*, *>
        val heightState = arg2 as MutableFloatState
        val composer = p2 as Composer
        val modifierCompanion = androidx.compose.ui.j_2.b
        val modifier = j2_2.s(modifierCompanion)
        // The status bar inset is read through j2_2.f(...).d() on every invocation and passed to
        // j2_2.q with mask 13. The result is then wrapped by j2_2.o with 24f.
        val paddedModifier = j2_2.o(
            j2_2.q(
                modifier,
                0.0f,
                j2_2.f(CurrentWindowInsets.statusBars(composer), composer).d(),
                0.0f,
                0.0f,
                13,
            ),
            24f,
            0.0f,
            2,
        )
        val orientation = Orientation.Vertical
        // The thresholds lambda is remembered with no key, so it is built once on first
        // composition and kept for as long as this group lives.
        var thresholds = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (thresholds == empty) {
            thresholds = uj5.a_2(11)
            composer.updateRememberedValue(thresholds)
        }
        // dragState, anchors and the vertical orientation go to j1_2.u with false and then true,
        // followed by the cached thresholds and the mask 424.
        val draggableModifier = j1_2.u(
            paddedModifier, dragState, anchors, orientation, false, true,
            thresholds as Function2<Any?, Any?, Any?>, null, 424,
        )
        val boxPolicy = s_2.d(androidx.compose.ui.b.a, false)
        val keyHash = composer.currentCompositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = BundleFactory.materializeModifier(composer, draggableModifier)
        val nodeFactory = ComposeUiNode.Constructor
        if (composer.applier == null) {
            androidx.compose.runtime.k_2.j()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.k_2.t(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.k_2.t(composer, materializedModifier, ComposeUiNode.SetModifier)
        val fillWidth = b3_2.d(modifierCompanion, 1.0f)
        // The offset lambda captures dragState and is rebuilt only when the composer reports
        // dragState as changed. It is applied to the full-width modifier through k_2.o.
        val stateChanged = composer.changed(dragState)
        var offsetBlock = composer.rememberedValue()
        if (stateChanged || offsetBlock == empty) {
            offsetBlock = fd2.b(dragState, 2)
            composer.updateRememberedValue(offsetBlock)
        }
        val offsetModifier = androidx.compose.foundation.layout.k_2.o(fillWidth, offsetBlock as Function1<Any?, Any?>)
        // The size-change lambda is remembered with no key, so it keeps the heightState instance
        // that was passed on first composition.
        var onSizeChanged = composer.rememberedValue()
        if (onSizeChanged == empty) {
            onSizeChanged = m1_2(heightState, 26)
            composer.updateRememberedValue(onSizeChanged)
        }
        val measuredModifier = d0_2.h(offsetModifier, onSizeChanged as Function1<Any?, Unit>)
        val message = AnnotatedString(StringResources.stringResource(composer, mb4.a_2.zendevik_error_message))
        val contentPadding = j2_2.a(0.0f, 0.0f, 3)
        val backgroundColor = wg5.a_2.v0
        val contentColor = wg5.a_2.F0
        // contentColor is passed twice to kj5.e_2 along with backgroundColor, so two of the
        // banner's color slots share one value.
        kj5.j_2.c(
            message, null, contentPadding, measuredModifier, null,
            kj5.e_2(contentColor, contentColor, backgroundColor), null, composer, 3504, 352,
        )
        composer.endNode()
        return Unit
    }

    /**
     * Serves caseIndex 24 with a box node that wraps a scrolling column, and the column hosts the
     * feedback view. arg0 must be a te2.a_2, arg1 a FeedbackActions and arg2 a callback.
     */
    private fun renderFeedbackActions(p1: Any?, p2: Any?, p3: Any?): Any? {
        val state = arg0 as te2.a_2
        val actions = arg1 as FeedbackActions
        val onAction = arg2 as Function1<Any?, Unit>
        val composer = p2 as Composer
        val changedFlags = p3 as Int
        if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
            val modifierCompanion = androidx.compose.ui.j_2.b
            val modifier = b3_2.c(modifierCompanion, 1.0f)
            val boxPolicy = s_2.d(androidx.compose.ui.b.a, false)
            val keyHash = composer.currentCompositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = BundleFactory.materializeModifier(composer, modifier)
            val nodeFactory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                androidx.compose.runtime.k_2.j()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            androidx.compose.runtime.k_2.t(composer, boxPolicy, setMeasurePolicy)
            val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.k_2.t(composer, localMap, setCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            androidx.compose.runtime.k_2.i(composer, keyHash, setKeyHash)
            val initNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            androidx.compose.runtime.k_2.q(composer, initNode)
            val setModifier = ComposeUiNode.SetModifier
            androidx.compose.runtime.k_2.t(composer, materializedModifier, setModifier)
            // The column's background and scroll are built on the bare companion, not on the box's
            // modifier, and the scroll state is remembered here starting at 0.
            val columnModifier = BackgroundModifiers.verticalScroll(
                BackgroundModifiers.background(modifierCompanion, wg5.a_2.c(composer), RectangleShape),
                BackgroundModifiers.rememberScrollState(0, composer, 1),
                false,
                14,
            )
            val columnPolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composer, 0)
            val columnKeyHash = composer.currentCompositeKeyHashCode.hashCode()
            val columnLocalMap = composer.currentCompositionLocalMap
            val materializedColumnModifier = BundleFactory.materializeModifier(composer, columnModifier)
            if (composer.applier == null) {
                androidx.compose.runtime.k_2.j()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.k_2.t(composer, columnPolicy, setMeasurePolicy)
            androidx.compose.runtime.k_2.t(composer, columnLocalMap, setCompositionLocals)
            androidx.compose.runtime.k_2.i(composer, columnKeyHash, setKeyHash); androidx.compose.runtime.k_2.q(composer, initNode)
            androidx.compose.runtime.k_2.t(composer, materializedColumnModifier, setModifier)
            // Inside the column, ve2.g_2.d receives the state, both action holders and a color
            // from wg5.a_2.a(composer). Two endNode calls then close the column and the box, in
            // that order.
            ve2.g_2.d(state, actions, onAction, wg5.a_2.a(composer), composer, 0, 0)
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Serves caseIndex 25 with a column node that holds two views built from the same CardModel.
     * arg1 goes to the first view and arg2 to the second.
     */
    private fun renderCardContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val card = arg0 as CardModel
        val onCardClick = arg1 as Function1<Any?, Unit>
        val onButtonClick = arg2 as Function1<Any?, Unit>
        val composer = p2 as Composer
        val changedFlags = p3 as Int
        if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
            val columnPolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composer, 0)
            val keyHash = composer.currentCompositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = BundleFactory.materializeModifier(composer, androidx.compose.ui.j_2.b)
            val nodeFactory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                androidx.compose.runtime.k_2.j()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.k_2.t(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            androidx.compose.runtime.k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
            androidx.compose.runtime.k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            androidx.compose.runtime.k_2.t(composer, materializedModifier, ComposeUiNode.SetModifier)
            // The two calls run in this order inside one column with no groups between them, so
            // their slot positions stay fixed.
            vi3.d_2.c(card, onCardClick, composer, 0)
            vi3.d_2.b(card, onButtonClick, composer, 0)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Serves caseIndex 27 with a month-and-year date picker. arg0 and arg1 must be LocalDate
     * values and arg2 a MutableState that holds the selected LocalDate.
     */
    private fun renderSetDateContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val minDate = arg0 as LocalDate
        val currentDate = arg1 as LocalDate
        val selectedDate = arg2 as MutableState<Any?>
        val composer = p2 as Composer
        val changedFlags = p3 as Int
        if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
            // The selected value is cast to a non-null LocalDate, so a null or a value of another
            // type in selectedDate throws when it is cast.
            val value = selectedDate.value as LocalDate
            val pickerMode = p_2.MonthYear
            // The year list runs from minDate's year through currentDate's year plus 50, with both
            // ends included. For example, a minDate 10 years before currentDate gives 10 + 50 + 1
            // = 61 years. If minDate's year is later than that upper bound the range is empty and
            // the list has no entries.
            val years = IntRange(minDate.year, currentDate.plusYears(50L).year).toList()
            val pickerColors = ri5.e_2.b(composer)
            val modifier = TestTagModifier.testTag(androidx.compose.ui.j_2.b, "asset_settings_set_date_picker_tag")
            var onDateChange = composer.rememberedValue()
            // The date-change lambda is remembered with no key, so it keeps the selectedDate
            // instance from first composition even if a later instance carries another state.
            if (onDateChange == androidx.compose.runtime.Composer.Empty) {
                onDateChange = n_2(selectedDate, 17)
                composer.updateRememberedValue(onDateChange)
            }
            // Both the boundary dates and the current selection are passed, together with the year
            // list, the picker mode and the colors, and flags 805502982 and 384 follow at the end.
            ri5.o_2.b(
                modifier, minDate, currentDate, value, years, pickerMode, pickerColors, null, null,
                onDateChange as Function1<Any?, Unit>, composer, 805502982, 384,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Serves caseIndex 28 with a column node that holds the footer items. arg0 must be a
     * FooterModel, arg1 a Set of selected items and arg2 a callback.
     */
    private fun renderFooterContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val footer = arg0 as FooterModel
        val selectedItems = arg1 as Set<*>
        val onAction = arg2 as Function1<Any?, Unit>
        val composer = p2 as Composer
        val changedFlags = p3 as Int
        if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
            val columnPolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composer, 0)
            val keyHash = composer.currentCompositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = BundleFactory.materializeModifier(composer, androidx.compose.ui.j_2.b)
            val nodeFactory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                androidx.compose.runtime.k_2.j()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.k_2.t(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            androidx.compose.runtime.k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
            androidx.compose.runtime.k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            androidx.compose.runtime.k_2.t(composer, materializedModifier, ComposeUiNode.SetModifier)
            // The footer's items go to j0_2.b with 0, the selected set and the callback, and flags
            // 48 are passed with them.
            j0_2.b(footer.items, 0, selectedItems, onAction, composer, 48)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on caseIndex, which is fixed at construction, so one instance always renders the
     * same fragment. The meaning of p1 depends on the case: padding, a Modifier, a BoxScope, or
     * unused. p2 must always be the Composer and p3 the changed flags, except in the cases that
     * ignore p3.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifierCompanion = androidx.compose.ui.j_2.b
        val alignStart = androidx.compose.ui.b.m
        val empty = androidx.compose.runtime.Composer.Empty
        // Indices 0 through 28 each have a branch. Every other value, including negative numbers,
        // falls to the else branch and casts arg1 to FamilyState.
        return when (caseIndex) {
            0 -> {
                val interactionSource = arg0 as InteractionSource
                val onPress = arg1 as Function0<Unit>
                val onRelease = arg2 as Function0<Unit>
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                // Case 0 wraps its body in a replace group and never calls shouldExecute, so it
                // runs fully on every invocation. Its result is the value from sa.e_2.J, built
                // from p1, rather than Unit.
                composer.startReplaceGroup(504398585)
                var scaleValue = composer.rememberedValue()
                // The scale and alpha Animatables both start at 1.0f and are remembered with no
                // key, so they survive recomposition and keep whatever values they have reached.
                if (scaleValue == empty) {
                    scaleValue = Animatable(1.0f)
                    composer.updateRememberedValue(scaleValue)
                }
                val scale = scaleValue as Animatable<Float, AnimationVector1D>
                var alphaValue = composer.rememberedValue()
                if (alphaValue == empty) {
                    alphaValue = Animatable(1.0f)
                    composer.updateRememberedValue(alphaValue)
                }
                val alpha = alphaValue as Animatable<Float, AnimationVector1D>
                // The press effect is rebuilt when the interaction source or either callback
                // changes, or when a different Animatable instance is held. All five checks run
                // because the or does not short-circuit.
                val changed = composer.changed(interactionSource) or composer.changedInstance(scale) or
                    composer.changed(onPress) or composer.changed(onRelease) or composer.changedInstance(alpha)
                var effect = composer.rememberedValue()
                if (changed || effect == empty) {
                    val pressEffect = PressInteractionEffect(interactionSource, onPress, onRelease, scale, alpha, null)
                    composer.updateRememberedValue(pressEffect)
                    effect = pressEffect
                }
                // n0_2.f receives scale, the interaction source and the cached effect. The effect
                // was constructed with both Animatables and both callbacks, so it shares the same
                // scale and alpha objects that are read just below.
                n0_2.f(scale, interactionSource, effect as Function2<Any?, Any?, Any?>, composer)
                // The numbers read from scale and alpha are converted to Float on every pass.
                // sr.a_2.T combines the scale value with the incoming modifier, and sa.e_2.J then
                // combines the alpha value with that result.
                val result = sa.e_2.J(
                    sr.a_2.T(modifier, (scale.d() as Number).toFloat()),
                    (alpha.d() as Number).toFloat(),
                )
                composer.endReplaceGroup()
                result
            }
            // Case 1 emits a page indicator with no skip check. arg0 must be an ArrayList of
            // pages, arg1 a callback and arg2 a MutableIntState. Only the list's size is used,
            // never its elements.
            1 -> {
                val pages = arg0 as ArrayList<*>
                val onPageClick = arg1 as Function1<Any?, Unit>
                val currentPage: IntState = arg2 as MutableIntState
                val composer = p2 as Composer
                // The current page is read from the int state on each invocation, and it is passed
                // with the page count and 0 to rx3.a_2.d.
                val current = currentPage.intValue
                val size = pages.size
                val callbackChanged = composer.changed(onPageClick)
                var onClick = composer.rememberedValue()
                if (callbackChanged || onClick == empty) {
                    onClick = ru.telvoro.brivilix3.presentation.chat.ui.component.h_2(23, onPageClick)
                    composer.updateRememberedValue(onClick)
                }
                rx3.a_2.d(current, size, 0, composer, onClick as Function0<Unit>)
                Unit
            }
            // Case 2 emits three nested column nodes: an outer scrolling column with 8f spacing, a
            // card column, and a files column that lists one cell per signed file. arg0 must be a
            // ScrollState owned by the caller, arg1 a k43.c_2 and arg2 a callback that receives
            // file clicks.
            2 -> {
                val scrollState = arg0 as ScrollState
                val signDetails = arg1 as k43.c_2
                val onFileClick = arg2 as Function1<Any?, Unit>
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changedFlags = p3 as Int
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if (composer.changed(paddingValues)) 4 else 2)
                }
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    val modifier = j2_2.l(modifierCompanion, paddingValues)
                    val backgroundColor = wg5.a_2.h(composer)
                    val rectangle = RectangleShape
                    val scrollModifier = BackgroundModifiers.verticalScroll(BackgroundModifiers.background(modifier, backgroundColor, rectangle), scrollState, false, 14)
                    val columnPolicy = z_2.a(androidx.compose.foundation.layout.i_2.g(8f), alignStart, composer, 6)
                    val keyHash = composer.currentCompositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = BundleFactory.materializeModifier(composer, scrollModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    androidx.compose.runtime.k_2.t(composer, columnPolicy, setMeasurePolicy)
                    val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.k_2.t(composer, localMap, setCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    androidx.compose.runtime.k_2.i(composer, keyHash, setKeyHash)
                    val initNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    androidx.compose.runtime.k_2.q(composer, initNode)
                    val setModifier = ComposeUiNode.SetModifier
                    androidx.compose.runtime.k_2.t(composer, materializedModifier, setModifier)
                    // The first child is a spacer whose modifier is clipped to a shape with 20 dp
                    // bottom corners before the background is drawn. The card below is clipped to
                    // 20 dp top corners, so the two shapes face each other.
                    val headerModifier = b3_2.d(b3_2.e(modifierCompanion, 24f), 1.0f)
                    val cornerRadius = 20f
                    j2_2.c(
                        composer,
                        BackgroundModifiers.background(
                            headerModifier.clip(RoundedCornerShape(0.dp, 0.dp, cornerRadius.dp, cornerRadius.dp)),
                            wg5.a_2.g(composer),
                            rectangle,
                        ),
                    )
                    // The card modifier is built before the card node starts. The same nodeFactory
                    // and setter locals are reused for both nested columns.
                    val cardModifier = BackgroundModifiers.background(
                        b3_2.d(modifierCompanion, 1.0f).clip(RoundedCornerShape(cornerRadius.dp, cornerRadius.dp, 0.dp, 0.dp)),
                        wg5.a_2.g(composer),
                        rectangle,
                    )
                    val topArrangement = androidx.compose.foundation.layout.i_2.c
                    val cardPolicy = z_2.a(topArrangement, alignStart, composer, 0)
                    val cardKeyHash = composer.currentCompositeKeyHashCode.hashCode()
                    val cardLocalMap = composer.currentCompositionLocalMap
                    val materializedCardModifier = BundleFactory.materializeModifier(composer, cardModifier)
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.k_2.t(composer, cardPolicy, setMeasurePolicy)
                    androidx.compose.runtime.k_2.t(composer, cardLocalMap, setCompositionLocals)
                    androidx.compose.runtime.k_2.i(composer, cardKeyHash, setKeyHash); androidx.compose.runtime.k_2.q(composer, initNode)
                    androidx.compose.runtime.k_2.t(composer, materializedCardModifier, setModifier)
                    // The files column is nested in the card. Its modifier passes 12f as the
                    // second value and mask 13 to j2_2.q, and then it starts its own node.
                    val filesModifier = j2_2.q(modifierCompanion, 0.0f, 12f, 0.0f, 0.0f, 13)
                    val filesPolicy = z_2.a(topArrangement, alignStart, composer, 0)
                    val filesKeyHash = composer.currentCompositeKeyHashCode.hashCode()
                    val filesLocalMap = composer.currentCompositionLocalMap
                    val materializedFilesModifier = BundleFactory.materializeModifier(composer, filesModifier)
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.k_2.t(composer, filesPolicy, setMeasurePolicy)
                    androidx.compose.runtime.k_2.t(composer, filesLocalMap, setCompositionLocals)
                    androidx.compose.runtime.k_2.i(composer, filesKeyHash, setKeyHash); androidx.compose.runtime.k_2.q(composer, initNode)
                    androidx.compose.runtime.k_2.t(composer, materializedFilesModifier, setModifier)
                    composer.startReplaceGroup(-496880620)
                    // signDetails.o is cast to a list of SignFile, but each element is only
                    // checked when the loop assigns it, so a non-SignFile element throws
                    // ClassCastException at that point. An empty list leaves the files column with
                    // no cells.
                    for (file in signDetails.o as List<SignDetailsEntity.SignFile>) {
                        // The icon painter and the four colors are requested again for every file,
                        // so each cell gets its own set of values from the same resources.
                        val pdfIcon = BundleFactory.painterResource(pg5.c_2.vienna_icon_pdf, composer, 0)
                        val iconBackground = wg5.a_2.h(composer)
                        val iconTint = wg5.a_2.M0(composer)
                        val iconBackgroundSecondary = wg5.a_2.h(composer)
                        val iconTintSecondary = wg5.a_2.I0(composer)
                        val iconColors = ck5.b(iconBackground, iconBackgroundSecondary, iconTint, iconTintSecondary)
                        val leadingIcon = li5.c_2(pdfIcon, iconColors, null, false, false, null, 60)
                        val name = file.name
                        val nameText = ji5.b(name)
                        val title = ji5.c_2(nameText, null)
                        val cellColors = jj5.c_2.f(null, 0.0f, null, 0.0f, null, null, null, null, composer, 32767)
                        val rowModifier = b3_2.d(modifierCompanion, 1.0f)
                        // Each file's click lambda is rebuilt when onFileClick changes or when a
                        // different file occupies that loop position. Both checks run, so the slot
                        // count per file stays constant.
                        val changed = composer.changed(onFileClick) or composer.changed(file)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick == empty) {
                            onClick = r42.c_2(26, onFileClick, file)
                            composer.updateRememberedValue(onClick)
                        }
                        li5.f_2.b(
                            leadingIcon, title, null, rowModifier, false, false, null,
                            onClick as Function0<Unit>, cellColors, null, composer, 3072, 628,
                        )
                    }
                    // Closes the loop's group and then the files, card and outer columns. The
                    // three endNode calls mirror the three nodes started above.
                    composer.endReplaceGroup()
                    composer.endNode()
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Case 3 emits a scrolling column with three instruction rows, a spacer and clickable
            // contact text, and after closing the column it passes the click flag on. arg0 must be
            // a phone number String, arg1 a callback and arg2 a MutableState holding a Boolean.
            3 -> {
                val phoneNumber = arg0 as String
                val onPhoneClick = arg1 as Function0<Unit>
                val phoneClicked = arg2 as MutableState<Any?>
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    val modifier = b3_2.c(modifierCompanion, 1.0f)
                    val scrollModifier = BackgroundModifiers.verticalScroll(
                        BackgroundModifiers.background(modifier, wg5.a_2.g(composer), RectangleShape),
                        BackgroundModifiers.rememberScrollState(0, composer, 1),
                        false,
                        14,
                    )
                    val columnPolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, alignStart, composer, 0)
                    val keyHash = composer.currentCompositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = BundleFactory.materializeModifier(composer, scrollModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.k_2.t(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    androidx.compose.runtime.k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.k_2.t(composer, materializedModifier, ComposeUiNode.SetModifier)
                    // The contact text is assembled inside its own replace group: first a string
                    // resource, then the phone number attached to the cached click lambda. gj5.a_2
                    // then turns the builder into contactText.
                    composer.startReplaceGroup(1521131353)
                    val textBuilder = a4.s_2(9)
                    textBuilder.p(StringResources.stringResource(composer, ad3.e_2.paperless_form_finish_screen_contact_details_text))
                    val callbackChanged = composer.changed(onPhoneClick)
                    var onClick = composer.rememberedValue()
                    // The click lambda captures both onPhoneClick and phoneClicked but is keyed
                    // only on onPhoneClick, so it keeps the phoneClicked instance from the
                    // composition in which it was built.
                    if (callbackChanged || onClick == empty) {
                        onClick = b73.e_2(onPhoneClick, phoneClicked, 10)
                        composer.updateRememberedValue(onClick)
                    }
                    textBuilder.o(phoneNumber, onClick as Function0<Unit>)
                    val contactText = gj5.a_2(textBuilder)
                    composer.endReplaceGroup()
                    // The layout holder is created once with a null initial value and cast to
                    // MutableState. The same holder is shared by the text modifier and the layout
                    // callback below.
                    var layoutValue = composer.rememberedValue()
                    if (layoutValue == empty) {
                        layoutValue = androidx.compose.runtime.k_2.o(null)
                        composer.updateRememberedValue(layoutValue)
                    }
                    val textLayoutState = layoutValue as MutableState<Any?>
                    // The three instruction rows are emitted in fixed order, each with an icon
                    // resource and a text resource, and none of them is inside a conditional
                    // group.
                    sd3.a0_2.c(
                        pg5.c_2.vienna_icon_card_heart, null, composer,
                        ad3.e_2.paperless_form_finish_screen_instruction_item_time, 0,
                    )
                    sd3.a0_2.c(
                        pg5.c_2.vienna_icon_send_by_phone_number, null, composer,
                        ad3.e_2.paperless_form_finish_screen_instruction_item_sms, 0,
                    )
                    sd3.a0_2.c(
                        pg5.c_2.vienna_icon_doc_verified, null, composer,
                        ad3.e_2.paperless_form_finish_screen_instruction_item_where_to_find, 0,
                    )
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    val weight = 1.0f.coerceAtMost(Float.MAX_VALUE)
                    j2_2.c(composer, z1_2(weight, true))
                    val horizontalPadding = 24f
                    // q9.o_2.b0 receives contactText and the shared textLayoutState on top of the
                    // padding modifier, and j2_2.k wraps the result. So this modifier and
                    // onTextLayoutCallback work with the same layout state.
                    val textModifier = j2_2.k(
                        q9.o_2.b0(
                            j2_2.q(modifierCompanion, horizontalPadding, 0.0f, horizontalPadding, 16f, 2),
                            contactText,
                            textLayoutState,
                        ),
                    )
                    val textColor = wg5.a_2.M0(composer)
                    // The text style is read from the composition local wg5.g_2.a and cast to
                    // wg5.e_2, so providing a value of another type there makes this cast throw.
                    val textStyle = (composer.consume(wg5.g_2.a) as wg5.e_2).h
                    var onTextLayout = composer.rememberedValue()
                    if (onTextLayout == empty) {
                        onTextLayout = n54.d_2(textLayoutState, 25)
                        composer.updateRememberedValue(onTextLayout)
                    }
                    val onTextLayoutCallback = onTextLayout as Function1<Any?, Unit>
                    gr.g_2.u(
                        contactText.a, textModifier, textColor, 0, 0, 0, null, onTextLayoutCallback, textStyle,
                        composer, 100663296, 248,
                    )
                    // The column node is closed before the click flag is read. The following call
                    // therefore sits after the column in the slot table rather than inside it.
                    composer.endNode()
                    // phoneClicked.value is cast to a non-null Boolean, so the state must hold
                    // true or false. The reset lambda is remembered with no key and passed with
                    // that value to n0_2.d.
                    val clicked = phoneClicked.value as Boolean
                    var resetEffect = composer.rememberedValue()
                    if (resetEffect == empty) {
                        resetEffect = b00.h_2(phoneClicked, null, 13)
                        composer.updateRememberedValue(resetEffect)
                    }
                    n0_2.d(composer, clicked, resetEffect as Function2<Any?, Any?, Any?>)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Case 4 emits, inside the caller's BoxScope, a list of read-only form items and a
            // button bar aligned to the box. The list's bottom padding follows the height kept in
            // buttonsHeight. arg0 must be the item List and arg1 and arg2 the confirm and edit
            // callbacks.
            4 -> {
                val items = arg0 as List<*>
                val onConfirm = arg1 as Function0<Unit>
                val onEdit = arg2 as Function0<Unit>
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                var changedFlags = p3 as Int
                if ((changedFlags and 6) == 0) {
                    // Here the bits under mask 6 describe the BoxScope, not padding: 4 when the
                    // scope reported as changed, 2 otherwise, and only when the caller left both
                    // bits clear.
                    changedFlags = changedFlags or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    // buttonsHeight starts at 0 and is remembered without a key. The list below
                    // has no bottom padding until a different value is stored in it.
                    var heightValue = composer.rememberedValue()
                    if (heightValue == empty) {
                        heightValue = androidx.compose.runtime.k_2.l(0)
                        composer.updateRememberedValue(heightValue)
                    }
                    val buttonsHeight = heightValue as MutableIntState
                    val listModifier = TestTagModifier.testTag(modifierCompanion, "lansaria_uneditable_form_items_lazy_column_tag")
                    // Reading buttonsHeight.intValue here ties this body to that state, so storing
                    // a new height, such as 120, leads to recomposition with 120f as the list's
                    // bottom padding.
                    val listPadding = j2_2.b(0.0f, 0.0f, 0.0f, buttonsHeight.intValue.toFloat(), 7)
                    val itemsChanged = composer.changedInstance(items)
                    var listContent = composer.rememberedValue()
                    // The list content lambda is rebuilt only when a different items instance
                    // arrives. It is compared with changedInstance, so the list's contents are not
                    // compared.
                    if (itemsChanged || listContent == empty) {
                        listContent = x_2(items, 13)
                        composer.updateRememberedValue(listContent)
                    }
                    n1.b.a(
                        listModifier, null, listPadding, false, null, null, null, false, null,
                        listContent as Function1<Any?, Unit>, composer, 6, 506,
                    )
                    // The alignment comes from the caller's scope, so the bar is aligned to b.h
                    // within that box. It is not placed inside the list.
                    val alignedModifier = with(scope) { modifierCompanion.align(androidx.compose.ui.b.h) }
                    var onButtonsSize = composer.rememberedValue()
                    if (onButtonsSize == empty) {
                        // The size lambda captures buttonsHeight and is attached to the bar
                        // through d0_2.h. Because it is remembered without a key, it keeps the
                        // first buttonsHeight instance, which is the same one the list padding
                        // reads.
                        onButtonsSize = nx4.e_2(16, buttonsHeight)
                        composer.updateRememberedValue(onButtonsSize)
                    }
                    val buttonsModifier = TestTagModifier.testTag(
                        d0_2.h(alignedModifier, onButtonsSize as Function1<Any?, Unit>),
                        "lansaria_uneditable_buttons_container_tag",
                    )
                    val confirmText = StringResources.stringResource(composer, ad3.e_2.paperless_form_button_everything_is_correct_text)
                    val confirmButton = vh5.e_2(confirmText, onConfirm, false, false, null, 60)
                    val editText = StringResources.stringResource(composer, ad3.e_2.paperless_form_button_edit_text)
                    val editButton = vh5.e_2(editText, onEdit, false, false, null, 60)
                    // The confirm button comes first and the edit button second in the list that
                    // vh5.k_2.b lays out vertically, with padding of 24f horizontally and 16f
                    // vertically.
                    val buttons = listOf(confirmButton, editButton)
                    val orientation = Orientation.Vertical
                    val verticalPadding = 16f
                    val horizontalPadding = 24f
                    vh5.k_2.b(
                        orientation,
                        buttons,
                        buttonsModifier,
                        false,
                        ng5.l_2.U(
                            androidx.compose.foundation.layout.p2_2(
                                horizontalPadding, verticalPadding, horizontalPadding, verticalPadding,
                            ),
                            null, 0.0f, null, null, composer, 254,
                        ),
                        composer,
                        6,
                        8,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Case 5 shows one of three sections chosen by the rh3.a_2 value in arg0. Each section
            // gets p1 as padding on the companion modifier, and only AGREEMENT also receives
            // onBack and onAction.
            5 -> {
                val section = arg0 as rh3.a_2
                val onBack = arg1 as Function0<Unit>
                val onAction = arg2 as Function1<Any?, Unit>
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changedFlags = p3 as Int
                if ((changedFlags and 6) == 0) {
                    // The conditional is written inverted, but it gives the same result as
                    // elsewhere: 2 when the padding is unchanged and 4 when it changed.
                    changedFlags = changedFlags or (if (!composer.changed(paddingValues)) 2 else 4)
                }
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    // Each section opens a replace group with its own key. Any other enum value
                    // throws through GeneralUtils.noWhenBranch without opening a group.
                    when (section) {
                        rh3.a_2.AGREEMENT -> {
                            composer.startReplaceGroup(1864895973)
                            sh3.d_2.b(j2_2.l(modifierCompanion, paddingValues), onBack, onAction, composer, 0)
                            composer.endReplaceGroup()
                        }
                        rh3.a_2.PROGRAM -> {
                            composer.startReplaceGroup(1864902900)
                            sh3.d_2.d(j2_2.l(modifierCompanion, paddingValues), composer, 0)
                            composer.endReplaceGroup()
                        }
                        rh3.a_2.PERSON -> {
                            composer.startReplaceGroup(1864907283)
                            sh3.d_2.c(j2_2.l(modifierCompanion, paddingValues), composer, 0)
                            composer.endReplaceGroup()
                        }
                        else -> throw GeneralUtils.noWhenBranch(composer, 1864893936)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Case 6 emits an optional title with no skip check. arg0 is a nullable
            // AnnotatedString, arg1 a ViennaCustomBarTitleStyle and arg2 a MutableState that may
            // hold a function returning the subtitle.
            6 -> {
                val title = arg0 as AnnotatedString?
                val style = arg1 as ViennaCustomBarTitleStyle
                val subtitleProvider = arg2 as MutableState<Any?>
                val composer = p2 as Composer
                if (title == null) {
                    composer.startReplaceGroup(-152277895)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-152277894)
                    val textStyle = wg5.g_2.a(style.d(), composer)
                    // The subtitle is produced by calling the stored function on every pass. A
                    // null function gives a null subtitle, and the result of a non-null function
                    // is cast to AnnotatedString, nullable.
                    val provider = subtitleProvider.value as Function0<*>?
                    val subtitle = if (provider != null) {
                        provider.invoke() as AnnotatedString?
                    } else {
                        null
                    }
                    // Title takes one line when a subtitle is shown, two otherwise
                    gr.g_2.u(
                        title, null, 0L, 0, if (subtitle != null && subtitle.p.length != 0) 1 else 2, 0, null, null,
                        textStyle, composer, 0, 478,
                    )
                    composer.endReplaceGroup()
                }
                Unit
            }
            // Case 7 emits a permission banner with a close icon, and there is no skip check. arg0
            // must be a RecipientsTransfersModel.NoReadContactsPermission, arg1 a g.l_2 and arg2 a
            // MutableState.
            7 -> {
                val permission = arg0 as RecipientsTransfersModel.NoReadContactsPermission
                val permissionLauncher = arg1 as g.l_2
                val bannerHidden = arg2 as MutableState<Any?>
                val composer = p2 as Composer
                val permissionDescription = permission.permissionDescription
                val closeIcon = BundleFactory.painterResource(pg5.c_2.vienna_icon_cross_16, composer, 0)
                // The banner click lambda captures the launcher and is rebuilt when a different
                // launcher instance arrives, because changedInstance compares the instance
                // identity.
                val launcherChanged = composer.changedInstance(permissionLauncher)
                var onClick = composer.rememberedValue()
                if (launcherChanged || onClick == empty) {
                    onClick = u_2(permissionLauncher, 5)
                    composer.updateRememberedValue(onClick)
                }
                val onBannerClick = onClick as Function0<Unit>
                var onClose = composer.rememberedValue()
                // The close lambda captures bannerHidden and is remembered without a key, so it
                // keeps the state instance from the first composition.
                if (onClose == empty) {
                    onClose = jd4.f_2(bannerHidden, 27)
                    composer.updateRememberedValue(onClose)
                }
                val onCloseClick = onClose as Function0<Unit>
                val bannerPadding = j2_2.a(8f, 0.0f, 2)
                val transparent = j3.s_2.g
                val iconBackground = wg5.a_2.g(composer)
                val iconTint = wg5.a_2.M0(composer)
                val iconBackgroundSecondary = wg5.a_2.h(composer)
                val iconTintSecondary = wg5.a_2.I0(composer)
                // The banner receives the description, the close icon and both cached lambdas. The
                // style object comes from wp.a_2.L, which takes the 8f padding, a transparent
                // color and the icon colors.
                hk5.f_2.c(
                    permissionDescription, null, closeIcon, null, onBannerClick, onCloseClick, false,
                    wp.a_2.L(
                        bannerPadding, null, transparent, null, null,
                        ck5.b(iconBackground, iconBackgroundSecondary, iconTint, iconTintSecondary),
                        null, 0L, 0.0f, 0L, 0.0f, composer, 32730,
                    ),
                    composer, 12586544, 0, 848,
                )
                Unit
            }
            // Case 8 emits a scrolling column. It holds an optional header block, the privileges
            // list, an optional disconnect button and a trailing spacer. arg0 must be a
            // PrivilegesViewState, arg1 a callback and arg2 a PrivilegesScreenContent.
            8 -> {
                val viewState = arg0 as PrivilegesViewState
                val onAction = arg1 as Function1<Any?, Unit>
                val content = arg2 as PrivilegesScreenContent
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changedFlags = p3 as Int
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if (composer.changed(paddingValues)) 4 else 2)
                }
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    val modifier = BackgroundModifiers.verticalScroll(j2_2.l(b3_2.c, paddingValues), BackgroundModifiers.rememberScrollState(0, composer, 1), false, 14)
                    val columnPolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, alignStart, composer, 0)
                    val keyHash = composer.currentCompositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = BundleFactory.materializeModifier(composer, modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.k_2.t(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    androidx.compose.runtime.k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.k_2.t(composer, materializedModifier, ComposeUiNode.SetModifier)
                    val showHeaderSection = viewState.showHeaderSection
                    // Every optional region opens a group in both branches, using an empty group
                    // when hidden. So toggling showHeaderSection, isPremiumSegment, digestState,
                    // isQualeLixEnabled or isPremiumDisconnectEnabled never shifts the slots
                    // of the content that follows.
                    if (showHeaderSection) {
                        composer.startReplaceGroup(689719017)
                        val smallPadding = 8f
                        // smallPadding (8f) is used both for the header's modifier and for the
                        // digest's modifier inside the premium segment.
                        val headerModifier = j2_2.o(modifierCompanion, smallPadding, 0.0f, 2)
                        val callbackChanged = composer.changed(onAction)
                        var onHeaderAction = composer.rememberedValue()
                        if (callbackChanged || onHeaderAction == empty) {
                            onHeaderAction = sh5.c_2(4, onAction)
                            composer.updateRememberedValue(onHeaderAction)
                        }
                        // The header view receives viewState, a cached lambda built from onAction
                        // with 4, and the screen content object, with flags 3072.
                        so3.v_2.d(viewState, onHeaderAction as Function1<Any?, Unit>, content, headerModifier, composer, 3072)
                        if (viewState.isPremiumSegment) {
                            composer.startReplaceGroup(576449710)
                            val digestState = viewState.digestState
                            // The digest is shown only when the segment is premium and digestState
                            // is non-null. Its lambda, built with 5, has its own changed check
                            // apart from the header's.
                            if (digestState == null) {
                                composer.startReplaceGroup(690071827)
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(690071828)
                                val digestCallbackChanged = composer.changed(onAction)
                                var onDigestAction = composer.rememberedValue()
                                if (digestCallbackChanged || onDigestAction == empty) {
                                    onDigestAction = sh5.c_2(5, onAction)
                                    composer.updateRememberedValue(onDigestAction)
                                }
                                ro3.f_2.a(
                                    digestState,
                                    onDigestAction as Function1<Any?, Unit>,
                                    j2_2.q(modifierCompanion, 0.0f, smallPadding, 0.0f, 0.0f, 13),
                                    composer,
                                    384,
                                )
                                composer.endReplaceGroup()
                            }
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(690412704)
                            composer.endReplaceGroup()
                        }
                        // When isQualeLixEnabled is set, content.j renders from
                        // viewState.entryPoint. This call sits in the header block, so it is
                        // skipped whenever showHeaderSection is false.
                        if (viewState.isQualeLixEnabled) {
                            composer.startReplaceGroup(690473743)
                            content.j(viewState.entryPoint, composer, 0)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(690643840)
                            composer.endReplaceGroup()
                        }
                        // The title text comes from the resource id in
                        // viewState.privilegeTitleResId. Its style is read from the composition
                        // local wg5.g_2.a, and it is padded 24f on three sides and 32f on the
                        // second.
                        val privilegeTitle = StringResources.stringResource(composer, viewState.privilegeTitleResId)
                        val titleColor = wg5.a_2.F0
                        val titleStyle = (composer.consume(wg5.g_2.a) as wg5.e_2).c
                        val titlePadding = 24f
                        gr.g_2.t(
                            privilegeTitle,
                            j2_2.p(modifierCompanion, titlePadding, 32f, titlePadding, titlePadding),
                            titleColor, 0, 0, 0, null, null, titleStyle, composer, 0, 504,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(691032704)
                        composer.endReplaceGroup()
                    }
                    // The privileges list is emitted whether or not the header is shown, and it
                    // receives the raw onAction rather than a cached wrapper.
                    so3.v_2.j(viewState.privilegesState, onAction, content, composer, 6)
                    if (viewState.isPremiumDisconnectEnabled) {
                        composer.startReplaceGroup(691287989)
                        val disconnectPadding = 24f
                        val disconnectModifier = j2_2.p(
                            modifierCompanion, disconnectPadding, disconnectPadding, disconnectPadding, 20f,
                        )
                        // The disconnect lambda is built from onAction with so3.a_2 and 9, and it
                        // is rebuilt only when onAction changes.
                        val callbackChanged = composer.changed(onAction)
                        var onDisconnect = composer.rememberedValue()
                        if (callbackChanged || onDisconnect == empty) {
                            onDisconnect = so3.a_2(9, onAction)
                            composer.updateRememberedValue(onDisconnect)
                        }
                        so3.v_2.e(onDisconnect as Function0<Unit>, disconnectModifier, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(691544576)
                        composer.endReplaceGroup()
                    }
                    // The trailing spacer is always emitted last in the column, before the column
                    // node is closed.
                    j2_2.c(composer, j2_2.k(j2_2.q(modifierCompanion, 0.0f, 8f, 0.0f, 0.0f, 13)))
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Case 9 emits a top bar with a chat action and a back action, followed by a scrolling
            // column for the screen. The bar is not inside the column. arg0 must be a callback,
            // arg1 a qu4.b and arg2 a nullable SoftwareKeyboardController.
            9 -> {
                val onAction = arg0 as Function1<Any?, Unit>
                val screenState = arg1 as qu4.b
                val keyboardController = arg2 as SoftwareKeyboardController?
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    val chatIcon = BundleFactory.painterResource(pg5.c_2.vienna_icon_chat_1, composer, 0)
                    val callbackChanged = composer.changed(onAction)
                    var onChatClick = composer.rememberedValue()
                    if (callbackChanged || onChatClick == empty) {
                        onChatClick = su3.j_2(10, onAction)
                        composer.updateRememberedValue(onChatClick)
                    }
                    // The single chat action is wrapped in a one-element list, and that same list
                    // goes to p20.a_2.w twice after "list". t_2 then wraps the result as the bar's
                    // trailing actions.
                    val chatAction = sk5.a_2(null, null, onChatClick as Function0<Unit>, chatIcon)
                    val actions = arrayOf(chatAction).asList()
                    val barActions = p20.a_2.w("list", actions, actions)
                    val trailingActions = t_2(barActions)
                    // The back lambda gets a separate changed check on onAction, so it is cached
                    // in its own slot, independent of the chat lambda.
                    val backCallbackChanged = composer.changed(onAction)
                    var onBackClick = composer.rememberedValue()
                    if (backCallbackChanged || onBackClick == empty) {
                        onBackClick = su3.j_2(11, onAction)
                        composer.updateRememberedValue(onBackClick)
                    }
                    j82.a_2.i(null, trailingActions, false, 0L, onBackClick as Function0<Unit>, composer, 0, 13)
                    val modifier = BackgroundModifiers.verticalScroll(b3_2.c, BackgroundModifiers.rememberScrollState(0, composer, 1), false, 14)
                    val columnPolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, alignStart, composer, 0)
                    val keyHash = composer.currentCompositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = BundleFactory.materializeModifier(composer, modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.k_2.t(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    androidx.compose.runtime.k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.k_2.t(composer, materializedModifier, ComposeUiNode.SetModifier)
                    // The screen body receives the state, the keyboard controller and onAction
                    // with flags 6, as the column's only child.
                    su4.d_2.c(screenState, keyboardController, onAction, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Case 10 has the same layout as case 9 for a qu4.f_2 state. The chat lambda is built
            // with su3.j_2 and 29, and the back lambda with su4.k_2 and 0, instead of the values
            // case 9 uses.
            10 -> {
                val onAction = arg0 as Function1<Any?, Unit>
                val screenState = arg1 as qu4.f_2
                val keyboardController = arg2 as SoftwareKeyboardController?
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    val chatIcon = BundleFactory.painterResource(pg5.c_2.vienna_icon_chat_1, composer, 0)
                    val callbackChanged = composer.changed(onAction)
                    var onChatClick = composer.rememberedValue()
                    if (callbackChanged || onChatClick == empty) {
                        onChatClick = su3.j_2(29, onAction)
                        composer.updateRememberedValue(onChatClick)
                    }
                    val chatAction = sk5.a_2(null, null, onChatClick as Function0<Unit>, chatIcon)
                    val actions = arrayOf(chatAction).asList()
                    val barActions = p20.a_2.w("list", actions, actions)
                    val trailingActions = t_2(barActions)
                    val backCallbackChanged = composer.changed(onAction)
                    var onBackClick = composer.rememberedValue()
                    if (backCallbackChanged || onBackClick == empty) {
                        onBackClick = su4.k_2(0, onAction)
                        composer.updateRememberedValue(onBackClick)
                    }
                    j82.a_2.i(null, trailingActions, false, 0L, onBackClick as Function0<Unit>, composer, 0, 13)
                    val modifier = BackgroundModifiers.verticalScroll(b3_2.c, BackgroundModifiers.rememberScrollState(0, composer, 1), false, 14)
                    val columnPolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, alignStart, composer, 0)
                    val keyHash = composer.currentCompositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = BundleFactory.materializeModifier(composer, modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.k_2.t(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    androidx.compose.runtime.k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.k_2.t(composer, materializedModifier, ComposeUiNode.SetModifier)
                    su4.l_2.b(screenState, keyboardController, onAction, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Case 11 emits a full-width top bar with only a back action and no trailing actions,
            // then a scrolling column for a qu4.p_2 state. arg2 must be an rw1.b that is passed to
            // the body.
            11 -> {
                val onAction = arg0 as Function1<Any?, Unit>
                val screenState = arg1 as qu4.p_2
                val formatter = arg2 as rw1.b
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    val barModifier = b3_2.d(modifierCompanion, 1.0f)
                    val callbackChanged = composer.changed(onAction)
                    var onBackClick = composer.rememberedValue()
                    if (callbackChanged || onBackClick == empty) {
                        onBackClick = su4.k_2(29, onAction)
                        composer.updateRememberedValue(onBackClick)
                    }
                    // The bar modifier is passed as the first argument, with flags 6 and mask 14.
                    // Cases 9 and 10 pass null there and use mask 13.
                    j82.a_2.i(barModifier, null, false, 0L, onBackClick as Function0<Unit>, composer, 6, 14)
                    val modifier = BackgroundModifiers.verticalScroll(b3_2.c, BackgroundModifiers.rememberScrollState(0, composer, 1), false, 14)
                    val columnPolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, alignStart, composer, 0)
                    val keyHash = composer.currentCompositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = BundleFactory.materializeModifier(composer, modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.k_2.t(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    androidx.compose.runtime.k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.k_2.t(composer, materializedModifier, ComposeUiNode.SetModifier)
                    su4.z_2.c(screenState, onAction, formatter, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Indices 12, 14 through 25, 27 and 28 hand p1, p2 and p3 unchanged to their render
            // methods, so those methods do their own casts and skip checks.
            12 -> renderAmountSection(p1, p2, p3)
            // Case 13 chooses between an error view and a content view from screenState.o, and
            // isError is checked first, so an error wins even if g() is also true. When neither
            // holds, an empty group keeps the slot positions consistent.
            13 -> {
                val screenState = arg0 as dx1.d_2
                val onAction = arg1 as Function1<Any?, Unit>
                val scrollState = arg2 as ScrollState
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    if (screenState.o.isError()) {
                        composer.startReplaceGroup(-264504935)
                        t34.a_2.e(onAction, composer, 0)
                        composer.endReplaceGroup()
                    } else if (screenState.o.g()) {
                        composer.startReplaceGroup(-264503441)
                        t34.a_2.d(screenState, onAction, scrollState, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(390372439)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> renderFinPickerContent(p1, p2, p3)
            15 -> renderCustomBarContent(p1, p2, p3)
            16 -> renderCategoryList(p1, p2, p3)
            17 -> renderTransferRequisiteFields(p1, p2, p3)
            18 -> renderCommentField(p1, p2, p3)
            19 -> renderFeedbackContent(p1, p2, p3)
            20 -> renderOtherCategories(p1, p2, p3)
            21 -> renderDisconnectSurveyContent(p1, p2, p3)
            22 -> renderMelneTiaList(p1, p2, p3)
            23 -> renderNotificationContainer(p1, p2, p3)
            24 -> renderFeedbackActions(p1, p2, p3)
            25 -> renderCardContent(p1, p2, p3)
            // Case 26 passes a loaded flag and a content lambda to xj5.c_2.c. The content lambda
            // captures the padding, the state, the navigator and the callback.
            26 -> {
                val settingsState = arg0 as RalneTroState
                val navigator = arg1 as dg.b
                val onAction = arg2 as Function1<Any?, Unit>
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changedFlags = p3 as Int
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if (composer.changed(paddingValues)) 4 else 2)
                }
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    // Any state other than RalneTroState.Loading counts as loaded.
                    val isLoaded = settingsState !is RalneTroState.Loading
                    // The content lambda is created through ComposerUtils.rememberComposableLambda
                    // under the fixed key 1574231031 on every pass that runs. It captures the
                    // current padding and state values.
                    val content = ComposerUtils.rememberComposableLambda(1574231031, vg3.c_2(paddingValues, settingsState, navigator, onAction), composer)
                    xj5.c_2.c(isLoaded, null, vk4.e_2.a, content, composer, 3456, 2)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            27 -> renderSetDateContent(p1, p2, p3)
            28 -> renderFooterContent(p1, p2, p3)
            else -> {
                // The fallback branch emits a single income text field with no skip check. arg0
                // must be a callback, arg1 a FamilyState and arg2 a MutableState holding a
                // nullable String, so null shows up as a null value rather than a cast failure.
                val onAction = arg0 as Function1<Any?, Unit>
                val familyState = arg1 as FamilyState
                val incomeText = arg2 as MutableState<Any?>
                val composer = p2 as Composer
                val modifier = j2_2.o(modifierCompanion, 8f, 0.0f, 2)
                val value = incomeText.value as String?
                val callbackChanged = composer.changed(onAction)
                var onValueChange = composer.rememberedValue()
                // The value-change lambda captures both onAction and incomeText but is keyed only
                // on onAction. A different incomeText instance therefore keeps the lambda built
                // for the first one.
                if (callbackChanged || onValueChange == empty) {
                    onValueChange = pf5.h_2(onAction, incomeText, 21)
                    composer.updateRememberedValue(onValueChange)
                }
                // The hint and helper texts come from familyState.commonModel and are read on
                // every invocation. The field is given the modifier from j2_2.o with 8f, along
                // with flags 6.
                jk5.f_2.r(
                    modifier, value, null, onValueChange as Function1<Any?, Unit>,
                    familyState.commonModel.martialIncomeHint,
                    familyState.commonModel.martialIncomeHelper,
                    composer, 6,
                )
                Unit
            }
        }
    }
}
