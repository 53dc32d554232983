/*
 * Lists custom event names. Each constant holds the exact string that is logged, and because each
 * @SerializedName matches the constructor argument, Gson writes that same string. The shown
 * tracker uses only BUSINESS_CHAT, BUY_NOW and SEARCH_ITEM, and its other events pass literal
 * names.
 */
package app.analytics.events;

import com.google.gson.annotations.SerializedName;

public enum EventType {
    @SerializedName("place_order") PLACE_ORDER("place_order"),
    @SerializedName("business_chat") BUSINESS_CHAT("business_chat"),

    @SerializedName("add_contact_info") ADD_CONTACT_INFO("add_contact_info"),
    @SerializedName("thank") THANK("thank"),
    @SerializedName("invite_to_chat") INVITE_TO_CHAT("invite_to_chat"),
    @SerializedName("intentroom_message") INTENTROOM_MESSAGE("intentroom_message"),
    @SerializedName("businesschat_message") BUSINESSCHAT_MESSAGE("businesschat_message"),
    @SerializedName("add_answer") ADD_ANSWER("add_answer"),
    @SerializedName("add_answer_confirmed") ADD_ANSWER_CONFIRMED("add_answer_confirmed"),
    @SerializedName("view_productcard") VIEW_PRODUCTCARD("view_productcard"),
    @SerializedName("phonenumber_provided") PHONENUMBER_PROVIDED("phonenumber_provided"),
    @SerializedName("code_provided") CODE_PROVIDED("code_provided"),
    @SerializedName("add_contact_info_confirmed") ADD_CONTACT_INFO_CONFIRMED("add_contact_info_confirmed"),
    @SerializedName("add_shipping_info_confirmed") ADD_SHIPPING_INFO_CONFIRMED("add_shipping_info_confirmed"),
    @SerializedName("report_answer") REPORT_ANSWER("report_answer"),
    @SerializedName("add_to_chat") ADD_TO_CHAT("add_to_chat"),
    @SerializedName("participant_remove") PARTICIPANT_REMOVE("participant_remove"),
    @SerializedName("report_intent") REPORT_INTENT("report_intent"),
    @SerializedName("remove_intent") REMOVE_INTENT("remove_intent"),
    @SerializedName("name_provided") NAME_PROVIDED("name_provided"),
    @SerializedName("buy_now") BUY_NOW("buy_now"),
    /**
     * The logged name has no underscore between contact and info, so code that compares strings
     * must use update_contactinfo, not the constant's spelling.
     */
    @SerializedName("update_contactinfo") UPDATE_CONTACT_INFO("update_contactinfo"),
    @SerializedName("update_shipping_method") UPDATE_SHIPPING_METHOD("update_shipping_method"),
    @SerializedName("update_payment") UPDATE_PAYMENT("update_payment"),
    /**
     * As with update_contactinfo, the logged string writes shippingaddress as one word.
     */
    @SerializedName("update_shippingaddress") UPDATE_SHIPPING_ADDRESS("update_shippingaddress"),

    @SerializedName("search_item") SEARCH_ITEM("search_item");

    /**
     * The field is public and final, so callers may read it directly; getEventName returns the
     * same value.
     */
    public final String eventName;

    EventType(String eventName) {
        this.eventName = eventName;
    }

    public final String getEventName() {
        return eventName;
    }
}
