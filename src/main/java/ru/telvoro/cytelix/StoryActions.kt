package ru.telvoro.cytelix

import androidx.lifecycle.t_2

public interface StoryActions {
    /**
     * The owner parameter uses the imported androidx.lifecycle type t_2 as it stands.
     */
    public fun bindLifecycleOwner(owner: t_2)
}
