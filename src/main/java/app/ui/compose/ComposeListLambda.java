/*
 * Adapts a Kotlin two-argument call, which carries a Composer and an Integer, into a call to one
 * of thirteen list or chip composables, each given the stored items list and content callback.
 * caseIndex is fixed by the constructor and picks the composable, and changedBits holds bits saved
 * at construction. Most cases pass changedBits | 1 through k_2.w. Cases 4, 9, 10 and the default
 * instead pass changedBits as it is and k_2.w(1) separately, with items and content last.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import accountdetails.ui2.CardsSection;
import app.insurance.ui.CalculatorComposables;
import app.compose.lambda2.BanksScreensKt;
import app.ui.screens4.PayrollScreenKt;
import app.ui.screens.AccountSelectionContent;
import app.zennotra.RegularReplenishmentComposables;
import qualetra.ui.QualeTraCardList;
import codeword3.CodeWordHintsKt;
import calviria.ui2.QuickActionsKt;
import premium.ui.FreePremiumConditions;
import alledex.ui.DeliverySlotsScreenKt;
import screens2.FamilyInfoContent;

public final class ComposeListLambda implements Function2 {
    public final int caseIndex;
    public final int changedBits;
    public final List items;
    public final Function1 content;

    /**
     * i becomes changedBits and i3 becomes the case, while i2 is not stored.
     */
    public ComposeListLambda(int i, List list, Function1 function1, int i2, int i3) {
        this.caseIndex = i3;
        this.changedBits = i;
        this.items = list;
        this.content = function1;
    }

    /**
     * Case 12 has no case label, so this form runs the default QualeTraCardList.cardList call.
     * changedBits takes i2, and i is not stored.
     */
    public ComposeListLambda(List list, Function1 function1, int i, int i2) {
        this.caseIndex = 12;
        this.items = list;
        this.content = function1;
        this.changedBits = i2;
    }

    /**
     * Fixed to case 4, which is CalculatorComposables.TimePeriodChips.
     */
    public ComposeListLambda(List list, int i, Function1 function1, int i2) {
        this.caseIndex = 4;
        this.items = list;
        this.changedBits = i;
        this.content = function1;
    }

    /**
     * Like the first constructor but with the items list first. b is not stored.
     */
    public ComposeListLambda(List list, Function1 function1, int i, int i2, byte b) {
        this.caseIndex = i2;
        this.items = list;
        this.content = function1;
        this.changedBits = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (this.caseIndex) {
            case 0:
                // intValue and getClass here only make a null obj2 throw NullPointerException. The
                // incoming bits are discarded, and changedBits | 1 is sent instead.
                changed.intValue();
                MeetingAppointmentScreenKt.TimeList(this.items, this.content, composer, k_2.w(this.changedBits | 1));
                break;
            case 1:
                changed.intValue();
                QuickActionsKt.QuickActions(this.items, this.content, composer, k_2.w(this.changedBits | 1));
                break;
            case 2:
                changed.intValue();
                CardsSection.showCardList(this.items, this.content, composer, k_2.w(this.changedBits | 1));
                break;
            case 3:
                changed.intValue();
                FreePremiumConditions.ConditionsList(this.items, this.content, composer, k_2.w(this.changedBits | 1));
                break;
            case 4:
                changed.getClass();
                // This call takes changedBits raw as its first argument and k_2.w(1) as its
                // second, with items and content last.
                CalculatorComposables.TimePeriodChips(this.changedBits, k_2.w(1), composer, this.items, this.content);
                break;
            case 5:
                changed.intValue();
                DeliverySlotsScreenKt.TimeSlots(this.items, this.content, composer, k_2.w(this.changedBits | 1));
                break;
            case 6:
                changed.intValue();
                AccountSelectionContent.AccountsList(this.items, this.content, composer, k_2.w(this.changedBits | 1));
                break;
            case 7:
                changed.getClass();
                CodeWordHintsKt.HintChips(this.items, this.content, composer, k_2.w(this.changedBits | 1));
                break;
            case 8:
                changed.getClass();
                BanksScreensKt.BanksList(this.items, this.content, composer, k_2.w(this.changedBits | 1));
                break;
            case 9:
                changed.getClass();
                PayrollScreenKt.BottomSection(this.changedBits, k_2.w(1), composer, this.items, this.content);
                break;
            case 10:
                changed.getClass();
                FamilyInfoContent.ChildrenCountChips(this.changedBits, k_2.w(1), composer, this.items, this.content);
                break;
            case 11:
                changed.intValue();
                RegularReplenishmentComposables.intervalList(this.items, this.content, composer, k_2.w(this.changedBits | 1));
                break;
            default:
                changed.getClass();
                // The default also gets the raw changedBits, but after k_2.w(1) rather than before
                // it. Any caseIndex of 12 or more, or below 0, lands here.
                QualeTraCardList.cardList(k_2.w(1), this.changedBits, composer, this.items, this.content);
                break;
        }
        return Unit.INSTANCE;
    }
}
