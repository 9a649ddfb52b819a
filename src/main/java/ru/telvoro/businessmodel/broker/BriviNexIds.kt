/*
 * Each constant pairs an identifier with the lowercase string key it stands for.
 */
package ru.telvoro.businessmodel.broker

enum class BriviNexIds(val key: String) {
    W8BEN("w8ben"),
    W8BEN_AUTO("ew8ben"),
    SECURITY_INFO("securityInfo"),
    SETTINGS("settings"),
    REPOSIT("reposit"),
    MONEY_IN_OUT("moneyinout"),
    INVEST_BOX_FAQ("brasavo")
}
