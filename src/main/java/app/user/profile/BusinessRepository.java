/*
 * Turns brand profiles from BrandApi into Contact.Business values, with avatar URLs resolved
 * through AvatarUrlProvider. At construction it builds a business stream from a brand API request
 * mapped by toBusiness, and it holds an id-to-business map publisher that starts from an empty
 * map. observeBusiness reads that map for one id: whenever a map without the id is emitted, it
 * fetches that brand and hands the result to AddressMapUpdater. It passes a business on only once
 * the id is present in the map.
 */
package app.user.profile;

import app.catalog.MessageUtilsKt;
import app.checkout3.BrandApi;
import app.checkout3.BrandProfile;
import app.media.upload.AvatarUrlProvider;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.processors.BehaviorProcessor;
import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class BusinessRepository {
  public final BrandApi brandProfileApiService;
  public final AvatarUrlProvider thumbnailUrlResolver;
  /**
   * Cache of businesses looked up by mavenId, shared by every observeBusiness call; it is built
   * from an empty map.
   */
  public final e0.b.d0.a<Map<String, Contact.Business>> idToBusinessPublisher;
  public final e0.b.h<Contact.Business> businesses;

  public BusinessRepository(BrandApi brandProfileApiService, AvatarUrlProvider thumbnailUrlResolver) {
    Intrinsics.checkNotNullParameter(brandProfileApiService, "brandProfileApiService");
    Intrinsics.checkNotNullParameter(thumbnailUrlResolver, "thumbnailUrlResolver");
    this.brandProfileApiService = brandProfileApiService;
    this.thumbnailUrlResolver = thumbnailUrlResolver;
    e0.b.d0.a initialState = e0.b.d0.a.P(MapsKt.emptyMap());
    Intrinsics.checkNotNullExpressionValue(initialState, "BehaviorProcessor.create…yMap<String, Business>())");
    this.idToBusinessPublisher = initialState;
    // Built once here; each item from this brand API request is mapped through toBusiness.
    Flowable allBrands = MessageUtilsKt.requestSupportConfig$default(brandProfileApiService, null, false, null, 7, null).v();
    Function1 brandToBusinessFunction = new BrandToBusinessFunction(this);
    Flowable mapped = allBrands.map(new FunctionAdapter(brandToBusinessFunction));
    Intrinsics.checkNotNullExpressionValue(mapped, "brandProfileApiService.f…       .map(::toBusiness)");
    this.businesses = e.j.c.a.b0.u.G(mapped);
  }

  /**
   * Both arguments must be non-null: a null repository throws NullPointerException at once, and a
   * null brand fails on the first field read.
   */
  public static final Contact.Business toBusiness(BusinessRepository business, BrandProfile brand) {
    if (business == null) {
      throw null;
    }
    String part1 = brand.matrixId;
    String part2 = brand.name;
    // A brand with no name takes its mavenId as the display name, e.g. name null and mavenId "b1"
    // gives "b1".
    if (part2 == null) {
      part2 = brand.mavenId;
    }
    String part3 = business.thumbnailUrlResolver.getAvatarUrl(brand.avatarUrl);
    // When the resolver returns null, the raw avatarUrl is used, and that may itself be null.
    if (part3 == null) {
      part3 = brand.avatarUrl;
    }
    String site = brand.site;
    String phone = brand.phone;
    String email = brand.email;
    String serviceArea = brand.serviceArea;
    List<String> categories = brand.categories;
    // Argument order is mavenId, matrixId, name, avatar, then description and address as given. A
    // missing site, phone, email or service area becomes "" and missing categories become an empty
    // list.
    Contact.Business businessUser = new Contact.Business(
        brand.mavenId,
        part1,
        part2,
        part3,
        brand.description,
        brand.address,
        site != null ? site : "",
        phone != null ? phone : "",
        email != null ? email : "",
        serviceArea != null ? serviceArea : "",
        categories == null ? EmptyList.INSTANCE : categories);
    return businessUser;
  }

  /**
   * Function reference that binds toBusiness to a repository receiver, so it can be wrapped by
   * FunctionAdapter as an RxJava mapper.
   */
  public static final class BrandToBusinessFunction extends FunctionReference implements Function1 {
    public BrandToBusinessFunction(BusinessRepository business) {
      super(1, business, BusinessRepository.class, "toBusiness",
          "toBusiness(Lcom/evdedex/maven/android/services/BrandProfileUser;)Lcom/evdedex/maven/android/source/user/User$Business;",
          0);
    }

    @Override
    public Object invoke(Object brand) {
      BrandProfile profile = (BrandProfile) brand;
      Intrinsics.checkNotNullParameter(profile, "p1");
      // The receiver is the repository given to the constructor.
      return toBusiness((BusinessRepository) this.receiver, profile);
    }
  }

  /**
   * Returns a stream of the business for mavenId; it emits nothing until the cache holds that id.
   */
  public final Flowable<Contact.Business> observeBusiness(String mavenId) {
    Intrinsics.checkNotNullParameter(mavenId, "mavenId");
    Flowable business = this.idToBusinessPublisher
        .r(new BusinessObserver(BusinessRepository.this, mavenId) {
          @Override
          public void accept(Object idToBusiness) {
            // fetch the brand once if it is not cached yet
            if (!((Map) idToBusiness).containsKey(mavenId)) {
              // A request starts for each emitted map that lacks the id. Its result goes to
              // AddressMapUpdater and any error goes to ThrowableLogger.
              Single p = BusinessRepository.this.brandProfileApiService.getBrand(mavenId, false, null)
                  .p(new FunctionAdapter(new BusinessMapper(BusinessRepository.this)));
              p.subscribe(new AddressMapUpdater(this),
                  new FunctionConsumer(ThrowableLogger.INSTANCE));
            }
          }
        }, Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION)
        .t(new IdPresentPredicate(mavenId))
        .map(new IdLookupMapper(mavenId));
    Intrinsics.checkNotNullExpressionValue(business, "idToBusinessPublisher\n  …> idToBusiness[mavenId] }");
    return business;
  }
}
