/*
 * Holds the arguments of one of fourteen composable calls and replays that call when invoked with
 * a Composer, so it fits where a (Composer, Int) function is expected. Each constructor stores its
 * arguments in the same five Object slots plus enabled, modifier and two int words, and fixes
 * caseIndex to a value from 0 to 13. invoke switches on caseIndex, casts the slots back to the
 * types that constructor took, and calls the matching composable with them. Most branches ignore
 * the second invoke argument and return Unit; branches 9 to 11 unbox it and return whatever their
 * callee returns.
 */
package compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.gift.ui.CarouselItemKt;

import app.support2.AmountFormatter;
import app.support2.NavigationHelper;

import app.tooltip2.TooltipKt;

import app.ucard2.CardContent;
import app.ucard2.UcardContentModel;
import app.ucard2.ViennaUcardComposables;

import androidx.compose.ui.text.AnnotatedString;

import app.ui.lambda3.ViennaTooltipProperties;

import app.ui.squircle.SquircleButtonKt;

import taldaza.ui.PhotoContentKt;

import brisafen.ui.AmountInputFieldKt;

import meldalia.replenishment.ui.ReplenishmentComponents;

import compose.layout.c_2;

import graphics.paint.BasePainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.text.input.TextFieldValue;
import ui.cardselect.CardSelectKt;

import app.cache.state.l_2;

import ru.telvoro.taldaza.presentation.model.details.SolsaLorState;
import ru.telvoro.carddetailscommon.presentation.model.widgets.belbeTiaV3Widget.CardSide;
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl;
import ru.telvoro.brivilix3.domain.type.ContentOwner;
import ru.telvoro.brivilix3.domain.type.ContentPosition;
import ru.telvoro.brivilix3.presentation.chat.store.TextInputStore;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.AttachedImageWrapperKt;
import ru.telvoro.brivilix3.presentation.chat.ui.component.ChatTextInputKt;
import ru.telvoro.brivilix3.presentation.chat.ui.component.SearchNavigationAndTextInputKt;
import ru.telvoro.brivilix3.presentation.chat.viewstate.SearchInputViewState;
import ru.telvoro.brivilix3.presentation.chat.viewstate.TextInputViewState;
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardColors;
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardSize;
import ru.telvoro.alrazo.compose.widget.cardselect.v1.ViennaCardSelectStyle;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarActions;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarScrollBehavior;
import ru.telvoro.alrazo.compose.widget.squirclebutton.v2.ViennaSquircleButtonStyle;
import ru.telvoro.alrazo.compose.widget.squirclebutton.v2.ViennaSquircleButtonStyleDefaults;
import ru.telvoro.alrazo.compose.widget.tooltip.v1.ViennaTooltipStyle;
import ru.telvoro.alrazo.compose.widget.tooltip.v1.internal.ViennaTooltipScope;

/**
 * Implemented as a raw Function2, so invoke takes and returns Object. Because every field is final
 * and set once, one instance can be invoked any number of times and passes the same captured
 * arguments on each call.
 */
public final class ComposableCallWrapper implements Function2 {
    /**
     * Generic argument slots. Which type each holds, and which parameter position it feeds,
     * depends on caseIndex. The names do not follow the callee's parameter order: case 4, for
     * instance, passes secondArg ahead of firstArg.
     */
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * A boolean in every case, passed unboxed at a position that differs per callee: second for
     * CardSelect, fifth for ucardContent, seventh for belbeTiaContent.
     */
    public final boolean enabled;
    /**
     * Typed Object because not every case stores a Modifier here: case 6 keeps a Function1 and
     * case 13 keeps ViennaNavBarActions in this slot.
     */
    public final Object modifier;
    /**
     * Two int words carried to the callee. In most branches changed is OR-ed with 1 and passed
     * through k_2.w, while changedFlags goes through unchanged. Case 2 passes changed as an
     * ordinary argument and applies the OR to changedFlags instead. Cases 9 to 11 forward both
     * words raw.
     */
    public final int changed, changedFlags;

    /**
     * Chooses the branch in invoke. Each constructor writes one fixed value, so across the
     * fourteen constructors only 0 to 13 occur, and 13 is served by the default branch.
     */
    public final int caseIndex;

    /**
     * Case 2 (PhotoPager). In invoke this changed value is forwarded as PhotoPager's third
     * argument, and changedFlags is the word that gets OR-ed with 1.
     */
    public ComposableCallWrapper(
            Modifier modifier,
            SolsaLorState firstArg,
            int changed,
            c_2 secondArg,
            boolean enabled,
            Function1 thirdArg,
            Function1 fourthArg,
            Function1 fifthArg,
            int changedFlags) {
        // Each constructor must set caseIndex to the branch whose casts match its own parameter
        // types. A mismatch would still compile but would throw ClassCastException inside invoke.
        caseIndex = 2;

        this.modifier = modifier;
        this.firstArg = firstArg;
        this.changed = changed;
        this.secondArg = secondArg;
        this.enabled = enabled;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Case 3 (ucardContent). As in every constructor, the two int words are the last two
     * parameters, whatever order the other arguments take.
     */
    public ComposableCallWrapper(
            CardContent firstArg,
            Modifier modifier,
            UcardContentModel secondArg,
            Function3 thirdArg,
            boolean enabled,
            ViennaUcardSize fourthArg,
            ViennaUcardColors fifthArg,
            int changed,
            int changedFlags) {
        caseIndex = 3;
        this.firstArg = firstArg;
        this.modifier = modifier;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.enabled = enabled;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * Case 0 (renderAccountCell). It and the case 1 constructor both start with two Strings and
     * differ from the third parameter on (Integer and Modifier here, BasePainter and Function0
     * there), which is what selects the overload.
     */
    public ComposableCallWrapper(
            String firstArg,
            String secondArg,
            Integer fourthArg,
            Modifier modifier,
            String thirdArg,
            boolean enabled,
            Function0 fifthArg,
            int changed,
            int changedFlags) {
        caseIndex = 0;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.modifier = modifier;
        this.thirdArg = thirdArg;
        this.enabled = enabled;
        this.fifthArg = fifthArg;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * Case 1 (carouselItem). The Integer comes seventh here and is stored in fourthArg, and invoke
     * passes it back in that same seventh position.
     */
    public ComposableCallWrapper(
            String firstArg,
            String secondArg,
            BasePainter thirdArg,
            Function0 fifthArg,
            Modifier modifier,
            boolean enabled,
            Integer fourthArg,
            int changed,
            int changedFlags) {
        caseIndex = 1;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fifthArg = fifthArg;
        this.modifier = modifier;
        this.enabled = enabled;
        this.fourthArg = fourthArg;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * Case 4 (SquircleButton). The model is the first parameter but lands in secondArg, so invoke
     * passes secondArg ahead of firstArg to keep the callee's order.
     */
    public ComposableCallWrapper(
            ViennaSquircleButtonStyleDefaults.ViennaSquircleModel secondArg,
            String firstArg,
            Function0 fifthArg,
            Modifier modifier,
            boolean enabled,
            Integer fourthArg,
            ViennaSquircleButtonStyle thirdArg,
            int changed,
            int changedFlags) {
        caseIndex = 4;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.fifthArg = fifthArg;
        this.modifier = modifier;
        this.enabled = enabled;
        this.fourthArg = fourthArg;
        this.thirdArg = thirdArg;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * Case 5 (CardSelect). The two function slots keep their arity: a Function3 in fourthArg and a
     * Function1 in fifthArg, matched by the casts in invoke.
     */
    public ComposableCallWrapper(
            AnnotatedString firstArg,
            boolean enabled,
            Modifier modifier,
            BasePainter secondArg,
            ViennaCardSelectStyle thirdArg,
            Function3 fourthArg,
            Function1 fifthArg,
            int changed,
            int changedFlags) {
        caseIndex = 5;
        this.firstArg = firstArg;
        this.enabled = enabled;
        this.modifier = modifier;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * Case 6 (AmountInputField). The third parameter is a Function1 stored in the modifier slot
     * and passed in the callee's third position; no Modifier is captured for this case.
     */
    public ComposableCallWrapper(
            TextFieldValue thirdArg,
            Function1 fourthArg,
            Function1 modifier,
            String firstArg,
            String secondArg,
            boolean enabled,
            Function2 fifthArg,
            int changed,
            int changedFlags) {
        caseIndex = 6;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.modifier = modifier;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.enabled = enabled;
        this.fifthArg = fifthArg;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * Case 7 (belbeTiaContent). modifier is the fifth parameter and enabled the seventh, the same
     * positions they take in the call made by invoke.
     */
    public ComposableCallWrapper(
            CardSide firstArg,
            Function1 secondArg,
            l_2 thirdArg,
            l_2 fourthArg,
            Modifier modifier,
            Function1 fifthArg,
            boolean enabled,
            int changed,
            int changedFlags) {
        // Case 7 calls AmountFormatter.belbeTiaContent. Both thirdArg and fourthArg are l_2
        // values, so swapping them still compiles.
        caseIndex = 7;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.modifier = modifier;
        this.fifthArg = fifthArg;
        this.enabled = enabled;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * Case 8 (Tooltip). fifthArg is taken before thirdArg, both Function0, and invoke passes them
     * in that same order, so the two callbacks keep the positions they have here.
     */
    public ComposableCallWrapper(
            ViennaTooltipScope firstArg,
            ViennaTooltipProperties secondArg,
            boolean enabled,
            Function0 fifthArg,
            Function0 thirdArg,
            ViennaTooltipStyle fourthArg,
            Modifier modifier,
            int changed,
            int changedFlags) {
        caseIndex = 8;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.enabled = enabled;
        this.fifthArg = fifthArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.modifier = modifier;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * Case 9 (recomposeAttachedImageWrapper). Unlike most cases, invoke hands this callee the raw
     * int words, the Composer and the second invoke argument, and returns its result instead of
     * Unit.
     */
    public ComposableCallWrapper(
            ContentOwner firstArg,
            ContentPosition secondArg,
            ChatMediaUrl thirdArg,
            Modifier modifier,
            boolean enabled,
            Function0 fifthArg,
            Function2 fourthArg,
            int changed,
            int changedFlags) {
        caseIndex = 9;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.modifier = modifier;
        this.enabled = enabled;
        this.fifthArg = fifthArg;
        this.fourthArg = fourthArg;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * Case 10 (invokeChatTextInput), forwarded the same raw way as case 9. It differs from the
     * case 12 constructor in its second parameter, TextInputStore.ActionButton there versus
     * Function0.
     */
    public ComposableCallWrapper(
            String firstArg,
            TextInputStore.ActionButton secondArg,
            Modifier modifier,
            boolean enabled,
            Function0 fifthArg,
            Function0 thirdArg,
            Function1 fourthArg,
            int changed,
            int changedFlags) {
        caseIndex = 10;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.modifier = modifier;
        this.enabled = enabled;
        this.fifthArg = fifthArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * Case 11 (invokeSearchNavigationAndTextInput), which also receives the second invoke
     * argument. enabled sits second, right after the search state.
     */
    public ComposableCallWrapper(
            SearchInputViewState firstArg,
            boolean enabled,
            Function1 secondArg,
            TextInputViewState thirdArg,
            Function0 fifthArg,
            Function0 fourthArg,
            Modifier modifier,
            int changed,
            int changedFlags) {
        caseIndex = 11;
        this.firstArg = firstArg;
        this.enabled = enabled;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fifthArg = fifthArg;
        this.fourthArg = fourthArg;
        this.modifier = modifier;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * Case 12 (navigationItem). All four text values are Strings, so only their parameter
     * positions fix which text goes where, and a swap would still compile.
     */
    public ComposableCallWrapper(
            String firstArg,
            Function0 fifthArg,
            Modifier modifier,
            String secondArg,
            String thirdArg,
            boolean enabled,
            String fourthArg,
            int changed,
            int changedFlags) {
        caseIndex = 12;
        this.firstArg = firstArg;
        this.fifthArg = fifthArg;
        this.modifier = modifier;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.enabled = enabled;
        this.fourthArg = fourthArg;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * Case 13 (NavBar), reached through the default branch. The actions object is stored in the
     * modifier slot, so this case carries no Modifier.
     */
    public ComposableCallWrapper(
            AnnotatedString firstArg,
            AnnotatedString secondArg,
            boolean enabled,
            ViennaNavBarScrollBehavior thirdArg,
            Integer fourthArg,
            ViennaNavBarActions modifier,
            Function0 fifthArg,
            int changed,
            int changedFlags) {
        caseIndex = 13;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.enabled = enabled;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.modifier = modifier;
        this.fifthArg = fifthArg;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each branch first casts the slots back to the exact types its constructor accepted. For
        // values set through the constructors these casts cannot fail, and null slot values pass
        // them unchanged.
        switch (caseIndex) {
            case 0: {
                String firstArg = (String) this.firstArg;
                String secondArg = (String) this.secondArg;
                // Kept boxed and passed as the callee's third argument, so a null Integer reaches
                // renderAccountCell as null.
                Integer fourthArg = (Integer) this.fourthArg;
                Modifier modifier = (Modifier) this.modifier;
                String thirdArg = (String) this.thirdArg;
                Function0 fifthArg = (Function0) this.fifthArg;
                // With changed = 6 the callee receives k_2.w(7); with changed = 7 it also receives
                // k_2.w(7), since OR with 1 leaves an odd value as it is.
                Composer composer = (Composer) composerArg;

                // Re-run the call with the force bit of the changed flags set.
                AccountCell.renderAccountCell(firstArg, secondArg, fourthArg, modifier, thirdArg, enabled, fifthArg, composer, k_2.w(changed | 1), changedFlags);
                // Branches that call a Unit composable return the Kotlin Unit singleton as the
                // Object result of invoke.
                return Unit.INSTANCE;
            }

            case 1: {
                String firstArg = (String) this.firstArg;
                String secondArg = (String) this.secondArg;
                BasePainter thirdArg = (BasePainter) this.thirdArg;
                Function0 fifthArg = (Function0) this.fifthArg;
                Modifier modifier = (Modifier) this.modifier;
                // The Integer is cast last but passed seventh, after enabled, matching the case 1
                // constructor's order.
                Integer fourthArg = (Integer) this.fourthArg;
                Composer composer = (Composer) composerArg;

                // Re-run the call with the force bit of the changed flags set.
                CarouselItemKt.carouselItem(firstArg, secondArg, thirdArg, fifthArg, modifier, enabled, fourthArg, composer, k_2.w(changed | 1), changedFlags);
                return Unit.INSTANCE;
            }

            case 2: {
                Modifier modifier = (Modifier) this.modifier;
                SolsaLorState firstArg = (SolsaLorState) this.firstArg;
                c_2 secondArg = (c_2) this.secondArg;
                Function1 thirdArg = (Function1) this.thirdArg;
                Function1 fourthArg = (Function1) this.fourthArg;
                Function1 fifthArg = (Function1) this.fifthArg;
                Composer composer = (Composer) composerArg;
                // Here changed is passed as PhotoPager's third argument, and changedFlags is OR-ed
                // with 1 and sent through k_2.w as the single trailing int. With changedFlags = 0
                // the callee gets k_2.w(1).
                PhotoContentKt.PhotoPager(modifier, firstArg, changed, secondArg, enabled, thirdArg, fourthArg, fifthArg, composer, k_2.w(changedFlags | 1));
                return Unit.INSTANCE;
            }

            case 3: {
                CardContent firstArg = (CardContent) this.firstArg;
                Modifier modifier = (Modifier) this.modifier;
                UcardContentModel secondArg = (UcardContentModel) this.secondArg;
                // A Function3 stays typed as Function3 so that ucardContent receives the
                // three-argument callback the case 3 constructor captured.
                Function3 thirdArg = (Function3) this.thirdArg;
                ViennaUcardSize fourthArg = (ViennaUcardSize) this.fourthArg;
                ViennaUcardColors fifthArg = (ViennaUcardColors) this.fifthArg;
                Composer composer = (Composer) composerArg;

                // Re-run the call with the force bit of the changed flags set.
                ViennaUcardComposables.ucardContent(firstArg, modifier, secondArg, thirdArg, enabled, fourthArg, fifthArg, composer, k_2.w(changed | 1), changedFlags);
                return Unit.INSTANCE;
            }

            case 4: {
                // Declared first because the model is the callee's first argument even though it
                // lives in secondArg.
                ViennaSquircleButtonStyleDefaults.ViennaSquircleModel secondArg = (ViennaSquircleButtonStyleDefaults.ViennaSquircleModel) this.secondArg;
                String firstArg = (String) this.firstArg;
                Function0 fifthArg = (Function0) this.fifthArg;
                Modifier modifier = (Modifier) this.modifier;
                Integer fourthArg = (Integer) this.fourthArg;
                ViennaSquircleButtonStyle thirdArg = (ViennaSquircleButtonStyle) this.thirdArg;
                Composer composer = (Composer) composerArg;

                // Re-run the call with the force bit of the changed flags set.
                SquircleButtonKt.SquircleButton(secondArg, firstArg, fifthArg, modifier, enabled, fourthArg, thirdArg, composer, k_2.w(changed | 1), changedFlags);
                return Unit.INSTANCE;
            }

            case 5: {
                AnnotatedString firstArg = (AnnotatedString) this.firstArg;
                Modifier modifier = (Modifier) this.modifier;
                // The painter is stored in secondArg but goes fourth in the call, after firstArg,
                // enabled and modifier.
                BasePainter secondArg = (BasePainter) this.secondArg;
                ViennaCardSelectStyle thirdArg = (ViennaCardSelectStyle) this.thirdArg;
                Function3 fourthArg = (Function3) this.fourthArg;
                Function1 fifthArg = (Function1) this.fifthArg;
                Composer composer = (Composer) composerArg;

                // Re-run the call with the force bit of the changed flags set.
                CardSelectKt.CardSelect(firstArg, enabled, modifier, secondArg, thirdArg, fourthArg, fifthArg, composer, k_2.w(changed | 1), changedFlags);
                return Unit.INSTANCE;
            }

            case 6: {
                TextFieldValue thirdArg = (TextFieldValue) this.thirdArg;
                Function1 fourthArg = (Function1) this.fourthArg;
                // The modifier slot is cast to Function1, not Modifier, matching the case 6
                // constructor. Changing that constructor's third parameter type requires changing
                // this cast as well.
                Function1 modifier = (Function1) this.modifier;
                String firstArg = (String) this.firstArg;
                String secondArg = (String) this.secondArg;
                Function2 fifthArg = (Function2) this.fifthArg;
                Composer composer = (Composer) composerArg;

                // Re-run the call with the force bit of the changed flags set.
                AmountInputFieldKt.AmountInputField(thirdArg, fourthArg, modifier, firstArg, secondArg, enabled, fifthArg, composer, k_2.w(changed | 1), changedFlags);
                return Unit.INSTANCE;
            }

            case 7: {
                CardSide firstArg = (CardSide) this.firstArg;
                Function1 secondArg = (Function1) this.secondArg;
                l_2 thirdArg = (l_2) this.thirdArg;
                l_2 fourthArg = (l_2) this.fourthArg;
                // Passed fifth, after both l_2 values and before fifthArg and enabled.
                Modifier modifier = (Modifier) this.modifier;
                Function1 fifthArg = (Function1) this.fifthArg;
                Composer composer = (Composer) composerArg;

                // Re-run the call with the force bit of the changed flags set.
                AmountFormatter.belbeTiaContent(firstArg, secondArg, thirdArg, fourthArg, modifier, fifthArg, enabled, composer, k_2.w(changed | 1), changedFlags);
                return Unit.INSTANCE;
            }

            case 8: {
                ViennaTooltipScope firstArg = (ViennaTooltipScope) this.firstArg;
                ViennaTooltipProperties secondArg = (ViennaTooltipProperties) this.secondArg;
                // The cast order mirrors the argument order given to Tooltip after the scope,
                // properties and enabled: fifthArg, thirdArg, fourthArg, modifier.
                Function0 fifthArg = (Function0) this.fifthArg;
                Function0 thirdArg = (Function0) this.thirdArg;
                ViennaTooltipStyle fourthArg = (ViennaTooltipStyle) this.fourthArg;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) composerArg;

                // Re-run the call with the force bit of the changed flags set.
                TooltipKt.Tooltip(firstArg, secondArg, enabled, fifthArg, thirdArg, fourthArg, modifier, composer, k_2.w(changed | 1), changedFlags);
                return Unit.INSTANCE;
            }

            case 9: {
                ContentOwner firstArg = (ContentOwner) this.firstArg;
                ContentPosition secondArg = (ContentPosition) this.secondArg;
                ChatMediaUrl thirdArg = (ChatMediaUrl) this.thirdArg;
                Modifier modifier = (Modifier) this.modifier;
                Function0 fifthArg = (Function0) this.fifthArg;
                Function2 fourthArg = (Function2) this.fourthArg;
                Composer composer = (Composer) composerArg;
                // Unboxing throws NullPointerException if invoke got null, and ClassCastException
                // if it got a non-Integer.
                int intValue = (Integer) changedArg;

                // The callee's result is returned as is. changed and changedFlags go through
                // without the OR used in other branches, and intValue follows the Composer.
                return AttachedImageWrapperKt.recomposeAttachedImageWrapper(firstArg, secondArg, thirdArg, modifier, enabled, fifthArg, fourthArg, changed, changedFlags, composer, intValue);
            }

            case 10: {
                String firstArg = (String) this.firstArg;
                TextInputStore.ActionButton secondArg = (TextInputStore.ActionButton) this.secondArg;
                Modifier modifier = (Modifier) this.modifier;
                Function0 fifthArg = (Function0) this.fifthArg;
                Function0 thirdArg = (Function0) this.thirdArg;
                Function1 fourthArg = (Function1) this.fourthArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;

                // Same forwarding as case 9: the raw int words, then the Composer and the unboxed
                // second invoke argument, with the callee's result returned.
                return ChatTextInputKt.invokeChatTextInput(firstArg, secondArg, modifier, enabled, fifthArg, thirdArg, fourthArg, changed, changedFlags, composer, intValue);
            }

            case 11: {
                SearchInputViewState firstArg = (SearchInputViewState) this.firstArg;
                Function1 secondArg = (Function1) this.secondArg;
                TextInputViewState thirdArg = (TextInputViewState) this.thirdArg;
                Function0 fifthArg = (Function0) this.fifthArg;
                Function0 fourthArg = (Function0) this.fourthArg;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;

                // Returns the callee's result directly. enabled is forwarded second, right after
                // the search state, matching the case 11 constructor.
                return SearchNavigationAndTextInputKt.invokeSearchNavigationAndTextInput(firstArg, enabled, secondArg, thirdArg, fifthArg, fourthArg, modifier, changed, changedFlags, composer, intValue);
            }

            case 12: {
                String firstArg = (String) this.firstArg;
                Function0 fifthArg = (Function0) this.fifthArg;
                Modifier modifier = (Modifier) this.modifier;
                String secondArg = (String) this.secondArg;
                String thirdArg = (String) this.thirdArg;
                // All four text slots are Strings. fourthArg goes after enabled in the call, while
                // the other three come before it.
                String fourthArg = (String) this.fourthArg;
                Composer composer = (Composer) composerArg;

                // Re-run the call with the force bit of the changed flags set.
                NavigationHelper.navigationItem(firstArg, fifthArg, modifier, secondArg, thirdArg, enabled, fourthArg, composer, k_2.w(changed | 1), changedFlags);
                return Unit.INSTANCE;
            }

            // Handles caseIndex 13, the only value set by a constructor that no numbered case
            // covers.
            default: {
                AnnotatedString firstArg = (AnnotatedString) this.firstArg;
                AnnotatedString secondArg = (AnnotatedString) this.secondArg;
                ViennaNavBarScrollBehavior thirdArg = (ViennaNavBarScrollBehavior) this.thirdArg;
                Integer fourthArg = (Integer) this.fourthArg;
                // The local is named for what this slot holds in case 13. It is passed sixth,
                // after the Integer and before fifthArg.
                ViennaNavBarActions navBarActions = (ViennaNavBarActions) this.modifier;
                Function0 fifthArg = (Function0) this.fifthArg;
                Composer composer = (Composer) composerArg;

                // Re-run the call with the force bit of the changed flags set.
                ReplenishmentComponents.NavBar(firstArg, secondArg, enabled, thirdArg, fourthArg, navBarActions, fifthArg, composer, k_2.w(changed | 1), changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
