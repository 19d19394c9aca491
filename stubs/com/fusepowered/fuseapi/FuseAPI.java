// Stand-in for the Fuse Powered SDK's analytics and remote-settings calls: events go nowhere, no remote setting exists.
package com.fusepowered.fuseapi;

import java.util.HashMap;

public class FuseAPI {
    public static void registerEvent(String name, String paramName, String paramValue, String variableName, int value) {
    }

    public static void registerEvent(String name, String paramName, String paramValue, String variableName, float value) {
    }

    public static void registerEvent(String name, String paramName, String paramValue, HashMap<String, Number> variables) {
    }

    /** Absent setting: null, so the game keeps its own value. */
    public static String getGameConfigurationValue(String key) {
        return null;
    }
}
