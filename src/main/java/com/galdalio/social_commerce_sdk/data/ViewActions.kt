package com.galdalio.social_commerce_sdk.data

/**
 * Defines the control actions available for a Galdalio UI component.
 */
interface ViewActions {
    /**
     * Switches the current screen mode (e.g., between full screen and preview).
     *
     * @param mode The target [ScreenMode] to switch to.
     */
    fun switchScreenMode(mode: ScreenMode)


    /**
     * Sends a notification back to the view.
     *
     * @param callbackKey A key identifying the callback that this notification corresponds to.
     * @param info The payload of the notification.
     */
    fun notifyView(callbackKey: String, info: Any)

    /**
     * Invokes a function and returns its result.
     * @param function The name of the function to call.
     * @param arguments The arguments to pass to the function.
     * @return A result object.
     */
    suspend fun invoke(function: String, arguments: String): Any?

}
