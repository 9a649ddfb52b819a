/*
 * A record of one long timestamp, lastFullUpdateTime, with value equality, a matching hash and a
 * text form that always shows id=0.
 */
package app.dbinfo;

import app.util.ext.GeneralUtils;

public final class DbInfoEntity {
    public long lastFullUpdateTime;

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once. Otherwise only another DbInfoEntity with the
        // same lastFullUpdateTime is equal, and null or any other type gives false.
        if (this != other) {
            if (other instanceof DbInfoEntity) {
                DbInfoEntity dbInfoEntity = (DbInfoEntity) other;
                if (lastFullUpdateTime == dbInfoEntity.lastFullUpdateTime) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The id is always 0, so it only contributes a constant term.
        int result = Integer.hashCode(0) * 31;
        // Integer.hashCode(0) is 0, so for a time of 5 the result is 0 + Long.hashCode(5) = 5;
        // equal times give equal hashes, as equals requires.
        return Long.hashCode(lastFullUpdateTime) + result;
    }

    @Override
    public final String toString() {
        return GeneralUtils.concatLong(lastFullUpdateTime, "DbInfoEntity(id=0, lastFullUpdateTime=", ")");
    }
}
