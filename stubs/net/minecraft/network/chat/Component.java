// Stand-in for Minecraft's Component, its text from each mod's English lang file.
package net.minecraft.network.chat;

import java.io.InputStreamReader;
import java.util.*;

public record Component(String key, Object[] args) {
    private static final Map<String, String> LANGUAGE = new HashMap<>();

    static {
        ClassLoader loader = Component.class.getClassLoader();
        Scanner mods = new Scanner(loader.getResourceAsStream("META-INF/neoforge.mods.toml"));
        for (String modId : mods.findAll("modId\\s*=\\s*\"(.+)\"").map(m -> m.group(1)).toList()) {
            var lang = new InputStreamReader(loader.getResourceAsStream("assets/" + modId + "/lang/en_us.json"));
            LANGUAGE.putAll(new com.google.gson.Gson().fromJson(lang, Map.class));
        }
    }

    public static Component translatable(String key, Object... args) { return new Component(key, args); }

    public String getString() {
        // String.format throws on a bad pattern or a missing argument; Minecraft shows the raw
        // text.
        return String.format(LANGUAGE.getOrDefault(key, key), Arrays.stream(args).map(arg -> arg instanceof Component text ? text.getString() : arg).toArray());
    }
}
