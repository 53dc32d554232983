/*
 * Converts an SDK matrix Room into the app's Room model. It reads the room's m.room.create state
 * for its type and ids, corrects the direct-chat flag and asks the session to mark such rooms
 * direct on the server, and collects power-level-100 users other than the support agent as admins.
 * It also builds a member list whose nicknames are decoded from hex parts of user ids. A room
 * without a type maps to Room.EMPTY, which SentinelFilter and RoomStateReducer drop. Mapping has
 * side effects: logging and a server call.
 */
package app.message.source.room;

import android.app.Application;

import com.google.gson.Gson;

import app.media.upload.AvatarUrlProvider;
import app.user.profile.Contact;
import app.user.profile.UserProfileManager;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import org.gallarel.androidsdk.MXSession;
import org.gallarel.androidsdk.data.RoomState;
import org.gallarel.androidsdk.rest.model.Event;
import org.gallarel.androidsdk.rest.model.PowerLevels;
import org.gallarel.androidsdk.rest.model.RoomMember;

public final class RoomMapper {

  public final Application application;
  public final MXSession userSession;
  public final Gson gson;
  public final UserProfileManager currentUserSource;
  public final AvatarUrlProvider thumbnailUrlResolver;

  public RoomMapper(Application application, MXSession userSession, Gson gson,
      UserProfileManager currentUserSource, AvatarUrlProvider thumbnailUrlResolver) {
    this.application = application;
    this.userSession = userSession;
    this.gson = gson;
    this.currentUserSource = currentUserSource;
    this.thumbnailUrlResolver = thumbnailUrlResolver;
  }

  public final Room toRoom(org.gallarel.androidsdk.data.Room matrixRoom) {
    // Members come from RoomMembersLoader for this room. Their count drives the direct-chat guess,
    // and in typed rooms each member becomes a Contact.Member.
    List<RoomMember> members =
        (List<RoomMember>) n.a.a.a.y0.m.o1.c.t0(null, new RoomMembersLoader(matrixRoom, null), 1, null);
    Gson gson = this.gson;
    List<Event> stateEvents = matrixRoom.getState().getStateEvents(e0.a.a.a.b.A3("m.room.create"));
    Event event = n.r.f.m(stateEvents);
    CreationContent creationContent = null;
    // With no create event, or one with no JSON content, creationContent stays null. roomType is
    // then null and the room maps to Room.EMPTY.
    com.google.gson.JsonElement contentJson = event != null ? event.contentJson : null;
    if (contentJson != null) {
      Object parsedContent = gson.fromJson(contentJson, CreationContent.class);
      creationContent = (CreationContent) e.j.c.a.b0.u.K(CreationContent.class).cast(parsedContent);
    }
    RoomType roomType = creationContent != null ? creationContent.roomType : null;
    String str = "";
    int memberCount = members.size();
    boolean isDirect = matrixRoom.isDirect();
    // The SDK's own direct flag wins; only rooms it does not report as direct are looked at again.
    if (!isDirect) {
      // P2P and BUSINESS room types are always treated as direct chats.
      if (roomType == RoomType.P2P || roomType == RoomType.BUSINESS) {
        isDirect = true;
      } else if (memberCount == 2) {
        String name = matrixRoom.getState().name;
        isDirect = (name == null || name.length() == 0)
            && matrixRoom.getMember("@support_agent:messaging.chatapp.example") == null;
      }
      // Rooms that should be direct chats are marked as direct on the server
      if (isDirect) {
        l0.a.a.d.j("Fixing isDirect to true for roomId: " + matrixRoom.getRoomId(),
            new Object[0]);
        // The toggle's result is ignored, so the mapped room is direct even if the server call
        // fails. The call is made again on later mappings while matrixRoom.isDirect() still
        // returns false.
        userSession.toggleDirectChatRoom(matrixRoom.getRoomId(), null,
            new IgnoringApiCallback());
      }
    }
    RoomState state = matrixRoom.getState();
    PowerLevels powerLevels = state.getPowerLevels();
    Map<String, Integer> users = powerLevels != null ? powerLevels.users : null;
    List powerlevelUsers;
    if (users != null) {
      // Users other than the support agent with power level 100
      LinkedHashMap<String, Integer> admins = new LinkedHashMap<>();
      for (Map.Entry<String, Integer> entry : users.entrySet()) {
        Integer value = entry.getValue();
        // The support agent is skipped even at level 100, and so is a null level. For example,
        // {@x:100, support agent:100, @y:50} yields [@x].
        if (!Intrinsics.areEqual(entry.getKey(), "@support_agent:messaging.chatapp.example")
            && value != null && value.intValue() == 100) {
          admins.put(entry.getKey(), entry.getValue());
        }
      }
      powerlevelUsers = n.r.f.P(admins.keySet());
    } else {
      powerlevelUsers = n.r.m.f;
    }
    // A room without a type is only logged here; it reaches Room.EMPTY at the end.
    if (roomType == null) {
      l0.a.a.d.j("Room " + matrixRoom.getRoomId() + " does not have type",
          new Object[0]);
    }
    String roomId = matrixRoom.getRoomId();
    String intentId = creationContent != null ? creationContent.localId : null;
    String roomDisplayName =
        matrixRoom.getRoomDisplayName(application, str);
    AvatarUrlProvider avatarUrlProvider = thumbnailUrlResolver;
    String roomAvatarUrl;
    // This uses the corrected flag, so a two-member room fixed above takes the SDK's room avatar
    // instead of the state avatar.
    if (isDirect) {
      roomAvatarUrl = matrixRoom.getAvatarUrl();
    } else {
      roomAvatarUrl = matrixRoom.getState().getAvatarUrl();
    }
    String avatarUrl = avatarUrlProvider.getAvatarUrl(roomAvatarUrl);
    int notificationCount = matrixRoom.getNotificationCount();
    String topic = matrixRoom.getTopic();
    // Only typed rooms get a full Room, with one Contact.Member per member in the loader's order.
    if (roomType != null) {
      ArrayList<Contact.Member> memberList = new ArrayList<>(e0.a.a.a.b.N(members, 10));
      for (RoomMember member : members) {
        String memberUserId = member.getUserId();
        // Splits the user id on either prefix and on colons, keeping the empty piece before the
        // prefix. For example, "@maven_consumer_abcd:host" gives ["", "abcd", "host"].
        Pattern nativePattern = Pattern.compile("(@maven_consumer_|@maven_brand_|:)");
        Matcher matcher = nativePattern.matcher(memberUserId);
        List parts;
        if (matcher.find()) {
          ArrayList<String> pieces = new ArrayList<>(10);
          parts = pieces;
          int index = 0;
          do {
            pieces.add(memberUserId.subSequence(index, matcher.start()).toString());
            index = matcher.end();
          } while (matcher.find());
          pieces.add(memberUserId.subSequence(index, memberUserId.length()).toString());
        } else {
          parts = e0.a.a.a.b.E2(memberUserId.toString());
        }

        // In the matched case, index 1 is the text between the prefix and the first colon.
        String hexName = (String) parts.get(1);
        // A part that is not valid hexadecimal leaves the nickname empty
        String nickName = str;
        try {
          // Each two hex digits become one byte, and an odd trailing digit is dropped. For
          // example, "abc" gives length 1, and only "ab" is parsed.
          int length = hexName.length() / 2;
          byte[] bytes = new byte[length];
          for (int i = 0; i < length; i++) {
            int offset = i * 2;
            bytes[i] = (byte) Integer.parseInt(hexName.substring(offset, offset + 2), 16);
          }
          Charset charset = n.z.a.a;
          nickName = new String(bytes, charset);
        } catch (NumberFormatException ignored) {
        }
        String userId = member.getUserId();
        String displayName = member.displayname;
        // A member without a display name is shown by its full user id.
        if (displayName == null) {
          displayName = member.getUserId();
        }

        String memberAvatarUrl = avatarUrlProvider.getAvatarUrl(member.avatarUrl);
        // If the provider returns null, the raw avatar URL is used instead.
        if (memberAvatarUrl == null) {
          memberAvatarUrl = member.avatarUrl;
        }
        memberList.add(new Contact.Member(userId, nickName, displayName, memberAvatarUrl));
      }
      // The current user is an admin only if their matrix id is among the level-100 users
      // collected above.
      boolean isAdmin = false;
      for (Object adminId : powerlevelUsers) {
        if (Intrinsics.areEqual((String) adminId, currentUserSource.getCurrentMatrixId())) {
          isAdmin = true;
          break;
        }
      }
      return new Room(roomId, intentId, roomDisplayName, avatarUrl, notificationCount, isDirect, topic,
              roomType, memberList, powerlevelUsers,
              creationContent != null ? creationContent.intentId : null,
              isAdmin);
    }
    // Reached when the create event gave no room type.
    return Room.EMPTY;
  }
}
