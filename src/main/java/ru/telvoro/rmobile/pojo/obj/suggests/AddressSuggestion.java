/*
 * Gson-mapped model of one address suggestion: a display string, a fuller unrestricted string and
 * a nested Data object with the address split into parts. Gson fills the fields by reflection from
 * JSON keys. SerializedName maps snake_case keys such as unrestricted_value and kladr_id to
 * camelCase fields, and plain fields match keys by their own names. Only the String constructor
 * sets a value directly, and it leaves unrestrictedValue and data null.
 */
package ru.telvoro.rmobile.pojo.obj.suggests;

import com.google.gson.annotations.SerializedName;

public class AddressSuggestion {

    private String value;
    @SerializedName("unrestricted_value")
    private String unrestrictedValue;
    private Data data;

    /**
     * Gives Gson an instance to populate; all fields start null.
     */
    public AddressSuggestion() {
    }

    public AddressSuggestion(String value) {
        this.value = value;
    }

    /**
     * Структурированный адрес
     */
    public Data getData() {
        return data;
    }

    /**
     * То же что {@link #getValue()}, но с регионом и кодом региона.
     */
    public String getUnrestrictedValue() {
        return unrestrictedValue;
    }

    /**
     * Строка адреса.
     */
    public String getValue() {
        return value;
    }

    /**
     * Nested JSON object under the data key; its getters return null for any key that is absent
     * from the response.
     */
    public static class Data {
        private String block;
        @SerializedName("block_type")
        private String blockType;
        private String flat;
        private String house;
        @SerializedName("kladr_id")
        private String kladrId;
        private String street;

        /**
         * Номер корпуса/строения/участка.
         */
        public String getBlock() {
            return block;
        }

        /**
         * Тип блока (корпус/строение/участок).
         */
        public String getBlockType() {
            return blockType;
        }

        /**
         * Номер квартиры/офиса.
         */
        public String getFlat() {
            return flat;
        }

        /**
         * Номер дома.
         */
        public String getHouse() {
            return house;
        }

        /**
         * КЛАДР код.
         */
        public String getKladrId() {
            return kladrId;
        }

        /**
         * Название улицы.
         */
        public String getStreet() {
            return street;
        }
    }
}
