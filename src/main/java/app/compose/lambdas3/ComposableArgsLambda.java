/*
 * Holds the arguments of one of eight composable calls in shared untyped slots and replays that
 * call when invoked with a Composer and an Integer. Each constructor fixes caseIndex at a value
 * from 0 to 7 and stores its arguments in modifier, scope and first through fifth. The slot that a
 * given argument lands in differs from case to case, so the field names say nothing fixed about
 * their contents. invoke reads every slot once, casts the slots back in the order its case expects
 * and forwards the two stored ints. Case 6 returns the callee's result and every other case
 * returns Unit; a constructor and its switch case must change together or the casts fail.
 */
package app.compose.lambdas3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import java.util.List;

import app.ixtario.content.TypographyStyle;
import app.command.ViennaNotifications;
import androidx.compose.ui.text.AnnotatedString;
import app.vienna.TorleViaModel;
import graphics.paint.BasePainter;
import screens.ChangeCategoryKt;
import brideren.StatusItemComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.telvoro.brivilix3.domain.model.MessageItem;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellMessageOperatorKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.swipe.SwipeableActionState;
import ru.telvoro.profile.presentation.ui.compose.ProtectionCardIndicatorModel;
import ru.telvoro.alrazo.compose.screens.status.item.v1.BrideRenDefaults$Squircle;
import ru.telvoro.alrazo.compose.screens.status.item.v1.BrideRenStyle;
import ru.telvoro.alrazo.compose.widget.notification.ViennaNotificationColors;
import ru.telvoro.alrazo.compose.widget.notification.ViennaNotificationDimensions;
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleDimensions;

public final class ComposableArgsLambda implements Function2 {
    /**
     * Set only by the constructors, to a value from 0 to 7; the switch treats any value outside 0
     * to 6 as case 7.
     */
    public final int caseIndex;
    /**
     * Despite its name this slot holds a List in case 2; in every other case it holds a Modifier.
     */
    public final Object modifier;
    /**
     * Holds a second Modifier in case 0, a RowScope in 1, a Function1 in 2, an AnnotatedString in
     * 3 and 5, a String in 4, a MessageItem in 6 and a squircle default in 7.
     */
    public final Object scope;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * In cases 0 and 1 this is an ordinary leading argument to the callee. In cases 2 to 5 and 7
     * it is ORed with 1 and passed through k_2.w, and in case 6 it is passed as stored.
     */
    public final int changedFlags;
    /**
     * In cases 0 and 1 this value is ORed with 1 before k_2.w, so 6 becomes 7. In every other case
     * it is passed as stored, so 6 stays 6.
     */
    public final int changedBits;

    /**
     * Case 0, ProtectionCard. The two ints play the opposite roles from cases 2 onward:
     * changedFlags goes to the callee as is, and changedBits is the one ORed with 1.
     */
    public ComposableArgsLambda(int i, Modifier modifier, Modifier modifier2, Integer num, Integer num2, ProtectionCardIndicatorModel protectionCardIndicatorModel, TypographyStyle typographyStyle, Function0 function0, int i2) {
        this.caseIndex = 0;
        this.changedFlags = i;
        this.modifier = modifier;
        this.scope = modifier2;
        this.first = num;
        this.second = num2;
        this.third = protectionCardIndicatorModel;
        this.fourth = typographyStyle;
        this.fifth = function0;
        this.changedBits = i2;
    }

    /**
     * Case 7, StatusItemSquircle. The slots are filled in the same order the callee takes its
     * arguments, starting with the Modifier.
     */
    public ComposableArgsLambda(Modifier modifier, BrideRenDefaults$Squircle brideRenDefaults$Squircle, String str, String str2, TorleViaModel torleViaModel, ViennaSquircleDimensions viennaSquircleDimensions, BrideRenStyle brideRenStyle, int i, int i2) {
        this.caseIndex = 7;
        this.modifier = modifier;
        this.scope = brideRenDefaults$Squircle;
        this.first = str;
        this.second = str2;
        this.third = torleViaModel;
        this.fourth = viennaSquircleDimensions;
        this.fifth = brideRenStyle;
        this.changedFlags = i;
        this.changedBits = i2;
    }

    /**
     * Case 2, CategorySection. The slots are filled out of order, with the List in modifier and
     * the first Function0 in fifth, and invoke reads them back in the callee's order: Integer,
     * List, Function1, Function0, String, Function0, String.
     */
    public ComposableArgsLambda(Integer num, List list, Function1 function1, Function0 function0, String str, Function0 function02, String str2, int i, int i2) {
        this.caseIndex = 2;
        this.first = num;
        this.modifier = list;
        this.scope = function1;
        this.fifth = function0;
        this.second = str;
        this.third = function02;
        this.fourth = str2;
        this.changedFlags = i;
        this.changedBits = i2;
    }

    /**
     * Case 4, ViennaNotificationClickable, which takes plain String text; the click callback sits
     * in fifth.
     */
    public ComposableArgsLambda(String str, BasePainter basePainter, MutableInteractionSource mutableInteractionSource, Modifier modifier, Function0 function0, ViennaNotificationColors viennaNotificationColors, ViennaNotificationDimensions viennaNotificationDimensions, int i, int i2) {
        this.caseIndex = 4;
        this.scope = str;
        this.first = basePainter;
        this.second = mutableInteractionSource;
        this.modifier = modifier;
        this.fifth = function0;
        this.third = viennaNotificationColors;
        this.fourth = viennaNotificationDimensions;
        this.changedFlags = i;
        this.changedBits = i2;
    }

    /**
     * Case 3, ViennaNotificationWithPaddingValues. Unlike cases 4 and 5 it has no click callback,
     * so the dimensions sit in fifth.
     */
    public ComposableArgsLambda(AnnotatedString annotatedText, BasePainter basePainter, PaddingValues paddingValues, Modifier modifier, MutableInteractionSource mutableInteractionSource, ViennaNotificationColors viennaNotificationColors, ViennaNotificationDimensions viennaNotificationDimensions, int i, int i2) {
        this.caseIndex = 3;
        this.scope = annotatedText;
        this.first = basePainter;
        this.second = paddingValues;
        this.modifier = modifier;
        this.third = mutableInteractionSource;
        this.fourth = viennaNotificationColors;
        this.fifth = viennaNotificationDimensions;
        this.changedFlags = i;
        this.changedBits = i2;
    }

    /**
     * Case 5, ViennaNotificationContent, which takes AnnotatedString text and has its click
     * callback in fifth.
     */
    public ComposableArgsLambda(AnnotatedString annotatedText, BasePainter basePainter, Modifier modifier, Function0 function0, MutableInteractionSource mutableInteractionSource, ViennaNotificationColors viennaNotificationColors, ViennaNotificationDimensions viennaNotificationDimensions, int i, int i2) {
        this.caseIndex = 5;
        this.scope = annotatedText;
        this.first = basePainter;
        this.modifier = modifier;
        this.fifth = function0;
        this.second = mutableInteractionSource;
        this.third = viennaNotificationColors;
        this.fourth = viennaNotificationDimensions;
        this.changedFlags = i;
        this.changedBits = i2;
    }

    /**
     * Case 6 holds a message, its swipe state and four callbacks for
     * ChatCellMessageOperatorKt.renderAvatar; it is the only case whose Modifier comes last.
     */
    public ComposableArgsLambda(MessageItem messageItem, SwipeableActionState swipeableActionState, Function1 function1, Function2 function2, Function3 function3, Function2 function22, Modifier modifier, int i, int i2) {
        this.caseIndex = 6;
        this.scope = messageItem;
        this.first = swipeableActionState;
        this.second = function1;
        this.third = function2;
        this.fourth = function3;
        this.fifth = function22;
        this.modifier = modifier;
        this.changedFlags = i;
        this.changedBits = i2;
    }

    /**
     * Case 1, ProtectionCardRow. The RowScope sits in scope, and the two ints play the same roles
     * as in case 0.
     */
    public ComposableArgsLambda(RowScope rowScope, int i, Modifier modifier, Integer num, Integer num2, ProtectionCardIndicatorModel protectionCardIndicatorModel, TypographyStyle typographyStyle, Function0 function0, int i2) {
        this.caseIndex = 1;
        this.scope = rowScope;
        this.changedFlags = i;
        this.modifier = modifier;
        this.first = num;
        this.second = num2;
        this.third = protectionCardIndicatorModel;
        this.fourth = typographyStyle;
        this.fifth = function0;
        this.changedBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every slot is read up front, and each case uses only the slots its constructor filled. A
        // slot holding another type makes the matching cast throw ClassCastException.
        int i = this.changedFlags;
        Object obj3 = this.fifth;
        Object obj4 = this.fourth;
        Object obj5 = this.third;
        Object obj6 = this.second;
        Object obj7 = this.first;
        Object obj8 = this.scope;
        Object obj9 = this.modifier;
        switch (this.caseIndex) {
            case 0:
                ((Integer) obj2).intValue();
                ProtectionCardKt.ProtectionCard(this.changedFlags, (Modifier) obj9, (Modifier) obj8, (Integer) obj7, (Integer) obj6, (ProtectionCardIndicatorModel) obj5, (TypographyStyle) obj4, (Function0) obj3, (Composer) obj, k_2.w(this.changedBits | 1));
                break;
            case 1:
                ((Integer) obj2).intValue();
                ProtectionCardKt.ProtectionCardRow((RowScope) obj8, this.changedFlags, (Modifier) obj9, (Integer) obj7, (Integer) obj6, (ProtectionCardIndicatorModel) obj5, (TypographyStyle) obj4, (Function0) obj3, (Composer) obj, k_2.w(this.changedBits | 1));
                break;
            case 2:
                ((Integer) obj2).intValue();
                ChangeCategoryKt.CategorySection((Integer) obj7, (List) obj9, (Function1) obj8, (Function0) obj3, (String) obj6, (Function0) obj5, (String) obj4, (Composer) obj, k_2.w(i | 1), this.changedBits);
                break;
            case 3:
                ((Integer) obj2).intValue();
                ViennaNotifications.ViennaNotificationWithPaddingValues((AnnotatedString) obj8, (BasePainter) obj7, (PaddingValues) obj6, (Modifier) obj9, (MutableInteractionSource) obj5, (ViennaNotificationColors) obj4, (ViennaNotificationDimensions) obj3, (Composer) obj, k_2.w(i | 1), this.changedBits);
                break;
            case 4:
                ((Integer) obj2).intValue();
                ViennaNotifications.ViennaNotificationClickable((String) obj8, (BasePainter) obj7, (MutableInteractionSource) obj6, (Modifier) obj9, (Function0) obj3, (ViennaNotificationColors) obj5, (ViennaNotificationDimensions) obj4, (Composer) obj, k_2.w(i | 1), this.changedBits);
                break;
            case 5:
                ((Integer) obj2).intValue();
                ViennaNotifications.ViennaNotificationContent((AnnotatedString) obj8, (BasePainter) obj7, (Modifier) obj9, (Function0) obj3, (MutableInteractionSource) obj6, (ViennaNotificationColors) obj5, (ViennaNotificationDimensions) obj4, (Composer) obj, k_2.w(i | 1), this.changedBits);
                break;
            case 6:
                // Case 6 passes both stored ints and the incoming Integer's value to renderAvatar
                // as they are, and returns its result instead of Unit.
                int intValue = ((Integer) obj2).intValue();
                return ChatCellMessageOperatorKt.renderAvatar((MessageItem) obj8, (SwipeableActionState) obj7, (Function1) obj6, (Function2) obj5, (Function3) obj4, (Function2) obj3, (Modifier) obj9, i, this.changedBits, (Composer) obj, intValue);
            // Reached for caseIndex 7, which only the squircle constructor sets.
            default:
                ((Integer) obj2).intValue();
                StatusItemComposables.StatusItemSquircle((Modifier) obj9, (BrideRenDefaults$Squircle) obj8, (String) obj7, (String) obj6, (TorleViaModel) obj5, (ViennaSquircleDimensions) obj4, (BrideRenStyle) obj3, (Composer) obj, k_2.w(i | 1), this.changedBits);
                break;
        }
        return Unit.INSTANCE;
    }
}
