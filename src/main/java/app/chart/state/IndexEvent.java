/*
 * View event carrying a single integer index, stored unchanged at construction.
 */
package app.chart.state;

public final class IndexEvent extends BaseViewEvent {
    public final int index;

    public IndexEvent(int i) {
        this.index = i;
    }
}
