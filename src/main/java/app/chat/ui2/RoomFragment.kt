/*
 * Hosts a single chat room: it wires the message list, input field, toolbar icons and picker to a
 * RoomViewModel chosen by the room key argument, and turns each ChatViewState the model emits into
 * view updates in render. User actions travel the other way: click handlers and the RoomListener
 * callbacks either dispatch actions to the model or hand it Rx chains to run through execute.
 * Views are looked up through findCachedView, whose id-to-view map is cleared whenever the view
 * hierarchy is destroyed or released. The model's preferred-room subscription is opened in
 * onResume and torn down in onPause, so the room id holder is filled only while the fragment is
 * resumed.
 */
package app.chat.ui2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.analytics.events.EventType
import app.checkout3.AnswerSource
import app.checkout3.PostActionBody
import app.camera.CameraCapture
import app.camera.NoCameraPermissionAction
import app.camera.OpenCameraAction
import app.productdetails.InitialProductData
import app.catalog.MessageUtilsKt.createShareProductIntent
import app.chat.ui2.ChatViewState.*
import app.media.MediaItem
import app.media.MediaPickerCallback
import app.message.source.ActionType
import app.message.source.RoomWithMessages
import app.mvi.BaseMviFragment
import app.permission.Permission
import app.permission.PermissionsKt
import e.a.a.a.remoteconfig.RemoteConfig
import app.view.layout.ActionCallbacks
import app.view.layout.ChatViewModel
import app.view.layout.TypingFocusListener
import app.view.layout.TypingStopRunnable
import app.view.layout.TypingTextWatcher
import app.view.layout.addTextChangedListener
import app.view.layout.show
import app.view.tooltip.TooltipPositioner
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.evdedex.maven.android.R
import com.evdedex.maven.android.view.MessageInputView
import com.evdedex.maven.android.view.MessageSnackbar
import com.evdedex.maven.android.view.RoomImageView
import com.evdedex.maven.android.view.shoppingbag.ShoppingBagIcon
import com.evdedex.maven.android.view.tooltip.TooltipView
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.internal.Ref
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

internal class RoomFragment : BaseMviFragment<ChatViewState>(R.layout.fragment_room), MediaPickerCallback,
	RoomListener {

	/**
	 * Built on first use with this fragment as its listener, so the adapter's item callbacks come
	 * back to the RoomListener methods below.
	 */
	private val adapterLazy = lazy { ChatMessageAdapter(layoutInflater, this) }
	private val inputConfigLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<ChatViewModel>() }
	private val pickerConfigLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<RemoteConfig>() }
	/**
	 * The model is parameterised by the "EXTRA_ROOM_KEY" argument, so requireArguments throws if
	 * the fragment was created without arguments.
	 */
	private val viewModelLazy = viewModel<RoomViewModel> { parametersOf(requireArguments().getString("EXTRA_ROOM_KEY")) }

	/**
	 * Maps view ids to looked-up views; lookups that returned null are stored too but retried on
	 * the next call, because a null entry reads the same as a missing one.
	 */
	private var viewCache: HashMap<Int, View?>? = null

	/**
	 * Held so onDestroyView can unregister it; the adapter lives in a lazy field and can outlast
	 * the view.
	 */
	private var scrollObserver: RecyclerView.AdapterDataObserver? = null

	override fun getViewStates(): RoomViewModel = viewModelLazy.value

	val adapter: ChatMessageAdapter get() = adapterLazy.value

	override fun initViews(view: View, savedInstanceState: Bundle?) {
		findCachedView<ImageView>(R.id.close).setOnClickListener(RoomClickHandler(2, this))
		findCachedView<RecyclerView>(R.id.messagesList).apply {
			// With reverseLayout, position 0 (the first list item) is drawn at the bottom, so the
			// first item sits next to the input field.
			val manager = LinearLayoutManager(context).apply { reverseLayout = true }
			layoutManager = manager
			adapter = this@RoomFragment.adapter
			(itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
			scrollObserver = object : RecyclerView.AdapterDataObserver() {
				override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
					// Keep the newest message in view when it arrives at the start of the list
					if (positionStart == 0) {
						manager.scrollToPosition(0)
					}
				}
			}.also { this@RoomFragment.adapter.registerAdapterDataObserver(it) }
			addOnScrollListener(object : RecyclerView.OnScrollListener() {
				override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
					// Load older messages when scrolling towards the end of the reversed list
					if (dy <= 0 && manager.findLastVisibleItemPosition() >= this@RoomFragment.adapter.itemCount - 11) {
						val viewModel = viewStates
						viewModel.dispatch(false, FetchMoreHistoryReference(viewModel.messageSource))
					}
				}
			})
		}
		// The same EditText is fetched again below through the cache; both handles refer to one
		// view.
		val messageInput = findCachedView<EditText>(R.id.message_input)
		val typingListener = object : ActionCallbacks {
			override fun onPrimaryAction() {
				val viewModel = viewStates
				viewModel.dispatch(false, ShopifyLoadAction(viewModel))
			}

			override fun onDismiss() {
				val viewModel = viewStates
				viewModel.dispatch(false, ShopifyUnloadAction(viewModel))
			}
		}
		// Typing state shared by the focus and text listeners
		val isTyping = Ref.BooleanRef()
		val hasFocus = Ref.BooleanRef()
		val stopTyping = TypingStopRunnable(isTyping, typingListener)
		messageInput.setOnFocusChangeListener(TypingFocusListener(hasFocus, typingListener))
		messageInput.addTextChangedListener(TypingTextWatcher(messageInput, isTyping, typingListener, stopTyping))
		// Shows the send button only for non-blank text, so "   " keeps it hidden.
		findCachedView<EditText>(R.id.message_input).addTextChangedListener { text ->
			val isTextNotEmpty = text.isNotBlank()
			val sendButton = findCachedView<MessageInputView>(R.id.footer).findViewById<ImageView>(R.id.send)
			sendButton.show(isTextNotEmpty)
		}
		// Runs after the watchers are attached, so prefilled text also updates the send button and
		// typing state; the `!!` throws when arguments are absent.
		findCachedView<EditText>(R.id.message_input).setText(arguments!!.getString("INPUT_TEXT_KEY"))
		findCachedView<ImageView>(R.id.send).setOnClickListener(RoomClickHandler(3, this))
		findCachedView<ImageView>(R.id.open_picker).setOnClickListener(RoomClickHandler(4, this))
		findCachedView<ConstraintLayout>(R.id.toolbar).setOnClickListener(RoomClickHandler(5, this))
		findCachedView<TextView>(R.id.unblock_business).setOnClickListener {
			// Asks for confirmation; only the positive button runs the unblock chain, which takes
			// the current room once and hands it to OtherParticipantFinder.
			MaterialAlertDialogBuilder(requireContext())
				.setMessage(R.string.business_info_unblock_business_message)
				.setPositiveButton(R.string.unblock) { _, _ ->
					val viewModel = viewStates
					viewModel.execute(
						viewModel.roomFlowable.firstOrError().map(RoomWithMessages::room).flatMapCompletable { OtherParticipantFinder<Any, Any>(viewModel).apply(it) as Completable }
					)
				}
				.setNegativeButton(R.string.alert_dialog_cancel, null)
				.show()
		}
		findCachedView<ShoppingBagIcon>(R.id.shoppingBagIcon).setOnClickListener(RoomClickHandler(6, this))
		findCachedView<ImageView>(R.id.catalogIcon).setOnClickListener(RoomClickHandler(1, this))
		// The tooltip is positioned against the catalog icon once, just before that icon is first
		// drawn, when its layout size is known.
		val roomTooltip = findCachedView<TooltipView>(R.id.room_tooltip)
		val catalogIcon: ImageView? = findCachedView(R.id.catalogIcon)
		if (catalogIcon != null) {
			OneShotPreDrawListener.add(catalogIcon, TooltipPositioner(catalogIcon, roomTooltip))
		}
		// Tapping the tooltip only hides it (action 0 in RoomClickHandler).
		roomTooltip.setOnClickListener(RoomClickHandler(0, this))
	}

	/**
	 * Each state subtype updates only its own views, so states can arrive in any order without
	 * resetting one another.
	 */
	override fun render(viewState: ChatViewState) {
		when (viewState) {
			is Toolbar -> {
				findCachedView<TextView>(R.id.roomTitle).text = viewState.title
				findCachedView<RoomImageView>(R.id.avatar_view).showSmallImage(viewState.avatarUrl, viewState.roomImageType)
				findCachedView<ImageView>(R.id.room_title_verified).show(viewState.isVerified)
			}
			is Typing -> {
				findCachedView<TextView>(R.id.typingText).text = viewState.text
				findCachedView<TextView>(R.id.typingText).show(viewState.text != null)
				// The members line stays hidden while someone is typing, and afterwards returns
				// only if it already holds non-blank text.
				findCachedView<TextView>(R.id.membersList).show(viewState.text == null && !findCachedView<TextView>(R.id.membersList).text.isNullOrBlank())
			}
			is ChatItems -> {
				adapter.submitList(viewState.items)
				val viewModel = viewStates
				// Every new item list also dispatches mark-all-read, so messages are marked read
				// whenever the list is shown.
				viewModel.dispatch(false, MarkAllReadFunction(viewModel.roomRepository))
			}
			is ErrorState -> viewState.box.take()?.let { errorText ->
				Toast.makeText(requireContext(), errorText, Toast.LENGTH_LONG).show()
			}
			is RichMessagingPicker -> viewState.box.take()?.let { answerType ->
				val context = requireContext()
				// The picker layout is inflated fresh for each picker state, so no dialog view is
				// reused.
				val pickerView = View.inflate(context, R.layout.picker, null)
				val items = mutableListOf<PickerItem>().apply {
					add(PickerItem(R.string.rich_messaging_picker_camera, R.drawable.ic_camera, RoomPickerCamera(this@RoomFragment, answerType)))
					add(PickerItem(R.string.rich_messaging_picker_gallery, R.drawable.ic_gallery,
						RoomPickerGallery((!pickerConfigLazy.value.isFileSharingEnabled() || answerType != RoomKind.OTHER) == false, this@RoomFragment, answerType)
					))
					// The document entry is added only when isVideoSharingEnabled returns true.
					if (pickerConfigLazy.value.isVideoSharingEnabled()) {
						add(PickerItem(R.string.rich_messaging_picker_document, R.drawable.ic_document, RoomPickerDocument(this@RoomFragment, answerType)))
					}
					add(PickerItem(R.string.rich_messaging_picker_location, R.drawable.ic_location_pin, RoomPickerLocation(this@RoomFragment)))
				}
				val pickerMaxHeight = inputConfigLazy.value.maxPickerHeight
				// A positive configured height passes that height with a zero offset; otherwise
				// the footer's current height is passed, so the footer must already be laid out.
				if (pickerMaxHeight > 0) {
					CircularRevealDialog(context, pickerView, findCachedView<ImageView>(R.id.open_picker), items, 0, false, pickerMaxHeight, 16).show()
				} else {
					CircularRevealDialog(context, pickerView, findCachedView<ImageView>(R.id.open_picker), items, findCachedView<ViewGroup>(R.id.footer).height, true, 0, 96).show()
				}
			}
			is MembersList -> {
				findCachedView<TextView>(R.id.membersList).text = viewState.text
				findCachedView<TextView>(R.id.membersList).show(!viewState.text.isNullOrBlank())
			}
			is Blocked -> {
				findCachedView<TextView>(R.id.unblock_business).show(viewState.isVisible)
			}
			is ShoppingBag -> {
				findCachedView<ShoppingBagIcon>(R.id.shoppingBagIcon).show(
					viewState.isVisible
				)
				findCachedView<ProgressBar>(R.id.room_shopping_bag_progress_bar).show(
					viewState.isLoading
				)
				findCachedView<ShoppingBagIcon>(R.id.shoppingBagIcon).isEnabled =
					viewState.isEnabled
			}
			is ShoppingBagItemCount -> {
				// Updates only the badge count; visibility and enabled state come from the
				// ShoppingBag state.
				findCachedView<ShoppingBagIcon>(R.id.shoppingBagIcon).setBagItemCount(viewState.count)
			}
			is PopUpMessage -> {
				findCachedView<MessageSnackbar>(R.id.room_message_snackbar).showMessage(
					resources.getString(
						viewState.messageResId
					)
				)
			}
			is CatalogUnavailableError -> {
				if (viewState.shouldShowError) {
					Toast.makeText(requireContext(), "Catalog is not available.", Toast.LENGTH_SHORT)
						.show()
				}
			}
			is Catalog -> {
				findCachedView<ImageView>(R.id.catalogIcon).show(viewState.isVisible)
				findCachedView<ProgressBar>(R.id.room_catalog_progress_bar).show(viewState.isLoading)
				findCachedView<ImageView>(R.id.catalogIcon).isEnabled = viewState.isEnabled
			}
			is ShoppingBagUnavailableError -> {
				if (viewState.shouldShowError) {
					Toast.makeText(requireContext(), "Shopping Bag is not available.", Toast.LENGTH_SHORT)
						.show()
				}
			}
			is Tooltip -> {
				val isVisible = viewState.isShown
				val tooltipView = findCachedView<TooltipView>(R.id.room_tooltip)
				// Applies the visibility right away; when shown, a delayed task hides it again
				// after 5000 ms, and a second show before then does not cancel the first hide.
				tooltipView.show(isVisible)
				if (isVisible) {
					tooltipView.postDelayed({ tooltipView.show(false) }, 5000)
				}
			}
			is ShareProduct -> {
				// Launches the intent built from the share id; no resolveActivity check is made
				// here, unlike openFile.
				startActivity(createShareProductIntent(viewState.shareId, resources, true))
			}
		}
	}

	/**
	 * Zips the first preferred room id and first brand id with RoomSelector and keeps only
	 * completion, so the combined value is dropped; it errors if either source completes empty.
	 */
	override fun sendInitialProduct(initialProductData: InitialProductData) {
		val viewModel = viewStates
		viewModel.analytics.trackProductSent()
		viewModel.execute(
			Single.zip(
				viewModel.preferredRoomIdPublisher.firstOrError(),
				viewModel.brandMavenId.firstOrError(),
				RoomSelector<Any, Any, Any>(viewModel, initialProductData)
			).ignoreElement()
		)
	}

	override fun sendText(text: String) {
		val viewModel = viewStates
		// Dispatched with true, as the send button does, unlike the list and typing actions, which
		// pass false.
		viewModel.dispatch(true, SendMessageAction(viewModel, text))
	}

	/**
	 * Resolves the brand once, builds the product message from the given fields, sends it, then
	 * publishes it on success; a failure at any step skips the later ones.
	 */
	override fun sendProduct(productId: String, imageUrl: String?, title: String, price: String?) {
		val viewModel = viewStates
		viewModel.execute(
			viewModel.brandMavenId.map(ProductBrandMapper(viewModel)).firstOrError()
				.flatMap(CreateProductMessage(viewModel, price, title, productId, imageUrl))
				.flatMap(SendProductMessage(viewModel))
				.doOnSuccess(PublishProduct(viewModel))
				.ignoreElement()
		)
	}

	/**
	 * Emits a new collection with the id added or removed; the `!!` requires the publisher to
	 * already hold a value.
	 */
	override fun setItemExpanded(id: ChatItemId, isExpanded: Boolean) {
		val expandedIds = viewStates.expandedIdsPublisher
		if (isExpanded) {
			expandedIds.onNext(expandedIds.value!! + id)
		} else {
			expandedIds.onNext(expandedIds.value!! - id)
		}
	}

	override fun onProductCardViewed() {
		viewStates.analytics.logEvent(EventType.VIEW_PRODUCTCARD.eventName, emptyMap())
	}

	override fun openUrl(url: String) {
		viewStates.dispatchRoutingAction(OpenUrl(url))
	}

	/**
	 * A URI with a host, such as an https address, is used as is; one without a host but with a
	 * path is treated as a local file.
	 */
	override fun openFile(url: String, mimeType: String) {
		var uri = Uri.parse(url)
		l0.a.a.d.g("MimeType: $mimeType URL: $url ParsedUri: $uri")
		val filePath = uri.path
		if (uri.host.isNullOrBlank() && filePath != null) {
			// Wrapped in a FileProvider content URI, so the viewer app can read it through the
			// read-permission flag set below.
			uri = FileProvider.getUriForFile(requireContext(), "com.evdedex.maven.android", File(filePath))
		}
		val intent = Intent().apply {
			action = Intent.ACTION_VIEW
			flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
			setDataAndType(uri, mimeType)
		}
		// Checks for a handler first, because startActivity throws when no activity matches the
		// intent.
		if (intent.resolveActivity(requireContext().packageManager) == null) {
			Toast.makeText(requireContext(), "No application available to preview this file. Please install one", Toast.LENGTH_LONG).show()
			l0.a.a.d.j("No application available to preview this file")
		} else {
			startActivity(intent)
		}
	}

	override fun showReportDialog(intent: IntentBody.Smartie) {
		MaterialAlertDialogBuilder(requireContext())
			.setMessage(R.string.report_smartie_dialog_message)
			.setNegativeButton(R.string.alert_dialog_cancel) { _, _ -> }
			.setPositiveButton(R.string.report) { _, _ ->
				val viewModel = viewStates
				// Sends the report only after the user confirms, using the first preferred room
				// id; cancel does nothing.
				viewModel.execute(viewModel.preferredRoomIdPublisher.firstOrError().flatMap(SendReportMapper<Any, Any>(viewModel, intent)).ignoreElement())
			}
			.show()
	}

	/**
	 * Each picked item is sent as its own file, in list order.
	 */
	override fun onMediaSelected(items: List<MediaItem>) {
		for (item in items) {
			viewStates.sendFile(item.uri)
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// Both paths send through the same model method; the two names only separate the request
		// codes.
		val filePicked: (Uri) -> Unit = viewStates::sendFile
		val pictureTaken: (Uri) -> Unit = viewStates::sendFile
		when (requestCode) {
			// A picked file arrives in data.data; a cancelled result or missing data sends
			// nothing.
			111 -> if (resultCode == Activity.RESULT_OK && data != null) {
				data.data?.let { filePicked(it) }
			}
			321 -> {
				if (resultCode == Activity.RESULT_OK) {
					// Below Android Q the captured image is announced to the media scanner before
					// it is sent.
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
						requireContext().sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).also { it.data = CameraCapture.pendingImageUri })
					}
					CameraCapture.pendingImageUri?.let { pictureTaken(it) }
				} else {
					// On cancel or failure the pending camera entry is deleted so no empty item is
					// left behind.
					CameraCapture.pendingImageUri?.let { requireContext().contentResolver.delete(it, null, null) }
				}
			}
			else -> super.onActivityResult(requestCode, resultCode, data)
		}
	}

	override fun onDestroyView() {
		// The observer is removed before the view goes away, so it no longer scrolls a list that
		// is being destroyed.
		scrollObserver?.let { adapter.unregisterAdapterDataObserver(it) }
		scrollObserver = null
		super.onDestroyView()
		// Cleared after the hierarchy is gone, so a recreated view never gets stale views from the
		// cache.
		viewCache?.clear()
	}

	override fun onPause() {
		val viewModel = viewStates
		// Stops tracking the preferred room and empties the holder while the fragment is not in
		// the foreground.
		viewModel.preferredRoomDisposable.dispose()
		viewModel.roomIdHolder.clear()
		super.onPause()
	}

	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
		// Tries the storage permission first and the camera one only if that did not handle the
		// code; either match returns without calling super.
		if (
			PermissionsKt.handle(Permission.StoragePermission.INSTANCE, requestCode, permissions, grantResults, FragmentDialogInvoker(true, this@RoomFragment), DismissDialogAction(this@RoomFragment, SenderType.OTHER))
			|| PermissionsKt.handle(Permission.CameraStoragePermission.INSTANCE, requestCode, permissions, grantResults, OpenCameraAction(this@RoomFragment, "com.evdedex.maven.android") as () -> Unit, NoCameraPermissionAction(this@RoomFragment) as () -> Unit)
		) {
			return
		}
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
	}

	override fun onResume() {
		super.onResume()
		val viewModel = viewStates
		// Disposes any earlier subscription before subscribing again, so two resumes in a row
		// leave a single subscription.
		viewModel.preferredRoomDisposable.dispose()
		viewModel.preferredRoomDisposable = viewModel.preferredRoomIdPublisher.subscribe(viewModel.roomIdHolder::setRoomId, Timber::w)
	}

	override fun onActionClick(actionType: ActionType, intent: IntentBody, isDirty: Boolean) {
		val viewModel = viewStates
		when (intent) {
			is IntentBody.Smartie -> {
				viewModel.execute(
					viewModel.preferredRoomIdPublisher.firstOrError().flatMapCompletable(InviteRoomConsumer<Any, Any>(viewModel, intent, actionType))
				)
			}
			is IntentBody.Brand -> {
				// A dirty intent skips posting the answer action and goes straight to loading the
				// room; andThen keeps the post ahead of the room lookup.
				val postActionRequest = if (isDirty) Completable.complete() else viewModel.intentActionSender.intentsService.applyAnswerActions(
					intent.intentId,
					PostActionBody(
						AnswerSource.BrandRecommendation,
						null,
						intent.eventId,
						ActionType.MESSAGE,
						null,
						intent.brand.businessDetails.mavenId,
						0
					)
				)
				// Takes the room for the model's room id once and lets BrandRoomMapper produce the
				// follow-up Single.
				val createRoom = viewModel.roomRepository.getRoom(viewModel.roomId).firstOrError()
					.flatMap { BrandRoomMapper<Any, Any>(viewModel, intent, isDirty).apply(it) as Single<*> }
				viewModel.execute(postActionRequest.andThen(createRoom).ignoreElement())
			}
			is IntentBody.ThirdParty -> {
				// Third-party answers are posted with the tapped action type and the web source,
				// with no room lookup afterwards.
				viewModel.execute(
					viewModel.intentActionSender.intentsService.applyAnswerActions(
						intent.intentId,
						PostActionBody(
							AnswerSource.ThirdParty,
							null,
							intent.eventId,
							actionType,
							intent.web.source,
							null,
							0
						)
					)
				)
			}
		}
	}

	override fun openLink(link: String) {
		// No handler check here, so a link with no matching app makes startActivity throw.
		startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
	}

	override fun sendProductWithSender(initialProductData: InitialProductData, senderId: String) {
		val viewModel = viewStates
		viewModel.analytics.trackProductSent()
		// Uses the first business emitted for the current brand id, zipped with the room id; the
		// combiner's result is a Completable that flatMapCompletable then runs.
		val sendProduct = Single.zip(
			viewModel.preferredRoomIdPublisher.firstOrError(),
			viewModel.brandMavenId.switchMap(viewModel.businessRepository::observeBusiness).firstOrError(),
			RoomReportCombiner<Any, Any, Any>(viewModel, initialProductData, senderId)
		).flatMapCompletable { it as Completable }
		viewModel.execute(sendProduct)
	}

	override fun openBusinessPage(mavenId: String) {
		viewStates.dispatchRoutingAction(OpenBusinessPage(mavenId))
	}

	/**
	 * Empties the cache without removing the map, so the next lookup fills it again from the
	 * current view.
	 */
	override fun releaseViews() {
		viewCache?.clear()
	}

	@Suppress("UNCHECKED_CAST")
	fun <V : View> findCachedView(id: Int): V {
		val cache = viewCache ?: hashMapOf<Int, View?>().also { viewCache = it }
		var view = cache[id]
		if (view == null) {
			// Without a root view there is nothing to look up yet
			val root = getView() ?: return null as V
			view = root.findViewById<View>(id)
			cache[id] = view
		}
		return view as V
	}

	/**
	 * One listener class for every tap target, with action selecting the behaviour: 0 tooltip, 1
	 * catalog, 2 back, 3 send, 4 picker, 5 toolbar, 6 shopping bag.
	 */
	private class RoomClickHandler(private val action: Int, private val view: RoomFragment) : View.OnClickListener {

		override fun onClick(v: View) {
			when (action) {
				0 -> view.viewStates.hideTooltip()
				1 -> {
					val viewModel = view.viewStates
					viewModel.hideTooltip()
					// The loading flag is raised before the availability check; the catalog opens
					// only when the first availability value is true.
					viewModel.catalogLoading.onNext(true)
					val openCatalog = viewModel.isShopifyAvailable.firstOrError().filter { it }.flatMapCompletable(OpenCatalog(viewModel))
					viewModel.execute(openCatalog)
				}
				2 -> view.viewStates.dispatchRoutingAction(GoBackFunction.INSTANCE)
				3 -> {
					// The input is cleared even when the trimmed text is blank, so "  " just
					// empties the field without sending.
					val immutableMessage = view.findCachedView<EditText>(R.id.message_input).text.toString().trim()
					view.findCachedView<EditText>(R.id.message_input).setText("")
					if (immutableMessage.isNotBlank()) {
						val viewModel = view.viewStates
						viewModel.dispatch(true, SendMessageAction(viewModel, immutableMessage))
					}
				}
				4 -> view.viewStates.openPickerPublisher.onNext(Unit)
				5 -> {
					val viewModel = view.viewStates
					// Takes the current room once and hands it to SelectItemConsumer; nothing else
					// is emitted.
					viewModel.execute(viewModel.roomFlowable.firstOrError().doOnSuccess(SelectItemConsumer<Any>(viewModel)).ignoreElement())
				}
				6 -> {
					val viewModel = view.viewStates
					// Same flow as the catalog: raise the loading flag, then open the bag only if
					// the first availability value is true.
					viewModel.shoppingBagLoading.onNext(true)
					val openShoppingBag = viewModel.isShopifyAvailable.firstOrError().filter { it }.flatMapCompletable(OpenShoppingBag(viewModel))
					viewModel.execute(openShoppingBag)
				}
			}
		}
	}
}
