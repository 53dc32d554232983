/*
 * Contract for reading a room id stream, setting an id, and clearing it.
 */
package e.a.a.a.event;

public interface RoomIdHolder {

    public e0.b.h<String> getRoomIdStream();

    public void setRoomId(String roomId);

    public void clear();
}
