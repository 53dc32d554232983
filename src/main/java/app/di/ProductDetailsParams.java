package app.di;

import app.productdetails.InitialProductData;

/**
 * What ProductDetailsTransaction needs to build the product details screen: the product's initial
 * data, the sender's maven id and the room the product was shown in.
 */
public final class ProductDetailsParams {
    public final InitialProductData initialProductData;
    public final String senderMavenId;
    public final String matrixRoomId;

    public ProductDetailsParams(InitialProductData initialProductData, String senderMavenId, String matrixRoomId) {
        this.initialProductData = initialProductData;
        this.senderMavenId = senderMavenId;
        this.matrixRoomId = matrixRoomId;
    }
}
