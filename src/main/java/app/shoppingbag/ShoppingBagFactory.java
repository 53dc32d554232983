/*
 * Creates a ShoppingBagRepository for one brandMavenId; ShoppingBagFactoryImpl returns a
 * ShoppingBagStore.
 */
package app.shoppingbag;

public interface ShoppingBagFactory {

    ShoppingBagRepository create(String brandMavenId);
}
