/*
 * Wraps a Window.Callback and passes each call straight to it, returning the delegate's result
 * unchanged and adding no behaviour of its own. The wrapper holds no state besides the delegate,
 * so calls reach the delegate in the same order and on the same thread the window makes them.
 * Every override is final except dispatchKeyEvent, dispatchTouchEvent and onMenuItemSelected,
 * which are the only points a subclass can change.
 */
package com.datadog.android.rum.internal.instrumentation.gestures;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import com.datadog.android.lint.InternalApi;

import java.util.List;

/**
 * Window callback that forwards every call to the wrapped callback.
 */
@InternalApi
class FixedWindowCallback implements Window.Callback {
    /**
     * Set once in the constructor and public, so code holding the wrapper can read back the
     * wrapped callback.
     */
    public final Window.Callback delegate;

    /**
     * No null check is made: a null delegate is stored as is, and the first forwarded call then
     * throws NullPointerException.
     */
    public FixedWindowCallback(Window.Callback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean dispatchGenericMotionEvent(MotionEvent event) {
        return delegate.dispatchGenericMotionEvent(event);
    }

    /**
     * Not final, so a subclass can intercept key events here; the boolean returned is what the
     * window takes as whether the event was consumed.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return delegate.dispatchKeyEvent(event);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return delegate.dispatchKeyShortcutEvent(event);
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return delegate.dispatchPopulateAccessibilityEvent(event);
    }

    /**
     * Not final, unlike the other motion dispatchers, so a subclass can observe touch events or
     * consume them instead of passing them on.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return delegate.dispatchTouchEvent(event);
    }

    @Override
    public final boolean dispatchTrackballEvent(MotionEvent event) {
        return delegate.dispatchTrackballEvent(event);
    }

    @Override
    public final void onActionModeFinished(ActionMode mode) {
        delegate.onActionModeFinished(mode);
    }

    @Override
    public final void onActionModeStarted(ActionMode mode) {
        delegate.onActionModeStarted(mode);
    }

    @Override
    public final void onAttachedToWindow() {
        delegate.onAttachedToWindow();
    }

    @Override
    public final void onContentChanged() {
        delegate.onContentChanged();
    }

    @Override
    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        return delegate.onCreatePanelMenu(featureId, menu);
    }

    @Override
    public final View onCreatePanelView(int featureId) {
        return delegate.onCreatePanelView(featureId);
    }

    @Override
    public final void onDetachedFromWindow() {
        delegate.onDetachedFromWindow();
    }

    /**
     * Not final, so a subclass can react to menu item selection; as written it just returns
     * whatever the delegate returns.
     */
    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        return delegate.onMenuItemSelected(featureId, item);
    }

    @Override
    public final boolean onMenuOpened(int featureId, Menu menu) {
        return delegate.onMenuOpened(featureId, menu);
    }

    @Override
    public final void onPanelClosed(int featureId, Menu menu) {
        delegate.onPanelClosed(featureId, menu);
    }

    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {
        delegate.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public final boolean onPreparePanel(int featureId, View view, Menu menu) {
        return delegate.onPreparePanel(featureId, view, menu);
    }

    @Override
    public final void onProvideKeyboardShortcuts(
            List data,
            Menu menu,
            int deviceId
    ) {
        delegate.onProvideKeyboardShortcuts(data, menu, deviceId);
    }

    @Override
    public final void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        delegate.onWindowAttributesChanged(attrs);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        delegate.onWindowFocusChanged(hasFocus);
    }

    @Override
    public final boolean onSearchRequested() {
        return delegate.onSearchRequested();
    }

    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return delegate.onWindowStartingActionMode(callback);
    }

    @Override
    public final boolean onSearchRequested(SearchEvent searchEvent) {
        return delegate.onSearchRequested(searchEvent);
    }

    /**
     * Forwarded on its own rather than routed through the one-argument form, so the delegate sees
     * the action mode type it was given.
     */
    @Override
    public final ActionMode onWindowStartingActionMode(
            ActionMode.Callback callback,
            int type
    ) {
        return delegate.onWindowStartingActionMode(callback, type);
    }
}
