/*
 * Holds every argument of a PdfReviewMainContent call and replays that call when invoked with a
 * Composer, returning Unit. Nothing is computed except the changed value. The captured model, page
 * numbers, three no-argument callbacks, page-change callback, coroutine scope, modifier and
 * $$default are passed through as stored.
 */
package lansaria.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import ru.telvoro.lansaria.presentation.model.PdfReviewMainContentModel;

public final class PdfReviewContentLambda implements Function2 {
    public final int $$changed;
    public final PdfReviewMainContentModel $content;
    public final int $currentPage;
    public final int $pageIndex;
    public final boolean $isFastReview;
    public final Modifier $modifier;
    public final Function0 $onClose;
    public final Function0 $onNextPage;
    public final Function0 $onPreviousPage;
    public final Function1 $onPageChange;
    public final int $pageCount;
    public final CoroutineScope $coroutineScope;
    public final int $$default;

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // ORing 1 into $$changed sets its lowest bit before k_2.w is applied: a stored 4 becomes
        // 5, while 5 stays 5. The result is recomputed on every invoke.
        int changed = k_2.w(this.$$changed | 1);
        Modifier modifier = this.$modifier;
        int i2 = this.$$default;
        Function1 function1 = this.$onPageChange;
        CoroutineScope coroutineScope = this.$coroutineScope;
        PdfReviewMainContentModel pdfReviewMainContentModel = this.$content;
        // Arguments follow the constructor's parameter order, not the field order. pageIndex comes
        // before pageCount, currentPage sits between onNextPage and onClose, and $$default goes
        // last, after changed.
        PdfReviewComposablesKt.PdfReviewMainContent(pdfReviewMainContentModel, this.$isFastReview, this.$pageIndex, this.$pageCount, this.$onPreviousPage, this.$onNextPage, this.$currentPage, this.$onClose, coroutineScope, modifier, function1, composer, changed, i2);
        return Unit.INSTANCE;
    }

    /**
     * i4 and i5 go into $$changed and $$default, while i goes to pageIndex, i2 to pageCount and i3
     * to currentPage. All five are ints, so swapping two of them at a call site still compiles.
     */
    public PdfReviewContentLambda(PdfReviewMainContentModel pdfReviewMainContentModel, boolean z, int i, int i2, Function0 function0, Function0 function02, int i3, Function0 function03, CoroutineScope coroutineScope, Modifier modifier, Function1 function1, int i4, int i5) {
        this.$content = pdfReviewMainContentModel;
        this.$isFastReview = z;
        this.$pageIndex = i;
        this.$pageCount = i2;
        this.$onPreviousPage = function0;
        this.$onNextPage = function02;
        this.$currentPage = i3;
        this.$onClose = function03;
        this.$coroutineScope = coroutineScope;
        this.$modifier = modifier;
        this.$onPageChange = function1;
        this.$$changed = i4;
        this.$$default = i5;
    }
}
