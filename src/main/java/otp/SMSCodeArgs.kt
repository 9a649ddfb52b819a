package otp

/** Arguments of the SMS code screen loaded by OtpActions.loadScreen. */
class SMSCodeArgs
