/*
 * Immutable link state carrying one flag, with value equality. Two instances are equal exactly
 * when their isRefreshable flags match, and hashCode and toString depend on that same flag.
 */
package app.link;

/**
 * Состояние "Ссылка ещё не готова".
 */
public final class LinkNotReadyYetState extends LinkStateBase {

    /**
     * Флаг, показывающий, что состояние можно обновить.
     */
    public final boolean isRefreshable;

    public LinkNotReadyYetState(boolean isRefreshable) {
        this.isRefreshable = isRefreshable;
    }

    // @formatter:off
    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof LinkNotReadyYetState)) return false; LinkNotReadyYetState that = (LinkNotReadyYetState) o; return isRefreshable == that.isRefreshable; }
    /**
     * Boolean.hashCode returns 1231 for true and 1237 for false, which keeps hashCode consistent
     * with equals.
     */
    @Override public int hashCode() { return Boolean.hashCode(isRefreshable); }
    @Override public String toString() { return "LinkNotReadyYet(isRefreshable=" + isRefreshable + ")"; }
    // @formatter:on

}
