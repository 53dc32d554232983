package org.gallarel.androidsdk.rest.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the chat SDK's room power levels (not served): the power level of each user named
 * in the room's m.room.power_levels state.
 */
public class PowerLevels {
    public Map<String, Integer> users = new HashMap<>();
}
