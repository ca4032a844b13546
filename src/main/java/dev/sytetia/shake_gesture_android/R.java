package dev.sytetia.shake_gesture_android;

/**
 * Empty final class with no fields or methods.
 */
public final class R {}
