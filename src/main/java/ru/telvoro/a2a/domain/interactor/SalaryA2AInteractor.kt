/*
 * Declares an interface without members, so implementing it requires no methods.
 */
package ru.telvoro.a2a.domain.interactor

interface SalaryA2AInteractor {


}
