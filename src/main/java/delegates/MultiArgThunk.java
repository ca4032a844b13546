/*
 * Defers one of several calls until invoke() runs, storing up to three arguments untyped in first,
 * second and label and casting them back to the types the chosen branch expects. A caller builds
 * the thunk with a selector and the argument objects and passes it on as a Kotlin Function0. At
 * invoke() time the selector decides which call the stored objects feed. Because the casts happen
 * only in invoke(), a selector paired with objects of the wrong types fails there with
 * ClassCastException, not at construction.
 */
package delegates;

public final class MultiArgThunk implements kotlin.jvm.functions.Function0 {
    /**
     * Third argument: a String in selectors 0, 1, 4 and 5, an IValueCallback in selector 2, a
     * JSONObject in selector 3, and passed as a plain Object by the default branch.
     */
    public final java.lang.Object label;
    public final java.lang.Object first;
    public final java.lang.Object second;
    // picks which static call invoke() makes
    public final int selector;

    @Override public java.lang.Object invoke() {
        switch (selector) {
            case 0:
                return com.braze.requests.d.a((com.braze.requests.d) first, (com.braze.models.inappmessage.InAppMessageBase) second, (java.lang.String) label);
            case 1:
                {
                    final com.braze.models.response.c response = (com.braze.models.response.c)second;
                    final java.lang.String text = (java.lang.String)label;
                    return com.braze.requests.d.a((com.braze.requests.d) first, response, text);
                }
            case 2:
                {
                    final com.braze.Braze braze = (com.braze.Braze)second;
                    final com.braze.events.IValueCallback callback = (com.braze.events.IValueCallback)label;
                    return com.braze.Braze.d1((java.util.List) first, braze, callback);
                }
            case 3:
                return com.braze.communication.e.a((com.braze.requests.util.c) first, (java.util.HashMap) second, (org.json.JSONObject) label);
            case 4:
                return com.braze.configuration.CachedConfigurationProvider.c((com.braze.configuration.d) first, (java.lang.String) label, second);
            case 5:
                {
                    // Builds a one-entry map from the URL meta key to label and adds it over the
                    // map held in first. MapsKt.plus returns a new map in which the right-hand
                    // entry wins, so a URL already in first is replaced by label and first itself
                    // is left as it was.
                    final com.dorritor.ja.catalogue.common.engine.FlutterRouteMetaKeys urlKey = com.dorritor.ja.catalogue.common.engine.FlutterRouteMetaKeys.URL;
                    final java.util.Map urlMap = kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>(urlKey, (java.lang.String) label));
                    final java.util.Map merged = kotlin.collections.MapsKt.plus((java.util.Map) first, urlMap);
                    com.dorritor.ja.catalogue.view.mobile.SingleContainerFlutterFragment fragment = (com.dorritor.ja.catalogue.view.mobile.SingleContainerFlutterFragment)second;
                    com.dorritor.ja.catalogue.screen.common.FlutterSingleContainerViewModel viewModel = fragment.getSingleContainerViewModel();
                    com.dorritor.ja.catalogue.common.engine.EngineBindings bindings = fragment.getEngineBindings();
                    com.dorritor.ja.catalogue.common.ChannelMethod method = com.dorritor.ja.catalogue.common.ChannelMethod.OPEN_FLUTTER_ROUTE;
                    // Copies the merged map into a LinkedHashMap keyed by each meta key's getKey()
                    // value, keeping the merged iteration order and presized by mapCapacity. For
                    // example, {URL -> label} becomes {URL.getKey() -> label}. If two meta keys
                    // returned the same key string, the later entry would overwrite the earlier
                    // one.
                    final java.util.LinkedHashMap arguments = new java.util.LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(merged.size()));
                    final java.util.Iterator iterator = merged.entrySet().iterator();
                    while (iterator.hasNext()) {
                        final java.util.Map.Entry entry = (java.util.Map.Entry) iterator.next();
                        arguments.put(((com.dorritor.ja.catalogue.common.engine.FlutterRouteMetaKeys) entry.getKey()).getKey(), entry.getValue());
                    }
                    // Sends the string-keyed arguments to the fragment's view model as an
                    // OPEN_FLUTTER_ROUTE channel call through the fragment's engine bindings. This
                    // branch returns Unit, not anything from the dispatch.
                    com.dorritor.ja.catalogue.screen.common.FlutterSingleContainerViewModel.dispatchChannelMethod(viewModel, bindings, method, arguments);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                return com.braze.events.d.a((com.braze.events.d) first, (Class<?>) second, label);
        }
    }

    /**
     * Both constructors only store their arguments. They differ in parameter order, and this one
     * accepts any Object as label.
     */
    public MultiArgThunk(java.lang.Object first, java.lang.Object second, java.lang.Object label, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.label = label;
    }

    /**
     * Takes label as a String in second position, so callers can pass the arguments in that order.
     * The stored fields end up the same as with the other constructor.
     */
    public MultiArgThunk(java.lang.Object first, java.lang.String label, java.lang.Object second, int selector) {
        this.selector = selector;
        this.first = first;
        this.label = label;
        this.second = second;
    }
}
