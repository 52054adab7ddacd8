package appsupport;

import picnic.photoeffect.skyphoto.travel.skyfilter.picnicsky.R;

/**
 * Attribute sets read by the app's custom views.
 */
public final class Styleables {
    /**
     * DesignViewACT's attributes from res/values/attrs.xml, in the index order its constructor
     * reads (arrowColor is 0, slideMode is 17).
     */
    public static final int[] DESIGN_VIEW_ATTRS = R.styleable.DesignViewACT;
}
