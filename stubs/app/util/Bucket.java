// Stand-in for recyclerview's ChildHelper.Bucket (a hidden bit per child index), also the telemetry send listener (kind 7).
package app.util;

import java.util.ArrayList;

public class Bucket {
    private final ArrayList<Boolean> bits = new ArrayList<>();

    public Bucket(int kind) {
    }

    public Bucket(Object owner, long time, int kind) {
    }

    public void insert(int index, boolean value) {
        while (bits.size() < index) bits.add(false);
        bits.add(index, value);
    }

    public boolean remove(int index) {
        return index >= 0 && index < bits.size() && bits.remove(index);
    }

    public boolean get(int index) {
        return index >= 0 && index < bits.size() && bits.get(index);
    }

    public int countBefore(int index) {
        int n = 0;
        for (int i = 0; i < index && i < bits.size(); i++) if (bits.get(i)) n++;
        return n;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (int i = bits.size() - 1; i >= 0; i--) sb.append(bits.get(i) ? '1' : '0');
        return sb.toString();
    }
}
