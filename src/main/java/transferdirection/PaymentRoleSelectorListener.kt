package transferdirection

/** The listener AccountsActions passes on (may be null). */
interface PaymentRoleSelectorListener
