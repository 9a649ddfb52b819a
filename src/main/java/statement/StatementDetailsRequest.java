/*
 * A two-field value object, an account id and a statement id, whose equals, hashCode and toString
 * are all built from exactly those fields.
 */
package statement;

import app.util.CommonUtils2;

public final class StatementDetailsRequest {
    /**
     * Both fields are public and mutable, so changing either one after the object is used as a
     * hash key changes its hash code.
     */
    public long accountId;
    public String statementId;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class type = o.getClass();
            // Compares exact classes rather than using instanceof; since the class is final, the
            // two give the same result.
            if (StatementDetailsRequest.class == type) {
                StatementDetailsRequest other = (StatementDetailsRequest) o;
                if (accountId != other.accountId) {
                    return false;
                }
                String statementId = this.statementId;
                String otherStatementId = other.statementId;
                // A null statementId equals only another null statementId. A non-null one defers
                // to String.equals.
                if (statementId != null) {
                    return statementId.equals(otherStatementId);
                }
                if (otherStatementId == null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long accountId = this.accountId;
        String statementId = this.statementId;
        // The long is folded to an int by XOR of its high and low halves. For example, 0x100000005
        // gives 0x100000004, which truncates to 4; times 31 that is 124, plus the string's hash,
        // or 0 for null.
        return (int) (accountId ^ accountId >>> 32) * 31 + (statementId != null ? statementId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds the prefix with the quoted account id, then hands it, the statement id and the
        // closing text to CommonUtils2.appendAndBuild.
        return CommonUtils2.appendAndBuild(
                new StringBuilder("StatementDetailsRequest{accountId='").append(accountId).append("', statementId='"),
                statementId, "'}");
    }
}
