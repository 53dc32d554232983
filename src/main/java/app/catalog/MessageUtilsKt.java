/*
 * Gathers static helpers used by the messaging, catalog and checkout screens. The helpers turn
 * chat events and their states into display text, status icons and typed events, and fill in
 * default arguments before calling the catalog, checkout, brand and price APIs. They also build
 * share intents, load images through Glide, compute page-indicator dot positions and inspect or
 * animate the fragment back stack. The helpers keep no state of their own. The only ordering rule
 * is that back-stack changes go through runOnMainThread, so they may run later than the call that
 * requests them.
 */
package app.catalog;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.google.gson.Gson;
import com.evdedex.maven.android.R;

import catalog.source.CatalogApiService;
import catalog.source.SearchBody;
import app.checkout3.BrandApi;
import app.checkout3.CheckoutApi;
import app.checkout3.ClientDetails;
import app.checkout3.SupportChannel;
import app.common.util.GlideListener;
import app.common.util.ItemKind;
import app.common.util.Strings;
import app.di.ActionRunnable;
import app.di.AddToBackStackAction;
import app.login.session.ScopeDeclarationAction;
import app.message.source.EventContent;
import app.message.source.MessageStatus;
import app.message.source.TypedEvent;
import app.user.profile.Contact;
import app.user.profile.ContactRepository;
import app.user.profile.DisplayNameSource;
import app.user.profile.SenderNameResolver;
import app.message.source.room.MembershipAction;
import app.view.layout.PriceTranslations;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import org.gallarel.androidsdk.rest.model.Event;
import org.gallarel.androidsdk.rest.model.UnsignedData;

public final class MessageUtilsKt {
    /**
     * Returns the argument unchanged so it can be used inline, and throws a NullPointerException
     * carrying the given message when the argument is null.
     */
    public static <T> T requireNotNullParam(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /**
     * Picks a string resource by the position of content.action in its enum. Positions 0 to 2
     * format the owner and the acting user, positions 3 and 4 format the owner and content.source,
     * and position 5 takes no arguments. Any other position throws NoWhenBranchMatchedException.
     */
    public static final String getIntentActionMessage(Context context, String intentOwner, String actionUser, EventContent.IntentAction content) {
        String string;
        int ordinal = content.action.ordinal();
        if (ordinal == 0) {
            string = context.getString(R.string.intent_action_message_thank, new Object[]{intentOwner, actionUser});
        } else if (ordinal == 1) {
            string = context.getString(R.string.intent_action_message_invite, new Object[]{intentOwner, actionUser});
        } else if (ordinal == 2) {
            string = context.getString(R.string.intent_action_message_message, new Object[]{intentOwner, actionUser});
        } else if (ordinal == 3) {
            string = context.getString(R.string.intent_action_message_helpful, new Object[]{intentOwner, content.source});
        } else if (ordinal == 4) {
            string = context.getString(R.string.intent_action_message_unhelpful, new Object[]{intentOwner, content.source});
        } else if (ordinal == 5) {
            string = context.getString(R.string.intent_action_message_report);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return string;
    }

    /**
     * Builds the system line shown for a membership change. The first enum constant is refused
     * with IllegalArgumentException, so callers must filter it out before calling. For example,
     * sender "Ann" and target "Ann" gives "Ann left the group", while target "Bob" gives "Ann
     * removed Bob".
     */
    public static final String getMembershipMessage(String memberName, MembershipAction membershipType, String senderName, String targetName) {
        int ordinal = membershipType.ordinal();
        if (ordinal == 0) {
            throw new IllegalArgumentException("We don't show " + MembershipAction.JOIN + " messages");
        } else if (ordinal == 1) {
            return senderName + " added " + (targetName != null ? targetName : memberName);
        } else if (ordinal == 2) {
            return (targetName == null || Objects.equals(senderName, targetName)) ? senderName + " left the group" : senderName + " removed " + targetName;
        } else {
            if (ordinal == 3) {
                return (targetName != null ? targetName : memberName) + " was banned";
            }
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Tries three sources in order and stops at the first one that yields a name: the
     * phone-contact map in contactSource, then the first member of the list whose matrixId
     * matches, then a lookup through DisplayNameSource. A blank or null id returns null without
     * touching any source.
     */
    public static final String resolveMemberName(String victimMatrixId, ContactRepository contactSource, SenderNameResolver userSource, List<Contact.Member> members) {
        if (!Strings.isNotBlank(victimMatrixId)) {
            return null;
        }
        Contact.PhoneContact.MavenContact mavenContact = (Contact.PhoneContact.MavenContact) ((Map) contactSource.contactsByPhone.i()).get(victimMatrixId);
        String name = mavenContact != null ? mavenContact.name : null;
        if (name == null) {
            Contact.Member found = null;
            for (Contact.Member member : members) {
                if (Objects.equals(member.matrixId, victimMatrixId)) {
                    found = member;
                    break;
                }
            }
            name = found != null ? found.name : null;
        }
        if (name == null) {
            // Falls back to a blocking lookup of the display name
            e0.b.t single = e0.b.t.d(new DisplayNameSource<>(userSource, victimMatrixId));
            name = (String) single.c();
        }
        return name;
    }

    // Kotlin default-argument bridges below: the mask's bits mark the arguments left at their defaults
    public static e0.b.t searchProducts$default(CatalogApiService catalogApiService, String keyword, String filter, int page, int pageSize, SearchBody searchBody, String tags, int mask, Object marker) {
        // Mask bit 0x2 sends a null filter. Bit 0x20 sends the default tag list
        // "onSale,bestSeller"; otherwise the given tags go out.
        return e0.b.t.of(catalogApiService.lookupProducts(keyword, (mask & 2) != 0 ? null : filter, page, pageSize, searchBody, (mask & 0x20) != 0 ? "onSale,bestSeller" : tags));
    }

    /**
     * Mask bit 0x1 forces createdAtStart to false and bit 0x2 forces override to false. The
     * declaration is then wrapped in a ScopeDeclarationAction before the module is built.
     */
    public static org.koin.core.module.Module createDeclarationOption$default(boolean createdAtStart, boolean override, n.u.b.l declaration, int mask) {
        boolean startFlag = (mask & 1) != 0 ? false : createdAtStart;
        boolean overrideFlag = (mask & 2) != 0 ? false : override;
        return n.a.a.a.y0.m.o1.c.g0(startFlag, overrideFlag, new ScopeDeclarationAction(declaration));
    }

    /**
     * Folds the event's send states into three statuses. Positions 0 to 3 become PENDING, 4
     * becomes SENT, and 5 and 6 become FAILED. Any later constant throws, so adding a state to the
     * enum means changing this mapping.
     */
    public static final MessageStatus toMessageStatus(Event.SentState sentState) {
        int ordinal = sentState.ordinal();
        if (!(ordinal == 0 || ordinal == 1 || ordinal == 2)) {
            if (ordinal != 3) {
                if (ordinal == 4) {
                    return MessageStatus.SENT;
                }
                if (!(ordinal == 5 || ordinal == 6)) {
                    throw new NoWhenBranchMatchedException();
                }
                return MessageStatus.FAILED;
            }
        }
        return MessageStatus.PENDING;
    }

    /**
     * Maps a status position to its icon in the order pending, sent, delivered, read, error.
     * Reordering MessageStatus would silently swap the icons.
     */
    public static final int getStatusIconRes(MessageStatus messageStatus) {
        int ordinal = messageStatus.ordinal();
        if (ordinal == 0) {
            return R.drawable.ic_timestamp_24;
        }
        if (ordinal == 1) {
            return R.drawable.ic_sent;
        }
        if (ordinal == 2) {
            return R.drawable.ic_delivered;
        }
        if (ordinal == 3) {
            return R.drawable.ic_read;
        }
        if (ordinal == 4) {
            return R.drawable.ic_error_24_px;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Counts calendar days between now and the date using Calendar.YEAR (1) and DAY_OF_YEAR (6).
     * More than one year apart is treated as infinitely far. With one year apart, the days left in
     * the date's year are added to today's day number. For example, Dec 31 (day 365 of a 365-day
     * year) seen on Jan 1 gives 365 - 365 + 1 = 1, which is "Yesterday".
     */
    public static final String formatRelativeTime(Date date, ItemKind itemKind) {
        Calendar now = Calendar.getInstance();
        Calendar dateCalendar = Calendar.getInstance();
        dateCalendar.setTime(date);
        int yearDiff = now.get(1) - dateCalendar.get(1);
        int dayDiff;
        if (yearDiff > 1) {
            dayDiff = Integer.MAX_VALUE;
        } else if (yearDiff == 1) {
            dayDiff = (dateCalendar.getActualMaximum(6) - dateCalendar.get(6)) + now.get(6);
        } else {
            dayDiff = now.get(6) - dateCalendar.get(6);
        }
        // Style 3 is DateFormat.SHORT, giving the locale's short clock time.
        String timeText = SimpleDateFormat.getTimeInstance(3).format(date);
        String retVal = "Today";
        // For a same-day date, MESSAGE items show only "Today" and most other kinds show only the
        // clock time. FEED falls through so it can get "Today at <time>".
        if (dayDiff == 0) {
            if (itemKind == ItemKind.MESSAGE) {
                return "Today";
            }
            if (itemKind != ItemKind.FEED) {
                return timeText;
            }
        }
        if (dayDiff != 0) {
            if (dayDiff == 1) {
                retVal = "Yesterday";
            } else if (dayDiff < 7) {
                retVal = new SimpleDateFormat("EEE, MMM d", Locale.getDefault()).format(date);
            } else {
                GregorianCalendar gregorianCalendar = new GregorianCalendar();
                gregorianCalendar.setTime(now.getTime());
                GregorianCalendar gregorianCalendar2 = new GregorianCalendar();
                gregorianCalendar2.setTime(date);
                if (gregorianCalendar.get(1) == gregorianCalendar2.get(1)) {
                    retVal = new SimpleDateFormat("MMM d", Locale.getDefault()).format(date);
                } else {
                    retVal = new SimpleDateFormat("MMM d yyyy", Locale.getDefault()).format(date);
                }
            }
        }
        // Only FEED items get the time appended, so a feed entry from three days ago reads like
        // "Mon, Jan 6 at 9:30 AM".
        if (itemKind == ItemKind.FEED) {
            return retVal + " at " + timeText;
        }
        return retVal;
    }

    /**
     * Copies the routing fields from the raw event and parses its content JSON with Gson into the
     * requested class. A missing event id becomes the fixed marker "event_id_null" and a missing
     * state key becomes "". That way TypedEvent always receives non-null values for both. The
     * transaction id is taken from the unsigned data only when that block is present.
     */
    public static final <T> TypedEvent<T> toTypedEvent(Event event, Gson gson, Class<T> javaClass) {
        String eventId = event.eventId;
        if (eventId == null) {
            eventId = "event_id_null";
        }
        // originServerTs is passed to Date as milliseconds since the epoch.
        Date date = new Date(event.originServerTs);
        String roomId = event.roomId;
        String sender = event.sender;
        T content = gson.fromJson(event.contentJson, javaClass);
        MessageStatus status = toMessageStatus(event.mSentState);
        UnsignedData unsignedData = event.unsigned;
        String transactionId = unsignedData != null ? unsignedData.transaction_id : null;
        String stateKey = event.stateKey == null ? "" : event.stateKey;
        return new TypedEvent<>(eventId, date, roomId, sender, event.mToken, content, status, transactionId, stateKey);
    }

    /**
     * The order of arguments is enter, exit, pop-enter, pop-exit. Only the incoming fragment and
     * the popped fragment slide; the fragment underneath stays still.
     */
    public static final void applyBottomSlideAnimation(FragmentTransaction transaction) {
        transaction.setCustomAnimations(R.anim.fragment_bottom_enter, R.anim.nothing, R.anim.nothing, R.anim.fragment_bottom_exit);
    }

    public static final void applyFadeAnimation(FragmentTransaction transaction) {
        transaction.setCustomAnimations(R.anim.fragment_fade_in_and_translate, R.anim.fragment_fade_out_and_scale_out, R.anim.fragment_fade_in_and_scale_in, R.anim.fragment_fade_out_and_translate);
    }

    public static final void applyRightLeftAnimation(FragmentTransaction transaction) {
        transaction.setCustomAnimations(R.anim.fragment_right_enter, R.anim.fragment_left_exit, R.anim.fragment_left_enter, R.anim.fragment_right_exit);
    }

    /**
     * Bit 0x10 stands for the fifth API argument, key, which is why that bit decides what goes in
     * the last position.
     */
    public static e0.b.t fetchCheckout$default(CheckoutApi checkoutApi, String token, ClientDetails clientDetails, String firstText, String secondText, String key, int mask, Object marker) {
        // Mask bit 0x10 passes the token again as the last argument; otherwise the given key does.
        return checkoutApi.createCheckout(token, clientDetails, firstText, secondText, (mask & 0x10) != 0 ? token : key);
    }

    /**
     * Searches a JSON tree depth first and stops at the first match. Object keys are not searched,
     * only their values, and JSON null counts as no match. Primitives are compared through
     * toString, so a string value "abc" is matched as the text "\"abc\"", including the quotes. A
     * search for "ab" matches, and a search for "\"abc\"" matches too.
     */
    public static final boolean containsText(com.google.gson.JsonElement json, String text) {
        if (json instanceof com.google.gson.JsonObject) {
            com.google.gson.JsonObject jsonObject = json.getAsJsonObject();
            for (String key : jsonObject.keySet()) {
                if (containsText(jsonObject.get(key), text)) {
                    return true;
                }
            }
            return false;
        } else if (json instanceof com.google.gson.JsonArray) {
            for (Object element : (Iterable) json) {
                if (containsText((com.google.gson.JsonElement) element, text)) {
                    return true;
                }
            }
            return false;
        } else if (!(json instanceof com.google.gson.JsonPrimitive)) {
            return false;
        } else {
            return json.toString().contains(text);
        }
    }

    /**
     * Builds a plain-text ACTION_SEND wrapped in a chooser with no title. The afterPurchase flag
     * switches both the subject and the body resource. The body is formatted with the deep-link
     * domain first and the share id second, so the resource's placeholders must follow that order.
     */
    public static final Intent createShareProductIntent(String shareId, Resources resources, boolean afterPurchase) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.setType("text/plain");
        String subject = resources.getString(afterPurchase ? R.string.product_email_subject
                : R.string.share_product_email_subject_before_purchase);
        intent.putExtra("android.intent.extra.SUBJECT", subject);
        String deepLinkDomain = resources.getString(R.string.DEEP_LINK_DOMAIN);
        intent.putExtra("android.intent.extra.TEXT",
                resources.getString(afterPurchase ? R.string.share_product_message : R.string.share_product_message_before_purchase,
                deepLinkDomain, shareId));
        return Intent.createChooser(intent, null);
    }

    /**
     * Unit 1 is COMPLEX_UNIT_DIP. The metrics come from the system resources rather than from a
     * Context, and the cast truncates. For example, 10 dp at density 2.625 gives 26.25, which
     * becomes 26.
     */
    public static int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(1, (float) dp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Runs the action at once when the caller is already on the main thread; otherwise it is
     * posted to the main looper and runs later. Callers off the main thread therefore cannot rely
     * on the action having finished when this returns.
     */
    public static final void runOnMainThread(n.u.b.a<kotlin.Unit> action) {
        Looper mainLooper = Looper.getMainLooper();
        if (Objects.equals(mainLooper.getThread(), Thread.currentThread())) {
            action.invoke();
        } else {
            new Handler(mainLooper).post(new ActionRunnable(action));
        }
    }

    public static e0.b.t requestSupportConfig$default(BrandApi brandApi, Integer brandId, boolean flag, Integer channelId, int mask, Object marker) {
        // Bit 0x1 sends no brand id. Bit 0x2 defaults the flag to true. Bit 0x4 sends channel 0,
        // and otherwise the given channel is sent.
        if ((mask & 2) != 0) {
            flag = true;
        }
        Integer channel;
        // The channel falls back to 0 only when bit 0x4 is set. Otherwise channelId is passed
        // through as given, even if it is null.
        if ((mask & 4) != 0) {
            SupportChannel defaultChannel = SupportChannel.Support;
            channel = 0;
        } else {
            channel = channelId;
        }
        return brandApi.getBrands((mask & 1) != 0 ? null : brandId, flag, channel);
    }

    /**
     * Bit 0x4 stands for the third argument, the option flag, which then defaults to false; the
     * amount and currency are always passed through.
     */
    public static String formatCurrency$default(PriceTranslations priceTranslations, Double amount, String currency, boolean option, int mask, Object marker) {
        return priceTranslations.formatPrice(amount, currency, (mask & 4) != 0 ? false : option);
    }

    /**
     * Uses the same rule as formatCurrency$default: bit 0x4 resets the option to false before the
     * price string is parsed.
     */
    public static String formatPriceText$default(PriceTranslations priceTranslations, String price, String currency, boolean option, int mask, Object marker) {
        return priceTranslations.parsePrice(price, currency, (mask & 4) != 0 ? false : option);
    }

    /**
     * Returns 0 for a missing indicator. When b() is HORIZONTAL the start offset is used,
     * otherwise the end offset. In both cases the per-dot position from computeItemStart ends up
     * in the result, plus the matching edge value.
     */
    public static int getDotOffset(e.l.c.c.a indicator, int position) {
        if (indicator == null) {
            return 0;
        }
        if (indicator.b() == e.l.c.c.b.HORIZONTAL) {
            return computeStartOffset(indicator, position);
        }
        return computeEndOffset(indicator, position);
    }

    /**
     * Walks the dots one by one, advancing by strokeWidth + 2 * radius + padding. With radius 6,
     * stroke 2 and padding 8, dot starts are 7, 29, 51 and so on. A position outside 0 to count -
     * 1 returns the total run after the last dot, widened by two radii when a() is DROP. A count
     * of 0 gives 0.
     */
    public static int computeItemStart(e.l.c.c.a indicator, int position) {
        int count = indicator.s;
        int radius = indicator.c;
        int strokeWidth = indicator.i;
        int padding = indicator.d;
        int offset = 0;
        for (int index = 0; index < count; index++) {
            int itemStart = (strokeWidth / 2) + radius + offset;
            if (position == index) {
                return itemStart;
            }
            offset = (strokeWidth / 2) + radius + padding + itemStart;
        }
        return indicator.a() == e.l.b.d.a.DROP ? offset + (radius * 2) : offset;
    }

    /**
     * Follows the same default rules as searchProducts$default, but tags is the fifth argument
     * here, so its default is chosen by bit 0x10 rather than 0x20.
     */
    public static e0.b.t fetchProducts$default(CatalogApiService catalogApiService, String keyword, String filter, int page, int pageSize, String tags, int mask, Object marker) {
        return e0.b.t.of(catalogApiService.fetchProducts(keyword, (mask & 2) != 0 ? null : filter, page, pageSize, (mask & 0x10) != 0 ? "onSale,bestSeller" : tags));
    }

    /**
     * On the horizontal axis the offset is the dot's own start. Otherwise it is the base value c,
     * tripled for DROP. Either way e_4 is added last.
     */
    public static int computeStartOffset(e.l.c.c.a indicator, int position) {
        if (indicator == null) {
            return 0;
        }
        int offset = indicator.c;
        if (indicator.b() == e.l.c.c.b.HORIZONTAL) {
            offset = computeItemStart(indicator, position);
        } else if (indicator.a() == e.l.b.d.a.DROP) {
            offset *= 3;
        }
        return offset + indicator.e_4;
    }

    /**
     * Mirrors computeStartOffset with the axes swapped: the vertical case uses the dot's start,
     * the horizontal case uses c (tripled for DROP), and f is added last.
     */
    public static int computeEndOffset(e.l.c.c.a indicator, int position) {
        if (indicator == null) {
            return 0;
        }
        int offset = indicator.c;
        if (indicator.b() == e.l.c.c.b.HORIZONTAL) {
            if (indicator.a() == e.l.b.d.a.DROP) {
                offset *= 3;
            }
        } else {
            offset = computeItemStart(indicator, position);
        }
        return offset + indicator.f;
    }

    /**
     * The transaction is built and committed inside AddToBackStackAction on the main thread, so
     * from a background thread it happens after this call returns.
     */
    public static final void addTransactionToBackStack(FragmentManager fragmentManager, String tag, kotlin.jvm.functions.Function1<? super FragmentTransaction, ? extends FragmentTransaction> func) {
        runOnMainThread(new AddToBackStackAction(fragmentManager, func, tag));
    }

    /**
     * True only when exactly one entry carries the tag; zero matches or duplicates both give
     * false. A null tag matches entries that have no name.
     */
    public static final boolean isSingleOccurrenceOnBackStack(FragmentManager fragmentManager, String backStackTag) {
        int count = fragmentManager.getBackStackEntryCount();
        int occurrences = 0;
        for (int index = 0; index < count; index++) {
            FragmentManager.BackStackEntry entry = fragmentManager.getBackStackEntryAt(index);
            if (Objects.equals(entry.getName(), backStackTag)) {
                occurrences++;
            }
        }
        return occurrences == 1;
    }

    /**
     * Options are applied before the placeholder, so the given placeholder is the one used. A
     * listener is attached only when at least one callback is supplied. The returned target can be
     * used to cancel or clear the load.
     */
    public static final ViewTarget<ImageView, Drawable> loadImageInto(ImageView imageView, String url, Drawable placeholder,
            n.u.b.a<Boolean> onFailureCallback, n.u.b.a<Boolean> onReadyCallback, RequestOptions options) {
        RequestManager requestManager = Glide.with(imageView);
        RequestBuilder<Drawable> request = requestManager.as(Drawable.class);
        request = request.load(url);
        RequestBuilder<Drawable> configured = request.apply(options).placeholder(placeholder);
        GlideListener glideListener = (onFailureCallback == null && onReadyCallback == null) ? null : new GlideListener(onFailureCallback, onReadyCallback);
        configured = configured.listener(glideListener);
        ViewTarget<ImageView, Drawable> target = configured.into(imageView);
        return target;
    }

    public static ViewTarget load$default(ImageView imageView, String url, Drawable drawable, n.u.b.a onFailureCallback, n.u.b.a onReadyCallback, int mask) {
        // With bit 0x2 set, the view's current drawable becomes the placeholder, so the old image
        // stays visible while loading. Bits 0x4 and 0x8 leave out the callbacks.
        Drawable placeholder = (mask & 2) != 0 ? imageView.getDrawable() : drawable;
        return loadImageInto(imageView, url, placeholder, (mask & 4) != 0 ? null : onFailureCallback, (mask & 8) != 0 ? null : onReadyCallback, new RequestOptions());
    }

    /**
     * Uses the same mask bits as load$default, with Glide's center-crop options in place of empty
     * ones.
     */
    public static ViewTarget loadCenterCropImage$default(ImageView imageView, String url, Drawable drawable, n.u.b.a onFailureCallback, n.u.b.a onReadyCallback, int mask) {
        Drawable placeholder = (mask & 2) != 0 ? imageView.getDrawable() : drawable;
        n.u.b.a failureCallback = (mask & 4) != 0 ? null : onFailureCallback;
        RequestOptions options = RequestOptions.centerCropTransform();
        return loadImageInto(imageView, url, placeholder, failureCallback, (mask & 8) != 0 ? null : onReadyCallback, options);
    }

    /**
     * Bits are one place higher than in load$default because radiusRes sits third: 0x4 reuses the
     * current drawable as placeholder, and 0x8 and 0x10 drop the callbacks. CenterCrop runs before
     * RoundedCorners, so the corners are cut from the already-cropped image.
     */
    public static ViewTarget loadRoundedImage$default(ImageView imageView, String url, int radiusRes, Drawable drawable, n.u.b.a onFailureCallback, n.u.b.a onReadyCallback, int mask) {
        Drawable placeholder = (mask & 4) != 0 ? imageView.getDrawable() : drawable;
        BaseRequestOptions<RequestOptions> baseOptions = new RequestOptions();
        Transformation[] transformations = {new CenterCrop(), new RoundedCorners(imageView.getResources().getDimensionPixelSize(radiusRes))};
        BaseRequestOptions options = baseOptions.transform(new MultiTransformation<>(transformations));
        return loadImageInto(imageView, url, placeholder, (mask & 8) != 0 ? null : onFailureCallback, (mask & 16) != 0 ? null : onReadyCallback, (RequestOptions) options);
    }

    /**
     * The top of the back stack is the last index; null is returned when the stack is empty.
     */
    public static final FragmentManager.BackStackEntry peekBackStack(FragmentManager fragmentManager) {
        if (fragmentManager.getBackStackEntryCount() > 0) {
            return fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1);
        }
        return null;
    }

    /**
     * Looks up the fragment whose tag equals the top entry's name. This finds something only when
     * fragments are added with the same string as both tag and back-stack name; otherwise it
     * returns null.
     */
    public static final Fragment peekBackStackFragment(FragmentManager fragmentManager) {
        FragmentManager.BackStackEntry peekBackStack = peekBackStack(fragmentManager);
        if (peekBackStack != null) {
            return fragmentManager.findFragmentByTag(peekBackStack.getName());
        }
        return null;
    }

    /**
     * Concatenates without checks, so "Ann" and "Trip" give "Ann created the group Trip", and a
     * null argument shows up as "null".
     */
    public static final String getGroupCreatedMessage(String creator, String groupName) {
        return creator + " created the group " + groupName;
    }
}
