/*
 * Declares the dagger.android injector types for SingleContainerFlutterFragment under the home
 * activity's module. Its Factory builds one injector for each fragment instance.
 */
package com.dorritor.ja.catalogue.di.activity

import com.dorritor.ja.catalogue.view.mobile.SingleContainerFlutterFragment
import dagger.android.AndroidInjector

class HomeActivityModule_ContributeSingleContainerFlutterFragment private constructor() {
    interface SingleContainerFlutterFragmentSubcomponent : AndroidInjector<SingleContainerFlutterFragment> {
        interface Factory : AndroidInjector.Factory<SingleContainerFlutterFragment>
    }
}
