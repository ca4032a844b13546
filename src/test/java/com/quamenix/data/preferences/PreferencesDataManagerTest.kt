/*
 * Builds the account and common preferences data managers by hand from the generated Dagger
 * factories over the Robolectric application, and casts them to their implementations to reach
 * their subjects. One test chains account writes, reads them back, clears the login data and the
 * cart count, and checks what the logged-in and cart count subjects emitted. The other test checks
 * when a preferred home gender position is written and emitted. That happens only once a position
 * has already been stored directly in the preferences.
 */
package com.quamenix.data.preferences

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dorritor.ja.catalogue.di.data.DataManagerModule_ProvideAccountPreferencesDataManagerFactory
import com.dorritor.ja.catalogue.di.data.DataManagerModule_ProvideCommonPreferencesDataManagerFactory
import com.dorritor.ja.catalogue.di.data.PreferencesModule_ProvideCommonPreferencesFactory
import com.dorritor.ja.catalogue.di.data.PreferencesModule_ProvideDefaultAccountPreferencesFactory
import com.dorritor.ja.catalogue.di.data.PreferencesModule_ProvideDefaultSharedPreferencesFactory
import com.dorritor.ja.catalogue.di.data.PreferencesModule_ProvideRegionPreferencesFactory
import com.dorritor.ja.catalogue.di.data.PreferencesModule_ProvideSharedPreferencesFactory
import dagger.internal.InstanceFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferencesDataManagerTest {

    /**
     * One InstanceFactory over the Robolectric application serves as the provider to every
     * preferences factory below.
     */
    private val app = InstanceFactory.create(ApplicationProvider.getApplicationContext<Application>())

    private val accountPreferences = PreferencesModule_ProvideDefaultAccountPreferencesFactory(
        app, PreferencesModule_ProvideRegionPreferencesFactory(app)
    ).get()

    /**
     * Cast to the implementation, whose subjects the test subscribes to; any other implementation
     * from the module fails here with ClassCastException.
     */
    private val account = DataManagerModule_ProvideAccountPreferencesDataManagerFactory { accountPreferences }.get()
        as AccountPreferencesDataManagerImpl

    private val commonPreferences = PreferencesModule_ProvideCommonPreferencesFactory(
        PreferencesModule_ProvideDefaultSharedPreferencesFactory(app), PreferencesModule_ProvideSharedPreferencesFactory(app)
    ).get()

    private val common = DataManagerModule_ProvideCommonPreferencesDataManagerFactory { commonPreferences }.get()
        as CommonPreferencesDataManagerImpl

    @Test
    fun `account values are written, read back and emitted`() {
        // Both subjects are observed before any write, so every emission of this test is recorded.
        val loggedIn = account.loggedInSubject.test()
        val cartCount = account.cartProductsCountSubject.test()

        // andThen starts each write only when the previous one completes, and blockingAwait waits
        // for the last.
        account.putAccessToken("token-1").andThen(account.putBasketId("b-1")).andThen(account.putIsLoggedIn(true))
            .andThen(account.putCartProductsCount(3)).blockingAwait()
        assertEquals("token-1", account.getAccessToken().blockingGet())
        assertEquals("b-1", account.getBasketId().blockingGet())
        assertEquals(3, account.getCartProductsCount().blockingGet())

        // Clearing the login keeps the access token but forgets the basket and the login flag.
        account.clearLoginData(clearBasketId = true, clearSessionId = true).blockingAwait()
        // A cleared basket id reads back as an empty string, not null.
        assertEquals("", account.getBasketId().blockingGet())
        // The login flag is read from the preferences object itself, not through the manager.
        assertEquals(false, accountPreferences.isLoggedIn())
        assertEquals("token-1", account.getAccessToken().blockingGet())
        // Clearing the cart count is separate from clearLoginData and gives the 0 the subject
        // emits last.
        account.clearCartProductsCount().blockingAwait()

        // true from putIsLoggedIn, then false from clearLoginData, and nothing else.
        loggedIn.assertValues(true, false)
        // 3 when written, 3 when read, 0 when cleared
        cartCount.assertValues(3, 3, 0)
    }

    @Test
    fun `a home gender tab is only moved, and its position emitted, once one has been chosen`() {
        // Observed first, so the single emission asserted at the end can only come from the second
        // put.
        val genderPosition = common.genderPositionSubject.test()

        // With nothing stored the position reads -1, and the manager's put leaves it so and emits
        // nothing.
        common.putPreferredHomeGenderPosition(2).blockingAwait()
        assertEquals(-1, commonPreferences.getPreferredHomeGenderPosition())
        // Stores 0 directly in the preferences, past the manager and its subject, so a position
        // now exists.
        commonPreferences.putPreferredHomeGenderPosition(0)
        // Now that a position exists, the manager writes 2 and emits it.
        common.putPreferredHomeGenderPosition(2).blockingAwait()
        assertEquals(2, commonPreferences.getPreferredHomeGenderPosition())
        // Only 2: the first put emitted nothing and the direct write never reached the subject.
        genderPosition.assertValues(2)
    }
}
