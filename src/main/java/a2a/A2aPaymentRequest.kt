package a2a

/** The request A2aActions.submitA2aPayment sends. */
interface A2aPaymentRequest
