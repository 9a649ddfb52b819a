/*
 * Two display modes, ALL and DETAILS, fixed into each CashbackViewHolder.
 */
package cashback;

public enum CashbackViewMode {
    ALL,
    DETAILS
}
