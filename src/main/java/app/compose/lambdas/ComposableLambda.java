/*
 * Packs the arguments of one of several composable calls into a single Function2 so the call can
 * be made later. A constructor stores up to five arbitrary objects, a modifier slot and two ints,
 * and caseIndex picks which target invoke calls. invoke receives a Composer and an Integer, casts
 * the stored slots back to the types the chosen target expects, and forwards them. Slots are
 * reused across cases, so the meaning of first through fifth, changed and defaultFlags depends
 * entirely on caseIndex, and a constructor and its matching switch case must agree on slot order.
 * All fields are final and each constructor sets every one of them once.
 */
package app.compose.lambdas;

import android.graphics.Bitmap;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.callscreen.ui.CallOverlayKt;
import app.codeword.ui.ShortCodeScreensKt;
import app.command.DefaultNotificationColors;
import app.command.ViennaNotifications;
import app.compose.lambda.MonthWheelKt;
import app.compose.lambda.WheelPeriodState;
import app.compose.ui.RalreZa;
import app.intents.IntentExtras;
import app.payment.ui.NotPaidCellKt;
import app.sectioncard.SectionCardKt;
import app.ui.custombar.CustomBarIconButton;

import graphics.paint.BasePainter;

import lansaria.ui.FormEditorScreenKt;

import ru.telvoro.brivilix3.domain.model.ChatsContentItem;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.swipe.SwipeableActionState;
import ru.telvoro.brivilix3.presentation.chat.ui.model.ChatRowData;
import ru.telvoro.brivilix3.presentation.outbound.ui.cell.OutboundMessageCellBotKt;
import ru.telvoro.lansaria.presentation.model.FormEditorStateModel;
import ru.telvoro.lansaria.presentation.ui.compose.OnDialogNavButtonClickListener;
import ru.telvoro.lansaria.presentation.ui.compose.OnDropdownItemClickListener;
import ru.telvoro.lansaria.presentation.ui.compose.OnTextInputChangedListener;
import ru.telvoro.phonecallsdetector.presentation.model.CallInfoModel;
import ru.telvoro.alrazo.compose.screens.success.v4.ViennaSuccessScreenStyle;
import ru.telvoro.alrazo.compose.screens.success.v4.content.ViennaSuccessScreenContentModel;
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables;
import ru.telvoro.alrazo.compose.widget.cell.title.v1.GarroVoTitleRightSideContent;
import ru.telvoro.alrazo.compose.widget.cell.title.v1.GarroVoTitleSize;
import ru.telvoro.alrazo.compose.widget.cell.title.v1.GarroVoTitleStyle;
import ru.telvoro.alrazo.compose.widget.custombar.v2.small.ViennaCustomViewStyle;
import ru.telvoro.alrazo.compose.widget.notification.ViennaNotificationDimensions;
import ru.telvoro.alrazo.compose.widget.sectioncard.v2.ViennaSectionCardStyle;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.List;

import vienna.custombar.CustomBarView;

import ui.cell.TitleAndSubtitleContent;

public final class ComposableLambda implements Function2 {

    /**
     * Selects the switch branch in invoke; values 0 to 10 each have their own case, and any other
     * value falls to the default CustomBar call.
     */
    public final int caseIndex;

    /**
     * In most cases this is ORed with 1 before it is forwarded; in cases 1 and 10 it instead
     * carries a plain int argument that is passed through unchanged.
     */
    public final int changed;

    /**
     * Typed Object because the case-10 constructor stores a String here rather than a Modifier.
     */
    public final Object modifier;

    public final Object fifth;

    public final Object first;

    public final Object second;

    public final Object fourth;

    /**
     * In most cases this is forwarded as-is as the last argument; in cases 1 and 10 it is the
     * value that gets ORed with 1.
     */
    public final int defaultFlags;

    public final Object third;

    /**
     * General overload with the Modifier first; the caller supplies caseIndex, and the slots mean
     * whatever that case reads, e.g. case 2 reads modifier and then first to fifth as four Strings
     * and a Function0.
     */
    public ComposableLambda(Modifier modifier, Object first, Object second, Object third, Object fourth, Object fifth, int changed, int defaultFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes caseIndex to 10; the String passed as modifier is read back as ShortCodeSetup's third
     * String, and changed is forwarded as its int argument.
     */
    public ComposableLambda(String first, String second, String modifier, int changed, String third, Function1 fourth, Function1 fifth, int defaultFlags) {
        this.caseIndex = 10;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.changed = changed;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Overload that differs only in where the Modifier parameter sits; caseIndex is still supplied
     * by the caller.
     */
    public ComposableLambda(Object first, Object second, Modifier modifier, Object third, Object fourth, Object fifth, int changed, int defaultFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Overload whose first slot is typed String, which fits cases such as 4 and 5 that cast first
     * to String.
     */
    public ComposableLambda(String first, Object second, Object third, Modifier modifier, Object fourth, Object fifth, int changed, int defaultFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.modifier = modifier;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Overload typing fourth and fifth as Function, which fits case 7, where they are cast to
     * Function1 and Function3.
     */
    public ComposableLambda(Object first, Object second, Object third, Function fourth, Function fifth, Modifier modifier, int changed, int defaultFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Casts happen only here, so a slot holding the wrong type fails with ClassCastException when
     * the call is made, not at construction.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            // The cast of changedArg just below only checks that it is a non-null Integer, because
            // the cast or getClass throws otherwise; its value is discarded, and every case except
            // 7 does the same.
            case 0: {
                Object modifier = this.modifier;
                ((Integer) changedArg).getClass();
                // changed | 1 sets the lowest bit before it is passed on, e.g. a stored 6 becomes
                // 7; defaultFlags goes through as it was.
                IntentExtras.SuccessScreenBody((BasePainter) this.first, (Bitmap) this.second, (Modifier) modifier, (ViennaSuccessScreenAnimationSpec) this.third, (ViennaSuccessScreenContentModel) this.fourth, (ViennaSuccessScreenStyle) this.fifth, (Composer) composerArg, k_2.w(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Here the int slot changed is CallInfoOverlay's second argument, so the low bit
                // is set on defaultFlags instead, which becomes the last argument.
                int flags = k_2.w(this.defaultFlags | 1);
                CallInfoModel callInfoModel = (CallInfoModel) this.first;
                Function0 onAction = (Function0) this.second;
                Function1 onFirstResult = (Function1) this.third;
                Function1 onSecondResult = (Function1) this.fourth;
                Modifier modifier = (Modifier) this.modifier;
                Function0 onSecondAction = (Function0) this.fifth;
                CallOverlayKt.CallInfoOverlay(callInfoModel, this.changed, onAction, onFirstResult, onSecondResult, modifier, onSecondAction, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                ((Integer) changedArg).getClass();
                // Reads modifier first, then the four Strings in slot order, ending with the
                // Function0 stored in fifth.
                NotPaidCellKt.NotPaidCell((Modifier) this.modifier, (String) this.first, (String) this.second, (String) this.third, (String) this.fourth, (Function0) this.fifth, (Composer) composerArg, k_2.w(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = k_2.w(this.changed | 1);
                TitleAndSubtitleContent titleAndSubtitleContent = (TitleAndSubtitleContent) this.first;
                GarroVoTitleRightSideContent garroVoTitleRightSideContent = (GarroVoTitleRightSideContent) this.second;
                Modifier modifier = (Modifier) this.modifier;
                Function0 onClick = (Function0) this.third;
                GarroVoTitleSize garroVoTitleSize = (GarroVoTitleSize) this.fourth;
                GarroVoTitleStyle garroVoTitleStyle = (GarroVoTitleStyle) this.fifth;
                int defaultMask = this.defaultFlags;
                // The Modifier goes third for cellTitle, between the right-side content and the
                // click handler.
                CellTitleComposables.cellTitle(titleAndSubtitleContent, garroVoTitleRightSideContent, modifier, onClick, garroVoTitleSize, garroVoTitleStyle, composer, flags, defaultMask);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = k_2.w(this.changed | 1);
                String text = (String) this.first;
                p2_2 cardRefresher = (p2_2) this.second;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) this.third;
                Modifier modifier = (Modifier) this.modifier;
                DefaultNotificationColors defaultNotificationColors = (DefaultNotificationColors) this.fourth;
                ViennaNotificationDimensions viennaNotificationDimensions = (ViennaNotificationDimensions) this.fifth;
                // The Modifier goes fourth here, after the MutableInteractionSource taken from
                // third.
                ViennaNotifications.ViennaNotificationPadded(text, cardRefresher, mutableInteractionSource, modifier, defaultNotificationColors, viennaNotificationDimensions, composer, flags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = k_2.w(this.changed | 1);
                String title = (String) this.first;
                String subtitle = (String) this.second;
                Function0 onClick = (Function0) this.third;
                String label = (String) this.fourth;
                Function2 content = (Function2) this.fifth;
                Modifier modifier = (Modifier) this.modifier;
                int defaultMask = this.defaultFlags;
                // The call order differs from slot order: modifier comes before label (fourth) and
                // content (fifth).
                RalreZa.TopBar(title, subtitle, onClick, modifier, label, content, composer, flags, defaultMask);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = k_2.w(this.changed | 1);
                WheelPeriodState wheelPeriodState = (WheelPeriodState) this.first;
                Function1 onChange = (Function1) this.second;
                Function0 onFirstAction = (Function0) this.third;
                Function0 onSecondAction = (Function0) this.fourth;
                Function0 onThirdAction = (Function0) this.fifth;
                Modifier modifier = (Modifier) this.modifier;
                int defaultMask = this.defaultFlags;
                // The three Function0 callbacks come from third to fifth, and the Modifier goes
                // sixth.
                MonthWheelKt.MonthWheelPicker(wheelPeriodState, onChange, onFirstAction, onSecondAction, onThirdAction, modifier, composer, flags, defaultMask);
                return Unit.INSTANCE;
            }
            case 7:
                // Returns the target's own result instead of Unit and passes the Integer's value
                // directly, without setting the low bit; changed and defaultFlags both go through
                // untouched, and a null changedArg throws on intValue.
                return OutboundMessageCellBotKt.updateOperatorBubble((ChatsContentItem.Outbound) this.first, (ChatRowData) this.second, (SwipeableActionState) this.third, (Function1) this.fourth, (Function3) this.fifth, (Modifier) this.modifier, this.changed, this.defaultFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 8: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = k_2.w(this.changed | 1);
                Modifier modifier = (Modifier) this.modifier;
                String title = (String) this.second;
                BasePainter basePainter = (BasePainter) this.first;
                Function0 onClick = (Function0) this.third;
                String subtitle = (String) this.fourth;
                ViennaSectionCardStyle viennaSectionCardStyle = (ViennaSectionCardStyle) this.fifth;
                int defaultMask = this.defaultFlags;
                // The title is read from second and the painter from first, which matches the
                // crossed order that the case-8 constructor at the end of the class uses to store
                // them.
                SectionCardKt.SectionCard(modifier, title, basePainter, onClick, subtitle, viennaSectionCardStyle, composer, flags, defaultMask);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = k_2.w(this.changed | 1);
                Modifier modifier = (Modifier) this.modifier;
                FormEditorStateModel formEditorStateModel = (FormEditorStateModel) this.first;
                OnTextInputChangedListener onTextInputChangedListener = (OnTextInputChangedListener) this.second;
                OnDialogNavButtonClickListener onDialogNavButtonClickListener = (OnDialogNavButtonClickListener) this.third;
                Function1 onSelect = (Function1) this.fourth;
                OnDropdownItemClickListener onDropdownItemClickListener = (OnDropdownItemClickListener) this.fifth;
                int defaultMask = this.defaultFlags;
                // The Modifier leads, followed by the form state and the three listeners, with the
                // Function1 between the second and third listener.
                FormEditorScreenKt.FormEditorWithDialog(modifier, formEditorStateModel, onTextInputChangedListener, onDialogNavButtonClickListener, onSelect, onDropdownItemClickListener, composer, flags, defaultMask);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // As in case 1, changed is a plain int argument here, so the low bit is set on
                // defaultFlags; modifier is cast to String because the case-10 constructor stores
                // a String in it.
                int flags = k_2.w(this.defaultFlags | 1);
                ShortCodeScreensKt.ShortCodeSetup((String) this.first, (String) this.second, (String) this.modifier, this.changed, (String) this.third, (Function1) this.fourth, (Function1) this.fifth, composer, flags);
                return Unit.INSTANCE;
            }
            // Catches every caseIndex outside 0 to 10: first holds the PaddingValues, second a
            // Function2, third the icon button, fourth a List and fifth the style.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = k_2.w(this.changed | 1);
                Modifier modifier = (Modifier) this.modifier;
                CustomBarIconButton customBarIconButton = (CustomBarIconButton) this.third;
                CustomBarView.CustomBar(modifier, (PaddingValues) this.first, (Function2) this.second, customBarIconButton, (List) this.fourth, (ViennaCustomViewStyle) this.fifth, composer, flags, this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes caseIndex to 8 and stores the painter in first and the title in second, the layout
     * that case 8 reads back.
     */
    public ComposableLambda(Modifier modifier, String second, BasePainter first, Function0 third, String fourth, ViennaSectionCardStyle fifth, int changed, int defaultFlags) {
        this.caseIndex = 8;
        this.modifier = modifier;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes caseIndex to 1; changed receives the plain int that CallInfoOverlay takes as its
     * second argument, and defaultFlags is the value later ORed with 1.
     */
    public ComposableLambda(CallInfoModel callInfoModel, int changed, Function0 second, Function1 third, Function1 fourth, Modifier modifier, Function0 fifth, int defaultFlags) {
        this.caseIndex = 1;
        this.first = callInfoModel;
        this.changed = changed;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.modifier = modifier;
        this.fifth = fifth;
        this.defaultFlags = defaultFlags;
    }
}
