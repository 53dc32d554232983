/*
 * Rebuilds a Room so that its admin list holds the ids of users whose level in the given
 * power-levels content is exactly 100, in the map's iteration order.
 */
package app.message.source.room;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.message.source.EventContent.PowerLevels2;

public final class PowerLevelsUpdater extends n.u.c.k implements n.u.b.l {

  public final PowerLevels2 powerLevels;

  public PowerLevelsUpdater(PowerLevels2 powerLevels) {
    super(1);
    this.powerLevels = powerLevels;
  }

  @Override public Object invoke(Object o) {
    Room room = (Room) o;
    Map users = powerLevels.users;
    // Keep only users at power level 100
    LinkedHashMap admins = new LinkedHashMap<>();
    for (Map.Entry entry : (Set<Map.Entry>) users.entrySet()) {
      // Only exactly 100 qualifies, so users at 50 or 101 are left out. Unlike RoomMapper, the
      // support agent is kept if it is at 100.
      if (((Number) entry.getValue()).intValue() == 100) {
        admins.put(entry.getKey(), entry.getValue());
      }
    }
    Set keySet = admins.keySet();
    return Room
        .copy(room, null, null, null, null, 0, false, null, null, null, n.r.f.P(keySet), null, false,
            3583);
  }
}
