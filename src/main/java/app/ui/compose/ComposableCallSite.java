/*
 * Bundles a modifier, a list, a callback and an int so that one Function2 object can later render
 * one of fourteen list-style composables, chosen by variant. A caller builds an instance with one
 * of four constructors, which differ mainly in parameter order, and hands it wherever a (Composer,
 * Number) function is expected. invoke casts the first argument to Composer, checks that the
 * second is a Number, and forwards the stored fields to the selected composable. All fields are
 * final, so repeated invocations render with the same inputs, and every branch returns
 * Unit.INSTANCE.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import account.widget.ui.AccountWidgetsSection;
import alralix.compose.AlraLixScreens;
import app.elverio.ui.QuabeBexScreenKt;
import app.ralmeto.ui.OnboardingScreenKt;
import app.ui.compose7.TrackingBannerComposables;
import app.ui.content2.TopUpBanksKt;
import app.widget.ButtonListRenderer;
import app.widget.DetailsListWidget;
import certificatecreate.ui.StatementReasonsKt;
import prirelix.ui.PremiumGhostOfferScreenKt;
import survey.ui.AttachmentComposables;

public final class ComposableCallSite implements Function2 {
    // Selects which composable is invoked.
    public final int variant;
    /**
     * Every branch except 1 passes this to k_2.w with its lowest bit forced on (changed | 1).
     * Branch 1 passes it unmodified as its own argument.
     */
    public final int changed;
    public final Modifier modifier;
    /**
     * A raw List; each target composable decides what element type it expects.
     */
    public final List items;
    /**
     * Forwarded unchanged to the target composable; this class never invokes it itself.
     */
    public final Function1 callback;

    /**
     * variant comes from the last argument, so new ComposableCallSite(m, l, f, 0, 5) renders
     * TopUpBanksKt.BankItemsColumn.
     */
    public ComposableCallSite(Modifier modifier, List list, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.modifier = modifier;
        this.items = list;
        this.callback = function1;
        this.changed = i;
    }

    /**
     * Ignores i2 and fixes variant at 1, so every instance built through this constructor takes
     * the CityList branch.
     */
    public ComposableCallSite(List list, int i, Function1 function1, Modifier modifier, int i2) {
        this.variant = 1;
        this.modifier = modifier;
        this.items = list;
        this.callback = function1;
        this.changed = i;
    }

    /**
     * Same fields as the first constructor, with the list first; variant is again taken from i2.
     */
    public ComposableCallSite(List list, Modifier modifier, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.modifier = modifier;
        this.items = list;
        this.callback = function1;
        this.changed = i;
    }

    /**
     * Here the callback comes before the modifier; variant is still taken from the last argument.
     */
    public ComposableCallSite(List list, Function1 function1, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.modifier = modifier;
        this.items = list;
        this.callback = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).getClass();
                BirthCountryComponents.DropdownVariantList(k_2.w(this.changed | 1), composer, this.modifier, this.items, this.callback);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).getClass();
                // Unlike the other branches, this passes the list first and changed unmodified,
                // followed by k_2.w(1).
                CityToPickUpComposables.CityList(this.items, this.modifier, this.callback, composer2, this.changed, k_2.w(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).getClass();
                EmailInputScreenKt.ItemList(k_2.w(this.changed | 1), composer3, this.modifier, this.items, this.callback);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).getClass();
                AccountWidgetsSection.renderWidgets(k_2.w(this.changed | 1), composer4, this.modifier, this.items, this.callback);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).getClass();
                AlraLixScreens.RequisitesList(k_2.w(this.changed | 1), composer5, this.modifier, this.items, this.callback);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).getClass();
                TopUpBanksKt.BankItemsColumn(k_2.w(this.changed | 1), composer6, this.modifier, this.items, this.callback);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).getClass();
                TrackingBannerComposables.StatusModelList(k_2.w(this.changed | 1), composer7, this.modifier, this.items, this.callback);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Number) obj2).getClass();
                PremiumGhostOfferScreenKt.MainPrivilegesList(k_2.w(this.changed | 1), composer8, this.modifier, this.items, this.callback);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Number) obj2).getClass();
                AttachmentComposables.attachmentList(k_2.w(this.changed | 1), composer9, this.modifier, this.items, this.callback);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Number) obj2).intValue();
                StatementReasonsKt.ReasonList(k_2.w(this.changed | 1), composer10, this.modifier, this.items, this.callback);
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Number) obj2).getClass();
                DetailsListWidget.renderDetailsList(k_2.w(this.changed | 1), composer11, this.modifier, this.items, this.callback);
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Number) obj2).intValue();
                ButtonListRenderer.renderButtons(k_2.w(this.changed | 1), composer12, this.modifier, this.items, this.callback);
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Number) obj2).getClass();
                QuabeBexScreenKt.CategoryCollections(k_2.w(this.changed | 1), composer13, this.modifier, this.items, this.callback);
                return Unit.INSTANCE;
            // Catches variant 13 and any value outside 0..12, including negative ones.
            default:
                Composer composer14 = (Composer) obj;
                ((Number) obj2).intValue();
                OnboardingScreenKt.ButtonSection(k_2.w(this.changed | 1), composer14, this.modifier, this.items, this.callback);
                return Unit.INSTANCE;
        }
    }
}
