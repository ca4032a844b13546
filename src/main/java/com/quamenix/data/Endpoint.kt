/*
 * Names the SPA BFF server by brand and region code, with one subclass per deployment. baseUrl is
 * defined once here and is read again on every access. SupportedRegion lists the region codes,
 * with JP as its default.
 */
package com.quamenix.data

/**
 * The SPA BFF server that the app talks to, for one brand and region code.
 */
sealed class Endpoint(val brand: String, val code: String) {

    /**
     * The server's base URL. The system property "spa.bff.url" points the app at another server,
     * e.g. a local one in tests; otherwise the shop's site is used.
     */
    val baseUrl: String
        get() = System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL

    /**
     * The three subclasses add no members of their own; callers tell them apart only by type.
     */
    class Production(brand: String, code: String) : Endpoint(brand, code)

    class ProductionCanary(brand: String, code: String) : Endpoint(brand, code)

    class StagingCanary(brand: String, code: String) : Endpoint(brand, code)

    /**
     * Every listed region, NOT_SET included, has euMinorCountry set to false.
     */
    enum class SupportedRegion(val code: String, val euMinorCountry: Boolean) {
        JP("jp", false),
        US("us", false),
        KR("kr", false),
        NOT_SET("not_set", false);

        companion object {
            val DEFAULT = JP
        }
    }

    companion object {
        /**
         * Setting this system property redirects every Endpoint from the next read of baseUrl on,
         * since the getter does no caching.
         */
        const val BASE_URL_PROPERTY = "spa.bff.url"
        private const val DEFAULT_BASE_URL = "https://www.example.com/"
    }
}
