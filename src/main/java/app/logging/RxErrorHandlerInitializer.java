package app.logging;

/**
 * Sets RxJava's global error handler to RxErrorLogger, wrapped in a RxConsumerAdapter.
 */
public final class RxErrorHandlerInitializer implements Initializer {
    @Override
    public void init() {
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(new RxConsumerAdapter(RxErrorLogger.INSTANCE));
    }
}
