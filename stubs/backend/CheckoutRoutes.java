package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Checkouts, shipping, discounts, gift cards, cards and payments of the back end's stand-in
 * (CheckoutApi). A checkout is a cart (the bag's, under its token) or a buy-now checkout of one
 * line; its totals are computed from its lines, its discount code, the shipping rate chosen among
 * the rates for its address (the seed's rates, remote states priced apart), the tax rate of its
 * state and the gift cards applied. Addresses are checked (a US ZIP must fit its state), cards too
 * (Luhn check digit, expiry, CVV); a payment checks the stock again, takes the lines out of it,
 * draws on the gift cards and records the order. No money moves. Wrong input gets the 422 bodies
 * of the app's checkout errors: {"errors": {path: ...}}.
 */
final class CheckoutRoutes {
    private static final String CHECKOUT = "api/v2/([^/]+)/checkouts/([^/]+)";
    private static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";

    /** A saved card; its number stays here, the app gets its token. */
    private static final class Card {
        String id;
        String token;
        String number;
        String month;
        String year;
        String firstName;
        String lastName;
    }

    /** A shipping rate offered for an address. */
    static final class Rate {
        final String handle;
        final String title;
        final BigDecimal price;

        Rate(String handle, String title, BigDecimal price) {
            this.handle = handle;
            this.title = title;
            this.price = price;
        }
    }

    /** A checkout's money: total = subtotal - discount + shipping + tax; due = total less the gift cards used. */
    static final class Totals {
        BigDecimal subtotal = BigDecimal.ZERO;
        BigDecimal discount = BigDecimal.ZERO;
        BigDecimal shipping = BigDecimal.ZERO;
        BigDecimal tax;
        BigDecimal total;
        BigDecimal due;
        /** The discount code as the app reads it, or null. */
        JsonObject appliedDiscount;
        /** The chosen rate, or null. */
        Rate rate;
        /** What each applied gift card pays, in the checkout's order. */
        final List<BigDecimal> giftCardsUsed = new ArrayList<>();
    }

    private final Store store;
    /** Each consumer's saved cards, the last saved first. */
    private final Map<String, List<Card>> cards = new HashMap<>();

    private CheckoutRoutes(Store store) {
        this.store = store;
    }

    static void register(Backend backend, Store store) {
        CheckoutRoutes routes = new CheckoutRoutes(store);
        backend.on("POST", "api/v2/([^/]+)/checkouts", routes::create);
        backend.on("GET", CHECKOUT, request -> routes.checkout(routes.checkout(request)));
        backend.on("PATCH", CHECKOUT, routes::chooseRate);
        backend.on("PATCH", CHECKOUT + "/address", routes::address);
        backend.on("PATCH", CHECKOUT + "/customer", routes::customer);
        backend.on("POST", CHECKOUT + "/discount-codes", routes::addDiscount);
        backend.on("DELETE", CHECKOUT + "/discount-codes", routes::removeDiscount);
        backend.on("POST", CHECKOUT + "/giftcard", routes::addGiftCards);
        backend.on("DELETE", CHECKOUT + "/giftcard", routes::removeGiftCards);
        backend.on("POST", "api/v2/([^/]+)/payments", routes::pay);
        backend.on("GET", "api/v2/([^/]+)/cards", routes::listCards);
        backend.on("POST", "api/v2/([^/]+)/cards", routes::addCard);
        backend.on("DELETE", "api/v2/([^/]+)/cards/([^/]+)", routes::deleteCard);
    }

    /** Adds an error at a path of a 422 body's errors ("shipping_address/zip"): the list there gets it. */
    static void error(JsonObject errors, String path, JsonObject error) {
        String[] parts = path.split("/");
        JsonObject at = errors;
        for (int i = 0; i < parts.length - 1; i++) {
            if (!at.has(parts[i])) {
                at.add(parts[i], new JsonObject());
            }
            at = at.getAsJsonObject(parts[i]);
        }
        if (!at.has(parts[parts.length - 1])) {
            at.add(parts[parts.length - 1], new JsonArray());
        }
        at.getAsJsonArray(parts[parts.length - 1]).add(error);
    }

    /** Answers 422 with the errors, if there are any. */
    static void refuse(JsonObject errors) {
        if (errors.size() > 0) {
            throw new Backend.Failure(422, Json.object("errors", errors));
        }
    }

    private static void error(JsonObject errors, String path, String message) {
        error(errors, path, Json.message(message));
    }

    /** The caller's open checkout (or cart) of the path's brand under the path's token. */
    private Store.Checkout checkout(Backend.Request request) {
        Store.Consumer caller = store.caller(request);
        Store.Brand brand = store.brand(request.path(1));
        Store.Checkout checkout = store.checkouts.get(request.path(2));
        if (checkout == null || checkout.brand != brand || checkout.consumer != caller || checkout.paid) {
            throw new Backend.Failure(404, Json.message("No open checkout " + request.path(2) + " at " + brand.mavenUid));
        }
        return checkout;
    }

    /** Buy now: a checkout of the request's lines, for its e-mail and shipping address. */
    private Object create(Backend.Request request) {
        Store.Checkout checkout = new Store.Checkout();
        checkout.consumer = store.caller(request);
        checkout.brand = store.brand(request.path(1));
        checkout.token = "checkout-" + UUID.randomUUID();
        JsonObject body = request.object();
        JsonArray items = Json.list(body, "lineItems");
        if (items.size() == 0) {
            throw new Backend.Failure(400, Json.message("lineItems must not be empty"));
        }
        JsonObject errors = new JsonObject();
        for (int i = 0; i < items.size(); i++) {
            Store.Line line = CatalogRoutes.line(store, checkout.brand, items.get(i).getAsJsonObject());
            if (line.quantity < 1) {
                throw new Backend.Failure(400, Json.message("quantity must be at least 1"));
            }
            if (!CatalogRoutes.inStock(line.variant, line.quantity)) {
                error(errors, "line_items/" + i + "/quantity", CatalogRoutes.outOfStock(line.variant));
            }
            line.id = store.newId("line");
            checkout.lines.add(line);
        }
        checkout.email = Json.string(body, "email");
        checkEmail(errors, checkout.email);
        checkout.shippingAddress = Json.obj(body, "shippingAddress");
        if (checkout.shippingAddress != null) {
            checkAddress(errors, "shipping_address", checkout.shippingAddress);
        }
        refuse(errors);
        checkout.conversationId = Json.string(body, "conversationId");
        store.checkouts.put(checkout.token, checkout);
        return checkout(checkout);
    }

    private static void checkEmail(JsonObject errors, String email) {
        if (email == null || email.isBlank()) {
            error(errors, "email", "can't be blank");
        } else if (!email.matches(EMAIL)) {
            error(errors, "email", "is invalid");
        }
    }

    private static boolean inUnitedStates(JsonObject address) {
        String code = Json.string(address, "countryCode");
        String country = Json.string(address, "country");
        return code != null ? code.equalsIgnoreCase("US")
                : country == null || country.isBlank() || country.matches("(?i)united states|us|usa");
    }

    /** The address's state code (provinceCode, else province), upper case; null without one. */
    private static String province(JsonObject address) {
        String province = Json.string(address, "provinceCode");
        province = province == null || province.isBlank() ? Json.string(address, "province") : province;
        return province == null || province.isBlank() ? null : province.trim().toUpperCase(Locale.ROOT);
    }

    /** Whether the ZIP's first three digits are among a state's prefixes ("350-369,398"). */
    private static boolean fits(String prefixes, String zip) {
        int prefix = Integer.parseInt(zip.substring(0, 3));
        for (String range : prefixes.split(",")) {
            String[] ends = range.split("-");
            if (prefix >= Integer.parseInt(ends[0]) && prefix <= Integer.parseInt(ends[ends.length - 1])) {
                return true;
            }
        }
        return false;
    }

    /** The state whose prefixes hold a five-digit ZIP, or null. */
    private static String stateOfZip(Store store, String zip) {
        if (zip != null && zip.matches("\\d{5}(-\\d{4})?")) {
            for (Map.Entry<String, JsonElement> state : store.seed.getAsJsonObject("zipPrefixes").entrySet()) {
                if (fits(state.getValue().getAsString(), zip)) {
                    return state.getKey();
                }
            }
        }
        return null;
    }

    /** Checks an address's ZIP: present, and in the US five digits (plus four) that fit its state. */
    private void checkAddress(JsonObject errors, String at, JsonObject address) {
        String zip = Json.string(address, "zip");
        if (!inUnitedStates(address)) {
            if (zip == null || zip.isBlank()) {
                error(errors, at + "/zip", "can't be blank");
            }
            return;
        }
        String state = province(address);
        JsonElement prefixes = state != null ? store.seed.getAsJsonObject("zipPrefixes").get(state) : null;
        if (prefixes == null) {
            error(errors, at + "/province", "is not a state of the United States");
        } else if (zip == null || !zip.matches("\\d{5}(-\\d{4})?")) {
            error(errors, at + "/zip", "is not a valid ZIP code");
        } else if (!fits(prefixes.getAsString(), zip)) {
            error(errors, at + "/zip", "does not fit the state " + state);
        }
    }

    /** The seed's rates for the checkout's shipping address: none without one or without a line to ship. */
    private static List<Rate> rates(Store store, Store.Checkout checkout) {
        List<Rate> rates = new ArrayList<>();
        if (!checkout.requiresShipping() || checkout.shippingAddress == null) {
            return rates;
        }
        boolean remote = false;
        for (JsonElement province : store.seed.getAsJsonArray("remoteProvinces")) {
            remote |= province.getAsString().equals(province(checkout.shippingAddress));
        }
        for (JsonElement element : store.seed.getAsJsonArray("shippingRates")) {
            JsonObject rate = element.getAsJsonObject();
            if (remote && rate.has("remote") && !rate.get("remote").getAsBoolean()) {
                continue;
            }
            String price = Json.string(rate, remote && rate.has("remotePrice") ? "remotePrice" : "price");
            rates.add(new Rate(Json.string(rate, "handle"), Json.string(rate, "title"), new BigDecimal(price)));
        }
        return rates;
    }

    /**
     * The tax rate of the state the order goes to: the shipping address's (for a checkout to ship),
     * else the billing address's, else the state of the consumer's ZIP; the seed's default else.
     */
    private static BigDecimal taxRate(Store store, Store.Checkout checkout) {
        JsonObject address = checkout.requiresShipping() && checkout.shippingAddress != null ? checkout.shippingAddress : checkout.billingAddress;
        String state = address != null ? province(address) : stateOfZip(store, checkout.consumer.zipCode);
        JsonObject rates = store.seed.getAsJsonObject("taxRates");
        return new BigDecimal(rates.get(state != null && rates.has(state) ? state : "default").getAsString());
    }

    /**
     * The checkout's discount code as the app reads it (appliedDiscount): a percentage of the
     * subtotal or an amount (at most the subtotal); not applicable (nothing off) at another brand or
     * under the code's minimum. Null without a code.
     */
    private static JsonObject discount(Store store, Store.Checkout checkout, BigDecimal subtotal) {
        JsonObject code = checkout.discountCode != null ? discountCode(store, checkout.discountCode) : null;
        if (code == null) {
            return null;
        }
        String brand = Json.string(code, "brand");
        String minimum = Json.string(code, "minimum");
        String reason = null;
        if (brand != null && !brand.equals(checkout.brand.mavenUid)) {
            reason = "The code is only for orders from " + store.brand(brand).displayName;
        } else if (minimum != null && subtotal.compareTo(new BigDecimal(minimum)) < 0) {
            reason = "The code is only for orders of $" + minimum + " or more";
        }
        BigDecimal value = new BigDecimal(Json.string(code, code.has("percent") ? "percent" : "amount"));
        BigDecimal amount = code.has("percent") ? subtotal.multiply(value).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP) : value.min(subtotal);
        return Json.object("amount", reason == null ? amount : BigDecimal.ZERO, "title", Json.string(code, "title"),
                "description", Json.string(code, "description"), "label", Json.string(code, "title"), "value", value,
                "nonApplicableReason", reason, "applicable", reason == null);
    }

    private static JsonObject discountCode(Store store, String code) {
        for (JsonElement element : store.seed.getAsJsonArray("discountCodes")) {
            if (Json.string(element.getAsJsonObject(), "code").equalsIgnoreCase(code)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The checkout's money now (also the cart's, for CatalogRoutes). */
    static Totals totals(Store store, Store.Checkout checkout) {
        Totals totals = new Totals();
        for (Store.Line line : checkout.lines) {
            totals.subtotal = totals.subtotal.add(line.variant.price().multiply(BigDecimal.valueOf(line.quantity)));
        }
        totals.appliedDiscount = discount(store, checkout, totals.subtotal);
        if (Json.bool(totals.appliedDiscount, "applicable")) {
            totals.discount = totals.appliedDiscount.get("amount").getAsBigDecimal();
        }
        for (Rate rate : rates(store, checkout)) {
            if (rate.handle.equals(checkout.shippingHandle)) {
                totals.rate = rate;
                totals.shipping = rate.price;
            }
        }
        BigDecimal taxed = totals.subtotal.subtract(totals.discount);
        totals.tax = taxed.multiply(taxRate(store, checkout)).setScale(2, RoundingMode.HALF_UP);
        totals.total = taxed.add(totals.shipping).add(totals.tax);
        totals.due = totals.total;
        for (String code : checkout.giftCards) {
            BigDecimal used = store.giftCards.get(code).balance.min(totals.due).max(BigDecimal.ZERO);
            totals.giftCardsUsed.add(used);
            totals.due = totals.due.subtract(used);
        }
        return totals;
    }

    /** The checkout with its rates for its address: each rate with the total the checkout would have with it. */
    private JsonObject checkout(Store.Checkout checkout) {
        Totals totals = totals(store, checkout);
        JsonArray rates = new JsonArray();
        for (Rate rate : rates(store, checkout)) {
            rates.add(Json.object("id", rate.handle + "-" + Json.money(rate.price), "price", rate.price, "title", rate.title, "handle", rate.handle,
                    "checkout", Json.object("totalPrice", totals.total.subtract(totals.shipping).add(rate.price), "taxIncluded", false)));
        }
        return Json.object("checkoutToken", checkout.token, "shippingRates", rates, "taxesIncluded", false, "totalPrice", totals.total,
                "paymentDue", totals.due, "totalTax", totals.tax, "appliedDiscount", totals.appliedDiscount);
    }

    /** The totals as the discount and gift card calls answer them. */
    private static JsonObject amounts(Totals totals) {
        return Json.object("appliedDiscount", totals.appliedDiscount, "shippingRate", totals.rate != null ? Json.object("price", totals.rate.price) : null,
                "taxesIncluded", false, "totalPrice", totals.total, "paymentDue", totals.due, "totalTax", totals.tax);
    }

    /** Sets the shipping or the billing address; the chosen rate stays if it is still offered. */
    private Object address(Backend.Request request) {
        Store.Checkout checkout = checkout(request);
        JsonObject body = request.object();
        String type = Json.string(body, "type");
        JsonObject address = Json.obj(body, "address");
        if (!"SHIPPING".equals(type) && !"BILLING".equals(type) || address == null) {
            throw new Backend.Failure(400, Json.message("type SHIPPING or BILLING and an address are required"));
        }
        JsonObject errors = new JsonObject();
        checkAddress(errors, type.toLowerCase(Locale.ROOT) + "_address", address);
        refuse(errors);
        if (type.equals("SHIPPING")) {
            checkout.shippingAddress = address;
            if (rates(store, checkout).stream().noneMatch(rate -> rate.handle.equals(checkout.shippingHandle))) {
                checkout.shippingHandle = null;
            }
        } else {
            checkout.billingAddress = address;
        }
        String email = Json.string(address, "email");
        if (email != null && email.matches(EMAIL)) {
            checkout.email = email;
        }
        return checkout(checkout);
    }

    private Object customer(Backend.Request request) {
        Store.Checkout checkout = checkout(request);
        String email = Json.string(request.object(), "email");
        JsonObject errors = new JsonObject();
        checkEmail(errors, email);
        refuse(errors);
        checkout.email = email;
        return checkout(checkout);
    }

    /** Chooses the shipping rate by its handle, among those offered for the checkout's address. */
    private Object chooseRate(Backend.Request request) {
        Store.Checkout checkout = checkout(request);
        String handle = Json.required(request.object(), "handle");
        if (rates(store, checkout).stream().noneMatch(rate -> rate.handle.equals(handle))) {
            JsonObject errors = new JsonObject();
            error(errors, "shipping_line", "The rate " + handle + " is not offered for this checkout");
            refuse(errors);
        }
        checkout.shippingHandle = handle;
        Totals totals = totals(store, checkout);
        return Json.object("email", checkout.email, "currency", CatalogRoutes.CURRENCY, "totalTax", totals.tax, "totalPrice", totals.total,
                "paymentDue", totals.due, "appliedDiscount", totals.appliedDiscount,
                "shippingLine", Json.object("handle", handle, "price", totals.rate.price, "title", totals.rate.title),
                "shippingAddress", checkout.shippingAddress, "taxesIncluded", false);
    }

    /** Applies a discount code (the first of the list); an unknown one is refused at discount_code. */
    private Object addDiscount(Backend.Request request) {
        Store.Checkout checkout = checkout(request);
        JsonElement codes = request.json();
        if (!codes.isJsonArray() || codes.getAsJsonArray().size() == 0) {
            throw new Backend.Failure(400, Json.message("A list of codes is expected"));
        }
        String code = codes.getAsJsonArray().get(0).getAsString().trim();
        if (discountCode(store, code) == null) {
            JsonObject errors = new JsonObject();
            error(errors, "discount_code", "Unable to find a valid discount matching the code " + code);
            refuse(errors);
        }
        checkout.discountCode = code;
        return amounts(totals(store, checkout));
    }

    private Object removeDiscount(Backend.Request request) {
        Store.Checkout checkout = checkout(request);
        checkout.discountCode = null;
        return amounts(totals(store, checkout));
    }

    /** Applies gift cards ([{code}]); an unknown, expired or used-up card is refused at gift_cards. */
    private Object addGiftCards(Backend.Request request) {
        Store.Checkout checkout = checkout(request);
        JsonElement body = request.json();
        if (!body.isJsonArray() || body.getAsJsonArray().size() == 0) {
            throw new Backend.Failure(400, Json.message("A list of gift cards is expected"));
        }
        JsonObject errors = new JsonObject();
        List<String> codes = new ArrayList<>();
        for (JsonElement element : body.getAsJsonArray()) {
            String code = Json.required(element.getAsJsonObject(), "code").trim().toUpperCase(Locale.ROOT);
            Store.GiftCard card = store.giftCards.get(code);
            if (card == null) {
                error(errors, "gift_cards", Json.object("code", "gift_card_code_invalid", "message", "The gift card code is invalid"));
            } else if (card.expires != null && !LocalDate.now().isBefore(LocalDate.parse(card.expires))) {
                error(errors, "gift_cards", Json.object("code", "gift_card_expired", "message", "The gift card expired on " + card.expires));
            } else if (card.balance.signum() <= 0) {
                error(errors, "gift_cards", Json.object("code", "gift_card_depleted", "message", "The gift card has no balance left"));
            } else if (!checkout.giftCards.contains(code)) {
                codes.add(0, code);
            }
        }
        refuse(errors);
        checkout.giftCards.addAll(0, codes);
        return giftCards(checkout);
    }

    private Object removeGiftCards(Backend.Request request) {
        Store.Checkout checkout = checkout(request);
        checkout.giftCards.clear();
        return giftCards(checkout);
    }

    /** The totals with the gift cards applied, the last applied first: {amountUsed, lastCharacters}. */
    private JsonObject giftCards(Store.Checkout checkout) {
        Totals totals = totals(store, checkout);
        JsonArray cards = new JsonArray();
        for (int i = 0; i < checkout.giftCards.size(); i++) {
            String code = checkout.giftCards.get(i);
            cards.add(Json.object("amountUsed", Json.money(totals.giftCardsUsed.get(i)), "lastCharacters", code.substring(Math.max(0, code.length() - 4))));
        }
        JsonObject answer = amounts(totals);
        answer.add("giftCards", cards);
        return answer;
    }

    /** The caller's saved cards, when the path names the caller. */
    private List<Card> cards(Backend.Request request) {
        Store.Consumer caller = store.caller(request);
        if (!caller.mavenUid.equals(request.path(1))) {
            throw new Backend.Failure(404, Json.message("No cards of " + request.path(1) + " for this session"));
        }
        return cards.computeIfAbsent(caller.mavenUid, uid -> new ArrayList<>());
    }

    private Object listCards(Backend.Request request) {
        JsonArray list = new JsonArray();
        cards(request).forEach(card -> list.add(card(card)));
        return list;
    }

    private static JsonObject card(Card card) {
        return Json.object("id", card.id, "firstName", card.firstName, "lastName", card.lastName, "tokenizedCardNumber", card.token,
                "cardNumberLastFour", card.number.substring(card.number.length() - 4), "expiryMonth", card.month, "expiryYear", card.year);
    }

    /** Saves a new card (in place of a saved card of the same number). */
    private Object addCard(Backend.Request request) {
        List<Card> saved = cards(request);
        JsonObject creditCard = Json.obj(request.object(), "creditCard");
        if (creditCard == null || Json.bool(creditCard, "tokenized")) {
            throw new Backend.Failure(400, Json.message("A new creditCard is expected"));
        }
        JsonObject errors = new JsonObject();
        Card card = checkCard(errors, saved, creditCard);
        refuse(errors);
        card.id = store.newId("card");
        card.token = "tok_" + UUID.randomUUID().toString().replace("-", "");
        card.firstName = Json.string(creditCard, "firstName");
        card.lastName = Json.string(creditCard, "lastName");
        saved.removeIf(other -> other.number.equals(card.number));
        saved.add(0, card);
        return card(card);
    }

    private Object deleteCard(Backend.Request request) {
        if (!cards(request).removeIf(card -> card.id.equals(request.path(2)))) {
            throw new Backend.Failure(404, Json.message("No card " + request.path(2)));
        }
        return null;
    }

    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            sum += i % 2 == 0 ? digit : digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
        }
        return sum % 10 == 0;
    }

    /**
     * Checks a card of a request: a new card's number (12 to 19 digits, Luhn check digit) and
     * expiry, or a saved card found by its token; and the CVV (three or four digits). Answers the
     * card (number, month, year) or null when it is unknown.
     */
    private static Card checkCard(JsonObject errors, List<Card> saved, JsonObject creditCard) {
        Card card = new Card();
        if (Json.bool(creditCard, "tokenized")) {
            card = saved.stream().filter(s -> s.token.equals(Json.string(creditCard, "number"))).findFirst().orElse(null);
            if (card == null) {
                error(errors, "credit_card", "The saved card is not known");
                return null;
            }
        } else {
            card.number = Json.string(creditCard, "number") == null ? "" : Json.string(creditCard, "number").replaceAll("[\\s-]", "");
            card.month = Json.string(creditCard, "month");
            card.year = Json.string(creditCard, "year");
            if (!card.number.matches("\\d{12,19}") || !luhn(card.number)) {
                error(errors, "credit_card/number", "is not a valid card number");
            }
        }
        if (card.month == null || !card.month.matches("0?[1-9]|1[0-2]") || card.year == null || !card.year.matches("\\d{4}")) {
            error(errors, "credit_card/expiry", "is not a month and a four-digit year");
        } else if (YearMonth.of(Integer.parseInt(card.year), Integer.parseInt(card.month)).isBefore(YearMonth.now())) {
            error(errors, "credit_card/expiry", "has passed");
        }
        String cvv = Json.string(creditCard, "verificationValue");
        if (cvv == null || !cvv.matches("\\d{3,4}")) {
            error(errors, "credit_card/verification_value", "is not a three- or four-digit code");
        }
        return card;
    }

    /**
     * Pays a checkout: its card, billing address, amount (what is due), shipping and stock
     * are checked, all errors answered at once; then the stock goes down, the gift cards pay their
     * part, the order is recorded and the checkout (or cart) is closed.
     */
    private Object pay(Backend.Request request) {
        Store.Consumer caller = store.caller(request);
        Store.Brand brand = store.brand(request.path(1));
        JsonObject body = request.object();
        String token = Json.required(body, "checkoutToken");
        Store.Checkout checkout = store.checkouts.get(token);
        if (checkout == null || checkout.brand != brand || checkout.consumer != caller) {
            throw new Backend.Failure(404, Json.message("No checkout " + token + " at " + brand.mavenUid));
        }
        JsonObject errors = new JsonObject();
        if (checkout.paid || checkout.lines.isEmpty()) {
            error(errors, "payment", checkout.paid ? "The checkout is already paid" : "The checkout has no items");
            refuse(errors);
        }
        JsonObject payment = Json.obj(body, "payment");
        JsonObject creditCard = Json.obj(payment, "creditCard");
        Card card = null;
        if (creditCard == null) {
            error(errors, "credit_card", "can't be blank");
        } else {
            card = checkCard(errors, cards.getOrDefault(caller.mavenUid, List.of()), creditCard);
        }
        JsonObject billing = Json.obj(body, "billingAddress");
        if (billing == null) {
            error(errors, "billing_address", "can't be blank");
        } else {
            checkAddress(errors, "billing_address", billing);
        }
        Totals totals = totals(store, checkout);
        String amount = Json.string(payment, "amount");
        if (amount == null || !amount.matches("\\d+(\\.\\d+)?") || new BigDecimal(amount).compareTo(totals.due) != 0) {
            error(errors, "payment", "The amount " + amount + " is not the $" + Json.money(totals.due) + " due");
        }
        if (checkout.requiresShipping() && totals.rate == null) {
            error(errors, "payment", "The checkout has no shipping address and rate yet");
        }
        for (int i = 0; i < checkout.lines.size(); i++) {
            Store.Line line = checkout.lines.get(i);
            if (!CatalogRoutes.inStock(line.variant, line.quantity)) {
                error(errors, checkout.cart ? "checkout/line_items/" + i : "line_items/" + i + "/quantity", CatalogRoutes.outOfStock(line.variant));
            }
        }
        refuse(errors);
        for (Store.Line line : checkout.lines) {
            if (!line.variant.unlimited) {
                line.variant.inventory -= line.quantity;
            }
            line.product.lastPurchased = LocalDate.now().toString();
        }
        for (int i = 0; i < checkout.giftCards.size(); i++) {
            Store.GiftCard giftCard = store.giftCards.get(checkout.giftCards.get(i));
            giftCard.balance = giftCard.balance.subtract(totals.giftCardsUsed.get(i));
        }
        checkout.billingAddress = billing;
        checkout.paid = true;
        Store.Order order = new Store.Order();
        order.id = store.newId("order");
        order.checkout = checkout;
        order.total = totals.total;
        order.charged = totals.due;
        order.cardLastFour = card.number.substring(card.number.length() - 4);
        order.matrixRoomId = Json.string(body, "matrixRoomId");
        order.placedAt = System.currentTimeMillis();
        store.orders.add(order);
        return null;
    }
}
