/*
 * Keeps one ShoppingBagRepository per key, creating it through the factory on first request and
 * returning the same instance afterwards. clearBag only resets a repository that already exists
 * and never creates or removes entries, so the map holds every key ever requested.
 */
package app.shoppingbag;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ShoppingBagCache implements ShoppingBagProvider {
    public final ShoppingBagFactory shoppingBagFactory;

    public final Map<String, ShoppingBagRepository> bags = new LinkedHashMap();

    public ShoppingBagCache(ShoppingBagFactory shoppingBagFactory) {
        this.shoppingBagFactory = shoppingBagFactory;
    }

    @Override
    public ShoppingBagRepository bagFor(String str) {
        ShoppingBagRepository shoppingBagRepository = this.bags.get(str);
        if (shoppingBagRepository == null) {
            shoppingBagRepository = this.shoppingBagFactory.create(str);
            this.bags.put(str, shoppingBagRepository);
        }
        return shoppingBagRepository;
    }

    @Override
    public void clearBag(String str) {
        ShoppingBagRepository shoppingBagRepository = this.bags.get(str);
        if (shoppingBagRepository != null) {
            shoppingBagRepository.reset();
        }
    }
}
