/*
 * Maps each Card in the list to a view type, creates the matching view holder and binds the card
 * to it. getItemViewType classifies a card by its subtype and, for message and intent cards, also
 * by the body subtype. onCreateViewHolder turns that ordinal back into a holder, and
 * onBindViewHolder repeats the same checks to cast the holder before binding. Both switches must
 * stay in step, or binding fails with a ClassCastException. List diffs come from ItemDiffCallback
 * through ListAdapter, and holders that react to user actions share the one RoomListener.
 */
package app.chat.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.catalog.MessageUtilsKt.getIntentActionMessage
import app.chat.ui2.Card.Action
import app.chat.ui2.Card.IntentCard
import app.chat.ui2.Card.MessageCard
import app.chat.ui2.Card.ProductCard
import app.chat.ui2.Card.ProductCardReply
import app.chat.ui2.Card.StructuredContent
import app.chat.ui2.IntentBody.Brand
import app.chat.ui2.IntentBody.Smartie
import app.chat.ui2.IntentBody.System
import app.chat.ui2.IntentBody.ThirdParty
import app.chat.ui2.MessageBody.FileBody
import app.chat.ui2.MessageBody.MediaBody
import app.chat.ui2.MessageBody.TextBody
import app.common.util.ItemDiffCallback
import app.resources.ids.ResourceIds
import androidx.core.view.updateLayoutParams
import com.evdedex.maven.android.R
import com.evdedex.maven.android.view.RoomImageView

/** Adapter для отображения записей adapter view  */
internal class ChatMessageAdapter(private val layoutInflater: LayoutInflater, private val roomListener: RoomListener,
) : ListAdapter<Card, ViewHolder>(ItemDiffCallback<Card>() as DiffUtil.ItemCallback<Card>) {

	/**
	 * The view type is the ChatViewType ordinal, and onCreateViewHolder turns it back with
	 * values(), so both sides must use the same enum. A Card or body subtype not mapped here throws
	 * IllegalArgumentException.
	 */
	override fun getItemViewType(position: Int): Int {
		val item = getItem(position)
		val viewType = when (item) {
			is MessageCard<*> -> when (item.body) {
				is TextBody -> ChatViewType.TEXT
				is MediaBody -> ChatViewType.MEDIA
				is FileBody -> ChatViewType.FILE
				else -> throw IllegalArgumentException("No view type for ${item.body}")
			}
			is Action -> ChatViewType.EVENT
			is IntentCard<*> -> when (item.body) {
				is System -> ChatViewType.INTENT_SYSTEM
				is ThirdParty -> ChatViewType.INTENT_THIRD_PARTY
				is Smartie -> ChatViewType.INTENT_SMARTIE
				is Brand -> ChatViewType.INTENT_BUSINESS
				else -> throw IllegalArgumentException("No view type for ${item.body}")
			}
			is ProductCard -> ChatViewType.PRODUCT_CARD
			is StructuredContent -> ChatViewType.STRUCTURED_CONTENT
			is ProductCardReply -> ChatViewType.PRODUCT_CARD_REPLY
			else -> throw IllegalArgumentException("No view type for $item")
		}
		return viewType.ordinal
	}

	/**
	 * The casts below rely on getItemViewType having picked the holder class from the same card
	 * and body checks; a message or intent body not matched here binds nothing.
	 */
	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		when (val item = getItem(position)) {
			is Action -> {
				val textViewHolder = holder as TextViewHolder
				val view = textViewHolder.itemView
				val context = view.context
				// The top margin comes from the card's paddingTopRes and is set again on every
				// bind, because a recycled event view would otherwise keep the margin of the card
				// it showed before.
				val padding = context.resources.getDimensionPixelSize(item.paddingTopRes)
				view.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = padding }
				// Generic actions show their own text, while intent actions build the message from
				// the intent owner, the acting user and the content.
				when (item) {
					is Action.GenericAction -> textViewHolder.day.text = item.text
					is Action.IntentAction -> textViewHolder.day.text = getIntentActionMessage(context, item.intentOwner, item.actionUser, item.content)
				}
			}
			is MessageCard<*> -> when (item.body) {
				is TextBody -> (holder as TextMessageViewHolder).bind(item)
				is MediaBody -> (holder as MediaViewHolder).bind(item)
				is FileBody -> (holder as ChatFileMessageHolder).bind(item)
			}
			is IntentCard<*> -> when (item.body) {
				is System -> (holder as IntentTimestampViewHolder).bind(item)
				is ThirdParty -> (holder as IntentCardHolder).bind(item)
				is Smartie -> (holder as IntentCardViewHolder).bind(item)
				is Brand -> (holder as BrandViewHolder).bind(item)
			}
			is ProductCard -> (holder as ProductViewHolder).bind(item)
			is StructuredContent -> (holder as StructuredContentViewHolder).bind(item)
			is ProductCardReply -> (holder as ProductReplyViewHolder).bind(item)
		}
	}

	/**
	 * Indexes values() with the ordinal returned by getItemViewType, so an index outside the enum
	 * would throw ArrayIndexOutOfBoundsException.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = when (ChatViewType.values()[viewType]) {
		ChatViewType.EVENT -> TextViewHolder(layoutInflater.inflate(R.layout.item_chat_event, parent, false))
		// Taps on text links go to openUrl, while the media and file holders hand taps to
		// openFile.
		ChatViewType.TEXT -> TextMessageViewHolder(layoutInflater, parent, roomListener::openUrl)
		ChatViewType.MEDIA -> MediaViewHolder(layoutInflater, parent, roomListener::openFile)
		ChatViewType.FILE -> ChatFileMessageHolder(layoutInflater, parent, roomListener::openFile)
		ChatViewType.INTENT_SYSTEM -> IntentTimestampViewHolder(layoutInflater, parent, R.layout.item_chat_intent_system)
		// Third-party and Smartie intents inflate the same layout but bind through different
		// holder classes.
		ChatViewType.INTENT_THIRD_PARTY -> IntentCardHolder(layoutInflater, parent, R.layout.item_chat_intent_card, roomListener)
		ChatViewType.INTENT_SMARTIE -> IntentCardViewHolder(layoutInflater, parent, R.layout.item_chat_intent_card, roomListener)
		ChatViewType.INTENT_BUSINESS -> BrandViewHolder(layoutInflater, parent, R.layout.item_chat_intent_business, roomListener)
		ChatViewType.PRODUCT_CARD -> ProductViewHolder(layoutInflater, parent, roomListener)
		ChatViewType.STRUCTURED_CONTENT -> StructuredContentViewHolder(layoutInflater, parent, roomListener)
		ChatViewType.PRODUCT_CARD_REPLY -> ProductReplyViewHolder(layoutInflater, parent, roomListener)
	}

	/**
	 * Drops images and inflated child views before the holder is reused, so the next card does not
	 * briefly show the previous card's picture, brand logo or structured content.
	 */
	override fun onViewRecycled(holder: ViewHolder) {
		if (holder is MediaViewHolder) holder.imageView.setImageResource(0)
		// The logo is found by id inside contentView and cast to RoomImageView so its image can be
		// cleared.
		if (holder is BrandViewHolder) (holder.contentView.findViewById<View>(ResourceIds.intent_brand_logo) as RoomImageView).clearImage()
		if (holder is StructuredContentViewHolder) holder.container.removeAllViews()
		super.onViewRecycled(holder)
	}
}
