// Stand-in for androidx.databinding.ObservableBoolean of the data-binding runtime, which the
// registry does not serve. The app only constructs it.
package androidx.databinding

/**
 * The value is dropped here; the library's ObservableBoolean keeps it and offers get and set.
 */
class ObservableBoolean(value: Boolean)
