// Stand-in for Minecraft's Direction; a quarter turn clockwise about an axis is v × axis.
package net.minecraft.core;

import java.util.Arrays;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    public enum Axis { X, Y, Z }

    private final int[] v;

    Direction(int... v) { this.v = v; }
    public Axis getAxis() { return Axis.values()[v[0] != 0 ? 0 : v[1] != 0 ? 1 : 2]; }

    public Direction getClockWise(Axis axis) {
        int[] a = new int[3];
        a[axis.ordinal()] = 1;
        int[] turned = {v[1] * a[2] - v[2] * a[1], v[2] * a[0] - v[0] * a[2], v[0] * a[1] - v[1] * a[0]};
        // A direction on the axis comes back unchanged; Minecraft throws IllegalStateException.
        return Arrays.stream(values()).filter(d -> Arrays.equals(d.v, turned)).findFirst().orElse(this);
    }
}
