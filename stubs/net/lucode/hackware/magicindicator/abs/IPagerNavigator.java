// Stand-in for MagicIndicator (JitPack com.github.hackware1993:MagicIndicator, not served).
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * Lacks the library's onDetachFromMagicIndicator and notifyDataSetChanged.
     */
    void onAttachToMagicIndicator();
}
