package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

/**
 * Catalog, products and carts of the back end's stand-in (CatalogApiService, ProductCatalogApi,
 * CartApi): a brand's catalog in pages, sorted (price, most recently added, most recently
 * purchased) and narrowed (search words, on sale, best seller), with the counts of its best sellers
 * and products on sale; the bag's lookup of products by id; a product's details; and the bag's
 * carts, one per "new-cart" add, whose lines are priced from the seed's variants and held to their
 * stock. A cart is the checkout of its lines: its id is its checkout token (CheckoutRoutes).
 */
final class CatalogRoutes {
    static final String CURRENCY = "USD";
    private static final String NEW_CART = "new-cart";
    private static final String PRODUCTS = "catalog/api/v2/brands/([^/]+)/products";
    private static final String CART = "api/v2/([^/]+)/carts/([^/]+)";

    private final Store store;

    private CatalogRoutes(Store store) {
        this.store = store;
    }

    static void register(Backend backend, Store store) {
        CatalogRoutes routes = new CatalogRoutes(store);
        backend.on("GET", PRODUCTS, request -> routes.page(request, store.brand(request.path(1)).products, null));
        backend.on("POST", PRODUCTS + "/lookup", routes::lookup);
        backend.on("GET", PRODUCTS + "/([^/]+)", routes::details);
        backend.on("GET", CART, request -> routes.cart(routes.cart(request, false)));
        backend.on("POST", CART + "/items", routes::addItem);
        backend.on("PATCH", CART + "/items/([^/]+)", routes::updateItem);
        backend.on("DELETE", CART + "/items/([^/]+)", routes::deleteItem);
    }

    /**
     * One page of products (page from 0, size 20 unless given) in the order that sort names
     * ("price:asc", "mostRecentAdded:desc", ... joined by commas; none keeps the seed's order),
     * those without the filter's onSale or bestSeller left out; the aggregations named by aggregate
     * count the best sellers and products on sale among all the products given.
     */
    private JsonObject page(Backend.Request request, List<Store.Product> products, JsonObject filter) {
        List<Store.Product> shown = new ArrayList<>();
        int bestSellers = 0;
        int onSale = 0;
        for (Store.Product product : products) {
            bestSellers += product.bestSeller ? 1 : 0;
            onSale += product.onSale() ? 1 : 0;
            if ((!Json.bool(filter, "onSale") || product.onSale()) && (!Json.bool(filter, "bestSeller") || product.bestSeller)) {
                shown.add(product);
            }
        }
        shown.sort(order(request.query.get("sort")));
        int size = number(request, "size", 20, 1);
        int first = number(request, "page", 0, 0) * size;
        JsonArray data = new JsonArray();
        for (int i = first; i < shown.size() && i < first + size; i++) {
            data.add(catalogProduct(shown.get(i)));
        }
        JsonObject aggregations = null;
        String aggregate = request.query.get("aggregate");
        if (aggregate != null) {
            List<String> names = List.of(aggregate.split(","));
            aggregations = Json.object("best_seller", names.contains("bestSeller") ? Json.object("doc_count", bestSellers) : null,
                    "is_on_sale", names.contains("onSale") ? Json.object("doc_count", onSale) : null);
        }
        return Json.object("aggregations", aggregations, "records", Json.array(Json.object("data", data)));
    }

    private static int number(Backend.Request request, String name, int otherwise, int least) {
        String value = request.query.get(name);
        if (value == null || value.isEmpty()) {
            return otherwise;
        }
        if (!value.matches("[0-9]{1,6}") || Integer.parseInt(value) < least) {
            throw new Backend.Failure(400, Json.message(name + " must be a number of at least " + least));
        }
        return Integer.parseInt(value);
    }

    private static Comparator<Store.Product> order(String sort) {
        Comparator<Store.Product> order = (a, b) -> 0;
        if (sort == null || sort.isBlank()) {
            return order;
        }
        for (String key : sort.split(",")) {
            String[] parts = key.split(":");
            Comparator<Store.Product> by;
            switch (parts[0]) {
                case "price":
                    by = Comparator.comparing(CatalogRoutes::lowestPrice);
                    break;
                case "mostRecentAdded":
                    by = Comparator.comparing(product -> product.added, Comparator.nullsFirst(Comparator.<String>naturalOrder()));
                    break;
                case "mostRecentPurchase":
                    by = Comparator.comparing(product -> product.lastPurchased, Comparator.nullsFirst(Comparator.<String>naturalOrder()));
                    break;
                default:
                    throw new Backend.Failure(400, Json.message("Unknown sort " + key));
            }
            String direction = parts.length > 1 ? parts[1] : "asc";
            if (!direction.equals("asc") && !direction.equals("desc")) {
                throw new Backend.Failure(400, Json.message("Unknown sort direction " + key));
            }
            order = order.thenComparing(direction.equals("desc") ? by.reversed() : by);
        }
        return order;
    }

    private static BigDecimal lowestPrice(Store.Product product) {
        BigDecimal lowest = null;
        for (Store.Variant variant : product.variants) {
            lowest = lowest == null || variant.price().compareTo(lowest) < 0 ? variant.price() : lowest;
        }
        return lowest;
    }

    /**
     * The bag's lookup ({productIds}: each of the brand's products once, unknown ids left out),
     * or the catalog's search: the products in which each word of the term is found in one of the
     * fields the body names (title, description, variantTitle, variantOptions), in pages as the catalog.
     */
    private Object lookup(Backend.Request request) {
        Store.Brand brand = store.brand(request.path(1));
        JsonObject body = request.object();
        if (body.has("productIds")) {
            Set<String> ids = new LinkedHashSet<>();
            Json.list(body, "productIds").forEach(id -> ids.add(id.getAsString()));
            JsonArray data = new JsonArray();
            for (String id : ids) {
                Store.Product product = store.products.get(id);
                if (product != null && product.brand == brand) {
                    data.add(productData(product));
                }
            }
            return Json.object("records", Json.array(Json.object("data", data)));
        }
        List<Store.Product> found = new ArrayList<>();
        for (Store.Product product : brand.products) {
            if (matches(product, body)) {
                found.add(product);
            }
        }
        return page(request, found, body);
    }

    private static boolean matches(Store.Product product, JsonObject search) {
        List<String> texts = new ArrayList<>();
        if (Json.string(search, "title") != null) {
            texts.add(product.title);
        }
        if (Json.string(search, "description") != null) {
            texts.add(product.description.replaceAll("<[^>]*>", " "));
        }
        for (Store.Variant variant : product.variants) {
            if (Json.string(search, "variantTitle") != null) {
                texts.add(variant.title());
            }
            if (Json.string(search, "variantOptions") != null) {
                variant.options.forEach((name, value) -> texts.add(name + " " + value));
            }
        }
        for (String field : new String[]{"title", "description", "variantTitle", "variantOptions"}) {
            String term = Json.string(search, field);
            for (String word : term == null ? new String[0] : term.toLowerCase(Locale.ROOT).split("\\s+")) {
                if (!word.isEmpty() && texts.stream().noneMatch(text -> text.toLowerCase(Locale.ROOT).contains(word))) {
                    return false;
                }
            }
        }
        return true;
    }

    /** A product's details: [{mavenId, source, data}]. */
    private Object details(Backend.Request request) {
        Store.Brand brand = store.brand(request.path(1));
        Store.Product product = store.product(request.path(2));
        if (product.brand != brand || brand.source == null) {
            throw new Backend.Failure(404, Json.message("No product " + product.id + " of " + brand.mavenUid));
        }
        JsonObject source = Json.object("type", brand.source.get("type"), "shopName", brand.source.get("shopName"));
        return Json.array(Json.object("mavenId", brand.mavenUid, "source", source, "data", productData(product)));
    }

    /** A catalog entry: the lowest and highest prices, and the highest original price of a variant on sale. */
    private JsonObject catalogProduct(Store.Product product) {
        BigDecimal highest = null;
        String compareAt = null;
        for (Store.Variant variant : product.variants) {
            highest = highest == null || variant.price().compareTo(highest) > 0 ? variant.price() : highest;
            if (variant.originalPrice != null && new BigDecimal(variant.originalPrice).compareTo(variant.price()) > 0
                    && (compareAt == null || new BigDecimal(variant.originalPrice).compareTo(new BigDecimal(compareAt)) > 0)) {
                compareAt = variant.originalPrice;
            }
        }
        BigDecimal lowest = lowestPrice(product);
        List<String> prices = lowest.compareTo(highest) == 0 ? List.of(Json.money(lowest)) : List.of(Json.money(lowest), Json.money(highest));
        JsonArray images = new JsonArray();
        product.images.forEach(image -> images.add(Json.object("src", store.image(image.file))));
        return Json.object("id", product.id, "title", product.title, "currency", CURRENCY, "price", prices, "compareAtPrice", compareAt,
                "onSale", product.onSale(), "images", images, "webViewLink", link(product));
    }

    private JsonObject productData(Store.Product product) {
        JsonArray images = new JsonArray();
        product.images.forEach(image -> images.add(Json.object("id", image.id, "src", store.image(image.file))));
        JsonArray variants = new JsonArray();
        for (Store.Variant variant : product.variants) {
            JsonArray options = new JsonArray();
            variant.options.forEach((name, value) -> options.add(Json.object("name", name, "value", value)));
            variants.add(Json.object("id", variant.id, "price", Json.money(variant.price()), "currency", CURRENCY,
                    "inventoryLevel", variant.inventory, "unlimitedAvailability", variant.unlimited, "optionValues", options,
                    "originalPrice", variant.originalPrice, "imageId", variant.imageId, "requiresShipping", variant.requiresShipping()));
        }
        return Json.object("id", product.id, "title", product.title, "description", product.description, "webViewLink", link(product),
                "images", images, "variants", variants);
    }

    private static String link(Store.Product product) {
        return product.brand.url + "/products/" + product.id;
    }

    /** The picture of a line: its variant's image, else the product's first. */
    static String imageUrl(Store store, Store.Line line) {
        for (Store.Image image : line.product.images) {
            if (image.id.equals(line.variant.imageId)) {
                return store.image(image.file);
            }
        }
        return line.product.images.isEmpty() ? null : store.image(line.product.images.get(0).file);
    }

    /** A line of the brand's variant that an item of a request names ({productId, variantId, quantity}). */
    static Store.Line line(Store store, Store.Brand brand, JsonObject item) {
        Store.Product product = store.product(Json.required(item, "productId"));
        Store.Variant variant = product.variant(Json.required(item, "variantId"));
        if (product.brand != brand || variant == null) {
            throw new Backend.Failure(404, Json.message("No variant " + Json.string(item, "variantId") + " of " + product.id + " at " + brand.mavenUid));
        }
        JsonElement quantity = item.get("quantity");
        Store.Line line = new Store.Line();
        line.product = product;
        line.variant = variant;
        line.quantity = quantity != null && quantity.isJsonPrimitive() ? quantity.getAsInt() : 0;
        return line;
    }

    static boolean inStock(Store.Variant variant, int quantity) {
        return variant.unlimited || quantity <= variant.inventory;
    }

    /** The error of a line that the stock can't fill, with how many are left: {message, options{remaining}}. */
    static JsonObject outOfStock(Store.Variant variant) {
        int remaining = Math.max(0, variant.inventory);
        return Json.object("message", "Only " + remaining + " left in stock", "options", Json.object("remaining", remaining));
    }

    /** Refuses a quantity of a cart's line beyond the stock, as line 0 of the request: line_items/0/quantity. */
    private static void checkStock(Store.Line line, int quantity) {
        if (!inStock(line.variant, quantity)) {
            JsonObject errors = new JsonObject();
            CheckoutRoutes.error(errors, "line_items/0/quantity", outOfStock(line.variant));
            CheckoutRoutes.refuse(errors);
        }
    }

    /** The caller's open cart of the path's brand; for an add to "new-cart", a new one (kept once the add succeeds). */
    private Store.Checkout cart(Backend.Request request, boolean add) {
        Store.Consumer caller = store.caller(request);
        Store.Brand brand = store.brand(request.path(1));
        if (add && request.path(2).equals(NEW_CART)) {
            Store.Checkout cart = new Store.Checkout();
            cart.token = "cart-" + UUID.randomUUID();
            cart.brand = brand;
            cart.consumer = caller;
            cart.cart = true;
            return cart;
        }
        Store.Checkout cart = store.checkouts.get(request.path(2));
        if (cart == null || !cart.cart || cart.brand != brand || cart.consumer != caller || cart.paid) {
            throw new Backend.Failure(404, Json.message("No open cart " + request.path(2) + " at " + brand.mavenUid));
        }
        return cart;
    }

    private static Store.Line line(Store.Checkout cart, String lineId) {
        for (Store.Line line : cart.lines) {
            if (line.id.equals(lineId)) {
                return line;
            }
        }
        throw new Backend.Failure(404, Json.message("No line " + lineId + " in the cart"));
    }

    /** Adds a variant to the cart, or more of it to its line. */
    private Object addItem(Backend.Request request) {
        Store.Checkout cart = cart(request, true);
        JsonObject body = request.object();
        Store.Line added = line(store, cart.brand, body);
        if (added.quantity < 1) {
            throw new Backend.Failure(400, Json.message("quantity must be at least 1"));
        }
        Store.Line line = cart.lines.stream().filter(l -> l.variant == added.variant).findFirst().orElse(null);
        checkStock(added, added.quantity + (line != null ? line.quantity : 0));
        if (line != null) {
            line.quantity += added.quantity;
        } else {
            added.id = store.newId("line");
            cart.lines.add(added);
        }
        cart.conversationId = Json.string(body, "conversationId");
        store.checkouts.put(cart.token, cart);
        return cart(cart);
    }

    /** Sets a line's quantity (0 takes the line out). */
    private Object updateItem(Backend.Request request) {
        Store.Checkout cart = cart(request, false);
        Store.Line line = line(cart, request.path(3));
        Store.Line asked = line(store, cart.brand, request.object());
        if (asked.variant != line.variant || asked.quantity < 0) {
            throw new Backend.Failure(400, Json.message("The line holds " + line.variant.id + "; quantity must not be negative"));
        }
        if (asked.quantity == 0) {
            cart.lines.remove(line);
        } else {
            checkStock(line, asked.quantity);
            line.quantity = asked.quantity;
        }
        return cart(cart);
    }

    /** Takes a line out; the last one's going ends the cart (no token in the answer). */
    private Object deleteItem(Backend.Request request) {
        Store.Checkout cart = cart(request, false);
        cart.lines.remove(line(cart, request.path(3)));
        if (cart.lines.isEmpty()) {
            store.checkouts.remove(cart.token);
            return new JsonObject();
        }
        return Json.object("checkoutToken", cart.token);
    }

    /** The cart as the bag reads it: its lines and its totals (CheckoutRoutes.totals). */
    private JsonObject cart(Store.Checkout cart) {
        CheckoutRoutes.Totals totals = CheckoutRoutes.totals(store, cart);
        JsonArray lines = new JsonArray();
        for (Store.Line line : cart.lines) {
            lines.add(Json.object("id", line.id, "productId", line.product.id, "variantId", line.variant.id, "title", line.product.title,
                    "variantTitle", line.variant.title(), "price", line.variant.price(), "quantity", line.quantity, "imageUrl", imageUrl(store, line)));
        }
        return Json.object("checkoutToken", cart.token, "currency", CURRENCY, "lineItems", lines, "requiresShipping", cart.requiresShipping(),
                "totalPrice", totals.total, "paymentDue", totals.due, "totalTax", totals.tax, "taxesIncluded", false);
    }
}
