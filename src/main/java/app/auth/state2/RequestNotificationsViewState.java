/*
 * Immutable screen state holding three resource ids (title, subtitle, action button) plus two
 * flags. copy$default derives a new state from an old one, changing only the flags. equals,
 * hashCode and toString all cover the same five fields, so two states with equal fields compare
 * and hash alike.
 */
package app.auth.state2;

import common.Helpers;
import hashing.HashHelpers;
import strings.StringBuilderHelpers;

import ru.telvoro.core.mvvm.CoreViewState;

public final class RequestNotificationsViewState implements CoreViewState {
    public final int actionButtonTitleResId;
    public final boolean isGrantedHandled;
    public final boolean lastRationShowValue;
    public final int subtitleResId;
    public final int titleResId;

    /**
     * The three resource ids are always carried over, and the mask i decides which flags keep
     * their old values.
     */
    public static RequestNotificationsViewState copy$default(RequestNotificationsViewState requestNotificationsViewState, boolean z, int i) {
        int i2 = requestNotificationsViewState.titleResId;
        int i3 = requestNotificationsViewState.subtitleResId;
        int i4 = requestNotificationsViewState.actionButtonTitleResId;
        // If bit 8 is set, lastRationShowValue is kept, otherwise z is used. For example, mask 16
        // gives lastRationShowValue = z and keeps isGrantedHandled.
        boolean z2 = (i & 8) != 0 ? requestNotificationsViewState.lastRationShowValue : z;
        // isGrantedHandled has no parameter: unless bit 16 keeps the old value, it becomes true.
        // So mask 8 yields the old rationale flag with isGrantedHandled true.
        boolean z3 = true;
        if ((i & 16) != 0) {
            z3 = requestNotificationsViewState.isGrantedHandled;
        }
        requestNotificationsViewState.getClass();
        // Arguments follow the constructor's order, with the two flags in second and third place,
        // not the field order.
        return new RequestNotificationsViewState(i2, z2, z3, i3, i4);
    }

    @Override
    public final boolean equals(Object other) {
        boolean z;
        if (this == other) {
            z = true;
        } else if (!(other instanceof RequestNotificationsViewState)) {
            z = false;
        } else {
            RequestNotificationsViewState requestNotificationsViewState = (RequestNotificationsViewState) other;
            if (this.titleResId != requestNotificationsViewState.titleResId) {
                return false;
            }
            if (this.subtitleResId != requestNotificationsViewState.subtitleResId) {
                return false;
            }
            if (this.actionButtonTitleResId != requestNotificationsViewState.actionButtonTitleResId) {
                return false;
            }
            if (this.lastRationShowValue != requestNotificationsViewState.lastRationShowValue) {
                return false;
            }
            z = this.isGrantedHandled == requestNotificationsViewState.isGrantedHandled;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // All five fields feed the hash, the same fields that equals compares.
        return Boolean.hashCode(this.isGrantedHandled) + HashHelpers.hashBoolean(Helpers.combineHash(this.actionButtonTitleResId, Helpers.combineHash(this.subtitleResId, Integer.hashCode(this.titleResId) * 31, 31), 31), 31, this.lastRationShowValue);
    }

    @Override
    public final String toString() {
        StringBuilder sbIntBuilder = Helpers.intBuilder(this.titleResId, this.subtitleResId, "RequestNotificationsViewState(titleResId=", ", subtitleResId=", ", actionButtonTitleResId=");
        kotlin.text.g_2.u(this.actionButtonTitleResId, ", lastRationShowValue=", ", isGrantedHandled=", sbIntBuilder, this.lastRationShowValue);
        return StringBuilderHelpers.appendBoolAndGet(sbIntBuilder, this.isGrantedHandled, ")");
    }

    /**
     * Parameters are title id, rationale flag, granted flag, subtitle id, then action button id.
     */
    public RequestNotificationsViewState(int i, boolean z, boolean z2, int i2, int i3) {
        this.titleResId = i;
        this.subtitleResId = i2;
        this.actionButtonTitleResId = i3;
        this.lastRationShowValue = z;
        this.isGrantedHandled = z2;
    }
}
