/*
 * Mutable value holder for a statement's account id, start and end dates, record id, partition key
 * and a CURRENT_PRIME string. equals requires exactly the same runtime class, so a subclass
 * instance never equals a StatementDate, and it compares all six fields. hashCode mixes the same
 * six fields, which keeps it consistent with equals. The ShortDate fields are compared through
 * their own equals and hashCode, so equality here depends on how ShortDate defines them.
 */
package ru.telvoro.rmobile.pojo.obj.statement;

import ru.telvoro.rmobile.pojo.obj.ShortDate;

public class StatementDate {
    private long accountId;
    private ShortDate startDate;
    private ShortDate endDate;
    private long id;
    private long partitionKey;
    private String CURRENT_PRIME;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so equality holds only between objects of exactly
        // the same class.
        if (o == null || getClass() != o.getClass()) return false;

        StatementDate that = (StatementDate) o;

        // The primitive longs are compared directly; the object fields below use null-safe checks
        // in which two nulls count as equal.
        if (accountId != that.accountId) return false;
        if (id != that.id) return false;
        if (partitionKey != that.partitionKey) return false;
        if (startDate != null ? !startDate.equals(that.startDate) : that.startDate != null)
            return false;
        if (endDate != null ? !endDate.equals(that.endDate) : that.endDate != null) return false;
        return CURRENT_PRIME != null ? CURRENT_PRIME.equals(that.CURRENT_PRIME) : that.CURRENT_PRIME == null;
    }

    public long getAccountId() {
        return accountId;
    }

    public String getCURRENT_PRIME() {
        return CURRENT_PRIME;
    }

    public ShortDate getEndDate() {
        return endDate;
    }

    public long getId() {
        return id;
    }

    public long getPartitionKey() {
        return partitionKey;
    }

    public ShortDate getStartDate() {
        return startDate;
    }

    @Override
    public int hashCode() {
        // Folds each 64-bit long into 32 bits by XORing its high and low halves, as Long.hashCode
        // does; for example, accountId 0x100000001 gives 1 ^ 1 = 0.
        int result = (int) (accountId ^ (accountId >>> 32));
        result = 31 * result + (startDate != null ? startDate.hashCode() : 0);
        result = 31 * result + (endDate != null ? endDate.hashCode() : 0);
        result = 31 * result + (int) (id ^ (id >>> 32));
        result = 31 * result + (int) (partitionKey ^ (partitionKey >>> 32));
        result = 31 * result + (CURRENT_PRIME != null ? CURRENT_PRIME.hashCode() : 0);
        return result;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setCURRENT_PRIME(String CURRENT_PRIME) {
        this.CURRENT_PRIME = CURRENT_PRIME;
    }

    public void setEndDate(ShortDate endDate) {
        this.endDate = endDate;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPartitionKey(long partitionKey) {
        this.partitionKey = partitionKey;
    }

    public void setStartDate(ShortDate startDate) {
        this.startDate = startDate;
    }

    @Override
    public String toString() {
        // Debug text listing every field; CURRENT_PRIME is quoted, so an empty string and null can
        // be told apart.
        return "StatementDate{" +
                "accountId=" + accountId +
                ", startDate=" + startDate +
                ", endDate=" + endDate +
                ", id=" + id +
                ", partitionKey=" + partitionKey +
                ", CURRENT_PRIME='" + CURRENT_PRIME + '\'' +
                '}';
    }
}
