/*
 * Immutable company record holding a name, inn, kpp, opf code, opf short form and an Address. It
 * can be created only through Builder, because the constructor is private. toString returns the
 * name, so the object can be shown directly in lists.
 */
package ru.telvoro.rmobile.pojo.obj.oneclick;

public class Organization {
    private final String name;
    private final String inn;
    private final String kpp;
    private final String opfCode;
    private final String opfShort;
    /**
     * Holds the same Address instance passed to the builder; Address is immutable, so sharing it
     * is harmless.
     */
    private final Address address;

    /**
     * Copies the builder's current values. Unset fields stay null, and changes made to the builder
     * afterwards do not reach this instance.
     */
    private Organization(Builder builder) {
        name = builder.name;
        inn = builder.inn;
        kpp = builder.kpp;
        opfCode = builder.opfCode;
        opfShort = builder.opfShort;
        address = builder.address;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Address getAddress() {
        return address;
    }

    public String getInn() {
        return inn;
    }

    public String getKpp() {
        return kpp;
    }

    public String getName() {
        return name;
    }

    public String getOpfCode() {
        return opfCode;
    }

    public String getOpfShort() {
        return opfShort;
    }

    /**
     * Returns name as it is, so an organization built without a name yields null here, unlike
     * Address.toString, which yields the text "null".
     */
    @Override
    public String toString() {
        return name;
    }

    /**
     * Chained setters, each storing one field and returning this builder.
     */
    public static class Builder {
        private String name;
        private String inn;
        private String kpp;
        private String opfCode;
        private String opfShort;
        private Address address;

        public Builder address(Address address) {
            this.address = address;
            return this;
        }

        /**
         * No field is required or validated, so build succeeds even with every field null.
         */
        public Organization build() {
            return new Organization(this);
        }

        public Builder inn(String inn) {
            this.inn = inn;
            return this;
        }

        public Builder kpp(String kpp) {
            this.kpp = kpp;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder opfCode(String opfCode) {
            this.opfCode = opfCode;
            return this;
        }

        public Builder opfShort(String opfShort) {
            this.opfShort = opfShort;
            return this;
        }
    }
}
