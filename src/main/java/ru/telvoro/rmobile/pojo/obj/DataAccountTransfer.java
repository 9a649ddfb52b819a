/*
 * Parcelable holder of one transfer between accounts: source and destination account ids, amount,
 * rate type id and two flags. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, so the two must change together. equals and hashCode both cover all
 * six fields, so equal objects hash alike.
 */
package ru.telvoro.rmobile.pojo.obj;

import app.util.ListStringAppender;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class DataAccountTransfer implements Parcelable {

    /**
     * Android looks up this public static CREATOR by reflection when it unparcels, which is why
     * code never refers to it.
     */
    @SuppressWarnings("unused")
    public static final Creator<DataAccountTransfer> CREATOR = new Creator<DataAccountTransfer>() {
        @Override
        public DataAccountTransfer createFromParcel(Parcel parcel) {
            return new DataAccountTransfer(parcel);
        }

        @Override
        public DataAccountTransfer[] newArray(int i) {
            return new DataAccountTransfer[i];
        }
    };
    /**
     * Id счета списания
     */
    private long srcAccountId;
    /**
     * Id счета зачисления
     */
    private long dstAccountId;
    /**
     * May be null: equals, hashCode and toString all handle a null amount.
     */
    private BigDecimal amount;
    /**
     * id курса перевода
     */
    private int discountRateTypeId = 1;
    /**
     * указывает по какому курсу был выполнен перевод (источника или получателя)
     */
    private boolean amountInSrcCurrency;
    /**
     * в качестве шаблона
     */
    private boolean template;

    /**
     * Reads two longs, a Serializable amount, an int, then two bytes, mirroring writeToParcel; any
     * mismatch in order shifts every later read.
     */
    public DataAccountTransfer(Parcel in) {
        srcAccountId = in.readLong();
        dstAccountId = in.readLong();
        amount = (BigDecimal) in.readSerializable();
        discountRateTypeId = in.readInt();
        // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        amountInSrcCurrency = in.readByte() != 0;
        template = in.readByte() != 0;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public long getDstAccountId() {
        return dstAccountId;
    }

    public long getSrcAccountId() {
        return srcAccountId;
    }

    public boolean isAmountInSrcCurrency() {
        return amountInSrcCurrency;
    }

    public boolean isTemplate() {
        return template;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setDstAccountId(long dstAccountId) {
        this.dstAccountId = dstAccountId;
    }

    public void setSrcAccountId(long srcAccountId) {
        this.srcAccountId = srcAccountId;
    }

    public void setTemplate(boolean b) {
        this.template = b;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DataAccountTransfer that = (DataAccountTransfer) o;

        if (srcAccountId != that.srcAccountId) return false;
        if (dstAccountId != that.dstAccountId) return false;
        if (discountRateTypeId != that.discountRateTypeId) return false;
        if (amountInSrcCurrency != that.amountInSrcCurrency) return false;
        if (template != that.template) return false;
        // BigDecimal.equals also compares scale, so amounts of 1.0 and 1.00 make two transfers
        // unequal; BigDecimal.hashCode depends on scale too, so equals and hashCode still agree.
        return amount != null ? amount.equals(that.amount) : that.amount == null;

    }

    @Override
    public int hashCode() {
        // Folds each 64-bit id into 32 bits by XOR of its high and low halves. For srcAccountId
        // 0x100000005 this is 0x100000005 ^ 0x1, which cast to int gives 4.
        int result = (int) (srcAccountId ^ (srcAccountId >>> 32));
        result = 31 * result + (int) (dstAccountId ^ (dstAccountId >>> 32));
        result = 31 * result + (amount != null ? amount.hashCode() : 0);
        result = 31 * result + discountRateTypeId;
        result = 31 * result + (amountInSrcCurrency ? 1 : 0);
        result = 31 * result + (template ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The leading fields are appended inline. template and the closing brace are passed with
        // the builder to ListStringAppender.appendFlagAndClose. The capacity of 256 is only an
        // initial size.
        return ListStringAppender.appendFlagAndClose(new StringBuilder(
                256)
                .append("DataAccountTransfer{srcAccountId=")
                .append(srcAccountId)
                .append(", dstAccountId=")
                .append(dstAccountId)
                .append(", amount=")
                .append(amount)
                .append(", discountRateTypeId=")
                .append(discountRateTypeId)
                .append(", amountInSrcCurrency=")
                .append(amountInSrcCurrency)
                .append(", template="), template, '}');
    }

    @Override
    public int describeContents() {
        // 0 declares that the flattened form holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(srcAccountId);
        parcel.writeLong(dstAccountId);
        // The BigDecimal goes through Java serialization, which keeps its scale across parcelling.
        parcel.writeSerializable(amount);
        parcel.writeInt(discountRateTypeId);
        // Booleans go out as single bytes, 1 or 0.
        parcel.writeByte((byte) (amountInSrcCurrency ? 1 : 0));
        parcel.writeByte((byte) (template ? 1 : 0));
    }
}
