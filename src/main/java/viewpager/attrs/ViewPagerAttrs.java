/*
 * ViewPager2 lists one attribute ID, and index 0 names its position.
 */
package viewpager.attrs;

public abstract class ViewPagerAttrs {

    public static int ViewPager2_android_orientation = 0;

    public static int[] ViewPager2 = {android.R.attr.orientation};
}
