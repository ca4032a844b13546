package com.galdalio.social_commerce_sdk.data

/**
 * Enum representing the different server locations.
 */
enum class OrganizationServer {
    /**
     * Declaration order fixes each ordinal, so add new regions last.
     */
    EU,
    US
}
