/*
 * Callbacks the chat card views use: BrandViewHolder calls openBusinessPage with a mavenId, and
 * ActionClickAdapter forwards three-argument calls to onActionClick.
 */
package app.chat.ui2;

import app.productdetails.InitialProductData;
import app.message.source.ActionType;

public interface RoomListener {
    /**
     * Receives the clicked action, the card body it belongs to and that body's owner flag.
     */
    void onActionClick(ActionType action, IntentBody body, boolean isOwner);

    void onProductCardViewed();

    void openBusinessPage(String businessId);

    void openFile(String title, String url);

    void openLink(String url);

    void openUrl(String url);

    void sendInitialProduct(InitialProductData data);

    void sendProduct(String title, String description, String imagePath, String text);

    void sendProductWithSender(InitialProductData data, String userId);

    void sendText(String text);

    void setItemExpanded(ChatItemId id, boolean expanded);

    void showReportDialog(IntentBody.Smartie item);
}
