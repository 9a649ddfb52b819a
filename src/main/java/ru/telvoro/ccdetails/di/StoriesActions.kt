package ru.telvoro.ccdetails.di

import androidx.lifecycle.t_2

interface StoriesActions {

    /**
     * Needs an owner argument of type t_2 from androidx.lifecycle.
     */
    fun openStories(owner: t_2)
}
