/*
 * Handles a successful promotion lookup. It stores the returned campaign id and type in the view
 * model's campaign preferences, puts the conversation id into the shared room-id box, and then
 * dispatches RouterNavigation to move on to the display-name step.
 */
package app.checkout.state;

import e.a.a.a.a.sms.CampaignPreferences;
import app.checkout3.PromotionInfo;

public final class CampaignResponseHandler<T> implements e0.b.b0.e_2 {
    public final PromotionViewModel viewModel;

    public CampaignResponseHandler(PromotionViewModel promotionViewModel) {
        this.viewModel = promotionViewModel;
    }

    @Override
    public void accept(Object obj) {
        PromotionInfo promotionInfo = (PromotionInfo) obj;
        CampaignPreferences campaignPreferences = this.viewModel.campaignPreferences;
        String campaignId = promotionInfo.campaignId;
        // A null field is skipped, so a response that lacks it leaves the value stored earlier
        // under that key untouched.
        if (campaignId != null) {
            campaignPreferences.sharedPreferences.edit().putString("campaign_id_key", campaignId).commit();
        }
        String campaignType = promotionInfo.campaignType;
        if (campaignType != null) {
            campaignPreferences.sharedPreferences.edit().putString("campaign_type_key", campaignType).commit();
        }
        PromotionViewModel promotionViewModel = this.viewModel;
        promotionViewModel.campaignRoomIdBox.value = promotionInfo.conversationId;
        promotionViewModel.dispatchRoutingAction(RouterNavigation.INSTANCE);
    }
}
