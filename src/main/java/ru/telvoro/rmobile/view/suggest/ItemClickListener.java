/*
 * Generic callback receiving a clicked item together with its position.
 */
package ru.telvoro.rmobile.view.suggest;

public interface ItemClickListener<T> {
    void onItemClick(int position, T item);
}
