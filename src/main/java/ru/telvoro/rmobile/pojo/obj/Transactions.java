/*
 * Holds a list of transactions with a total, a from and to period, a hasNext flag, and debit,
 * credit and hold sums in Details. buildStatementEntry combines those sums with the first
 * transaction's currency into a StatementEntry. getList never returns null. equals, hashCode and
 * toString use the raw field, so there a null list and an empty list differ.
 */
package ru.telvoro.rmobile.pojo.obj;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import ru.telvoro.businessmodel.currency.Currency;
import ru.telvoro.businessmodel.transaction.Transaction;
import ru.telvoro.rmobile.pojo.obj.statement.StatementEntry;

public class Transactions {
    private List<Transaction> list;
    private int total;
    /**
     * данные с прихода и расхода по счету
     */
    private Details detail;
    private boolean hasNext;

    private ShortDate from;
    private ShortDate to;

    public Transactions() {
    }

    @Nullable
    public StatementEntry buildStatementEntry() {
        // Returns null when there is no transaction to take a currency from, even if detail holds
        // sums.
        if (list == null || list.isEmpty()) {
            return null;
        }
        // Only the first transaction's currency is used; the rest are not checked against it.
        Currency currency = list.get(0).getCurrency();
        // Arguments go in the order credit, debit, hold, currency, then the constant true; a null
        // detail throws NullPointerException inside the Details accessors.
        return new StatementEntry(
                Details.creditOf(detail),
                Details.debitOf(detail),
                Details.holdOf(detail),
                currency,
                true
        );
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Transactions that = (Transactions) o;

        if (total != that.total) return false;
        if (hasNext != that.hasNext) return false;
        if (list != null ? !list.equals(that.list) : that.list != null) return false;
        if (detail != null ? !detail.equals(that.detail) : that.detail != null) return false;
        if (from != null ? !from.equals(that.from) : that.from != null) return false;
        return to != null ? to.equals(that.to) : that.to == null;

    }

    public Details getDetail() {
        return detail;
    }

    public ShortDate getFrom() {
        return from;
    }

    public List<Transaction> getList() {
        if (list == null) {
            // The new empty list is not stored, so each call returns a fresh list, the field stays
            // null, and items added to that list are lost.
            return new ArrayList<>();
        }

        return list;
    }

    public ShortDate getTo() {
        return to;
    }

    public int getTotal() {
        return total;
    }

    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int hashCode() {
        // Combines the same six fields that equals compares, each with the usual 31 multiplier.
        int result = list != null ? list.hashCode() : 0;
        result = 31 * result + total;
        result = 31 * result + (detail != null ? detail.hashCode() : 0);
        result = 31 * result + (hasNext ? 1 : 0);
        result = 31 * result + (from != null ? from.hashCode() : 0);
        result = 31 * result + (to != null ? to.hashCode() : 0);
        return result;
    }

    public void setDetail(Details detail) {
        this.detail = detail;
    }

    public void setFrom(ShortDate from) {
        this.from = from;
    }

    public void setList(List<Transaction> list) {
        this.list = list;
    }

    public void setTo(ShortDate to) {
        this.to = to;
    }

    @Override
    public String toString() {
        return "Transactions{" +
                "list=" + list +
                ", total=" + total +
                ", detail=" + detail +
                ", hasNext=" + hasNext +
                ", from=" + from +
                ", to=" + to +
                '}';
    }

    /**
     * A static nested class, so it is created without a Transactions instance; it holds the three
     * sums as doubles.
     */
    public static class Details {
        /**
         * Расход
         */
        private double debit;
        /**
         * Приход
         */
        private double credit;
        /**
         * Удержано
         */
        private double hold;

        /**
         * These static accessors read the field directly and throw NullPointerException for a null
         * argument; buildStatementEntry uses them to unpack detail.
         */
        public static double creditOf(Details details) {
            return details.credit;
        }

        public static double debitOf(Details details) {
            return details.debit;
        }

        public static double holdOf(Details details) {
            return details.hold;
        }

        public double getCredit() {
            return credit;
        }

        public double getDebit() {
            return debit;
        }

        public double getHold() {
            return hold;
        }

        public void setCredit(double credit) {
            this.credit = credit;
        }

        public void setDebit(double debit) {
            this.debit = debit;
        }

        @Override
        public String toString() {
            return "Details{" +
                    "debit=" + debit +
                    ", credit=" + credit +
                    ", hold=" + hold +
                    '}';
        }
    }
}
