/*
 * Implements a single state-reducer function whose branch is fixed by caseIndex at construction.
 * Each branch writes the constructor flag into that branch's state type. VisibilityFlagUpdate
 * passes an instance to updateState, so invoke receives the current state and returns its
 * replacement. Each branch casts the state to the type it expects, so a caseIndex paired with the
 * wrong state throws ClassCastException. Most branches copy the state with flag set; a few invert
 * the flag, derive other fields from it, ignore the state or return a non-state value.
 */
package allproducts

import app.atm.state.AtmFilterViewState
import app.auth.state.AuthSettingsViewState
import app.delivery.state.PointSelectionViewState
import app.eldalin.EldaLinStringRes
import ru.telvoro.miveto.presentation.model.AlsoViewState
import ru.telvoro.cardless.presentation.model.deposit.CardlessDepositState
import ru.telvoro.pelmenia.presentation.model.PelmeNiaState
import ru.telvoro.mainv2.presentation.model.main.MainViewState
import ru.telvoro.prideno.presentation.model.contactsoperators.AllOperatorsState
import ru.telvoro.prideno.presentation.model.contactsoperators.OperatorsState
import ru.telvoro.prideno.presentation.model.providers.ProvidersViewState
import ru.telvoro.fenvero.presentation.model.NeedUpdateViewState
import ru.telvoro.profile.presentation.model.MainCustomBarWidgetViewState
import ru.telvoro.profile.presentation.model.ProfileViewState
import ru.telvoro.eldalin.presentation.model.EldaLinState
import ru.telvoro.eldalin.presentation.model.PromotionStep
import ru.telvoro.receipt.presentation.model.ReceiptViewState
import ru.telvoro.receipt.presentation.model.SwitchForPoliceState
import ru.telvoro.zenlator.presentation.model.ShowcaseFiltersState
import ru.telvoro.tordefen.presentation.model.ScreenSharingSettingsState
import ru.telvoro.valvorio.presentation.model.templates.TemplatesState
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryState
import ru.telvoro.dorlevan.presentation.model.transactionlist.TransactionListState
import ru.telvoro.dorlevan.presentation.model.transactionlist.TransactionListState.PagingLoadingState
import ru.telvoro.dorlevan.presentation.model.transactionlist.TransactionListState.ScreenState.ContentScreenState
import ru.telvoro.solmelin.presentation.model.amount.AboutAmountModel
import alrazo.snackbar.DragAnchor

/**
 * Applies one of several flag-driven state updates, selected by [caseIndex].
 */
internal class StateUpdate(
    private val flag: Boolean,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        return when (caseIndex) {
            // Unlike most branches, this one stores the negated flag.
            0 -> {
                (state as MainViewState).copy(
                    isBottomIdMsContentUpdateShowcase = !flag,
                )
            }

            // Besides storing flag, this clears the error, marks the content as loading and picks
            // the toast hint that matches the new enabled value.
            1 -> {
                (state as EldaLinState).copy(
                    isEnabled = flag,
                    isError = false,
                    isContentLoading = true,
                    toastMessageRes =
                        if (flag) {
                            EldaLinStringRes.eldalin_switch_item_hint_enabled
                        } else {
                            EldaLinStringRes.eldalin_switch_item_hint_disabled
                        }
                )
            }

            // This also moves the promotion back to its Main step.
            2 -> {
                (state as EldaLinState).copy(step = PromotionStep.Main, isEnabled = flag)
            }

            3 -> {
                (state as CardlessDepositState).copy(isNeedToUpdate = flag)
            }

            4 -> {
                (state as AuthSettingsViewState).copy(
                    needAuthenticate = flag
                )
            }

            // Flag selects RefreshLoading when true and plain Loading when false; no other field
            // changes.
            5 -> {
                (state as OperatorsState).copy(
                    contentState =
                        if (flag) AllOperatorsState.RefreshLoading else AllOperatorsState.Loading
                )
            }

            6 -> {
                (state as ShowcaseFiltersState).copy(savings = flag)
            }

            // Cases 7 and 8 target the same widget state and differ only in which toggle they set.
            7 -> {
                (state as MainCustomBarWidgetViewState).copy(showBroadcast = flag)
            }

            8 -> {
                (state as MainCustomBarWidgetViewState).copy(showSound = flag)
            }

            9 -> {
                (state as ProfileViewState).copy(showAutobalance = flag)
            }

            10 -> {
                (state as ProfileViewState).copy(showIdLinear = flag)
            }

            11 -> {
                (state as ProvidersViewState).copy(isRefreshing = flag)
            }

            12 -> {
                (state as PointSelectionViewState).copy(showAtmOnly = flag)
            }

            // Only the nested switch state is replaced: loading ends and switched takes flag.
            13 -> {
                (state as ReceiptViewState).copy(
                    switchForPoliceState =
                        (state as ReceiptViewState).switchForPoliceState.copy(
                            isLoading = false,
                            switched = flag
                        )
                )
            }

            14 -> {
                // Here state is an Int rather than a view state. It is divided by 8, truncating
                // toward zero, and negated when flag is false, so 20 gives 2 for true and -2 for
                // false.
                if (!flag) -(state as Int) / 8 else (state as Int) / 8
            }

            15 -> {
                (state as TemplatesState).copy(needUpdate = flag)
            }

            16 -> {
                (state as TransactionHistoryState).copy(overlayError = flag)
            }

            // An existing content screen keeps its items but has scrolling reset; any other screen
            // state is replaced by empty content. In both paths paging becomes available, with
            // isFailed taken from flag.
            17 -> {
                (state as TransactionListState).copy(
                    screenState =
                        (state.screenState as? ContentScreenState)
                            ?.copy(
                                pagingLoadingState =
                                    PagingLoadingState.AvailableState(
                                        isFailed = flag
                                    ),
                                scrollPosition = 0,
                                isScrollNeeded = false
                            )
                            ?: ContentScreenState(
                                pagingLoadingState =
                                    PagingLoadingState.AvailableState(
                                        isFailed = flag
                                    ),
                                items = emptyList(),
                                isScrollNeeded = false
                            )
                )
            }

            18 -> {
                // Ignores the incoming state entirely and builds a fresh NeedUpdateViewState.
                NeedUpdateViewState(needUpdate = flag)
            }

            19 -> {
                (state as AlsoViewState).copy(isCredit = flag)
            }

            20 -> {
                (state as AlsoViewState).copy(isCash = flag)
            }

            21 -> (state as PelmeNiaState).copy(videoConfirmNeed = flag)
            22 -> (state as PelmeNiaState).copy(isSoundState = flag)

            // Flag sets isHidePersonalFm and also decides whether bic gets the fixed code or is
            // cleared to null.
            23 -> {
                (state as AboutAmountModel).copy(
                    bic = if (flag) "RZBMRUMM" else null,
                    isHidePersonalFm = flag,
                )
            }

            // Returns a Boolean rather than a copied state. The result is true when state differs
            // from START for flag true, or from END for flag false.
            24 -> {
                (state as DragAnchor) != if (flag) DragAnchor.START else DragAnchor.END
            }

            25 -> {
                (state as AtmFilterViewState).copy(showAtmOnly = flag)
            }

            // Clears any hint while setting the amount lock from flag.
            26 -> {
                (state as AboutAmountModel).copy(hint = null, isAmountLocked = flag)
            }

            27 -> {
                (state as ScreenSharingSettingsState).copy(isClientReconnectRequestsBlock = flag)
            }

            else -> {
                // Any unlisted caseIndex falls back to the same Int arithmetic as case 14, so a
                // non-Int state here throws.
                if (!flag) -(state as Int) / 8 else (state as Int) / 8
            }
        }
    }
}
