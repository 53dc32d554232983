package app.logging;

public final class RxErrorHandlerInitializer implements Initializer {
    @Override
    public void init() {
        // Sets a static handler; calling init again overwrites the previous one.
        e0.a.a.a.b.a_5 = new RxConsumerAdapter(RxErrorLogger.INSTANCE);
    }
}
