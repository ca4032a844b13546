/*
 * An IOException raised for a missing network, with an optional message that defaults to null.
 */
package com.dorritor.ja.catalogue.screen.common

import java.io.IOException

class NetworkNotAvailableException(
    override val message: String? = null
) : IOException(message)
