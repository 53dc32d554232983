/*
 * Serves as the combiner for Flowable.combineLatest in RoomsMapper. From the array of each room's
 * latest value, it copies every element that is a RoomWithMessages or null into a new list, in
 * source order.
 */
package app.message.source;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NonRoomFilter<T, R> implements Function {
    public static final NonRoomFilter instance = new NonRoomFilter();


    @Override
    public Object apply(Object obj) {
        Object[] objArr = (Object[]) obj;
        Intrinsics.checkNotNullParameter(objArr, "it");
        ArrayList arrayList = new ArrayList();
        for (Object e : objArr) {
            if (e != null ? e instanceof RoomWithMessages : true) {
                arrayList.add(e);
            }
        }
        return (List) arrayList;
    }
}
