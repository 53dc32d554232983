/*
 * Shows contact picker rows in a RecyclerView, with one holder kind for each ContactItem subtype.
 * getItemViewType maps an item to an ItemType ordinal, onCreateViewHolder builds a holder from
 * that number, and onBindViewHolder fills the holder from the item at the same position. These
 * three methods must keep the same pairing of item and holder. The click callbacks are handed to
 * the user and business holders when those holders are created.
 */
package app.userpicker;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.message.source.room.RoomType;
import app.user.profile.Contact;
import app.view.layout.BaseViewHolder;
import app.view.layout.RecyclerAdapterBase;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * View types are ItemType ordinals. onCreateViewHolder turns that number back into a
 * holder, and onBindViewHolder casts the holder to match the item.
 */
public final class ContactListAdapter extends RecyclerAdapterBase {
    public final LayoutInflater layoutInflater;
    /**
     * Called with the tapped contact and a RoomType; both the user and the business holders
     * receive it.
     */
    public final Function2<Contact, RoomType, Unit> onUserClickListener;
    /**
     * Only the user holder receives this callback, which takes a local phone contact.
     */
    public final Function1<Contact.PhoneContact.LocalContact, Unit> onLocalContactClickListener;

    public ContactListAdapter(
            LayoutInflater layoutInflater, 
            Function2<? super Contact, ? super RoomType, Unit> onUserClickListener, 
            Function1<? super Contact.PhoneContact.LocalContact, Unit> onLocalContactClickListener) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(onUserClickListener, "onUserClickListener");
        Intrinsics.checkNotNullParameter(onLocalContactClickListener, "onLocalContactClickListener");

        this.layoutInflater = layoutInflater;
        // The casts only drop the wildcard bounds; the same function objects are stored.
        this.onUserClickListener = (Function2<Contact, RoomType, Unit>) onUserClickListener;
        this.onLocalContactClickListener = (Function1<Contact.PhoneContact.LocalContact, Unit>) onLocalContactClickListener;
    }

    @Override 
    public int getItemViewType(int position) {
        // Any item that is not a ContactItem fails this cast with ClassCastException.
        ContactItem item = (ContactItem) getItem(position);
        int viewType;
        if (item instanceof ContactItem.Index) {
            viewType = ItemType.INDEX.ordinal();
        } else if (item instanceof ContactItem.User) {
            viewType = ItemType.USER.ordinal();
        } else if (item instanceof ContactItem.Divider) {
            viewType = ItemType.DIVIDER.ordinal();
        } else {
            // A ContactItem of any subtype other than these four throws
            // NoWhenBranchMatchedException.
            if (!(item instanceof ContactItem.Business)) {
                throw new NoWhenBranchMatchedException();
            }
            viewType = ItemType.BUSINESS.ordinal();
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");        
        BaseViewHolder holderInternal = (BaseViewHolder) viewHolder;
        ContactItem item = (ContactItem) getItem(position);

        // Each cast relies on the holder having been created for this item's view type; a mismatch
        // throws ClassCastException.
        if ((item instanceof ContactItem.User)) {
            ((UserViewHolder) holderInternal).bind((ContactItem.User) item);
        } else if ((item instanceof ContactItem.Divider)) {
            // dividers have nothing to bind
        } else if ((item instanceof ContactItem.Index)) {
            // Index rows are bound here: the index id is written into the holder's text view.
            UserIndexViewHolder holder = (UserIndexViewHolder) holderInternal;
            ContactItem.Index input = (ContactItem.Index) item;
            Intrinsics.checkNotNullParameter(input, "item");
            TextView textView = holder.textView;
            Intrinsics.checkNotNullExpressionValue(textView, "textView");
            textView.setText(input.id);            
        } else if ((item instanceof ContactItem.Business)) {
            ((BusinessViewHolder) holderInternal).bind((ContactItem.Business) item);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // An out-of-range viewType throws ArrayIndexOutOfBoundsException; the branches that follow
        // assume the ItemType order INDEX, USER, DIVIDER, BUSINESS, the order getItemViewType
        // relies on.
        int ordinal = ItemType.values()[viewType].ordinal();
        BaseViewHolder holder;
        if (ordinal == 0) {
            holder = new UserIndexViewHolder(layoutInflater, parent);
        } else if (ordinal == 1) {
            holder = new UserViewHolder(layoutInflater, parent, onUserClickListener, onLocalContactClickListener);
        } else if (ordinal == 2) {
            holder = new UserDividerViewHolder(layoutInflater, parent);
        } else if (ordinal == 3) {
            holder = new BusinessViewHolder(layoutInflater, parent, onUserClickListener);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return holder;
    }
}
