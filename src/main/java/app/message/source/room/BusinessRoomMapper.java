/*
 * Turns a BrandProfile into the id of a business direct room with that brand: it builds a
 * Contact.Member from the profile and hands it to RoomRepository.findOrCreateDirectRoom with
 * RoomType.BUSINESS.
 */
package app.message.source.room;

import app.checkout3.BrandProfile;
import app.user.profile.Contact;
import kotlin.jvm.internal.Intrinsics;

public final class BusinessRoomMapper<T, R> implements e0.b.b0.i {
    public final RoomRepository repository;

    @Override
    public Object apply(Object value) {
        BrandProfile it = (BrandProfile) value;
        Intrinsics.checkNotNullParameter(it, "it");
        RoomRepository repository = this.repository;
        String name;
        // A null brand name becomes an empty string. The matrix id, maven id and avatar URL pass
        // through as they are.
        Contact.Member member = new Contact.Member(it.matrixId, it.mavenId, (name = it.name) == null ? "" : name, it.avatarUrl);
        return repository.findOrCreateDirectRoom(member, RoomType.BUSINESS, null, null);
    }

    public BusinessRoomMapper(RoomRepository repository) {
        this.repository = repository;
    }
}
