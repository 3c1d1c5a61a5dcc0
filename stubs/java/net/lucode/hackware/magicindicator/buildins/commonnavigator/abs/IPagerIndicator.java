// Stand-in for MagicIndicator (not served by any registry): only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/** The mark under the titles; it is given the title views and follows the pager position. */
public interface IPagerIndicator {
    /**
     * MagicIndicator's interface receives PositionData bounds through onPositionDataProvide and
     * takes a pixel offset in onPageScrolled, while this stub passes the title views and drops
     * that offset.
     */
    void onTitlesProvided(List<View> titles);

    void onPageScrolled(int position, float positionOffset);
}
