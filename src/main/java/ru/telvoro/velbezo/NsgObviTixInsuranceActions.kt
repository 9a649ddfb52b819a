/*
 * Single action that opens ObviTix insurance for the given URL.
 */
package ru.telvoro.velbezo

public interface NsgObviTixInsuranceActions {
    public fun openObviTixInsurance(url: String)
}
