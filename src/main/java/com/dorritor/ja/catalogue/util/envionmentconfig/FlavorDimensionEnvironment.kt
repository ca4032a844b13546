package com.dorritor.ja.catalogue.util.envionmentconfig

/*
    The flavor of the backend environment
*/
sealed class FlavorDimensionEnvironment {

    /*
        This class represents the Production backend environment
    */
    object Production : FlavorDimensionEnvironment()

    /*
        This class represents the Staging backend environment
    */
    class Staging : FlavorDimensionEnvironment()

    /*
        This class represents the Production Canary backend environment
    */
    object ProdCanary : FlavorDimensionEnvironment()

    /*
        This class represents the Staging Canary backend environment
    */
    object StgCanary : FlavorDimensionEnvironment()

    /*
        This class represents the Local backend environment
    */
    object Local : FlavorDimensionEnvironment()

    /**
     * The empty companion still allows extension members to be declared on it. Staging is a class,
     * unlike the others, so match it with is rather than ==.
     */
    companion object
}
