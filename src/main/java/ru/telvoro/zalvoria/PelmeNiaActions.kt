package ru.telvoro.zalvoria

import ru.telvoro.businessmodel.pelmenia.PelmeNiaSource

interface PelmeNiaActions
{

	// A source is required, so every call start must pass an PelmeNiaSource.
	fun startPelmeNia(source: PelmeNiaSource)

}
