package evlaren.device

/**
 * Outcome of a MimeNex token request: [MimeNexSuccess] or [Failed].
 */
sealed class Result
