/*
 * Subclassing TypeToken captures the nullable CheckLoanRepayErsResponse type so Gson can
 * deserialize into it.
 */
package ru.telvoro.rmobile.network.fetchers

import com.google.gson.reflect.TypeToken
import ru.telvoro.rmobile.pojo.obj.CheckLoanRepayErsResponse

class CheckLoanRepayErsResponseType : TypeToken<CheckLoanRepayErsResponse?>()
