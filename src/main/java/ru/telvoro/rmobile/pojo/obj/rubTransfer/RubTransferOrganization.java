/*
 * Holds an organization's three string fields and makes them Parcelable so instances can travel
 * inside Android Parcels. The Parcel constructor reads the fields in the same order that
 * writeToParcel writes them: inn, kpp, then name. CREATOR exposes that constructor to the
 * framework. equals and hashCode both cover all three fields and treat two nulls as equal.
 */
package ru.telvoro.rmobile.pojo.obj.rubTransfer;

import android.os.Parcel;
import android.os.Parcelable;

public class RubTransferOrganization implements Parcelable {

    /**
     * The Parcelable contract requires this field; the framework calls it to rebuild single
     * objects and arrays of this type when unparceling.
     */
    public static final Creator<RubTransferOrganization> CREATOR = new Creator<RubTransferOrganization>() {
        @Override
        public RubTransferOrganization createFromParcel(Parcel source) {
            return new RubTransferOrganization(source);
        }

        @Override
        public RubTransferOrganization[] newArray(int size) {
            return new RubTransferOrganization[size];
        }
    };
    /**
     * ИНН
     */
    private String inn;
    /**
     * КПП
     */
    private String kpp;
    /**
     * Наименование
     */
    private String name;

    public RubTransferOrganization() {
    }

    /**
     * The reads must stay in the same order as the writes in writeToParcel; reordering either side
     * silently swaps the field values.
     */
    public RubTransferOrganization(Parcel in) {
        this.inn = in.readString();
        this.kpp = in.readString();
        this.name = in.readString();
    }

    public String getInn() {
        return inn;
    }

    public void setInn(String inn) {
        this.inn = inn;
    }

    public String getKpp() {
        return kpp;
    }

    public void setKpp(String kpp) {
        this.kpp = kpp;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.inn);
        dest.writeString(this.kpp);
        dest.writeString(this.name);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RubTransferOrganization)) return false;

        RubTransferOrganization that = (RubTransferOrganization) o;

        // Null-safe comparison: a null field equals only another null field.
        if (inn != null ? !inn.equals(that.inn) : that.inn != null) return false;
        if (kpp != null ? !kpp.equals(that.kpp) : that.kpp != null) return false;
        return name != null ? name.equals(that.name) : that.name == null;
    }

    @Override
    public int hashCode() {
        // Combines the same fields that equals compares, so equal objects get equal hash codes; a
        // null field contributes 0.
        int result = inn != null ? inn.hashCode() : 0;
        result = 31 * result + (kpp != null ? kpp.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }
}
