/*
 * Single callback that receives the changed text as a CharSequence.
 */
package ru.telvoro.rmobile.view.suggest.address;

public interface AddressSuggestsPresenter$OnTextChangeListener {

  void onTextChanged(CharSequence s);
}
