package app.user.profile;

import app.checkout3.BrandApi;
import app.checkout3.BrandProfile;
import io.reactivex.Single;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

/** The brand endpoints: the brands it holds by maven id; the system brand is the support business. */
public final class BrandBackEnd implements BrandApi {
    public final Map<String, BrandProfile> brands = new HashMap<>();
    public final BrandProfile support = brand("support", "@support:chat.example", "Support");

    public static BrandProfile brand(String mavenId, String matrixId, String name) {
        BrandProfile brand = new BrandProfile();
        brand.mavenId = mavenId;
        brand.matrixId = matrixId;
        brand.name = name;
        return brand;
    }

    @Override
    public e0.b.t<BrandProfile> getBrand(String mavenId, boolean system, Integer status) {
        BrandProfile brand = brands.get(mavenId);
        return e0.b.t.of(brand == null ? Single.error(new NoSuchElementException(mavenId)) : Single.just(brand));
    }

    @Override
    public e0.b.t<BrandProfile> getBrands(Integer status, boolean system, Integer type) {
        return e0.b.t.of(Single.just(support));
    }
}
