/*
 * Adapts a one-argument callback into a no-argument click handler. Each instance holds a callback,
 * an int index and a classId, and invoke() turns the index into the value that classId selects,
 * then passes it to the callback. That value is one of four things: the boxed index itself, an
 * event or selection object built from the index, the key at that position of
 * KeyboardKt.digitKeys, or the Gender entry at that position. Every branch returns Unit.INSTANCE,
 * so whatever the callback returns is dropped.
 */
package app.compose.wrappers;

import app.tortezo.events.SuggestAddressClicked;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.keyboard.KeyboardKt;

import brinenor.limitorder.SelectedDays;

import accounttransfers2.OnTransferClick;

import ru.telvoro.dalberel.presentation.model.finalstep.OnboardingFinalStepEvent;
import ru.telvoro.miredor.presentation.model.MireDorFiltersEvent;
import ru.telvoro.mainv2.presentation.model.main.MainViewEvent;
import ru.telvoro.lanroria.domain.entity.FullFormEntity;
import ru.telvoro.lanroria.presentation.ui.ownerinfo.OwnerInfoFragment;
import ru.telvoro.sybeza.presentation.model.insurance.InsuranceEvent;
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonChooseAccountEvent;
import ru.telvoro.elvaria.presentation.model.RestructuringFaqEvent;
import ru.telvoro.eldalin.presentation.model.EldaLinEvent;
import ru.telvoro.galrodex.presentation.model.SelectAccountViewEvent;
import ru.telvoro.dorlevan.presentation.model.createcategory.CreateCategoryEvent;

/**
 * One class serves 29 numbered cases plus a default. The caller must pair each classId with a
 * callback whose parameter type matches what that branch builds, because nothing here checks the
 * pairing.
 */
public final class ClickCallbackLambda implements Function0 {
    /**
     * Chooses the branch in invoke(). Any value outside 0 to 28 takes the default branch, which
     * passes the boxed index like the plain cases.
     */
    public final int classId;
    /**
     * Called exactly once per invoke() call, with the single value the selected branch builds.
     */
    public final Function1 callback;
    /**
     * The position or id carried into the callback. It is not range-checked here, so branches 13
     * and 22 throw IndexOutOfBoundsException when it falls outside their collection, including
     * when it is negative.
     */
    public final int index;

    /**
     * The parameter order (callback, index, classId) differs from the field order, so callers pass
     * classId last.
     */
    public ClickCallbackLambda(Function1 callback, int index, int classId) {
        this.classId = classId;
        this.callback = callback;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0, 3, 4, 6, 10, 21, 23, 24 and 26 to 28 all pass the boxed index unchanged, so
        // they differ only in which callback the caller supplied.
        switch (this.classId) {
            case 0:
                this.callback.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(new MainViewEvent.ImportantSuggestionClick(this.index));
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(new MainViewEvent.ImportantSuggestionCloseClick(this.index));
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(new RestructuringFaqEvent.ExpandableItemClicked(this.index));
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(new EldaLinEvent.RemoveFile(this.index));
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke(new EldaLinEvent.HideFile(this.index));
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke(new SelectedDays(this.index));
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke(new InsuranceEvent.MoreInfoInsuranceClick(this.index));
                return Unit.INSTANCE;
            case 12:
                this.callback.invoke(new InsuranceEvent.CreateDraftDataForPayment(this.index));
                return Unit.INSTANCE;
            case 13:
                // Walks the key set of digitKeys up to position index, so the key delivered
                // depends on that map's iteration order. For example, index 0 yields whichever key
                // iterates first, and index 2 yields the third.
                this.callback.invoke(CollectionsKt.elementAt(KeyboardKt.digitKeys.keySet(), this.index));
                return Unit.INSTANCE;
            case 14:
                this.callback.invoke(new CreateCategoryEvent.IconClick(this.index));
                return Unit.INSTANCE;
            case 15:
                // Cases 15 and 16 build the same OnTransferClick from the index, so these two ids
                // behave identically.
                this.callback.invoke(new OnTransferClick(this.index));
                return Unit.INSTANCE;
            case 16:
                this.callback.invoke(new OnTransferClick(this.index));
                return Unit.INSTANCE;
            case 17:
                this.callback.invoke(new MireDorFiltersEvent.YearPeriodClicked(this.index));
                return Unit.INSTANCE;
            case 18:
                // The second argument is the constant true, so only the index varies between calls
                // on this branch.
                this.callback.invoke(new OnboardingFinalStepEvent.SelectorStateChanged(this.index, true));
                return Unit.INSTANCE;
            case 19:
                this.callback.invoke(new SelectAccountViewEvent.SelectedAccount(this.index));
                return Unit.INSTANCE;
            case 20:
                this.callback.invoke(new SuggestAddressClicked(this.index));
                return Unit.INSTANCE;
            case 21:
                this.callback.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
            case 22:
                // Reading the companion forces OwnerInfoFragment's class initialization
                Object ownerInfoCompanion = OwnerInfoFragment.Companion;
                // getEntries() lists the Gender constants in declaration order, so index 0 selects
                // the first declared constant.
                this.callback.invoke(FullFormEntity.Person.Gender.getEntries().get(this.index));
                return Unit.INSTANCE;
            case 23:
                this.callback.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
            case 24:
                this.callback.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
            case 25:
                this.callback.invoke(new ThirdPersonChooseAccountEvent.ChooseAccount(this.index));
                return Unit.INSTANCE;
            case 26:
                this.callback.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
            case 27:
                this.callback.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
            case 28:
                this.callback.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
            default:
                this.callback.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
        }
    }
}
