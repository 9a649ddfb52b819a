package ru.telvoro.c2cv2

/** A transfer template loaded by TemplateActions.loadTemplate. */
interface SelectedTemplate
