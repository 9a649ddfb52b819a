/*
 * Function2 that takes a Composer and an Integer and renders one of ten composables chosen by
 * index. It passes each composable the stored content function, the composer and a flags value
 * derived from changed. Index 0 renders the BraleLor error content. Index 9, and any index outside
 * 0 to 8, renders TalneNorComposables.Container.
 */
package bralelor.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.common5.ScreenComposablesKt;
import app.safebox.EventScreen;
import app.safebox.QuoteSectionsKt;
import app.storefront.ui2.IiaGarneNixComposables;
import obviren.ui.TestFeatureComposablesKt;
import melriren.ui.MelriRenScreensKt;
import talnenor.ui.TalneNorComposables;

public final class ComposableScreenRenderer implements Function2 {
    /**
     * Fixed per instance, so every call on one instance renders the same composable.
     */
    public final int index;
    public final Function1 content;
    /**
     * Sent on every call as changed with bit 0 forced on and then run through k_2.w. For example,
     * 4 becomes 5 before that call, while 5 stays 5.
     */
    public final int changed;

    public ComposableScreenRenderer(Function1 function1, int changed, int index) {
        this.index = index;
        this.content = function1;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Every case has the same shape, so a new screen needs only a new case and a caller that
        // passes its index, while changing an existing index redirects every caller that uses it.
        switch (i) {
            case 0:
                int i2 = k_2.w(this.changed | 1);
                BraleLorScreenKt.ErrorContent(this.content, composer, i2);
                return Unit.INSTANCE;
            case 1:
                int i3 = k_2.w(this.changed | 1);
                MelriRenScreensKt.successScreen(this.content, composer, i3);
                return Unit.INSTANCE;
            case 2:
                int i4 = k_2.w(this.changed | 1);
                MelriRenScreensKt.infoScreen(this.content, composer, i4);
                return Unit.INSTANCE;
            case 3:
                int i5 = k_2.w(this.changed | 1);
                EventScreen.Content(this.content, composer, i5);
                return Unit.INSTANCE;
            case 4:
                int i6 = k_2.w(this.changed | 1);
                QuoteSectionsKt.EventSection(this.content, composer, i6);
                return Unit.INSTANCE;
            case 5:
                int i7 = k_2.w(this.changed | 1);
                IiaGarneNixComposables.iiaGarneNixError(this.content, composer, i7);
                return Unit.INSTANCE;
            case 6:
                int i8 = k_2.w(this.changed | 1);
                TestFeatureComposablesKt.TestScreenContent(this.content, composer, i8);
                return Unit.INSTANCE;
            case 7:
                int i9 = k_2.w(this.changed | 1);
                ScreenComposablesKt.BusinessAccountSkeleton(this.content, composer, i9);
                return Unit.INSTANCE;
            case 8:
                int i10 = k_2.w(this.changed | 1);
                TalneNorComposables.EmptyState(this.content, composer, i10);
                return Unit.INSTANCE;
            default:
                int i11 = k_2.w(this.changed | 1);
                TalneNorComposables.Container(this.content, composer, i11);
                return Unit.INSTANCE;
        }
    }
}
