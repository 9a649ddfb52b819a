/*
 * Domain model of one map cluster: a shared address, optional description and metro stations, plus
 * the grouped points, each a RaifOffice, RaifAtm or PartnerAtm with its own work status.
 */
package ru.telvoro.addressv2.domain.entity

data class ClusterDetailsEntity(
    val isOnlyRaifPoints: Boolean,
    val containsOffices: Boolean,
    val address: String,
    val addressDescription: String?,
    val metros: List<DetailsEntity.MetroStationEntity>,
    val items: List<Item>,
) {
    /**
     * Sealed, so an exhaustive `when` over items must handle exactly these three variants; only
     * PartnerAtm carries a bank id and bank name.
     */
    sealed interface Item {
        data class RaifOffice(
            val id: String,
            val workStatus: DetailsEntity.WorkStatusEntity,
        ) : Item

        data class RaifAtm(
            val id: String,
            val title: String,
            val workStatus: DetailsEntity.WorkStatusEntity,
        ) : Item

        data class PartnerAtm(
            val id: String,
            val bankId: String,
            val bankName: String,
            val workStatus: DetailsEntity.WorkStatusEntity,
        ) : Item
    }
}
