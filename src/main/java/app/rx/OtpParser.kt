package app.rx

/**
 * The length of the one-time code that an SMS is searched for (see OtpSmsRetriever).
 */
class OtpParser(val otpDigits: Int)
