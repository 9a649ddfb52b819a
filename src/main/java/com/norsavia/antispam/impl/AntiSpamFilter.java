/*
 * Decides whether an incoming call or SMS event is blocked or allowed, based on the current
 * anti-spam settings read from storage. On each event, handle first refreshes the checkers from
 * the settings through updateCheckers. It then takes the branch for the mode held in the
 * black/white flags value and applies the non-numeric, contact and ItemMatcher rules in that
 * branch's order. A block calls event.block(), and an allow sets event.code to 1; the optional
 * CustomFilter is then told through onStart/onReset or onStop. The result is whether event.code
 * ended as 1.
 */
package com.norsavia.antispam.impl;

import android.content.Context;

import com.norsavia.antispam.CustomFilter;

import norsavia.core.CallFilterProcessor;
import norsavia.core.ContactLookupHolder;
import norsavia.core.ContextHolder;
import norsavia.core.EventConverter;
import norsavia.core.EventHandler2;
import norsavia.core.MissedCallBlocker;
import norsavia.core.PhoneLookup;
import norsavia.core.SmsDeleteTask;
import norsavia.core.TelephonyEvent;
import norsavia.core.UnusedMarkerTwo;

public final class AntiSpamFilter implements EventHandler2 {
    public final Context context;
    public final CustomFilter filter;
    public final AntiSpamStorage storage;

    /**
     * Consulted only in mode 3, and only when flagChecker is null or no tested match bit decided
     * the event; it receives the event together with the custom filter.
     */
    public CallFilterProcessor fallbackHandler;
    /**
     * Only whether this is null matters here: a non-null value turns on the non-numeric number
     * check in modes 1 and 3.
     */
    public UnusedMarkerTwo numericChecker;
    /**
     * Supplies the context for contact lookups; a non-null value turns on the contact allow rule
     * in modes 2 and 3.
     */
    public ContextHolder contactsChecker;
    /**
     * Non-null whenever the flags value is nonzero; its findBestMatch result carries bits 1, 2 and
     * 4 that lead to blocks and bits 8, 16 and 32 that lead to allows.
     */
    public ItemMatcher flagChecker;

    public AntiSpamFilter(Context context, AntiSpamStorage storage, CustomFilter customFilter) {
        this.storage = storage;
        this.context = context;
        this.filter = customFilter;
    }

    /**
     * Runs on every handled event, so settings changes take effect on the next event. The numeric
     * and contact checkers are created once and kept while enabled, and nulled when disabled.
     * flagChecker is replaced by a new ItemMatcher on every call while the flags value is nonzero.
     * When checkContacts is on but bit 2 of the flags is clear, an existing contactsChecker is
     * kept and a missing one is not created.
     */
    public final void updateCheckers() {
        SdkAntispamSettings settings = storage.getSettings();
        if (settings.blockNonNumeric()) {
            if (numericChecker == null) {
                numericChecker = new UnusedMarkerTwo();
            }
        } else {
            numericChecker = null;
        }
        if (settings.checkContacts()) {
            if ((settings.getBlackWhiteFlags() & 2) != 0 && contactsChecker == null) {
                contactsChecker = new ContextHolder(context);
            }
        } else {
            contactsChecker = null;
        }
        if (settings.getBlackWhiteFlags() != 0) {
            flagChecker = new ItemMatcher(settings.getBlackWhiteFlags(), this.storage);
        } else {
            flagChecker = null;
        }
    }

    /**
     * Reports the fixed code 0 for this handler.
     */
    @Override // norsavia.core.EventHandler2
    public final int getCode() {
        return 0;
    }

    /**
     * Returns true only when event.code ends as 1, which makes CellMon.dispatch stop passing the
     * event to later listeners. An SMS with messageType 2 or a call with secondaryMode 2 returns
     * false before any settings are read.
     */
    @Override // norsavia.core.EventHandler2
    public final synchronized boolean handle(TelephonyEvent event) {
        if ((event instanceof SmsDeleteTask) && ((SmsDeleteTask) event).messageType == 2) {
            return false;
        }
        if ((event instanceof MissedCallBlocker) && ((MissedCallBlocker) event).secondaryMode == 2) {
            return false;
        }
        updateCheckers();
        // The whole flags value selects the mode. Any value other than 1, 2 or 3, including 0,
        // applies no rule and falls through to the final code check.
        switch (this.storage.getSettings().getBlackWhiteFlags()) {
            case 1:
                if (this.numericChecker != null) {
                    String number = event.number;
                    // Every character must be a digit, except for a '+' at index 0. For example,
                    // "+4712" passes, "12+3" fails at index 2 and "SHOP" fails at index 0; an
                    // empty number passes.
                    for (int i = 0; i < number.length(); i++) {
                        char chr = number.charAt(i);
                        if ((i != 0 || chr != '+') && !Character.isDigit(chr)) {
                            event.block();
                            if (this.filter != null) {
                                EventConverter.convert(event);
                                this.filter.onStart();
                                this.filter.onReset();
                                return event.code == 1;
                            }
                            return event.code == 1;
                        }
                    }
                }
                // In mode 1, any of match bits 4, 1 or 2 blocks the event, and no allow bits are
                // tested. This branch breaks instead of returning, so it ends at the shared return
                // at the bottom.
                if (this.flagChecker != null) {
                    MatchResult2 match = this.flagChecker.findBestMatch(event);
                    if ((match.matchFlags & 4) != 0 || (match.matchFlags & 1) != 0 || (match.matchFlags & 2) != 0) {
                        event.block();
                        if (this.filter != null) {
                            EventConverter.convert(event);
                            ItemConverter.toCallFilterItem(match.item);
                            this.filter.onStart();
                            this.filter.onReset();
                        }
                    }
                    break;
                }
                break;
            case 2:
                // getContactCheckMatchFlags yields 8 exactly when the number belongs to a contact,
                // so in mode 2 a contact is allowed before any match bits are looked at.
                if (this.contactsChecker != null && (getContactCheckMatchFlags(event) & 8) != 0) {
                    event.code = 1;
                    if (this.filter != null) {
                        EventConverter.convert(event);
                        this.filter.onStop();
                        return event.code == 1;
                    }
                    return event.code == 1;
                }
                if (this.flagChecker != null) {
                    MatchResult2 match2 = this.flagChecker.findBestMatch(event);
                    // Bits 32, 8 and 16 each allow the event in mode 2.
                    if ((match2.matchFlags & 32) != 0 || (match2.matchFlags & 8) != 0 || (match2.matchFlags & 16) != 0) {
                        event.code = 1;
                        if (this.filter != null) {
                            ItemConverter.toCallFilterItem(match2.item);
                            EventConverter.convert(event);
                            this.filter.onStop();
                            return event.code == 1;
                        }
                        return event.code == 1;
                    }
                }
                // In mode 2, everything not allowed above is blocked as long as either checker
                // exists. With neither checker, the event is left as it came.
                if (this.flagChecker != null || this.contactsChecker != null) {
                    event.block();
                    if (this.filter != null) {
                        EventConverter.convert(event);
                        this.filter.onReset();
                        return event.code == 1;
                    }
                    return event.code == 1;
                }
                break;
            case 3:
                // Mode 3 tests in a fixed precedence, and the first hit wins: bit 4 blocks, bit 32
                // allows, a non-numeric number blocks, bit 1 blocks, bit 8 allows, a contact match
                // allows, bit 2 blocks, bit 16 allows. For example, matchFlags 1|8 is blocked
                // because bit 1 is tested before bit 8.
                if (this.flagChecker != null) {
                    MatchResult2 match3 = this.flagChecker.findBestMatch(event);
                    if ((match3.matchFlags & 4) != 0) {
                        event.block();
                        if (this.filter != null) {
                            EventConverter.convert(event);
                            ItemConverter.toCallFilterItem(match3.item);
                            this.filter.onStart();
                            this.filter.onReset();
                            return event.code == 1;
                        }
                        return event.code == 1;
                    }
                    if ((match3.matchFlags & 32) != 0) {
                        event.code = 1;
                        if (this.filter != null) {
                            ItemConverter.toCallFilterItem(match3.item);
                            EventConverter.convert(event);
                            this.filter.onStop();
                            return event.code == 1;
                        }
                        return event.code == 1;
                    } else {
                        // The non-numeric check runs after bits 4 and 32, so those two match
                        // results override it, while it overrides every later rule.
                        if (this.numericChecker != null) {
                            String number2 = event.number;
                            for (int i2 = 0; i2 < number2.length(); i2++) {
                                char chr2 = number2.charAt(i2);
                                if ((i2 != 0 || chr2 != '+') && !Character.isDigit(chr2)) {
                                    event.block();
                                    if (this.filter != null) {
                                        EventConverter.convert(event);
                                        this.filter.onStart();
                                        this.filter.onReset();
                                        return event.code == 1;
                                    }
                                    return event.code == 1;
                                }
                            }
                        }
                        if ((match3.matchFlags & 1) != 0) {
                            event.block();
                            if (this.filter != null) {
                                EventConverter.convert(event);
                                ItemConverter.toCallFilterItem(match3.item);
                                this.filter.onStart();
                                this.filter.onReset();
                                return event.code == 1;
                            }
                            return event.code == 1;
                        } else if ((match3.matchFlags & 8) != 0) {
                            event.code = 1;
                            if (this.filter != null) {
                                ItemConverter.toCallFilterItem(match3.item);
                                EventConverter.convert(event);
                                this.filter.onStop();
                                return event.code == 1;
                            }
                            return event.code == 1;
                        } else if (this.contactsChecker != null && (getContactCheckMatchFlags(event) & 8) != 0) {
                            event.code = 1;
                            if (this.filter != null) {
                                EventConverter.convert(event);
                                this.filter.onStop();
                                return event.code == 1;
                            }
                            return event.code == 1;
                        } else if ((match3.matchFlags & 2) != 0) {
                            event.block();
                            if (this.filter != null) {
                                EventConverter.convert(event);
                                ItemConverter.toCallFilterItem(match3.item);
                                this.filter.onStart();
                                this.filter.onReset();
                                return event.code == 1;
                            }
                            return event.code == 1;
                        } else if ((match3.matchFlags & 16) != 0) {
                            event.code = 1;
                            if (this.filter != null) {
                                ItemConverter.toCallFilterItem(match3.item);
                                EventConverter.convert(event);
                                this.filter.onStop();
                                return event.code == 1;
                            }
                            return event.code == 1;
                        }
                    }
                }
                // Reached when no mode-3 rule decided the event. If flagChecker is null, the
                // numeric and contact checks are skipped as well and the event goes straight here.
                if (this.fallbackHandler != null) {
                    this.fallbackHandler.filter(event, this.filter);
                    break;
                }
                break;
        }
        return event.code == 1;
    }

    /**
     * Returns 8 when the shared PhoneLookup finds at least one contact id for the number and 0
     * otherwise, so callers can test it with the same bit as allow matches. The caller must have
     * checked that contactsChecker is non-null, because its context is read. The lookup is created
     * lazily and stored in the static ContactLookupHolder, so all instances reuse it.
     */
    private int getContactCheckMatchFlags(TelephonyEvent telephonyEvent) {
        if (ContactLookupHolder.lookup == null) {
            ContactLookupHolder.lookup = new PhoneLookup();
        }
        return ContactLookupHolder.lookup.lookupContactIds(this.contactsChecker.context, telephonyEvent.number).size() > 0 ? 8 : 0;
    }
}
