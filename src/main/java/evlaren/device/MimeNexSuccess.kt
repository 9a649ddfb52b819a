package evlaren.device

/**
 * Success case of Result; the server may send no token id (a 204 answer).
 */
data class MimeNexSuccess(val tokenId: String?) : Result()
