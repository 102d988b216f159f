// Stand-in for Minecraft's CompoundTag, holding strings only.
package net.minecraft.nbt;

public class CompoundTag {
    private final java.util.HashMap<String, String> values = new java.util.HashMap<>();

    public boolean contains(String key) { return values.containsKey(key); }
    public String getString(String key) { return values.getOrDefault(key, ""); }
    public void putString(String key, String value) { values.put(key, value); }

    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        copy.values.putAll(values);
        return copy;
    }
}
