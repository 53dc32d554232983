package app.chat.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.catalog.getIntentActionMessage
import app.chat.ui2.Card.Action
import app.chat.ui2.Card.Intent2
import app.chat.ui2.Card.Message2
import app.chat.ui2.Card.ProductCard
import app.chat.ui2.Card.ProductCardReply
import app.chat.ui2.Card.StructuredContent
import app.chat.ui2.IntentBody.BrandCard
import app.chat.ui2.IntentBody.SmartieCard
import app.chat.ui2.IntentBody.SystemMessage
import app.chat.ui2.IntentBody.ThirdPartyCard
import app.chat.ui2.MessageBody.FileBody
import app.chat.ui2.MessageBody.MediaBody
import app.chat.ui2.MessageBody.TextBody
import app.common.util.ItemDiffCallback
import app.resources.ids.ResourceIds
import app.view.layout.setMargins
import com.evdedex.maven.android.R
import com.evdedex.maven.android.view.RoomImageView

/** Adapter для отображения записей adapter view  */
internal class ChatMessageAdapter(private val layoutInflater: LayoutInflater, private val roomListener: RoomListener,
) : ListAdapter<Card, ViewHolder>(ItemDiffCallback()) {

	/**
	 * The view type is the ChatViewType ordinal, and onCreateViewHolder turns it back with
	 * values(), so both sides must use the same enum. Both nested whens are exhaustive, so a new
	 * Card or body subtype won't compile until it is mapped here.
	 */
	override fun getItemViewType(position: Int): Int {
		val item = getItem(position)
		val viewType = when (item) {
			is Message2 -> when (item.body) {
				is TextBody -> ChatViewType.TEXT
				is MediaBody -> ChatViewType.MEDIA
				is FileBody -> ChatViewType.FILE
			}
			is Action -> ChatViewType.EVENT
			is Intent2 -> when (item.body) {
				is SystemMessage -> ChatViewType.INTENT_SYSTEM
				is ThirdPartyCard -> ChatViewType.INTENT_THIRD_PARTY
				is SmartieCard -> ChatViewType.INTENT_SMARTIE
				is BrandCard -> ChatViewType.INTENT_BUSINESS
			}
			is ProductCard -> ChatViewType.PRODUCT_CARD
			is StructuredContent -> ChatViewType.STRUCTURED_CONTENT
			is ProductCardReply -> ChatViewType.PRODUCT_CARD_REPLY
		}
		return viewType.ordinal
	}

	/**
	 * Each cast relies on the holder having been created for the type getItemViewType gave this
	 * position. A mismatch throws ClassCastException.
	 */
	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		when (val item = getItem(position)) {
			is Action -> {
				val textViewHolder = holder as TextViewHolder
				val view = textViewHolder.itemView
				val context = view.context
				// The margin is set on every bind because a recycled view keeps the top margin of
				// its previous item.
				val padding = context.resources.getDimensionPixelSize(item.paddingTopRes)
				setMargins(view, top = padding)
				when (item) {
					is Action.GenericEvent -> textViewHolder.day.text = item.message
					is Action.IntentEvent -> textViewHolder.day.text = getIntentActionMessage(context, item.intentOwner, item.actionUser, item.content)
				}
			}
			is Message2 -> when (item.body) {
				is TextBody -> (holder as TextMessageViewHolder).bind(item)
				is MediaBody -> (holder as MediaViewHolder).bind(item)
				is FileBody -> (holder as ChatFileMessageHolder).bind(item)
			}
			is Intent2 -> when (item.body) {
				is SystemMessage -> (holder as IntentTimestampViewHolder).bind(item)
				is ThirdPartyCard -> (holder as IntentCardHolder).bind(item)
				is SmartieCard -> (holder as IntentCardViewHolder).bind(item)
				is BrandCard -> (holder as BrandViewHolder).bind(item)
			}
			is ProductCard -> (holder as ProductViewHolder).bind(item)
			is StructuredContent -> (holder as StructuredContentViewHolder).bind(item)
			is ProductCardReply -> (holder as ProductReplyViewHolder).bind(item)
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = when (ChatViewType.values()[viewType]) {
		ChatViewType.EVENT -> TextViewHolder(layoutInflater.inflate(R.layout.item_chat_event, parent, false))
		ChatViewType.TEXT -> TextMessageViewHolder(layoutInflater, parent, roomListener::onUrlClick)
		ChatViewType.MEDIA -> MediaViewHolder(layoutInflater, parent, roomListener::onMessageClick)
		ChatViewType.FILE -> ChatFileMessageHolder(layoutInflater, parent, roomListener::onMessageClick)
		ChatViewType.INTENT_SYSTEM -> IntentTimestampViewHolder(layoutInflater, parent, R.layout.item_chat_intent_system)
		// Third-party and smartie cards share a layout but use different holder classes, so they
		// need separate view types.
		ChatViewType.INTENT_THIRD_PARTY -> IntentCardHolder(layoutInflater, parent, R.layout.item_chat_intent_card, roomListener)
		ChatViewType.INTENT_SMARTIE -> IntentCardViewHolder(layoutInflater, parent, R.layout.item_chat_intent_card, roomListener)
		ChatViewType.INTENT_BUSINESS -> BrandViewHolder(layoutInflater, parent, R.layout.item_chat_intent_business, roomListener)
		ChatViewType.PRODUCT_CARD -> ProductViewHolder(layoutInflater, parent, roomListener)
		ChatViewType.STRUCTURED_CONTENT -> StructuredContentViewHolder(layoutInflater, parent, roomListener)
		ChatViewType.PRODUCT_CARD_REPLY -> ProductReplyViewHolder(layoutInflater, parent, roomListener)
	}

	/**
	 * Recycled holders drop their image and child views so the next item bound to them doesn't
	 * briefly show the previous content.
	 */
	override fun onViewRecycled(holder: ViewHolder) {
		if (holder is MediaViewHolder) holder.imageView.setImageResource(0)
		if (holder is BrandViewHolder) (holder.contentView.findViewById<View>(ResourceIds.intent_brand_logo) as RoomImageView).clearImage()
		if (holder is StructuredContentViewHolder) holder.container.removeAllViews()
		super.onViewRecycled(holder)
	}
}
