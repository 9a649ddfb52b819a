/*
 * Converts document-recognition output into a passport-registration result. map casts its input to
 * RecognitionResultData, and the extension reads seven address fields from the recognised field
 * map into a Dadata.Address. It then puts the comma-joined address line into a copy of that
 * address and wraps the copy in the page result.
 */
package app.passport.mapping

import kotlin.collections.filterNotNull
import kotlin.collections.joinToString

import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.businessmodel.recognize.RecognitionResultData
import ru.telvoro.businessmodel.recognize.RecognitionResultFieldData
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.passportupdatingv2.domain.entity.PassportRegistrationPageResultEntity

class PassportRegistrationMapper : CoreMapper<Any, Any> {

    /**
     * Input of any other type fails this cast with ClassCastException.
     */
    override fun map(input: Any): Any {
        input as RecognitionResultData

        return input.toPassportRegistrationEntity()
    }

    companion object {
        private fun RecognitionResultData.toPassportRegistrationEntity(): PassportRegistrationPageResultEntity {
            // Recognition keys differ from the fields they fill: locality fills settlement, city
            // (or district) fills area, building fills block and apartment fills flat.
            val region = this.data.getFieldValue("region")
            val settlement = this.data.getFieldValue("locality")
            val area = this.data.getFieldValue("city")
            val street = this.data.getFieldValue("street")
            val house = this.data.getFieldValue("house")
            val block = this.data.getFieldValue("building")
            val flat = this.data.getFieldValue("apartment")

            val rawAddress = Dadata.Address(
                region = region,
                settlement = settlement,
                area = area,
                street = street,
                house = house,
                block = block,
                flat = flat
            )

            // The first address field receives the comma-joined address line
            val address = rawAddress.copy(
                rawAddress.let {
                    // The order is fixed from region down to flat. Nulls are dropped but empty
                    // strings are kept. For example, region A, street B, house 1 and everything
                    // else null give "A, B, 1".
                    val description = listOf(
                        it.region,
                        it.settlement,
                        it.area,
                        it.street,
                        it.house,
                        it.block,
                        it.flat
                    ).filterNotNull().joinToString(", ")
                    return@let description
                }
            )
            return PassportRegistrationPageResultEntity(address)
        }

        private fun Map<String, RecognitionResultFieldData>.getFieldValue(key: String): String? {
            if (key == "city") {
                // district is used only when the map has no city key at all. A city entry whose
                // value is null yields null and does not fall back.
                val city = (this[key] ?: this["district"])?.value
                return city
            }

            val value = this[key]?.value
            return value
        }
    }
}
