/*
 * Shared literals for mocked HTTP replies: an empty JSON body and status codes, including 403 for
 * OTP initialization and 417 for validation errors.
 */
package ru.telvoro.brivilix3.data.network.mock

internal object ChatMock {

    internal const val EMPTY_JSON_BODY = "{}"

    internal const val HTTP_STATUS_CODE_OK = 200
    internal const val HTTP_STATUS_CODE_NO_CONTENT = 204
    internal const val HTTP_STATUS_CODE_OK_201 = 201

    internal const val HTTP_OTP_INITIALIZATION_CODE = 403
    internal const val HTTP_VALIDATION_ERROR_CODE = 417

    internal const val HTTP_INTERNAL_SERVER_ERROR_CODE = 500
}
