/*
 * Gson type token used to parse a 409 error body into CheckLoanRepayLdpResponse.
 */
package ru.telvoro.rmobile.network.fetchers

import com.google.gson.reflect.TypeToken
import ru.telvoro.rmobile.pojo.obj.CheckLoanRepayLdpResponse

class CheckLoanRepayLdpTypeToken : TypeToken<CheckLoanRepayLdpResponse>()
