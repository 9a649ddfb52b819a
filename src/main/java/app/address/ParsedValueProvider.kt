package app.address

import app.productorder.ProductOrderStrings
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Parses the delivery date of the form data as an ISO local date. */
internal fun DeliveryFormViewModel.deliveryDateInitializer(): () -> LocalDate = {
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ROOT)
    LocalDate.parse(deliveryData.deliveryDate.toString(), formatter)
}

/** Builds the validation pattern for the passport issuer field from resources. */
internal fun DeliveryFormViewModel.passportIssuerRegexInitializer(): () -> Regex = {
    Regex(resourceManager.getString(ProductOrderStrings.talsara_regexp_passport_issuer))
}
