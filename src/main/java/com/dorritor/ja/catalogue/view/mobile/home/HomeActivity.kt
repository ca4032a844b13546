/*
 * Hosts a Flutter UI in a data-bound layout. createFlutterFragment builds the fragment and stores
 * it in flutterFragment, which provideFlutterEngine then reads. Because of that,
 * createFlutterFragment must run before provideFlutterEngine, or the lateinit read throws. Lookups
 * of the Flutter container id are answered from binding, which exists only after setContentView in
 * onCreate. Activity results are passed on to the Flutter fragments, and a handled view link is
 * cleared when the activity pauses.
 */
package com.dorritor.ja.catalogue.view.mobile.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.quamenix.data.common.ApiParameter
import com.quamenix.data.preferences.AccountPreferences
import com.quamenix.data.preferences.AccountPreferencesDataManager
import com.quamenix.data.preferences.CommonPreferences
import com.quamenix.data.preferences.CommonPreferencesDataManager
import com.quamenix.data.preferences.RegionPreferences
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.ActivityHomeBinding
import com.dorritor.ja.catalogue.view.mobile.SingleContainerFlutterFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.android.RenderMode
import io.flutter.embedding.engine.FlutterEngine
import javax.inject.Inject

class HomeActivity : FlutterFragmentActivity(), HasAndroidInjector {

    @Inject lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject lateinit var accountPreferencesDataManager: AccountPreferencesDataManager
    @Inject lateinit var commonPreferencesDataManager: CommonPreferencesDataManager
    @Inject lateinit var accountPreferences: AccountPreferences
    @Inject lateinit var commonPreferences: CommonPreferences
    @Inject lateinit var regionPreferences: RegionPreferences
    @Inject lateinit var apiParameter: ApiParameter

    lateinit var binding: ActivityHomeBinding
    lateinit var flutterFragment: SingleContainerFlutterFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Until this line runs, binding is not set, so the container lookup below would throw.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun provideFlutterEngine(context: Context): FlutterEngine? = flutterFragment.provideFlutterEngine(context)

    // The Flutter fragment container is served from the data-bound layout.
    @Suppress("UNCHECKED_CAST")
    override fun <T : View?> findViewById(id: Int): T {
        if (id == FlutterFragmentActivity.FRAGMENT_CONTAINER_ID) return binding.fragmentContainer as T
        return super.findViewById(id)
    }

    override fun onPause() {
        super.onPause()
        if (intent != null) {
            // Only an ACTION_VIEW intent that carries data is changed. Its data is cleared and the
            // intent is set back as the activity's intent, so later reads no longer see that link.
            // Any other intent is left as it is.
            intent.run { if (action != Intent.ACTION_VIEW || data == null) null else this }?.apply { data = null }
                ?.let { setIntent(it) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only SingleContainerFlutterFragment instances get the result here. Fragments of any
        // other type are skipped.
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is SingleContainerFlutterFragment) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * A new engine is used with texture rendering and automatic back handling. The built fragment
     * is also kept in flutterFragment for provideFlutterEngine.
     */
    override fun createFlutterFragment() = SingleContainerFlutterFragment.withNewEngine().renderMode(RenderMode.texture)
        .shouldAutomaticallyHandleOnBackPressed(true).build<SingleContainerFlutterFragment>()
        .also {
            it.arguments?.putAll(it.arguments)
            flutterFragment = it
        }
}
