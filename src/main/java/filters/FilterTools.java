package filters;

import android.content.Context;

import java.util.LinkedList;
import java.util.List;

import i6.c0_2;
import i6.t0_2;

/**
 * The editor's effect list and the helpers that make and adjust its filters.
 */
public class FilterTools {
    /**
     * Effects in list order; the editor's switches key on these ordinals (0-28).
     */
    public enum FilterType {
        ORIGINAL, ALICE, ALPS, ARIEL, AURORA, BERRY, BLOSSOM, CANDY, CHILLING, CREAM, DAYBREAK, ENDING,
        FOREST, HERE, LALA, LAVENDER, LOVE, LOVEVIET, MACAROON, NIGHT, PEACH, PICNIC, RAINBOW, SHEEP,
        SUNDAY, SUNSET, WASH, WHEREVER, WINE
    }

    public static class FilterList {
        public List<String> names = new LinkedList<>();
        public List<FilterType> filters = new LinkedList<>();
    }

    public static c0_2 createFilter(Context context, Class<? extends c0_2> filterClass) {
        try {
            return filterClass.newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Maps the 0-100 effect slider onto the filter's strength; adjuster is null for filters
     * without one.
     */
    public static class FilterAdjuster {
        public final Adjuster adjuster;

        public FilterAdjuster(final c0_2 filter) {
            if (filter instanceof t0_2) {
                this.adjuster = new Adjuster() {
                    @Override
                    public void adjust(int percentage) {
                        ((t0_2) filter).setIntensity(percentage / 100.0f);
                    }
                };
            } else {
                this.adjuster = null;
            }
        }

        public abstract static class Adjuster {
            public abstract void adjust(int percentage);
        }
    }
}
