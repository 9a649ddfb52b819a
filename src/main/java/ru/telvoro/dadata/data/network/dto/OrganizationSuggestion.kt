/*
 * Models one organization suggestion as a tree of nullable Kotlin data classes that Gson fills
 * from JSON. OrganizationSuggestion holds a display value and a Data record, and Data nests the
 * name, legal form, address, activity codes, state, tax registration and licenses. Every property
 * defaults to null, so a key missing from the JSON leaves its property null, and callers must
 * null-check each level. The classes hold no logic and no shared state, and values are kept as
 * they arrive.
 */
package ru.telvoro.dadata.data.network.dto

import com.google.gson.annotations.SerializedName

data class OrganizationSuggestion(
        val value: String? = null,
        val data: Data? = null
) {
        data class Data(
                //ИНН
                @SerializedName("inn")
                val inn: String? = null,
                //КПП
                @SerializedName("kpp")
                val kpp: String? = null,
                //Адрес
                @SerializedName("address")
                val addressSuggestion: AddressSuggestion? = null,
                @SerializedName("opf")
                val opf: Opf? = null,
                //ОКВЭД
                @SerializedName("okved")
                val okved: String? = null,
                @SerializedName("okved_type")
                val okveType: String? = null,
                //Количество сотрудников
                @SerializedName("employee_count")
                val employeeCount: Int? = null,
                @SerializedName("hid")
                val hid: String? = null,
                //Наименование организации
                @SerializedName("name")
                val name: Name? = null,
                //ОГРН
                @SerializedName("ogrn")
                val ogrn: String? = null,
                //Дата получения ОГРН
                @SerializedName("ogrnRegistrationDate")
                val ogrnRegistrationDate: String? = null,
                //ОКАТО
                @SerializedName("okato")
                val okato: String? = null,
                //ОКПО
                @SerializedName("okpo")
                val okpo: String? = null,
                @SerializedName("okveds")
                val okveds: List<Okved>? = null,
                @SerializedName("state")
                val state: State? = null,
                @SerializedName("authorities")
                val authorities: Authorities? = null,
                @SerializedName("licenses")
                val licenses: List<Licenses>? = null


        ) {
                // Holds only the object under "fts_registration". If that object is absent,
                // ftsRegistration stays null.
                data class Authorities(
                        @SerializedName("fts_registration")
                        val ftsRegistration: FtsRegistration? = null
                ) {
                        data class FtsRegistration(
                                //Адрес
                                @SerializedName("address")
                                val address: String? = null,
                                //Наименование
                                @SerializedName("name")
                                val name: String? = null,
                                //Дата выдачи
                                @SerializedName("issue_date")
                                val issueDate: String? = null
                        )
                }

                // One entry of the licenses array. issueDate and validTo are raw strings, so a
                // caller must parse them before checking whether a license is still valid.
                data class Licenses(
                        //Виды деятельности, требующие лицензирования
                        @SerializedName("activities")
                        val activities: List<String>? = null,
                        //Орган, выдавший лицензию
                        @SerializedName("issue_authority")
                        val issueAuthority: String? = null,
                        //Номер лицензии
                        @SerializedName("number")
                        val number: String? = null,
                        //Дата выдачи
                        @SerializedName("issue_date")
                        val issueDate: String? = null,
                        //Дата окончания срока действия
                        @SerializedName("valid_to")
                        val validTo: String? = null
                )

                // Maps only the short name with legal form. Gson skips any other keys inside
                // "name".
                data class Name(
                        //Краткое наименование с ОПФ
                        @SerializedName("short_with_opf")
                        val shortWithOpf: String? = null
                )

                // main is a nullable Boolean, so picking the main activity needs main == true,
                // because a null value is neither true nor false.
                data class Okved(
                        @SerializedName("main")
                        val main: Boolean? = null,
                        @SerializedName("code")
                        val code: String? = null,
                        @SerializedName("name")
                        val name: String? = null
                )

                // With no annotations, short and code match the JSON keys "short" and "code" by
                // name. Other keys in "opf" are dropped.
                data class Opf(
                        val short: String? = null,
                        val code: String? = null
                )

                // status is a plain string, not an enum, so any value in the response passes
                // through unchecked.
                data class State(
                        //Дата постановки на учет
                        @SerializedName("registration_date")
                        val registrationDate: String? = null,
                        //Статус организации
                        @SerializedName("status")
                        val status: String? = null
                )
        }
}
