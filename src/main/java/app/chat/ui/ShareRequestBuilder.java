/*
 * Sends the chat-about-product request for a shared product and then opens the room. It reads the
 * member's mavenId, the product and variant ids and the room id gathered by earlier steps, and
 * attaches an OpenRoomTask through doOnComplete so navigation follows the finished request.
 */
package app.chat.ui;

import app.checkout3.ChatAboutProductBody;
import app.checkout3.FeedShareType;
import app.checkout3.SharedProductData;
import app.message.source.IntentActionSender;

import e0.b.b0.i;

import kotlin.jvm.internal.Intrinsics;

public final class ShareRequestBuilder<T, R>
    implements i
{
  public final RoomIdResolver resolver;
  public final String originalRoomId;

  @Override
  public final Object apply(
      Object t)
  {
    String resolvedRoomMatrixId = (String)t;
    Intrinsics.checkNotNullParameter(resolvedRoomMatrixId, "preferredRoomId");
    MemberShareFlow shareFlow = resolver.shareFlow;
    IntentActionSender intentsSource = shareFlow.loader.parent.intentsSource;
    String brandMavenId = resolver.member.mavenId;
    SharedProductData sharedProduct = shareFlow.sharedProduct;
    String productId = sharedProduct.productId;
    String variantId = sharedProduct.variantId;
    // True only when the id changed during resolution: an original LOCAL_ID_7 resolved to a server
    // id gives true, while a server id passed straight through gives false.
    boolean roomChanged = !Intrinsics.areEqual(originalRoomId, resolvedRoomMatrixId);
    return intentsSource.intentsService.createProductChat(new ChatAboutProductBody(brandMavenId, null, resolvedRoomMatrixId,
        productId, variantId, roomChanged, FeedShareType.SHARED, 2)).doOnComplete(new OpenRoomTask(this, resolvedRoomMatrixId));
  }

  public ShareRequestBuilder(
      RoomIdResolver resolver, String originalRoomId)
  {
    this.resolver = resolver;
    this.originalRoomId = originalRoomId;
  }

}
