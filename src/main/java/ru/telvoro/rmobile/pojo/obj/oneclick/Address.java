/*
 * Immutable, Parcelable set of 24 address strings. It is filled either through Builder, through
 * fromDadataAddress copying a Dadata.Address, or by reading a Parcel. writeToParcel and the Parcel
 * constructor read and write the fields in one fixed order, and that order is the only thing
 * pairing them. toString exposes just the value field, so a list or spinner showing Address
 * objects shows that text.
 */
package ru.telvoro.rmobile.pojo.obj.oneclick;

import android.os.Parcel;
import android.os.Parcelable;

import ru.telvoro.businessmodel.dadata.Dadata;

public class Address implements Parcelable {
    /**
     * Android calls createFromParcel to rebuild an Address passed in a Bundle or Intent, and
     * newArray to size arrays of them.
     */
    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };
    /**
     * Filled from Dadata getValue and the only field used by toString.
     */
    private final String value;
    private final String house;
    private final String street;
    private final String block;
    private final String flat;

    /**
     * The fields from here on come in pairs with the short ones above: fromDadataAddress fills
     * kladrId and addressKladrId from the same getKladrId, zip and addressPostalCode from
     * getPostalCode, and street and addressStreet from getStreet. The Builder can still set each
     * one on its own, so the pair may differ.
     */
    private final String blockType;
    private final String kladrId;
    private final String zip;
    private final String addressArea;
    private final String addressAreaType;
    private final String addressFiasActualityState;
    private final String addressFiasCode;
    private final String addressFiasId;
    private final String addressFiasLevel;
    private final String addressKladrId;
    private final String addressPostalCode;
    private final String addressRegion;
    private final String addressRegionType;
    private final String addressSettlement;
    private final String addressSettlementType;
    private final String addressCity;
    private final String addressCityType;
    private final String addressStreet;
    private final String addressStreetType;

    /**
     * Reads the strings in exactly the order writeToParcel writes them. Moving or adding a field
     * on one side only would shift every later value into the wrong field. Parcel.readString
     * returns null for a string written as null, so null fields survive the round trip.
     */
    public Address(Parcel in) {
        value = in.readString();
        house = in.readString();
        street = in.readString();
        block = in.readString();
        flat = in.readString();
        blockType = in.readString();
        kladrId = in.readString();
        zip = in.readString();
        addressArea = in.readString();
        addressAreaType = in.readString();
        addressFiasActualityState = in.readString();
        addressFiasCode = in.readString();
        addressFiasId = in.readString();
        addressFiasLevel = in.readString();
        addressKladrId = in.readString();
        addressPostalCode = in.readString();
        addressRegion = in.readString();
        addressRegionType = in.readString();
        addressSettlement = in.readString();
        addressSettlementType = in.readString();
        addressCity = in.readString();
        addressCityType = in.readString();
        addressStreet = in.readString();
        addressStreetType = in.readString();
    }

    /**
     * Copies each builder field by name, so the assignment order here does not matter. Any field
     * the builder never set stays null. The built Address takes the builder's values at this
     * moment, so setting more fields on the builder later does not change it.
     */
    private Address(Builder builder) {
        value = builder.value;
        house = builder.house;
        street = builder.street;
        block = builder.block;
        flat = builder.flat;
        blockType = builder.blockType;
        kladrId = builder.kladrId;
        zip = builder.zip;
        addressPostalCode = builder.addressPostalCode;
        addressRegionType = builder.addressRegionType;
        addressRegion = builder.addressRegion;
        addressAreaType = builder.addressAreaType;
        addressArea = builder.addressArea;
        addressSettlementType = builder.addressSettlementType;
        addressSettlement = builder.addressSettlement;
        addressCity = builder.addressCity;
        addressCityType = builder.addressCityType;
        addressStreetType = builder.addressStreetType;
        addressStreet = builder.addressStreet;
        addressFiasId = builder.addressFiasId;
        addressFiasCode = builder.addressFiasCode;
        addressFiasLevel = builder.addressFiasLevel;
        addressFiasActualityState = builder.addressFiasActualityState;
        addressKladrId = builder.addressKladrId;
    }

    /**
     * Each call returns a new Builder with every field null.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Maps every getter of the Dadata address onto one builder setter and builds at once. Three
     * getters each feed two fields: getKladrId, getPostalCode and getStreet. A null argument fails
     * on the first getValue call with a NullPointerException. Nothing is trimmed or checked, so
     * nulls from the source stay null here.
     */
    public static Address fromDadataAddress(Dadata.Address address) {
        return Address.builder()
                .value(address.getValue())
                .house(address.getHouse())
                .street(address.getStreet())
                .block(address.getBlock())
                .flat(address.getFlat())
                .blockType(address.getBlockType())
                .kladrId(address.getKladrId())
                .zip(address.getPostalCode())
                .addressArea(address.getArea())
                .addressAreaType(address.getAreaType())
                .addressFiasActualityState(address.getFiasActualityState())
                .addressFiasCode(address.getFiasCode())
                .addressFiasId(address.getFiasId())
                .addressFiasLevel(address.getFiasLevel())
                .addressKladrId(address.getKladrId())
                .addressPostalCode(address.getPostalCode())
                .addressRegion(address.getRegion())
                .addressRegionType(address.getRegionType())
                .addressSettlement(address.getSettlement())
                .addressSettlementType(address.getSettlementType())
                .addressCity(address.getCity())
                .addressCityType(address.getCityType())
                .addressStreet(address.getStreet())
                .addressStreetType(address.getStreetType())
                .build();
    }

    /**
     * Zero means the parcel carries no file descriptors, which holds because every field is a
     * String.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each getter returns the stored reference unchanged, with no default put in place of null.
     */
    public String getAddressArea() {
        return addressArea;
    }

    public String getAddressAreaType() {
        return addressAreaType;
    }

    public String getAddressCity() {
        return addressCity;
    }

    public String getAddressCityType() {
        return addressCityType;
    }

    public String getAddressFiasActualityState() {
        return addressFiasActualityState;
    }

    public String getAddressFiasCode() {
        return addressFiasCode;
    }

    public String getAddressFiasId() {
        return addressFiasId;
    }

    public String getAddressFiasLevel() {
        return addressFiasLevel;
    }

    public String getAddressKladrId() {
        return addressKladrId;
    }

    public String getAddressPostalCode() {
        return addressPostalCode;
    }

    public String getAddressRegion() {
        return addressRegion;
    }

    public String getAddressRegionType() {
        return addressRegionType;
    }

    public String getAddressSettlement() {
        return addressSettlement;
    }

    public String getAddressSettlementType() {
        return addressSettlementType;
    }

    public String getAddressStreet() {
        return addressStreet;
    }

    public String getAddressStreetType() {
        return addressStreetType;
    }

    public String getBlock() {
        return block;
    }

    public String getBlockType() {
        return blockType;
    }

    public String getFlat() {
        return flat;
    }

    public String getHouse() {
        return house;
    }

    public String getKladrId() {
        return kladrId;
    }

    public String getStreet() {
        return street;
    }

    public String getValue() {
        return value;
    }

    public String getZip() {
        return zip;
    }

    /**
     * Concatenating with an empty string turns a null value into the text "null" rather than
     * returning null. For example, value "Moscow, Tverskaya 1" prints as itself, and a missing
     * value prints as "null".
     */
    @Override
    public String toString() {
        return "" + value;
    }

    /**
     * The write order must stay identical to the reads in Address(Parcel). flags is not consulted
     * because strings need no special handling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
        dest.writeString(house);
        dest.writeString(street);
        dest.writeString(block);
        dest.writeString(flat);
        dest.writeString(blockType);
        dest.writeString(kladrId);
        dest.writeString(zip);
        dest.writeString(addressArea);
        dest.writeString(addressAreaType);
        dest.writeString(addressFiasActualityState);
        dest.writeString(addressFiasCode);
        dest.writeString(addressFiasId);
        dest.writeString(addressFiasLevel);
        dest.writeString(addressKladrId);
        dest.writeString(addressPostalCode);
        dest.writeString(addressRegion);
        dest.writeString(addressRegionType);
        dest.writeString(addressSettlement);
        dest.writeString(addressSettlementType);
        dest.writeString(addressCity);
        dest.writeString(addressCityType);
        dest.writeString(addressStreet);
        dest.writeString(addressStreetType);
    }

    /**
     * Mutable collector whose setters each store one field and return the same builder, so calls
     * can be chained in any order and a field set twice keeps the last value.
     */
    public static class Builder {
        private String value;
        private String house;
        private String street;
        private String block;
        private String flat;
        private String blockType;
        private String kladrId;
        private String zip;
        private String addressArea;
        private String addressAreaType;
        private String addressFiasActualityState;
        private String addressFiasCode;
        private String addressFiasId;
        private String addressFiasLevel;
        /**
         * Separate from kladrId; fromDadataAddress sets both from one source, but callers using
         * the builder directly must set each one they need.
         */
        private String addressKladrId;
        /**
         * Separate from zip, which fromDadataAddress fills from the same postal code.
         */
        private String addressPostalCode;
        private String addressRegion;
        private String addressRegionType;
        private String addressSettlement;
        private String addressSettlementType;
        private String addressCity;
        private String addressCityType;
        private String addressStreet;
        private String addressStreetType;

        public Builder addressArea(String addressArea) {
            this.addressArea = addressArea;
            return this;
        }

        public Builder addressAreaType(String addressAreaType) {
            this.addressAreaType = addressAreaType;
            return this;
        }

        public Builder addressCity(String addressCity) {
            this.addressCity = addressCity;
            return this;
        }

        public Builder addressCityType(String addressCityType) {
            this.addressCityType = addressCityType;
            return this;
        }

        public Builder addressFiasActualityState(String addressFiasActualityState) {
            this.addressFiasActualityState = addressFiasActualityState;
            return this;
        }

        public Builder addressFiasCode(String addressFiasCode) {
            this.addressFiasCode = addressFiasCode;
            return this;
        }

        public Builder addressFiasId(String addressFiasId) {
            this.addressFiasId = addressFiasId;
            return this;
        }

        public Builder addressFiasLevel(String addressFiasLevel) {
            this.addressFiasLevel = addressFiasLevel;
            return this;
        }

        public Builder addressKladrId(String addressKladrId) {
            this.addressKladrId = addressKladrId;
            return this;
        }

        public Builder addressPostalCode(String addressPostalCode) {
            this.addressPostalCode = addressPostalCode;
            return this;
        }

        public Builder addressRegion(String addressRegion) {
            this.addressRegion = addressRegion;
            return this;
        }

        public Builder addressRegionType(String addressRegionType) {
            this.addressRegionType = addressRegionType;
            return this;
        }

        public Builder addressSettlement(String addressSettlement) {
            this.addressSettlement = addressSettlement;
            return this;
        }

        public Builder addressSettlementType(String addressSettlementType) {
            this.addressSettlementType = addressSettlementType;
            return this;
        }

        /**
         * Separate from street, although fromDadataAddress passes both the same value.
         */
        public Builder addressStreet(String addressStreet) {
            this.addressStreet = addressStreet;
            return this;
        }

        public Builder addressStreetType(String addressStreetType) {
            this.addressStreetType = addressStreetType;
            return this;
        }

        public Builder block(String block) {
            this.block = block;
            return this;
        }

        public Builder blockType(String blockType) {
            this.blockType = blockType;
            return this;
        }

        /**
         * Runs no validation, so an Address can be built with every field null. The builder can be
         * reused, and each call produces a separate Address.
         */
        public Address build() {
            return new Address(this);
        }

        public Builder flat(String flat) {
            this.flat = flat;
            return this;
        }

        public Builder house(String house) {
            this.house = house;
            return this;
        }

        public Builder kladrId(String kladrId) {
            this.kladrId = kladrId;
            return this;
        }

        public Builder street(String street) {
            this.street = street;
            return this;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }

        public Builder zip(String zip) {
            this.zip = zip;
            return this;
        }
    }
}
