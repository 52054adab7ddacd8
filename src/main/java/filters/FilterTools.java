package filters;

import android.content.Context;

import java.util.LinkedList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;

/**
 * The editor's effect list and the helpers that make and adjust its filters.
 */
public class FilterTools {
    /**
     * Effects in list order; the editor's switches key on these ordinals (0-28).
     */
    public enum FilterType {
        /**
         * The editor's switches key on these ordinals, so adding or reordering constants shifts
         * every later effect. The list has 29 entries, 0 to 28.
         */
        ORIGINAL, ALICE, ALPS, ARIEL, AURORA, BERRY, BLOSSOM, CANDY, CHILLING, CREAM, DAYBREAK, ENDING,
        FOREST, HERE, LALA, LAVENDER, LOVE, LOVEVIET, MACAROON, NIGHT, PEACH, PICNIC, RAINBOW, SHEEP,
        SUNDAY, SUNSET, WASH, WHEREVER, WINE
    }

    public static class FilterList {
        public List<String> names = new LinkedList<>();
        public List<FilterType> filters = new LinkedList<>();
    }

    public static GPUImageFilter createFilter(Context context, Class<? extends GPUImageFilter> filterClass) {
        try {
            // Returns null when the class cannot be instantiated, for example when it has no
            // public no-argument constructor.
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

        public FilterAdjuster(final GPUImageFilter filter) {
            // Only lookup filters get an adjuster, so callers must check it for null before moving
            // the slider.
            if (filter instanceof GPUImageLookupFilter) {
                // The slider maps straight onto intensity: 40 gives 0.4 and 100 gives full
                // strength.
                this.adjuster = new Adjuster() {
                    @Override
                    public void adjust(int percentage) {
                        ((GPUImageLookupFilter) filter).setIntensity(percentage / 100.0f);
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
