package app.fenlelio.mapping

/**
 * Mapper handed to CylaFenTaxViewModel by the component; like EmptyHolder (the mapper of
 * FenleLioViewModel) it declares no members, as the view model builds its state itself.
 */
class CylaFenTaxStateMapper
