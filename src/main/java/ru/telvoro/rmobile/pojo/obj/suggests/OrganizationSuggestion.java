/*
 * Gson-mapped model of one organization suggestion: a display value plus a nested Data object
 * carrying the organization's tax numbers, legal form and address. The address key is parsed into
 * an AddressSuggestion, so an organization suggestion reuses the address model, including its own
 * value and Data. There are no setters and only the default constructor, so every value comes from
 * deserialization.
 */
package ru.telvoro.rmobile.pojo.obj.suggests;

import com.google.gson.annotations.SerializedName;

public class OrganizationSuggestion {

    private String value;
    private Data data;

    /**
     * Структурированные данные
     */
    public Data getData() {
        return data;
    }

    public String getValue() {
        return value;
    }

    public static class Data {
        /**
         * Maps the JSON address key onto the AddressSuggestion type; the annotation here only
         * renames the field.
         */
        @SerializedName("address")
        private AddressSuggestion addressSuggestion;
        private String inn;
        private String kpp;
        private Opf opf;

        /**
         * Адрес подсказка.
         */
        public AddressSuggestion getAddressSuggestion() {
            return addressSuggestion;
        }

        /**
         * ИНН
         */
        public String getInn() {
            return inn;
        }

        /**
         * КПП
         */
        public String getKpp() {
            return kpp;
        }

        /**
         * ОПФ
         */
        public Opf getOpf() {
            return opf;
        }

        public static class Opf {
            private String code;
            /**
             * The JSON key short is a Java keyword and cannot be a field name, so it is mapped to
             * opfShort.
             */
            @SerializedName("short")
            private String opfShort;

            /**
             * код по общероссийскому классификатору
             */
            public String getCode() {
                return code;
            }

            /**
             * сокращенное наименование
             */
            public String getOpfShort() {
                return opfShort;
            }
        }
    }
}
