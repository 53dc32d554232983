/*
 * ProductItem.openBusinessRoom uses it to turn the looked-up business into the Member that
 * ShareRoomMapper needs; the matrix id, maven id, name and avatar URL go to the Member constructor
 * in that order.
 */
package app.chat.ui;

import app.user.profile.Contact.Business;
import app.user.profile.Contact.Member;

import io.reactivex.functions.Function;

/**
 * Converts a business contact into a member.
 */
public final class ShareDetailsMapper<T, R> implements Function {
    public static final ShareDetailsMapper INSTANCE = new ShareDetailsMapper<>();

    @Override
    public Object apply(final Object o) {
        final Business it = (Business) o;
        return new Member(
                it.matrixId,
                it.mavenId,
                it.name,
                it.avatarUrl
        );
    }
}
