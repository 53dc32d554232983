package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.gallarel.androidsdk.server.HomeServer;

/**
 * The back end's stand-in's data: the seed file (seed.json beside this class) read once, and what
 * the calls add, all in memory. Brands and consumers get their chat users on the chat stand-in at
 * this same URL (HomeServer.forUrl), under the ids the app decodes their maven ids from.
 */
public final class Store {
    /** The chat users that the app names by fixed ids. */
    public static final String INTENT_AGENT = "@intent_agent:messaging.example";
    public static final String SUPPORT_BOT = "@support_bot:chat.example";
    public static final String SUPPORT_AGENT = "@support_agent:messaging.chatapp.example";

    public static final class Image {
        public String id;
        public String file;
    }

    public static final class Variant {
        public String id;
        public String price;
        public String originalPrice;
        public int inventory;
        public boolean unlimited;
        public Boolean requiresShipping;
        public String imageId;
        public Map<String, String> options = new LinkedHashMap<>();

        public BigDecimal price() {
            return new BigDecimal(price);
        }

        public boolean requiresShipping() {
            return requiresShipping == null || requiresShipping;
        }

        /** Options in order, joined as a store shows a variant: "S / Navy". */
        public String title() {
            return String.join(" / ", options.values());
        }
    }

    public static final class Product {
        public String id;
        public String title;
        public String description;
        public boolean bestSeller;
        public String added;
        public String lastPurchased;
        public List<Image> images = new ArrayList<>();
        public List<Variant> variants = new ArrayList<>();
        public transient Brand brand;

        public Variant variant(String variantId) {
            for (Variant variant : variants) {
                if (variant.id.equals(variantId)) {
                    return variant;
                }
            }
            return null;
        }

        public boolean onSale() {
            for (Variant variant : variants) {
                if (variant.originalPrice != null && new BigDecimal(variant.originalPrice).compareTo(variant.price()) > 0) {
                    return true;
                }
            }
            return false;
        }
    }

    public static final class Brand {
        public String mavenUid;
        public String displayName;
        public String avatar;
        public String description;
        public String address;
        public String url;
        public String phone;
        public String email;
        public String serviceArea;
        public List<String> categories = new ArrayList<>();
        public Map<String, String> source;
        public List<Product> products = new ArrayList<>();
        public transient String matrixUid;
    }

    public static final class Consumer {
        public String mavenUid;
        public String phone;
        public String displayName;
        public String email;
        public String zipCode;
        public String birthday;
        public String gender;
        public transient String matrixUid;
        /** BILLING / SHIPPING to the address saved under it. */
        public transient Map<String, JsonObject> addresses = new LinkedHashMap<>();
        /** The registered pushers by push key; a logout drops its own. */
        public transient Map<String, JsonObject> pushers = new LinkedHashMap<>();
        /** How many times the consumer logged out. */
        public transient int loggedOut;
        /** The campaign the consumer joined (a promotion code), handed out again at sign-in. */
        public transient JsonObject campaign;
    }

    public static final class GiftCard {
        public String code;
        public BigDecimal balance;
        /** The first day the card no longer pays (yyyy-MM-dd), or null. */
        public String expires;
    }

    /** A line of a cart or a checkout: how many of one variant. */
    public static final class Line {
        public String id;
        public Product product;
        public Variant variant;
        public int quantity;
    }

    /**
     * A cart or a checkout, under its token. The bag's cart is the checkout of its lines (the cart's
     * id is the checkout token); buy now makes a checkout of its one line.
     */
    public static final class Checkout {
        public String token;
        public Brand brand;
        public Consumer consumer;
        /** Made by the bag's first add, not by buy now. */
        public boolean cart;
        public String conversationId;
        public String email;
        public JsonObject shippingAddress;
        public JsonObject billingAddress;
        /** The chosen shipping rate's handle, or null. */
        public String shippingHandle;
        public String discountCode;
        /** The codes of the gift cards applied, the last applied first. */
        public final List<String> giftCards = new ArrayList<>();
        public final List<Line> lines = new ArrayList<>();
        public boolean paid;

        public boolean requiresShipping() {
            for (Line line : lines) {
                if (line.variant.requiresShipping()) {
                    return true;
                }
            }
            return false;
        }
    }

    /** A paid checkout: what it cost, what the card paid, and where it was bought. */
    public static final class Order {
        public String id;
        public Checkout checkout;
        public BigDecimal total;
        public BigDecimal charged;
        public String cardLastFour;
        public String matrixRoomId;
        public long placedAt;
    }

    static final class Seed {
        List<Brand> brands = new ArrayList<>();
        Brand support;
        List<Consumer> consumers = new ArrayList<>();
        List<GiftCard> giftCards = new ArrayList<>();
    }

    /** The base URL, with its trailing slash. */
    public final String url;
    /** The chat stand-in at this URL; its matrixUrl is the URL without the slash. */
    public final HomeServer chat;
    public final String matrixUrl;
    /** The whole seed, for the parts that read their own sections. */
    public final JsonObject seed;
    public final Map<String, Brand> brands = new LinkedHashMap<>();
    public final Brand support;
    public final Map<String, Product> products = new LinkedHashMap<>();
    public final Map<String, Consumer> consumers = new LinkedHashMap<>();
    /** Gift cards by code, their balances as payments leave them. */
    public final Map<String, GiftCard> giftCards = new LinkedHashMap<>();
    /** Carts and checkouts by token. */
    public final Map<String, Checkout> checkouts = new LinkedHashMap<>();
    /** The orders paid, oldest first. */
    public final List<Order> orders = new ArrayList<>();
    private int ids;
    /** The event reports the app sent (type, consumer, brand, product and the report itself), oldest first. */
    public final List<JsonObject> events = new ArrayList<>();
    /** The actions taken on answers' cards (Thank, Invite, Helpful, Report...) as sent, with the caller, intent and answer, oldest first. */
    public final List<JsonObject> answerActions = new ArrayList<>();
    /** One access token per chat user that the back end acts as (its agents, or a consumer it makes a room for). */
    private final Map<String, String> tokens = new HashMap<>();

    Store(String url) {
        this.url = url;
        this.matrixUrl = url.substring(0, url.length() - 1);
        this.chat = HomeServer.forUrl(matrixUrl);
        Gson gson = new Gson();
        try (Reader reader = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = gson.fromJson(reader, JsonObject.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("The back end's seed can't be read", e);
        }
        Seed data = gson.fromJson(seed, Seed.class);
        for (Brand brand : data.brands) {
            addBrand(brand);
        }
        support = data.support;
        addBrand(support);
        for (Consumer consumer : data.consumers) {
            addConsumer(consumer);
        }
        for (GiftCard giftCard : data.giftCards) {
            giftCards.put(giftCard.code, giftCard);
        }
        for (String agent : new String[]{INTENT_AGENT, SUPPORT_BOT, SUPPORT_AGENT}) {
            chat.registerUser(agent, null);
        }
    }

    private void addBrand(Brand brand) {
        brand.matrixUid = chat.registerUser("maven_brand_" + hex(brand.mavenUid), brand.displayName).userId;
        brands.put(brand.mavenUid, brand);
        for (Product product : brand.products) {
            product.brand = brand;
            products.put(product.id, product);
        }
    }

    /** Adds a consumer and makes its chat user, whose display name is the consumer's (or its localpart). */
    public Consumer addConsumer(Consumer consumer) {
        consumer.matrixUid = chat.registerUser("maven_consumer_" + hex(consumer.mavenUid), consumer.displayName).userId;
        consumers.put(consumer.mavenUid, consumer);
        return consumer;
    }

    /** A new id for what the calls make (lines, orders, cards): the prefix and a number. */
    public String newId(String prefix) {
        return prefix + "-" + ++ids;
    }

    /** An access token for acting as this chat user, who must exist. */
    public String tokenFor(String matrixUid) {
        return tokens.computeIfAbsent(matrixUid, userId -> chat.registerUser(userId, null).accessToken);
    }

    /** The URL at which this server serves one of the seed's images. */
    public String image(String file) {
        return url + "images/" + file;
    }

    public Brand brand(String mavenUid) {
        Brand brand = brands.get(mavenUid);
        if (brand == null) {
            throw new Backend.Failure(404, Json.message("No brand " + mavenUid));
        }
        return brand;
    }

    public Product product(String productId) {
        Product product = products.get(productId);
        if (product == null) {
            throw new Backend.Failure(404, Json.message("No product " + productId));
        }
        return product;
    }

    public Consumer consumer(String mavenUid) {
        Consumer consumer = mavenUid != null ? consumers.get(mavenUid) : null;
        if (consumer == null) {
            throw new Backend.Failure(404, Json.message("No consumer " + mavenUid));
        }
        return consumer;
    }

    public Consumer consumerByMatrixId(String matrixUid) {
        for (Consumer consumer : consumers.values()) {
            if (consumer.matrixUid.equals(matrixUid)) {
                return consumer;
            }
        }
        return null;
    }

    /** The consumer whose number has these digits (a leading 1 for the US is optional), or null. */
    public Consumer consumerByPhone(String phone) {
        String digits = digits(phone);
        for (Consumer consumer : consumers.values()) {
            if (digits.length() >= 10 && digits(consumer.phone).endsWith(digits)) {
                return consumer;
            }
        }
        return null;
    }

    /**
     * The signed-in consumer of an authenticated call: its Bearer token is the chat access token,
     * resolved by the chat stand-in. An unknown token is an ended session (401, as a server would).
     */
    public Consumer caller(Backend.Request request) {
        String authorization = request.header("Authorization");
        String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : null;
        try {
            Consumer consumer = consumerByMatrixId(chat.userFor(token));
            if (consumer != null) {
                return consumer;
            }
        } catch (HomeServer.Failure ignored) {
            // Falls through to the refusal below.
        }
        throw new Backend.Failure(401, Json.message("Unknown or ended session"));
    }

    static String digits(String phone) {
        return phone == null ? "" : phone.replaceAll("[^0-9]", "");
    }

    /** Hex of the UTF-8 bytes, as the app decodes maven ids from chat ids. */
    public static String hex(String value) {
        StringBuilder builder = new StringBuilder();
        for (byte b : value.getBytes(StandardCharsets.UTF_8)) {
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }
}
