/*
 * Names the kinds of report events. Each @SerializedName equals the constant's name, so Gson
 * writes the name unchanged. createEventInfo places the event's value in each report header, while
 * mapReportBody chooses its branch from the event's class, not from this value.
 */
package app.analytics.events;

import com.google.gson.annotations.SerializedName;

public enum ReportEventType {
    @SerializedName("AskBusinessClickedEvent") AskBusinessClickedEvent,
    @SerializedName("AskConsumersClickedEvent") AskConsumersClickedEvent,
    @SerializedName("ProductClickedFromConversationEvent") ProductClickedFromConversationEvent,
    @SerializedName("ProductClickedFromCatalogEvent") ProductClickedFromCatalogEvent,
    @SerializedName("ProductSearchClickedEvent") ProductSearchClickedEvent,
    @SerializedName("CatalogClickedEvent") CatalogClickedEvent,
    @SerializedName("BuyNowClickedEvent") BuyNowClickedEvent,
    @SerializedName("CheckoutClickedEvent") CheckoutClickedEvent,
    @SerializedName("CartClickedEvent") CartClickedEvent,
    @SerializedName("AppVisitedEvent") AppVisitedEvent,
    @SerializedName("ShareProductWithFriendClickedEvent") ShareProductWithFriendClickedEvent;
}
