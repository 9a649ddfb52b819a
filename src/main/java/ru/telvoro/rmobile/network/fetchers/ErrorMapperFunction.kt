/*
 * Groups the fetchers' numbered mapping steps into one function object. Steps 0 and 1 recover an
 * HttpException from a failed request, read its body with Gson according to the status code, and
 * emit a parsed message as a success; anything unmatched or unparsable stays an error. Step 2
 * turns an InvalidDataException into a success value for partial repayment. Steps 3 and 4 wrap a
 * downloaded statement into a ResponseCache and write it to the fetcher's store. Any other kind
 * returns Unit.
 */
package ru.telvoro.rmobile.network.fetchers

import com.google.gson.Gson
import java.util.Objects
import retrofit2.HttpException
import ru.telvoro.core.exception.InvalidDataException
import ru.telvoro.core.exception.ServerException
import ru.telvoro.rmobile.pojo.CacheValue
import ru.telvoro.rmobile.pojo.obj.CheckLoanRepayErrorMessage
import ru.telvoro.rmobile.pojo.obj.CheckLoanRepayErsResponse
import ru.telvoro.rmobile.pojo.obj.CheckLoanRepayLdpResponse
import ru.telvoro.rmobile.pojo.obj.LoanEarlyPartRepayInvalidDataError
import ru.telvoro.rmobile.pojo.obj.LoanEarlyRepayErrorMessage
import ru.telvoro.rmobile.pojo.obj.base.ResponseCache
import io.reactivex.Single

/**
 * Mapping steps used by the fetchers; [kind] selects the step and [payload] is its captured value.
 */
class ErrorMapperFunction(private val payload: Any?, private val kind: Int) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            val fetcher = payload as LoanEarlyRepayParamsFetcher
            val error = p1 as Throwable
            // A ServerException is unwrapped through the fetcher's mapper, and the casts assume
            // the inner exception is an HttpException; any other inner type throws
            // ClassCastException out of this step.
            val httpException: HttpException? = when (error) {
                is ServerException ->
                    fetcher.coreExceptionMapper.map(error).innerException as HttpException
                is HttpException -> error
                is InvalidDataException -> error.innerException as HttpException
                else -> null
            }
            var message: LoanEarlyRepayErrorMessage? = null
            try {
                // Without an HttpException the code is null, no branch matches, and message stays
                // null.
                when (httpException?.code()) {
                    // For both 417 and 422 the message is the first "_form" entry of the body.
                    417, 422 -> {
                        val gson = Gson()
                        val errorDto = gson.fromJson<ErrorDto>(
                            httpException?.response()?.errorBody()?.string(),
                            ErrorDtoTypeToken().type
                        )
                        message = LoanEarlyRepayErrorMessage(errorDto.getFirstForm())
                    }
                    418 -> {
                        val gson = Gson()
                        val errorDto = gson.fromJson<CustomErrorResponse>(
                            httpException?.response()?.errorBody()?.string(),
                            CustomErrorResponseTypeToken().type
                        )
                        // Any other status in a 418 body leaves message null, so the failure is
                        // emitted as an error.
                        if (errorDto.status == "error") {
                            message = LoanEarlyRepayErrorMessage(errorDto.message)
                        }
                    }
                }
            } catch (ex: Throwable) {
                // A missing or malformed body ends up here and leaves message null.
                dm5.a_2.a()
            }
            // Step 0 emits the extracted HttpException when there is one, otherwise the original
            // throwable.
            if (message != null) Single.just(message) else Single.error(httpException ?: error)
        }

        1 -> {
            val fetcher = payload as CheckLoanRepayFetcher
            val error = p1 as Throwable
            val httpException: HttpException? = when (error) {
                is ServerException ->
                    fetcher.coreExceptionMapper.map(error).innerException as HttpException
                is HttpException -> error
                is InvalidDataException -> error.innerException as HttpException
                else -> null
            }
            var message: CheckLoanRepayErrorMessage? = null
            try {
                val gson = Gson()
                // Here 409 bodies use the LDP shape and its detail field, while 460 and 422 use
                // the ERS shape and its description field; 422 is read differently than in step 0.
                when (httpException?.code()) {
                    409 -> {
                        val errorData = gson.fromJson<CheckLoanRepayLdpResponse>(
                            httpException?.response()?.errorBody()?.string(),
                            CheckLoanRepayLdpTypeToken().type
                        )
                        message = CheckLoanRepayErrorMessage(errorData.detail)
                    }
                    460, 422 -> {
                        val errorData = gson.fromJson<CheckLoanRepayErsResponse>(
                            httpException?.response()?.errorBody()?.string(),
                            CheckLoanRepayErsTypeToken().type
                        )
                        message = CheckLoanRepayErrorMessage(errorData.description)
                    }
                }
            } catch (ex: Throwable) {
                // an unreadable body falls back to the original error
            }
            // Unlike step 0, this step emits the original throwable even when an HttpException was
            // extracted.
            if (message != null) Single.just(message) else Single.error(error)
        }

        2 -> {
            val fetcher = payload as LoanEarlyPartRepayFetcher
            val error = p1 as Throwable
            // A form error becomes a success value that carries formError, not an error.
            if (error is InvalidDataException) {
                Single.just(LoanEarlyPartRepayInvalidDataError(error.formError))
            } else {
                val httpException = if (error is ServerException) {
                    fetcher.coreExceptionMapper.map(error).innerException as HttpException
                } else {
                    // Only a ServerException is unwrapped here, because InvalidDataException was
                    // handled above; any other non-HTTP error passes through unchanged.
                    error as? HttpException
                }
                Single.error(httpException ?: error)
            }
        }

        3 -> {
            val key = payload as String
            val response = p1 as String
            // Here payload is the cache key and p1 is the mapped response string; the new entry is
            // marked NEW.
            Single.just(ResponseCache(key, response, CacheValue.CacheState.NEW))
        }

        4 -> {
            val fetcher = payload as StatementPdfFetcher
            // The value returned by put becomes the result of this step.
            fetcher.store.put(p1 as ResponseCache<*>)
        }

        else -> {
            // This is the catch-all branch; StatementPdfFetcher uses it with kind 5 as its error
            // consumer, and it returns Unit.
            Objects.toString(payload)
            dm5.a_2.f()
            Unit
        }
    }
}
