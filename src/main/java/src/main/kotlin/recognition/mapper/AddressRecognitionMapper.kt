/*
 * Turns recognised document fields into a Dadata address. A handwritten result gives an empty
 * address. Otherwise each keyed field is copied into its address slot, and a missing key leaves
 * that slot null. map only delegates to toAddress.
 */
package recognition.mapper

import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.businessmodel.recognize.RecognitionResultData
import ru.telvoro.core.mapper.CoreMapper

class AddressRecognitionMapper : CoreMapper<RecognitionResultData, Dadata.Address> {

    fun toAddress(from: RecognitionResultData): Dadata.Address {
        // Any result typed HANDWRITTEN is dropped entirely, whatever other fields it carries.
        if (from.data["type"]?.value == "HANDWRITTEN") {
            return Dadata.Address.Empty()
        }

        val region = from.data["region"]?.value
        val locality = from.data["locality"]?.value
        // Falls back to the "district" entry only when there is no "city" entry at all
        val district = (from.data["city"]
            ?: from.data["district"])?.value
        val street = from.data["street"]?.value
        val house = from.data["house"]?.value
        val building = from.data["building"]?.value
        val apartment = from.data["apartment"]?.value

        // Fields are renamed on the way: the city or district value goes to area, locality to
        // settlement, building to block and apartment to flat.
        return Dadata.Address(
            region = region,
            area = district,
            settlement = locality,
            street = street,
            block = building,
            house = house,
            flat = apartment,
        )
    }

    override fun map(from: RecognitionResultData): Dadata.Address = toAddress(from)
}
