package app.chat.ui2;

/**
 * Sends each received room id to RoomViewModel.roomIdHolder. Non-String input throws
 * ClassCastException.
 */
public final class StringConsumer<T> implements e0.b.b0.e_2 {
    public final RoomViewModel this$0;

    public StringConsumer(RoomViewModel roomViewModel) {
        this.this$0 = roomViewModel;
    }

    @Override
    public void accept(Object obj) {
        String str = (String) obj;
        this.this$0.roomIdHolder.setRoomId(str);
    }
}
