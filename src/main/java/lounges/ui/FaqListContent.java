/*
 * Composes an FAQ section from one FaqModel, a padding value and an item-click callback. With kind
 * 0 it renders inline: for each question it draws a header through
 * FaqScreens.showExpandableHeader, then a column node whose answers (body text, bullet list, image
 * or numbered list) are emitted only while that question's remembered expanded state is true.
 * After all questions it emits one element that uses padding. Expanded state lives in one
 * MutableState per loop slot, remembered in the composition, and the header click handler is built
 * from the callback, the question and that state. With kind 1 it only forwards the three fields to
 * FaqScreens.showContent.
 */
package lounges.ui;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

import java.util.Iterator;

import app.animation3.AnimationDefaults;
import app.actions.SwitchedAction;
import app.bundle.BundleFactory;
import app.ui.theme2.ColorTokens;
import app.data.ModifierDefaults;
import text.TextComposables;
import app.ixtario.content.TypographyStyle;
import app.util.ext.GeneralUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.telbetec.presentation.model.FaqModel;

public final class FaqListContent implements Function2 {
    /**
     * Kind is 1 when built through the four-argument constructor and 0 otherwise. Any value other
     * than 0 takes the delegating branch.
     */
    public final int kind;
    public final FaqModel faq;
    public final float padding;
    public final Function1 onItemClick;

    /**
     * The trailing int is ignored; it only selects this constructor and therefore kind 1.
     */
    public FaqListContent(FaqModel faqModel, float padding, Function1 onItemClick, int ignored) {
        this.kind = 1;
        this.faq = faqModel;
        this.padding = padding;
        this.onItemClick = onItemClick;
    }

    public FaqListContent(FaqModel faqModel, float padding, Function1 onItemClick) {
        this.kind = 0;
        this.faq = faqModel;
        this.padding = padding;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The body runs only when composer.shouldExecute accepts the flags: it gets the lowest bit and
                // whether the low two bits differ from 2. Otherwise skipToGroupEnd leaves the
                // previous output in place.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Opens the group that the endReplaceGroup after the loop closes, so the two
                    // calls must stay paired around the whole loop.
                    composer.startReplaceGroup(1405950880);
                    Iterator<FaqModel.QuestionModel> it = this.faq.getFaq_yDbq390().iterator();
                    // i is the question's position in the list, and it only decides the initial
                    // expanded value.
                    int i = 0;
                    Modifier.Companion companion = Modifier.Companion;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = i + 1;
                        // i can only be negative after wrapping past Integer.MAX_VALUE questions,
                        // and in that case the index overflow is reported.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        FaqModel.QuestionModel questionModel = (FaqModel.QuestionModel) next;
                        // Remembered values are read by position, so each expanded state belongs
                        // to a slot in the loop rather than to a question object. If the questions
                        // are reordered, expansion stays with the position.
                        Object rememberedValue = composer.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        // Only the first question starts expanded
                        if (rememberedValue == empty) {
                            rememberedValue = androidx.compose.runtime.k_2.o(i == 0);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        MutableState mutableState = (MutableState) rememberedValue;
                        String title = questionModel.getTitle();
                        boolean expanded = ((Boolean) mutableState.getValue()).booleanValue();
                        Function1 onItemClick = this.onItemClick;
                        // The header handler is rebuilt whenever the callback or the question
                        // changes. mutableState is not checked because it is the object remembered
                        // for this same slot.
                        boolean changed = composer.changed(onItemClick) | composer.changed(questionModel);
                        Object onHeaderClick = composer.rememberedValue();
                        if (changed || onHeaderClick == empty) {
                            onHeaderClick = new SwitchedAction(onItemClick, questionModel, mutableState, 15);
                            composer.updateRememberedValue(onHeaderClick);
                        }
                        // expanded is a snapshot for the header. The body check further down reads
                        // the state again.
                        FaqScreens.showExpandableHeader(0, composer, title, (Function0) onHeaderClick, expanded);
                        Modifier animateSizeWithInterpolator = AnimationDefaults.animateSizeWithInterpolator(b3_2.d(companion, 1.0f), androidx.compose.ui.b.g);
                        androidx.compose.foundation.layout.a0_2 rememberColumnMeasurePolicy = androidx.compose.foundation.layout.z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rememberModifier = BundleFactory.rememberModifier(composer, animateSizeWithInterpolator);
                        var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
                        // A layout node cannot be emitted without an applier, so this path ends in
                        // a throw instead of creating one.
                        if (composer.getApplier() == null) {
                            androidx.compose.runtime.k_2.j();
                            throw null;
                        }
                        composer.startReusableNode();
                        // A new column node is created on first composition, and the existing node
                        // is reused on recomposition.
                        if (composer.getInserting()) {
                            composer.createNode(composeNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // These calls hand the measure policy, composition locals, key hash and
                        // modifier to the node, each alongside a ModifierDefaults entry. They must
                        // come after the node is created or reused and before its children.
                        androidx.compose.runtime.k_2.t(composer, rememberColumnMeasurePolicy, ModifierDefaults.defaultMeasureScope);
                        androidx.compose.runtime.k_2.t(composer, currentCompositionLocalMap, ModifierDefaults.defaultPlacementScope);
                        androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope);
                        androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope);
                        androidx.compose.runtime.k_2.t(composer, rememberModifier, ModifierDefaults.defaultLookaheadScope);
                        // Expanded and collapsed use groups with different keys. A collapsed
                        // question still opens and closes an empty group, so the structure
                        // switches cleanly when the state toggles.
                        if (((Boolean) mutableState.getValue()).booleanValue()) {
                            composer.startReplaceGroup(-1038544303);
                            // Answers render in list order. Each answer type gets its own keyed
                            // group, so a change of type at one position replaces the old content
                            // instead of reusing it.
                            for (FaqModel.QuestionModel.AnswerModel answerModel : questionModel.getContents_yDbq390()) {
                                if (answerModel instanceof FaqModel.QuestionModel.AnswerModel.Body) {
                                    composer.startReplaceGroup(-692315151);
                                    TextComposables.TypographyText(((FaqModel.QuestionModel.AnswerModel.Body) answerModel).getText(), TypographyStyle.B1_REGULAR, j2_2.p(companion, 24, 8, 24, 12), ColorTokens.paletteUpperF0, 0, 0, 0, null, null, composer, 48, 1008);
                                    composer.endReplaceGroup();
                                } else if (answerModel instanceof FaqModel.QuestionModel.AnswerModel.BulletList) {
                                    composer.startReplaceGroup(-691630702);
                                    FaqScreens.showPoints(((FaqModel.QuestionModel.AnswerModel.BulletList) answerModel).getItems_yDbq390(), composer, 0);
                                    composer.endReplaceGroup();
                                } else if (answerModel instanceof FaqModel.QuestionModel.AnswerModel.Image) {
                                    composer.startReplaceGroup(-691478151);
                                    FaqScreens.showImage(((FaqModel.QuestionModel.AnswerModel.Image) answerModel).getUrl(), composer, 0);
                                    composer.endReplaceGroup();
                                } else {
                                    // Any AnswerModel subtype other than the four handled ones
                                    // makes GeneralUtils.noWhenBranch produce an exception, which
                                    // is thrown here.
                                    if (!(answerModel instanceof FaqModel.QuestionModel.AnswerModel.NumberedList)) {
                                        throw GeneralUtils.noWhenBranch(composer, -160882708);
                                    }
                                    composer.startReplaceGroup(-691325104);
                                    FaqScreens.showNumberedPoints(((FaqModel.QuestionModel.AnswerModel.NumberedList) answerModel).getItems_yDbq390(), composer, 0);
                                    composer.endReplaceGroup();
                                }
                            }
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1037193137);
                            composer.endReplaceGroup();
                        }
                        // Closes the node opened by startReusableNode. It has to follow the
                        // answers so that they become the column's children.
                        composer.endNode();
                        // The index advances only after the whole question, including its node,
                        // has been emitted.
                        i = nextIndex;
                    }
                    composer.endReplaceGroup();
                    // padding is used once here, after every question rather than per question.
                    // With an empty question list, only this trailing element is emitted.
                    j2_2.c(composer, b3_2.e(j2_2.k(companion), this.padding));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming flag word is unboxed but not used; showContent instead receives
                // flags built from 1 by k_2.w.
                FaqScreens.showContent(this.faq, this.padding, this.onItemClick, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
        }
    }
}
