/*
 * Declares a member-less interface that places no requirements on implementers.
 */
package ru.telvoro.a2a.domain.interactor

interface RubleTransferUseCaseV2 {

}
