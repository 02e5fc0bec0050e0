package unnamed;

import android.support.v4.view.ViewPager;

/**
 * A PageIndicator shows an indicator for a ViewPager.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener
{
	
	/**
	 * Bind the indicator to a ViewPager.
	 * @param view the ViewPager to associate the indicator with
	 */
	public void setViewPager(ViewPager view);
	
	/**
	 * Set the current page.
	 */
	public void setCurrentItem(int item);
	
	/**
	 * Set a page change listener.
	 */
	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);
}
