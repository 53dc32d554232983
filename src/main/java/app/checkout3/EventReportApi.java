/*
 * Retrofit declaration for posting analytics events. Every method POSTs to
 * reporter/api/v1/events/report/, with the ReportEventType filling the eventName segment and a
 * ReportEvent subclass as the JSON body. Any event type can be sent with any body shape, so the
 * caller picks the matching pair.
 */
package app.checkout3;

import app.analytics.events.ReportEventType;
import io.reactivex.Completable;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface EventReportApi {
    /**
     * Explicit JSON Content-Type and Accept headers are set here and on reportPrice,
     * reportProductSelect and reportProductView, while reportHeaderEvent and reportProductEntry
     * declare none.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("reporter/api/v1/events/report/{eventName}")
    Completable reportBrandEvent(@Body ReportEvent.BrandEvent.BrandOnlyEvent brandOnlyEvent, @Path("eventName") ReportEventType reportEventType);

    /**
     * Retrofit turns the enum into the path segment through its string conversion.
     */
    @POST("reporter/api/v1/events/report/{eventName}")
    Completable reportHeaderEvent(@Body ReportEvent.HeaderEvent headerEvent, @Path("eventName") ReportEventType reportEventType);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("reporter/api/v1/events/report/{eventName}")
    Completable reportPrice(@Body ReportEvent.BrandEvent.PriceEvent priceEvent, @Path("eventName") ReportEventType reportEventType);

    @POST("reporter/api/v1/events/report/{eventName}")
    Completable reportProductEntry(@Body ReportEvent.BrandEvent.ProductEntryEvent productEntryEvent, @Path("eventName") ReportEventType reportEventType);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("reporter/api/v1/events/report/{eventName}")
    Completable reportProductSelect(@Body ReportEvent.BrandEvent.ProductSelectEvent productSelectEvent, @Path("eventName") ReportEventType reportEventType);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("reporter/api/v1/events/report/{eventName}")
    Completable reportProductView(@Body ReportEvent.BrandEvent.ProductViewEvent productViewEvent, @Path("eventName") ReportEventType reportEventType);
}
