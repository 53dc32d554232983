package backend;

/** Questions, answers, feed, shares, promotion codes and event reports (IntentApi, MavenFeedApi, SharedProductsApi, EventReportApi) of the back end's stand-in. */
final class IntentRoutes {
    private IntentRoutes() {
    }

    static void register(Backend backend, Store store) {
    }
}
