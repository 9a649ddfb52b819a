package com.norsavia.antispam;

import com.dorrarex.components.utils.annotations.PublicAPI;

/**
 * Hooks of a custom anti-spam filter.
 */
@PublicAPI
public interface CustomFilter
{
    /**
     * An implementation is handed to each AntiSpamFilter that startFiltering creates.
     */
    int getState();

    void onStart();

    void onStop();

    void onReset();
}
