/*
 * Works as a no-argument function that reads one page-related value from a shared BalanceSource,
 * and classId picks which one. It can give the target page, the maximum or current page index,
 * whether a drag is in progress, a drag-aware page, or the result of scrollToPage for a page
 * settled from the drag. Nothing is cached, so each invoke queries the source again at call time.
 */
package taldaza.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import app.ui.dispatch3.BalanceSource;
import pager.SwipeDefaults;

import kotlin.jvm.functions.Function0;

public final class AccountComponent implements Function0 {
    /**
     * Fixed at construction. 0 and 1 give the same result, as do 3, 4 and 7, and 2 matches the
     * default that 9 and above or any negative value reaches.
     */
    public final int classId;

    public final BalanceSource container;

    public AccountComponent(BalanceSource balanceSource, int classId) {
        this.classId = classId;
        this.container = balanceSource;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return this.container.targetPage();
            case 1:
                return this.container.targetPage();
            case 2:
                return this.container.maxPageIndex();
            case 3:
                return this.container.currentPageIndex();
            case 4:
                return this.container.currentPageIndex();
            case 5:
                BalanceSource balanceSource = this.container;
                // During a drag the raw int from offsetState is returned, boxed as an Integer;
                // otherwise targetPage() is returned.
                if (balanceSource.dragState.isDragInProgress()) {
                    return ((MutableIntState) balanceSource.offsetState).getIntValue();
                }
                return balanceSource.targetPage();
            case 6:
                BalanceSource balanceSource2 = this.container;
                boolean dragging = balanceSource2.dragState.isDragInProgress();
                MutableIntState mutableIntState = balanceSource2.selectedIndexState;
                int page;
                if (!dragging) {
                    page = balanceSource2.targetPage();
                } else {
                    MutableIntState selectedIndex = (MutableIntState) mutableIntState;
                    // A value other than -1 wins outright. With -1 the scroll offset is compared
                    // with the smaller of the threshold in pixels and half a page, taken as a
                    // fraction of the page: a 100 px threshold gives 0.25 on a 400 px page and 0.5
                    // on a 150 px page.
                    if (selectedIndex.getIntValue() != -1) {
                        page = selectedIndex.getIntValue();
                    } else if (Math.abs(balanceSource2.scrollOffset()) >= Math.abs(Math.min(balanceSource2.density.toPx(SwipeDefaults.threshold), balanceSource2.pageSize() / 2.0f) / balanceSource2.pageSize())) {
                        // Past the threshold: move one page forward or stay, depending on the flag
                        page = ((Boolean) ((MutableState) balanceSource2.isLastPageState).getValue()).booleanValue() ? balanceSource2.page + 1 : balanceSource2.page;
                    } else {
                        // Below that fraction the drag snaps back to targetPage(). A zero
                        // pageSize() makes the fraction NaN or infinite, so any finite offset also
                        // lands here.
                        page = balanceSource2.targetPage();
                    }
                }
                return balanceSource2.scrollToPage(page);
            case 7:
                return this.container.currentPageIndex();
            case 8:
                return this.container.dragState.isDragInProgress();
            default:
                return this.container.maxPageIndex();
        }
    }
}
