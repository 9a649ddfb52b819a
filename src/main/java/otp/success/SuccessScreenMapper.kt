package otp.success

/**
 * Maps an OTP-confirmed operation to its success screen. RawDataOperationLauncherImpl takes one
 * but calls none of its members.
 */
interface SuccessScreenMapper
