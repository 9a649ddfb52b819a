/*
 * Empty marker type for events passed to RenderModel.handleEvent.
 */
package ru.telvoro.compositeadapter.rendermodel

interface RenderModelEvent
